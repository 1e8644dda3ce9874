/*
 * Pairs an Int no_disturb with a nullable device_list array, defaulting to 0 and null.
 */
package com.obrelor.base.bean.router

data class AddNoDisturbDevice (
    val no_disturb: Int = 0,
    var device_list: Array<String>? = null
)
