package com.obrelor.old.router.view.recycleviewUtils.New;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers (the class was missing from the first commit): keeps the list's title
 * row (the first row, view type 1) drawn at the top once it scrolls away; getDrawOverRect() is
 * where it is drawn, for the touch listener.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private static final int TITLE_TYPE = 1;
    private final Rect mDrawOverRect = new Rect();
    private View mTitle;

    public Rect getDrawOverRect() {
        return mDrawOverRect;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        View first = parent.getChildAt(0);
        if (adapter == null || first == null) {
            mDrawOverRect.setEmpty();
            return;
        }
        int position = parent.getChildAdapterPosition(first);
        if (position == 0 && adapter.getItemViewType(0) == TITLE_TYPE) {
            mTitle = first;
        }
        if (mTitle == null || position <= 0) {
            mDrawOverRect.setEmpty();
            return;
        }
        mDrawOverRect.set(0, 0, mTitle.getWidth(), mTitle.getHeight());
        mTitle.draw(c);
    }
}
