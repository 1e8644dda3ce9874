/*
 * Carries a push token and OS label, where push_os defaults to "ali" when omitted.
 */
package com.obrelor.base.bean.router

data class Push(val push_token :String = "",val push_os : String = "ali")
