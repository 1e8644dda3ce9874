/*
 * Turns the year and month held in two Ref.ObjectRef holders into one "year-month" string, passes
 * it to the confirm callback and then dismisses the dialog. The holders are read only at click
 * time, so the result reflects whatever was last stored in them.
 */
package com.obrelor.base.utils

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener
import kotlin.jvm.internal.Ref

/**
 * Passes the chosen date as "year-month", with the year and month suffixes removed.
 */
class DateTimePickerConfirmListener(private val confirmClick:(String)->Unit,
                                    private val mChoiceYear:Ref.ObjectRef<String>,
                                    private val yearStr: String,
                                    private val mChoiceMonth:Ref.ObjectRef<String>,
                                    private val monthStr: String,
                                    private val dialog: CustomDialog?):FastClickListener() {
    override fun onFastClick(v: View) {
        // replace removes every occurrence of the suffix, not only a trailing one. For example,
        // "12Y" with "Y" and "5M" with "M" gives "12-5", and the month is not zero-padded.
        confirmClick.invoke(mChoiceYear.element.replace(yearStr, "")+"-"+mChoiceMonth.element.replace(monthStr,""))
        dialog?.dismiss()
    }

}
