package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * @Description : 是否有绑定信息
 */
data class DeviceExistInfo(
    var is_exist:Boolean
):Serializable
