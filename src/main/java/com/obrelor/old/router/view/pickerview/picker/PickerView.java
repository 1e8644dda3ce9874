/*
 * Shows a single wheel inflated from a layout resource and reports the wheel's current item index
 * to an optional listener whenever a scroll ends. Adapter, selection, decoration text, line
 * drawing, text size and current text colour are all passed straight to that wheel. Every public
 * method reads the wheel field set in onInit, so they can only be used after it has run.
 */
package com.obrelor.old.router.view.pickerview.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.pickerview.base.BaseLayout;
import com.obrelor.old.router.view.pickerview.scroll.ScrollableView;
import com.obrelor.old.router.view.pickerview.wheel.WheelView;
import com.obrelor.old.router.view.pickerview.wheel.adapter.WheelAdapter;

public class PickerView extends BaseLayout {
    private static final int MSG_TIME_PICKED = 0;

    private WheelView mWheelView;
    private String decoration;

    private OnWheelSelectedListener mListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onInitLayoutResId() {
        return R.layout.time_picker_layout;
    }

    @Override
    protected void onInit() {
        // The cast requires the view with this id in the layout to be a WheelView; until this line
        // runs the field is null.
        mWheelView = (WheelView) findViewById(R.id.wheel_view);
        ScrollableView.ScrollListener listener = createScrollListener();
        mWheelView.setScrollListener(listener);
    }

    public void setAdapter(WheelAdapter adapter) {
        mWheelView.setAdapter(adapter);
    }

    private ScrollableView.ScrollListener createScrollListener() {
        return new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // The listener is optional; with none set, the end of a scroll is ignored.
                if(mListener != null) {
                    mListener.onWheelSelected(mWheelView.getCurrentItemIndex());
                }
            }
        };
    }

    public int getSelectedIndex() {
        return mWheelView.getCurrentItemIndex();
    }

    public void select(int index) {
        mWheelView.select(index);
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Receives the index the wheel reports as current when a scroll ends.
     */
    public interface OnWheelSelectedListener {
        void onWheelSelected(int index);
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        // Kept here only so getDecoration can return it; the wheel gets its own copy below.
        this.decoration = decoration;
        mWheelView.setDecorationText(decoration);
    }

    public void setDrawLine(boolean drawLine) {
        mWheelView.setDrawLine(drawLine);
    }

    public void setTextSize(int size) {
        mWheelView.setTextSize(size);
    }

    public void setCurTextColor(int color) {
        mWheelView.setCurTextColor(color);
    }
}
