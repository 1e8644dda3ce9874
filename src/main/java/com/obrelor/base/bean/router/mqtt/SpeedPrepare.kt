/*
 * Mutable, non-null holder of an integer account status plus account and sta_ip strings.
 */
package com.obrelor.base.bean.router.mqtt

data class SpeedPrepare(var account_status: Int,
                        var account: String,
                        var sta_ip: String)
