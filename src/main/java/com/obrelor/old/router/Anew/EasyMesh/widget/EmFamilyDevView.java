/*
 * Displays a family member's bound devices as a grid of tiles, four per row, followed by Add
 * and/or Delete control tiles. The constructor (with no devices yet) and setData call addItems,
 * which rebuilds every tile from mDevs; onMeasure and onLayout then size and place tiles purely by
 * index. setRTK only stores fields, so it must be called before setData to change which control
 * tiles appear. Taps on control tiles reach the listener from setmOnItemClickListener with ADD or
 * REMOVE, so it must be set before tiles are tapped.
 */
package com.obrelor.old.router.Anew.EasyMesh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家人绑定设备视图
 */
public class EmFamilyDevView extends ViewGroup {

    private static final String TAG = "EmFamilyDevView";
    /**
     * Devices shown ahead of the control tiles; null or empty yields only an Add tile.
     */
    private List<Family.DeviceInfo> mDevs; // 设备列表

    private Context mContext;
    /**
     * Total tiles built by addItems: devices plus one or two control tiles, or 1 when there are no
     * devices.
     */
    private int mCount; // 条目数
    private int mRealWidth; // 真实宽度
    private int mRealHeigh; // 真实高度
    private int mRealChildW; // 真实每个item宽度
    private int mRealChildH; // 真实每个item高度

    private int totalCount = 0;
    /**
     * In RTK mode the Add tile depends on totalCount, a count supplied by the caller, instead of
     * the size of mDevs.
     */
    private boolean isRTK = false;

    public EmFamilyDevView(Context context) {
        this(context, null);
    }

    public EmFamilyDevView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmFamilyDevView(Context context, AttributeSet attrs, int defStyleAttrId) {
        super(context, attrs, defStyleAttrId);
        this.mContext = context;
        addItems();
    }

    /**
     * Passed as pos to itemClick to tell the Add tile from the Delete tile.
     */
    private final int ADD = 0;
    private final int REMOVE = 1;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setRTK(int totalCount, boolean isRTK) {
        this.totalCount = totalCount;
        this.isRTK = isRTK;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获得宽度
        mRealWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width is split into four equal columns; any remainder from an uneven width stays unused
        // at the right.
        mRealChildW = mRealWidth / 4; // 设置每项的宽度

        mRealChildH = Utils.dip2px(getContext(), 100); // 设置固定高度

        // 获得个数
        int childCount = this.getChildCount();

        // 计算高度
        if (childCount % 4 != 0) { // 不是4的倍数
            // Rows round up: 6 tiles need 2 rows, so with 100 dp rows the view is 200 dp tall; the
            // parent's height spec is not consulted.
            mRealHeigh = mRealChildH * (childCount / 4 + 1);
        } else {
            mRealHeigh = mRealChildH * (childCount / 4);
        }


        // Own size depends only on the child count, so it can be set before the children are
        // measured.
        setMeasuredDimension(mRealWidth, mRealHeigh);

        // 测量子View
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mRealChildW, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mRealChildH, MeasureSpec.EXACTLY);
        // Each tile is forced to exactly one cell's size, so onLayout can place it by arithmetic
        // alone.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // Tiles fill row by row: index 5 goes to column 1 of row 1, at left = mRealChildW and
            // top = mRealChildH.
            int col = i % 4;
            int row = i / 4;

            int left = col * mRealChildW;
            int top = row * mRealChildH ;
            int right = left + mRealChildW;
            int bottom = top + mRealChildH;

            // 摆放
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * Replaces the list and rebuilds all tiles at once.
     */
    public void setData(List<Family.DeviceInfo> devs) {
        this.mDevs = devs;
        addItems();
    }

    // 创建测试数据,设备绑定数
    private List<Family.DeviceInfo> createData() {
        // Builds 30 sample entries with ids 0–29, numbered names and one fixed MAC.
        List<Family.DeviceInfo> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(i).setName("test info-" + i)
                    .setEthaddr("EF:23:AC:E2:E3:13").build();

            list.add(deviceInfo);
        }

