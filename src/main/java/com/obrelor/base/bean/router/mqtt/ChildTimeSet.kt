/*
 * Pairs an integer type with a mutable list of serializable ChildTime entries.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ChildTimeSet(var type:Int,var custom_time:MutableList<ChildTime>):Serializable
