/*
 * Shows a list of guest network validity periods and returns the one the user taps. The caller
 * passes an int array of periods in seconds under "timeArray" and the current period under "time".
 * onCreate turns each period into a label through secToString, and SongAdapter draws one row per
 * label with a radio icon checked where the period equals checked. A tap stores that period in
 * checked, hands it back under "time" with result code 1001 and finishes the activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class GuestValidTimeActivity extends BaseActivity implements View.OnClickListener {
  @Bind(R.id.iv_gray_back)
  ImageView ivGrayBack;
  @Bind(R.id.tv_title_name)
  TextView tvTitleName;
  @Bind(R.id.iv_bar_menu)
  ImageView ivBarMenu;

  private String[] timeArray = null;
  private ListView mListView;
  private ArrayList songArrayList;
  private SongAdapter timeAdapter;
  private HashMap songMap;
  private int checked = 0;
  private int[] timeNumArr = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mesh_activity_guest_validtime);
    ButterKnife.bind(this);

    initView();

    mListView = (ListView)findViewById(R.id.mesh_guest_validtime_list);
    timeArray = getResources().getStringArray(R.array.guest_limit_time);
    songArrayList = new ArrayList<HashMap>();
    // The starting intent must carry extras, since timeNumArr and checked both come from them;
    // list row i always shows timeNumArr[i].
    Bundle bundle = this.getIntent().getExtras();
    timeNumArr = bundle.getIntArray("timeArray");
    checked = bundle.getInt("time");
    for (int i = 0; i < timeNumArr.length; i++
        ) {
      songMap = new HashMap();
      songMap.put("desc", secToString(timeNumArr[i]));
      songArrayList.add(songMap);
    }

    if (timeAdapter == null) {
      timeAdapter = new SongAdapter(this, songArrayList);
    } else {
      timeAdapter.notifyDataSetInvalidated();
    }
    mListView.setAdapter(timeAdapter);
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes songArrayList and timeNumArr alike, because both were filled in the
        // same loop order; checked holds seconds, not a row index.
        checked = timeNumArr[position];
        timeAdapter.notifyDataSetInvalidated();
        Intent intent = new Intent();
        intent.putExtra("time", checked);
        // A caller reads the chosen seconds by checking for result code 1001 and the "time" extra.
        setResult(1001, intent);
        finish();
      }
    });
  }

  @Override
  protected void initViews() {
  }

  private void initView() {
    tvTitleName.setText(R.string.wifi_valid_time);
    ivBarMenu.setVisibility(View.GONE);
    ivGrayBack.setVisibility(View.VISIBLE);
    ivGrayBack.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_gray_back:
        onBackPressed();
        break;
    }
  }

  class SongAdapter extends TimeAdapter<ArrayList> {

    private Context context;

    SongAdapter(Context context, ArrayList data) {
      super(data);
      this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) { // mListView进程绘制时回调
      // Recycles row views: a row is inflated only when convertView is null, and its ViewHolder is
      // kept in the view tag so later calls skip findViewById.
      ViewHolder viewHolder = null;
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.mesh_item_guest_valid_time, null);
        viewHolder = new ViewHolder();
        viewHolder.checkIcon = (ImageView)convertView.findViewById(R.id.mesh_item_guest_time_choose);
        viewHolder.descText = (TextView)convertView.findViewById(R.id.mesh_item_guest_time);
        convertView.setTag(viewHolder);
        viewHolder.checkIcon.setTag(position);
      } else {
        viewHolder = (ViewHolder)convertView.getTag();
      }
      // The comparison is on seconds, so the row whose period equals the value passed in as "time"
      // starts checked; if no period matches, every row shows the normal icon.
      if (checked == timeNumArr[position]) {
        viewHolder.checkIcon.setImageResource(R.mipmap.mesh_radio_checked);
      } else {
        viewHolder.checkIcon.setImageResource(R.mipmap.mesh_radio_normal);
      }

      viewHolder.descText.setText(((HashMap) songArrayList.get(position)).get("desc") + "");
      return convertView;
    }
  }

  /**
   * Formats seconds as whole hours, truncating. Values below 1 give the always-valid text.
   * Otherwise 7200 gives minute 120 and hour 2, 5400 gives minute 90 and hour 1, and 1800 gives
   * minute 30 and so hour 0.
   */
  private String secToString(int time) {
    String timeStr;
    int hour;
    if (time < 1) {

        timeStr = getString(R.string.wifi_valid_time_always);


    } else {
      int minute = time / 60;
      if (minute < 60) {
        hour = 0;
      } else {
        hour = minute / 60;
      }
      timeStr = getString(R.string.common_format_hour,hour);
    }
    return timeStr;
  }

  class ViewHolder {
    ImageView checkIcon;
    TextView descText;
  }
}
