/*
 * Screen for the scheduled auto maintenance setting. It has a main switch, a delay switch, a grid
 * of weekdays, and hour and minute wheels that set the maintenance time. onCreate builds the lists
 * and listeners, then asks the presenter for the stored config, and showGetSuccess copies that
 * config into the widgets. The selected days live in one SparseIntArray shared with GridAdapter,
 * and the chosen time lives in mHour, mMinu and time, which the wheel listeners keep in step.
 * Saving packs these into an Advance.AutoMaint with a semicolon-separated day string and sends it
 * through the presenter, whose callbacks close the saving popup.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkTiming;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityNetworkTimingMaintianBinding;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.old.router.view.LoopWheel.listener.OnItemSelectedListener;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal2304Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkTimingMaintianActivity extends BaseActivity<MaintanceContract.maintancePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, MaintanceContract.maintanceView, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
    private MsActivityNetworkTimingMaintianBinding mBinding;
    private List<String> data;
    private List<String> hours;
    private List<String> minu;
    private GridAdapter mAdapter;
    /**
     * Two-digit hour and minute strings; the wheel listeners rebuild time from them.
     */
    private String mHour = "";
    private String mMinu = "";
    private String freq = "";
    private String time = "00:00";
    /**
     * Holds one 0 or 1 per weekday, in the order of the mesh_week array. It serves both as the
     * empty-selection marker and as the fallback when the router sends no days.
     */
    private final String DEFAULT_DATA_SELECTE = "0;0;0;0;0;0;0";
    /**
     * Maps weekday position to 0 or 1. SparseIntArray.get returns 0 for keys never set, so unset
     * days read as unselected.
     */
    private SparseIntArray selectedDays = new SparseIntArray(7);
    private Advance.AutoMaint autoMaint;
    /**
     * Set from NetWorkUtils in initValues; the value 16 hides the delay option row.
     */
    private int mode=-1;

    public NetworkTimingMaintianActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityNetworkTimingMaintianBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mode = NetWorkUtils.getInstence().getMode();
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_system_main);
        initData();
        mAdapter = new GridAdapter(data, this);
        mBinding.maintanceList.setAdapter(mAdapter);

        mBinding.timePickerHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        mBinding.timePickerMinu.setAdapter(new ArrayWheelAdapter<String>(minu));
        // Seeds the wheels and mHour/mMinu from the layout's starting time text before the config
        // arrives. An empty text becomes 00:00.
        StringToInt(mBinding.rebootTime.getText().toString());
        if (mode== 16){//mesh delay switch
            mBinding.delayLayout.setVisibility(View.GONE);
        }else {
            mBinding.delayLayout.setVisibility(View.VISIBLE);
        }
        setListener();
        // Requested after all listeners are set; the reply lands in showGetSuccess or
        // showGetFailed.
        presenter.getMaintance();
    }

    private void setListener() {
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.maintanceSetTime.setOnClickListener(this);
        mBinding.maintanceList.setOnItemClickListener(this);
        mBinding.tlbMaintenSwitch.setOnCheckedChangeListener(this);
        mBinding.timePickerHour.setOnTouchListener(this);
        mBinding.timePickerMinu.setOnTouchListener(this);

        mBinding.timePickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index equals the value because the list holds 00 to 23. For example,
                // index 7 gives "07", and with minute "05" the label reads "07:05".
                if (index < 10) {
                    mHour = "0" + index;
                } else {
                    mHour = "" + index;
                }
                time = mHour + ":" + mMinu;
                mBinding.rebootTime.setText(time);
            }
        });
        mBinding.timePickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mMinu = "0" + index;
                } else {
                    mMinu = "" + index;
                }
                time = mHour + ":" + mMinu;
                mBinding.rebootTime.setText(time);
            }
        });
    }

    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<String>();
        // The label order here decides the meaning of each grid position, of the selectedDays keys
        // and of the slots in freq.
        data.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.mesh_week)));
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minu.add("0" + i);
            } else {
                minu.add("" + i);
            }
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new MaintancePresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            this.finish();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Joins slots 0 to 6 with semicolons. For example, positions 1 and 4 selected give
            // "0;1;0;0;1;0;0".
            freq = ((selectedDays.get(0) + ";" + selectedDays.get(1) + ";" + selectedDays.get(2) + ";" + selectedDays.get(3) + ";" + selectedDays.get(4) + ";" + selectedDays.get(5)
                    + ";" + selectedDays.get(6)));
            if (!freq.equals(DEFAULT_DATA_SELECTE)) {
                //设置了维护星期
                mBinding.pickerLayout.setVisibility(View.GONE);
                // At least one day is chosen, so the picker is folded and its tag reset; the next
                // tap on the time row then opens it again.
                mBinding.maintanceSetTime.setTag("0");
                PopUtil.showSavePop(mContext, R.string.common_saving);
                submitData();
            } else {
                //未选择星期：关闭自动维护时直接提交，开启时提示选择星期
                if (!mBinding.tlbMaintenSwitch.isChecked()) {
                    // No day is chosen and the switch is off, so the config is still saved,
                    // carrying the all-zero day string. With the switch on, nothing is sent.
                    autoMaint = Advance.AutoMaint.newBuilder()
                            .setTime(time)
                            .setDelay(mBinding.tlbDelayedSwitch.isChecked())
                            .setStatus(mBinding.tlbMaintenSwitch.isChecked())
                            .setFreq(freq)
                            .setTimestamp(System.currentTimeMillis())
                            .build();
                    PopUtil.showSavePop(mContext, R.string.common_saving);
                    presenter.setMaintance(autoMaint);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                }
            }
        } else if (id == com.obrelor.old.router.R.id.maintance_set_time) {
            // The tag holds "0" while the picker is closed and "1" while open. Any other value,
            // none included, takes the closing branch.
            if ("0".equals((String) mBinding.maintanceSetTime.getTag())) {
                mBinding.pickerLayout.setVisibility(View.VISIBLE);
                mBinding.maintanceSetTime.setTag("1");
                mBinding.rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mBinding.pickerLayout.setVisibility(View.GONE);
                mBinding.maintanceSetTime.setTag("0");
                mBinding.rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void submitData() {
        // Status and delay come straight from the two switches, and the timestamp is the current
        // wall-clock time in milliseconds.
        autoMaint = Advance.AutoMaint.newBuilder()
                .setTime(time)
                .setDelay(mBinding.tlbDelayedSwitch.isChecked())
                .setStatus(mBinding.tlbMaintenSwitch.isChecked())
                .setFreq(freq)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setMaintance(autoMaint);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // Flips the tapped day between 0 and 1, then hands the same array to the adapter, which
        // redraws from it.
        if (selectedDays.get(position) == 0) {
            selectedDays.put(position, 1);
        } else {
            selectedDays.put(position, 0);
        }
        mAdapter.setSelecte(selectedDays);
    }

    @Override
    public void showGetSuccess(Protocal2304Parser maint) {
        // Skips widget updates when the reply arrives after the screen has started closing.
        if (isFinishing()){
            return;
        }
        Advance.AutoMaint autoMaint = maint.getAutoMaint();
        boolean switcher = autoMaint.getStatus();
        boolean Dswitcher = autoMaint.getDelay();
        time = autoMaint.getTime();
        // Days are loaded before the adapter refresh below, so the grid shows the router's
        // selection.
        strToArr(autoMaint.getFreq());
        mBinding.tlbMaintenSwitch.setChecked(switcher);
        if (switcher) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
        }
        mBinding.tlbDelayedSwitch.setChecked(Dswitcher);
        // Parses the router time into the wheels and the padded parts, so "7:5" is shown as
        // "07:05".
        StringToInt(time);
        mAdapter.setSelecte(selectedDays);
        mBinding.rebootTime.setText(mHour + ":" + mMinu);
    }

    //默认返回全部为0；0；0；0；0；0；0 以通过“；”分割
    private void strToArr(String frq) {
        // Each semicolon piece must parse as an integer. Pieces beyond the seventh add extra keys,
        // and a shorter string leaves the later days at their previous values.
        String week = TextUtils.isEmpty(frq) ? DEFAULT_DATA_SELECTE : frq;
        String[] split = week.split(";");
        for (int i = 0; i < split.length; i++) {
            selectedDays.put(i, Integer.valueOf(split[i]));
        }
    }

    private void StringToInt(String timeText) {
        // Expects "H:M" with numbers on both sides of the colon. For example, "23:07" gives h 23
        // and m 7, wheel items 23 and 7, and the strings "23" and "07".
        String timetemp = TextUtils.isEmpty(timeText) ? "00:00" : timeText;
        String[] split = timetemp.split(":");
        int h = Integer.valueOf(split[0]);
        int m = Integer.valueOf(split[1]);
        mBinding.timePickerHour.setCurrentItem(h);
        mBinding.timePickerMinu.setCurrentItem(m);
        if (h < 10) {
            mHour = "0" + h;
        } else {
            mHour = "" + h;
        }
        if (m < 10) {
            mMinu = "0" + m;
        } else {
            mMinu = "" + m;
        }
    }

    @Override
    public void showSetSuccess() {
        // Closes the saving popup that onClick opened, with the success text; showSetFailed closes
        // it with the failure text.
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showGetFailed(int code) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetFailed(int code) {
        PopUtil.hideSavePop(false, R.string.common_save_failed);
    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void setPresenter(MaintanceContract.maintancePresenter presenter) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == com.obrelor.old.router.R.id.time_picker_hour || v.getId() == com.obrelor.old.router.R.id.time_picker_minu) {
            // Stops the scrolling parent from taking over the gesture while a wheel is dragged,
            // and lets it intercept again on finger up. Returning false leaves the wheel to handle
            // the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Only shows or hides the detail area. Selected days and time are kept, and the switch
        // state is read again when saving.
        if (isChecked) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    public class GridAdapter extends BaseAdapter {
        private List<String> data;
        private Context context;
        /**
         * Starts empty, so every day draws as unselected until setSelecte passes in the shared
         * array.
         */
        private SparseIntArray intArray = new SparseIntArray(7);

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void setSelecte(SparseIntArray intArray) {
            // Keeps a reference, not a copy, so later changes to selectedDays appear after the
            // next notify.
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            GridHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(com.obrelor.old.router.R.layout.ms_grid_item, viewGroup, false);
                viewHolder = new GridHolder(view);
            } else {
                // Recycled rows carry their GridHolder as the view tag, which the GridHolder
                // constructor sets.
                viewHolder = (GridHolder) view.getTag();
            }
            String week = data.get(i);
            viewHolder.tv.setText(week);
            // Hides the divider under the last day only.
            if (i == data.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // Unselected days use the normal grey style, and selected days use orange and bold.
            if (intArray.get(i) == 0) {
                viewHolder.tv.setTextColor(viewGroup.getResources().getColor(com.obrelor.old.router.R.color.mesh_guide_textview_color));
                viewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                viewHolder.tv.setTextColor(viewGroup.getResources().getColor(com.obrelor.old.router.R.color.basic_orange_bg));
                viewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return view;
        }

        class GridHolder {
            TextView tv;
            View line;

            public GridHolder(View view) {
                tv = (TextView) view.findViewById(com.obrelor.old.router.R.id.grid_item_tv);
                line = view.findViewById(com.obrelor.old.router.R.id.grid_item_line);
                view.setTag(this);
            }
        }
    }
}
