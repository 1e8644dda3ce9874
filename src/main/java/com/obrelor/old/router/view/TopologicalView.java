/*
 * Lays out up to six mesh-node items on a circle inside a square view and draws a line between
 * every pair of them. setMeshNodeList stores the node list and the per-node device counts, then
 * addItems inflates one item per node; when there are more than six nodes, index 3 becomes a
 * "more" item. onMeasure sizes the square and the items, and onLayout places the items clockwise
 * from the top. onDraw joins each pair with a solid green line when the first node's association
 * list names the second, and a dashed gray line otherwise. getLinePoint and its position helpers
 * choose which edge of each item a line touches, and the icon helpers pick a normal, moderate or
 * trouble image from status, role and signal. Drawing relies on child index i matching
 * meshNodeList entry i, which addItems sets up by adding children in list order.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopologicalView extends ViewGroup {
    /**
     * menu的半径
     */
    private int mRadius;
    /**
     * 该容器内child item的默认尺寸
     */
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;
    /**
     * menu的内边距margin
     */
    private float mPadding;
    /**
     * 该容器的内边距,无视padding属性，如需边距请用该变量
     */
    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;
    /**
     * 菜单的开始的位置 radio
     */
    private double mStartAngle = 0;
    /**
     * Item的点击事件接口
     */
    private OnItemClickListener mOnItemClickListener;

    private static final String TAG = "TopologyView";

    /**
     * Layout inflated for every node. It must contain a RelativeLayout with id mesh_item_layout,
     * which getViewRotePoint casts unconditionally. It must also contain tv_num whenever it has
     * mesh_item_text.
     */
    private int mMenuItemLayoutId = R.layout.mesh_note_item;

    /**
     * Drawing is enabled because the connecting lines are painted in onDraw. Padding is zeroed
     * because placement uses mPadding instead.
     */
    public TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false); // 会调用onDraw()方法
        this.setPadding(0, 0, 0, 0);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 测量menu的尺寸
        int resWidth = 0;
        int resHeight = 0;

        int widthSpaceSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpaceMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpaceSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpaceMode = MeasureSpec.getMode(heightMeasureSpec);

        // 宽高均为精确值时取较小者
        if (widthSpaceMode == MeasureSpec.EXACTLY
                && heightSpaceMode == MeasureSpec.EXACTLY) {
            // Example with both specs exact at 1080 by 900: the view becomes a 900 square, so
            // mRadius is 900, each item is 225 and mPadding is 75.
            resWidth = resHeight = Math.min(widthSpaceSize, heightSpaceSize);
        } else { // wrap_content模式则取默认值
            // Without exact specs, width falls back to the smaller screen side and height to five
            // sixths of it, unless a minimum size is set. The square takes the smaller value, so a
            // 1080 by 2340 screen with no minimums gives 900.
            int defaultDemension = getSuggestedMinimumWidth();
            resWidth = defaultDemension == 0 ? getDefaultWidth() : defaultDemension;

            defaultDemension = getSuggestedMinimumHeight();
            resHeight = defaultDemension == 0 ? getDefaultWidth() * 5 / 6 : defaultDemension;

            resWidth = resHeight = Math.min(resWidth, resHeight);
        }
        // The size must be set first because mRadius is read back from the measured size. mRadius
        // holds the full side length, not half of it; onLayout halves it to find the centre.
        setMeasuredDimension(resWidth, resHeight);

        // 获得menu半径
        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());
        Log.d(TAG, "mRadius = " + mRadius);

        // menu item数量
        final int count = getChildCount();
        Log.d(TAG, "count = " + count);
        // menu item尺寸
        int defaultChildDimension = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        // Each visible child is forced to an exact square a quarter of the side, matching
        // itemDimension in onLayout. GONE children are skipped here but are still positioned in
        // onLayout.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // 设置每个menu item的尺寸
            child.measure(MeasureSpec.makeMeasureSpec(defaultChildDimension,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                    defaultChildDimension, MeasureSpec.EXACTLY));
        }

        // menu 的内边距
        mPadding = RADIO_PADDING_LAYOUT * mRadius;
    }

    public interface OnItemClickListener {
        void itemClick(View view, int pos);
    }

    /**
     * 设置item的点击事件接口
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // layoutR is the side length, so layoutR / 2 is the centre on both axes.
        int layoutR = mRadius;

        // item数量
        int itemCount = getChildCount();
        if (itemCount < 1) return;
        // item的尺寸
        int itemDimension = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);

        if (itemCount == 1) {//如果总item数量为1，则让其居中

            // For a single item with a 900 side and 225 items, leftMid is 450 - 112.5 cast to 337,
            // used for both left and top.
            int leftMid = (int) (layoutR / 2 - itemDimension * 0.5f);
            View itemView = getChildAt(0);

            itemView.layout(leftMid, leftMid, leftMid + itemDimension, leftMid + itemDimension);

        } else {

            // 根据menu item的数量，确定一个item所占的空间
            float itemSpace = 360 / getChildCount();
            // 根据menu item的个数，进行布局menu item
            for (int i = 0; i < itemCount; i++) {
                // Angles step by 360 / count in integer division, so six items sit at 0, 60 … 300
                // degrees but seven step by 51. mStartAngle is a field, so each layout pass starts
                // from the angle the previous pass ended on, reduced modulo 360.
                View itemView = getChildAt(i);
                //将开始的角度限制在360°
                mStartAngle %= 360;
                // 计算中心点到menu item中心的距离
                float tmp = layoutR / 2f - itemDimension / 2 - mPadding;
                //三个item时，整体向下偏移一个内边距
                float offset = itemCount == 3 ? mPadding : 0;
                /**
                 * 确定menu item的位置
                 */
                int idealRadius = layoutR / 2;
                // Angle 0 is straight up and angles grow clockwise, because x uses sine and y uses
                // minus cosine. With a 900 side, 225 items and 75 padding, tmp is 450 - 112 - 75 =
                // 263. Item 0 then gets left 450 + round(-112.5) = 338 and top 450 + round(-375.5)
                // = 75.
                int l1 = idealRadius + (int) Math.round(tmp * Math.sin(Math.toRadians(mStartAngle)) - itemDimension * 0.5f);
                int t1 = idealRadius + (int) Math.round(tmp * (-1) * Math.cos(Math.toRadians(mStartAngle)) - itemDimension * 0.5f) + (int) offset;


                itemView.layout(l1, t1, l1 + itemDimension, t1 + itemDimension);
                /**
                 * 调用onMeasure计算了menu的大小后，将起始角度根据平均分配的角度，累加。
                 */
                // 累加每个item占的角度
                mStartAngle += itemSpace;
            }
        }
    }

    /**
     * Read by onDraw for every child pair, so its entries must line up with the children by index.
     */
    public List<Node.MxpInfo> meshNodeList;
    private List<MeshNodeNumBean> meshNodeBeanList;
    private Context mContext;

    /**
     * Replaces both lists and rebuilds all children immediately. The device-count list is read
     * only during this rebuild, so later changes to it show up only after the next call.
     */
    public void setMeshNodeList(List<Node.MxpInfo> meshNodeList, List<MeshNodeNumBean> meshNodeBeanList) {
        this.meshNodeList = meshNodeList;
        this.meshNodeBeanList = meshNodeBeanList;
        addItems();
    }

    /**
     * 添加菜单项
     */
    private void addItems() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());


        /**
         * 根据节点列表，初始化view
         */
        removeAllViews();
        // A null list leaves the view empty after removeAllViews; an empty list does the same
        // through the loop.
        if (meshNodeList == null) return;
        for (int i = 0; i < meshNodeList.size(); i++) {
            // Final copy of the index for the click listener, which reports the list index of the
            // tapped item.
            final int j = i;
            Node.MxpInfo mIndBean = meshNodeList.get(i);
            View view = mInflater.inflate(mMenuItemLayoutId, this, false);
            ImageView iv = (ImageView) view
                    .findViewById(R.id.mesh_item_image);
            TextView tv = (TextView) view.findViewById(R.id.mesh_item_text);

            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);


            if (iv != null) {
                iv.setVisibility(View.VISIBLE);

                // With more than six nodes, slot 3 shows the "more" icon instead of node 3's own
                // status icon.
                if (i == 3 && meshNodeList.size() > 6) {
                    iv.setImageResource(R.mipmap.ic_more_dev);
                } else {
                    setNovaImageView(iv, mIndBean);
                }

                //设置点击监听器
                iv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(arg0, j);
                        }
                    }

                });
            }

            if (tv != null) {
                if (i == 3 && meshNodeList.size() > 6) {
                    tv.setText(com.obrelor.resource.R.string.mesh_home_topo_more);
                    // The more item counts the devices of node 3 plus every node from index 6 on,
                    // which get no slot of their own. For example, eight nodes sum nodes 3, 6 and
                    // 7.
                    int devNum = getConnectNodeDevNum(meshNodeList.get(i).getSerialNum());
                    for (int k = meshNodeList.size() - 1; k > 5; k--) {
                        devNum += getConnectNodeDevNum(meshNodeList.get(k).getSerialNum());
                    }
                    tv_num.setText(String.valueOf(devNum));
                    // The badge shows only for a count above zero.
                    tv_num.setVisibility(devNum > 0 ? View.VISIBLE : View.GONE);
                } else {
                    int devNum = getConnectNodeDevNum(mIndBean.getSerialNum());
                    tv_num.setText(String.valueOf(devNum));
                    tv_num.setVisibility(devNum > 0 ? View.VISIBLE : View.GONE);
                    String label = mIndBean.getLocation();
                    tv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(label)) {
                        tv.setText(label);
                    } else {
                        // Without a location, a serial that is empty or shorter than six
                        // characters shows "N/A". Otherwise role 1 gets the gateway default name
                        // and any other role gets the node default name.
                        if (TextUtils.isEmpty(mIndBean.getSerialNum())
                                || mIndBean.getSerialNum().length() < 6) {
                            tv.setText("N/A");
                        } else {
                            if (mIndBean.getRole() == 1) {

                                tv.setText(mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name));
                            } else {
                                tv.setText(mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name));
                            }

                        }

                    }

                }
            }

            // 添加view到容器中
            addView(view);


            // The loop stops after adding index 5, so at most six children exist; later nodes only
            // feed the more count.
            if (i >= 5) break;
        }
    }

    /**
     * Returns the online count of the first entry whose sn equals the given one, or 0 when the
     * list is null or nothing matches. sn must be non-null because equals is called on it.
     */
    private int getConnectNodeDevNum(String sn) {
        int devNum = 0;
        if (meshNodeBeanList == null) return devNum;
        for (int j = 0; j < meshNodeBeanList.size(); j++) {
            if (sn.equals(meshNodeBeanList.get(j).getSn())) {
                devNum = meshNodeBeanList.get(j).getOnlineNum();
                break;
            }

        }
        return devNum;
    }

    /**
     * 绘制虚线
     *
     * @param canvas :绘图画布
     */
    private void paintDottedLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        // 5 px dash and 5 px gap with phase 1, drawn as a 1 px light-gray stroke. A new Paint and
        // Path are built on every call.
        DashPathEffect dbe = new DashPathEffect(new float[]{5, 5}, 1);
        Paint paintLine = new Paint();
        paintLine.reset();
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(1);
        paintLine.setColor(Color.rgb(0xc2, 0xc2, 0xc2));
        paintLine.setAntiAlias(true);
        paintLine.setPathEffect(dbe);
        Path pathMain = new Path();
        pathMain.moveTo(x1, y1);
        pathMain.lineTo(x2, y2);
        canvas.drawPath(pathMain, paintLine);
    }

    /**
     * The smaller of the screen's pixel width and height, used when the measure specs are not both
     * exact.
     */
    private int getDefaultWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        int height = display.heightPixels;
        int width = display.widthPixels;
        return Math.min(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each unordered pair of children is visited once (j > i), so six items draw 15 lines.
        for (int i = 0; i < getChildCount(); i++) {

            final int fistItem = i; // 要连接的首个节点

            for (int j = i + 1; j < getChildCount(); j++) {
                // Endpoints depend on each node's product type, because getViewRotePoint uses
                // different insets per product.
                final int lastItem = j;// 要连接的末项节点
                // 要连接的首个节点
                View oneView = getChildAt(fistItem);
                // 要连接的末项节点
                View sixthView = getChildAt(lastItem);
                //获取绘制线的点坐标
                float[][] points = getLinePoint(oneView, sixthView, fistItem, lastItem, Utils.getProductType(meshNodeList.get(i).getMode(), meshNodeList.get(i).getSerialNum()), Utils.getProductType(meshNodeList.get(j).getMode(), meshNodeList.get(j).getSerialNum()));
                // The test is one-directional: the line is solid only when node i's list names
                // node j's serial, and node j listing node i does not count.
                if (isAssoc(meshNodeList.get(i), meshNodeList.get(j))) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(1f);
                    paint.setColor(0xff78c544);
                    canvas.drawLine(points[0][0], points[0][1], points[1][0], points[1][1], paint);
                } else {
                    //绘制虚线
                    paintDottedLine(canvas, points[0][0], points[0][1], points[1][0], points[1][1]);
                }
            }
        }
    }


    /**
     * @param position        此点节点位置
     * @param pos_             目标节点位置
     */
    public float[][] getLinePoint(View view1_itemView1, View view2_itemView2, int position, int pos_, String product, String product1) {
        // Returns {start, end}, each an {x, y} in this view's coordinates: start on view1's edge,
        // end on view2's. Side codes are 1 top, 2 bottom, 3 left, 4 right. Lefts or tops within 3
        // px count as the same column or row. Otherwise the side depends on whether an item is on
        // the vertical axis, whether the two are ring neighbours, and whether an item is at the
        // bottom.
        float[][] points = new float[2][2];
        //节点view的Y坐标
        int view1_item1_top = view1_itemView1.getTop();
        int view2_item2_top = view2_itemView2.getTop();
        //节点view的X坐标
        int view1_item1_left = view1_itemView1.getLeft();
        int view2_item2_left = view2_itemView2.getLeft();
        //1.判断位置
        //2.判断绘制的点
        //注意：view1:代表此点节点 view2：代表要绘制线的终点 position:此点的位置 pos_:终点的位置
        if (Math.abs(view1_item1_left - view2_item2_left) < 3) {//1节点和终点x轴在一条线上，绘制线的点在view的上下中点
            //获取view的中点上下
            if (view1_item1_top > view2_item2_top) {
                points[0] = getViewRotePoint(view1_itemView1, 1, product);
            } else {
                points[0] = getViewRotePoint(view1_itemView1, 2, product);
            }
            if (view1_item1_top < view2_item2_top) {
                points[1] = getViewRotePoint(view2_itemView2, 1, product1);
            } else {
                points[1] = getViewRotePoint(view2_itemView2, 2, product1);
            }
            return points;
        } else if (Math.abs(view1_item1_top - view2_item2_top) < 3) {//1节点和终点y轴在一条线上，绘制线的点在view中左中右
            // Same row: the item on the right uses its left side and the one on the left uses its
            // right side.
            if (view1_item1_left > view2_item2_left) {
                points[0] = getViewRotePoint(view1_itemView1, 3, product);
            } else {
                points[0] = getViewRotePoint(view1_itemView1, 4, product);
            }
            if (view1_item1_left < view2_item2_left) {
                points[1] = getViewRotePoint(view2_itemView2, 3, product1);
            } else {
                points[1] = getViewRotePoint(view2_itemView2, 4, product1);
            }
            return points;
        } else if (view1_item1_top < view2_item2_top) {//1节点高于终点
            //绘制方位在y点位在节点的上中下，x在左中右
            if (isToplogViewCenter(position)) {//如果处于中心
                // Example with six items: from 0 (top) to 2, which is not adjacent, the line
                // leaves 0's bottom. From 0 to 1, which is adjacent, it leaves 0's right side
                // because 1 lies further right.
                if (!isViewAdjacent(position, pos_)) {//在中心点且非相邻，绘制到下方
                    points[0] = getViewRotePoint(view1_itemView1, 2, product);
                } else if (view1_item1_left > view2_item2_left) {//中心点上方且相邻，终点在1的左侧
                    points[0] = getViewRotePoint(view1_itemView1, 3, product);
                } else {//中心点上方且相邻，终点在1的右侧
                    points[0] = getViewRotePoint(view1_itemView1, 4, product);
                }
            } else {
                // An off-axis start leaves a neighbour from its bottom, and a non-neighbour from
                // the side facing the end item.
                if (isViewAdjacent(position, pos_)) {//相邻，则点在节点正下方
                    points[0] = getViewRotePoint(view1_itemView1, 2, product);
                } else {
                    if (view1_item1_left > view2_item2_left) {//梯子形状：位置如上
                        points[0] = getViewRotePoint(view1_itemView1, 3, product);
                    } else {//梯子形状：位置如下
                        points[0] = getViewRotePoint(view1_itemView1, 4, product);
                    }
                }
            }


            // An end item on the axis meets a neighbour on the side facing the start, and a
            // non-neighbour at its top.
            if (isToplogViewCenter(pos_)) {//终点是中心
                if (isViewAdjacent(position, pos_)) {//中心点，下方且相邻,绘制到1的左或右侧
                    if (view2_item2_left > view1_item1_left) {
                        points[1] = getViewRotePoint(view2_itemView2, 3, product1);
                    } else {
                        points[1] = getViewRotePoint(view2_itemView2, 4, product1);
                    }
                } else {
                    points[1] = getViewRotePoint(view2_itemView2, 1, product1);
                }
            } else {
                // An off-axis end at the bottom or beside the start is met at its top; otherwise
                // it is met on the side facing the start.
                if (isViewInbotton(pos_)) {//位置在底部，绘制到上面
                    points[1] = getViewRotePoint(view2_itemView2, 1, product1);
                } else {
                    if (isViewAdjacent(position, pos_)) {//相邻
                        points[1] = getViewRotePoint(view2_itemView2, 1, product1);
                    } else {//梯子形状，绘制到左或右
                        if (view1_item1_left < view2_item2_left) {
                            points[1] = getViewRotePoint(view2_itemView2, 3, product1);
                        } else {
                            points[1] = getViewRotePoint(view2_itemView2, 4, product1);
                        }
                    }
                }


            }
            return points;

        } else if (view1_item1_top > view2_item2_top) {//1节点低于终点
            // Start below end mirrors the case above. An axis start uses the facing side for
            // neighbours and the top otherwise. An off-axis start uses the top when it neighbours
            // the end or is at the bottom, and the facing side otherwise.
            if (isToplogViewCenter(position)) {//位置在中心
                if (isViewAdjacent(position, pos_)) {//相邻，绘制到左或右
                    if (view1_item1_left > view2_item2_left) {
                        points[0] = getViewRotePoint(view1_itemView1, 3, product);
                    } else {
                        points[0] = getViewRotePoint(view1_itemView1, 4, product);
                    }

                } else {//非相邻，绘制到上方
                    points[0] = getViewRotePoint(view1_itemView1, 1, product);
                }
            } else {//此点不在中心

                if (isViewAdjacent(position, pos_) || isViewInbotton(position)) {//相邻或在底部，绘制到上方
                    points[0] = getViewRotePoint(view1_itemView1, 1, product);
                } else {//梯子
                    if (view1_item1_left > view2_item2_left) {//梯子在上
                        points[0] = getViewRotePoint(view1_itemView1, 3, product);
                    } else {
                        points[0] = getViewRotePoint(view1_itemView1, 4, product);
                    }
                }
            }

            // An end above the start on the axis meets neighbours on the facing side and others at
            // its bottom. An off-axis end meets neighbours at its bottom and others on the side
            // facing the start.
            if (isToplogViewCenter(pos_)) {//终点是中心
                if (isViewAdjacent(position, pos_)) {//中心且相邻，绘制到1的左或右侧
                    if (view2_item2_left > view1_item1_left) {
                        points[1] = getViewRotePoint(view2_itemView2, 3, product1);
                    } else {
                        points[1] = getViewRotePoint(view2_itemView2, 4, product1);
                    }
                } else {
                    points[1] = getViewRotePoint(view2_itemView2, 2, product1);
                }
            } else {//非中心
                if (isViewAdjacent(position, pos_)) {//相邻，绘制到2
                    points[1] = getViewRotePoint(view2_itemView2, 2, product1);
                } else {//梯子形状，绘制到左或右
                    if (view1_item1_left < view2_item2_left) {
                        points[1] = getViewRotePoint(view2_itemView2, 3, product1);
                    } else {
                        points[1] = getViewRotePoint(view2_itemView2, 4, product1);
                    }
                }
            }
            return points;
        } else {
            if (view1_item1_left < view2_item2_left) {//1在终点左侧
                points[0] = getViewRotePoint(view1_itemView1, 4, product);
                points[1] = getViewRotePoint(view2_itemView2, 3, product1);
            } else {//1在终点右侧
                points[0] = getViewRotePoint(view1_itemView1, 3, product);
                points[1] = getViewRotePoint(view2_itemView2, 4, product1);
            }
            return points;
        }
    }

    //获取四边的坐标 1：上，2：下，3：左，4：右
    private float[] getViewRotePoint(View view1_3_itemView1, int state, String product) {
        //获取节点view中用于布局的background
        RelativeLayout rl = (RelativeLayout) view1_3_itemView1.findViewById(R.id.mesh_item_layout);
        // The point is the item's left/top plus the offsets of its mesh_item_layout, which puts it
        // in this view's coordinates.
        float[] point = new float[2];
        // Insets by product: mw5v10 uses a quarter of the height top and bottom and 3/10 and 2/7
        // of the width left and right. mw5sv20 uses a ninth of the height and a quarter of the
        // width, and any other product a ninth of both. All use integer division, so a 200 px
        // mw5v10 gives 60 and 57 px. product must be non-null, and a state outside 1 to 4 returns
        // {0, 0}.
        if (product.equals("mw5v10")) {
            if (state == 1) {//上
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getHeight() / 4;
            } else if (state == 2) {//下
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getBottom() - rl.getHeight() / 4;
            } else if (state == 3) {//左
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getWidth() * 3 / 10;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            } else if (state == 4) {//右
                point[0] = view1_3_itemView1.getLeft() + rl.getRight() - rl.getWidth() * 2 / 7;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            }
        } else if (product.equals("mw5sv20")) {
            if (state == 1) {//上
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getHeight() / 9;
            } else if (state == 2) {//下
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getBottom() - rl.getHeight() / 9;
            } else if (state == 3) {//左
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getWidth() / 4;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            } else if (state == 4) {//右
                point[0] = view1_3_itemView1.getLeft() + rl.getRight() - rl.getWidth() / 4;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            }
        } else {
            if (state == 1) {//上
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getHeight() / 9;
            } else if (state == 2) {//下
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
                point[1] = view1_3_itemView1.getTop() + rl.getBottom() - rl.getHeight() / 9;
            } else if (state == 3) {//左
                point[0] = view1_3_itemView1.getLeft() + rl.getLeft() + rl.getWidth() / 9;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            } else if (state == 4) {//右
                point[0] = view1_3_itemView1.getLeft() + rl.getRight() - rl.getWidth() / 9;
                point[1] = view1_3_itemView1.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
            }
        }
        return point;
    }


    /**
     * 此点是不是中心点：第一个点，或偶数个节点时的第 count/2 个点
     */
    private boolean isToplogViewCenter(int position) {
        // Index 0 sits at 0° (top) and, with an even count, index count/2 at 180° (bottom), so
        // these are the items on the vertical axis. For six items that is 0 and 3; with an odd
        // count only 0 qualifies.
        if (position == 0) {
            return true;
        } else if (getChildCount() % 2 == 0 && position == getChildCount() / 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 此点是否与要绘制的点相邻（首尾也视为相邻）
     */
    private boolean isViewAdjacent(int item, int item_) {
        // Ring neighbours differ by 1, or by count - 1 for the first and last, e.g. 0 and 5 of
        // six.
        int item_d = item_ - item;
        if (Math.abs(item_d) == 1) {
            return true;
        } else if (Math.abs(item_d) == getChildCount() - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 此点位置是否在底部
     */
    private boolean isViewInbotton(int position) {
        // Even counts have one bottom item at count/2 and odd counts two. For example, five items
        // in 72° steps put 2 (144°) and 3 (216°) at the bottom.
        if (getChildCount() % 2 == 0) {
            return position == getChildCount() / 2 ? true : false;
        } else {
            return position == getChildCount() / 2 || position == getChildCount() / 2 + 1 ? true : false;
        }
    }

    private boolean isAssoc(Node.MxpInfo nodeInfo,Node.MxpInfo nodeInfo2 ) {
        // True when any association entry of the first node has an assocSn equal to the second
        // node's serial; a null or empty list gives false.
        boolean isAssoc = false;
        List<Node.AssocNodeInfo>  assocNodeInfoList = nodeInfo.getAssocListList();
        if(assocNodeInfoList == null || assocNodeInfoList.size() <1){
            isAssoc = false;
        }else {
            for (Node.AssocNodeInfo i :assocNodeInfoList){
                if(i.getAssocSn().equals(nodeInfo2.getSerialNum())){
                    isAssoc = true;
                    break;
                }
            }
        }
        return isAssoc;
    }


    /**
     * Role value that setNovaImageView shows as normal without a signal check.
     */
    private final int MPP = 1;
    private final String NOVA = "nova";
    private final String MW5V10 = "mw5v10";
    private final String MW3V10 = "mw3v10";

    private final String MW5V20_MAIN = "mw5v20";
    private final String MW5V20_ORDER = "mw5sv20";
    /**
     * Resource suffix getResId falls back to when no icon exists for the product.
     */
    private final String UNKNOWN = "unknown";


    private int getResId(String prefix, String mProduct) {
        int resId;
        // Looks up a mipmap named prefix plus product, e.g. ic_node_normal_mw5v10, then prefix
        // plus unknown. If both are missing the result is 0.
        resId = mContext.getResources().getIdentifier(prefix + mProduct, "mipmap", mContext.getPackageName());

        if (resId == 0) {
            resId = mContext.getResources().getIdentifier(prefix + UNKNOWN, "mipmap", mContext.getPackageName());
        }
        return resId;
    }

    private void setNovaImageView(ImageView imageView, Node.MxpInfo mIndBean) {

        String sn = mIndBean.getSerialNum();

        //设置产品前缀
        String mProduct = Utils.getProductType(mIndBean.getMode(), sn);
        // A status other than 1 shows the trouble icon before role or signal are considered. Role
        // MPP then shows normal, and any other role is graded by its association signals.
        if (mIndBean.getStatus() != 1) {
            //子节点未连接
            imageView.setImageResource(getResId("ic_node_trouble_", mProduct));


        } else if (mIndBean.getRole() == MPP) {//表示MPP，直接显示优质
            imageView.setImageResource(getResId("ic_node_normal_", mProduct));

        } else {
            List<Node.AssocNodeInfo> mAssocList = mIndBean.getAssocListList();
            setImageViewBySignal(imageView, mAssocList, mProduct);

        }

    }

    private void setImageViewBySignal(ImageView imageView, List<Node.AssocNodeInfo> mAssocList, String mProduct) {
        // With no association entries the normal icon is shown.
        if (mAssocList != null && mAssocList.size() > 0) {//当存在关联节点下

            List<Integer> lv_2gList = new ArrayList<>();
            List<Integer> lv_5gList = new ArrayList<>();
            for (Node.AssocNodeInfo assc : mAssocList) {
                // Any wired association ends the scan at once with the normal icon, whatever the
                // radio readings.
                if (assc.hasWiredEn() && assc.getWiredEn()) {// 存在有线连接,直接显示优质
                    imageView.setImageResource(getResId("ic_node_normal_", mProduct));
                    return;
                }

                if (assc.hasWl2GRssi()) {
                    lv_2gList.add(assc.getWl2GRssi());
                }
                if (assc.hasWl5GRssi()) {
                    lv_5gList.add(assc.getWl5GRssi());
                }
            }
            // Sorting ascending puts the strongest RSSI last. A band with no readings keeps -100,
            // which falls into the weakest tier.
            Collections.sort(lv_5gList);
            Collections.sort(lv_2gList);
            int lv_5g = -100;
            int lv_2g = -100;
            lv_5g = lv_5gList.size() > 0 ? lv_5gList.get(lv_5gList.size() - 1) : lv_5g;
            lv_2g = lv_2gList.size() > 0 ? lv_2gList.get(lv_2gList.size() - 1) : lv_2g;
            setSignalLevel(imageView, lv_5g, lv_2g, mProduct);
        } else {

            imageView.setImageResource(getResId("ic_node_normal_", mProduct));
        }
    }

    private void setSignalLevel(ImageView iv, int lv_5g, int lv_2g, String mProduct) {
        boolean isHighModeOpen = NetWorkUtils.getInstence().isHighModeOpen();
        LogUtil.i(TAG, "isHighModeOpen" + isHighModeOpen + "lv_5g =" + lv_5g + " lv_2g=" + lv_2g);
        // 5G at -65 or better is normal. Below that, the icon is moderate when high mode is on or
        // 2G is at least -80, and trouble otherwise. Example: 5G -70, 2G -85 and high mode off
        // give trouble.
        if (lv_5g >= -65) {
            iv.setImageResource(getResId("ic_node_normal_", mProduct));
        } else if (lv_5g <= -65 && lv_5g >= -80) {
            if (isHighModeOpen) {
                iv.setImageResource(getResId("ic_node_moderate_", mProduct));
            } else {
                if (lv_2g >= -80) {
                    iv.setImageResource(getResId("ic_node_moderate_", mProduct));

                } else {
                    iv.setImageResource(getResId("ic_node_trouble_", mProduct));
                }

            }

        } else {
            if (isHighModeOpen || lv_2g >= -80) {
                iv.setImageResource(getResId("ic_node_moderate_", mProduct));
            } else {
                iv.setImageResource(getResId("ic_node_trouble_", mProduct));
            }
        }
    }


}
