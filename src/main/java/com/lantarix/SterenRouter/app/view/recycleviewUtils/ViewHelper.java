/*
 * Puts a view back to an untransformed state and resets its animator to the default interpolator
 * with no start delay. The untransformed state is full opacity, unit scale, no translation or
 * rotation, and the pivot at the centre.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewHelper {

    /**
     * Resets the {@link View} properties that animations may have changed.
     */
    public static void clear(View view){
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
        // The pivot uses the measured size halved with integer division. For example, width 101
        // gives pivot 50, and before measurement both pivots come out as 0.
        ViewCompat.setPivotY(view, (view.getMeasuredHeight())/2);
        ViewCompat.setPivotX(view, (view.getMeasuredWidth())/2);
        ViewCompat.animate(view)
                .setInterpolator(null)
                .setStartDelay(0);
    }

}
