/*
 * Edits one time rule of a family time group: an on/off switch, a name, start and end times picked
 * on wheels, and the weekdays toggled in a grid. Intent extras choose add or modify mode and
 * supply the groups and the current rule. initPresenter reads those extras into the presenter, and
 * initValues then fills the screen from the layout defaults or from the rule. On save, the "HH:mm"
 * texts are converted to minutes and the selected days to a '#'-joined string, and both go to
 * presenter.addTimeRule or modifyTimeRule. When setTimeGroupSuccess arrives, the activity returns
 * RESULT_OK with the isUpdateTimeRule flag and finishes.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddSchdule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityAddSchduleBinding;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own listener for clicks, picker touches, the switch, grid item clicks and
 * name edits, so each callback checks the view id or works on the one view bound to it.
 */
public class AddOrModifyScheduleActivity extends BaseActivity<AddOrModifySchduleContract.addOrModifySchedulePresenter> implements View.OnTouchListener, AddOrModifySchduleContract.addOrModifyScheduleView,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener,TextWatcher {

    /**
     * Weekday labels from the mesh_week array; a label's list position is its key in selectedDays.
     */
    private List<String> data;
    /**
     * "00".."23" and "00".."59". A wheel index equals its numeric value, so setCurrentItem(hour)
     * selects the matching entry.
     */
    private List<String> hours;
    private List<String> minu;
    private GridAdapter mAdapter;
    /**
     * Read from the "g0type" intent extra, with 0 as the default, and passed straight to the
     * presenter.
     */
    private int g0type = 0;
    private PopupWindow window;
    private MsActivityAddSchduleBinding mBinding;
    /**
     * Replaced in initIntentData by the "isAddTimeRule" extra, which defaults to true.
     */
    private boolean isAddTimeRule = true;
    /**
     * Set to true just before a save, delete or disable request and sent back in the result intent
     * by breakPreviousPage.
     */
    private boolean isUpdateTimeRule;
    /**
     * Maps a grid position to its day value: the position itself when selected, -1 when not.
     * getRuleWeek writes position 0 as day 7.
     */
    private SparseIntArray selectedDays = new SparseIntArray();
    /**
     * The two-digit halves of the current picker choices; the picker listeners join them as
     * "HH:mm" into tvAddStart and tvAddEnd.
     */
    private String mBeginH;
    private String mBeginM;
    private String mEndH;
    private String mEndM;


    //新建或修改时间组的时间规则时用到的数据
    private boolean isLimite;       //是否启用上网限制
    private int starTime;           //上网开始时间
    private int endTime;            //上网结束时间
    private String week;            //规则周期
    private String timeRuleName;
    private String lastWeek;        //禁用时间限制的时候需要用到开启时的周期值


    private Family.familyRule currFamilyRule;
    private Family.TimeRule currTimeRule;
    private Family.TimeGroup timeGroup;
    private Family.familyGroup familyGroup;

    private String time;

