/*
 * Cancel handler for a date picker dialog that closes the dialog and then calls the cancel
 * callback, if any.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class DateTimePickerCancelListener(private val dialog: CustomDialog?,
                                   private val cancelClick: (() -> Unit)?):FastClickListener(){
    override fun onFastClick(v: View) {
        // Both steps use safe calls, so a null dialog or a null callback is skipped.
        dialog?.dismiss()
        cancelClick?.invoke()
    }
}
