/*
 * On tap, dismisses the image tip dialog and then runs the confirm callback, which must be
 * supplied.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class ImageTipConfirmListener(private val dialog: CustomDialog?,
                              private val confirmClick: () -> Unit)
    :FastClickListener(){
    override fun onFastClick(v: View) {
        // Only the dialog may be null here, and a null dialog is skipped.
        dialog?.dismiss()
        confirmClick.invoke()
    }
}
