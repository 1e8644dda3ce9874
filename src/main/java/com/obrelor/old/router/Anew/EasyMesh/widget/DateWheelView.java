/*
 * Shows a list of string labels as a vertical picker wheel whose middle row is the selection,
 * optionally repeating without end. setLabels feeds the inner adapter and calls initView, which
 * measures one row, sizes the list to mWheelSize rows and paints a band behind the middle row.
 * While scrolling, refreshItems works out which adapter position sits in the middle, notifies the
 * listener and recolors nearby rows; when scrolling stops, the scroll listener snaps the top row
 * back into line. setSelection and getSelection convert between label indexes and adapter
 * positions; getSelection divides by the label count, so labels must be set before it is used.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obrelor.old.router.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 无限循环滚动
 */
public class DateWheelView extends ListView {

    private WheelItemSelectedListener mItemSelectedListener; // 选择监听
    private int mCurrentPositon; // 当前位置
    private List<String> mLabels; // 数据
    private int mItemLayoutId; // LayoutId
    private int mItemLabelTvId; // 标签的TextView Id

    /**
     * Row height in pixels from measureHeight; it stays 0 until initView runs, and snapping,
     * middle-row detection, the list height and the background band all depend on it.
     */
    private int mItemHeight; // 高度
    private int mLabelSelectColor = Color.parseColor("#333333"); // 选中颜色
    private int mLabelColor = Color.parseColor("#999999"); // 默认颜色
    private float mAlphaGradual = 0.7f; //x^abs(n) 透明值

    private final static int COLOR_SOLID_SELET_DEFAULT = Color.parseColor("#F5F5F5");
    private final static int COLOR_SOLID_DEFAULT = Color.parseColor("#FFFFFF");
    /**
     * Fill of the middle-row band in the background; solidColor fills the rows above and below it.
     */
    private int seletedSolidColor = COLOR_SOLID_SELET_DEFAULT;
    private int solidColor = COLOR_SOLID_DEFAULT;
    /**
     * Used only to post setSelection calls so they run on a later pass of the main loop.
     */
    private Handler mHandler;

    /**
     * True: the adapter reports Integer.MAX_VALUE rows and labels repeat by modulo. False:
     * mWheelSize / 2 blank rows pad each end so the first and last labels can still reach the
     * middle.
     */
    private boolean cylceEnable;

    private final static int WHEEL_SIZE_DEFAULT = 5; // 至少3个或3个以上,而且必须是奇数
    private int mWheelSize = WHEEL_SIZE_DEFAULT; // 个数
    private CycleWheelViewAdapter mAdapter; // 内容Adapter

