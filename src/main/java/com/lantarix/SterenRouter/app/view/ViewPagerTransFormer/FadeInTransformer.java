package com.lantarix.SterenRouter.app.view.ViewPagerTransFormer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInTransformer implements ViewPager.PageTransformer {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void transformPage(View page, float position) {
        int pageHeight = page.getHeight();
        int pageWidth = page.getWidth();

        // Scale never goes below 0.5: pages to the right stay at full size, and pages to the left shrink
        // toward 0.5 (0.7 at -0.3, 0.5 from -0.5 onward).
        float scaleFactor = Math.max(position > 0 ? 1f : Math.abs(1 + position), 0.5f);

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        // The pivot is the page centre, so scaling shrinks the page toward its middle, not its
        // top-left corner.
        page.setPivotX(pageWidth * 0.5f);
        page.setPivotY(pageHeight * 0.5f);

        // Rightward pages (position > 0) shift by pageWidth * position, e.g. 540 px at position
        // 0.5 on a 1080 px page.
        if (position > 0) {
            page.setTranslationX(pageWidth * position);
        } else {
            // Leftward pages (position <= 0) shift right by a quarter of their offset, e.g. +108
            // px at position -0.4 on a 1080 px page.
            page.setTranslationX(-pageWidth * position * 0.25f);
        }
    }
}
