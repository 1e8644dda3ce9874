package com.obrelor.old.router.view.loadingprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Written from its callers (the class was missing from the first commit): draws the spinning arcs
 * of a LoadingDrawable for a progress fraction of one turn.
 */
public class LevelLoadingRenderer {
    private static final int[] COLORS = {0xFF55C4F5, 0xFF3391CF, 0xFF2468A8};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStroke;

    public LevelLoadingRenderer(Context context) {
        mStroke = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.BLUE);
    }

    public void draw(Canvas canvas, Rect bounds, float fraction) {
        RectF arc = new RectF(bounds);
        for (int i = 0; i < COLORS.length; i++) {
            float inset = mStroke * (1 + 2 * i);
            arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            mPaint.setColor(COLORS[i]);
            float start = 360 * fraction * (i + 1) + 120 * i;
            canvas.drawArc(arc, start, 240, false, mPaint);
        }
    }
}
