/*
 * Shows mesh nodes as icons placed evenly around a circle inside a square area, and joins every
 * pair of icons with a line. setMeshNodeList stores the node list and the per-node online counts,
 * then rebuilds the child views; only the first six nodes get a slot. onMeasure fixes the square
 * side in mRadius, the child size and the ring inset, and onLayout needs all three to place the
 * children clockwise from the top. onDraw then picks an edge point on each child of a pair: the
 * line is solid when the first node lists the second as associated, and dotted otherwise. Node
 * icons are looked up by a name prefix and product type, with "unknown" as the fallback.
 */
package com.lantarix.SterenRouter.app.view;

import android.content.Context;
import android.graphics.Canvas;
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

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: mesh topological view
 */

public class TopologicalView extends ViewGroup {

	/**
	 * onDraw reads entry i for child i, so this list must have at least as many entries as there
	 * are children.
	 */
	public List<Node.MxpInfo> meshNodeList;// mesh topologicalview info
	private Context mContext;
	/**
	 * A child's side is a quarter of the square's side. Both measure and layout use this, so they
	 * agree on the child size.
	 */
	private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;
	/**
	 * The ring is inset by one twelfth of the side, e.g. 800 → 66.67 px.
	 */
	private static final float RADIO_PADDING_LAYOUT = 1 / 12f;
	private float mPadding;// Blank space at the location of the layout
	/**
	 * The angle carries over between layout passes. Each pass adds 360 / count once per child. For
	 * two to six children that sums to exactly 360, so the next pass starts at the top again.
	 */
	private double mStartAngle = 0;// angle
	private int mRadius;// half of the diameter of the dial fragment
	private static final String TAG = "TopologyView";
	private int mMenuItemLayoutId = R.layout.mesh_note_item;
	private final int MPP = 1;
	private final String NOVA = "nova";
	private final String MW5V10 = "mw5v10";
	private final String MW3V10 = "mw3v10";
	private final String MW5V20_MAIN = "mw5v20";
	private final String MW5V20_ORDER = "mw5sv20";
	private final String UNKNOWN = "unknown";

	private OnItemClickListener mOnItemClickListener;
	/**
	 * Online device counts, matched to nodes by serial number in getConnectNodeDevNum.
	 */
	private List<MeshNodeNumBean> meshNodeBeanList;


	public TopologicalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Need to invoke the drawing method
		setWillNotDraw(false);
		setPadding(0, 0, 0, 0);
		mContext = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// to measure their own width and height
		int resWidth = 0;
		int resHeight = 0;

		int width = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// Select the minimum value one, and then assign values to their width
		// and height
		if (widthMode == MeasureSpec.EXACTLY
				&& heightMode == MeasureSpec.EXACTLY) {
			// When both sizes are exact, the square takes the smaller one, e.g. 1080×900 →
			// 900×900.
			resWidth = Math.min(width, height);
			resHeight = resWidth;
		} else {
			// Otherwise the width defaults to the smaller screen dimension and the height to five
			// sixths of it. The square is the smaller of the two, then capped by the width spec
			// unless that spec is UNSPECIFIED. The height spec size is never read here. Example:
			// on a 1080×1920 screen this gives 1080 and 900, so 900; an AT_MOST width of 720 then
			// gives 720.
			resWidth = getSuggestedMinimumWidth();
			resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;

			resHeight = getSuggestedMinimumHeight();
			resHeight = resHeight == 0 ? getDefaultWidth() * 5 / 6
					: resHeight;

			resWidth = resHeight = Math.min(resWidth, resHeight);
			if (widthMode != MeasureSpec.UNSPECIFIED) {
				resWidth = resHeight = Math.min(resWidth, width);
			}
		}

