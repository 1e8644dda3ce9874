/*
 * Describes a device by uuid, sn and dev_type; mesh_id is nullable but must still be passed, while
 * product may be omitted and then is null.
 */
package com.obrelor.base.bean.router

data class BindMqttDev(
    var uuid: String,
    var sn: String,
    var mesh_id: String?,
    var dev_type: String,
    var product: String? = null
)
