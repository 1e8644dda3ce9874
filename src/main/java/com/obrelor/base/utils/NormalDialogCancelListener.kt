package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

/**
 * Describe :普通按钮点击事件
 */
class NormalDialogCancelListener(private val dialog: CustomDialog?,
                                 private val cancelClick:(()->Unit)?):FastClickListener(){
    /**
     * Closes the dialog if one is present and then notifies the caller through the optional cancel
     * callback.
     */
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // A null callback turns the cancel tap into a plain dismiss.
        cancelClick?.invoke()
    }
}
