/*
 * Shows one named family rule with its device list and its time and web limit states, and lets the
 * user open the schedule, web filter and device editors or delete the rule. The rule name comes
 * from the intent. Every onResume asks the presenter to reload, so returning from an editor
 * refreshes the screen. Each action that needs the rule first checks that a load has finished.
 * Deletion shows a save popup; while it is up, back presses, reloads and repeat taps are ignored,
 * and on success the activity closes after a delay.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ControlDevice;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifyDevice.ModifyDeviceActivity;
import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.Schedules.SchedulesActivity;
import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter.WebsiteFilterActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilyControlDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class ControlDeviceActivity extends EasyMeshBaseActivity<ControlPresenter> implements ControlContract.IView {
    private EmActivityFamilyControlDeviceBinding mBinding;
    /**
     * Latest rule from the presenter; it is null until the first load succeeds, and the click
     * handlers check that before acting.
     */
    private Family.familyRule familyRule;
    private final int ADD = 0;
    PopupWindow mPopupWindow;
    private List<Family.DeviceInfo> familyDevices = new ArrayList<>();
    /**
     * Used both as the title and as the key for finding the rule on every reload.
     */
    private String familyRuleName;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyControlDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue();
        initView();
        resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);
    }
    
    private void initValue() {
        // Read once at creation and reused by each reload started in onResume or removeFamily.
        familyRuleName = getIntent().getStringExtra("familyGroupName");
    }
    
    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(familyRuleName);
        mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setText(R.string.common_delete);
        // A color state list picks the first state set that matches, so enabled text uses the
        // theme color and the empty set catches every other case with the fixed fallback color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{}, // disabled
        };
        
        int[] colors = new int[]{
                (getResources().getColor(com.obrelor.old.router.R.color.em_color)),
                0xFFC0C0C0,
                
        };
        ColorStateList mColorList = new ColorStateList(states, colors);
        mBinding.header.tvBarMenu.setTextColor(mColorList);
        mBinding.header.tvBarMenu.setOnClickListener(this::removeFamily);
        mBinding.timeLimitLayout.setOnClickListener(this::clickTime);
        mBinding.webLimitLayout.setOnClickListener(this::clickWeb);
        // Shows a count of zero until the first load replaces it.
        mBinding.tvDevNum.setText(getString(R.string.em_parent_group_device_num, 0));
        
        // Opens the device editor with the rule name and the presenter's total device count; the
        // flag changeDeviceInfoType is true exactly when marker is 0.
        mBinding.listControlDev.setmOnItemClickListener((itemView, marker) -> {
            if(familyRule==null) {
                CustomToast.ShowCustomToast(R.string.em_common_time_out);
                return;
            }
            Intent intent = new Intent(mContext, ModifyDeviceActivity.class);
            intent.putExtra("changeDeviceInfoType",marker==0);
            intent.putExtra("familyGroupName",familyRule.getName());
            intent.putExtra("userGroupCount",presenter.getUserCount());
            startActivity(intent);
        });
    }
    
    private void removeFamily(View view) {
        // A showing save popup means a delete is in flight, so a second tap does nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        // With no rule loaded yet, a tap starts a reload instead of deleting, and the user must
        // tap again once it arrives.
        if(familyRule==null) {
            showLoadingDialog();
            presenter.getFamilyRules(familyRuleName);
            return;
        }
        // The popup is kept in mPopupWindow so onResume and onBackPressed can tell that a save is
        // running.
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.deleteFamilyRule();
    }
    
    private void clickTime(View view) {
        if (familyRule == null) {
            CustomToast.ShowCustomToast(R.string.em_common_time_out);
            return;
        }
        Intent intent = new Intent(mContext, SchedulesActivity.class);
        // The default restriction is set on this activity's copy only; just the rule name goes
        // into the intent.
        if (!familyRule.hasRestricted()) {
            familyRule = familyRule.toBuilder()
                    .setRestricted(1)
                    .build();
        }
        intent.putExtra("familyGroupName", familyRule.getName());
        startActivity(intent);
    }
    
    private void clickWeb(View view) {
        if (familyRule == null) {
            CustomToast.ShowCustomToast(R.string.em_common_time_out);
            return;
        }
        Intent intent = new Intent(mContext, WebsiteFilterActivity.class);
        // When the rule has no URL list, this copy gets filtering enabled with limit type 1 and an
        // empty URL string; as above, only the name is sent on.
        if (!familyRule.hasUrls()) {
            familyRule = familyRule.toBuilder()
                    .setEnable(1)
                    .setUrlLimitType(1)
                    .setUrls("")
                    .build();
        }
        intent.putExtra("familyGroupName", familyRule.getName());
        startActivity(intent);
    }
    
    @Override
    protected void initPresenter() {
        presenter = new ControlPresenter(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload while a delete is being saved, so a load never starts in the middle of
        // a save.
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            return;
        }
        showLoadingDialog();
        // Runs on first show and after every return from an editor, so the screen reflects changes
        // made there.
        presenter.getFamilyRules(familyRuleName);
    }
    
    @Override
    public void onBackPressed() {
        // Leaving is blocked while the save popup is up, which keeps the activity alive until the
        // delete result arrives.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }
    
    @Override
    public void setFamilyRulesSuccess() {
        // Results can arrive after the activity has started finishing; each callback returns early
        // then, so no view is touched.
        if (isFinishing()) return;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // The screen closes only when EMUtils.saveDelay runs the callback, not right away.
        EMUtils.saveDelay(() -> finish());
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void ErrorHandle(int errCode) {
    
    }
    
    @Override
    public void setFamilyFailed(int errCode) {
        if (isFinishing()) return;
        // The popup is switched to a failure message here rather than hidden.
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }
    
    @Override
    public void getFamilyRulesSuccess(Family.familyRule familyRule, List<Family.DeviceInfo> deviceList) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // Stores the rule for the click handlers; the device list is kept in familyDevices.
        this.familyRule = familyRule;
        familyDevices = deviceList;
        // Gives the list the total device count and whether the router model counts as rtk11ax
        // before handing it the rule's devices.
        mBinding.listControlDev.setRTK(presenter.getUserCount(), EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model));
        mBinding.listControlDev.setData(deviceList);
        mBinding.tvDevNum.setText(getString(R.string.em_parent_group_device_num, deviceList.size()));
        // Web limit reads as limited only when getEnable() is exactly 1, while time limit follows
        // the boolean getTmGrpEnable().
        mBinding.tvWebLimit.setText(familyRule.getEnable() == 1 ? R.string.em_common_limited : R.string.em_common_not_limit);
        mBinding.tvTimeLimit.setText(familyRule.getTmGrpEnable() ? R.string.em_common_limited : R.string.em_common_not_limit);
    }
    
    @Override
    public void getFamilyRulesFailed(int errCode) {
        if(isFinishing()) return;
        hideLoadingDialog();
        // The stored rule is left as it was, so after a failed first load it is still null and
        // later taps show a timeout toast or retry the load.
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }
    
    @Override
    public void setPresenter(ControlContract.IPresenter presenter) {
    
    }
    
    @Override
    public void toNextActivity(Class clazz) {
    
    }
}
