/*
 * Lets the user add or edit one time rule of a family access schedule: the weekdays it covers and
 * a start and end time chosen with an hour picker and a minute picker. Intent extras are read into
 * fields when the presenter is built, then onCreate fills the views from either fixed defaults
 * (adding) or the current rule (editing). The selected weekdays live in a SparseIntArray of 0/1
 * flags shared with the grid adapter and are converted to and from a seven-flag string joined by
 * "#". Saving validates the input and hands the rule to the presenter, and the presenter's
 * callbacks update the saving pop-up and close the screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifySchedule;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilyModifyScheduleBinding;
import com.obrelor.old.router.view.numberpicker.NumberPicker;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @描述 修改时间安排界面
 */
public class ModifyScheduleActivity extends EasyMeshBaseActivity<ModifySchedulePresenter> implements ModifyScheduleContract.IView {
    private EmActivityFamilyModifyScheduleBinding mBinding;

    private List<String> data;
    private WeekAdapter mAdapter;
    private boolean isLimite;
    private int startTime;
    private int endTime;
    private String weekRule;
    private String timeName;
    private boolean isAdd;
    private int type; //1 start  2 end
    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    private Family.familyRule currFamilyRule;
    private Family.UserGroup userGroup;
    private Family.TimeRule currTimeRule;
    /**
     * Keys 0..6 follow the order of the mesh_week names, with 1 for selected and 0 for not; the
     * adapter holds this same instance after setSelect.
     */
    private SparseIntArray weekSelect;
    /**
     * Indexed by picker value in pickerEnd, so the hour array needs 24 entries and the minute
     * array 60.
     */
    private String[] hourStr;
    private String[] minutesStr;
    /**
     * While this is showing, save and back are ignored.
     */
    PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyModifyScheduleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        hourStr = EMUtils.getDisplayValues(24);
        minutesStr = EMUtils.getDisplayValues(60);
        initView();
        initTimeRule();
    }


    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_parent_time_edit_title);
        mBinding.header.tvBarMenu.setText(R.string.common_delete);
        mBinding.header.tvBarMenu.setTextColor(mContext.getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvBarMenu.setOnClickListener(this::clickDelete);

        data = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.mesh_week)));
        initWeek();
        mAdapter = new WeekAdapter(data, this);
        mBinding.gvWeek.setAdapter(mAdapter);
        mBinding.gvWeek.setOnItemClickListener(this::clickWeek);
        // Read again here because initView runs in onCreate; a missing extra means adding.
        isAdd = getIntent().getBooleanExtra("isAddTimeRule", true);

        mBinding.pickerHour.setMinValue(0);
        mBinding.pickerHour.setMaxValue(23);
        mBinding.pickerHour.setDisplayedValues(hourStr);
        mBinding.pickerHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerHour.setOnValueChangedListener(this::pickerEnd);
        mBinding.pickerMinute.setMinValue(0);
        mBinding.pickerMinute.setMaxValue(59);
        mBinding.pickerMinute.setDisplayedValues(minutesStr);
        mBinding.pickerMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerMinute.setOnValueChangedListener(this::pickerEnd);
        mBinding.tvStartTime.setOnClickListener(this::clickStart);
        mBinding.tvEndTime.setOnClickListener(this::clickEnd);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        if (isAdd) {
            // Defaults run from 360 to 1320 minutes, that is 06:00 to 22:00, on all seven days,
            // and the pickers start on the start time.
            mBinding.tvStartTime.setText(EMUtils.convert24Hour(6 * 60));
            mBinding.tvEndTime.setText(EMUtils.convert24Hour(22 * 60));
            mBinding.pickerHour.setValue(6);
            mBinding.pickerMinute.setValue(0);
            weekRule = "1#" + "1#" + "1#" + "1#" + "1#" + "1#" + "1";
        }
        // The start time is the field being edited until the end label is tapped.
        type = 1;
        refreshLayout();
    }

    /**
     * Every day starts unselected, so the array always has exactly the seven keys that getRuleWeek
     * expects.
     */
    private void initWeek() {
        weekSelect = new SparseIntArray(7);
        for (int i = 0; i < 7; i++) {
            weekSelect.put(i, 0);
        }
    }

    //检查星期和时间后，添加或修改时间安排
    private void clickSave(View v) {
        // A save request is already running, so a second tap sends nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        weekRule = getRuleWeek(weekSelect);
        // All seven flags zero means no day was chosen.
        if (weekRule.equals("0#0#0#0#0#0#0")) {
            CustomToast.ShowCustomToast(R.string.common_week_select_tip);
            return;
        }
        // Times come from the labels, not the fields, because picker changes only update the
        // labels.
        startTime = EMUtils.convert24HourToInt(mBinding.tvStartTime.getText().toString());
        endTime = EMUtils.convert24HourToInt(mBinding.tvEndTime.getText().toString());
        if (startTime == endTime) {
            CustomToast.ShowCustomToast(R.string.power_time_same_start_end_tip);
            return;
        }
        // False means an identical rule already exists.
        boolean realModify = checkTimeRule(startTime, endTime, weekRule);
        if (!realModify) {
            CustomToast.ShowCustomToast(R.string.tw_parent_control_time_exist);
            return;
        }
        if (!isAdd) {
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            // Editing keeps the rule's current enable flag, while a new rule is always sent
            // enabled; the name is the fixed "N/A" in both cases.
            presenter.modifyTimeRule("N/A", isLimite, startTime, endTime, weekRule);
        } else {
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.addTimeRule("N/A", true, startTime, endTime, weekRule);
        }
    }

    //直接检测week和时间是否有相同安排
    private boolean checkTimeRule(int begin, int end, String week) {
        // With no time group there is nothing to compare, so the rule counts as new.
        if (timeGroup == null) {
            return true;
        }
        List<Family.TimeRule> list = timeGroup.getTmRuleList();
        boolean has = true;
        for (Family.TimeRule rt : list) {
            // Only rules referenced by the current family rule are compared; a match needs the
            // same begin, the same end and the same week string ignoring case, for example 360,
            // 1320 and "1#1#1#1#1#1#1".
            if (currFamilyRule.getRefTmIdList().contains(rt.getId())) {
                if (rt.getBeginInMin() == begin && rt.getEndInMin() == end
                        && rt.getWeek().equalsIgnoreCase(week)) {
                    has = false;
                    break;
                }
            }
        }
        return has;
    }


    private void clickDelete(View v) {
        // The pop-up is shown before the request so back and save stay blocked until a callback
        // changes it.
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.deleteTimeRule();
    }

    private void clickWeek(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a day toggles its flag, and weekRule is rebuilt at once so refreshLayout shows
        // the new choice.
        if (weekSelect.get(position) == 0) {
            weekSelect.put(position, 1);
        } else {
            weekSelect.put(position, 0);
        }
        LogUtil.d(TAG, "click week:" + weekSelect);
        mAdapter.setSelect(weekSelect);
        weekRule = getRuleWeek(weekSelect);
    }

    private void clickStart(View v) {
        type = 1;
        // The label's minute count is split into pickers, for example 390 gives hour 6 and minute
        // 30.
        int start = EMUtils.convertMinute(mBinding.tvStartTime.getText().toString());
        mBinding.pickerHour.setValue(start / 60);
        mBinding.pickerMinute.setValue(start % 60);
        refreshLayout();
    }

    private void clickEnd(View v) {
        type = 2;
        int end = EMUtils.convertMinute(mBinding.tvEndTime.getText().toString());
        mBinding.pickerHour.setValue(end / 60);
        mBinding.pickerMinute.setValue(end % 60);
        refreshLayout();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched only when an intent extra did not supply a group.
        if (familyGroup == null || timeGroup == null) {
            presenter.getTimeGroup();
            presenter.getFamilyGroup();
        }
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    private void pickerEnd(NumberPicker picker, int oldVal, int newVal) {
        // Both pickers are read whichever one fired, so the label always shows the full time, and
        // type picks which label receives it.
        String value = hourStr[mBinding.pickerHour.getValue()] + ":" + minutesStr[mBinding.pickerMinute.getValue()];
        if (type == 1) {
            mBinding.tvStartTime.setText(value);
        } else if (type == 2) {
            mBinding.tvEndTime.setText(value);
        }
    }

    @Override
    public void getFamilyGroupSuccess(List<Family.familyRule> list) {

    }

    @Override
    protected void initPresenter() {
        // Intent data must be read first because the presenter receives these objects at
        // construction.
        initIntentData();
        presenter = new ModifySchedulePresenter(this, familyGroup, userGroup, timeGroup, currTimeRule, currFamilyRule, isAdd);
    }

    private void initIntentData() {
        isAdd = getIntent().getBooleanExtra("isAddTimeRule", true);
        familyGroup = (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        timeGroup = (Family.TimeGroup) getIntent().getSerializableExtra("familyTimeGroup");
        userGroup = (Family.UserGroup) getIntent().getSerializableExtra("familyUserGrouop");
        currFamilyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        // A time rule is read only when editing; when adding, currTimeRule stays null and
        // initTimeRule does nothing.
        if (!isAdd) {
            currTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("familyTimeRule");
        }
    }

    private void initTimeRule() {
        if (currTimeRule == null) return;
        isLimite = currTimeRule.getEnable();
        startTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeName = currTimeRule.getDesc();
        weekRule = currTimeRule.getWeek();
        mBinding.tvStartTime.setText(EMUtils.convert24Hour(startTime));
        mBinding.tvEndTime.setText(EMUtils.convert24Hour(endTime));
        // The pickers show the start time, for example 450 minutes gives hour 7 and minute 30.
        mBinding.pickerHour.setValue(startTime / 60);
        mBinding.pickerMinute.setValue(startTime % 60);
        refreshLayout();
    }

    private String shieldChar(String old) {
        // Removes every semicolon from the string.
        if (old.contains(";")) {
            old = old.replaceAll(";", "");
        }
        return old;
    }

    @Override
    public void getTimeGroupSuccess(Family.TimeRule timeGroup) {
        if (isFinishing()) return;
        // The received TimeRule replaces the current one, and the views reload only when editing.
        currTimeRule = timeGroup;
        if (!isAdd && timeGroup != null) {
            initTimeRule();
        }
    }

    @Override
    public void getFailed(int type) {
        LogUtil.d(TAG, "获取失败：" + type);
        if (isFinishing()) return;
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
        // After the toast the screen closes 1500 ms later.
        EMUtils.saveDelay(1500, this::finish);
    }

    @Override
    public void setRuleSuccess() {
        if (isFinishing()) return;
        // The pop-up turns into a success message and the screen closes after EMUtils' delay.
        PopUtils.hideSavePop(true, R.string.common_save_success);
        EMUtils.saveDelay(this::finish);

    }

    @Override
    public void showFailed() {
        if (isFinishing()) return;
        // The pop-up shows the failure text, and the screen closes just as it does after success.
        PopUtils.changeFailurePop(R.string.common_save_failed);
        EMUtils.saveDelay(this::finish);

    }


    @Override
    public void ErrorHandle(int errorCode) {

    }


    /**
     * Draws one cell per weekday name, styled as selected when that position's flag is 1.
     */
    public static class WeekAdapter extends BaseAdapter {
        private List<String> data;
        private Context context;
        /**
         * SparseIntArray.get returns 0 for a missing key, so every cell is unselected until
         * setSelect is called.
         */
        private SparseIntArray intArray = new SparseIntArray(7);

        WeekAdapter(List<String> data, Context context) {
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

        void setSelect(SparseIntArray intArray) {
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(com.obrelor.old.router.R.layout.em_item_week, parent, false);
                // The holder stores itself as the view's tag, which the reuse branch reads back.
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            final String day = data.get(position);
            holder.mTvDay.setText(day);
            if (intArray.get(position) == 1) {
                holder.mTvDay.setTextColor(parent.getResources().getColor(com.obrelor.old.router.R.color.white));
                holder.mTvDay.setBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_family_week_select);
            } else {
                holder.mTvDay.setTextColor(parent.getResources().getColor(com.obrelor.old.router.R.color.em_item_label_333_color));
                holder.mTvDay.setBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_family_week_normal);
            }

            return convertView;
        }

        class GridHolder {
            TextView mTvDay;

            GridHolder(View view) {
                view.setTag(this);
                mTvDay = view.findViewById(com.obrelor.old.router.R.id.tv_day);
            }
        }
    }

    private String getRuleWeek(SparseIntArray array) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            // Each flag is written as one character plus "#", so seven flags make 14 characters.
            sb.append(array.get(i) + "#");
        }
        // Cutting at 13 drops the last "#", for example Monday to Friday gives "1#1#1#1#1#0#0";
        // this needs exactly seven single-digit flags.
        String week = sb.substring(0, 13);
        LogUtil.d(TAG, "select week:" + week);
        return week;
    }

    private void setRuleWeek(String week) {
        // An empty string leaves the current selection as it is.
        if (TextUtils.isEmpty(week)) return;
        String[] weekSplit = week.split("#");
        if (weekSplit.length == 7) {
            for (int i = 0; i < 7; i++) {
                int select = Integer.parseInt(weekSplit[i]);
                weekSelect.put(i, select);
            }
            LogUtil.d(TAG, "select week:" + weekRule);
            mAdapter.setSelect(weekSelect);
        } else {
            // A string without seven parts selects all days instead.
            setRuleWeek("1#"  + "1#"  + "1#"  + "1#"  + "1#"  + "1#"  + "1");
        }
    }


    @Override
    public void setPresenter(ModifyScheduleContract.IPresenter presenter) {

    }

    private void refreshLayout() {
        // Delete is hidden when adding or when the family rule references only one time rule; the
        // bold label marks the time being edited.
        mBinding.header.tvBarMenu.setVisibility((isAdd || currFamilyRule.getRefTmIdCount() == 1) ? View.GONE : View.VISIBLE);
        mBinding.tvStartTime.setTypeface(Typeface.defaultFromStyle(type == 1 ? Typeface.BOLD : Typeface.NORMAL));
        mBinding.tvEndTime.setTypeface(Typeface.defaultFromStyle(type == 2 ? Typeface.BOLD : Typeface.NORMAL));
        setRuleWeek(weekRule);
    }

    @Override
    public void toNextActivity(Class targetName) {

    }
}
