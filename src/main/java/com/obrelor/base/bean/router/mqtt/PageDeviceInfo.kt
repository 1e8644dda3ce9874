package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 *  GET_DEVICE_INFO
 */
data class PageDeviceInfo(
        var manufactor: String,
        var device_name: String
                         ): Serializable
