/*
 * Links the year wheel to the month wheel. On each year selection it stores the chosen year, looks
 * up that year's months in monthRange, and stores that list and its first entry in their holders.
 * It then reloads the month wheel at index 0. Other code holding the same Ref.ObjectRef holders
 * sees the new values.
 */
package com.obrelor.base.utils

import androidx.collection.ArrayMap
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

/**
 * Reloads the month wheel with the months of the selected year and picks the first one.
 */
class DateTimePickerYearWheelListener(private val mChoiceYear:Ref.ObjectRef<String>,
                                      private val yearRange:MutableList<String>,
                                      private val mMonthList:Ref.ObjectRef<MutableList<String>?>,
                                      private val monthRange: ArrayMap<String, MutableList<String>>,
                                      private val mChoiceMonth:Ref.ObjectRef<String>,
                                      private val wheelMonth:WheelView):OnWheelChangedListener {
    override fun onWheelScrolled(view: WheelView?, offset: Int) {
    }

    override fun onWheelSelected(view: WheelView?, position: Int) {
        mChoiceYear.element = yearRange[position]
        // The year string itself is the key, so every entry of yearRange needs a matching key in
        // monthRange. A missing key stores null, and the next line throws.
        mMonthList.element = monthRange[mChoiceYear.element]
        // The stored month is reset to index 0 to match the month wheel, which is reloaded at
        // position 0 below. An empty month list throws here.
        mChoiceMonth.element = mMonthList.element!![0]
        wheelMonth.setData(mMonthList.element,0)
    }

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
    }

    override fun onWheelLoopFinished(view: WheelView?) {
    }
}
