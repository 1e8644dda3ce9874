/*
 * Handles the confirm click of a time picker. It passes the time held in the shared ref to the
 * callback, reading it at click time, and only then dismisses the dialog.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener
import kotlin.jvm.internal.Ref

class TimePickerConfirmClickListener(
        private val confirmClick: ((String) -> Unit),
        private val mStartTime: Ref.ObjectRef<String>,
        private val dialog: CustomDialog?
): FastClickListener() {

    override fun onFastClick(v: View) {
        confirmClick.invoke(mStartTime.element)
        dialog?.dismiss()
    }

}
