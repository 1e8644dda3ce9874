package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * 系统时间
 */
data class SystemTime(
    var timeType : String,
    var isSyncInternetTime : Int,
    var timeZone : String,
    var summerTimeEn : Int,
    var summerTimeStatus : String,
    var startSummerTime : String,
    var endSummerTime : String,
    var time : String
):Serializable
