package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * @Description : 获取设备绑定信息
 */
data class DeviceAccountInfo(
    var phone:String = "",
    var email:String = "",
    var third_list:List<String>
):Serializable
