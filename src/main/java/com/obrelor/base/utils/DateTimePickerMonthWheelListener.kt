/*
 * Copies the month the wheel lands on into the shared month holder. It reads from the month list
 * holder, and the other callbacks do nothing.
 */
package com.obrelor.base.utils

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class DateTimePickerMonthWheelListener(private val mChoiceMonth:Ref.ObjectRef<String>,
                                       private val mMonthList:Ref.ObjectRef<MutableList<String>?>):OnWheelChangedListener {
    override fun onWheelScrolled(view: WheelView?, offset: Int) {
    }

    override fun onWheelSelected(view: WheelView?, position: Int) {
        // The list holder must be filled before a selection arrives: a null list throws here, as
        // does a position outside the list.
        mChoiceMonth.element = mMonthList.element!![position]
    }

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
    }

    override fun onWheelLoopFinished(view: WheelView?) {
    }
}
