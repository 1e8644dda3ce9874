package com.obrelor.base.bean.router.mqtt

/**
 * @property connectType   connected已配对,waiting等待连接,null 无状态
 * @property wpsStatus 是否正在主动配对
 * @property leftTime 剩余时间
 */
data class WPSDevice(
    var connectType:String,
    var nodeType:String,
    var sn:String,
    var ip:String,
    var mac:String,
    var nodeName:String,
    var currentVersion:String,
    var wpsStatus:String,
    var leftTime:String,
    var wpsStatus_n:Int,
    var devModel:String
)
