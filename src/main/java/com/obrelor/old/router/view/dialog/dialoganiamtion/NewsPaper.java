/*
 * Enter effect that spins the view in like a thrown page. It makes three full turns down to
 * upright while growing from a tenth of its size, all over mDuration. The fade-in lasts 1.5 ×
 * mDuration.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class NewsPaper extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // Rotation values step down by 360° each, so the evenly spaced keyframes give one full
        // turn per third of mDuration.
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "rotation", new float[]{1080.0F, 720.0F, 360.0F, 0.0F})
                        .setDuration(this.mDuration),
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.mDuration * 3L / 2L),
        ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.1F, 0.5F, 1.0F}).setDuration(this.mDuration),
        ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.1F, 0.5F, 1.0F}).setDuration(this.mDuration));
    }

}
