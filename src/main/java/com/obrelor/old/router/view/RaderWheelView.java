package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Written from its callers (the class was missing from the first commit): the sweeping beam over
 * the radar rings while the Wi-Fi check runs (it turns while visible).
 */
public class RaderWheelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mAngle;

    public RaderWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.argb(0x60, 0xFF, 0xFF, 0xFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, mAngle, 45, true, mPaint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            mAngle = (mAngle + 3) % 360;
            postInvalidateOnAnimation();
        }
    }
}
