/*
 * A LinearLayout that, while disabled, intercepts every touch so its children never get it, and
 * shows a separate background colour per state. setEnable stores the flag, drops focus when
 * disabling, and calls updateStatus, which sets the background and enables or disables the whole
 * subtree. The flag starts false, so touches are intercepted from construction, but no background
 * is applied until setEnable or updateStatus runs.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TouchLayout extends LinearLayout {

    private boolean isEnable;
    private int disableColor = 0xFFFBFAF9;
    private int enableColor = 0xFFFFFFFF;

    public TouchLayout(Context context) {
        this(context, null);
    }

    public TouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while disabled routes every touch to this layout instead of its children.
        return !isEnable;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        if (!isEnable) {
            clearFocus();
        }
        updateStatus();
    }

    /**
     * Recurses through every ViewGroup so all descendants get the same enabled state.
     */
    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof TextView) {
            TextView btn = (TextView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * The setter only stores the colour; it appears on the next updateStatus or setEnable call.
     */
    public void setDisableColor(int disableColor) {
        this.disableColor = disableColor;
    }

    public void setEnableColor(int enableColor) {
        this.enableColor = enableColor;
    }

    public void updateStatus() {
        if (isEnable) {
            setBackgroundColor(enableColor);
        } else {
            setBackgroundColor(disableColor);
        }
        setViewAndChildrenEnabled(this, isEnable);
    }
}
