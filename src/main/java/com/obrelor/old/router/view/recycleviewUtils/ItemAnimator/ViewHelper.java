/*
 * Puts a view back to neutral values: full alpha, unit scale, no translation or rotation, and the
 * pivot at its measured centre. It then clears the interpolator and start delay on its
 * ViewPropertyAnimator.
 */
package com.obrelor.old.router.view.recycleviewUtils.ItemAnimator;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
  public static void clear(View v) {
    ViewCompat.setAlpha(v, 1);
    ViewCompat.setScaleY(v, 1);
    ViewCompat.setScaleX(v, 1);
    ViewCompat.setTranslationY(v, 0);
    ViewCompat.setTranslationX(v, 0);
    ViewCompat.setRotation(v, 0);
    ViewCompat.setRotationY(v, 0);
    ViewCompat.setRotationX(v, 0);
    // Uses the measured size, so an unmeasured view gets its pivot at 0,0; odd sizes are halved
    // with integer division.
    ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
    ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
    ViewCompat.animate(v).setInterpolator(null).setStartDelay(0);
  }
}
