/*
 * Only afterTextChanged does anything; the other two callbacks are empty.
 */
package com.obrelor.base.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton

/**
 * Enables the confirm button only while the input is not blank.
 */
class NormalEditTextWatcher(private val btnConfirm:AppCompatButton):TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the button as it was, and this class never sets an initial state
        // before the first change.
        s?.let {
            // trim drops leading and trailing whitespace, so "   " disables the button and " a "
            // enables it.
            btnConfirm.isEnabled = it.toString().trim().length > 0
        }
    }
}
