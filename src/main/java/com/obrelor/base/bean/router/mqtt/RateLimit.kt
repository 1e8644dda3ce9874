/*
 * Carries an ethaddr string with downlimit and uplimit integers; limit_switch is 1 unless given.
 */
package com.obrelor.base.bean.router.mqtt

data class RateLimit(
    var ethaddr: String,
    var downlimit: Int,
    var uplimit: Int,
    var limit_switch: Int = 1
)
