/*
 * Holds two Int fields and three String fields, all mutable and non-null.
 */
package com.obrelor.base.bean.router.mqtt

data class IPTVConfig(var igmpEn:Int,var stbEn:Int,var portBind:String,var vlanId:String,var vlanType:String)
