/*
 * Immutable type and language pair; both default to empty strings.
 */
package com.obrelor.base.bean.router

data class HelpAndFeedback(val type: String = "", val lang: String = "")
