/*
 * Confirm handler for a find-device dialog that dismisses it and then always runs the callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class FindDeviceConfirmListener(private val dialog: CustomDialog?,
                                private val confirmClick:()->Unit):FastClickListener(){
    override fun onFastClick(v: View) {
        // The callback is non-null, so confirming always reaches the caller.
        dialog?.dismiss()
        confirmClick.invoke()
    }
}
