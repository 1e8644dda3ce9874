package com.obrelor.old.router.view.ViewPagerTransFormer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales pages down to no less than half size and shifts them horizontally while paging.
 */
public class FadeInTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float scale;
        if (position > 0) {
            scale = 1f;
        } else {
            scale = Math.abs(1 + position);
        }

        // Keeps every page at half size or more, so a page at position -0.3 gets 0.7.
        scale = Math.max(scale, 0.5f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(pageWidth * 0.5f);
        view.setPivotY(pageHeight * 0.5f);
        // Left pages drift right by a quarter of the offset: position -0.4 on a 400 px page shifts
        // 40 px.
        view.setTranslationX(position > 0f ? pageWidth * position
                : -pageWidth * position * 0.25f);
    }
}
