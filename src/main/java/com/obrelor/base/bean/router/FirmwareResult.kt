/*
 * Wraps a reassignable list of DeviceFirmware entries.
 */
package com.obrelor.base.bean.router

data class FirmwareResult(var list: List<DeviceFirmware>)
