/*
 * Holds user agreement address, version and update flag; all three are required.
 */
package com.obrelor.base.bean.router

data class UserProtocol(
    var need_update: Boolean,       //是否需要更新
    var protocol_url: String,       //用户协议地址
    var protocol_version: String    //用户协议版本
)
