/*
 * Caps the list's height at a set number of rows. Whenever the adapter or the row limit changes,
 * resetListViewHeight compares the adapter's item count with the limit. The view then gets either
 * a fixed height or WRAP_CONTENT. The fixed height comes from getMaxItemHeight, which counts each
 * row as 50dp converted to pixels by dip2px, plus the vertical padding. setAdapter and
 * setFixItemCount may be called in either order, since each reruns the check.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.LogUtils;

/**
 * @ClassName FixItemListView
 * @Description: 修正listview item数目
 */
public class FixItemListView extends ListView {
    private Context mContext;
    /**
     * Row limit; while it is 0, resetListViewHeight leaves the layout params as they are.
     */
    private int mMaxItemCount;

    public FixItemListView(Context context) {
        super(context);
        mContext = context;
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public FixItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Reruns the height check so that a limit set before the adapter takes effect now.
        resetListViewHeight();
    }

    public void setFixItemCount(int itemCount) {
        mMaxItemCount = itemCount;
        resetListViewHeight();
    }

    private void resetListViewHeight() {
        ListAdapter adapter = getAdapter();
        // Nothing changes with no adapter, an empty adapter or a zero limit. A negative limit gets
        // past here but yields a height of 0, so it falls to WRAP_CONTENT.
        if (adapter != null && mMaxItemCount != 0 && adapter.getCount() != 0) {
            int itemCount = adapter.getCount();
            int maxHeight = getMaxItemHeight();
            LogUtils.d("----->maxHeight:" + maxHeight);
            if (maxHeight > 0 && itemCount > mMaxItemCount) {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                setLayoutParams(layoutParams);
            }
        }
    }

    private int getMaxItemHeight() {
        int maxHeight = 0;
        LogUtils.d("----->getChildCount:" + getAdapter().getCount() + " mMaxItemCount:" + mMaxItemCount);
        if (getAdapter().getCount() != 0 && mMaxItemCount > 0) {
            View listItem = getAdapter().getView(0, null, this);
            listItem.measure(MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.EXACTLY));
            // 每个item按固定的50dp高度计算
            int height = dip2px(50);
            LogUtils.d("----->height:" + (listItem.getBottom() - listItem.getTop()));
            // With a limit of 3 and density 2.0, each row is dip2px(50) = 100px, giving 300px plus
            // top and bottom padding.
            maxHeight = height * mMaxItemCount + getPaddingTop() + getPaddingBottom();
        }
        return maxHeight;

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
