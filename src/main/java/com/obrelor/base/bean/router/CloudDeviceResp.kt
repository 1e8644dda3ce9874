/*
 * Holds a device count plus four nullable device lists, one per device group.
 */
package com.obrelor.base.bean.router

data class CloudDeviceResp(
    var dev_count: Int,
    var router_devs: List<TendaDevice>?,
    var mesh_devs: List<TendaDevice>?,
    var extender_devs: List<TendaDevice>?,
    var shared_devs: List<TendaDevice>?
)
