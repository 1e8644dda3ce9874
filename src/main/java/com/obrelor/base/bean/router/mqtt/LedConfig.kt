/*
 * Four mutable Int fields; being Serializable, the whole object can be written as one value.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class LedConfig(var led_status:Int,var time_enable:Int,
                     var start_in_min:Int, var end_in_time:Int): Serializable
