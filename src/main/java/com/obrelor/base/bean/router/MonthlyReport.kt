/*
 * Holds one month's report for an sn: online duration, total traffic, busiest time and speed-test
 * maximums.
 */
package com.obrelor.base.bean.router

/**
 * The four list fields are mutable and stay null until assigned.
 */
data class MonthlyReport (
    val month: String = "",
    val sn: String = "",
    val online_duration: Long = 0,
    val all_traffic: Float = 0f,
    val busiest_time: String = "",
    val speed_test_times: Int = 0,
    val speed_test_max_download_speed: Float = 0f,
    val speed_test_max_upload_speed: Float = 0f,
    var traffic_list: List<TrafficList>? = null,
    var traffic_rank: List<TrafficRank>? = null,
    var internet_time: List<InternetTime>? = null,
    var terminals_rank: List<TerminalsRank>? = null,
)
