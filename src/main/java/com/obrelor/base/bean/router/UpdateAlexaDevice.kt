/*
 * Carries an operation code with uuid, sn and mesh_id strings; every field defaults to zero or
 * empty.
 */
package com.obrelor.base.bean.router

data class UpdateAlexaDevice(
    val operation: Int = 0,
    val uuid: String = "",
    val sn: String = "",
    val mesh_id: String = ""
)
