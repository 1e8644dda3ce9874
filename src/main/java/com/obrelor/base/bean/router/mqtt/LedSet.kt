/*
 * Two-field value object: sn may be null, while sched_led_type is a non-null Int.
 */
package com.obrelor.base.bean.router.mqtt

data class LedSet(var sn:String?,var sched_led_type:Int)
