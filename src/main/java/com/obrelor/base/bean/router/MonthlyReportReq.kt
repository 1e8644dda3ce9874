/*
 * Request fields for a monthly report; month defaults to "--", not empty.
 */
package com.obrelor.base.bean.router

data class MonthlyReportReq(
    val group_type: Int = 0,
    val month: String = "--",
    val sn: String = "",
    val type:Int=0
)
