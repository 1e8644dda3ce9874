package com.obrelor.router.workmode.wireless

/**
 * Intent extra keys; KEY_CHOICE_WIFI carries a RepeatWiFi.
 */
const val KEY_SEARCH = "show_search"
const val KEY_CHOICE_WIFI = "choice_wifi"
const val KEY_RADIO_TYPE = "radio_type"
