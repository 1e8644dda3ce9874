/*
 * Holds a maintenance setting as an integer enable flag, a time string and an integer delay.
 */
package com.obrelor.base.bean.router.mqtt

data class SysMaintenance(
    var enable: Int,
    var time: String,
    var delay: Int
)
