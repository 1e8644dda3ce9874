/*
 * Serializable filter settings: an on/off switch with mutable allow and forbid lists.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class FilterInfo( var enable: Boolean,
                       var allowlist: MutableList<String>,
                       var forbidlist: MutableList<String>) :Serializable
