/*
 * Holds do-not-disturb settings; time_zone defaults to PhoneUtil.getTimezone(), called each time
 * an instance is built without one.
 */
package com.obrelor.base.bean.router

import com.obrelor.base.utils.PhoneUtil

data class NoDisturbConfig(
    var no_disturb: Int = 0,
    var start_time: String = "",
    var end_time: String = "",
    var week_days: String = "",
    var time_zone: String = PhoneUtil.getTimezone(),
    //免打扰设备条目
    var device_list: List<NoDisturbDevice>?=null
)
