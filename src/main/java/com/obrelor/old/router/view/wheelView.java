package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Written from its callers (the class was missing from the first commit): rings that grow from
 * the centre and fade out, coloured from the inner to the outer ring by setColors, once started.
 */
public class wheelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mColors = {0xFF9AEA89};
    private float mDefaultRadio = 0;
    private int mDefaultAlpha = 255;
    private float mPhase;
    private boolean mRunning;

    public wheelView(Context context) {
        super(context);
    }

    public wheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            mColors = colors;
        }
        invalidate();
    }

    public void setDefaultRadio(int radio) {
        mDefaultRadio = radio * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setDefaultAlpha(int alpha) {
        mDefaultAlpha = alpha;
        invalidate();
    }

    public void start() {
        mRunning = true;
        postInvalidateOnAnimation();
    }

    public void stop() {
        mRunning = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        int n = mColors.length;
        for (int i = n - 1; i >= 0; i--) {
            float f = ((float) i / n + mPhase) % 1f;
            mPaint.setColor(mColors[i]);
            mPaint.setAlpha((int) (mDefaultAlpha * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mDefaultRadio + (max - mDefaultRadio) * f, mPaint);
        }
        if (mRunning) {
            mPhase = (mPhase + 0.005f) % 1f;
            postInvalidateOnAnimation();
        }
    }
}
