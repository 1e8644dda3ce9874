/*
 * Serializable holder of seven nullable string lists, one per named category; a null list differs
 * from an empty one, so readers must null-check.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class SupportArea(
        var maxis: List<String>?,
        var celcom: List<String>?,
        var digi: List<String>?,
        var normal: List<String>?,
        var unifi: List<String>?,
        var manual: List<String>?,
        var russia:List<String>?
): Serializable
