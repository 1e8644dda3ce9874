/*
 * Holds an address, a port and three long timing values.
 */
package com.obrelor.base.bean.router

data class APPAccessResp(
    var ip: String,
    var delay: Long,
    var timeout: Long,
    var keepalive: Long,
    var port: Int
)
