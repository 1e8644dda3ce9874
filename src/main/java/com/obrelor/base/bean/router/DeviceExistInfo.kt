package com.obrelor.base.bean.router

/**
 * @Description : 是否有绑定信息
 */
data class DeviceExistInfo(
    var is_exist:Boolean
)
