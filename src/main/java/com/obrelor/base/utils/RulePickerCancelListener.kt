/*
 * Cancel handler for a rule picker dialog that dismisses the dialog and then invokes the optional
 * cancel callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class RulePickerCancelListener(private val dialog: CustomDialog?,
                               private val cancelClick:(()->Unit)?):FastClickListener() {
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // A null callback leaves the tap as a dismiss only.
        cancelClick?.invoke()
    }
}
