package com.obrelor.base.bean.router

/**
 * @Description : 获取设备绑定信息
 */
data class DeviceAccountInfo(
    var phone:String = "",
    var email:String = "",
    var third_list:List<String>
)
