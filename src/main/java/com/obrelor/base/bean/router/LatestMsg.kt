/*
 * Carries an id, a numeric msg_type and three text fields; all default to empty or zero.
 */
package com.obrelor.base.bean.router

data class LatestMsg(
    val id: String = "",
    val msg_type: Long = 0,
    val template_params: String = "",
    val content: String = "",
    val content_ext: String = "",
)
