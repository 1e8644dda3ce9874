package com.obrelor.old.router.view.pickerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Written from its callers (the class was missing from the first commit): a view that tells a
 * listener when a scroll by the user ends.
 */
public abstract class ScrollableView extends View {

    public interface ScrollListener {
        void onScrollEnd(View v);
    }

    private ScrollListener mScrollListener;

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener listener) {
        mScrollListener = listener;
    }

    protected void notifyScrollEnd() {
        if (mScrollListener != null) {
            mScrollListener.onScrollEnd(this);
        }
    }
}
