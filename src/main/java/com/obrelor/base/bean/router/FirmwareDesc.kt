/*
 * Holds firmware text and id fields with no defaults; being Serializable, instances can go through
 * Java serialization.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

data class FirmwareDesc(
    var language: String,
    var change_log: String,
    var new_func: String,
    var optimization: String,
    var memo: String,
    var firmware_info_id: Int,
    var created_at: String,
    var update_at: String
):Serializable
