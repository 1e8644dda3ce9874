/*
 * Turns a flat list of mesh router nodes into a top-down tree of tiles: one gateway tile on top
 * and up to three rows of child tiles below it, joined by elbow lines. setMeshNodeList must run
 * first. It builds a serial-to-children map, picks which nodes get a tile in each row, inflates
 * one tile per shown node, and collects the nodes that got no tile into a list for the "more"
 * callback. onMeasure then sizes tiles to a quarter of the width. onLayout places each tile under
 * its parent's column and records positions, and onDraw reads those positions to draw the
 * connectors.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Child view i and showViewNodeList entry i always describe the same node, because both are
 * appended together in addItems. Layout and drawing look up node data by child index, so that
 * pairing must hold.
 */
public class TopologicalNewView extends ViewGroup {
    private static final String TAG = "TopologyView";
    private final int MPP = 1;//产品类型
    private final String NOVA = "nova";
    private final String MW5V10 = "mw5v10";
    private final String MW3V10 = "mw3v10";
    private final String MW5V20_MAIN = "mw5v20";
    private final String MW5V20_ORDER = "mw5sv20";
    private final String UNKNOWN = "unknown";
    private double mStartAngle = 0;
    private String lineColor = "#CACACA";
    private Context mContext;
    private float lineTopMargin = 0;
    private float lineStartHeight = 0;
    private float lineEndHeight = 0;
    private float lineWidth = 0;
    private float lineCircleRadius = 0;
    private final Paint linePaint;
    private final Paint circlePaint;
    /**
     * Per-serial online counts used for each tile's badge; may be null, in which case every badge
     * count is 0.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;
    public List<Node.MxpInfo> meshNodeList;
    /**
     * Nodes with role 1, gathered by convertNode; each becomes a top tile with line -1.
     */
    private ArrayList<Node.MxpInfo> roleNodeList = new ArrayList<>();

    /**
     * Serial of a node mapped to the list of nodes its association list points at, resolved
     * through getNode; a node whose entries resolve to nothing keeps an empty list.
     */
    private HashMap<String, ArrayList<Node.MxpInfo>> snMap = new HashMap<>();
    /**
     * Level index mapped to the parents found at that level by setLineNode; only level 0 is read
     * afterwards, by handleLineOne.
     */
    private TreeMap<Integer, ArrayList<LineTypeSnNode>> lineNodeMap = new TreeMap<>();
    /**
     * Display row key (1 to 3) mapped to the tiles chosen for that row; each entry's line field is
     * always its key minus one.
     */
    private TreeMap<Integer, ArrayList<ShowNodeData>> showLineNodeMap = new TreeMap<>();
    /**
     * Every inflated tile in child order; index 0 is the first role node.
     */
    private ArrayList<ShowNodeData> showViewNodeList = new ArrayList<>();
    /**
     * Serial mapped to where its tile was placed; rebuilt on each layout pass so that child tiles
     * can inherit their parent's column.
     */
    private TreeMap<String, NodePosition> nodePositionMap = new TreeMap<>();
    /**
     * Serial mapped to its laid-out tile view; onDraw uses it to find both ends of each connector.
     */
    private HashMap<String, View> childViewMap = new HashMap<>();
    /**
     * Nodes that got no regular (non-"more") tile, with their parent's location name; handed whole
     * to the "more" click listener.
     */
    private List<NodeMoreInfo> moreList = new ArrayList<>();

    /**
     * Pairs a hidden node with the location text of the node its upstream link names; parentName
     * is null when no such node is in the list.
     */
    public static class NodeMoreInfo implements Serializable {
        public Node.MxpInfo nodeInfo;
        public String parentName;

        public NodeMoreInfo(Node.MxpInfo nodeInfo, String parentName) {
            this.nodeInfo = nodeInfo;
            this.parentName = parentName;
        }

        @Override
        public String toString() {
            return "NodeMoreInfo{" +
                    "nodeInfo=" + nodeInfo.getSerialNum() +
                    ", parentName='" + parentName + '\'' +
                    '}';
        }
    }

    /**
     * Placement of a laid-out tile: its display row index, its column slot and its horizontal
     * extent. Tiles in lower rows copy these values from their parent.
     */
    private class NodePosition {
        int line;
        int row;
        String sn;
        int xLeftPosition;
        int xRightPosition;

        public NodePosition(int line, int row, String sn, int xLeft, int xRight) {
            this.line = line;
            this.row = row;
            this.sn = sn;
            xLeftPosition = xLeft;
            xRightPosition = xRight;
        }
    }

    /**
     * One tile to show. When more is true the tile stands in for further hidden nodes. line is the
     * zero-based row under the top tile, or -1 for a top tile, and parentSn may be null.
     */
    public static class ShowNodeData {
        Node.MxpInfo node;
        boolean more;
        String parentSn;
        int line;

        public ShowNodeData(Node.MxpInfo node, boolean more, String parentSn, int line) {
            this.node = node;
            this.more = more;
            this.parentSn = parentSn;
            this.line = line;
        }

