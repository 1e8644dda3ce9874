/*
 * Wraps a required mutable list of TerminalNick pairs under dev_list.
 */
package com.obrelor.base.bean.router.mqtt

data class TerminalNickBody(
    var dev_list:MutableList<TerminalNick>
)
