/*
 * Enter effect that opens the view from a slit. With five evenly spaced rotationY values, it stays
 * near edge-on (88°) through the first half of mDuration, reaches 45° at three quarters and faces
 * front at the end. Scale grows from zero over the same time, and alpha fades in over 1.5 ×
 * mDuration.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Slit extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "rotationY", new float[]{90.0F, 88.0F, 88.0F, 45.0F, 0.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 0.4F, 0.8F, 1.0F}).setDuration(mDuration * 3L / 2L),
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.0F, 0.5F, 0.9F, 0.9F, 1.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.0F, 0.5F, 0.9F, 0.9F, 1.0F}).setDuration(mDuration));
    }
}
