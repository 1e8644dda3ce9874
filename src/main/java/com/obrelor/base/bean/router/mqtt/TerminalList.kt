/*
 * Wraps a mutable TerminalInfo list; hosts_list has no default, so callers must supply it.
 */
package com.obrelor.base.bean.router.mqtt

data class TerminalList(
    var hosts_list:MutableList<TerminalInfo>
)