        @Override
        public String toString() {
            return "ShowNodeData{" +
                    "more=" + more +
                    ", \nnode=" + node +
                    ", \nparentSn='" + parentSn + '\'' +
                    ", \nline=" + line +
                    '}';
        }
    }

    /**
     * A parent serial together with the child nodes resolved from its association list.
     */
    public static class LineTypeSnNode {
        String sn;
        ArrayList<Node.MxpInfo> nodeList;

        public LineTypeSnNode(String sn, ArrayList<Node.MxpInfo> nodeList) {
            this.sn = sn;
            this.nodeList = nodeList;
        }

        @Override
        public String toString() {
            return "LineTypeSnNode{" +
                    "sn='" + sn + '\'' +
                    ", \nnodeList=" + nodeList +
                    '}';
        }
    }

    /**
     * Fired when a regular tile's image is tapped, with the node it shows.
     */
    public interface OnItemClickListener {
        void itemClick(View view, Node.MxpInfo NodeXpInfo);
    }

    /**
     * Fired when a "more" tile's image is tapped; it receives the whole moreList, not only the
     * hidden children of that tile.
     */
    public interface OnItemMoreClickListener {
        void clickMore(View view, List<NodeMoreInfo> moreList);
    }

    private OnItemClickListener mOnItemClickListener; // 回调接口
    private OnItemMoreClickListener mItemMoreClickListener;
    private int mWidth;
    private float mPadding;
    private int mMenuItemLayoutId = R.layout.em_note_item;
    /**
     * With a 1080-pixel width this gives 90 pixels of padding, and the next ratio gives 270-pixel
     * tiles, four to a row.
     */
    private static final float RADIO_PADDING_LAYOUT = 0.25f / 3f;
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;


