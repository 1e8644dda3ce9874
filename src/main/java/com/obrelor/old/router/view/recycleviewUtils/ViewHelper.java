/*
 * Puts a view's transform and animator settings back to their defaults, so a recycled or
 * previously animated view starts from a neutral state.
 */
package com.obrelor.old.router.view.recycleviewUtils;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    /**
     * 将View的透明度、缩放、平移、旋转、中心点及动画参数恢复为初始状态
     */
    public static void clear(final View view) {
        //设置透明度为全不透明
        ViewCompat.setAlpha(view,1f);
        //设置y轴缩放为原始大小
        ViewCompat.setScaleY(view,1f);
        //设置x轴缩放为原始大小
        ViewCompat.setScaleX(view,1f);
        //设置y轴平移为初始位置
        ViewCompat.setTranslationY(view,0f);
        //设置x轴平移为初始位置
        ViewCompat.setTranslationX(view,0f);
        ViewCompat.setRotation(view,0f);
        ViewCompat.setRotationY(view,0f);
        ViewCompat.setRotationX(view,0f);
        // The pivot becomes the centre of the measured size, for example (100, 50) for a 200 by
        // 100 view; an unmeasured view gets (0, 0).
        ViewCompat.setPivotY(view,view.getMeasuredHeight()/2);
        ViewCompat.setPivotX(view,view.getMeasuredWidth()/2);
        // Clears the interpolator and start delay on the view's shared ViewPropertyAnimator.
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }
}
