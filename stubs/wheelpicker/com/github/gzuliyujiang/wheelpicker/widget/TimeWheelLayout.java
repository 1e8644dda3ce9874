// Stand-in for AndroidPicker WheelPicker/WheelView (io.github.gzu-liyujiang.AndroidPicker), written from the project's call sites.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * An hour wheel, a ":" label and a minute wheel side by side. Each turn reports the time to the
 * OnTimeSelectedListener (seconds are always 0 here).
 */
public class TimeWheelLayout extends LinearLayout {

    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;
    private final TextView hourLabelView;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private OnTimeSelectedListener listener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheelView = new WheelView(context);
        minuteWheelView = new WheelView(context);
        hourLabelView = new TextView(context);
        hourLabelView.setText(":");
        addView(hourWheelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(hourLabelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(minuteWheelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        OnWheelChangedListener changed = new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (listener != null) {
                    listener.onTimeSelected(getSelectedHour(), getSelectedMinute(), 0);
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        };
        hourWheelView.setOnWheelChangedListener(changed);
        minuteWheelView.setOnWheelChangedListener(changed);
        setRange(startValue, TimeEntity.target(23, 59, 59), startValue);
    }

    public WheelView getHourWheelView() {
        return hourWheelView;
    }

    public WheelView getMinuteWheelView() {
        return minuteWheelView;
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    /** Kept for the API; the minute wheel always offers 0 to 59 here, so nothing is reset. */
    public void setResetWhenLinkage(boolean reset) {
    }

    /** Hours from start to end, with [defaultValue] chosen. */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        this.startValue = startValue;
        hourWheelView.setData(numbers(startValue.getHour(), endValue.getHour()), 0);
        minuteWheelView.setData(numbers(0, 59), 0);
        if (defaultValue != null) {
            hourWheelView.setDefaultValue(defaultValue.getHour());
            minuteWheelView.setDefaultValue(defaultValue.getMinute());
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    private int getSelectedHour() {
        Integer hour = hourWheelView.getCurrentItem();
        return hour != null ? hour : startValue.getHour();
    }

    private int getSelectedMinute() {
        Integer minute = minuteWheelView.getCurrentItem();
        return minute != null ? minute : 0;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
