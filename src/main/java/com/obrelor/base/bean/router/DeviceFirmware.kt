package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * @Description : 获取固件信息返回实体类
 */
data class DeviceFirmware(
    var child_nodes:List<DeviceFirmware>?,
    var model:String,
    var software_version:String,
    var hardware_version:String,
    var enterprise_name:String,
    var version_type:String,
    var sn:String,
    var current_version:String,
    var is_being_upgrade:Boolean,
    var is_new:Boolean,
    var is_old_dev:Boolean,
    var updated_at:String,
    var language:String,
    var node_type:String,
    var node_name:String,
    var dev_type:String,
    var descp:List<FirmwareDesc>?,
    var is_failed:Boolean = false,
    var meshId:String?,
    var ipaddr:String?,
    var port:Int = 0
):Serializable
