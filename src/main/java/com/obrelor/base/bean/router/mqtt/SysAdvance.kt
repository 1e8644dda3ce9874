/*
 * Mutable holder of integer CPU, memory and uptime figures, with systime kept as a String.
 */
package com.obrelor.base.bean.router.mqtt

data class SysAdvance(
        var cpu_curr_idle: Int,
        var cpu_max_freq: Int,
        var mem_used: Int,
        var men_total: Int,
        var uptime: Int,
        var systime: String
)
