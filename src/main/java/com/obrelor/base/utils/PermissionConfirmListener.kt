/*
 * Confirm handler for a permission dialog: it dismisses the dialog, then runs the required
 * callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class PermissionConfirmListener(private val dialog: CustomDialog?,
                                private val confirmClick:()->Unit): FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // The callback cannot be null, so it runs on every confirm tap.
        confirmClick.invoke()
    }
}