    /**
     * The dp sizes are converted once here. On a 480 dpi screen, the 4 dp margins become 12 pixels
     * each.
     */
    public TopologicalNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        mContext = context;
        lineTopMargin = convertDpToPixel(4, context);
        lineStartHeight = convertDpToPixel(4, context);
        lineWidth = convertDpToPixel(0.5f, context);
        lineCircleRadius = convertDpToPixel(0.5f, context);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(0xffcacaca);
        linePaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(0xffcacaca);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 负责设置子控件的测量模式和大小 根据所有子控件设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 获得此ViewGroup上级容器为其推荐的宽和高，以及计算模式
         */
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Adds one for the top tile's row, which is not a key in showLineNodeMap; with two stored
        // rows, line is 3.
        int line = showLineNodeMap.size() + 1;
        // 如果是wrap_content设置为我们计算的值
        // 否则：直接设置为父容器计算的值
        int width = widthSize;
        int height = heightSize;
        // When either dimension is not exact, the width falls back to the suggested minimum, or to
        // the shorter screen side if that minimum is 0. The height picked here is overwritten a
        // few lines below, so only the width matters.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            width = getSuggestedMinimumWidth();
            width = width == 0 ? getDefaultWidth() : width;
            height = getChildCount() == 0 ? width : getChildAt(0).getHeight();
        }

        mWidth = width;
        int count = getChildCount();
        int childSize = (int) (mWidth * RADIO_DEFAULT_CHILD_DIMENSION);
        int childMode = MeasureSpec.EXACTLY;
        // The height is one tile per row, plus the row offset when there are rows below the top
        // tile. For example, a width of 1080 gives 270-pixel tiles, and three rows below the top
        // give 4 × 270 = 1080 plus that offset. Each child is measured exactly 270 × 270.
        height = childSize * line;
        // 迭代测量
        int childheight = height / line;
        // The gap between the top tile and the first child row is added only when such rows exist.
        // At 480 dpi it is ceil(12 + 12 + 0) = 24 pixels.
        if (line > 1) {
            height += (int) Math.ceil(lineTopMargin + lineStartHeight + lineEndHeight);
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int makeMeasureSpec = -1;

            makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
                    childMode);
            int heightMakeMeasureSpec = MeasureSpec.makeMeasureSpec(childheight,
                    childMode);
            child.measure(makeMeasureSpec, heightMakeMeasureSpec);
        }

        mPadding = mWidth * RADIO_PADDING_LAYOUT;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int i, int i1, int i2, int i3) {
        // Child 0 is the top tile and is centred directly; every other child is placed by
        // onLayoutLine in child order, so a parent row is always placed before the rows under it.
        int childCount = getChildCount();
        if (childCount < 1)
            return;
        int childWidth = (int) (mWidth * RADIO_DEFAULT_CHILD_DIMENSION);
        // Cleared so that positions from an earlier node list cannot leak into this pass; onDraw
        // depends on these maps being current.
        nodePositionMap.clear();
        childViewMap.clear();
        for (int j = 0; j < childCount; j++) {
            View child = getChildAt(j);

            if (j == 0) {
                // With a width of 1080 the top tile spans 405 to 675 horizontally and 0 to 270
                // vertically.
                int left = mWidth / 2 - childWidth / 2;
                int top = 0;
                child.layout(left, top, childWidth / 2 + mWidth / 2, top + childWidth);
            } else {
                onLayoutLine(child, j, childWidth);
            }

        }
    }

    /**
     * Places one tile below the top tile. The first child row spreads across the width according
     * to how many tiles it holds. A deeper tile takes its parent's left and right edges, so it
     * stays in the parent's column. The result is recorded under the tile's serial.
     */
    private void onLayoutLine(View child, int childIndex, int childWidth) {
        int line = getNodeLineIndex(childIndex);
        ArrayList<ShowNodeData> lineNodeList = showLineNodeMap.get(line + 1);
        // A top tile after the first has line -1 and looks up key 0, which is never stored, so it
        // returns here and stays unplaced; onDraw then finds no view for it and skips it.
        if (lineNodeList == null) {
            return;
        }
        int left1, right1, top1, bottom1;
        // Column slot from the child index, assuming the first row starts at index 1: index 1
        // gives 0, 4 gives 3, 5 gives 0 again.
        int row = childIndex % 4 == 0 ? 4 - 1 : childIndex % 4 - 1;
        ShowNodeData showNodeData = showViewNodeList.get(childIndex);

        // The top tile is never recorded in nodePositionMap, so first-row tiles usually find no
        // parent and use the formulas below. Deeper tiles inherit the parent's slot and edges.
        NodePosition node = nodePositionMap.get(showNodeData.parentSn);
        int preLeftX = 0, preRightX = 0;
        if (node != null) {
            row = node.row;
            preLeftX = node.xLeftPosition;
            preRightX = node.xRightPosition;
        }
        if (line == 0) {
            switch (lineNodeList.size()) {
                case 1:
                    // A lone first-row tile is centred and spans two tile widths; with width 1080
                    // and tile 270 that is 270 to 810.
                    left1 = preLeftX == 0 ? mWidth / 2 - childWidth : preLeftX;
                    right1 = preRightX == 0 ? mWidth / 2 + childWidth : preRightX;

                    top1 = (int) ((line + 1) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    bottom1 = (int) ((line + 2) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    child.layout(left1, top1, right1, bottom1);
                    break;
                case 2:
                    // Two tiles are placed side by side from the centre: with width 1080, slot 0
                    // spans 270 to 540 and slot 1 spans 540 to 810.
                    left1 = preLeftX == 0 ? mWidth / 4 * (row + 1) : preLeftX;
                    right1 = preRightX == 0 ? mWidth / 4 * (row + 1) + childWidth : preRightX;
                    top1 = (int) ((line + 1) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    bottom1 = (int) ((line + 2) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    child.layout(left1, top1, right1, bottom1);
                    break;
                case 3:
                    // Three tiles use thirds of the width plus a small inset: with width 1080 and
                    // tile 270, the inset is 33 + 11 = 44, so the slots start at 44, 404 and 764.
                    left1 = preLeftX == 0 ? mWidth / 3 * row + childWidth / 8 + childWidth / 24 : preLeftX;
                    right1 = preRightX == 0 ? mWidth / 3 * row + childWidth + childWidth / 8 + childWidth / 24 : preRightX;
                    top1 = (int) ((line + 1) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    bottom1 = (int) ((line + 2) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    child.layout(left1, top1, right1, bottom1);
                    break;
                default:
                    //通用规则
                    left1 = preLeftX == 0 ? mWidth / 4 * row : preLeftX;
                    right1 = preRightX == 0 ? mWidth / 4 * row + childWidth : preRightX;

                    top1 = (int) ((line + 1) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    bottom1 = (int) ((line + 2) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
                    child.layout(left1, top1, right1, bottom1);
                    break;
            }
        } else {
            // If the parent had no recorded position, both edges are 0 and the tile gets zero
            // width.
            left1 = preLeftX;
            right1 = preRightX;
            // Rows stack one tile height apart below the gap: at 480 dpi with 270-pixel tiles, row
            // 0 spans 294 to 564 and row 1 spans 564 to 834.
            top1 = (int) ((line + 1) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
            bottom1 = (int) ((line + 2) * childWidth + lineTopMargin + lineStartHeight + lineEndHeight);
            child.layout(left1, top1, right1, bottom1);
        }

        // The row stored here is the slot used for placement, and it may come from the parent.
        nodePositionMap.put(showNodeData.node.getSerialNum(),
                new NodePosition(line, row, showNodeData.parentSn, left1, right1));
        childViewMap.put(showNodeData.node.getSerialNum(), child);
    }

    private int getNodeLineIndex(int index) {
        ShowNodeData showNodeData = showViewNodeList.get(index);
        return showNodeData.line;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        mItemMoreClickListener = onItemMoreClickListener;
    }

    /**
     * Replaces the whole model. All derived collections are cleared, the tree and rows are
     * rebuilt, tiles are re-inflated, and moreList is recomputed. nodeXpInfoList must not be null,
     * because convertNode reads it before addItems checks for null.
     */
    public void setMeshNodeList(List<Node.MxpInfo> nodeXpInfoList, List<MeshNodeNumBean> meshBeanList) {
        lineNodeMap.clear();
        showLineNodeMap.clear();
        roleNodeList.clear();
        showViewNodeList.clear();
        snMap.clear();
        moreList.clear();

        meshNodeList = nodeXpInfoList;
        meshNodeBeanList = meshBeanList;

        // The order matters. convertNode fills the row maps that addItems reads, and addItems
        // fills showViewNodeList, which the hidden-node scan below compares against.
        convertNode(nodeXpInfoList);
        addItems();
        invalidate();

        // 序列号 -> 节点位置名称
        Map<String, String> map = new HashMap<>(nodeXpInfoList.size());
        for (Node.MxpInfo node : nodeXpInfoList) {
            map.put(node.getSerialNum(), node.getLocation());
        }
        for (Node.MxpInfo findNode : nodeXpInfoList) {
            boolean isFind = false;
            for (ShowNodeData node : showViewNodeList) {
                // Serials are compared without case. A node that only appears as a "more" tile
                // still counts as hidden, so it is added to moreList.
                if (findNode.getSerialNum().equalsIgnoreCase(node.node.getSerialNum())) {
                    if (!node.more) {
                        isFind = true;
                        break;
                    }
                }
            }
            if (!isFind) {
                // The parent name is the location of the node whose serial matches this node's
                // upstream association serial, or null if there is none.
                NodeMoreInfo nodeMoreInfo = new NodeMoreInfo(findNode, map.get(findNode.getAssocUp().getAssocSn()));
                moreList.add(nodeMoreInfo);
            }
        }
    }

    /**
     * Returns the shorter screen side in pixels, so the square layout fits in either orientation.
     */
    private int getDefaultWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    private void addItems() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Existing tiles are removed before the early return, so a null list leaves the view
        // empty.
        removeAllViews();
        if (meshNodeList == null) {
            return;
        }
        // A fresh list, so that child indices start again at 0 together with the views added after
        // removeAllViews.
        showViewNodeList = new ArrayList<>();
        for (int i = 0; i < roleNodeList.size(); i++) {
            Node.MxpInfo nodeXpInfo = roleNodeList.get(i);
            addNodeView(nodeXpInfo, inflater);
        }
        // Walks the display rows in key order; keys 0 and 4 are never stored and are skipped. This
        // order puts each parent's tile ahead of its children.
        for (int i = 0; i < 5; i++) {
            ArrayList<ShowNodeData> lineList = showLineNodeMap.get(i);
            if (lineList == null || lineList.isEmpty()) {
                continue;
            }
            for (ShowNodeData node : lineList) {
                // 只与上一行的第一个节点比较：其为“更多”且是父节点时跳过
                ArrayList<ShowNodeData> topList = showLineNodeMap.get(i - 1);
                if (topList != null && !topList.isEmpty()) {
                    ShowNodeData top = topList.get(0);
                    if (top.node.getSerialNum().equals(node.parentSn) && top.more) {
                        continue;
                    }
                }

                addNodeView(node, inflater);
            }
        }
    }

    /**
     * @param nodeXpInfo 第二条以下路由器
     * @param inflater
     */
    private void addNodeView(ShowNodeData nodeXpInfo, LayoutInflater inflater) {
        // Added before addView so that the list index and the child index stay equal.
        showViewNodeList.add(nodeXpInfo);
        View view = inflater.inflate(this.mMenuItemLayoutId, this, false);
        ImageView iv = view.findViewById(R.id.mesh_item_image);
        TextView tv = view.findViewById(R.id.mesh_item_text);
        TextView num = view.findViewById(R.id.tv_num);
        // Captured as final because the click listener needs it after this method returns.
        final boolean isMore = nodeXpInfo.more;
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
            if (isMore) {
                iv.setImageResource(R.mipmap.em_ic_more);
                iv.setBackgroundResource(R.drawable.em_bg_topological_second);
            } else {
                setNovaImageView(iv, nodeXpInfo.node);
            }
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A "more" tile reports the full hidden list. A regular tile reports its own
                    // node.
                    if (isMore) {
                        if (mItemMoreClickListener != null) {
                            mItemMoreClickListener.clickMore(v, moreList);
                        }
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(v, nodeXpInfo.node);
                        }
                    }
                }
            });
        }

        if (tv != null) {
            if (nodeXpInfo.more) {
                // A "more" tile shows a fixed title, and its badge is hidden further down whatever
                // its count is.
                tv.setText(com.obrelor.resource.R.string.em_home_more_node_title);
            } else {
                String name = nodeXpInfo.node.getLocation();
                tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(name)) {
                    tv.setText(name);
                } else {
                    if (EMUtils.isRtk11ax(nodeXpInfo.node.getMode())) {
                        tv.setText(mContext.getString(com.obrelor.resource.R.string.home_page_router_device_type));
                    } else {
                        String sn = nodeXpInfo.node.getSerialNum();
                        // With no location and no Rtk11ax mode, a serial shorter than 6 characters
                        // shows "N/A". Otherwise the label is the generic gateway name for role 1
                        // or the generic node name for other roles.
                        if (TextUtils.isEmpty(sn) || sn.length() < 6) {
                            tv.setText("N/A");
                        } else {
                            tv.setText(nodeXpInfo.node.getRole() == 1 ? mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name) : mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name));
                        }
                    }
                }
            }
            tv.setVisibility(View.VISIBLE);

            int connectNumber = getConnectNodeDevNum(nodeXpInfo.node);
            // Counts of 10 or more need two digits, so the badge is widened to 22 by 12 dp.
            if (connectNumber > 9) {
                ViewGroup.LayoutParams layoutParams = num.getLayoutParams();
                layoutParams.width = Utils.dp2px(22);
                layoutParams.height = Utils.dp2px(12);
                num.setLayoutParams(layoutParams);
            }
            num.setText(String.valueOf(connectNumber));
            num.setVisibility(connectNumber <= 0 || isMore ? View.GONE : View.VISIBLE);

        }

        // 添加view到容器中
        addView(view);
    }

    /**
     * @param nodeXpInfo 第一条线路由器
     * @param inflater
     */
    private void addNodeView(Node.MxpInfo nodeXpInfo, LayoutInflater inflater) {
        // Top tiles have no parent, are never "more" tiles, and take line -1.
        showViewNodeList.add(new ShowNodeData(nodeXpInfo, false, null, -1));
        View view = inflater.inflate(this.mMenuItemLayoutId, this, false);
        ImageView iv = view.findViewById(R.id.mesh_item_image);
        TextView tv = view.findViewById(R.id.mesh_item_text);
        TextView num = view.findViewById(R.id.tv_num);
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
            setNovaImageView(iv, nodeXpInfo);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.itemClick(v, nodeXpInfo);
                    }
                }
            });
        }
        if (tv != null) {

            int connectNumber = getConnectNodeDevNum(nodeXpInfo);
            if (connectNumber > 9) {
                ViewGroup.LayoutParams layoutParams = num.getLayoutParams();
                layoutParams.width = Utils.dp2px(22);
                layoutParams.height = Utils.dp2px(12);
                num.setLayoutParams(layoutParams);
            }
            num.setText(String.valueOf(connectNumber));
            // The badge is shown only for a positive online count, for example 3. A count of 0 or
            // a node with no matching bean hides it.
            num.setVisibility(connectNumber > 0 ? View.VISIBLE : View.GONE);

            String name = nodeXpInfo.getLocation();
            tv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(name)) {
                tv.setText(name);
            } else {
                if (EMUtils.isRtk11ax(nodeXpInfo.getMode())) {
                    tv.setText(mContext.getString(com.obrelor.resource.R.string.home_page_router_device_type));
                } else {
                    String sn = nodeXpInfo.getSerialNum();
                    if (TextUtils.isEmpty(sn) || sn.length() < 6) {
                        // Same label fallback as the row tiles, except that a short serial shows a
                        // string resource instead of the literal "N/A".
                        tv.setText(com.obrelor.resource.R.string.em_common_none);
                    } else {
                        tv.setText(nodeXpInfo.getRole() == 1 ? mContext.getString(com.obrelor.resource.R.string.nova_defalut_gateway_node_name) : mContext.getString(com.obrelor.resource.R.string.nova_defalut_node_name));
                    }
                }
            }
        }
        // 添加view到容器中
        addView(view);
    }

    /**
     * Returns the online count of the first bean whose serial equals the node's serial exactly, or
     * 0 when nothing matches.
     */
    private int getConnectNodeDevNum(Node.MxpInfo nodeXpInfo) {
        if (meshNodeBeanList != null) {
            for (int i = 0; i < meshNodeBeanList.size(); i++) {
                if (nodeXpInfo.getSerialNum().equals(meshNodeBeanList.get(i).getSn())) {
                    return meshNodeBeanList.get(i).getOnlineNum();
                }
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws one connector for each child after the top tile, using layout positions, so it
        // must run after onLayout has filled childViewMap.
        for (int i = 1; i < getChildCount(); i++) {
            ShowNodeData nodeData = showViewNodeList.get(i);
            View preView = childViewMap.get(nodeData.parentSn);
            // First-row tiles usually have no parent view in childViewMap, because the top tile is
            // never recorded there, so they connect to child 0.
            if (preView == null) {
                preView = getChildAt(0);
            }

            View child = childViewMap.get(nodeData.node.getSerialNum());
            // Skips tiles that onLayoutLine did not place.
            if (child == null) {
                continue;
            }
            // 起点：父节点底部中点
            int startX = (preView.getLeft() + preView.getRight()) / 2;
            // Both ends are pulled 2 × lineTopMargin inside the tiles, so the line starts and ends
            // within their bounds.
            int startY = (int) (preView.getBottom() - 2 * lineTopMargin);
            // 终点：子节点顶部中点
            int endX = (child.getLeft() + child.getRight()) / 2;
            int endY = (int) (child.getTop() + 2 * lineTopMargin);
            // Halfway between the ends. With a parent bottom of 270, a child top of 294 and a
            // 12-pixel margin, startY is 246, endY is 318 and midY is 282.
            int midY = endY - (endY - startY) / 2;

            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(startX, midY);
            path.lineTo(endX, midY);
            path.lineTo(endX, endY);
            canvas.drawPath(path, this.linePaint);

            Path path1 = new Path();
            // A dot of radius 8 pixels marks the start, 4 pixels above the line's start.
            path1.addCircle((float) startX, (float) (startY - 4), 8, Path.Direction.CW);
            canvas.drawPath(path1, this.circlePaint);
        }

    }

    private int getResId(String routerType, String status) {
        // Resolves the mipmap "em_ic_" + routerType + status by name at runtime. If that name is
        // absent it falls back to the generic offline icon, and it returns 0 when neither exists.
        int resId = mContext.getResources().getIdentifier("em_ic_" + routerType + status, "mipmap", mContext.getPackageName());
        if (resId == 0) {
            resId = mContext.getResources().getIdentifier("em_ic_other_offline", "mipmap", mContext.getPackageName());
        }
        return resId;
    }

    /**
     * The background depends only on the role. The icon is chosen by the upstream link's connect
     * status when one is present, otherwise by the node's online flag and then by signal strength.
     */
    private void setNovaImageView(ImageView iv, Node.MxpInfo nodeXpInfo) {
        String sn = nodeXpInfo.getSerialNum();
        String mode = nodeXpInfo.getMode();
        String routerType = EMUtils.getEasyMeshRes(mode, sn);

        // Role 1 is treated as the gateway here and in the label code.
        if (nodeXpInfo.getRole() == 1) {
            iv.setBackgroundResource(R.drawable.em_bg_topological_master);
        } else {
            iv.setBackgroundResource(R.drawable.em_bg_topological_second);
        }
        Node.AssocNodeInfo assocUp = nodeXpInfo.getAssocUp();
        if (assocUp.hasConnectStatus()) {
            if (nodeXpInfo.getRole() == 1) {
                iv.setImageResource(getResId(routerType, "_master"));
            } else {
                String connectStatus = assocUp.getConnectStatus();
                setImageViewByConnectStatus(iv, connectStatus, routerType, mode);
            }
        } else {
            // Without a connect status, any status other than 1 is shown as offline, for every
            // role.
            if (nodeXpInfo.getStatus() != 1) {
                iv.setImageResource(getResId(routerType, "_offline"));
            } else {
                if (nodeXpInfo.getRole() == 1) {
                    iv.setImageResource(getResId(routerType, "_master"));
                } else {
                    // Only the node's own upstream link is judged, wrapped as a one-item list.
                    setImageViewBySignal(iv, Collections.singletonList(assocUp), routerType, mode);
                }
            }
        }
    }

    private void setImageViewByConnectStatus(ImageView iv, String connectStatus, String routerType, String mode) {
        String status = "_trouble";
        // Matched by prefix without case, so a value such as "Good signal" maps to _good. Anything
        // that is not recognized, including an empty string, maps to _trouble.
        if (connectStatus.toLowerCase().startsWith("good")) {
            status = "_good";
        } else if (connectStatus.toLowerCase().startsWith("normal")) {
            status = "_normal";
        } else if (connectStatus.toLowerCase().startsWith("offline")) {
            status = "_offline";
        } else {
            status = "_trouble";
        }
        iv.setImageResource(getResId(routerType, status));
    }

    private void setImageViewBySignal(ImageView iv, List<Node.AssocNodeInfo> assocNodeList, String routerType, String mode) {
        if (assocNodeList != null && assocNodeList.size() > 0) {
            List<Integer> rssi2gList = new ArrayList<>();
            List<Integer> rssi5gList = new ArrayList<>();
            for (Node.AssocNodeInfo item : assocNodeList) {
                // A wired link counts as a good link straight away, so no signal value is read for
                // it.
                if (item.hasWiredEn() && item.getWiredEn()) {
                    iv.setImageResource(getResId(routerType, "_good"));
                    return;
                }
                if (item.hasWl2GRssi()) {
                    rssi2gList.add(item.getWl2GRssi());
                }
                if (item.hasWl5GRssi()) {
                    rssi5gList.add(item.getWl5GRssi());
                }
            }
            // Sorted ascending so that the last element is the strongest reading, for example -58
            // out of -80 and -58.
            Collections.sort(rssi5gList);
            Collections.sort(rssi2gList);

            // -100 stands for a band that reported no reading.
            Integer rssi5g = -100, rssi2g = -100;
            if (rssi5gList.size() > 0) {
                rssi5g = rssi5gList.get(rssi5gList.size() - 1);
            }
            if (rssi2gList.size() > 0) {
                rssi2g = rssi2gList.get(rssi2gList.size() - 1);
            }
            setSignalLevel(iv, rssi5g, rssi2g, routerType, mode);
        } else {
            // An empty or null list is shown as good.
            iv.setImageResource(getResId(routerType, "_good"));
        }
    }

    private void setSignalLevel(ImageView iv, int rssi5g, int rssi2g, String routerType, String mode) {
        String status = "_good";

        boolean axMtkSeries = Utils.isAxMtkSeries(mode);
        // MTK AX models get thresholds 8 to 10 dB lower: good is -75 or above and normal is -83 or
        // above, instead of -65 and -75.
        int normal5G = axMtkSeries ? -83 : -75;
        int good5G = axMtkSeries ? -75 : -65;
        int normal2G = axMtkSeries ? -83 : -75;
        int good2G = axMtkSeries ? -75 : -65;

        // A missing 5 GHz reading arrives as -100, which is negative, so this branch runs and
        // yields _trouble. The 2.4 GHz value is used only when the 5 GHz value is 0 or more. With
        // the default thresholds, -70 gives _normal.
        if (rssi5g < 0) {
            if (rssi5g >= good5G) {
                status = "_good";
            } else if (rssi5g >= normal5G) {
                status = "_normal";
            } else {
                status = "_trouble";
            }
        } else if (rssi2g < 0) {
            if (rssi2g >= good2G) {
                status = "_good";
            } else if (rssi2g >= normal2G) {
                status = "_normal";
            } else {
                status = "_trouble";
            }
        } else {
            status = "_trouble";
        }
        iv.setImageResource(getResId(routerType, status));
    }

    private static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi / 160. At 480 dpi the factor is 3, so 0.5 dp gives 1.5 pixels.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Builds every derived model from the node list. It fills roleNodeList and snMap, records the
     * levels under each role node, and then picks the tiles for display rows 1, 2 and 3 in that
     * order, because each row is derived from the row above it.
     */
    private void convertNode(List<Node.MxpInfo> meshNodeList) {
        LogUtil.d(TAG, "mesh node list:" + Arrays.toString(meshNodeList.toArray()));
        for (int i = 0; i < meshNodeList.size(); i++) {
            Node.MxpInfo node = meshNodeList.get(i);
            if (node.getRole() == 1) {
                roleNodeList.add(node);
            }
            List<Node.AssocNodeInfo> assocListList = node.getAssocListList();
            if (assocListList != null && !assocListList.isEmpty()) {
                // A node that appears twice with the same serial adds its children to the same
                // list, which can then hold duplicates.
                if (!snMap.containsKey(node.getSerialNum())) snMap.put(node.getSerialNum(), new ArrayList<>());
                ArrayList<Node.MxpInfo> snList = snMap.get(node.getSerialNum());
                if (snList == null) {
                    snList = new ArrayList<>();
                }
                for (Node.AssocNodeInfo info : assocListList) {
                    Node.MxpInfo item = getNode(info);
                    if (item != null) {
                        snList.add(item);
                    }
                }
                // Only non-empty lists are written here. The empty list stored by the containsKey
                // step remains, so readers must check isEmpty.
                if (!snList.isEmpty()) {
                    snMap.put(node.getSerialNum(), snList);
                }
            }
        }
        for (int i = 0; i < roleNodeList.size(); i++) {
            // Every role node starts at level 0, so with several role nodes their child lists are
            // all merged into level 0.
            setLineNode(0, roleNodeList.get(i));
        }

        handleLineOne();

        // Row 2 is built from row 1 and row 3 from row 2, so these calls must follow handleLineOne
        // and keep this order.
        handleLineTwo(1);
        handleLineTwo(2);

        for (Map.Entry<String, ArrayList<Node.MxpInfo>> node : snMap.entrySet()) {
            LogUtil.d(TAG, "mesh sn map key:" + node.getKey());
            LogUtil.d(TAG, "mesh sn map value:" + node.getValue());
        }
    }

    private void handleLineTwo(int line) {
        int maxLine = lineNodeMap.size();
        // Returns early only when there are too few levels and the source row also does not exist.
        if (maxLine < line + 1) {
            if (!showLineNodeMap.containsKey(line)) {
                return;
            }
        }
        ArrayList<ShowNodeData> lineNodeList = showLineNodeMap.get(line);
        ArrayList<ShowNodeData> nodeList = new ArrayList<>();

        HashMap<Integer, ShowNodeData> nodeHashMap = new HashMap<>();
        for (int i = 0; i < lineNodeList.size(); i++) {
            ShowNodeData parentWrap = lineNodeList.get(i);
            // Parents whose children are unknown or all unresolved get no tile in the next row.
            ArrayList<Node.MxpInfo> list = snMap.get(parentWrap.node.getSerialNum());
            if (list == null || list.isEmpty()) {
                continue;
            } else {
                LogUtil.i(TAG, "node:" + list.get(0).getSerialNum());
            }
            boolean more = line == 2 && list.get(0).getAssocListCount() > 0;
            if (list.size() > 1) more = true;
            ShowNodeData node = new ShowNodeData(list.get(0), more, parentWrap.node.getSerialNum(), line);
            nodeHashMap.put(i, node);
        }
        // Keeps only the children of the first four parents, in parent order; a row never holds
        // more than four tiles.
        for (int i = 0; i < 4; i++) {
            if (nodeHashMap.containsKey(i)) {
                nodeList.add(nodeHashMap.get(i));
            }
        }

        if (!nodeList.isEmpty()) {
            // No key is stored when no parent had children, so later rows and onMeasure see fewer
            // rows.
            showLineNodeMap.put(line + 1, nodeList);
        }
    }

    /**
     * Fills display row 1 from every child list stored at level 0. The nodes are ordered so that
     * those with more associations come first. When there are more than four, only the first four
     * get tiles and the fourth becomes a "more" tile.
     */
    private void handleLineOne() {
        int firstLine = 1;
        int count = lineNodeMap.size();
        if (count < 1) {
            return;
        }
        ArrayList<LineTypeSnNode> lineNodeList = lineNodeMap.get(0);
        int size = 0;
        for (LineTypeSnNode node : lineNodeList) {
            size += node.nodeList.size();
        }
        // For example, with six children, tiles 1 to 3 are regular and tile 4 is a "more" tile.
        // The other two are not shown and end up in moreList.
        if (size > 4) {
            //取前4个最优的且判断是否有更多
            ArrayList<Node.MxpInfo> list = new ArrayList<>();
            ArrayList<ShowNodeData> nodeList = new ArrayList<>();
            for (LineTypeSnNode node : lineNodeList) {
                for (Node.MxpInfo ut : node.nodeList) {
                    list.add(ut);
                }
            }
            Collections.sort(list, new Comparator<Node.MxpInfo>() {
                @Override
                public int compare(Node.MxpInfo o1, Node.MxpInfo o2) {
                    if (o1.getAssocListCount() > o2.getAssocListCount()) return -1;
                    return 0;
                }
            });

            for (int i = 0; i < list.size(); i++) {
                if (i < 4) {
                    boolean more = (i == 3);
                    nodeList.add(new ShowNodeData(list.get(i), more, getParentNode(list.get(i)), 0));
                } else {
                    break;
                }
            }

            showLineNodeMap.put(firstLine, nodeList);
        } else {
            //顺序加载
            ArrayList<ShowNodeData> nodeList = new ArrayList<>();
            ArrayList<Node.MxpInfo> list = new ArrayList<>();
            for (LineTypeSnNode node : lineNodeList) {
                for (Node.MxpInfo ut : node.nodeList) {
                    list.add(ut);
                }
            }

            Collections.sort(list, new Comparator<Node.MxpInfo>() {
                @Override
                public int compare(Node.MxpInfo o1, Node.MxpInfo o2) {
                    if (o1.getAssocListCount() > o2.getAssocListCount()) return -1;
                    return 0;
                }
            });
            // Up to four children are all shown as regular tiles, each tied to the parent found by
            // getParentNode.
            for (int i = 0; i < list.size(); i++) {
                nodeList.add(new ShowNodeData(list.get(i), false, getParentNode(list.get(i)), 0));
            }
            showLineNodeMap.put(firstLine, nodeList);
        }
    }

    /**
     * Returns the serial of the first node whose association list names this node, with an exact
     * serial match, or null if none does.
     */
    private String getParentNode(Node.MxpInfo node) {
        for (Node.MxpInfo ut : meshNodeList) {
            for (Node.AssocNodeInfo nt : ut.getAssocListList()) {
                if (nt.getAssocSn().equals(node.getSerialNum())) {
                    return ut.getSerialNum();
                }
            }
        }
        return null;
    }

    /**
     * Records a node and its children at the given level, then recurses into each child that has
     * its own associations. A node with no resolved children stops the walk at that node.
     */
    private void setLineNode(int line, Node.MxpInfo node) {
        List<Node.AssocNodeInfo> list = node.getAssocListList();
        ArrayList<Node.MxpInfo> listNode = snMap.get(node.getSerialNum());
        if (listNode == null || listNode.isEmpty()) {
            return;
        }
        // Several parents found at the same level share one list.
        if (!lineNodeMap.containsKey(line)) {
            lineNodeMap.put(line, new ArrayList<>());
        }
        ArrayList<LineTypeSnNode> snNodeList = lineNodeMap.get(line);
        snNodeList.add(new LineTypeSnNode(node.getSerialNum(), listNode));
        lineNodeMap.put(line, snNodeList);
        for (Node.AssocNodeInfo ast : list) {
            Node.MxpInfo info = getNode(ast);
            if (info == null) continue;
            List<Node.AssocNodeInfo> assocList = info.getAssocListList();
            if (assocList == null || assocList.isEmpty()) {
                continue;
            }
            // The counter is advanced before each recursive call and is never reset inside the
            // loop, so each later child with associations is recorded one level further down than
            // the one before it.
            line++;
            setLineNode(line, info);
        }
    }

    /**
     * Linear search by exact serial: it returns the first match, or null when the association
     * names a node that is not in the list.
     */
    private Node.MxpInfo getNode(Node.AssocNodeInfo info) {
        for (int i = 0; i < meshNodeList.size(); i++) {
            Node.MxpInfo nodeXpInfo = meshNodeList.get(i);
            if (nodeXpInfo.getSerialNum().equals(info.getAssocSn())) {
                return nodeXpInfo;
            }
        }
        return null;
    }

}
