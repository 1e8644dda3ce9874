/*
 * Pairs an identity with a nickname; both are required non-null Strings.
 */
package com.obrelor.base.bean.router.mqtt

data class TerminalNick(
    var identity: String,
    var nickname: String,
)
