package com.obrelor.old.router.view.TopSnackBar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Written from its callers (the class was missing from the first commit): a bar with a message
 * (and an optional icon on its right) shown at the top of the given parent until dismissed or its
 * duration ends (-2: until dismissed).
 */
public class TSnackbar {

    public interface DismissListener {
        void onDismiss();
    }

    /** The bar's layout. */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private final ViewGroup mParent;
    private final SnackbarLayout mView;
    private final TextView mText;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDuration;
    private DismissListener mDismissListener;

    private TSnackbar(ViewGroup parent) {
        mParent = parent;
        Context context = parent.getContext();
        mView = new SnackbarLayout(context);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mView.setPadding(pad, pad, pad, pad);
        mText = new TextView(context);
        mView.addView(mText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static TSnackbar make(View parent, int resId, int duration) {
        TSnackbar bar = new TSnackbar((ViewGroup) parent);
        bar.mText.setText(resId);
        bar.mDuration = duration;
        return bar;
    }

    public TSnackbar setText(int resId) {
        mText.setText(resId);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public TSnackbar setIconRight(int drawableRes, float sizeDp) {
        if (drawableRes == 0) {
            mText.setCompoundDrawables(null, null, null, null);
        } else {
            android.graphics.drawable.Drawable d = mText.getContext().getResources().getDrawable(drawableRes, null);
            int size = (int) (sizeDp * mText.getResources().getDisplayMetrics().density);
            d.setBounds(0, 0, size, size);
            mText.setCompoundDrawables(null, null, d, null);
        }
        return this;
    }

    /** Shows a small spinner before the message. */
    public TSnackbar setIsLoadingVisible() {
        if (!(mView.getChildAt(0) instanceof ProgressBar)) {
            int size = (int) (16 * mView.getResources().getDisplayMetrics().density);
            mView.addView(new ProgressBar(mView.getContext()), 0, new LinearLayout.LayoutParams(size, size));
        }
        return this;
    }

    public TSnackbar setOnClickListener(View.OnClickListener listener) {
        mView.setOnClickListener(listener);
        return this;
    }

    public TSnackbar setDismissListener(DismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    public void show() {
        if (mView.getParent() == null) {
            mParent.addView(mView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mDuration > 0) {
            mHandler.postDelayed(this::dismiss, mDuration);
        } else if (mDuration == -1) {
            mHandler.postDelayed(this::dismiss, 1500);
        } else if (mDuration == 0) {
            mHandler.postDelayed(this::dismiss, 2750);
        }
    }

    public boolean isShown() {
        return mView.getParent() != null;
    }

    public void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (mView.getParent() != null) {
            mParent.removeView(mView);
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
        }
    }
}
