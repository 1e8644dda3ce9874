/*
 * Shows a form to add or edit one time rule, made of a name, an on/off switch, start and end times
 * picked on hour and minute wheels, and weekdays picked in a grid. Intent extras choose add or
 * modify mode and supply the groups and rules that initViews hands to the presenter. onCreate then
 * builds the wheels and the grid and fills the form, either from the layout's defaults or from the
 * rule being edited. Saving turns the times into minutes since midnight and the weekdays into a
 * '#'-joined code string, shows a save dialog and calls the presenter. setTimeGroupSuccess hides
 * the dialog and closes the screen with a result flag.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view, and also handles wheel touches, grid taps and the enable switch
 * itself.
 */
public class AddOrModifyScheduleActivity extends BaseActivity<AddOrModifySchduleContract.addOrModifySchedulePresenter> implements View.OnTouchListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, AddOrModifySchduleContract.addOrModifyScheduleView {

    @Bind(R.id.tlb_enable_switch)
    ToggleButton mEnableSwitch;
    @Bind(R.id.tv_schdule_name)
    EditText mSchduleName;
    @Bind(R.id.tv_add_start)
    TextView  tvAddStart;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.tv_add_end)
    TextView  tvAddEnd;
    @Bind(R.id.end_layout)
    LinearLayout   endLayout;
    @Bind(R.id.select_time_layout)
    RelativeLayout selectTimeLayout;
    @Bind(R.id.btn_schdule_save)
    Button         mSchduleSave;
    @Bind(R.id.tv_title_name)
    TextView       tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView      ivBarMenu;
    @Bind(R.id.maintance_list)
    GridView       maintanceList;
    @Bind(R.id.star_picker_hour)
    WheelView      starHour;
    @Bind(R.id.start_picker_minu)
    WheelView      startMinu;
    @Bind(R.id.start_picker_layout)
    LinearLayout   startPickerLayout;
    @Bind(R.id.end_picker_hour)
    WheelView      endHour;
    @Bind(R.id.end_picker_minu)
    WheelView      endMinu;
    @Bind(R.id.end_picker_layout)
    LinearLayout   endPickerLayout;
    @Bind(R.id.content_layout)
    LinearLayout   contentLayout;

    /**
     * Weekday labels from R.array.mesh_week; grid position i shows the day whose selection is
     * stored under key i of array.
     */
    private List<String> data;
    /**
     * Wheel items run from "00" to "23" for hours and "00" to "59" for minutes, so an item's index
     * equals its value; the wheel listeners and initBegin/initEnd rely on this.
     */
    private List<String> hours;
    private List<String> minu;
    /**
     * Mirrors the enable switch and decides whether contentLayout is shown; onCheckedChanged
     * compares against it so that it acts only on real changes.
     */
    private boolean isLimite;
    /**
     * Start and end are held as minutes since midnight, e.g. "07:30" is 450.
     */
    private int endTime;
    private int starTime;
    private String timeRuleName;
    /**
     * The week code as it was when the form was loaded; switching off sends this value, so unsaved
     * grid edits are not included.
     */
    private String lastWeek;
    private PopupWindow window;
    /**
     * Weekday selection, where keys 0..6 are grid positions, a value of -1 means unselected and a
     * value equal to the key means selected; getRuleWeek writes position 0 as code 7.
     */
    private SparseIntArray array = new SparseIntArray();
    /**
     * '#'-joined weekday codes such as "1#2#3#4#5", rebuilt from array by getRuleWeek; it is empty
     * when no day is selected.
     */
    private String week;
    private int g0type = 0;
    private GridAdapter mAdapter;
    private String time;
    /**
     * Add mode unless the intent says otherwise; false means modify mode, which needs currTimeRule
     * to be present.
     */
    private boolean isAddTimeRule = true;
    private Family.TimeRule currTimeRule;
    private Family.familyRule currFamilyRule;
    private Family.TimeGroup timeGroup;
    private Family.familyGroup familyGroup;
    /**
     * Returned to the caller by breakPreviousPage; it is set once a save, delete or switch-off
     * request has been sent.
     */
    private boolean isUpdateTimeRule;
    /**
     * Not kept in saved state, so a recreated activity requests the groups again.
     */
    private boolean groupsRequested;

    /**
     * Two-digit parts of the start and end times; each wheel listener replaces one part and joins
     * it with the stored other part, so initBegin and initEnd must fill all four before any wheel
     * fires.
     */
    private String mBeginH;
    private String mBeginM;
    private String mEndH;
    private String mEndM;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_schdule);
        // Binding has to follow setContentView so that the views exist.
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Order matters: initData fills the lists and the weekday array that the adapters read, and
     * the listeners are attached last, so the initial setChecked and setCurrentItem calls run
     * before any listener is in place.
     */
    private void initValues() {
        initData();
        g0type = getIntent().getIntExtra("g0type", 0);
        // presenter is used here, so initViews must already have created it.
        presenter.setG0type(g0type);
        starHour.setAdapter(new ArrayWheelAdapter<>(hours));
        startMinu.setAdapter(new ArrayWheelAdapter<>(minu));
        endHour.setAdapter(new ArrayWheelAdapter<>(hours));
        endMinu.setAdapter(new ArrayWheelAdapter<>(minu));
        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);
        // Gives the adapter the same SparseIntArray object, so later changes to array appear after
        // each notifyDataSetChanged.
        mAdapter.setIntArray(array);
        if (isAddTimeRule) {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.mesh_setting_family_add_time);
            // Add mode reads its defaults from the layout's text views and switch; stringToInt
            // treats empty time text as "00:00".
            starTime = stringToInt(tvAddStart.getText().toString());
            endTime = stringToInt(tvAddEnd.getText().toString());
            initBegin(tvAddStart.getText().toString());
            initEnd(tvAddEnd.getText().toString());
            isLimite = mEnableSwitch.isChecked();
            timeRuleName = mSchduleName.getText().toString();
            getRuleWeek();
            // Snapshot of the default week, which is "1#2#3#4#5" with the defaults from initData.
            lastWeek = week;
            contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
        } else {
            ivBarMenu.setVisibility(View.VISIBLE);
            tvTitleName.setText(R.string.mesh_family_add_schdule_alter);
            init();
        }
        setListener();
        setPickerListener();
    }

    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));
        // Zero-pads labels, e.g. 7 becomes "07" and 15 stays "15".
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
        // Default selection: positions 1 to 5 are on and positions 0 and 6 are off.
        array.put(0, -1);
        array.put(1, 1);
        array.put(2, 2);
        array.put(3, 3);
        array.put(4, 4);
        array.put(5, 5);
        array.put(6, -1);
    }

    private void setPickerListener() {
        // The listener gets the selected index, which equals the hour because the list starts at
        // 0. It pads the index and rewrites the start text, e.g. index 9 with mBeginM "30" shows
        // "09:30".
        starHour.setOnItemSelectedListener(i -> {
            if (i < 10) {
                mBeginH = "0" + i;
            } else {
                mBeginH = "" + i;
            }
            time = mBeginH + ":" + mBeginM;
            if (tvAddStart != null) {
                tvAddStart.setText(time);
            }
        });
        startMinu.setOnItemSelectedListener(i -> {
            if (i < 10) {
                mBeginM = "0" + i;
            } else {
                mBeginM = "" + i;
            }
            time = mBeginH + ":" + mBeginM;
            if (tvAddStart != null) {
                tvAddStart.setText(time);
            }
        });
        endHour.setOnItemSelectedListener(i -> {
            if (i < 10) {
                mEndH = "0" + i;
            } else {
                mEndH = "" + i;
            }
            time = mEndH + ":" + mEndM;
            if (tvAddEnd != null) {
                tvAddEnd.setText(time);
            }
        });

        endMinu.setOnItemSelectedListener(i -> {
            if (i < 10) {
                mEndM = "0" + i;
            } else {
                mEndM = "" + i;
            }
            time = mEndH + ":" + mEndM;
            if (tvAddEnd != null) {
                tvAddEnd.setText(time);
            }
        });
    }

    private void setListener() {
        // All four wheels share onTouch, so dragging a wheel does not scroll its parent.
        starHour.setOnTouchListener(this);
        startMinu.setOnTouchListener(this);
        endMinu.setOnTouchListener(this);
        endHour.setOnTouchListener(this);
        mEnableSwitch.setOnCheckedChangeListener(this);
        maintanceList.setOnItemClickListener(this);
    }

    /**
     * Fills the form from currTimeRule, so it needs a non-null rule; it runs from initValues in
     * modify mode and again when getTimeGroupSuccess delivers a rule.
     */
    private void init() {
        // isLimite is set before setChecked below, so if onCheckedChanged is already attached (a
        // later call from getTimeGroupSuccess), it sees no change and sends no request.
        isLimite = currTimeRule.getEnable();
        starTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeRuleName = currTimeRule.getDesc();
        week = currTimeRule.getWeek();

        contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
        mEnableSwitch.setChecked(isLimite);
        mSchduleName.setText(timeRuleName);
        // The minutes go through intToString and then through initBegin/initEnd, so the wheels and
        // the padded parts match the text, e.g. 450 gives "07:30", hour wheel 7 and minute wheel
        // 30.
        tvAddStart.setText(intToString(starTime));
        tvAddEnd.setText(intToString(endTime));
        initBegin(tvAddStart.getText().toString());
        initEnd(tvAddEnd.getText().toString());
        // An empty week leaves array as it was, which keeps the initData defaults.
        setRuleWeek(week);
        lastWeek = week;
        mAdapter.setIntArray(array);
    }

    /**
     * Fetches the groups once, only when either one was not passed in the intent.
     * getTimeGroupSuccess then reloads the form in modify mode.
     */
    @Override protected void onResume() {
        super.onResume();
        if (!groupsRequested && (familyGroup == null || timeGroup == null)) {
            groupsRequested = true;
            presenter.getTimeGroup();
            presenter.getFamliyGroup();
        }
    }

    /**
     * Adapter for the weekday grid: it shows one label per entry of data and highlights a label
     * when its position is selected in intArray.
     */
    public class GridAdapter extends BaseAdapter {

        private Context context;
        private List<String> data;
        /**
         * Placeholder until setIntArray supplies the activity's array.
         */
        private SparseIntArray intArray = new SparseIntArray(7);

        GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override public int getCount() {
            return data.size();
        }

        @Override public Object getItem(int i) {
            return data.get(i);
        }

        @Override public long getItemId(int i) {
            return i;
        }

        void setIntArray(SparseIntArray intArray) {
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        @Override public View getView(int i, View view, ViewGroup viewGroup) {
            GridHolder holder;
            // Usual holder reuse: a new view stores its holder as its tag, and a recycled view
            // reads it back.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, viewGroup, false);
                holder = new GridHolder(view);
            } else {
                holder = (GridHolder) view.getTag();
            }
            String s = data.get(i);
            // Hides the divider under the last label only.
            if (i == data.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            holder.tv.setText(s);
            // A position is selected when its stored value equals the position. An absent key
            // reads as 0, which matches only position 0, so every key 0..6 needs an entry;
            // initData and setRuleWeek provide one.
            if (intArray.get(i) == i) {
                holder.tv.setTextColor(viewGroup.getResources().getColor(R.color.basic_orange_bg));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.tv.setTextColor(viewGroup.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return view;
        }

        class GridHolder {
            @Bind(R.id.grid_item_tv)
            TextView tv;
            @Bind(R.id.grid_item_line)
            View     line;

            /**
             * Stores itself as the view's tag before binding, so getView can fetch it when the
             * view is reused.
             */
            GridHolder(View view) {
                view.setTag(this);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Removes every ';' from the name, e.g. "a;b;" becomes "ab".
     */
    private String shieldChar(String string) {
        if (string.contains(";")) {
            return string.replaceAll(";", "");
        } else {
            return string;
        }
    }

    @Override protected void initViews() {
        // Reads the extras and builds the presenter from them; initValues calls the presenter
        // later, so this has to run first.
        initIntentData();
        presenter = new AddOrModifySchedulePresenter(this, familyGroup, timeGroup, currTimeRule, currFamilyRule, isAddTimeRule);
    }

    private void initIntentData() {
        // A missing flag means add mode; only modify mode reads "familyTimeRule", so currTimeRule
        // stays null when adding.
        isAddTimeRule = getIntent().getBooleanExtra("isAddTimeRule", true);
        familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        timeGroup = (Family.TimeGroup) getIntent().getSerializableExtra("familyTimeGroup");
        currFamilyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        if (!isAddTimeRule) {
            currTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("familyTimeRule");
        }
    }

    @OnClick({ R.id.iv_gray_back, R.id.end_layout, R.id.start_layout, R.id.iv_bar_menu, R.id.btn_schdule_save })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.start_layout:
                // A tag of "0" means this row's picker is closed, so the tap opens it; any other
                // tag, or no tag, closes both pickers.
                if ("0".equals((String) startLayout.getTag())) {
                    showWheelView(true);
                } else {
                    hideWheelView();
                }
                break;
            case R.id.end_layout:
                if ("0".equals((String) endLayout.getTag())) {
                    showWheelView(false);
                } else {
                    hideWheelView();
                }
                break;
            case R.id.btn_schdule_save:
                // Checks run in order: first a name with no non-whitespace character, then no
                // weekday selected. Only when both pass are the times read and the request sent,
                // carrying the current switch state.
                timeRuleName = mSchduleName.getText().toString();
                // isAllSpace returns true when at least one non-whitespace character is present,
                // so the negation catches blank names.
                if (!isAllSpace(timeRuleName)) {
                    CustomToast.ShowCustomToast(R.string.mesh_family_schdule_empty_tip_android);
                } else {
                    getRuleWeek();
                    if (week.equals("")) {
                        CustomToast.ShowCustomToast(R.string.common_week_select_tip);
                    } else {
                        isUpdateTimeRule = true;
                        starTime = stringToInt(tvAddStart.getText().toString());
                        endTime = stringToInt(tvAddEnd.getText().toString());
                        // The save dialog opens before the request; setTimeGroupSuccess or
                        // showFailed hides it.
                        showSaveDialog();
                        if (!isAddTimeRule) {
                            presenter.modifyTimeRule(timeRuleName, isLimite, starTime, endTime, week);
                        } else {
                            presenter.addTimeRule(timeRuleName, isLimite, starTime, endTime, week);
                        }
                    }
                }
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            default:
                break;
        }
    }

    private void showWheelView(boolean isStart) {

        // Opens one picker and closes the other. It tags the open row "1" so its next tap closes
        // it, and bolds the matching time text.
        startPickerLayout.setVisibility(isStart ? View.VISIBLE : View.GONE);
        endPickerLayout.setVisibility(!isStart ? View.VISIBLE : View.GONE);
        startLayout.setTag(isStart ? "1" : "0");
        endLayout.setTag(isStart ? "0" : "1");
        tvAddStart.setTypeface(isStart ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAddEnd.setTypeface(isStart ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void hideWheelView() {
        // Resets both rows to tag "0", so either one can be opened next.
        startPickerLayout.setVisibility(View.GONE);
        endPickerLayout.setVisibility(View.GONE);
        startLayout.setTag("0");
        endLayout.setTag("0");
        tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Strips all whitespace before measuring, e.g. "  " gives length 0 and false, while " a "
     * gives true.
     */
    private boolean isAllSpace(String string) {
        //not empty
        return string.replaceAll("\\s", "").length() > 0;
    }

    /**
     * Builds a new focusable popup on each call, holding a single delete button. Tapping the
     * button marks the result as changed, asks the presenter to delete and dismisses the popup.
     */
    private void initDeletePop(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        window.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        window.setFocusable(true);
        Button button = (Button) contentView.findViewById(R.id.header_delete);

        button.setOnClickListener(v -> {
            isUpdateTimeRule = true;
            presenter.deleteTimeRule();
            if (window != null) {
                window.dismiss();
            }
        });
        int statusBarHeight = 0;
        // Looks up the platform status bar height by name so that the popup sits just below it; if
        // the resource is not found, the offset stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, statusBarHeight);
    }

    /**
     * Walks keys 0..6 in order, using i as the key, and writes each selected position's code
     * followed by '#', with position 0 written as "7"; the trailing '#' is then cut off. Example:
     * positions 0, 2 and 6 selected give "7#2#6#", which becomes "7#2#6".
     */
    private void getRuleWeek() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.size(); i++) {
            int i1 = array.get(i);
            if (i1 == 0) {
                sb.append("7#");
            } else if (i1 != -1) {
                sb.append(i1 + "#");
            }
        }
        String weeks = sb.toString();
        if (weeks.length() == 0) {
            week = "";
        } else {
            week = weeks.substring(0, weeks.length() - 1);
        }
    }

    /**
     * Reverses getRuleWeek: it clears all seven positions, then marks each code, with 7 mapped to
     * position 0, e.g. "7#3" selects positions 0 and 3. Integer.valueOf throws
     * NumberFormatException on non-numeric parts.
     */
    private void setRuleWeek(String week) {
        if (!(TextUtils.isEmpty(week))) {
            array.put(0, -1);
            array.put(1, -1);
            array.put(2, -1);
            array.put(3, -1);
            array.put(4, -1);
            array.put(5, -1);
            array.put(6, -1);
            String[] split = week.split("#");
            for (String s : split) {
                int s1 = Integer.valueOf(s);
                if (s1 == 7) {
                    array.put(0, 0);
                } else {
                    array.put(s1, s1);
                }
            }
        }
    }

    /**
     * Expects "HH:mm", with empty text counting as "00:00". It moves the start wheels to that hour
     * and minute index and stores the padded parts, e.g. "8:5" gives wheels 8 and 5 and parts "08"
     * and "05".
     */
    private void initBegin(String t) {
        String beginTime = t;
        if (beginTime.equals("")) {
            beginTime = "00:00";
        }
        String[] split = beginTime.split(":");
        int hour = Integer.valueOf(split[0]);
        int minute = Integer.valueOf(split[1]);
        starHour.setCurrentItem(hour);
        startMinu.setCurrentItem(minute);
        if (hour < 10) {
            mBeginH = "0" + hour;
        } else {
            mBeginH = "" + hour;
        }
        if (minute < 10) {
            mBeginM = "0" + minute;
        } else {
            mBeginM = "" + minute;
        }
    }

    /**
     * Works like initBegin, but for the end wheels and mEndH/mEndM.
     */
    private void initEnd(String t) {
        String beginTime = t;
        if (beginTime.equals("")) {
            beginTime = "00:00";
        }
        String[] split = beginTime.split(":");
        int hour = Integer.valueOf(split[0]);
        int minute = Integer.valueOf(split[1]);
        endHour.setCurrentItem(hour);
        endMinu.setCurrentItem(minute);
        if (hour < 10) {
            mEndH = "0" + hour;
        } else {
            mEndH = "" + hour;
        }
        if (minute < 10) {
            mEndM = "0" + minute;
        } else {
            mEndM = "" + minute;
        }
    }

    /**
     * Parses "HH:mm" into minutes since midnight, e.g. "23:59" gives 1439; empty text gives 0, and
     * text without ':' throws ArrayIndexOutOfBoundsException.
     */
    private int stringToInt(String s) {
        String begin = s;
        if (begin.equals("")) {
            begin = "00:00";
        }
        String[] beginSplit = begin.split(":");
        int hour = Integer.valueOf(beginSplit[0]);
        int minute = Integer.valueOf(beginSplit[1]);
        return hour * 60 + minute;
    }

    /**
     * Reverses stringToInt with zero padding, e.g. 545 gives "09:05"; values of 1440 or more give
     * hours past 23.
     */
    private String intToString(int i) {
        int hour = i / 60;
        int minute = i % 60;
        StringBuffer sb = new StringBuffer();
        if (hour < 10) {
            sb.append("0" + hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }

    /**
     * While a wheel is touched, its parent is told not to intercept, so a vertical drag moves the
     * wheel and not the page; the lock is lifted on ACTION_UP. Returning false lets the wheel
     * handle the event itself.
     */
    @SuppressWarnings("all") @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.star_picker_hour || view.getId() == R.id.start_picker_minu || view.getId() == R.id.end_picker_hour || view.getId() == R.id.end_picker_minu) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Ignored once the activity is finishing. The rule is stored in both modes, but the form is
     * refilled only when editing and the rule is non-null.
     */
    @SuppressWarnings("all") @Override public void getTimeGroupSuccess(Family.TimeRule timeGroup) {
        if (!isFinishing()) {
            this.currTimeRule = timeGroup;
            if (!isAddTimeRule && this.currTimeRule != null) {
                init();
            }
        }
    }

    @SuppressWarnings("all") @Override public void getFamilyGroupSuccess(List<Family.familyRule> familyRuleList) {
    }

    @SuppressWarnings("all") @Override public void setFamliyGroupSuccess() {
    }

    /**
     * Hides the save dialog and closes the screen, returning isUpdateTimeRule through
     * breakPreviousPage.
     */
    @SuppressWarnings("all") @Override public void setTimeGroupSuccess() {
        hideSaveDialog();
        breakPreviousPage();
    }

    @OnTextChanged(value = R.id.tv_schdule_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Everything from the index that Utils.editTextFilter returns to the end of the text is
        // deleted.
        int select = Utils.editTextFilter(32, editable.toString());
        //delete the not allowed char
        editable.delete(select, editable.length());
        String name = mSchduleName.getText().toString();
        String shield = shieldChar(name);
        // setText runs this watcher again; the second pass finds no ';' and stops, and
        // setSelection puts the cursor at the end.
        if (!name.equals(shield)) {
            mSchduleName.setText(shield);
            mSchduleName.setSelection(shield.length());
        }
        // Save is enabled only while the filtered name is non-empty; a name of only spaces still
        // passes here and is rejected in onClick.
        if (!TextUtils.isEmpty(shield)) {
            mSchduleSave.setEnabled(true);
        } else {
            mSchduleSave.setEnabled(false);
        }
    }

    /**
     * Turning the switch off at once sends the rule with enable false, the current name and times
     * and lastWeek, using addTimeRule in add mode, and shows no save dialog. Turning it on only
     * reveals the form, which is saved later with the save button.
     */
    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Skips calls where the new state matches isLimite, such as setChecked in init.
        if (isLimite != b) {
            isLimite = b;
            if (!isLimite) {
                isUpdateTimeRule = true;
                if (isAddTimeRule) {
                    presenter.addTimeRule(timeRuleName, false, starTime, endTime, lastWeek);
                } else {
                    presenter.modifyTimeRule(timeRuleName, false, starTime, endTime, lastWeek);
                }
            }
        }
        contentLayout.setVisibility(isLimite ? View.VISIBLE : View.GONE);
    }

    @Override @SuppressWarnings("all")
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Toggles position i between -1 (off) and i (on), e.g. tapping position 3 twice gives 3
        // and then -1; setIntArray then only triggers a redraw, because the adapter already holds
        // this array.
        if (array.get(i) == -1) {
            array.put(i, i);
        } else {
            array.put(i, -1);
        }
        mAdapter.setIntArray(array);
    }

    @Override public void setPresenter(AddOrModifySchduleContract.addOrModifySchedulePresenter presenter) {
    }

    @Override public void toNextActivity(Class aClass) {
    }

    @Override public void ErrorHandle(int code) {
        // Hides only the loading dialog, not the save dialog that onClick shows.
        hideLoadingDialog();
    }

    @Override public void showFailed() {
        hideSaveDialog();
    }

    private void breakPreviousPage() {
        // Returns RESULT_OK with "isUpdateTimeRule" so the caller can tell whether a change
        // request was made, then finishes.
        Intent intent = new Intent();
        intent.putExtra("isUpdateTimeRule", isUpdateTimeRule);
        setResult(RESULT_OK, intent);
        finish();
    }
}
