/*
 * Handles the cancel click of a score dialog: it dismisses the dialog if there is one, then runs
 * the optional cancel callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class ScoreCancelClickListener(private val dialog: CustomDialog?,
                               private val cancelClick: (() -> Unit)?
): FastClickListener() {

    override fun onFastClick(v: View) {
        dialog?.dismiss()
        cancelClick?.invoke()
    }

}
