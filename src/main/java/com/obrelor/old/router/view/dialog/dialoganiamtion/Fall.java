/*
 * Enter effect that drops the view into place. Its scale shrinks from double size to normal over
 * mDuration while alpha fades in over half as long again. All animators run together on the shared
 * BaseEffects set.
 */
package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Fall extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // mDuration * 3 / 2 uses integer math, e.g. 700 gives a 1050 fade, so the fade finishes
        // after the shrink.
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[]{2, 1.5F, 1.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{2, 1.5F, 1.0F}).setDuration(this.mDuration),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.mDuration * 3L / 2L));
    }

}
