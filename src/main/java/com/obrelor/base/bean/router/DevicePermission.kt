/*
 * Groups device identifiers and an operation code; every field has a default, so no-argument
 * construction works.
 */
package com.obrelor.base.bean.router

data class DevicePermission(
    val main_uuid:String="",
    val share_uuid:String="",
    val operation:Int=0,
    val sn:String="",
    val mesh_id:String="",
    val dev_type:String="",
    val is_old:Boolean=false//是否是旧固件，没有main_uuid,sn码取device_id 无权限限制
)
