/*
 * Wraps a single system-check object in a data class.
 */
package com.obrelor.base.bean.router.mqtt

/**
 * syschkInfo is non-null, so every instance needs one.
 */
data class DiagnoseInfo(
    var syschkInfo: SysCheckInfo
)