        return list;
    }

    private void addItems() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // With no devices, only an Add tile is shown. Below the 30-device limit (for RTK, a
        // totalCount below 30), Add and Delete tiles follow the devices; otherwise only Delete
        // follows them.
        if (mDevs == null || mDevs.size() < 1) {
            mCount = 1;
        } else {
            // && binds tighter than ||, so this reads (not RTK and fewer than 30 devices) or (RTK
            // and totalCount under 30); the same test picks the branch below.
            if (!isRTK && mDevs.size() < 30 || isRTK && totalCount < 30) {
                mCount = mDevs.size() + 2;
            } else {
                mCount = mDevs.size() + 1;
            }
        }

        // Clears old tiles so repeated setData calls replace the grid instead of appending to it.
        removeAllViews();

        if (mDevs != null && mDevs.size() >= 1) {
            if (!isRTK && mDevs.size() < 30 || isRTK && totalCount < 30) {
                for (int i = 0; i < mCount; i++) {
                    View view = mInflater.inflate(R.layout.em_item_family_control_dev_layout, this, false);
                    ImageView icon = view.findViewById(R.id.control_dev_icon);
                    TextView name = view.findViewById(R.id.control_dev_name);
                    TextView otherName = view.findViewById(R.id.dev_other_name);

                    // With mCount = devices + 2, index mCount - 2 is Add and mCount - 1 is Delete:
                    // 3 devices give device tiles 0–2, Add at 3 and Delete at 4.
                    if (i == mCount - 2) {
                        icon.setImageResource(R.drawable.em_ic_family_add);
                        name.setText(com.obrelor.resource.R.string.common_add);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.itemClick(view, ADD);
                            }
                        });
                    } else if (i == mCount - 1) {
                        icon.setImageResource(R.drawable.em_ic_family_del);
                        name.setText(com.obrelor.resource.R.string.common_delete);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.itemClick(view, REMOVE);
                            }
                        });
                    } else {
                        // Only indices below mCount - 2 reach here, so mDevs.get(i) stays in
                        // range.
                        Family.DeviceInfo device = mDevs.get(i);
                        String mac = device.getEthaddr();
                        String alias = EMUtils.getDeviceAlias(mac, device.getName());
                        int deviceLogId = Utils.getDeviceLogNoShadowId(mac, "");
                        String devTypeName = Utils.getDevTypeNmae(mac);
                        // An icon id of 0 means no dedicated icon: a generic icon is used and a
                        // formatted type name derived from the MAC is shown; otherwise the extra
                        // label is hidden.
                        if (deviceLogId == 0) {
                            otherName.setVisibility(VISIBLE);
                            otherName.setText(Utils.getFiveFormatName(devTypeName));
                            icon.setImageResource(R.mipmap.device_logo_other_no_shadow);
                        } else {
                            otherName.setVisibility(GONE);
                            icon.setImageResource(deviceLogId);
                        }
                        name.setText(alias);
                    }

                    // Inflated with attachToRoot false, so each tile is added here explicitly in
                    // index order, which onLayout relies on.
                    addView(view);
                }
            } else {
                for (int i = 0; i < mCount; i++) {
                    View view = mInflater.inflate(R.layout.em_item_family_control_dev_layout, this, false);
                    ImageView icon = view.findViewById(R.id.control_dev_icon);
                    TextView name = view.findViewById(R.id.control_dev_name);
                    TextView otherName = view.findViewById(R.id.dev_other_name);
                    // Here mCount is devices + 1, so only the last tile is Delete and every lower
                    // index is a device.
                    if (i == mCount - 1) {
                        icon.setImageResource(R.drawable.em_ic_family_del);
                        name.setText(com.obrelor.resource.R.string.common_delete);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.itemClick(view, REMOVE);
                            }
                        });
                    } else {
                        Family.DeviceInfo device = mDevs.get(i);
                        String mac = device.getEthaddr();
                        String alias = EMUtils.getDeviceAlias(mac, device.getName());
                        int deviceLogId = Utils.getDeviceLogNoShadowId(mac, "");
                        String devTypeName = Utils.getDevTypeNmae(mac);
                        if (deviceLogId == 0) {
                            otherName.setVisibility(VISIBLE);
                            otherName.setText(Utils.getFiveFormatName(devTypeName));
                            icon.setImageResource(R.mipmap.device_logo_other_no_shadow);
                        } else {
                            otherName.setVisibility(GONE);
                            icon.setImageResource(deviceLogId);
                        }
                        name.setText(alias);
                    }

                    addView(view);
                }
            }
        } else {
            // Single Add tile; its extra name label is left as the layout defines it.
            View view = mInflater.inflate(R.layout.em_item_family_control_dev_layout, this, false);
            ImageView icon = view.findViewById(R.id.control_dev_icon);
            TextView name = view.findViewById(R.id.control_dev_name);
            icon.setImageResource(R.drawable.em_ic_family_add);
            name.setText(com.obrelor.resource.R.string.common_add);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.itemClick(view, ADD);
                }
            });

            addView(view);
        }
    }

    /**
     * pos carries ADD or REMOVE, not a tile index.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int pos);
    }

}
