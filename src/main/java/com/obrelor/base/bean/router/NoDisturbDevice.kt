package com.obrelor.base.bean.router

/**
 * Only no_disturb is mutable, so the flag can be flipped in place.
 */
data class NoDisturbDevice(val sn: String = "", val mark: String = "", val location: String = "", var no_disturb: Int = 0, val icon: String = "")
