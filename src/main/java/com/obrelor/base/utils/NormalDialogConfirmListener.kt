package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener

/**
 * Describe :普通按钮点击事件
 */
class NormalDialogConfirmListener(private val dialog: CustomDialog?,
                                  private val confirmClick:()->Unit):FastClickListener(){
    /**
     * Closes the dialog if one is present and then always invokes the confirm callback.
     */
    override fun onFastClick(v: View) {
        dialog?.dismiss()
        // The callback type is non-null, so every confirm tap reaches the caller.
        confirmClick.invoke()
    }
}
