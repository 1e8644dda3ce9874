/*
 * Identifies one device by MAC, and checked defaults to false when omitted.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ParentDevInfo(
    var mac:String,
    var hostname:String,
    var manufacturer:String,
    var checked:Boolean = false
):Serializable