    /**
     * Set on the first fetch so that later onResume calls do not request the groups again.
     */
    private boolean groupsRequested;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityAddSchduleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {

        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.startLayout.setOnClickListener(this);
        mBinding.endLayout.setOnClickListener(this);
        mBinding.btnSchduleSave.setOnClickListener(this);
        mBinding.tvSchduleName.addTextChangedListener(this);
        initData();

        Intent intent = getIntent();
        g0type = intent.getIntExtra("g0type", 0);
        // presenter must already exist here; initPresenter creates it from the intent extras.
        presenter.setG0type(g0type);
        // The wheel adapters are set before initBegin and initEnd call setCurrentItem on them.
        mBinding.starPickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        mBinding.startPickerMinu.setAdapter(new ArrayWheelAdapter<>(minu));
        mBinding.endPickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        mBinding.endPickerMinu.setAdapter(new ArrayWheelAdapter<>(minu));

        mAdapter = new GridAdapter(data, this);
        mBinding.maintanceList.setAdapter(mAdapter);
        mAdapter.setSelecte(selectedDays);
        if (isAddTimeRule) {
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
            mBinding.header.tvTitleName.setText(R.string.mesh_setting_family_add_time);
            // The layout's default time texts are parsed; an empty text counts as 0 minutes.
            starTime = stringToInt(mBinding.tvAddStart.getText().toString());
            endTime = stringToInt(mBinding.tvAddEnd.getText().toString());
            initBegin(mBinding.tvAddStart.getText().toString());
            initEnd(mBinding.tvAddEnd.getText().toString());
            isLimite = mBinding.tlbEnableSwitch.isChecked();
            timeRuleName = mBinding.tvSchduleName.getText().toString();
            // With the default selection this yields week "1#2#3#4#5", which lastWeek keeps for
            // the disable request.
            getRuleWeek();
            lastWeek = week;
            mBinding.contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
        } else {
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
            mBinding.header.tvTitleName.setText(R.string.mesh_family_add_schdule_alter);
            // init reads currTimeRule, which initIntentData takes from the "familyTimeRule" extra
            // in modify mode.
            init();
        }
        setListener();
        setPickerListener();
    }

    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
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
        // Default selection is positions 1 to 5, so the default week is "1#2#3#4#5". All seven
        // keys are put here, so selectedDays.size() is always 7 for getRuleWeek.
        selectedDays.put(0, -1);
        selectedDays.put(1, 1);
        selectedDays.put(2, 2);
        selectedDays.put(3, 3);
        selectedDays.put(4, 4);
        selectedDays.put(5, 5);
        selectedDays.put(6, -1);
    }

    /**
     * Each wheel updates its own half and rewrites the time text, and save reads that text back
     * with stringToInt. For example, start hour index 7 with mBeginM "30" gives "07:30".
     */
    private void setPickerListener() {

        mBinding.starPickerHour.setOnItemSelectedListener(index -> {
            if (index < 10) {
                mBeginH = "0" + index;
            } else {
                mBeginH = "" + index;
            }
            time = mBeginH + ":" + mBeginM;
            if (mBinding.tvAddStart != null) {
                mBinding.tvAddStart.setText(time);
            }
        });

        mBinding.startPickerMinu.setOnItemSelectedListener(index -> {
            if (index < 10) {
                mBeginM = "0" + index;
            } else {
                mBeginM = "" + index;
            }
            time = mBeginH + ":" + mBeginM;
            if (mBinding.tvAddStart != null) {
                mBinding.tvAddStart.setText(time);
            }
        });

        mBinding.endPickerHour.setOnItemSelectedListener(index -> {
            if (index < 10) {
                mEndH = "0" + index;
            } else {
                mEndH = "" + index;
            }
            time = mEndH + ":" + mEndM;
            if (mBinding.tvAddEnd != null) {
                mBinding.tvAddEnd.setText(time);
            }
        });
        mBinding.endPickerMinu.setOnItemSelectedListener(index -> {
            if (index < 10) {
                mEndM = "0" + index;
            } else {
                mEndM = "" + index;
            }
            time = mEndH + ":" + mEndM;
            if (mBinding.tvAddEnd != null) {
                mBinding.tvAddEnd.setText(time);
            }
        });

    }

    /**
     * The touch listener on the four wheels stops a parent view from taking their scroll gestures.
     */
    private void setListener() {
        mBinding.starPickerHour.setOnTouchListener(this);
        mBinding.startPickerMinu.setOnTouchListener(this);
        mBinding.endPickerMinu.setOnTouchListener(this);
        mBinding.endPickerHour.setOnTouchListener(this);
        mBinding.tlbEnableSwitch.setOnCheckedChangeListener(this);
        mBinding.maintanceList.setOnItemClickListener(this);
    }


    /**
     * Loads currTimeRule into the fields and the UI. For example, beginInMin 450 becomes "07:30"
     * via intToString, and initBegin then moves the wheels to 7 and 30.
     */
    private void init() {
        isLimite = currTimeRule.getEnable();
        starTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeRuleName = currTimeRule.getDesc();
        week = currTimeRule.getWeek();

        mBinding.contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
        // isLimite is assigned first, so the switch listener sees no change here and sends no
        // disable request.
        mBinding.tlbEnableSwitch.setChecked(isLimite);
        mBinding.tvSchduleName.setText(timeRuleName);
        mBinding.tvAddStart.setText(intToString(starTime));
        mBinding.tvAddEnd.setText(intToString(endTime));
        initBegin(mBinding.tvAddStart.getText().toString());
        initEnd(mBinding.tvAddEnd.getText().toString());
        setRuleWeek(week);
        lastWeek = week;
        mAdapter.setSelecte(selectedDays);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetch once, only when the intent did not supply both groups. The time rule arrives through
        // getTimeGroupSuccess.
        if(!groupsRequested && (familyGroup == null || timeGroup == null)){
            groupsRequested = true;
            presenter.getTimeGroup();
            presenter.getFamliyGroup();
        }
    }


    /**
     * Removes every ';' from the name; "a;b" becomes "ab".
     */
    private String shieldChar(String str) {
        if (str.contains(";")) {
            str = str.replaceAll(";", "");
        }
        return str;
    }

    /**
     * 读取界面参数并创建 presenter
     */
    @Override
    protected void initPresenter() {
        // initIntentData must run first so that the presenter receives the groups, the rule and
        // the mode taken from the intent.
        initIntentData();
        presenter = new AddOrModifySchedulePresenter(
                this,
                familyGroup,
                timeGroup,
                currTimeRule,
                currFamilyRule,
                isAddTimeRule
        );
    }


    private void initIntentData(){
        isAddTimeRule = getIntent().getBooleanExtra("isAddTimeRule", true);
        // The time group arrives under the key "familyTimeGroup", not "timeGroup".
        familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        timeGroup = (Family.TimeGroup) getIntent().getSerializableExtra("familyTimeGroup");
        currFamilyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");

        if(!isAddTimeRule){
            // In add mode currTimeRule stays null until getTimeGroupSuccess supplies a rule.
            currTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("familyTimeRule");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.start_layout) {
            // Tag "0" means this row's wheel is closed, so a tap opens it; any other tag closes
            // both wheels.
            if ("0".equals(mBinding.startLayout.getTag())) {
                showWheelView(true);
            } else {
                hideWheelView();
            }
        } else if (id == com.obrelor.old.router.R.id.end_layout) {
            if ("0".equals(mBinding.endLayout.getTag())) {
                showWheelView(false);
            } else {
                hideWheelView();
            }
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.iv_bar_menu) {
            initDeletePop(mBinding.header.ivBarMenu);
        } else if (id == com.obrelor.old.router.R.id.btn_schdule_save) {
            timeRuleName = mBinding.tvSchduleName.getText().toString();
            // isAllSpace returns true when the name has a non-whitespace character, so this branch
            // rejects blank names.
            if (!isAllSpace(timeRuleName)) {
                CustomToast.ShowCustomToast(R.string.mesh_family_schdule_empty_tip);
                return;
            }
            getRuleWeek();
            // An empty week means no day is selected in the grid.
            if (week.equals("")) {
                CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                return;
            }
            // The flag is set before the asynchronous request so the result intent carries it.
            isUpdateTimeRule = true;
            starTime = stringToInt(mBinding.tvAddStart.getText().toString());
            endTime = stringToInt(mBinding.tvAddEnd.getText().toString());
            // The dialog is hidden again by setTimeGroupSuccess or showFailed.
            showSaveDialog();
            if(!isAddTimeRule){
                presenter.modifyTimeRule(timeRuleName, isLimite, starTime, endTime, week);
            }else {
                presenter.addTimeRule(timeRuleName, isLimite, starTime, endTime, week);
            }
        }
    }

    /**
     * Opens one wheel and closes the other. The open row's tag becomes "1", so a second tap on it
     * closes it, and its time text turns bold.
     */
    private void showWheelView(boolean isStart){
        mBinding.startPickerLayout.setVisibility(isStart ? View.VISIBLE : View.GONE);
        mBinding.endPickerLayout.setVisibility(!isStart ? View.VISIBLE : View.GONE);
        mBinding.startLayout.setTag(isStart ? "1" : "0");
        mBinding.endLayout.setTag(isStart ? "0" : "1");
        mBinding.tvAddStart.setTypeface(isStart ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvAddEnd.setTypeface(isStart ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void hideWheelView(){
        mBinding.startPickerLayout.setVisibility(View.GONE);
        mBinding.endPickerLayout.setVisibility(View.GONE);
        mBinding.startLayout.setTag("0");
        mBinding.endLayout.setTag("0");
        mBinding.tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Strips all whitespace and checks that anything remains: "  " gives false and " a " gives
     * true.
     */
    private boolean isAllSpace(String nameStr) {
        return nameStr.replaceAll("\\s", "").length() > 0;
    }

    private void initDeletePop(View view) {
        View convertView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_popup_header_delete, null);
        // The popup is focusable and closes on an outside touch; its delete button sends
        // presenter.deleteTimeRule.
        window = new PopupWindow(convertView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button header_delete = (Button) convertView.findViewById(com.obrelor.old.router.R.id.header_delete);
        header_delete.setOnClickListener(v -> {
            isUpdateTimeRule = true;
            presenter.deleteTimeRule();
            if (window != null) window.dismiss();
        });
        int status_bar_height;
        // Looks up the platform's status_bar_height dimension so the popup sits just below the
        // status bar; 0 is used when the lookup fails.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            status_bar_height = getResources().getDimensionPixelSize(resourceId);
        } else {
            status_bar_height = 0;
        }
        window.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, status_bar_height);
    }

    /**
     * Walks keys 0..size-1; the keys are always 0..6, so index and key agree. A value of -1 is
     * skipped, 0 becomes "7", and any other value is written as itself, each followed by '#', and
     * the last '#' is cut. For example, positions 0 and 3 selected give "7#3#", which becomes
     * "7#3".
     */
    private void getRuleWeek() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectedDays.size(); i++) {
            int day = selectedDays.get(i);
            if (day == 0) {
                buffer.append("7#");
            } else if (day != -1) {
                buffer.append(day + "#");
            }
        }
        String days = buffer.toString();
        if (days.length() == 0) {
            week = "";
        } else {
            week = days.substring(0, days.length() - 1);
        }
    }

    /**
     * A null or empty string leaves the current selection untouched. Otherwise all seven keys are
     * cleared, then "7" marks position 0 with value 0 and n marks position n. For example, "1#3#7"
     * selects positions 1, 3 and 0. A non-numeric part makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void setRuleWeek(String weeks) {
        if (!TextUtils.isEmpty(weeks)) {
            selectedDays.put(0, -1);
            selectedDays.put(1, -1);
            selectedDays.put(2, -1);
            selectedDays.put(3, -1);
            selectedDays.put(4, -1);
            selectedDays.put(5, -1);
            selectedDays.put(6, -1);
            String[] days = weeks.split("#");
            for (String day : days) {
                int week = Integer.valueOf(day);
                if (week == 7) {
                    selectedDays.put(0, 0);
                } else {
                    selectedDays.put(week, week);
                }
            }
        }
    }

    /**
     * 初始化开始时间的选择器
     *
     * @param str 时间文本字符串
     */
    private void initBegin(String str) {
        // An empty text counts as "00:00". The hour and minute are used directly as wheel indexes,
        // and the halves are stored zero-padded: "07:30" sets items 7 and 30 and mBeginH "07".
        if (str.equals("")) {
            str = "00:00";
        }
        String[] times = str.split(":");
        int hour = Integer.valueOf(times[0]);
        int minu = Integer.valueOf(times[1]);
        mBinding.starPickerHour.setCurrentItem(hour);
        mBinding.startPickerMinu.setCurrentItem(minu);
        if (hour < 10) {
            mBeginH = "0" + hour;
        } else {
            mBeginH = "" + hour;
        }
        if (minu < 10) {
            mBeginM = "0" + minu;
        } else {
            mBeginM = "" + minu;
        }
    }


    /**
     * 初始化结束时间的选择器
     *
     * @param str 时间文本字符串
     */
    private void initEnd(String str) {
        // Same as initBegin, but for the end wheels and the mEndH and mEndM halves.
        if (str.equals("")) {
            str = "00:00";
        }
        String[] times = str.split(":");
        int hour = Integer.valueOf(times[0]);
        int minu = Integer.valueOf(times[1]);
        mBinding.endPickerHour.setCurrentItem(hour);
        mBinding.endPickerMinu.setCurrentItem(minu);
        if (hour < 10) {
            mEndH = "0" + hour;
        } else {
            mEndH = "" + hour;
        }
        if (minu < 10) {
            mEndM = "0" + minu;
        } else {
            mEndM = "" + minu;
        }
    }

    /**
     * Converts "HH:mm" to minutes since midnight: "07:30" gives 7*60+30 = 450, and "" gives 0.
     */
    private int stringToInt(String time) {
        int result;
        if (time.equals("")) {
            time = "00:00";
        }
        String[] times = time.split(":");
        result = Integer.valueOf(times[0]) * 60 + Integer.valueOf(times[1]);
        return result;
    }


    /**
     * The reverse of stringToInt with zero padding: 450 gives "07:30" and 1439 gives "23:59". The
     * hour is not wrapped at 24.
     */
    private String intToString(int time) {
        int hour = time / 60;
        int minu = time % 60;
        StringBuffer buffer = new StringBuffer();
        if (hour < 10) {
            buffer.append("0" + hour);
        } else {
            buffer.append(hour);
        }
        buffer.append(":");
        if (minu < 10) {
            buffer.append("0" + minu);
        } else {
            buffer.append(minu);
        }
        return buffer.toString();
    }


    /**
     * Draws the weekday grid. It shares the activity's selectedDays instance through setSelecte,
     * so each toggle is redrawn after notifyDataSetChanged.
     */
    public class GridAdapter extends BaseAdapter {

        private List<String> data;
        private Context context;
        private SparseIntArray intArray = new SparseIntArray(7);

        GridAdapter(List<String> data, Context context) {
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
         * Stores the reference without copying it and redraws every cell.
         */
        void setSelecte(SparseIntArray intArray) {
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder;
            // The holder is stored in the view's tag by GridHolder, so a recycled view reuses it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(com.obrelor.old.router.R.layout.ms_grid_item, parent, false);
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            String str = data.get(position);
            // The last cell hides its divider line.
            if (position == data.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            holder.tv.setText(str);
            // A cell is selected when its stored value equals its position; position 0 stores 0
            // when selected and -1 otherwise.
            if (intArray.get(position) == position) {
                holder.tv.setTextColor(parent.getResources().getColor(com.obrelor.old.router.R.color.basic_orange_bg));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.tv.setTextColor(parent.getResources().getColor(com.obrelor.old.router.R.color.mesh_guide_textview_color));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return convertView;
        }

        class GridHolder {
            TextView tv;
            View line;

            GridHolder(View view) {
                view.setTag(this);
                tv = view.findViewById(com.obrelor.old.router.R.id.grid_item_tv);
                line = view.findViewById(com.obrelor.old.router.R.id.grid_item_line);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == com.obrelor.old.router.R.id.star_picker_hour || v.getId() == com.obrelor.old.router.R.id.start_picker_minu
                || v.getId() == com.obrelor.old.router.R.id.end_picker_hour || v.getId() == com.obrelor.old.router.R.id.end_picker_minu) {
            // While a wheel is touched, the parent may not intercept the gesture; ACTION_UP hands
            // control back. Returning false lets the wheel still handle the event itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void getFamilyGroupSuccess(List<Family.familyRule> mRules) {

    }

    @Override
    public void setFamliyGroupSuccess() {

    }

    @Override
    public void getTimeGroupSuccess(Family.TimeRule mRule) {
        // Results that arrive after finish are ignored. In modify mode a non-null rule replaces
        // the one from the intent and the UI is reloaded; in add mode the rule is only stored.
        if (isFinishing()) {
            return;
        }
        currTimeRule = mRule;
        if (!isAddTimeRule && mRule != null) {
            init();
        }
    }

    @Override
    public void setTimeGroupSuccess() {
        hideSaveDialog();
        // Returns RESULT_OK with isUpdateTimeRule and closes the screen.
        breakPreviousPage();
    }

    @Override
    public void showFailed() {
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.g0_parent_time_err);
    }

    @Override
    public void ErrorHandle(int code) {
        hideLoadingDialog();
    }

    @Override
    public void setPresenter(AddOrModifySchduleContract.addOrModifySchedulePresenter presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cuts the text from the index returned by Utils.editTextFilter(32, ...) to the end.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        String schuduleName = mBinding.tvSchduleName.getText().toString();
        String finalStr = shieldChar(schuduleName);
        // setText re-enters this watcher, but the second pass finds no ';' and stops. The cursor
        // is moved to the end.
        if (!schuduleName.equals(finalStr)) {
            mBinding.tvSchduleName.setText(finalStr);
            mBinding.tvSchduleName.setSelection(finalStr.length());
        }

        // Any non-empty name enables save, whitespace included; the save handler rejects blank
        // names.
        if (!TextUtils.isEmpty(finalStr)) {
            mBinding.btnSchduleSave.setEnabled(true);
        } else {
            mBinding.btnSchduleSave.setEnabled(false);
        }
    }

    //时间段限制上网 开关
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only on a real change. Turning the switch off sends the rule at once with enable
        // false, the stored starTime, endTime and name, and lastWeek instead of the current grid.
        // Turning it on only shows the content.
        if (isLimite != isChecked) {
            isLimite = isChecked;
            if (!isLimite) {
                isUpdateTimeRule = true;
                if(isAddTimeRule){
                    presenter.addTimeRule(timeRuleName, false, starTime, endTime, lastWeek);
                }else {
                    presenter.modifyTimeRule(timeRuleName, false, starTime, endTime, lastWeek);
                }
            }
        }
        mBinding.contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles a day between -1 and its own position; position 0 becomes 0, which getRuleWeek
        // writes as 7.
        if (selectedDays.get(position) == -1) {
            selectedDays.put(position, position);
        } else {
            selectedDays.put(position, -1);
        }
        mAdapter.setSelecte(selectedDays);
    }

    /**
     * Reports whether a save, delete or disable was sent, then finishes.
     */
    private void breakPreviousPage() {
        Intent intent = new Intent();
        intent.putExtra("isUpdateTimeRule", isUpdateTimeRule);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
