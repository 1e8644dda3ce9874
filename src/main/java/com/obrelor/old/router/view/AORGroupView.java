/*
 * Shows the device list as a grid of four equal columns with rows 100 dp high, followed by add and
 * delete tiles. setData stores the list and calls addItems, which removes all children and
 * inflates one tile per device plus the action tiles. onMeasure then sizes rows from the child
 * count, and onLayout places child k at column k % 4, row k / 4. Device labels come from remarks
 * fetched through NetWorkUtils, then the device name, then a generic unknown text. Clicks on the
 * add and delete tiles are reported to the listener as ADD or REMOVE; device tiles get no click
 * handler.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class AORGroupView extends ViewGroup {
    /**
     * Must be called before any add or delete tile is clicked, because the click handlers call the
     * listener without a null check.
     */
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * With 20 or more devices only the delete tile is appended. With 1 to 19 devices both the add
     * and delete tiles are appended.
     */
    private final int MAX_COUNT = 20;
    /**
     * Used as MIN_COUNT + 1, the smallest device count that gets device tiles.
     */
    private final int MIN_COUNT = 0;
    private Context mContext;
    // 实际需要的宽度
    private int mRealWidth;
    // 实际的高度
    private int mRealHeigh;
    /**
     * Type codes passed to itemClick: ADD from the add tile, REMOVE from the delete tile.
     */
    private final int ADD = 0;
    private final int REMOVE = 1;
    private int mCount;//子View的个数

    // item的宽度和高度
    private int mRealChildW, mRealChildH;
    private static final String TAG = "MyViewGroup";

    // 设备的集合
    private List<Family.DeviceInfo> mDevs;

    /**
     * Remarks keyed by Ethernet MAC, reloaded at the start of every addItems call.
     */
    private List<Onhosts.DevicMarks> marksList;

    /**
     * Rebuilds all tiles at once; null or an empty list leaves only the add tile.
     */
    public void setData(List<Family.DeviceInfo> devs) {
        this.mDevs = devs;
        addItems();
    }

    private OnItemClickListener mOnItemClickListener;

    public AORGroupView(Context context) {
        this(context, null);
    }

    public AORGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AORGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // mDevs is still null here, so a new view starts with the single add tile.
        addItems();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure mode is ignored: the view takes the full given width and splits it into four
        // equal columns.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        mRealWidth = widthSize;
        // item宽度
        mRealChildW = mRealWidth / 4;
        // item高度
        mRealChildH = Utils.dip2px(getContext(), 100f);

        int childCount = getChildCount();
        // Row count is the child count divided by 4, rounded up: 7 children give 1 full row plus a
        // partial one, so 2 rows, and 8 give exactly 2.
        if (0 != (childCount % 4)) {// 如果没有填充完
            mRealHeigh = (1 + childCount / 4) * mRealChildH;
        } else {// 如果填充完
            mRealHeigh = (childCount / 4) * mRealChildH;
        }

        setMeasuredDimension(mRealWidth, mRealHeigh);

        // 测量child的宽高
        // 调整子View的宽高
        int childMeasureSpec = MeasureSpec.makeMeasureSpec(mRealChildW, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mRealChildH, MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.measure(childMeasureSpec, childHeightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 基数
        int leftDes = 0;
        int topDes = 0;
        // 遍历所有子View，设置其布局位置
        int childCount = getChildCount();
        for (int k = 0; k < childCount; k++) {
            // Example: k = 5 gives column 1 and row 1, so the child's left edge is one column
            // width and its top is one row height; padding is not applied.
            leftDes = (k % 4) * mRealChildW;
            int row = k / 4;
            topDes = row * mRealChildH;
            View childAt = getChildAt(k);
            childAt.layout(leftDes, topDes, leftDes + mRealChildW, topDes
                    + mRealChildH);
        }
    }

    private void addItems() {
        // Remarks are fetched again on every rebuild and read through getMarks below.
        marksList = NetWorkUtils.getInstence().getMarksList();
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // 0 devices gives 1 tile (add). 20 or more devices give size + 1 tiles (delete appended).
        // 1 to 19 devices gives size + 2 tiles (add and delete).
        if (null == mDevs || mDevs.size() < 1) {// 如果还没有设备
            mCount = 1;
        } else if (mDevs.size() >= MAX_COUNT) {// 如果超过20个
            mCount = mDevs.size() + 1;
        } else {
            mCount = mDevs.size() + 2;
        }
        // Old tiles are dropped before new ones are added, so repeated setData calls do not stack
        // children.
        removeAllViews();
        if (null == mDevs || mDevs.size() < 1) {// 如果还没有设备
            View itemView = mInflater.inflate(R.layout.ms_control_dev_item, this, false);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.control_dev_icon);
            TextView textView = (TextView) itemView.findViewById(R.id.control_dev_name);
            imageView.setImageResource(R.mipmap.ic_add);
            textView.setText(com.obrelor.resource.R.string.common_add);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.itemClick(v, ADD);
                }
            });
            addView(itemView);
            return;
        }
        // With 25 devices mCount is 26: indexes 0 to 24 are device tiles and index 25 is the
        // delete tile.
        if (mDevs.size() >= MAX_COUNT) {// 如果达到20个

            for (int i = 0; i < mCount; i++) {
                View itemView = mInflater.inflate(R.layout.ms_control_dev_item, this, false);

                ImageView imageView = (ImageView) itemView.findViewById(R.id.control_dev_icon);
                TextView textView = (TextView) itemView.findViewById(R.id.control_dev_name);
                TextView tv = (TextView) itemView.findViewById(R.id.dev_other_name);
                if (i == mCount - 1) {// 如果是最后一个
                    imageView.setImageResource(R.mipmap.ic_delete);
                    textView.setText(com.obrelor.resource.R.string.common_delete);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.itemClick(v, REMOVE);
                        }
                    });
                } else {
                    Family.DeviceInfo deviceInfo = mDevs.get(i);
                    String ethMac = deviceInfo.getEthaddr();
                    String mark = getMarks(ethMac);
                    // When this lookup returns 0, the generic icon is used and the formatted type
                    // name is shown in the extra text view; otherwise that text view is hidden.
                    int id = Utils.getDeviceLogNoShadowId(ethMac, "");
                    String devTypeName = Utils.getDevTypeNmae(ethMac);
                    if (id == 0) {
                        tv.setVisibility(VISIBLE);
                        tv.setText(Utils.getFiveFormatName(devTypeName));
                        imageView.setImageResource(R.mipmap.device_logo_other_no_shadow);
                    } else {
                        tv.setVisibility(GONE);
                        imageView.setImageResource(id);
                    }

                    String name = deviceInfo.getName();
                    // Label priority: the user remark, then the device name, then the generic
                    // unknown text.
                    if (mark.equals("")) {
                        if (name.equals("")) {
                            mark = mContext.getString(com.obrelor.resource.R.string.net_terminal_unknown);
                        } else {
                            mark = name;
                        }
                    }
                    textView.setText(mark);
                }
                addView(itemView);
            }
        } else if (mDevs.size() < MAX_COUNT && mDevs.size() >= (MIN_COUNT + 1)) {

            // With 3 devices mCount is 5: indexes 0 to 2 are devices, index 3 is the add tile and
            // index 4 the delete tile.
            for (int i = 0; i < mCount; i++) {
                View itemView = mInflater.inflate(R.layout.ms_control_dev_item, this, false);

                ImageView imageView = (ImageView) itemView.findViewById(R.id.control_dev_icon);
                TextView textView = (TextView) itemView.findViewById(R.id.control_dev_name);
                TextView tv = (TextView) itemView.findViewById(R.id.dev_other_name);
                if (i == mCount - 2) {// 如果小于20个,添加一个
                    imageView.setImageResource(R.mipmap.ic_add);
                    textView.setText(com.obrelor.resource.R.string.common_add);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.itemClick(v, ADD);
                        }
                    });
                } else if (i == mCount - 1) {
                    imageView.setImageResource(R.mipmap.ic_delete);
                    textView.setText(com.obrelor.resource.R.string.common_delete);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.itemClick(v, REMOVE);
                        }
                    });
                } else {
                    Family.DeviceInfo deviceInfo = mDevs.get(i);
                    String ethMac = deviceInfo.getEthaddr();
                    String mark = getMarks(ethMac);
                    int id = Utils.getDeviceLogNoShadowId(ethMac, "");
                    String devTypeName = Utils.getDevTypeNmae(ethMac);
                    if (id == 0) {
                        tv.setVisibility(VISIBLE);
                        tv.setText(Utils.getFiveFormatName(devTypeName));
                        imageView.setImageResource(R.mipmap.device_logo_other_no_shadow);
                    } else {
                        tv.setVisibility(GONE);
                        imageView.setImageResource(id);
                    }

                    String name = deviceInfo.getName();
                    LogUtil.i("-----------",name);
                    if (mark.equals("")) {
                        if (name.equals("")) {
                            mark = mContext.getString(com.obrelor.resource.R.string.net_terminal_unknown);
                        } else {
                            mark = name;
                        }
                    }
                    textView.setText(mark);
                }
                addView(itemView);
            }
        }


    }

    /**
     * Scans marksList in order and returns the remark of the first entry with a matching MAC, or
     * an empty string when no marks are loaded or none match, which callers treat as no remark.
     */
    private String getMarks(String EthMac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks devicMarks : marksList) {
                if (EthMac.equals(devicMarks.getEthaddr())) {
                    return devicMarks.getRemark();
                }
            }
        }
        return "";
    }

    /**
     * Receives the tapped tile and ADD (0) or REMOVE (1).
     */
    public interface OnItemClickListener {// 接口回调
        void itemClick(View v, int type);
    }

}
