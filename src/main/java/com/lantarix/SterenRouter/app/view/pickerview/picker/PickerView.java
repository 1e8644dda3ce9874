package com.lantarix.SterenRouter.app.view.pickerview.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.pickerview.base.BaseLayout;
import com.lantarix.SterenRouter.app.view.pickerview.scroll.ScrollableView;
import com.lantarix.SterenRouter.app.view.pickerview.wheel.WheelView;
import com.lantarix.SterenRouter.app.view.pickerview.wheel.adapter.WheelAdapter;

/**
 * PickerView Layout
 */
public class PickerView extends BaseLayout {

    private static final int MSG_TIME_PICKED = 0;

    private OnWheelSelectedListener mListener;
    private WheelView mWheelView;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_picker_layout;
    }

    /**
     * The scroll listener is attached once here; it reads mListener when a scroll ends, so a
     * listener set later still receives events.
     */
    @Override
    protected void initViews() {
        // findView
        mWheelView = (WheelView) findViewById(R.id.wheel_view);

        // create scroll listener
        ScrollableView.ScrollListener scrollListener = createScrollListener();
        // add to wheel view
        mWheelView.setScrollListener(scrollListener);
    }

    public void setAdapter(WheelAdapter mAdapter) {
        mWheelView.setAdapter(mAdapter);
    }

    /**
     * Create scroll listener
     *
     * @return The scroll listener
     */
    private ScrollableView.ScrollListener createScrollListener() {
        return new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View v) {
                // The listener is optional; with none set, a finished scroll is simply ignored.
                if (mListener != null) {
                    // The index is read only after scrolling ends, so the listener gets the
                    // settled item rather than each intermediate one.
                    mListener.onWheelSelected(mWheelView.getCurrentItemIndex());
                }
            }
        };
    }

    /**
     * Reads straight from the wheel, so it works even when no listener has been set.
     */
    public int getSelectedIndex() {
        return mWheelView.getCurrentItemIndex();
    }

    /**
     * Selects the item at the given index.
     */
    public void select(int index) {

        mWheelView.select(index);
    }

    /**
     * The listener interface for receiving onWheelSelected events. The class that is interested in
     * processing a onWheelSelected event implements this interface, and the object created with
     * that class is registered with a component using the component's setOnWheelSelectedListener
     * method. When the onWheelSelected event occurs, that object's appropriate method is invoked.
     *
     */
    public interface OnWheelSelectedListener {
        /**
         * Invoked when wheel view selected
         *
         * @param position wheel view's current position.
         */
        void onWheelSelected(int position);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and passing null stops the
     * callbacks.
     */
    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        mListener = listener;
    }

}
