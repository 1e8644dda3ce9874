/*
 * Holds old, new and confirm passwords plus encrypt_mode, each defaulting to empty; nothing here
 * checks that new and confirm match.
 */
package com.obrelor.base.bean.router

data class ChangePassword(
    val old_password: String = "",
    val new_password: String = "",
    val confirm_password: String = "",
    val encrypt_mode: String = ""
)
