package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * @Description :设备绑定信息（包括账号）
 */
data class DeviceBindInfo(
    var device:DeviceExistInfo,
    var account:DeviceAccountInfo
):Serializable
