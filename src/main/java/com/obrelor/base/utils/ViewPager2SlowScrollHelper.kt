package com.obrelor.base.utils

import androidx.viewpager2.widget.ViewPager2
import com.obrelor.base.base.setCurrentItem

/**
 * Written from its caller (RepeatWizardActivity): turns the pages of a ViewPager2 slowly, each
 * change animated over duration milliseconds (through ViewKt's ViewPager2.setCurrentItem).
 */
class ViewPager2SlowScrollHelper(private val viewPager: ViewPager2, private val duration: Long) {

    fun setCurrentItem(item: Int) {
        viewPager.setCurrentItem(item, duration)
    }
}
