/*
 * Wraps a single sn string in a mutable data class.
 */
package com.obrelor.base.bean.router.mqtt

data class SnBody(
    var sn:String
)
