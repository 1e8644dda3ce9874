/*
 * Groups eleven mutable fields into a serializable data class with generated equality and copy;
 * every field except the integer wanType is a string.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class WanAdvCfg(var wanType:Int,var wanMTU:String,var wanSpeed:String,
                     var macDefault:String,var macClone:String,var macAddr:String,
                     var macLocal:String,var ipAddr:String,var wanServiceName:String,
                     var wanServerName:String, var wanSpeedCurrent:String):Serializable
