/*
 * Serializable record of one device's settings; its nested ChildTimeSet is also Serializable, so
 * Java serialization can carry the time schedule.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ChildRule(
    var hostname: String,
    var mac: String,
    var ip:String,
    var manufactory_desc:String,
    var isonline:Int,
    var access:Int,
    var internetaccess:Int,
    var todaylimit:Int,
    var timeset:ChildTimeSet,
    var applyfilter:ApplyFilter
):Serializable
