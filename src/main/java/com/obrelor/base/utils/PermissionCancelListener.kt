/*
 * Cancel handler for a permission dialog: it dismisses the dialog, then calls the optional cancel
 * callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class PermissionCancelListener(private val dialog: CustomDialog?,
                               private val cancelClick:(()->Unit)?):FastClickListener(){
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // A null callback means the tap only dismisses.
        cancelClick?.invoke()
    }
}
