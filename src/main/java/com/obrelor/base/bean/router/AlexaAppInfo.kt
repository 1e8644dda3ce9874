/*
 * Carries two read-only URL strings, alexa_app_url and lwa_url, each defaulting to empty.
 */
package com.obrelor.base.bean.router

data class AlexaAppInfo(
    val alexa_app_url: String = "",
    val lwa_url: String = ""
)
