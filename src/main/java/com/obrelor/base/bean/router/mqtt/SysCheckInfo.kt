/*
 * Groups a check's time, type, progress and summary with a mutable list of DiagnoseItem entries.
 */
package com.obrelor.base.bean.router.mqtt

data class SysCheckInfo(
    var pre_check_time: String,
    var check_type: String,
    var progress_rate: Int,
    var optimize_result_summary: OptimizeResult,
    var data: MutableList<DiagnoseItem>,
)
