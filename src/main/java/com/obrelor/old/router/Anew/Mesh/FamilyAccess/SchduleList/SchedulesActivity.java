/*
 * Lists the time schedules attached to one family rule. It starts from the rule and time group
 * passed in the intent and shows the schedules whose ids the rule references. It then asks the
 * presenter to reload the family group, which in turn reloads the time group and redraws the list
 * through showTimeRules. Tapping an item or an add control opens AddOrModifyScheduleActivity for a
 * result, and a reported update makes the next onResume reload everything.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SchduleList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.ScheduleAdapter;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddSchdule.AddOrModifyScheduleActivity;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivitySchdulesBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SchedulesActivity extends BaseActivity<SchduleContract.schdulePresenter> implements SchduleContract.schduleView, View.OnClickListener {
    private MsActivitySchdulesBinding mBinding;
    private ScheduleAdapter mAdapter;
    private int familyId = -1;
    private Family.familyRule familyRule;
    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    /**
     * Schedules from timeGroup whose id is in timeRuleIds; the same instance is cleared and
     * refilled, so the object handed to ScheduleAdapter stays the one being updated.
     */
    private List<Family.TimeRule> currentTimeRuleList;
    private List<Integer> timeRuleIds;

    private final int ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE = 5;

    /**
     * Set from the add/modify result and consumed by onResume to force a reload.
     */
    private boolean isUpdateSchedule;
    private int g0type = 0;//0-主路由 1-G0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivitySchdulesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
        setListener();
    }


    /**
     * Depends on initPresenter having run first, because presenter, timeGroup and timeRuleIds are
     * all set there and refreshCurrentTimeRuleList dereferences the last two.
     */
    private void initValues() {
        showLoadingDialog();
        presenter.getFamilyGroup();
        // Fills the list from the intent data at once, so the screen has content before the
        // network reply arrives.
        refreshCurrentTimeRuleList();
        mBinding.header.ivBarMenu.setImageResource(R.mipmap.ic_old_menu_add);
        // Runs before g0type is read below, so this first layout uses the default 0; later calls
        // from showTimeRules see the intent value.
        initLayout(currentTimeRuleList.size() > 0);
        mAdapter = new ScheduleAdapter(currentTimeRuleList, mContext);
        g0type = getIntent().getIntExtra("g0type", 0);
        mBinding.schduleList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.schduleList.setAdapter(mAdapter);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.btnSchduleAdd.setOnClickListener(this);
    }

    private void initLayout(boolean isShowSchduleList) {
        mBinding.header.ivBarMenu.setVisibility(isShowSchduleList ? View.VISIBLE : View.GONE);
        mBinding.header.tvTitleName.setText(isShowSchduleList ? com.obrelor.resource.R.string.mesh_setting_family_time : com.obrelor.resource.R.string.mesh_setting_family_add_time);
        mBinding.schduleLayout.setVisibility(isShowSchduleList ? View.VISIBLE : View.GONE);
        mBinding.emptyLayout.setVisibility(isShowSchduleList ? View.GONE : View.VISIBLE);
        // In the G0 case a non-empty list hides the header menu but keeps its space; in every
        // other case the add icon is set.
        if (isShowSchduleList && g0type == 1) {
            mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        } else {
            mBinding.header.ivBarMenu.setImageResource(R.mipmap.ic_old_menu_add);
        }
    }

    private void setListener() {
        mAdapter.setItemClickListener((view, position) -> {
            // Ignores clicks while the list is empty, since there is no schedule at that position
            // to pass on.
            if (currentTimeRuleList == null || currentTimeRuleList.size() <= 0) {
                return;
            }
            jumpTimeSchedulePage(false, position);

        });
    }

    @Override
    protected void initPresenter() {
        initIntentData();
        presenter = new SchedulePresenter(this, familyId, familyRule);
    }

    private void initIntentData() {
        timeGroup = (Family.TimeGroup) getIntent().getSerializableExtra("familyTimeGroup");
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        // The intent must carry familyRule; its referenced time ids decide which schedules are
        // listed.
        timeRuleIds = familyRule.getRefTmIdList();
        familyId = familyRule.getId();
    }

    private void refreshCurrentTimeRuleList() {
        List<Family.TimeRule> timeRuleList = timeGroup.getTmRuleList();
        if (currentTimeRuleList == null) {
            currentTimeRuleList = new ArrayList<>();
        } else {
            currentTimeRuleList.clear();
        }
        // Keeps timeGroup's order: time rules with ids 1, 2, 4 and referenced ids [4, 1] give the
        // list 1, 4.
        for (Family.TimeRule tempTimeRule : timeRuleList) {
            int ruleId = tempTimeRule.getId();
            if (timeRuleIds.contains(ruleId)) {
                currentTimeRuleList.add(tempTimeRule);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when either group is still missing or a child screen reported a change; the flag
        // is cleared first so one change triggers one reload.
        if (familyGroup == null || timeGroup == null || isUpdateSchedule) {
            isUpdateSchedule = false;
            showLoadingDialog();
            presenter.getFamilyGroup();
        }
    }

    @Override
    public void getFamilySuccess(Family.familyGroup familyGroup, Family.familyRule familyRule) {
        this.familyGroup = familyGroup;
        this.familyRule = familyRule;
        // Only stores the data; the list is redrawn when the chained time group reply reaches
        // showTimeRules.
        timeRuleIds = familyRule.getRefTmIdList();
    }

    @Override
    public void showTimeRules(Family.TimeGroup timeGroup) {
        LogUtil.i(TAG, "showTimeRules timeGroup =" + timeGroup);
        // Skips view work once the activity is closing, since replies can arrive after finish.
        if (isFinishing()) {
            return;
        }
        this.timeGroup = timeGroup;
        refreshCurrentTimeRuleList();
        initLayout(currentTimeRuleList.size() > 0);
        mAdapter.upData(currentTimeRuleList);
        hideLoadingDialog();
    }


    @Override
    public void getFamilyFailed(int errId) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_get_data_failed_tip);
    }


    @Override
    public void showError(int errId) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_bar_menu) {//添加
            // With six schedules already listed, the menu shows the limit toast and opens nothing.
            if (currentTimeRuleList.size() >= 6) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_family_add_time_schdule_max_count_tip);
                return;
            }
            jumpTimeSchedulePage(true, -1);
        } else if (id == R.id.iv_gray_back) {
            finish();
        } else if (id == R.id.btn_schdule_add) {
            jumpTimeSchedulePage(true, -1);
        }
    }

    private void jumpTimeSchedulePage(boolean isAddTimeRule, int selectIndex) {
        // Refetches and returns without navigating only when both groups are null, so the tap has
        // to be repeated once the data has loaded.
        if (timeGroup == null && familyGroup == null) {
            //先从网关获取数据
            showLoadingDialog();
            presenter.getFamilyGroup();
            return;

        }
        Intent intent = new Intent();
        intent.putExtra("g0type", g0type);
        intent.setClass(mContext, AddOrModifyScheduleActivity.class);
        intent.putExtra("isAddTimeRule", isAddTimeRule);
        intent.putExtra("familyTimeGroup", timeGroup);
        intent.putExtra("familyGroup", familyGroup);
        intent.putExtra("familyRule", familyRule);
        // -1 marks add mode, so no existing time rule is attached.
        if (selectIndex != -1) {
            intent.putExtra("familyTimeRule", currentTimeRuleList.get(selectIndex));
        }
        startActivityForResult(intent, ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, or a missing intent, leaves isUpdateSchedule unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE) {//新建 日程-修改日程成功回调
            if (data == null) {
                return;
            }
            boolean isUpdateSucceed = data.getBooleanExtra("isUpdateTimeRule", false);
            // Android delivers the result before onResume, so the flag set here decides whether
            // that onResume reloads.
            this.isUpdateSchedule = isUpdateSucceed;
            if (isUpdateSucceed) {
                // Also sets the static isRefresh flag of ControlConnectDeviceActivity when the
                // update succeeded.
                ControlConnectDeviceActivity.isRefresh = true;
            }
        }
    }

    @Override
    public void ErrorHandle(int errId) {

    }

    @Override
    public void setPresenter(SchduleContract.schdulePresenter presenter) {

    }

    @Override
    public void toNextActivity(Class cx) {

    }
}
