/*
 * Lists guest network lifetimes and returns the one the user picks. The options in seconds and the
 * current value arrive in the extras "timeArray" and "time". Each option is shown as whole hours
 * or as never-close text, and rows whose value equals the current one get the checked radio image.
 * Tapping a row sets result 1001 with the chosen seconds under "time" and finishes, while the back
 * button finishes with no result.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork;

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

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MeshActivityGuestValidtimeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GuestValidTimeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ListView mListView;
    private MeshActivityGuestValidtimeBinding mBinding;
    private SongAdapter timeAdapter;
    private HashMap songMap;
    private ArrayList songArrayList;
    private String[] timeArray = null;
    /**
     * Holds the selected value in seconds, not a row index, and getView compares each row's value
     * against it.
     */
    private int checked=0;
    private int[] timeNumArr=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MeshActivityGuestValidtimeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();

        mListView = (ListView) findViewById(R.id.mesh_guest_validtime_list);

        timeArray = getResources().getStringArray(R.array.guest_limit_time);

        songArrayList = new ArrayList();
        Bundle bundle=getIntent().getExtras();
        // Both extras are read without checks. GuestNetworkActivity opens this screen only after
        // it holds a non-empty option list.
        timeNumArr=bundle.getIntArray("timeArray");
        checked=bundle.getInt("time");
        for (int i = 0; i < timeNumArr.length; i++) {
            songMap = new HashMap();
            // Each option is stored under "desc" as display text. For example, 28800 shows as 8
            // hours and -1 as the never-close text.
            songMap.put("desc", secToString(timeNumArr[i]));
            songArrayList.add(songMap);
        }
        // timeAdapter is still null in onCreate of a new instance, so a new adapter is built here.
        if (timeAdapter == null) {
            timeAdapter = new SongAdapter(this, songArrayList);
        } else {
            timeAdapter.notifyDataSetInvalidated();
        }
        mListView.setAdapter(timeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Stores the value, not the position, so every row with an equal value would show
                // as checked.
                checked=timeNumArr[position];
                timeAdapter.notifyDataSetInvalidated();
                Intent intent = new Intent();
                intent.putExtra("time", checked);
                // 1001 is the result code GuestNetworkActivity.onActivityResult checks for.
                setResult(1001, intent);//设置返回数据
                GuestValidTimeActivity.this.finish();//关闭Activity
            }
        });
    }

    /**
     * Shows whole hours rounded down, so 5400 gives 1 and anything below 3600 gives 0.
     */
    private String secToString(int time){
        if (time<1) {
            return getString(com.obrelor.resource.R.string.guest_wifi_time_always); /** 永不关闭 */
        }
        int mins = time / 60;
        int hours = mins < 60 ? 0 : mins / 60;
        return getString(com.obrelor.resource.R.string.guest_hours_int, hours);
    }


    private void initView() {
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.guest_wifi_time);
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    @Override
    protected void initPresenter() {

    }


    /**
     * Binds the option list to rows and reuses inflated rows through a ViewHolder kept in the view
     * tag.
     */
    class SongAdapter extends TimeAdapter<ArrayList> {
        private Context context;

        SongAdapter(Context context, ArrayList arrayList) {
            super(arrayList);
            this.context = context;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.mesh_item_guest_valid_time, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.radioImageView = (ImageView) view.findViewById(R.id.mesh_item_guest_time_choose);
                viewHolder.timeDescView=(TextView) view.findViewById(R.id.mesh_item_guest_time);
                view.setTag(viewHolder);
                viewHolder.radioImageView.setTag(position);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The radio image is set on every bind so that reused rows show the right state.
            if (checked==timeNumArr[position]) {
                viewHolder.radioImageView
                        .setImageResource(R.mipmap.mesh_radio_checked);
            } else {
                viewHolder.radioImageView
                        .setImageResource(R.mipmap.mesh_radio_normal);
            }
            viewHolder.timeDescView
                    .setText(((HashMap) songArrayList.get(position)).get("desc") + "");
            return view;
        }

    }

    class ViewHolder {
        ImageView radioImageView;
        TextView timeDescView;
    }
}
