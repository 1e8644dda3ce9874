/*
 * Builds a grid of square cells inside a vertical LinearLayout from a list of MyGridPlugin
 * entries. Each cell shows an icon and a title and passes clicks on to its entry's listener.
 * Callers configure the grid through the chained setters and then call Create. initView works out
 * the row count, adds one horizontal LinearLayout per row, and separates rows and cells with
 * one-pixel dividers. The click code reads isCanClick and forbidTip only when a click happens, so
 * changing them after the grid is built still affects existing cells. rebuild removes all children
 * before building again; Create does not remove anything.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.FastClickListener;

import java.util.ArrayList;

public class MyGridView extends LinearLayout{

	private int horizontalCount = 3;
	private int verticalCount = 1;

	/**
	 * Each cell's side length in pixels. It also sets the row height and the divider lengths, so
	 * with the default of 0 every cell and divider has zero size until setPluginLength is called
	 * before building.
	 */
	private int pluginLength = 0;//小方块的边长
	/**
	 * header divider line
	 * 顶部线条
	 */
	private boolean isHeaderDividerLine = true;
	private String forbidTip;
	private boolean isCanClick=true;
	/**
	 * Status layout taken from the cell whose icon is toolbox_icon_soft_update. It stays null when
	 * no such cell was built, which setUpdateStaueVisible checks for.
	 */
	private RelativeLayout updateStaue;
	private ArrayList<MyGridPlugin> datas;


	public  MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr,defStyleRes);
	}

	public MyGridView setHorizontalCount(int count){
		this.horizontalCount = count;
		return this;
	}

	/**
	 * initView replaces this value with a count derived from datas, so it only matters for
	 * getVerticalCount before building.
	 */
	public MyGridView setVerticalCount(int count){
		this.verticalCount = count;
		return this;
	}
	public int getVerticalCount() {
		return this.verticalCount;
	}

	public MyGridView setPluginLength(int length){
		this.pluginLength = length;
		return this;
	}

	public MyGridView setDatas(ArrayList<MyGridPlugin> datas) {
		this.datas = datas;
		return this;
	}

	public void Create() {
		initView();
	}
	private void initView() {
		// Integer division comes first, so rows = size/horizontalCount + 1. For example, 7 items in
		// three columns give 2 + 0.5, which rounds up to 3 rows, the last holding one cell. An empty
		// list still yields one row with no cells.
		verticalCount = (int) Math.ceil((datas.size()/horizontalCount+0.5));
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		if (isHeaderDividerLine) {
			addView(getHorizontalDivider(horizontalCount));
		}
		int i=0;
		while(i<verticalCount){
			// Every row except the last is full and holds horizontalCount cells. The item index is
			// row*horizontalCount+column, so with three columns, row 1, column 2 reads item 5.
			if(i<(verticalCount-1)){
				LinearLayout verLayout = new LinearLayout(getContext());
				int j=0;
				while(j< horizontalCount){
					verLayout.setOrientation(LinearLayout.HORIZONTAL);
					verLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pluginLength));
					verLayout.addView(initPlugView(datas.get(i*horizontalCount+j)));
					// Dividers go only between cells, so a row of three cells gets two.
					if (j < horizontalCount - 1) {
						verLayout.addView(getVerticalDivider());
					}
					j++;

				}
				addView(verLayout);
				addView(getHorizontalDivider(horizontalCount));
			}else{
				LinearLayout ll = new LinearLayout(getContext());
				int j=0;
				// The last row holds only the remainder, for example 1 cell for 7 items in three
				// columns. Its bottom divider spans just that many cell widths.
				while(j< datas.size()%horizontalCount){
					ll.setOrientation(LinearLayout.HORIZONTAL);
					ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pluginLength));
					ll.addView(initPlugView(datas.get(i*horizontalCount+j)));
					if (j < horizontalCount - 1) {
						ll.addView(getVerticalDivider());
					}
					j++;

				}
				addView(ll);
				addView(getHorizontalDivider(datas.size()%horizontalCount));
			}
			i++;
		}
	}
	/**
	 * Initialize the plug view
	 * @param data
	 * @return
	 */
	private LinearLayout initPlugView(final MyGridPlugin data) {
		// Inflated without a parent, so the square layout params are set explicitly here.
		LinearLayout pluginView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_router_action_unit, null);
		pluginView.setLayoutParams(new LayoutParams(pluginLength,pluginLength));

		ImageView pluginLogo = (ImageView) pluginView.findViewById(R.id.id_item_router_action_logo);
		TextView pluginTitle = (TextView) pluginView.findViewById(R.id.id_item_router_action_title);

		// An entry with a null title produces a blank cell with no click listener, icon or text.
		if (data.title != null) {
			pluginView.setOnClickListener(new FastClickListener() {
				@Override
				public void onFastClick(View v) {
					if(isCanClick){
						// The entry's listener runs only when MainActivity.checkRouterConnect
						// returns true; otherwise the click is dropped here.
						if(MainActivity.checkRouterConnect(getContext())){
							data.listener.onClick(v);
						}
					}else {
						CustomToast.ShowCustomToast(forbidTip);
					}
				}
			});
			pluginLogo.setImageResource(data.id);
			pluginTitle.setText(data.title);
			if(data.id == R.mipmap.toolbox_icon_soft_update){
				updateStaue = pluginView.findViewById(R.id.id_tool_box_update_state);
            }
		}
		return pluginView;
	}

	private View getVerticalDivider() {
		View verticalDivider = new ImageView(getContext());
		verticalDivider.setLayoutParams(new ViewGroup.LayoutParams(1, pluginLength));
		verticalDivider.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
		return verticalDivider;
	}

	private View getHorizontalDivider(int horizontalCounts) {
		View horizontalDivider = new ImageView(getContext());
		horizontalDivider.setLayoutParams(new ViewGroup.LayoutParams(pluginLength * horizontalCounts, 1));
		horizontalDivider.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));// 设备信息界面分割线-灰色
		return horizontalDivider;
	}

	public MyGridView setHeaderDividerLine(boolean isLine){
		this.isHeaderDividerLine = isLine;
		return this;
	}
	public void setCanClick(boolean isCanClick){
		this.isCanClick = isCanClick;
	}
	public boolean isCanClick(){
		return this.isCanClick;
	}

	public static class MyGridPlugin {
		public int id;
		public OnClickListener listener;
		public String title;
		public Object clickAction;
		public static MyGridPlugin getInstences(int icon_id,
				OnClickListener listener, String text) {
			  MyGridPlugin plugin = new MyGridPlugin();
			  plugin.id = icon_id;
			  plugin.listener = listener;
			  plugin.title = text;
			return plugin;
		}
	}

	public void setUpdateStaueVisible(int stauts){
		if(updateStaue!=null) {
			updateStaue.setVisibility(stauts);
		}
	}

	public void setForbidTip(String tip){
		forbidTip = tip;
	}
	public void rebuild(){
		removeAllViews();
		initView();
	}
}
