/*
 * Spins the image without end, one turn from 0 to 360 degrees every 1.5 seconds at constant speed,
 * starting when the view is inflated with attributes. The spin is cancelled when the view leaves
 * its window or, if its context is a lifecycle owner, when that owner is destroyed; StartAnimator
 * resumes it.
 */
package com.obrelor.old.router.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class RotateImageView extends ImageView implements LifecycleObserver {
    private ObjectAnimator animator;
    private Context mContext;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAnimator();
    }

    private void initAnimator() {
        // Registering as an observer is what lets the owner's ON_DESTROY reach onDestroy; other
        // contexts rely on detach alone.
        if (mContext instanceof LifecycleOwner) {
            Log.i("RotateImageView", "initAnimator addObserver");
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
        // The "rotation" property drives the view's own setRotation, so the whole view turns about
        // its pivot.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0,360);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(Animation.INFINITE);
        animator.start();
    }

    public void StartAnimator() {
        // Skipped while running, so a spin in progress is left alone.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StopAnimator();
    }

    public void StopAnimator() {
        clearAnimation();
        if (animator != null) {
            animator.cancel();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        Log.i("RotateImageView", "OnLifecycleEvent onDestroy StopAnimator");
        StopAnimator();
    }
}
