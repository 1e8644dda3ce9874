package com.obrelor.old.router.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Written from its callers (the class was missing from the first commit): in a full-screen
 * activity, shrinks the content to the visible area while the soft keyboard is shown.
 */
public class AndroidBug5497Workaround {
    private final View mChild;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        if (mChild != null) {
            mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
        }
    }

    private void resize() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usable = r.bottom - r.top;
        if (usable != mUsableHeightPrevious) {
            mChild.getLayoutParams().height = usable;
            mChild.requestLayout();
            mUsableHeightPrevious = usable;
        }
    }
}
