/*
 * Lists the time schedules attached to one family access rule and opens the add or edit screen for
 * them. The rule and the whole time group arrive as intent extras. refreshCurrentTimeRuleList
 * filters the group down to the rule's referenced ids and stores the result in
 * currentTimeRuleList, a list the adapter shares. The presenter refetches the family group and
 * then the time group: getFamilySuccess stores the new rule ids, and showTimeRules rebuilds the
 * list, the layout and the adapter. Returning from the edit screen with an update sets
 * isUpdateSchedule, which makes onResume refetch.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.ScheduleAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddOrModifyScheduleActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SchedulesActivity extends BaseActivity<SchduleContract.schdulePresenter> implements SchduleContract.schduleView{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.schdule_list)
    RecyclerView schduleList;
    @Bind(R.id.schdule_layout)
    LinearLayout schduleLayout;
    @Bind(R.id.btn_schdule_add)
    Button btnSchduleAdd;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    private ScheduleAdapter mAdapter;
    /**
     * The adapter shows this list. It is cleared and refilled, never replaced, so the adapter
     * keeps the same instance.
     */
    private List<Family.TimeRule> currentTimeRuleList;
    private List<Integer> timeRuleIds;
    private Family.familyGroup familyGroup;
    private Family.familyRule familyRule;
    private Family.TimeGroup timeGroup;
    private int familyId = -1;
    /**
     * Set by onActivityResult and consumed in onResume to force one refetch after an edit.
     */
    private boolean isUpdateSchedule;
    private final int ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE = 5;
    /**
     * Read from the launching intent and passed on to the edit screen. A value of 1 hides the add
     * icon while schedules exist.
     */
    private int g0type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_schdules);
        ButterKnife.bind(this);
        initValues();
        setListener();
    }

    /**
     * Relies on presenter, timeGroup and timeRuleIds already being set from the intent by
     * initViews. The list and layout first show the schedules from the intent, until showTimeRules
     * replaces them with fetched ones.
     */
    private void initValues() {
        showLoadingDialog();
        presenter.getFamilyGroup();
        refreshCurrentTimeRuleList();
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        initLayout(currentTimeRuleList.size() > 0);
        mAdapter = new ScheduleAdapter(currentTimeRuleList,context);
        g0type = getIntent().getIntExtra("g0type", 0);
        schduleList.setLayoutManager(new LinearLayoutManager(context));
        schduleList.setAdapter(mAdapter);
    }


    /**
     * true shows the list with its title and add icon. false shows the empty layout with the
     * add-time title instead.
     */
    private void initLayout(boolean isSchduleListShow) {
        ivBarMenu.setVisibility(isSchduleListShow?View.VISIBLE:View.GONE);
        tvTitleName.setText(isSchduleListShow?R.string.mesh_setting_family_time:R.string.mesh_setting_family_add_time);
        schduleLayout.setVisibility(isSchduleListShow?View.VISIBLE:View.GONE);
        emptyLayout.setVisibility(isSchduleListShow?View.GONE:View.VISIBLE);
        // INVISIBLE rather than GONE hides the icon when g0type is 1 but keeps its space in the
        // title bar.
        if (isSchduleListShow && g0type == 1){
            ivBarMenu.setVisibility(View.INVISIBLE);
        }else{
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        }

    }

    /**
     * Tapping a row opens the edit screen for that schedule. The guard skips taps while the list
     * is empty.
     */
    private void setListener() {
        mAdapter.setItemClickListener((view, position) -> {
            if (currentTimeRuleList != null && currentTimeRuleList.size() > 0){
                jumpTimeSchedulePage(false,position);
            }
        });
    }

    @Override
    protected void initViews() {
        initIntentData();
        presenter = new SchedulePresenter(this,familyId,familyRule);
    }

    /**
     * Both extras must be present, because familyRule is dereferenced at once and
     * refreshCurrentTimeRuleList reads timeGroup.
     */
    private void initIntentData() {
        timeGroup = (Family.TimeGroup) getIntent().getSerializableExtra("familyTimeGroup");
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        timeRuleIds = familyRule.getRefTmIdList();
        familyId = familyRule.getId();
    }


    /**
     * Keeps rules in time group order, not id order: tmRuleList ids 1, 2, 3 with timeRuleIds [3,
     * 1] gives rule 1, then rule 3.
     */
    private void refreshCurrentTimeRuleList(){
        List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();
        if (currentTimeRuleList == null){
            currentTimeRuleList = new ArrayList<Family.TimeRule>();
        }else{
            currentTimeRuleList.clear();
        }
        for (Family.TimeRule timeRule : tmRuleList) {
            int id = timeRule.getId();
            if (timeRuleIds.contains(id)){
                currentTimeRuleList.add(timeRule);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start familyGroup is still null unless the fetch from initValues has already
        // replied, so a second fetch is issued. After an edit it refetches once and resets the
        // flag.
        if (familyGroup == null || timeGroup == null || isUpdateSchedule){
            isUpdateSchedule = false;
            showLoadingDialog();
            presenter.getFamilyGroup();
        }
    }


    @OnClick({R.id.btn_schdule_add, R.id.iv_bar_menu,R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // The add icon enforces a limit of six schedules. Below the limit there is no break,
            // so control falls into the add case.
            case R.id.iv_bar_menu:
                //addnew
                if (currentTimeRuleList.size() >= 6){
                    CustomToast.ShowCustomToast(R.string.mesh_family_add_time_schdule_max_count_tip);
                    return;
                }
            case R.id.btn_schdule_add:
                jumpTimeSchedulePage(true,-1);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    private void jumpTimeSchedulePage(boolean isAddTimeRule,int position) {
        // It refetches instead of opening the edit screen only when both groups are null.
        if (timeGroup == null && familyGroup == null){
            showLoadingDialog();
            presenter.getFamilyGroup();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("g0type", g0type);
        intent.setClass(context, AddOrModifyScheduleActivity.class);
        intent.putExtra("isAddTimeRule",isAddTimeRule);
        intent.putExtra("familyTimeGroup",timeGroup);
        intent.putExtra("familyGroup",familyGroup);
        intent.putExtra("familyRule",familyRule);
        // -1 marks an add. Any other position also sends the selected rule for editing.
        if (position != -1){
            Family.TimeRule timeRule = currentTimeRuleList.get(position);
            intent.putExtra("familyTimeRule",timeRule);
        }
        startActivityForResult(intent, ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return, onActivityResult runs before onResume, so the next onResume sees the flag set
        // here. The static ControlConnectDeviceActivity.isRefresh flag is raised as well.
        if (resultCode == RESULT_OK){
            if (requestCode == ADD_OR_MODIFY_SCHEDULE_REQUEST_CODE){
                if (data != null){
                    isUpdateSchedule = data.getBooleanExtra("isUpdateTimeRule",false);
                    if (isUpdateSchedule){
                        ControlConnectDeviceActivity.isRefresh = true;
                    }
                }
            }
        }
    }

    @Override
    public void getFamilySuccess(Family.familyGroup familyGroup1,Family.familyRule rule) {
        familyGroup = familyGroup1;
        familyRule = rule;
        timeRuleIds = familyRule.getRefTmIdList();
    }

    @Override
    public void showTimeRules(Family.TimeGroup timeGroup1) {
        LogUtil.i(className,"showTimeRules timeGroup ="+timeGroup1);
        // Skips the update once the activity is finishing, since the reply can arrive after the
        // user has left.
        if (isFinishing()){
            return;
        }
        timeGroup = timeGroup1;
        refreshCurrentTimeRuleList();
        initLayout(currentTimeRuleList.size() > 0);
        mAdapter.upData(currentTimeRuleList);
        hideLoadingDialog();
    }


    @Override
    public void getFamilyFailed(int errorCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }


    @Override
    public void setPresenter(SchduleContract.schdulePresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void ErrorHandle(int errorNum) {

    }

    @Override
    public void showError(int errorNum) {

    }
}
