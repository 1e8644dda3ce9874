/*
 * Pairs a list of serial numbers with a first-level-only flag.
 */
package com.obrelor.base.bean.router

data class FirmwareQuery(var only_first_level: Boolean, var sn_list: List<String>)
