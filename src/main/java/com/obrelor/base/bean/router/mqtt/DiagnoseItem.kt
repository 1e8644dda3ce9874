/*
 * Data holder for one diagnostic check: name, status, result, abnormal-type codes and nested
 * detail.
 */
package com.obrelor.base.bean.router.mqtt

data class DiagnoseItem(
    var item_name: String,
    var item_status: String,
    var result: String,
    var ipv6_switch: String?,
    var check_abnormal_type: Int,
    var wifi_24g_check_abnormal_type: Int,
    var wifi_5g_check_abnormal_type: Int,
    var details: DiagnoseDetail
)
