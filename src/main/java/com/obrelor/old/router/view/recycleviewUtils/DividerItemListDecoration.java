package com.obrelor.old.router.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its callers (the class was missing from the first commit): a 1 px list divider,
 * indented by leftMargin dp (vertical lists); drawLast also draws one under the last row.
 */
public class DividerItemListDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mLeftMargin;
    private final boolean mDrawLast;

    public DividerItemListDecoration(Context context, int orientation) {
        this(context, orientation, 0, false);
    }

    public DividerItemListDecoration(Context context, int orientation, int leftMargin) {
        this(context, orientation, leftMargin, false);
    }

    public DividerItemListDecoration(Context context, int orientation, int leftMargin, boolean drawLast) {
        mOrientation = orientation;
        mLeftMargin = (int) (leftMargin * context.getResources().getDisplayMetrics().density);
        mDrawLast = drawLast;
        mPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        int items = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!mDrawLast && parent.getChildAdapterPosition(child) == items - 1) {
                continue;
            }
            if (mOrientation == RecyclerView.VERTICAL) {
                c.drawRect(parent.getPaddingLeft() + mLeftMargin, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, mPaint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + 1,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
