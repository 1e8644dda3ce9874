/*
 * Collects PortDetail entries in a mutable list named port_info_list.
 */
package com.obrelor.base.bean.router.mqtt

data class PortInfoList(
    var port_info_list:MutableList<PortDetail>
)
