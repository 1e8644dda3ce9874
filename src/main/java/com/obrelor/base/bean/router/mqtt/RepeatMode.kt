/*
 * Wraps a single integer mode value in a mutable data class.
 */
package com.obrelor.base.bean.router.mqtt

data class RepeatMode(
    var mode:Int
)
