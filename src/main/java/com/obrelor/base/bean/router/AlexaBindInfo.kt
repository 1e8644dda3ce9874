/*
 * Serializable holder of is_linking, date_time, two Int fields defaulting to -1 and a nullable
 * device list.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * Serializing succeeds only if each AlexaDevice in devices is serializable too.
 */
data class AlexaBindInfo(val is_linking: Boolean = false,
                         val date_time: Long = 0,
                         var platformIcon: Int = -1,
                         var nickname: Int = -1,
                         var devices: MutableList<AlexaDevice>? = null): Serializable
