package com.obrelor.old.router.view.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obrelor.old.router.view.pickerview.scroll.ScrollableView;
import com.obrelor.old.router.view.pickerview.wheel.adapter.WheelAdapter;

/**
 * Written from its callers (the class was missing from the first commit): the wheel of PickerView;
 * shows three items around the selected one (with the decoration text after the selected one),
 * dragging moves the selection one item per row.
 */
public class WheelView extends ScrollableView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private int mIndex;
    private String mDecoration;
    private boolean mDrawLine = true;
    private float mDownY;
    private int mDownIndex;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(16 * density);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mCurPaint.setTextSize(16 * density);
        mCurPaint.setColor(Color.BLACK);
        mCurPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mIndex = 0;
        invalidate();
    }

    public int getCurrentItemIndex() {
        return mIndex;
    }

    public void select(int index) {
        int n = mAdapter == null ? 0 : mAdapter.getItemsCount();
        mIndex = Math.max(0, Math.min(index, n - 1));
        invalidate();
    }

    public void setDecorationText(String decoration) {
        mDecoration = decoration;
        invalidate();
    }

    public void setDrawLine(boolean drawLine) {
        mDrawLine = drawLine;
        invalidate();
    }

    public void setTextSize(int size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(px);
        mCurPaint.setTextSize(px);
        invalidate();
    }

    public void setCurTextColor(int color) {
        mCurPaint.setColor(color);
        invalidate();
    }

    private float row() {
        return getHeight() > 0 ? getHeight() / 3f : mCurPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mAdapter == null ? 0 : mAdapter.getItemsCount();
        float row = row();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mDrawLine) {
            canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, mPaint);
            canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, mPaint);
        }
        for (int i = -1; i <= 1; i++) {
            int index = mIndex + i;
            if (index < 0 || index >= n) {
                continue;
            }
            Paint p = i == 0 ? mCurPaint : mPaint;
            String text = mAdapter.getItem(index);
            if (i == 0 && mDecoration != null) {
                text = text + mDecoration;
            }
            canvas.drawText(text, cx, cy + i * row - (p.descent() + p.ascent()) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (n == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownIndex = mIndex;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                select(mDownIndex + Math.round((mDownY - event.getY()) / row()));
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                    notifyScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
