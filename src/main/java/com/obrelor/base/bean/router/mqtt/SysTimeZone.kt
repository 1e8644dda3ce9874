/*
 * Holds one mutable timezone string; data class supplies equality and copy().
 */
package com.obrelor.base.bean.router.mqtt

data class SysTimeZone(var timezone : String)
