/*
 * Records one upgrade entry with sn, mac, model, software version and record time; every field is
 * required and mutable.
 */
package com.obrelor.base.bean.router

data class UpgradeInfo(
    var sn:String,
    var software_version:String,
    var upgrade_result:String,  //升级结果
    var upgrade_info:String,   //升级日志
    var mac:String,
    var model:String,
    var record_time:String
)
