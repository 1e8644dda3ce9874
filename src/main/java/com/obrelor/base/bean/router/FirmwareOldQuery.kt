/*
 * Holds one device's serial, software version, model, MAC and node identity as mutable,
 * Java-serializable fields.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

data class FirmwareOldQuery(
    var sn: String,
    var software_version: String,
    var model: String,
    var mac: String,
    var dev_type: String,
    var node_type: String,
    var node_name: String
) : Serializable
