/*
 * Holds dev_mac and dev_name strings; manufactory_desc is optional, defaulting to null.
 */
package com.obrelor.base.bean.router.mqtt

data class TerminalBlack(
    var dev_mac: String,
    var dev_name: String,
    var manufactory_desc: String? = null
)