    public DateWheelView(Context context) {
        super(context);
        init();
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mHandler = new Handler();
        mItemLayoutId = R.layout.em_item_cyclewheel;
        mItemLabelTvId = R.id.tv_label_item_wheel;
        mAdapter = new CycleWheelViewAdapter();
        this.setVerticalScrollBarEnabled(false); // 去掉滚动条
        setScrollingCacheEnabled(false);// 去除闪烁色
        this.setCacheColorHint(0);
        setFadingEdgeLength(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER); // 去除上下阴影边
        setDividerHeight(0); // item分割线高度
        setAdapter(mAdapter);
        // onScroll runs on every scroll step to keep middle-row tracking current;
        // onScrollStateChanged acts only once the list comes to rest.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // The first child is the top row, usually partly scrolled off, so its y is 0
                    // or negative; a non-zero y means the rows are out of line.
                    View childAt = getChildAt(0);
                    if (childAt != null) {
                        float y = childAt.getY();
                        if (y != 0) {
                            // Less than half hidden: scroll back toward y so the row shows fully;
                            // otherwise scroll forward by the visible rest (y + mItemHeight) so
                            // the next row becomes the top. With mItemHeight 40, y -10 gives
                            // getDistance(-10) = -2 and y -30 gives getDistance(10) = 2; only part
                            // of the gap is covered, so alignment comes in steps as later idle
                            // states repeat this check.
                            if (Math.abs(y) < mItemHeight / 2) {
                                smoothScrollBy(getDistance(y), 50);
                            } else {
                                smoothScrollBy(getDistance(y + mItemHeight), 50);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    /**
     * Returns one snap step with the sign of y kept: the whole offset when it is 2 px or less, 2
     * px when under 12 px, and a sixth of it otherwise; for y = -30 that is -5.
     */
    private int getDistance(float y) {
        if (Math.abs(y) <= 2) {
            return (int) y;
        }
        if (Math.abs(y) < 12) {
            if (y > 0) {
                return 2;
            }
            return -2;
        }
        return (int) (y / 6);
    }

    /**
     * Middle position is the top visible position plus mWheelSize / 2, plus one when the top row
     * is more than half hidden: with mWheelSize 5, top position 7, y -25 and height 40, it is 7 +
     * 2 + 1 = 10.
     */
    private void refreshItems() {
        final int startPosition = mWheelSize / 2;
        int firstVisiblePosition = getFirstVisiblePosition();
        if (getChildAt(0) == null) {
            return;
        }
        int currentPositon;
        if (Math.abs(getChildAt(0).getY()) <= mItemHeight / 2) { // 上半部
            currentPositon = firstVisiblePosition + startPosition;
        } else {
            currentPositon = firstVisiblePosition + startPosition + 1;
        }

        // The listener and recoloring run only when the middle position changes, not on every
        // scroll step; mCurrentPositon is updated first because getSelection reads it.
        if (currentPositon != mCurrentPositon) {
            mCurrentPositon = currentPositon;
            if (this.mItemSelectedListener != null)
                this.mItemSelectedListener.onItemSelected(getSelection(),getSelectLabel());
            resetItems(firstVisiblePosition, currentPositon, startPosition);
        }
    }

    /**
     * Visits adapter positions from one above the visible window to its last row and maps each to
     * a child index by subtracting the first visible position; positions without a child are
     * skipped.
     */
    private void resetItems(int firstVisiblePosition, int currentPositon, int startPosition) {
        // 重置这全部子条目的颜色和透明度
        for (int i = currentPositon - startPosition - 1; i < currentPositon + startPosition + 1; i++) {
            View child = getChildAt(i - firstVisiblePosition);
            if (child == null) {
                continue;
            }
            TextView tv = (TextView) child.findViewById(mItemLabelTvId);

            if (currentPositon == i) {
                tv.setTextColor(mLabelSelectColor);
                child.setAlpha(1);
            } else {
                tv.setTextColor(mLabelColor);
                int tmp = Math.abs(i - currentPositon);
                // Rows fade by mAlphaGradual per step away from the middle: with 0.7, two rows
                // away gives 0.7^2 = 0.49.
                child.setAlpha((float) Math.pow(mAlphaGradual, tmp));
            }

        }
    }

    /**
     * The adapter copies the labels, then initView remeasures and resizes the list; mLabels keeps
     * the caller's list for getSelection and getSelectLabel.
     */
    public void setLabels(List<String> labels) {
        mLabels = labels;
        mAdapter.setData(labels);
        mAdapter.notifyDataSetChanged();
        initView();
    }

    /**
     * List滑动监听回调接口 已经处理滑动停止和开始滑动事件
     */
    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    /**
     * Changing mode changes the adapter's row count, so the current label index is read first and
     * reapplied through setSelection, which maps it to the new mode's position.
     */
    public void setCycleEnable(boolean cycleEnable) {
        if (this.cylceEnable != cycleEnable) {
            this.cylceEnable = cycleEnable;
            mAdapter.notifyDataSetChanged();
            setSelection(getSelection());
        }
    }

    @Override
    public void setSelection(int position) {
        // Posted so the jump runs after pending work such as an adapter change; the label index is
        // translated by getPosition before ListView receives it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DateWheelView.super.setSelection(getPosition(position));
            }
        });
    }

    /**
     * In cyclic mode the start moves near the middle of the huge row range, rounded down to a
     * multiple of the label count so the label index is kept: 12 labels and index 3 give
     * 1073741820 + 3 = 1073741823. That row becomes the top row, and the middle row two below
     * shows label 3 because getView subtracts mWheelSize / 2.
     */
    private int getPosition(int position) {
        if (mLabels == null || mLabels.size() == 0)
            return 0;
        else
            return cylceEnable ? (position + (Integer.MAX_VALUE / 2) / mLabels.size() * mLabels.size()) : position;
    }

    /**
     * Turns the middle position back into a label index by removing the mWheelSize / 2 offset and
     * taking the remainder by the label count; 0 means nothing has been recorded yet and is
     * treated as the first label's middle row.
     */
    public int getSelection() {
        if(mCurrentPositon == 0)
            mCurrentPositon = mWheelSize / 2;
        // With mWheelSize 5 and 12 labels, middle position 1073741825 gives (1073741825 - 2) % 12
        // = 3.
        return (mCurrentPositon - mWheelSize / 2) % mLabels.size();
    }


    /**
     * A negative index is clamped to 0, and any lookup failure, such as labels not set or an index
     * out of range, yields an empty string instead of an exception.
     */
    public String getSelectLabel(){
        int i= getSelection();
        if(i< 0){
            i=0;
        }
        try {
            return mLabels.get(i);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * The ids are stored before the new adapter is created, because getView and measureHeight read
     * them; initView then remeasures the row height for the new layout.
     */
    public void setWheelItemLayout(int layoutId, int labelId) {
        this.mItemLayoutId = layoutId;
        this.mItemLabelTvId = labelId;
        mAdapter = new CycleWheelViewAdapter();
        mAdapter.setData(mLabels);
        setAdapter(mAdapter);
        initView();
    }

    /**
     * Each of these three setters recolors the visible rows straight away rather than waiting for
     * the next scroll.
     */
    public void setLabelColor(int labelColor) {
        this.mLabelColor = labelColor;
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    public void setLabelSelectColor(int labelSelectColor) {
        this.mLabelSelectColor = labelSelectColor;
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    public void setAlphaGradual(float alphaGradual) {
        this.mAlphaGradual = alphaGradual;
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    /**
     * 设置个数
     *
     * @param size 个数
     */
    public void setWheelSize(int size) throws CycleWheelViewException {
        // An odd count of at least 3 leaves one middle row with equal rows above and below; other
        // values throw and keep the current size.
        if (size < 3 || size % 2 != 1)
            throw new CycleWheelViewException("Wheel Size Error , Must Be 3,5,7,9...");
        this.mWheelSize = size;
        initView();
    }

    public void setSolid(int solidColor, int seletedSolidColor) {
        this.solidColor = solidColor;
        this.seletedSolidColor = seletedSolidColor;
        initView();
    }

    /**
     * 纯色 填充矩形
     */

    private void initView() {
        // Writes the height into the existing layout params, so the view must already have them,
        // as when inflated from XML or added to a parent.
        mItemHeight = measureHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = mItemHeight * mWheelSize;
        mAdapter.setData(mLabels);
        mAdapter.notifyDataSetChanged();
        setBackgroundDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                int width = getWidth();
                Paint p1 = new Paint();
                p1.setColor(seletedSolidColor);
                Paint p2 = new Paint();
                p2.setColor(solidColor);
                // With mItemHeight 40 and mWheelSize 5, rows 0–80 and 120–200 get solidColor and
                // 80–120, the middle row, gets seletedSolidColor.
                canvas.drawRect(0, 0, width, mItemHeight * (mWheelSize / 2), p2);
                canvas.drawRect(0, mItemHeight * (mWheelSize / 2 + 1), width, mItemHeight * mWheelSize, p2);
                canvas.drawRect(0, mItemHeight * (mWheelSize / 2), width, mItemHeight * (mWheelSize / 2 + 1), p1);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return 0;
            }
        });
    }

    /**
     * Inflates a throwaway row and measures it with no size limits to read its natural height.
     */
    private int measureHeight() {
        View mView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mView.setLayoutParams(params);
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return mView.getMeasuredHeight();
    }

    public class CycleWheelViewAdapter extends BaseAdapter {
        private List<String> mData;

        public CycleWheelViewAdapter() {
            this.mData = new ArrayList<>();
        }

        /**
         * Copies into its own list, so later changes to the caller's list are not seen until
         * setData runs again.
         */
        public void setData(List<String> data) {
            mData.clear();
            mData.addAll(data);
        }

        @Override
        public int getCount() {
            // Non-cyclic count is labels plus mWheelSize - 1 padding rows: 3 labels and mWheelSize
            // 5 give 7 rows.
            return cylceEnable ? Integer.MAX_VALUE : mData.size() + mWheelSize - 1;
        }

        @Override
        public Object getItem(int arg0) {
            return "";
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }


        @Override
        public boolean isEnabled(int position) {
            // No row is enabled, so rows cannot be clicked or highlighted; selection comes only
            // from scrolling.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
            }
            TextView tv = convertView.findViewById(mItemLabelTvId);
            // With 3 labels and mWheelSize 5 (not cycling), rows 2–4 show labels 0–2 and rows 0,
            // 1, 5 and 6 stay blank and invisible.
            if (position >= mWheelSize / 2 && (cylceEnable || position < mData.size() + (mWheelSize / 2))) {
                String label = mData.get((position - mWheelSize / 2) % mData.size());
                tv.setText(label);
                convertView.setVisibility(View.VISIBLE);
            } else {
                tv.setText("");
                convertView.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

    }

    /**
     * 滑动停止选择回调接口
     */
    public interface WheelItemSelectedListener {
        /**
         * position is the label index from getSelection and label its text from getSelectLabel.
         */
        void onItemSelected(int position, String label);
    }

    /**
     * 异常
     */
    public class CycleWheelViewException extends Exception {
        private static final long serialVersionUID = 1L;

        public CycleWheelViewException(String message) {
            super(message);
        }
    }
}
