/*
 * Holds one terminal's state; every field has a default, so an empty instance can be built and
 * then filled in.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * Int flags keep raw numeric codes, and only isGuard is Boolean. All fields are primitives or
 * String, so Serializable needs nothing more.
 */
data class TerminalInfo(
    var mac_blocked:Int=0,
    var bw_limited:Int=0,//0是不限速，1是限速
    var online_time:Long=0,
    var under_pc_control:Int=0,
    var curr_up_rate:Float=0F,
    var curr_down_rate:Float=0F,
    var up_limit:Int=0,
    var down_limit:Int=0,
    var host_type:Int=0,//0为未知，1为无线设备，2为有线设备
    var trust:Int=0,
    var online:Int=0,
    var access_type:Int=0,
    var host_name:String="",
    var ip:String="",
    var mac:String="",
    var manufactory_desc:String="",
    var assoc_sn:String="",
    var signal:Int=0,
    var repeater_sign:Int=0,
    var notify_enable:Int=0,
    var devModel:String="",
    var nodeType:String="",
    var isGuard:Boolean=false
):Serializable{

}
