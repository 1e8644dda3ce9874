package com.obrelor.old.router.view.loadingprogressbar.LoadingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Written from its callers (the class was missing from the first commit): a button with a progress
 * value (0 idle, 1..99 busy, 100 done, -1 error); while busy it is disabled and shows the percent.
 */
public class CircularProgressButton extends AppCompatButton {
    private int mProgress;
    private CharSequence mIdleText;
    private final StateManager mStateManager;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIdleText = getText();
        mStateManager = new StateManager(this);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        if (mStateManager != null) {
            mStateManager.saveProgress(this);
        }
        if (progress > 0 && progress < 100) {
            setEnabled(false);
            setText(progress + "%");
        } else {
            setEnabled(true);
            setText(mIdleText);
        }
    }
}
