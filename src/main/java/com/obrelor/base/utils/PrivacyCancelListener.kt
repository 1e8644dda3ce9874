/*
 * Cancel handler for the privacy dialog that dismisses it and then calls the optional callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class PrivacyCancelListener(private val dialog: CustomDialog?,
                            private val cancelClick:(()->Unit)?):FastClickListener(){

    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // A null callback leaves only the dismiss.
        cancelClick?.invoke()
    }
}
