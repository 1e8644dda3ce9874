/*
 * Enter effect that swings the view around its vertical axis from edge-on (90°) to facing the user
 * while it slides in from 300 px to the left, both over mDuration. It fades in over 1.5 ×
 * mDuration, so the view is still partly transparent when the motion stops.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateLeft extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "rotationY", new float[]{90.0F, 0.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[]{-300.0F, 0.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F).setDuration(this.mDuration * 3L / 2L));
    }
}
