/*
 * Confirm handler for a single-button dialog. Unlike the other confirm listeners, its callback may
 * be null.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class SingleDialogConfirmListener(private val dialog: CustomDialog?,
                                  private val confirmClick:(()->Unit)?):FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // With a null callback, confirming only dismisses the dialog.
        confirmClick?.invoke()
    }
}
