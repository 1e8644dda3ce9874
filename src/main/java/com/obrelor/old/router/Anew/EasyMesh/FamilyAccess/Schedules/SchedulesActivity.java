/*
 * Shows the time rules that a family rule refers to, and saves changes to them through
 * SchedulesPresenter. initPresenter builds the presenter from the group name in the intent, and
 * onResume asks it for all rules. getFamilyRuleSuccess stores the returned family rule, time
 * group, family group and user group, picks the layout from the rule version, filters the time
 * rules into currentTimeRuleList and gives that list to SchedulesAdapter. The group switch (legacy
 * layout) or a per-rule toggle (new layout) edits these protobuf copies, and modifyFamilyRule
 * sends them while a saving popup shows. Row and add clicks open ModifyScheduleActivity with the
 * loaded objects as extras.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.Schedules;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifySchedule.ModifyScheduleActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.ISendValidateListener;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilySchedulesBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SchedulesActivity extends EasyMeshBaseActivity<SchedulesPresenter> implements SchedulesContract.IView {

    /**
     * Holds the time-group rules whose ids appear in timeRuleIds, in time-group order. Adapter
     * positions index straight into it, and the adapter is handed this same list object, so
     * clearing and refilling it changes what the adapter shows.
     */
    private List<Family.TimeRule> currentTimeRuleList = new ArrayList<>();
    private SchedulesAdapter mAdapter;
    private EmActivityFamilySchedulesBinding mBinding;
    /**
     * Saving popup from modifyFamilyRule. While it is showing, back presses are ignored and
     * onResume skips its reload.
     */
    PopupWindow mPopupWindow;
    private String familName;
    /**
     * 定时规则Id
     */
    private List<Integer> timeRuleIds;
    /**
     * 时间组
     */
    private Family.TimeGroup timeGroup;
    /**
     * 家庭规则
     */
    private Family.familyRule familyRule;
    /**
     * Mirrors the family rule's tmGrpEnable. The group switch sets it, sendModifyRule copies it
     * back, and setFailed flips it back.
     */
    private boolean enable;
    private int familyId = -1;
    /**
     * Starts false and is set only in getFamilyRuleSuccess, from ruleVersion == 1. True selects
     * per-rule toggles; false selects one switch for the whole time group.
     */
    private boolean isNewRuleVersion = false;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilySchedulesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * The new-mode branch runs only if isNewRuleVersion is already true at this point. Otherwise
     * getFamilyRuleSuccess builds the new-mode adapter once the rule version is known.
     */
    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_parent_allow_time);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        // 新模式
        if (isNewRuleVersion) {
            mBinding.scheduleManageLayout.setVisibility(View.GONE);
            mBinding.scheduleLine.setVisibility(View.GONE);
            mAdapter = new SchedulesAdapter(new ArrayList<>(), mContext, isNewRuleVersion);
            mBinding.rvSchedule.setLayoutManager(new LinearLayoutManager(mContext));
            // 分割线
            DividerItemDecoration decor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            decor.setDrawable(ContextCompat.getDrawable(mContext,
                    com.obrelor.old.router.R.drawable.em_divider_line_1dp));
            mBinding.rvSchedule.addItemDecoration(decor);
            mAdapter.setItemClickListener((v, p) -> toModifySchedule(false, p));
            mAdapter.setAddClickListener(size -> {
                // size is the adapter's rule count, so adding is allowed while there are fewer
                // than 10 rules. At 10 the toast shows the limit instead.
                if (size < 10)
                    toModifySchedule(true, -1);
                else
                    CustomToast.ShowCustomToast(getString(R.string.em_parent_max_time_count, 10));
            });
            mAdapter.setItemCheckedListener((v, isOpen, p) -> changeSwitch(v, isOpen, p));
            mBinding.rvSchedule.setAdapter(mAdapter);
            return;
        }

        // Legacy mode uses one switch for the whole time group, and rows carry no toggle.
        mBinding.scheduleSwitch.setOnCheckedChangeListener((v, isChecked) -> changeTotalSwitch(v, isChecked));
        mAdapter = new SchedulesAdapter(new ArrayList<>(), mContext, isNewRuleVersion);
        mBinding.rvSchedule.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSchedule.setAdapter(mAdapter);
        mAdapter.setItemClickListener((v, p) -> toModifySchedule(false, p));
        mAdapter.setAddClickListener(size -> {
            if (size < 10)
                toModifySchedule(true, -1);
            else
                CustomToast.ShowCustomToast(getString(R.string.em_parent_max_time_count, 10));
        });
    }

    private void changeTotalSwitch(CompoundButton view, boolean isChecked) {
        // setFailed and refreshLayout set the switch to match enable, so the listener then sees
        // equal values and sends nothing. Without this check, a rollback would trigger another
        // save.
        if (enable != isChecked) {
            enable = isChecked;
            modifyFamilyRule();
            refreshLayout();
        }
    }

    private void changeSwitch(CompoundButton view, boolean isChecked, int pos) {
        // pos is an adapter position, so it indexes currentTimeRuleList. The protobuf rule is
        // immutable, so a rebuilt copy replaces it.
        Family.TimeRule timeRule = currentTimeRuleList.get(pos);
        if (!timeRule.getEnable() && isChecked)
            timeRule = timeRule.toBuilder().setEnable(true).build();
        else if (timeRule.getEnable() && !isChecked)
            timeRule = timeRule.toBuilder().setEnable(false).build();
        else
            LogUtil.d("changeSwitch--", "some error..");
        currentTimeRuleList.set(pos, timeRule);
        // The rule id is used as the index into the time group's repeated rule list, so this
        // relies on each rule's id matching its position there.
        timeGroup = timeGroup.toBuilder().setTmRule(timeRule.getId(), timeRule).build();
        // Rebuilds the filtered list from the updated time group so list positions and the time
        // group agree before saving.
        refreshCurrentTimeRuleList();
        modifyFamilyRule();
        refreshLayout();
    }

    private void modifyFamilyRule() {
        LogUtil.d(TAG, "家庭组Id：%d", familyId);
        LogUtil.d(TAG, "时间组：%s", enable ? "开" : "关");
        // The popup shows before any request is sent. On failure the popup turns into the failure
        // message, and on success setTimeGroupSuccess hides it.
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        // If nothing has loaded yet, this fetches the family rule first and sends only after it
        // arrives.
        if (familyRule == null) {
            presenter.getAllRules(new ISendValidateListener<Family.familyRule>() {
                @Override
                public void onSuccess(Family.familyRule familyRule) {
                    SchedulesActivity.this.familyRule = familyRule;
                    sendModifyRule();
                }

                @Override
                public void onFailure(int errorCode) {
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            });
        } else {
            sendModifyRule();
        }
    }

    private void sendModifyRule() {
        // Writes the current group state into the rule, then sends the rule and time group
        // together. The result comes back through setTimeGroupSuccess or setFailed.
        familyRule = familyRule.toBuilder().setTmGrpEnable(enable).build();
        presenter.setTimeGroup(familyRule, timeGroup);
    }

    @Override
    protected void initPresenter() {
        familName = getIntent().getStringExtra("familyGroupName");
        // The presenter is bound to the group name read from the "familyGroupName" extra.
        presenter = new SchedulesPresenter(this, familName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, for example after ModifyScheduleActivity, unless
        // a save is still running.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            showLoadingDialog();
            presenter.getAllRules(null);
        }
        refreshLayout();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the saving popup is up.
        if (mPopupWindow != null && mPopupWindow.isShowing())
            return;
        super.onBackPressed();
    }

    @Override
    public void getFamilyRuleSuccess(Family.familyRule familyRule, Family.TimeGroup timeGroup,
                                     Family.familyGroup familyGroup, Family.UserGroup userGroup) {
        this.familyRule = familyRule;
        this.timeGroup = timeGroup;
        this.familyGroup = familyGroup;
        this.userGroup = userGroup;
        hideLoadingDialog();
        // The ids of the time rules this family rule refers to; refreshCurrentTimeRuleList filters
        // by them.
        timeRuleIds = familyRule.getRefTmIdList();
        enable = familyRule.getTmGrpEnable();
        if (familyRule != null) {
            // ruleVersion 1 selects the new layout. A missing version or any other value keeps the
            // legacy layout.
            if (familyRule.hasRuleVersion()) {
                if (familyRule.getRuleVersion() == 1) {
                    isNewRuleVersion = true;
                } else {
                    isNewRuleVersion = false;
                }
            } else {
                isNewRuleVersion = false;
            }
        } else {
            isNewRuleVersion = false;
        }

        // 新模式
        if (isNewRuleVersion) {
            // In new mode the adapter is recreated on every load, with the toggle listener
            // attached.
            mAdapter = new SchedulesAdapter(new ArrayList<>(), mContext, isNewRuleVersion);
            mBinding.rvSchedule.setLayoutManager(new LinearLayoutManager(mContext));
            // 分割线
            DividerItemDecoration decor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            decor.setDrawable(ContextCompat.getDrawable(mContext,
                    com.obrelor.old.router.R.drawable.em_divider_line_1dp));
            // A RecyclerView keeps its decorations when the adapter is swapped, so without this
            // check each reload would add another divider.
            if (mBinding.rvSchedule.getItemDecorationCount() == 0)
                mBinding.rvSchedule.addItemDecoration(decor);
            mAdapter.setItemClickListener((v, p) -> toModifySchedule(false, p));
            mAdapter.setAddClickListener(size -> {
                if (size < 10)
                    toModifySchedule(true, -1);
                else
                    CustomToast.ShowCustomToast(getString(R.string.em_parent_max_time_count, 10));
            });
            mAdapter.setItemCheckedListener((v, isOpen, p) -> changeSwitch(v, isOpen, p));
            mBinding.rvSchedule.setAdapter(mAdapter);
        }
        // Filters first, then sets visibility, then passes the list to the adapter, which keeps
        // this list object.
        refreshCurrentTimeRuleList();
        refreshLayout();
        mAdapter.upData(currentTimeRuleList);
    }

    @Override
    public void getFailed(int errorCode) {
        // Skips UI work once the activity is finishing.
        if (isFinishing())
            return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    private void refreshLayout() {
        // New mode always shows the list and hides the group switch row and its line.
        if (isNewRuleVersion) {
            mBinding.rvSchedule.setVisibility(View.VISIBLE);
            mBinding.scheduleManageLayout.setVisibility(View.GONE);
            mBinding.scheduleLine.setVisibility(View.GONE);
            return;
        }
        // Legacy mode shows the list and its line only while the group is enabled. Calling
        // setChecked with the current value does not save again because of the check in
        // changeTotalSwitch.
        mBinding.scheduleSwitch.setChecked(enable);
        mBinding.rvSchedule.setVisibility(enable ? View.VISIBLE : View.GONE);
        mBinding.scheduleLine.setVisibility(mBinding.rvSchedule.getVisibility());
    }

    private void refreshCurrentTimeRuleList() {
        // Needs timeGroup and timeRuleIds set, which getFamilyRuleSuccess does before calling
        // here. Example: rules with ids 0, 1, 2 and referenced ids [0, 2] give a list holding
        // rules 0 and 2 at positions 0 and 1.
        List<Family.TimeRule> sTimeRuleList = timeGroup.getTmRuleList();
        currentTimeRuleList.clear();
        for (Family.TimeRule rule : sTimeRuleList) {
            if (timeRuleIds.contains(rule.getId()))
                currentTimeRuleList.add(rule);
        }
    }

    private void toModifySchedule(boolean isAddTimeRule, int pos) {
        // If the data has not loaded yet, this reloads instead of opening the edit screen.
        if (timeGroup == null || familyRule == null) {
            showLoadingDialog();
            presenter.getAllRules(null);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, ModifyScheduleActivity.class);
        intent.putExtra("isAddTimeRule", isAddTimeRule);
        intent.putExtra("familyTimeGroup", timeGroup);
        intent.putExtra("familyGroup", familyGroup);
        intent.putExtra("familyUserGrouop", userGroup);

        // Passes the group state to the edit screen as the rule's enable field: 1 when on, 0 when
        // off.
        familyRule = familyRule.toBuilder().setEnable(enable ? 1 : 0).build();
        intent.putExtra("familyRule", familyRule);

        // pos -1 means a new rule; otherwise the selected row's rule goes along to be edited.
        if (pos != -1)
            intent.putExtra("familyTimeRule", currentTimeRuleList.get(pos));

        startActivity(intent);
    }

    @Override
    public void setPresenter(SchedulesContract.IPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setTimeGroupSuccess() {
        PopUtils.hideSavePop(true, R.string.common_save_success);

        // With the group on, or in the new layout, reload to show the saved state. Otherwise the
        // list is hidden, so the screen closes after a delay.
        if (enable || isNewRuleVersion) {
            presenter.getAllRules(null);
        } else
            EMUtils.saveDelay(this::finish);
    }

    @Override
    public void setFailed(int errorCode) {
        PopUtils.changeFailurePop(R.string.common_save_failed);
        showLoadingDialog();
        // Flips enable back to its value before the toggle and resyncs the switch. The reload then
        // replaces any local per-rule change with the stored state.
        enable = !enable;
        mBinding.scheduleSwitch.setChecked(enable);
        refreshLayout();
        presenter.getAllRules(null);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
