/*
 * Holds one Boolean and six strings, of which only guestSSID_6g may be null.
 */
package com.obrelor.base.bean.router.mqtt

data class GuestConfig(var guestEn:Boolean,var guestSSID:String,var guestSSID_5g:String,var guestSSID_6g:String?,var guestPwd:String,var guestValidTime:String,var guestDownSpeed:String)
