/*
 * Serializable schedule entry with an enable flag and start, end and weekday strings.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ChildTime(var enable:Boolean,
var starttime:String,
var endtime:String,
var weekday:String):Serializable
