package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Written from its callers (the class was missing from the first commit): a pulsing dot shown in
 * the waiting dialog (layout_heart_dialog).
 */
public class HeartProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPhase;

    public HeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0xFF, 0x52, 0x52));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float scale = 0.7f + 0.3f * (float) Math.abs(Math.sin(mPhase));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * scale, mPaint);
        if (isAttachedToWindow()) {
            mPhase += 0.05f;
            postInvalidateOnAnimation();
        }
    }
}
