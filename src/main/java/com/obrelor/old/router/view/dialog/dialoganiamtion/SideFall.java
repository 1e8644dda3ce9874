/*
 * Enter effect like Fall with a sideways swing. The view starts at double size, tilted 25° and
 * shifted 80 px right, then shrinks, straightens and slides back over mDuration. The fade-in lasts
 * 1.5 × mDuration.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SideFall extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[]{2, 1.5f, 1.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{2, 1.5f, 1.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "rotation", new float[]{25.0F, 0.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "translationX", new float[]{80.0F, 0.0F}).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}).setDuration(mDuration * 3L / 2L));
    }

}
