/*
 * EditText that reports pasted text and input-method text to one OnPasteCallback. A paste from the
 * context menu is consumed, and its clipboard text goes only to the callback. Every commitText
 * from the input method, including ordinary typing, reaches the callback through the wrapping
 * input connection and is then still inserted.
 */
package com.obrelor.base.widget

import android.content.Context
import android.content.ClipboardManager
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

class PasteEditText @JvmOverloads constructor(
    private val mContext: Context,
    attr: AttributeSet? = null,
    defStyle:Int = android.R.attr.editTextStyle
)
    :AppCompatEditText(mContext, attr, defStyle)
{
    /**
     * Set through setOnPasteCallback. While it is null, menu pastes are dropped silently and
     * commits are inserted without a report.
     */
    private var pasteCallback: OnPasteCallback? = null

    /**
     * The paste menu item is consumed: nothing is inserted, and the clipboard text only goes to
     * the callback. With an empty clipboard, or a clip without text, the callback receives null.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            val clipboardManager = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboardManager.primaryClip
            val item = primaryClip?.getItemAt(0)
            val inputText:String? = item?.text?.toString();
            if (pasteCallback != null) {
                pasteCallback!!.onPaste(inputText)
            }
            return true
        }
        return super.onTextContextMenuItem(id);
    }

    fun setOnPasteCallback(callback: OnPasteCallback){
        pasteCallback = callback
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Wraps the default connection so commits pass through PromotionInputConnection. The true
        // flag lets the wrapper's target be replaced later.
        return PromotionInputConnection(super.onCreateInputConnection(outAttrs)!!,true)
    }

    /**
     * 粘贴回调
     */
    interface OnPasteCallback {
        fun onPaste(content: String? = null)
    }

    private inner class PromotionInputConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            if (pasteCallback != null) {
                // Runs before super.commitText, so the callback sees the field without the new
                // text.
                pasteCallback!!.onPaste(text.toString())
            }
            return super.commitText(text, newCursorPosition)
        }
    }
}
