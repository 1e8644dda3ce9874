package com.obrelor.old.router.view.numberpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Written from its callers (the class was missing from the first commit): a number picker showing
 * the value between its neighbours (as the displayed values when set); dragging up or down moves
 * the value one step per row, wrapping around, and tells the listener.
 */
public class NumberPicker extends LinearLayout {

    /** The type of the text field in the picker's layout (number_picker_with_selector_wheel). */
    public static class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final TextView[] mRows = new TextView[3];
    private int mMinValue;
    private int mMaxValue;
    private int mValue;
    private String[] mDisplayedValues;
    private OnValueChangeListener mListener;
    private float mDownY;
    private int mDownValue;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < mRows.length; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(i == 1 ? 18 : 15);
            row.setTextColor(i == 1 ? Color.BLACK : Color.GRAY);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            mRows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        update();
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        mValue = Math.max(mValue, minValue);
        update();
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        mValue = Math.min(mValue, maxValue);
        update();
    }

    public void setDisplayedValues(String[] displayedValues) {
        mDisplayedValues = displayedValues;
        update();
    }

    public void setValue(int value) {
        mValue = wrap(value);
        update();
    }

    public int getValue() {
        return mValue;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private int wrap(int value) {
        int span = mMaxValue - mMinValue + 1;
        if (span <= 0) {
            return mMinValue;
        }
        return mMinValue + (((value - mMinValue) % span) + span) % span;
    }

    private String text(int value) {
        int i = value - mMinValue;
        if (mDisplayedValues != null && i >= 0 && i < mDisplayedValues.length) {
            return mDisplayedValues[i];
        }
        return String.valueOf(value);
    }

    private void update() {
        for (int i = 0; i < mRows.length; i++) {
            mRows[i].setText(text(wrap(mValue + i - 1)));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = Math.max(1, getHeight() / 3f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownValue = mValue;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int old = mValue;
                setValue(mDownValue + Math.round((mDownY - event.getY()) / row));
                if (old != mValue && mListener != null) {
                    mListener.onValueChange(this, old, mValue);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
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
