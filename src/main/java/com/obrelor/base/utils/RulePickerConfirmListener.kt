/*
 * Handles the confirm click of a rule picker. It reads the start and end times from shared refs at
 * click time and reports them as "start-end" along with a comma-joined week string. It dismisses
 * the dialog when clickConfirmDismiss is set.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import kotlin.jvm.internal.Ref

/**
 * 规则选择确认：回调时间段和选中的星期
 */
class RulePickerConfirmListener(
    private val weeks: MutableList<String>?,
    private val confirmClick: ((String, String) -> Unit),
    private val mStartTime: Ref.ObjectRef<String?>,
    private val mEndTime:  Ref.ObjectRef<String?>,
    private val clickConfirmDismiss: Boolean,
    private val dialog: CustomDialog?,
    private val choiceList: MutableList<Int>
): FastClickListener() {

    override fun onFastClick(v: View) {
        // 星期为空
        if (weeks.isNullOrEmpty()) {
            confirmClick.invoke("${mStartTime.element}-${mEndTime.element}", "")
            if (clickConfirmDismiss) dialog?.dismiss()

        }
        // 星期不为空
        else {
            // 判断星期是否点击
            choiceList.forEach {
                // Any entry equal to 1 counts as a selection, but every entry is then joined, so
                // [0,1,1] sends "0,1,1".
                if (it == 1) {
                    val stringBuffer = StringBuffer()
                    choiceList.forEach { w ->
                        stringBuffer.append("$w,")
                    }
                    // Drops the trailing comma; the list cannot be empty at this point.
                    stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
                    confirmClick.invoke("${mStartTime.element}-${mEndTime.element}", stringBuffer.toString())
                    if (clickConfirmDismiss) dialog?.dismiss()
                    // Returning after the first match means the callback fires only once and no
                    // toast is shown.
                    return
                }
            }
            // Reached only when no entry is 1, which includes an empty choiceList.
            TToast.showToastWarning(R.string.common_week_select_tip)
        }
    }

}
