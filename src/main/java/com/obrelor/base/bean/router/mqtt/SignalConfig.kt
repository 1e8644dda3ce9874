/*
 * Java-serializable wrapper around a read-only list of SignalInfo entries.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class SignalConfig(
    var signal_info:List<SignalInfo>
): Serializable
