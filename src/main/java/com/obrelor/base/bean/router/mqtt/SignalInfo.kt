/*
 * Java-serializable pair of integer type and signal_mode values, listed by SignalConfig.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class SignalInfo(
    var type:Int,
    var signal_mode:Int):Serializable
