/*
 * Cancel handler for a find-device dialog that dismisses it and then invokes the optional cancel
 * callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class FindDeviceCancelListener(private val dialog: CustomDialog?,
                               private val cancelClick:(()->Unit)?):FastClickListener() {
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // A null callback reduces the tap to a dismiss.
        cancelClick?.invoke()
    }
}
