/*
 * Enter effect that tips the view up around its horizontal axis from edge-on (90°) to flat while
 * it rises 300 px from below, both over mDuration. It fades in over 1.5 × mDuration, so it is
 * still partly transparent when the motion stops.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateBottom extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "rotationX", new float[]{90.0F, 0.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "translationY", new float[]{300.0F, 0.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F).setDuration(this.mDuration * 3L / 2L));
    }
}
