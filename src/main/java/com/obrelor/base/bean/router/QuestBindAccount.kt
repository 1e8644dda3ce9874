/*
 * Binding request fields with no defaults, of which only mesh_id may be null.
 */
package com.obrelor.base.bean.router

data class QuestBindAccount(
    var dev_type: String,
    var is_old: Boolean,
    var sn: String,
    var mesh_id:String?
)
