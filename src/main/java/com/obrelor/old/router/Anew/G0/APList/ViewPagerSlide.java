/*
 * ViewPager whose touch interception is controlled by a flag set through setSlide, which starts
 * false.
 */
package com.obrelor.old.router.Anew.G0.APList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {
    private boolean isSlide = false;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * Returns true only while isSlide is set, claiming every touch gesture from child views;
     * otherwise it never intercepts, and children get the events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSlide) {
            return true;
        } else {
            return false;
        }
    }
}
