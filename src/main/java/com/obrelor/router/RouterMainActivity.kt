package com.obrelor.router

/**
 * Key names shared by both sides. The writer and reader must use these same constants.
 */
const val KEY_SN = "sn"

const val KEY_EXTENDER_STATUS = "extender_status"
