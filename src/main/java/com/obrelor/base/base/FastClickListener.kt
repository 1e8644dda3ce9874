/*
 * Wraps a click listener so that onFastClick fires only when at least MIN_DELAY_TIME ms have
 * passed since the previous click.
 */
package com.obrelor.base.base

import android.view.View

/**
 * @description click inspection
 */
abstract class FastClickListener : View.OnClickListener {

    var lastClickTime: Long = 0

    companion object {
        private const val MIN_DELAY_TIME: Long = 1000  // 两次点击间隔不能少于1s
    }

    override fun onClick(v: View) {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime >= MIN_DELAY_TIME) {
            onFastClick(v)
        }
        // Updated even on a suppressed click, so clicks 800 ms apart fire only the first one.
        lastClickTime = curClickTime
    }

    abstract fun onFastClick(v: View)
}
