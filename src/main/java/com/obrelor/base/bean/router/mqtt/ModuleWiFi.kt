/*
 * Declares string constants for Wi-Fi radio mode combinations and security types.
 */
package com.obrelor.base.bean.router.mqtt

const val WIFI_MODE_AN = "an"
const val WIFI_MODE_AX = "ax"
const val WIFI_MODE_AN_AC = "an+ac"
const val WIFI_MODE_BGN = "bgn"
const val WIFI_MODE_BGN_AX = "bgn+ax"
const val WIFI_MODE_BGN_AC = "bgn+ac"
const val WIFI_MODE_AN_AC_AX = "an+ac+ax"
const val WIFI_MODE_BGN_AC_AX = "bgn+ac+ax"

const val SEC_NONE = "NONE"
const val SEC_OWE = "OWE"
const val SEC_WPA = "WPA-PSK"
const val SEC_WPA2 = "WPA2-PSK"
/**
 * This mixed WPA3/WPA2 value is distinct from SEC_WPA_WPA2, which pairs WPA with WPA2.
 */
const val SEC_WPA_MIX = "WPA3-SAE/WPA2-PSK"
const val SEC_WPA3 = "WPA3-SAE"
const val SEC_WPA_WPA2 = "WPA/WPA2-PSK"
