/*
 * Holds one device's identifiers and display data; every field defaults to empty or zero, and the
 * record is Serializable.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

data class AlexaDevice
    (
        val sn: String = "",
        val mesh_id: String = "",
        val mark: String ="",
        val icon: String = "",
        var work_alexa: Int =0,
        var product: String = ""
) : Serializable
