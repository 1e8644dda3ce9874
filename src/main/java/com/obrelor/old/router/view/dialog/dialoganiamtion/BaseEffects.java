package com.obrelor.old.router.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * Written from its subclasses (the class was missing from the first commit): a dialog entrance
 * effect; a subclass adds its animators to getAnimatorSet(), start(view) plays them.
 */
public abstract class BaseEffects {
    protected long mDuration = 700;
    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View view);

    public void start(View view) {
        setupAnimation(view);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public BaseEffects setDuration(long duration) {
        mDuration = duration;
        return this;
    }
}
