/*
 * Shows one family rule: its name, whether internet access is blocked, its URL restriction state,
 * its time-rule state and its devices. The rule and its position arrive through the intent and are
 * handed to a ControlPresenter. The family, user and time groups are loaded through the presenter
 * and come back through the view callbacks, which fill the fields that the click handlers check
 * before they open the schedule, device or delete flows. The static isRefresh flag decides whether
 * onResume reloads the three groups, and device add or remove results from AddOrRemoveActivity are
 * passed back to the presenter.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.ControlDevice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.SchduleList.SchedulesActivity;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.UrlLimit.UrlLimitActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityControlConnectDeviceBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlConnectDeviceActivity extends BaseActivity<ControlContract.controlPresenter>
        implements ControlContract.controlView, View.OnClickListener {
    /**
     * Static, so it is shared by all instances. It is set in onCreate and before opening the URL
     * limit screen, so the next onResume reloads all three groups and then clears it.
     */
    public static boolean isRefresh;
    private MsActivityControlConnectDeviceBinding mBinding;

    private List<Family.DeviceInfo> mDevices = new ArrayList<>();

    private PopupWindow window;

    /**
     * Device list position that means add; any other position opens the removal flow.
     */
    private final int ADD = 0;
    /**
     * Request codes that tell onActivityResult whether the returned list is to be added or
     * removed.
     */
    private final int ADD_CODE = 5;
    private final int DELETE_CODE = 10;//删除列表

    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    private Family.familyRule familyRule;
    /**
     * Position of the rule in the family group, -1 when the intent lacks it; the device list and
     * delete actions refuse to proceed at -1.
     */
    private int familyRuleIndexInFamilyGroup;
    private String familyRuleName;
    private boolean block;
    private int familyRuleId = -1;
    /**
     * Set when the rule is being deleted, so that the next getUserSuccess closes the screen.
     */
    private boolean isRemoveFamilyRule = false;
    /**
     * Read from the "type" extra and forwarded as "g0type" to the schedule and device screens.
     */
    private int g0type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityControlConnectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        isRefresh = true;
        // init draws the header from familyRule, which only initData or getFamilySuccess sets, so
        // initPresenter must already have run by this point.
        g0type = getIntent().getIntExtra("type",0);
        init();
        initValues();
    }

    private void initValues() {
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.timeRuleLayout.setOnClickListener(this);
        mBinding.ivAccessControl.setOnClickListener(this);
        mBinding.llUrlLimit.setOnClickListener(this);

        mBinding.header.ivBarMenu.setImageResource(R.mipmap.ic_old_menu_more);

        // The count starts at 0 until getUserSuccess supplies the real list.
        mBinding.controlDevNum.setText(
                getString(com.obrelor.resource.R.string.home_page_all_device_tips) + "(" + 0 + ")"
        );

        mBinding.controlDevList.setmOnItemClickListener((view, position) -> {
            // Without the rule position and both loaded groups, the device screen does not open
            // and a timeout toast is shown instead.
            if (familyRuleIndexInFamilyGroup == -1
                    || familyGroup == null || timeGroup == null) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.read_time_out_tip);
                return;
            }
            Intent intent = new Intent(mContext, AddOrRemoveActivity.class);
            intent.putExtra("g0type", g0type);
            // The whole current device list is passed along, and the position tells the next
            // screen whether to add or remove.
            intent.putExtra("familyDeviceInfoList", (Serializable) mDevices);
            intent.putExtra("changeDeviceInfoType", position);
            if (position == ADD) {
                startActivityForResult(intent, ADD_CODE);
            } else {
                startActivityForResult(intent, DELETE_CODE);
            }
        });
    }

    private void init() {
        mBinding.header.tvTitleName.setText(familyRuleName);
        // When block is true the play icon and the disallow text are shown; when false, the stop
        // icon and the allow text.
        mBinding.ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
        mBinding.tvAccessInfo.setText(block ? com.obrelor.resource.R.string.mesh_setting_family_disallow_access_internet : com.obrelor.resource.R.string.mesh_setting_family_allow_access_internet);

        // The URL limit row appears only when the rule has a restricted value; 1 reads as limited
        // and any other value as no limit.
        if (familyRule.hasRestricted()) {
            mBinding.llUrlLimit.setVisibility(View.VISIBLE);
            mBinding.idParentControlUrlLimitText.setText(
                    familyRule.getRestricted() == 1 ?
                            com.obrelor.resource.R.string.em_common_limited : com.obrelor.resource.R.string.common_nolimit);
        }
        else
            mBinding.llUrlLimit.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i(TAG,"-----------isRefresh="+isRefresh);
        // The loading dialog shown here is hidden by getUserSuccess or by a failure callback.
        if (isRefresh) {
            showLoadingDialog();
            presenter.getFamilyGroup();
            presenter.getUserGroup();
            presenter.getTimeGroup();
            isRefresh = false;
        }
    }

    @Override
    protected void initPresenter() {
        initData();
        // initData must run first because the presenter is built from the rule and position it
        // reads.
        presenter = new ControlPresenter(this, familyRule,familyRuleIndexInFamilyGroup);
    }

    private void initData() {
        Intent intent = getIntent();
        // The familyRule extra must be present, because its name, block flag and id are read right
        // away.
        familyRule = (Family.familyRule) intent.getSerializableExtra("familyRule");
        familyRuleIndexInFamilyGroup = getIntent().getIntExtra("familyRuleIndexInFamilyGroup", -1);
        familyRuleName = familyRule.getName();
        block = familyRule.getBlock();
        familyRuleId = familyRule.getId();
    }

    @Override
    public void getUserSuccess(List<Family.DeviceInfo> deviceInfoList) {
        if (isFinishing()) return;
        // Keeps the list for the device screen intent and shows its size in the header count.
        mDevices = deviceInfoList;
        mBinding.controlDevList.setData(deviceInfoList);
        mBinding.controlDevNum.setText(getString(com.obrelor.resource.R.string.home_page_all_device_tips) + "(" + deviceInfoList.size() + ")");
        hideLoadingDialog();
        // After a delete request, the reply for the user group ends the screen.
        if (isRemoveFamilyRule)
            finish();
    }

    @Override
    public void getUserFailed(int errorCode) {
        hideLoadingDialog();
    }

    @Override
    public void getTimeSuccess(boolean hasTmRule, Family.TimeGroup data) {
        if (isFinishing()) return;
        timeGroup = data;
        // Storing the time group lets the schedule and delete actions proceed; the label reads
        // limited when hasTmRule is true.
        mBinding.tvTimeRule.setText(hasTmRule ? com.obrelor.resource.R.string.em_common_limited : com.obrelor.resource.R.string.em_common_not_limit);
    }

    @Override
    public void getTimeFailed(int errorCode) {
        hideLoadingDialog();
    }

    /**
     * Write failures for users, the family group and the time group are not handled on this
     * screen.
     */
    @Override
    public void setUserFailed(int errorCode) {

    }

    @Override
    public void setFamilyFailed(int errorCode) {

    }

    @Override
    public void setTimeFailed(int errorCode) {

    }

    @Override
    public void setPresenter(ControlContract.controlPresenter presenter) {

    }

    @Override
    public void getFamilySuccess(Family.familyGroup familyGroup, Family.familyRule familyRule) {
        if (isFinishing()) return;
        this.familyGroup = familyGroup;
        this.familyRule = familyRule;
        familyRuleName = familyRule.getName();
        block = familyRule.getBlock();
        init();
        hideSaveDialog();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gray_back) {
            //返回
            finish();
        } else if (id == R.id.time_rule_layout) {
            // Missing groups start a reload instead of navigation, and the user must tap again
            // once it completes.
            if (timeGroup == null || familyGroup == null) {
                showLoadingDialog();
                presenter.getFamilyGroup();
                presenter.getUserGroup();
                presenter.getTimeGroup();
                return;
            }
            Intent intent = new Intent(mContext, SchedulesActivity.class);
            intent.putExtra("familyRuleId", familyRuleId);
            intent.putExtra("familyRule", familyRule);
            intent.putExtra("g0type", g0type);
            intent.putExtra("familyTimeGroup", timeGroup);
            startActivity(intent);
        } else if (id == R.id.iv_bar_menu) {
            initDeletePop(mBinding.header.ivBarMenu);
        } else if (id == R.id.iv_access_control) { //上网控制
            // The toggle shows at once and the button stays disabled until the presenter reports
            // back; on failure, the flag and the UI are flipped back.
            block = !block;
            mBinding.ivAccessControl.setEnabled(false);
            mBinding.ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
            mBinding.tvAccessInfo.setText(block ? com.obrelor.resource.R.string.mesh_setting_family_disallow_access_internet : com.obrelor.resource.R.string.mesh_setting_family_allow_access_internet);
            presenter.changeFamilyRuleBlockStatus(block);
        } else if (id == R.id.ll_url_limit) {
            // Marks the screen so the rule is reloaded when the user returns from the URL limit
            // screen.
            isRefresh = true;
            Intent intent = new Intent(this, UrlLimitActivity.class);
            intent.putExtra("familyRule", familyRule);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data has nothing to apply.
        if (data == null) {
            return;
        }
        List<Family.DeviceInfo> deviceInfoList = (List<Family.DeviceInfo>) data.getSerializableExtra("familyDeviceInfoList");
        // Each request code applies only with RESULT_OK, but the save dialog is shown for any
        // result that carries data.
        if (requestCode == ADD_CODE && resultCode == Activity.RESULT_OK) {
            presenter.changeFamilyRuleDeviceInfoList(true, deviceInfoList); //添加
        }
        if (requestCode == DELETE_CODE && resultCode == Activity.RESULT_OK) {

            presenter.changeFamilyRuleDeviceInfoList(false, deviceInfoList);//删除
        }
        showSaveDialog();
    }


    private void initDeletePop(View v) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_header_delete, null);
        // Focusable, with a background and outside touch enabled, so a tap outside dismisses the
        // popup.
        window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button headerDelete = (Button) popView.findViewById(R.id.header_delete);
        //删除规则
        headerDelete.setOnClickListener(view -> {
            // Same guard as the device list: when data is missing, reload first; the popup closes
            // in either case.
            if (familyRuleIndexInFamilyGroup == -1
                    || familyGroup == null || timeGroup == null) {
                showLoadingDialog();
                presenter.getFamilyGroup();
                presenter.getUserGroup();
                presenter.getTimeGroup();
                window.dismiss();
                return;
            }
            showSaveDialog();
            isRemoveFamilyRule = true;
            presenter.deleteFamilyRule();
            window.dismiss();
        });
        // The popup sits at the top right just below the status bar; the bar height comes from the
        // system dimen and stays 0 if that resource is not found.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    @Override
    public void ErrorHandle(int code) {
        hideLoadingDialog();
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void setFamilyRuleBlockStatusSuccess() {
        if (isFinishing()) return;
        mBinding.ivAccessControl.setEnabled(true);
    }

    @Override
    public void setFamilyRuleBlockStatusFailed(int errorCode) {
        if (isFinishing()) return;
        // Undoes the toggle that onClick showed ahead of the reply, and restores the icon and
        // text.
        block = !block;
        mBinding.ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
        mBinding.tvAccessInfo.setText(block ? com.obrelor.resource.R.string.mesh_setting_family_disallow_access_internet : com.obrelor.resource.R.string.mesh_setting_family_allow_access_internet);
        mBinding.ivAccessControl.setEnabled(true);
    }
}
