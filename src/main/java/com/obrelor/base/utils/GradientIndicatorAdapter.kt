/*
 * Feeds the MagicIndicator common navigator one tab per string in dataList plus a
 * GradientIndicator, and links the tabs to a ViewPager2. The navigator asks getCount for the tab
 * count, calls getTitleView for each index and calls getIndicator for the indicator. Clicking a
 * title moves the pager to the page with the same index, so dataList order must match the pager's
 * page order.
 */
package com.obrelor.base.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.obrelor.base.widget.GradientIndicator
import com.obrelor.base.widget.ScaleTransitionTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class GradientIndicatorAdapter(
    var dataList: List<String>,
    var mPageView: ViewPager2
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return if (dataList.isEmpty()) 0 else dataList.size
    }

    /**
     * context must be non-null and index must lie within dataList, because the title text is read
     * from it.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionTitleView(context!!)
        titleView.normalColor = ContextCompat.getColor(context, com.obrelor.resource.R.color.black_454a52)
        titleView.selectedColor = ContextCompat.getColor(context, com.obrelor.resource.R.color.black_192029)
        titleView.text = dataList[index]
        titleView.textSize = 16f
        titleView.setOnClickListener {
            mPageView.currentItem = index
        }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return GradientIndicator(context!!)
    }

}
