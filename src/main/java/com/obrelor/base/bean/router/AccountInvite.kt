/*
 * Pairs main_uuid with share_account as read-only strings, both defaulting to empty.
 */
package com.obrelor.base.bean.router

data class AccountInvite(
    val main_uuid: String = "",
    val share_account: String = ""
)
