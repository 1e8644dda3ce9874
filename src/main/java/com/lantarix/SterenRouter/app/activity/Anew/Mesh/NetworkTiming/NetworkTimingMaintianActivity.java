/*
 * Lets the user view and change the auto-maintenance schedule through an on/off switch, an
 * optional delayed-restart switch, a grid of weekdays and an hour/minute wheel for the restart
 * time. On creation it fills the grid and wheels, then asks the presenter for the current
 * settings. showGetSuccess copies those settings into the shared state: time, the day array and
 * the two switches. Toggling days, spinning the wheels and flipping the switches edit that state.
 * The save menu packs it into an AutoMaint and hands it to the presenter, whose callbacks close
 * the saving popup.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming;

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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;
import com.lantarix.SterenRouter.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkTimingMaintianActivity  extends BaseActivity<MaintanceContract.maintancePresenter>
        implements View.OnClickListener, View.OnTouchListener,AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, MaintanceContract.maintanceView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_time_mainten)
    TextView tvTimeMainten;
    @Bind(R.id.tlb_mainten_switch)
    ToggleButton tlbMaintenSwitch;
    @Bind(R.id.tv_delayed_restart)
    TextView tvDelayedRestart;
    @Bind(R.id.tlb_delayed_switch)
    ToggleButton tlbDelayedSwitch;
    @Bind(R.id.btn_network_mainten_save)
    Button btnSave;
    @Bind(R.id.maintance_list)
    GridView maintanceList;
    @Bind(R.id.reboot_time)
    TextView rebootTime;
    @Bind(R.id.maintance_set_time)
    LinearLayout mSetTime;
    @Bind(R.id.time_picker_hour)
    WheelView pickerHour;
    @Bind(R.id.time_picker_minu)
    WheelView pickerMinu;
    @Bind(R.id.picker_layout)
    LinearLayout pickerLayout;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.delay_layout)
    LinearLayout delayLayout;

    private  GridAdapter mAdapter;
    private List<String> data;
    private List<String> hours;
    private List<String> minu;
    /**
     * mHour and mMinu hold the two zero-padded halves of time, so a wheel callback that changes
     * only one half can rebuild the full "HH:mm" string.
     */
    private String mHour = "";
    private String mMinu = "";
    private String freq = "";
    /**
     * Sent as-is on save; it stays "00:00" if the read fails and no wheel is moved.
     */
    private String time = "00:00";// 定时重启时间
    /**
     * Seven zeros, one per weekday slot; a freq equal to this means no day is selected, and saving
     * is refused.
     */
    private final String DEFAULT_DATA_SELECTE = "0;0;0;0;0;0;0";
    /**
     * Day selection by grid position, 1 for selected and 0 for not, with missing keys reading as
     * 0. After setSelecte, the adapter holds a reference to this same object.
     */
    private  SparseIntArray array = new SparseIntArray(7);
    private Advance.AutoMaint autoMaint;
    /**
     * Filled from application.getMode(); the value 16 hides the delayed-restart row.
     */
    private int mode = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_timing_maintian);
        ButterKnife.bind(this);
        initValues();

    }
    //初始化
    private void initValues() {
        mode = application.getMode();
        tvBarMenu.setText(R.string.common_save);
        tvTitleName.setText(R.string.mesh_setting_system_main);
        initData();
        mAdapter = new GridAdapter(data,this);
        maintanceList.setAdapter(mAdapter);
        pickerHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<String>(minu));
        // Reads the layout's initial time text to position both wheels and seed mHour and mMinu;
        // empty text falls back to "00:00".
        StringToInt(rebootTime.getText().toString() );
        if(mode == 16){
            delayLayout.setVisibility(View.GONE);
        }else{
            delayLayout.setVisibility(View.VISIBLE);
        }
        setListener();

        // Uses the presenter created in initViews; the result arrives later in showGetSuccess or
        // showGetFailed.
        presenter.getMaintance();
    }
    //设置监听器
    private void setListener() {
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        mSetTime.setOnClickListener(this);
        maintanceList.setOnItemClickListener(this);
        tlbMaintenSwitch.setOnCheckedChangeListener(this);
        // The touch listeners only stop the parent from intercepting drags; the selection itself
        // comes from the item-selected listeners below.
        pickerHour.setOnTouchListener(this);
        pickerMinu.setOnTouchListener(this);
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: index 7 gives mHour "07", and with mMinu "30" the label becomes
                // "07:30". The index equals the hour because hours lists 00 to 23 in order.
                if(index < 10){
                    mHour = "0"+index;
                }else{
                    mHour = ""+index;
                }
                time = mHour+":"+mMinu;
                rebootTime.setText(time);
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(index < 10){
                    mMinu = "0"+index;
                }else{
                    mMinu = ""+index;
                }
                time = mHour+":"+mMinu;
                rebootTime.setText(time);
            }
        });
    }
    //初始化基础数据
    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        // The grid's item count, and so the positions used in array, come from the mesh_week
        // resource.
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));
        // Builds "00" to "23" here and "00" to "59" below, so each wheel index is the numeric
        // value itself.
        for (int i = 0; i < 24; i++) {
            if(i<10){
                hours.add("0"+i);
            }else{
                hours.add(""+i);
            }
        }
        for (int i =0; i<60;i++){
            if(i < 10){
                minu.add("0" +i);
            }else{
                minu.add(i + "");
            }
        }

    }

    @Override
    protected void initViews() {
        // Creates the presenter with this activity as its view; initValues relies on it already
        // being set.
        presenter = new MaintancePresenter(this);
    }

    @Override
    public void setPresenter(MaintanceContract.maintancePresenter presenter) {
    }

    @Override
    public void toNextActivity(Class clazz) {
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.maintance_set_time:
                // The tag toggles the picker: "0" opens it and bolds the time, while any other
                // tag, including none, closes it and resets the tag to "0".
                if("0".equals((String) mSetTime.getTag())){
                    pickerLayout.setVisibility(View.VISIBLE);
                    mSetTime.setTag("1");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    pickerLayout.setVisibility(View.GONE);
                    mSetTime.setTag("0");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.tv_bar_menu:
                // Joins the seven day slots in order; for example, positions 0 and 2 selected give
                // "1;0;1;0;0;0;0". All zeros means no day was chosen, so only a toast is shown and
                // nothing is sent.
                freq = array.get(0) + ";" + array.get(1) + ";" + array.get(2) + ";" +
                        array.get(3) + ";" + array.get(4) + ";" + array.get(5) + ";" + array.get(6);
                if(!freq.equals(DEFAULT_DATA_SELECTE)){
                    pickerLayout.setVisibility(View.GONE);
                    mSetTime.setTag("0");
                    PopUtil.showSavePop(context, R.string.common_saving);
                    submitData();
                }else{
                    CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                }
                break;
        }
    }

    //提交数据
    private void submitData() {
        // Takes the switch states at the moment of saving, along with the current time string and
        // freq, and stamps the request with the current milliseconds.
        autoMaint =Advance.AutoMaint.newBuilder().setTime(time).setDelay(tlbDelayedSwitch.isChecked()).
                setStatus(tlbMaintenSwitch.isChecked()).setFreq(freq).
                setTimestamp(System.currentTimeMillis()).build();
        presenter.setMaintance(autoMaint);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the tapped position between 0 and 1, then hands the same array to the adapter so
        // the grid redraws.
        if(array.get(position)==0){
            array.put(position,1);
        }else{
            array.put(position,0);
        }
        mAdapter.setSelecte(array);
    }

    @Override
    public void showGetSuccess(Protocal2304Parser protocal2304Parser) {
        // Skips updating the views when the response arrives after the activity has begun
        // finishing.
        if (isFinishing()) {
            return;
        }
        Advance.AutoMaint autoMaint = protocal2304Parser.getAutoMaint();
        boolean status = autoMaint.getStatus();
        boolean delay = autoMaint.getDelay();
        time = autoMaint.getTime();
        String freq = autoMaint.getFreq();
        // Overwrites the array slots from the freq string; an empty freq resets all seven slots to
        // 0.
        strToArr(freq);
        tlbMaintenSwitch.setChecked(status);
        // Sets visibility directly as well, because setChecked does not call the listener when the
        // state is unchanged.
        if(status){
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            contentLayout.setVisibility(View.GONE);
        }
        tlbDelayedSwitch.setChecked(delay);
        rebootTime.setText(time);
        // Moves the wheels to the stored time and re-seeds mHour and mMinu, so later wheel changes
        // keep the other half.
        StringToInt(time);
        mAdapter.setSelecte(array);
    }

    private void strToArr(String str){
        if(TextUtils.isEmpty(str)){
            str = DEFAULT_DATA_SELECTE;
        }
        // Each part is parsed with Integer.valueOf and part i fills slot i; a part that is not a
        // number throws NumberFormatException.
        String[] split = str.split(";");
        for (int i = 0; i < split.length; i++) {
            array.put(i,Integer.valueOf(split[i]));
        }
    }
    private void StringToInt(String str){
        if(TextUtils.isEmpty(str)){
            str = "00:00";
        }
        // Expects "HH:mm"; for example, "07:30" sets the wheels to 7 and 30, and mHour and mMinu
        // to "07" and "30". A string without a colon throws when split[1] is read.
        String[] split = str.split(":");
        int hour = Integer.valueOf(split[0]);
        int min = Integer.valueOf(split[1]);
        pickerHour.setCurrentItem(hour);
        pickerMinu.setCurrentItem(min);
        if(hour < 10){
            mHour = "0" +hour;
        }else{
            mHour =hour+"";
        }
        if(min <10){
            mMinu ="0"+min;
        }else{
            mMinu = min+"";
        }
    }

    @Override
    public void showSetSuccess() {
        // Closes the saving popup with a success message; the presenter has already started a
        // re-read.
        PopUtil.hideSavePop(true,R.string.common_save_successfully);
    }

    @Override
    public void showGetFailed(int errorCode) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetFailed(int errorCode) {
        PopUtil.hideSavePop(false,R.string.common_save_failed);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.time_picker_hour:
            case R.id.time_picker_minu:
                // Keeps the enclosing view from taking over the drag while a wheel is touched, and
                // releases it on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning false leaves the event to the wheel's own handling.
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the maintenance switch is registered here, so this shows the schedule settings when
        // auto-maintenance is on and hides them when it is off.
        if(isChecked){
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 网格适配器
     */
    public class GridAdapter extends BaseAdapter {
        private List<String> data;
        /**
         * Starts empty, so every day draws as unselected until setSelecte supplies the activity's
         * array.
         */
        private SparseIntArray intArray = new SparseIntArray(7);
        private Context context;

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Keeps the given array by reference and redraws the grid.
         */
        public void setSelecte(SparseIntArray intArray) {
            this.intArray = intArray;
            notifyDataSetChanged();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holer;
            // Reuses the recycled view's GridHolder from its tag; a new holder stores itself on
            // the view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, parent, false);
                holer = new GridHolder(convertView);
            } else {
                holer = (GridHolder) convertView.getTag();
            }

            String item = data.get(position);
            holer.text.setText(item);
            // Hides the divider under the last day only.
            if(position == data.size()-1){
                holer.line.setVisibility(View.GONE);
            }else{
                holer.line.setVisibility(View.VISIBLE);
            }
            // A nonzero slot draws the day bold in the highlight color; a zero or a missing key
            // draws it in the normal style.
            if(intArray.get(position) == 0){
                holer.text.setTextColor(parent.getResources().getColor(R.color.mesh_guide_textview_color));
                holer.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else{
                holer.text.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
                holer.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return convertView;
        }

        class GridHolder {
            TextView text;
            View line;

            public GridHolder(View view) {
                text = (TextView) view.findViewById(R.id.grid_item_tv);
                line = view.findViewById(R.id.grid_item_line);
                view.setTag(this);
            }
        }
    }
}
