/*
 * Resets a view's alpha, scale, translation and rotation to their identity values and centres its
 * pivot.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.view.View;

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
		// The pivot comes from the measured size with integer division, so a 101-pixel height
		// gives a pivot of 50.
		ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
		ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
		// Resets the view's animator interpolator and start delay, so the next animation does not
		// inherit them.
		ViewCompat.animate(v).setInterpolator(null).setStartDelay(0);
	}

}
