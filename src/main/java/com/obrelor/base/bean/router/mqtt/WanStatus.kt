package com.obrelor.base.bean.router.mqtt

/**
 * @describe 上传下载速度，连接状态，wan口类型，公网Ip等
 */

data class WanStatus(
    var connectStatus: String,
    var connectCode: Int,
    var connectTime: String,
    var wanDownSpeed:String,//下载速度
    var wanUpSpeed:String,//上传速度
    var wanType:String,
    var wanIP:String,
    var wanMask:String,
    var wanGateway:String,
    var wanDns1:String,
    var wanDns2:String?,
    var wanMac:String,
)
