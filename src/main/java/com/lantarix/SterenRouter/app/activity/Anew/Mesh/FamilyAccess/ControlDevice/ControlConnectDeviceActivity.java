/*
 * Shows one family access rule: its name, whether its devices are blocked from the internet,
 * whether a time limit applies, and the devices under it. The rule arrives as a serialized intent
 * extra and seeds the presenter. When isRefresh is set, onResume asks the presenter for the family
 * group, user list and time group, and the callbacks fill familyGroup, mDevices and timeGroup.
 * Editing actions check those fields first and reload instead when any is missing. Block toggling
 * updates the view at once and rolls back if the presenter reports failure.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchedulesActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.AORGroupView;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlConnectDeviceActivity extends BaseActivity<ControlContract.controlPresenter>
        implements ControlContract.controlView {
    @Bind(R.id.iv_access_control)
    ImageView ivAccessControl;
    @Bind(R.id.tv_access_info)
    TextView tvAccessInfo;
    @Bind(R.id.control_dev_list)
    AORGroupView controlDevList;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.control_dev_num)
    TextView controlDevNum;
    @Bind(R.id.tv_time_rule)
    TextView tvTimeRule;
    @Bind(R.id.time_rule_layout)
    LinearLayout ruleLayout;
    private Family.TimeGroup timeGroup;
    private String familyRuleName;
    /**
     * True means blocked: the play icon and the disallow text are shown; false shows the stop icon
     * and the allow text.
     */
    private boolean block;
    /**
     * Stays -1 when the intent has no index, and editing actions treat -1 as not ready.
     */
    private  int  familyRuleIndexInFamilyGroup;
    private  Family.familyGroup familyGroup;
    private  Family.familyRule familyRule;
    private PopupWindow window;
    private  List<Family.DeviceInfo> mDevices = new ArrayList<>();
    /**
     * ADD is the device-list position meaning "add"; ADD_CODE and DELETE_CODE are the request
     * codes onActivityResult uses to tell the two results apart.
     */
    private   final int ADD = 0;
    private   final int ADD_CODE = 5;
    private   final int DELETE_CODE = 10;
    private int familyRuleId = -1;
	/**
	 * Static, so it outlives this instance. onCreate sets it so the first onResume loads data, and
	 * onResume clears it, so later resumes skip the reload unless something sets it again.
	 */
	public static boolean isRefresh = false;
    /**
     * Set once a delete is sent; the next user-list result then closes the screen.
     */
    private boolean isRemoveFamilyRule = false;
    /**
     * Read from the "type" extra and forwarded as "g0type" to both child screens.
     */
    private int g0type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_control_connect_device);
        ButterKnife.bind(this);
        isRefresh = true;
        g0type = getIntent().getIntExtra("type", 0);
        init();
        initValues();
    }
    private void initValues(){
        ivBarMenu.setImageResource(R.mipmap.ic_menu_more);
        controlDevNum.setText(getString(R.string.control_dev_num,0));

        // Position 0 (ADD) opens the add/remove screen with request code 5, and any other position
        // opens it with code 10. The position itself also travels as changeDeviceInfoType.
        controlDevList.setmOnItemClickListener((view, position) -> {
            // Without the rule index, family group and time group, a timeout tip is shown and
            // nothing opens.
            if (familyRuleIndexInFamilyGroup == -1 || familyGroup == null || timeGroup == null) {
                CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                return;
            }
            Intent intent = new Intent(context, AddOrRemoveActivity.class);
            intent.putExtra("g0type", g0type);
            intent.putExtra("familyDeviceInfoList", (Serializable) mDevices);
            intent.putExtra("changeDeviceInfoType", position);
            if (position == ADD){
                startActivityForResult(intent, ADD_CODE);
            }else{
                startActivityForResult(intent, DELETE_CODE);
            }


        });
    }

    /**
     * Redraws only the title, icon and access text from familyRuleName and block, so call it after
     * either changes.
     */
    private void init() {
        tvTitleName.setText(familyRuleName);
        ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
        tvAccessInfo.setText(block ? R.string.mesh_setting_family_disallow_access_internet :
                R.string.mesh_setting_family_allow_access_internet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i(className, "-----------isRefresh=" + isRefresh);
        if (isRefresh){

            // Three separate requests, each answered by its own callback. getUserSuccess,
            // getUserFailed, getTimeFailed and ErrorHandle are the callbacks that hide the loading
            // dialog.
            showLoadingDialog();
            presenter.getFamilyGroup();
            presenter.getUserGroup();
            presenter.getTimeGroup();
            isRefresh = false;
        }
    }

    @Override
    protected void initViews() {
        initData();
        // The presenter is built from the rule and index that initData reads, so initData must run
        // first.
        presenter = new ControlPresenter(this, familyRule,familyRuleIndexInFamilyGroup);
    }

    private void initData() {
        // The intent must carry familyRule; its name, block flag and id are copied out at once.
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        familyRuleIndexInFamilyGroup = getIntent().getIntExtra("familyRuleIndexInFamilyGroup",-1);
        familyRuleName =  familyRule.getName();
        block = familyRule.getBlock();
        familyRuleId = familyRule.getId();

    }

    @OnClick({R.id.iv_access_control, R.id.iv_bar_menu, R.id.iv_gray_back,R.id.time_rule_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_access_control:
                // Optimistic toggle: the icon and text flip before the request is sent. The button
                // stays disabled until the success or failure callback re-enables it. For example,
                // block false becomes true and shows the play icon and the disallow text; if the
                // request fails, it flips back to false.
                block = !block;
                ivAccessControl.setEnabled(false);
                ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
                tvAccessInfo.setText(block ? R.string.mesh_setting_family_disallow_access_internet :
                        R.string.mesh_setting_family_allow_access_internet);
                presenter.changeFamilyRuleBlockStatus(block);
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.time_rule_layout:
                if (timeGroup == null || familyGroup == null) {
                    // Data not loaded yet: request it again
                    showLoadingDialog();
                    presenter.getFamilyGroup();
                    presenter.getUserGroup();
                    presenter.getTimeGroup();
                    break;
                }
                Intent intent = new Intent(context, SchedulesActivity.class);
                intent.putExtra("familyRuleId", familyRuleId);
                intent.putExtra("familyRule", familyRule);
                intent.putExtra("g0type", g0type);
                intent.putExtra("familyTimeGroup", timeGroup);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the same familyDeviceInfoList extra; the boolean tells the
        // presenter whether it is an addition (code 5) or a removal (code 10).
        if (data != null) {
            List<Family.DeviceInfo> familyDeviceInfoList = (List<Family.DeviceInfo>) data.getSerializableExtra("familyDeviceInfoList");
            if (requestCode == ADD_CODE && resultCode == RESULT_OK) {
                presenter.changeFamilyRuleDeviceInfoList(true, familyDeviceInfoList);
            }
            if (requestCode == DELETE_CODE && resultCode == RESULT_OK) {
                presenter.changeFamilyRuleDeviceInfoList(false, familyDeviceInfoList);
            }
            // getFamilySuccess is the callback that hides this save dialog.
            showSaveDialog();

        }
    }

    @Override
    public void getUserSuccess(List<Family.DeviceInfo> familyDeviceInfoList) {
        // Callbacks can arrive after the activity has started finishing, so views are left alone
        // then.
        if (isFinishing()) {
            return;
        }
        mDevices = familyDeviceInfoList;
        controlDevList.setData(mDevices);
        controlDevNum.setText(getString(R.string.control_dev_num, mDevices.size()));
        hideLoadingDialog();
        if (isRemoveFamilyRule){
            finish();
        }
    }

    @Override
    public void getTimeSuccess(boolean b, Family.TimeGroup familyTimeGroup) {
        if (isFinishing()) {
            return;
        }
        this.timeGroup = familyTimeGroup;
        tvTimeRule.setText(b ? R.string.mesh_setting_family_time_limited : R.string.mesh_setting_family_time_nolimit);
    }

    @Override
    public void getFamilySuccess(Family.familyGroup familyGroup, Family.familyRule familyRule) {
        if (isFinishing()) {
            return;
        }
        this.familyGroup = familyGroup;
        // The fresh rule replaces the one from the intent before the header is redrawn.
        this.familyRule = familyRule;
        familyRuleName = familyRule.getName();
        block = familyRule.getBlock();
        init();
        hideSaveDialog();
    }

    @Override
    public void setPresenter(ControlContract.controlPresenter presenter) {

    }
    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int status) {
        hideLoadingDialog();
    }

    @Override
    public void setFamilyFailed(int i) {

    }

    @Override
    public void setUserFailed(int i) {

    }

    @Override
    public void setTimeFailed(int i) {

    }

    @Override
    public void setFamilyRuleBlockStatusSuccess() {
        if (isFinishing()) {
            return;
        }
        ivAccessControl.setEnabled(true);
    }

    @Override
    public void setFamilyRuleBlockStatusFailed(int errorId) {
        if (isFinishing()) {
            return;
        }
        // Undoes the flip made in onClick, restoring the previous icon and text.
        block = !block;
        ivAccessControl.setImageResource(block ? R.mipmap.ic_big_play : R.mipmap.ic_big_stop);
        tvAccessInfo.setText(block ? R.string.mesh_setting_family_disallow_access_internet :
                R.string.mesh_setting_family_allow_access_internet);
        ivAccessControl.setEnabled(true);
    }

    @Override
    public void getUserFailed(int errorId) {
        hideLoadingDialog();
    }

    @Override
    public void getTimeFailed(int errorId) {
        hideLoadingDialog();
    }

    private void initDeletePop(View mNavigationBar) {
        final View deletePopView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(deletePopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // A background is set along with outside-touchable so a tap outside the popup dismisses
        // it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button delete = (Button) deletePopView.findViewById(R.id.header_delete);
        delete.setOnClickListener(v -> {
            // If the rule data is not loaded, the click reloads it and closes the menu instead of
            // deleting.
            if (familyRuleIndexInFamilyGroup == -1 || familyGroup == null || timeGroup == null) {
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
        // The platform's status bar dimension is looked up; if the id is not found (0), the popup
        // sits at y 0, otherwise it sits just below the status bar at the top-right.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(mNavigationBar, Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }
}
