/*
 * Handles the confirm click of a score dialog: it dismisses the dialog if there is one, then
 * always runs the confirm callback.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

class ScoreConfirmClickListener(private val dialog: CustomDialog?,
                                private val confirmClick: () -> Unit
): FastClickListener() {

    override fun onFastClick(v: View) {
        dialog?.dismiss()
        confirmClick.invoke()
    }

}
