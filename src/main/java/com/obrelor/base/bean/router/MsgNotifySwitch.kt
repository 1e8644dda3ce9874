/*
 * Holds five notification switches as Int flags, 0 off and 1 on, every one defaulting to off.
 */
package com.obrelor.base.bean.router

data class MsgNotifySwitch(
    //消息通知总开关(0:关;1:开)
    var notice_switch: Int = 0,
    //接入设备(0:关;1:开)
    var dev_access: Int = 0,
    //系统公告(0:关;1:开)
    var system_notice: Int = 0,
    //免打扰模式(0:关;1:开)
    var no_disturb: Int = 0,
    //月度网络质量报告(0:关;1:开)
    var monthly_report: Int = 0)
