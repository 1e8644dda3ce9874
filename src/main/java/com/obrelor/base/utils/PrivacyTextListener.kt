/*
 * Passes the index given to onClickText on to the content callback unchanged.
 */
package com.obrelor.base.utils

class PrivacyTextListener(private val contentClick:(Int)->Unit):
    SpannableText.ITextListener {
    override fun onClickText(position: Int) {
        contentClick.invoke(position)
    }
}
