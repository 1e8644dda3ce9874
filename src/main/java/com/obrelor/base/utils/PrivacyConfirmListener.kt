/*
 * Confirm handler for the privacy dialog that dismisses it and then always calls the callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class PrivacyConfirmListener(private val dialog: CustomDialog?,
                             private val confirmClick:()->Unit): FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // The callback is non-null, so it always runs.
        confirmClick.invoke()
    }
}
