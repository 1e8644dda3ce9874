/*
 * Pairs a name and MAC string with a traffic total; the defaults give empty strings and zero.
 */
package com.obrelor.base.bean.router

data class TrafficRank(
    val name: String = "",
    val mac: String = "",
    val all_traffic: Float = 0f
)
