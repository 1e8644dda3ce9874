/*
 * An EditText that passes paste actions from the text context menu to an optional listener and
 * swallows Enter and D-pad center key events, while every other menu action and key goes to the
 * default handling.
 */
package com.obrelor.base.widget

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class CodeEditText @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(mContext, attrs, defStyle) {

    private var onPasteListener: TextPasteListener? = null
    fun setPasteListener(listener: TextPasteListener?) {
        this.onPasteListener = listener
    }

    /**
     * Paste sends the clipboard text to the listener instead of inserting it and returns false.
     * Other menu actions go to the default handler.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A clipboard with no text reaches the listener as an empty string, never null.
            onPasteListener?.onTextValue(id, clipboard.text?.toString() ?: "")
            return false
        }
        return super.onTextContextMenuItem(id)
    }

    interface TextPasteListener {
        /**
         * The Boolean this returns is not read by onTextContextMenuItem.
         */
        fun onTextValue(id: Int, content: String): Boolean
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            // Returning true marks these keys as handled, so the superclass never receives them.
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> true
            else -> super.dispatchKeyEvent(event)
        }

    }
}
