/*
 * Holds one port's index, status and type as raw integers.
 */
package com.obrelor.base.bean.router.mqtt

data class PortDetail(
    var index:Int,
    var status:Int,
    var type:Int
)