		setMeasuredDimension(resWidth, resHeight);
		// set the length of the layout
		mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());

		Log.d(TAG, "mRadius = " + mRadius);

		final int count = getChildCount();
		Log.d(TAG, "count = " + count);

		// Both measured sides are equal, so mRadius is the full side of the square, and onLayout
		// uses mRadius / 2 as the center. A side of 900 gives children of 225 px.
		int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION); // width
																			// of
																			// child
		int childMode = MeasureSpec.EXACTLY;

		// Traverse each to set the subview width and height
		for (int i = 0; i < count; i++) {
			final View child = getChildAt(i);

			if (child.getVisibility() == GONE) {
				continue;
			}

			int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, childMode);
			// The same exact spec is used for both dimensions, so every visible child becomes a
			// square of childSize.
			child.measure(makeMeasureSpec, makeMeasureSpec);
		}

		// mPadding is set only here, so onLayout relies on a measure pass having run first.
		mPadding = RADIO_PADDING_LAYOUT * mRadius;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The bounds passed in are ignored; all positions come from the mRadius stored by
		// onMeasure and are relative to this view.
		int layoutRadius = mRadius;

		// The number of the Layout
		final int count = getChildCount();

		int childSize = (int) (layoutRadius * RADIO_DEFAULT_CHILD_DIMENSION);

		int left, top;
		if (count < 1) {
			return;
		}else if (count == 1) {
			// A single child is centered, e.g. side 800 → left = top = 300.
			left = (int) ((layoutRadius / 2 - childSize / 2f));
			top = (int) (layoutRadius / 2 - childSize / 2f);
			View child = getChildAt(0);
			child.layout(left, top, left + childSize, top
					+ childSize);
		}else {
			// This is integer division, but it is exact for two to six children: 180, 120, 90, 72
			// or 60 degrees.
			float angleDelay = 360 / getChildCount();
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				mStartAngle %= 360;
				
				//Find the specified position of the left point coordinates
				float xPadding = 0;
				// tmp is the distance from the center to each child's center. For side 800 it is
				// 400 − 100 − 66.67 = 233.33.
				float tmp = (layoutRadius / 2f - childSize / 2 - mPadding);
				// With three nodes the whole ring is shifted down by mPadding; only the top
				// coordinate changes.
				if(count == 3){
					xPadding = mPadding;
				}
				// Angle 0 places the child at the top. Because screen y grows downward, larger
				// angles move clockwise. With four children and side 800, child 0 lands at (300,
				// 67) and child 1 at 90° lands at (533, 300).
				left = layoutRadius / 2
						+ (int) Math.round(tmp *
								Math.sin(Math.toRadians(mStartAngle)) 
								- 1 / 2f * childSize);

				top = layoutRadius / 2 + (int) xPadding
						+ (int) Math.round(tmp * (-1) * 
								Math.cos(Math.toRadians(mStartAngle))
								- 1 / 2f * childSize);

				// Children are placed on a circle, 360 / count degrees apart.
				child.layout(left, top, left + childSize, top + childSize);
				mStartAngle += angleDelay;
			}
		}
	}

	public void setMeshNodeList(List<Node.MxpInfo> meshNodeList,
			List<MeshNodeNumBean> list) {
		this.meshNodeList = meshNodeList;
		this.meshNodeBeanList = list;

		// Children are rebuilt on every call, so calling again replaces the previous nodes.
		addItems();
	}

	
	
	/**
	 * To add node to Topological map
	 */
	private void addItems() {
		LayoutInflater mInflater = LayoutInflater.from(getContext());
		// Views are cleared before the null check, so a null list leaves the view empty.
		removeAllViews();
		if(null == meshNodeList){
			return;
		}else{
			for (int i = 0; i < meshNodeList.size(); i++) {
				final Node.MxpInfo model = meshNodeList.get(i);
				final int position = i;
				// The item is inflated without attaching, so this view's layout params apply;
				// addView below attaches it.
				View view = mInflater.inflate(mMenuItemLayoutId, this, false);
				ImageView iv = (ImageView) view.findViewById(R.id.mesh_item_image);
				TextView num = (TextView) view.findViewById(R.id.tv_num);
				TextView textView = (TextView) view.findViewById(R.id.mesh_item_text);
				if (null != iv) {
					iv.setVisibility(View.VISIBLE);
					// with more than 6 nodes, the fourth item becomes a "more" item
					if(position == 3 && meshNodeList.size() > 6){
						iv.setImageResource(R.mipmap.ic_more_dev);
					}else{
						setNovaImageView(iv, model);
					}
					
					// The listener gets the node index; for the "more" slot that index is 3.
					iv.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mOnItemClickListener != null) {
								mOnItemClickListener.itemClick(v, position);
							}
						}
					});
				}
				
				if (null != textView) {
					if(position == 3 && meshNodeList.size() > 6){
						textView.setText(R.string.mesh_home_topo_more);
						// The "more" badge adds up the online devices of node 3 and of every node
						// from index 6 on, since those have no slot of their own. With 8 nodes it
						// sums nodes 3, 6 and 7; nodes 4 and 5 keep their own slots.
						int connectCount = getConnectNodeDevNum(model.getSerialNum());
						for (int j = meshNodeList.size() - 1; j >5; j--) {
							Node.MxpInfo m = meshNodeList.get(j);
							connectCount += getConnectNodeDevNum(m.getSerialNum());
						}
						num.setText(String.valueOf(connectCount));
						num.setVisibility(connectCount > 0 ? View.VISIBLE : View.GONE);
					}else{
						int count = getConnectNodeDevNum(model.getSerialNum());
						num.setText(String.valueOf(count));
						// The badge is hidden when the count is zero.
						num.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
						
						String alias = model.getLocation();
						textView.setVisibility(View.VISIBLE);
						// The label is the location alias when set. Otherwise it is "N/A" if the
						// serial is empty or shorter than 6 characters. Otherwise it shows the
						// primary string for role 1 and the secondary string for any other role.
						if(!TextUtils.isEmpty(alias)){
							textView.setText(alias);
						}else{
							String sn = model.getSerialNum();
							if(TextUtils.isEmpty(sn) || sn.length() < 6){
								textView.setText("N/A");
							}else{
								boolean isMain = (1 == model.getRole());
								textView.setText(isMain?mContext.getString(R.string.master_device_node_primary):
									mContext.getString(R.string.master_device_node_secondary));
							}
						}
					}
				}
				
				addView(view);
				// at most 6 nodes are displayed
				if(i >= 5){
					break;
				}
			}
		}
	}

	/**
	 * Returns the number of online devices of the node.
	 */
	private int getConnectNodeDevNum(String sn){
		int connectCount = 0;
		if(null != meshNodeBeanList){
			for (int i = 0; i < meshNodeBeanList.size(); i++) {
				// Uses the first entry with an equal serial. Returns 0 when nothing matches or the
				// list is null. sn is the receiver of equals, so it is dereferenced.
				if(sn.equals(meshNodeBeanList.get(i).getSn())){
					connectCount = meshNodeBeanList.get(i).getOnlineNum();
					break;
				}
			}
		}else{
			return connectCount;
		}
		return connectCount;
	}
	
	private void paintDottedLine(Canvas canvas, float x1, float y1, float x2, float y2) {
		// Dashes of 5 px with 5 px gaps, starting 1 px into the pattern.
		DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 1);

		Paint paint = new Paint();
		paint.reset(); //重置
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(0xffc2c2c2);

		paint.setAntiAlias(true);//画笔为抗锯齿
		paint.setPathEffect(effects);

		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		canvas.drawPath(path, paint);
	}

	private int getDefaultWidth() {
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);

		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// Returns the smaller of the display's width and height in pixels, which onMeasure uses as
		// the default size.
		return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A ViewGroup draws its children after onDraw, so these lines sit underneath the node
		// items.
		super.onDraw(canvas);
		for (int i = 0; i < getChildCount(); i++) {
			// Each unordered pair is drawn once, so six children give 15 lines.
			for (int j = i + 1; j < getChildCount(); j++) {
				View view1 = getChildAt(i);
				View view2 = getChildAt(j);
				float[][] linePoint = getLinePoint(view1, view2, i, j, 
						Utils.getProductType(meshNodeList.get(i).getMode(), meshNodeList.get(i).getSerialNum()),
						Utils.getProductType(meshNodeList.get(j).getMode(), meshNodeList.get(j).getSerialNum()));

				// Only node i's association list is searched for node j's serial. A link listed
				// only on j's side is drawn dotted.
				if(isAssoc(meshNodeList.get(i), meshNodeList.get(j))){
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setAntiAlias(true); // set anti alias to smooth lines
					paint.setStrokeWidth(1);  // set stroke width
					paint.setColor(0xff78c544); 
					canvas.drawLine(linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1], paint);
				}else{
					paintDottedLine(canvas, linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1]);
				}
			}
		}
	}

	public float[][] getLinePoint(View view1, View view2, int i, int j, String type1, String type2) {
		float[][] stopPoint = new float[2][2];
		int top1 = view1.getTop();
		int top2 = view2.getTop();
		int left1 = view1.getLeft();
		int left2 = view2.getLeft();
		// Children whose left or top values differ by less than 3 px count as sharing a column or
		// a row.
		float buffer = 3;
		// Horizontal and vertical Angle
		if (Math.abs(left1 - left2) < buffer) {
			// If view top is higher out top view
			if (top1 > top2) {
				// Endpoint codes are 1 top, 2 bottom, 3 left and 4 right. When view1 is lower, the
				// line runs from view1's top to view2's bottom.
				stopPoint[0] = getViewRotePoint(view1, 1, type1);
				stopPoint[1] = getViewRotePoint(view2, 2, type2);
			} else {
				stopPoint[0] = getViewRotePoint(view1, 2, type1);
				// When the tops are equal as well, both endpoints are on the bottom edges.
				stopPoint[1] = getViewRotePoint(view2, top1 < top2 ? 1 : 2, type2);
			}
		} else if(Math.abs(top1 - top2) < buffer){
			if (left1 > left2) {
				// When view1 is to the right, the line runs from its left edge to view2's right
				// edge. With four children this joins child 1 and child 3.
				stopPoint[0] = getViewRotePoint(view1, 3, type1);
				stopPoint[1] = getViewRotePoint(view2, 4, type2);
			} else {
				stopPoint[0] = getViewRotePoint(view1, 4, type1);
				stopPoint[1] = getViewRotePoint(view2, 3, type2);
			}
		}

		// Two adjacent views fall on different planes
		else {

			// Diagonal pairs choose edges by ring position. For four children, pair (0,1): child 0
			// is the top center and adjacent to child 1 and further left, so it uses its right
			// edge. Child 1 is neither center nor bottom but is adjacent, so it uses its top edge.
			if (top1 < top2) {
				if (isToplogViewCenter(i)) {
					if (!isViewAdjacent(i, j)) {
						stopPoint[0] = getViewRotePoint(view1, 2, type1);
					} else {
						if (left1 > left2) {
							stopPoint[0] = getViewRotePoint(view1, 3, type1);
						} else {
							stopPoint[0] = getViewRotePoint(view1, 4, type1);
						}
					}
				} else {
					if (isViewAdjacent(i, j)) {
						stopPoint[0] = getViewRotePoint(view1, 2, type1);
					} else {
						if (left1 > left2) {
							stopPoint[0] = getViewRotePoint(view1, 3, type1);
						} else {
							stopPoint[0] = getViewRotePoint(view1, 4, type1);
						}
					}
				}

				if (isToplogViewCenter(j)) {
					if (isViewAdjacent(i, j)) {
						if (left2 > left1) {
							stopPoint[1] = getViewRotePoint(view2, 3, type2);
						} else {
							stopPoint[1] = getViewRotePoint(view2, 4, type2);
						}
					} else {
						stopPoint[1] = getViewRotePoint(view2, 1, type2);
					}
				} else {
					if (isViewInbotton(j)) {
						stopPoint[1] = getViewRotePoint(view2, 1, type2);
					} else {
						if (isViewAdjacent(i, j)) {
							stopPoint[1] = getViewRotePoint(view2, 1, type2);
						} else {
							if (left1 < left2) {
								stopPoint[1] = getViewRotePoint(view2, 3, type2);
							} else {
								stopPoint[1] = getViewRotePoint(view2, 4, type2);
							}
						}
					}
				}
			} else {
				if (isToplogViewCenter(i)) {
					if (isViewAdjacent(i, j)) {
						if (left1 > left2) {
							stopPoint[0] = getViewRotePoint(view1, 3, type1);
						} else {
							stopPoint[0] = getViewRotePoint(view1, 4, type1);
						}
					} else {
						stopPoint[0] = getViewRotePoint(view1, 1, type1);
					}
				} else {
					if (isViewAdjacent(i, j) || isViewInbotton(i)) {
						stopPoint[0] = getViewRotePoint(view1, 1, type1);
					} else {
						if (left1 > left2) {
							stopPoint[0] = getViewRotePoint(view1, 3, type1);
						} else {
							stopPoint[0] = getViewRotePoint(view1, 4, type1);
						}
					}
				}

				if (isToplogViewCenter(j)) {
					if (isViewAdjacent(i, j)) {
						if (left2 > left1) {
							stopPoint[1] = getViewRotePoint(view2, 3, type2);
						} else {
							stopPoint[1] = getViewRotePoint(view2, 4, type2);
						}
					} else {
						stopPoint[1] = getViewRotePoint(view2, 2, type2);
					}
				} else {
					if (isViewAdjacent(i, j)) {
						stopPoint[1] = getViewRotePoint(view2, 2, type2);
					} else {
						if (left1 < left2) {
							stopPoint[1] = getViewRotePoint(view2, 3, type2);
						} else {
							stopPoint[1] = getViewRotePoint(view2, 4, type2);
						}
					}
				}
			}
		}

		return stopPoint;
	}

	/**
	 * Returns the connection point of a view by position: 1 top, 2 bottom,
	 * 3 left and 4 right.
	 */
	private float[] getViewRotePoint(View view, int position, String type) {
		// Points are the child's origin plus the bounds of its inner mesh_item_layout. That layout
		// must exist in every item, because rl is dereferenced in every branch.
		RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.mesh_item_layout);
		float[] point = new float[2];
		// This type is inset by a quarter of the height at top and bottom, by 3/10 of the width on
		// the left and by 2/7 on the right. The integer division truncates.
		if (type.equals(MW5V10)) {
			switch (position) {
			case 1:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getTop() + rl.getHeight() / 4;
				break;
			case 2:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getBottom() - rl.getHeight() / 4;
				break;
			case 3:
				point[0] = view.getLeft() + rl.getLeft() + rl.getWidth() * 3 / 10;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			case 4:
				point[0] = view.getLeft() + rl.getRight() - rl.getWidth() * 2 / 7;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			default:
				break;
			}
			
		}else if(type.equals(MW5V20_ORDER)) {
			switch (position) {
			case 1:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getTop() + rl.getHeight() / 9;
				break;
			case 2:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getBottom() - rl.getHeight() / 9;
				break;
			case 3:
				point[0] = view.getLeft() + rl.getLeft() + rl.getWidth() / 4;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			case 4:
				point[0] = view.getLeft() + rl.getRight() - rl.getWidth() / 4;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			default:
				break;
			}
		} else{
			// All other types are inset by a ninth on each side. For example, a 200 px wide inner
			// layout at left 0 in a child at left 300 gives a left point x of 300 + 0 + 22 = 322.
			switch (position) {
			case 1:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getTop() + rl.getHeight() / 9;
				break;
			case 2:
				point[0] = view.getLeft() + rl.getLeft() + rl.getMeasuredWidth() / 2;
				point[1] = view.getTop() + rl.getBottom() - rl.getHeight() / 9;
				break;
			case 3:
				point[0] = view.getLeft() + rl.getLeft() + rl.getWidth() / 9;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			case 4:
				point[0] = view.getLeft() + rl.getRight() - rl.getWidth() / 9;
				point[1] = view.getTop() + rl.getTop() + rl.getMeasuredHeight() / 2;
				break;
			// An unknown position code leaves the point at (0, 0).
			default:
				break;
			}
		}
		return point;
	}

	/**
	 * Whether the view is at the top or bottom center of the topological view.
	 */
	private boolean isToplogViewCenter(int i) {
		// Index 0 sits at the top. With an even count, index count / 2 sits at 180°, the bottom
		// center. With an odd count, only index 0 qualifies.
		if (i == 0
				|| (getChildCount() % 2 == 0 && i == getChildCount() / 2)) {
			return true;
		}
		return false;
	}

	/**
	 * Whether the adjacent view of two.
	 */
	private boolean isViewAdjacent(int i, int j) {
		// A difference of count − 1 covers the wrap between the first and last child, e.g. (0, 4)
		// with five children.
		if (Math.abs(j - i) == 1
				|| Math.abs(j - i) == getChildCount() - 1) {
			return true;
		}
		return false;
	}

	/**
	 * Whether the view is at the bottom of the topological view.
	 */
	private boolean isViewInbotton(int i) {
		// Even the number of views
		if (getChildCount() % 2 == 0) {
			if (i == getChildCount() / 2) {
				return true;
			}
		} else {
			// With an odd count the two lowest children are count / 2 and the next index, e.g. 2
			// and 3 at 144° and 216° for five children.
			if (i == getChildCount() / 2 || i == (getChildCount() / 2 + 1)) {
				return true;
			}
		}
		return false;
	}

	private boolean isAssoc(Node.MxpInfo model,Node.MxpInfo model2){
		// The check is one-directional: only the first node's list is searched for the second
		// node's serial.
		List<Node.AssocNodeInfo> ls = model.getAssocListList();
		if(null == ls || ls.size() < 1){
			return false;
		}else{
			for (Node.AssocNodeInfo assocNodeInfo : ls) {
				if(assocNodeInfo.getAssocSn().equals(model2.getSerialNum())){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Follow model to get Topological View Image
	 *
	 */
	private int getResId(String resPrefix, String model){
		// getIdentifier returns 0 when no mipmap has that name, e.g. "ic_node_normal_" plus the
		// product type. The fallback uses the "unknown" suffix, and 0 is returned if both are
		// missing.
		int resId = mContext.getResources().getIdentifier(
				resPrefix+model,
				"mipmap",
				mContext.getPackageName());
		if(resId == 0){
			resId = mContext.getResources().getIdentifier(
					resPrefix+"unknown",
					"mipmap",
					mContext.getPackageName());
		}
		return resId;
	}

	/**
	 * Set the node icon by status and role.
	 */
	private void setNovaImageView(ImageView view, Node.MxpInfo findNode) {
		String sn = findNode.getSerialNum();
		String model = Utils.getProductType(findNode.getMode(), sn);
		// A status other than 1 gives the trouble icon. Status 1 with role 1 gives the normal
		// icon; any other role is rated by signal.
		if (findNode.getStatus() != 1) {
			int resId = getResId("ic_node_trouble_",model);
			view.setImageResource(resId);
		} else {
			if (findNode.getRole() == 1) {
				int resId = getResId("ic_node_normal_",model);
				view.setImageResource(resId);
			} else {
				setImageViewBySignal(view, findNode.getAssocListList(), model);
			}
		}
	}
	

	/**
	 * Set the status icon by signal 
	 */
	private void setImageViewBySignal(ImageView view,
			List<Node.AssocNodeInfo> ls, String model) {
		if (null != ls && ls.size() > 0) {
			List<Integer> rssi2lst = new ArrayList<Integer>();
			List<Integer> rssi5lst = new ArrayList<Integer>();
			for (Node.AssocNodeInfo assocNodeInfo : ls) {
				// The first wired association settles the icon as normal and returns at once,
				// ignoring any RSSI values.
				if (assocNodeInfo.hasWiredEn() && assocNodeInfo.getWiredEn()) {
					int resId = getResId("ic_node_normal_",model);
					view.setImageResource(resId);
					return;
				} else {
					if (assocNodeInfo.hasWl2GRssi()) {
						rssi2lst.add(assocNodeInfo.getWl2GRssi());
					}
					if (assocNodeInfo.hasWl5GRssi()) {
						rssi5lst.add(assocNodeInfo.getWl5GRssi());
					}
				}
			}
			// After an ascending sort, the last element is the largest RSSI. A band with no
			// readings stays at −100.
			Collections.sort(rssi5lst);
			Collections.sort(rssi2lst);
			int rssi_5g = -100;
			int rssi_2g = -100;
			if (rssi5lst.size() > 0) {
				rssi_5g = rssi5lst.get(rssi5lst.size() - 1);
			}
			if (rssi2lst.size() > 0) {
				rssi_2g = rssi2lst.get(rssi2lst.size() - 1);
			}
			setSignalLevel(view, rssi_5g, rssi_2g, model);
		} else {
			int resId = getResId("ic_node_normal_",model);
			view.setImageResource(resId);
		}
	}
	
	/**
	 * Show the ImageView  by Signal level
	 */
	private void setSignalLevel(ImageView view, int lv_5g, int lv_2g, String model){
		boolean open = TenApplication.getApplication().isHighModeOpen();
		LogUtil.i(TAG, "isHighModeOpen"+open+ "lv_5g =" + lv_5g
				+ " lv_2g=" + lv_2g);
		String res = "ic_node_trouble_";

		// A 5G RSSI of −70 or more gives normal. Below that, high mode gives moderate. Otherwise
		// 2G at −80 or more gives moderate, so 5G −75 with 2G −78 is moderate, and with 2G −85 it
		// is trouble.
		if(lv_5g >= -70){// 5G signal
				res = "ic_node_normal_";
		}else{//5G signal weak
			if(open){//high mode open
				res = "ic_node_moderate_";
			}else{
				if(lv_2g >= -80){
					res = "ic_node_moderate_";
				}
			}
		}
		int resId = getResId(res, model);
		view.setImageResource(resId);
	}

	public interface OnItemClickListener {
		void itemClick(View view, int position);
	}
}
