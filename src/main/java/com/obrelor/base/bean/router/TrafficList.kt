/*
 * Pairs a date string with a traffic total; the defaults give an empty date and zero.
 */
package com.obrelor.base.bean.router

data class TrafficList(
    val date: String = "",
    val all_traffic: Float = 0f
)
