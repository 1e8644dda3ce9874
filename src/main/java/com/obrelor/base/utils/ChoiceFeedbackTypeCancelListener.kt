/*
 * Handles a cancel tap for a dialog: it dismisses the dialog, if one was given, and then runs the
 * optional cancel callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class ChoiceFeedbackTypeCancelListener (private val dialog: CustomDialog?,
                                        private val cancelClick:(()->Unit)?): FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // With a null callback the tap only dismisses the dialog.
        cancelClick?.invoke()
    }
}
