/*
 * Confirm handler for a single-button dialog: it dismisses the dialog and then runs the nullable
 * confirm callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class SingleNewDialogConfirmListener(private val dialog: CustomDialog?,
                                     private val confirmClick:(()->Unit)?):FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // Nothing else runs when the callback is null.
        confirmClick?.invoke()
    }
}
