/*
 * Draws a router-and-access-point topology as a square custom ViewGroup. setG0TopologyInfo()
 * inflates one router item and up to five AP items. onMeasure() sizes the square and every child
 * from the smaller available dimension. onLayout() puts the router across the top and spreads the
 * APs at equal angles around the centre. onDraw() then joins the router icon to each AP with a
 * grey line. Clicks on the router or an AP image go to the OnItemClickListener.
 */
package com.obrelor.old.router.Anew.G0.G0Main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class G0TopologicalView extends ViewGroup {

	private static final String TAG = "G0TopologicalView";
    /**
     * Each AP item is a square whose side is this fraction of the layout side. The margin below is
     * one twelfth of that side.
     */
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 0.25f;//子view的尺寸比例
    private static final float RADIO_PADDING_LAYOUT = 1 / 12F;//整体留出的边空比例
    private static final int ROUTER_HIGH = 65;

    /**
     * Holds the full measured side of the square, not half of it. Layout uses radius / 2 as the
     * centre offset.
     */
    private int mRadius;//菜单的半径

    /**
     * Kept between layout passes and taken modulo 360 at each child. Angles run clockwise from the
     * top, because x uses sin and y uses -cos.
     */
    private double mStartAngle = 0;//开始的角度

    private float mPadding;//布局时的内边距

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    private G0.ROUTE_INFO goRouteInfo;
    private List<G0.AP_INFO> goApInfoList;

    public G0TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);//需要绘制的时候必需设置
        setPadding(0, 0, 0, 0);//去除以前的内边距
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int size;

        // Example: on a 1080x1920 screen with no min sizes and width AT_MOST 800, the defaults are
        // 1080 and 900 (5/6 of 1080). The size is 900, clamped to 800 by the width.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            size = Math.min(widthSize, heightSize);
        } else {
            int defaultWidth = getSuggestedMinimumWidth();
            if (defaultWidth == 0) {//当前布局的minWidth值
                defaultWidth = getDefaultWidth();//默认的值为屏幕的宽或高中最小的值
            }
            int defaultHeight = getSuggestedMinimumHeight();
            if (defaultHeight == 0) {//当前布局的minHeight值
                defaultHeight = (getDefaultWidth() * 5) / 6;//如果没有则默认屏幕最小值的5/6
            }
            size = Math.min(defaultWidth, defaultHeight);
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                size = Math.min(size, widthSize);
            }
        }
        setMeasuredDimension(size, size);
        // The view is square, so this equals the size. With 800 px, every AP child is measured at
        // exactly 200x200 and mPadding becomes about 66.7.
        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());//布局的半径(根据测量的值确定)
        final int childCount = getChildCount();
        final int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
                    MeasureSpec.EXACTLY);
            child.measure(makeMeasureSpec, makeMeasureSpec);
        }

        mPadding = mRadius * RADIO_PADDING_LAYOUT;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int radius = mRadius; //半径
        int childCount = getChildCount();
        if (childCount < 1) {
            return;
        }
        int sonItemWidth = (int) (radius * RADIO_DEFAULT_CHILD_DIMENSION);
        // The router item gets the full width and a fixed height of 65 dp. When it is the only
        // child it fills the whole view.
        int parentItemHeight = Utils.dip2px(mContext, ROUTER_HIGH);
        final View parent = getChildAt(0);
        if (childCount == 1) {
            parent.layout(0, 0, (r - l), (b - t));
            return;
        }
        // Integer division happens before the float conversion, so 4 children give 90°, 6 give 60°
        // and 7 give 51°. Child 0 also moves the angle forward, so the first AP sits at one step,
        // not at 0°.
        float angle = 360 / getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            mStartAngle %= 360;
            if (i == 0) {
                //父视图水平居中
                parent.layout(0, 0, (r - l), parentItemHeight);
            } else {
                //半径
                float tmp = radius / 2f - sonItemWidth / 2;
                //留出相应两侧空边距
                tmp = tmp - mPadding;
                // The extra downward shift by mPadding is used only when there are exactly two APs
                // (three children).
                float tmp2 = 0;
                if (childCount == 3) {
                    tmp2 = mPadding;
                }

                int cl, ct;
                // The horizontal shift depends on the side of the circle. It is 0.2 of the item
                // width on the right half, 0.8 on the left half, and 0.5 at exactly 0° or 180°.
                if ((mStartAngle != 0) && (mStartAngle != 180)) {
                    if ((mStartAngle > 0) && (mStartAngle < 180)) {

                        cl = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) -
                                0.2f * sonItemWidth);
                    } else {
                        cl = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) -
                                0.8f * sonItemWidth);
                    }
                } else {
                    cl = (int) (Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))) -
                            0.5f * sonItemWidth);
                }

                // Example: side 800, item 200, tmp = 400 - 100 - 66.7 ≈ 233. At 90°, cl = 233 - 40
                // + 400 = 593 and ct = -100 + 400 = 300.
                cl = cl + radius / 2;

                // At 180° the item is shifted up by only 0.2 of its width. Example: round(233.3 -
                // 40) = 193, plus 400 gives 593.
                if (mStartAngle == 180) {
                    ct = (int) Math.round(tmp * (Math.cos(Math.toRadians(mStartAngle
                    )) * -1) - 0.2f * sonItemWidth) + (int) tmp2;
                } else {
                    ct = (int) Math.round(tmp * (Math.cos(Math.toRadians(mStartAngle
                    )) * -1) - 0.5f * sonItemWidth) + (int) tmp2;
                }
                ct = ct + radius / 2;
                child.layout(cl, ct, cl + sonItemWidth, ct + sonItemWidth);
            }
            mStartAngle += angle;
        }
    }

    /**
     * Replaces every child view with items built from this data. The route info must be non-null,
     * while the AP list may be null, which leaves only the router.
     */
    public void setG0TopologyInfo(G0.ROUTE_INFO routeInfo, List<G0.AP_INFO>
            apInfoList) {
        this.goRouteInfo = routeInfo;
        this.goApInfoList = apInfoList;
        addItems();
    }

    /**
     * Matches the model string without regard to case. A 0 return leaves the image that the router
     * layout already has.
     */
    private int getResId(String firm) {
        LogUtil.d(TAG, "g0 firm: " + firm);
        if (firm.toLowerCase().contains("g0-8g-poev1.0")) {
            return R.mipmap.topological_router_g0_v1_online;
        } else if (firm.toLowerCase().contains("w30e") || firm.toLowerCase().contains("w18e")) {
            return R.mipmap.topological_w30e_online;
        } else {
            return 0;
        }
    }

    private void addItems() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        //根据用户设置的参数，初始化view
        this.removeAllViews();
        View view = mInflater.inflate(R.layout.g0_topological_router, this, false);//不使用inflate 的
        // root参数,只计算item 的布局参数,使用addview是为了防止重复addview
        ImageView iv = (ImageView) view.findViewById(R.id.iv_router_icon);
        TextView textView = (TextView) view.findViewById(R.id.g0_router_name);
        int resId = getResId(goRouteInfo.getModel());
        if (resId != 0) {
            iv.setImageResource(resId);
        }
        textView.setText(goRouteInfo.getDevName());
        this.addView(view, 0);
        //添加事件
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.routerClick();
                }

            }
        });

        // With no AP list, only the router child exists, so onLayout makes it fill the view.
        if (goApInfoList == null) {
            return;
        }
        for (int i = 0; i < goApInfoList.size(); i++) {

            G0.AP_INFO apInfo = goApInfoList.get(i);
            final int position = i;
            View vie = mInflater.inflate(R.layout.g0_topological_ap, this, false);
            ImageView ima = (ImageView) vie.findViewById(R.id.iv_g0_ap);
            TextView tv_num = (TextView) vie.findViewById(R.id.tv_num);
            TextView g0_ap_name = (TextView) vie.findViewById(R.id.g0_ap_name);
            tv_num.setText(apInfo.getUsrListCount() + "");

            ima.setVisibility(View.VISIBLE);
            // When there are more than five APs, the third slot shows a "more" icon and label and
            // hides the client count. Clicking it still reports position 2.
            if (i == 2 && goApInfoList.size() > 5) {
                ima.setImageResource(goApInfoList.get(i).getOnlineStatus() == 1 ? R.mipmap
                        .more_ap_online : R.mipmap.more_ap_offline);
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
                setNovaImageView(ima, apInfo);
            }
            ima.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.itemClick(v, position);
                    }
                }
            });

            if (i == 2 && goApInfoList.size() > 5) {
                String s = getContext().getString(com.obrelor.resource.R.string.g0_my_device_more);
                g0_ap_name.setText(s);
                tv_num.setVisibility(View.GONE);
            } else {
                String name = apInfo.getDevName();
                g0_ap_name.setVisibility(VISIBLE);
                g0_ap_name.setText(name);
            }
            this.addView(vie);
            // Stops after index 4, so at most five AP items are added whatever the list size.
            if (i >= 4) {
                break;
            }
        }

    }

    /**
     * Returns the smaller of the display's width and height in pixels, used when no min size is
     * set.
     */
    private int getDefaultWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    public interface OnItemClickListener {
        void routerClick();

        void itemClick(View view, int pos);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starts at 1 because child 0 is the router. Each AP gets a line from the bottom centre of
        // the router icon.
        for (int i = 1; i < getChildCount(); i++) {
            View view = getChildAt(0);
            ImageView mImageView = (ImageView) view.findViewById(R.id.iv_router_icon);
            float startX = getSonViewCenterX(view, mImageView);
            float startY = (float) (view.getTop() + mImageView.getBottom());
            float endX;
            float endY;
            float right;
            float left;
            float top;
            // Expects every AP child to contain mesh_item_layout and iv_g0_ap, and child 0 to
            // contain iv_router_icon.
            View vi = getChildAt(i);
            RelativeLayout ll = (RelativeLayout) vi.findViewById(R.id.mesh_item_layout);
            ImageView staImg = (ImageView) vi.findViewById(R.id.iv_g0_ap);
            endX = getSonViewCenterX(vi, ll);
            endY = (float) (vi.getTop() + ll.getTop() + ll.getMeasuredHeight() / 2);
            right = (float) (vi.getRight() - ll.getLeft() - staImg.getLeft());
            top = (float) (vi.getTop() + ll.getTop() + staImg.getTop());
            left = vi.getLeft() + ll.getLeft() + staImg.getLeft();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(2);
            paint.setColor(Color.LTGRAY);
            // A 5 px tolerance decides the direction. An AP to the right ends at its image's left
            // edge and an AP to the left ends at the computed right edge, both at the item's
            // vertical middle. An AP roughly straight below gets a vertical line to its image top.
            if (endX - startX > 5) {

                canvas.drawLine(startX, startY, left, endY, paint);
            } else if (endX - startX < -5) {
                canvas.drawLine(right, endY, startX, startY, paint);
            } else {
                canvas.drawLine(startX, top, startX, startY, paint);
            }
        }
    }

    /**
     * Gives the centre x of the inner view in this group's coordinates, by adding the item's left,
     * the inner view's left and half its measured width.
     */
    private float getSonViewCenterX(View mainView, View sonView) {
        return mainView.getLeft() + sonView.getLeft() + sonView.getMeasuredWidth() / 2;
    }

    private void setNovaImageView(ImageView img, G0.AP_INFO apInfo) {
        img.setImageResource(apInfo.getOnlineStatus() == 1 ? R.mipmap
                .g0_topological_ap_online : R.mipmap.g0_topological_ap_offline);
    }
}
