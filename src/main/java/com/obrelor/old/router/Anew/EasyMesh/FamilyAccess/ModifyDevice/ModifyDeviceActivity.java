/*
 * Screen for adding devices to a named family group, or removing them from it, depending on the
 * changeDeviceInfoType extra. onCreate reads the intent extras, then, behind a loading dialog,
 * asks the presenter for devices (getMainDevice) or rules (getAllRules). The showDevices callback
 * fills the adapter and its selection cap. The adapter reports each selection count back to a
 * listener that enables the header menu, enforces the limit of 30 and flags whole-list removal.
 * The menu sends the selection to modifyUserGroup under a saving popup, and setSuccess or
 * setFailed then close the screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifyDevice;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList.FamilyListActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityModifyDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ModifyDeviceActivity extends EasyMeshBaseActivity<ModifyDevicePresenter> implements ModifyDeviceContract.IView{

    private EmActivityModifyDeviceBinding mBinding;
    private ModifyDeviceAdapter mAdapter;
    private String familyName;
    private boolean isAdd;//是否是添加设备
    private List<Family.DeviceInfo> deviceInfos;
    /**
     * Device count used for the limit on most models: the intent list size at first, then
     * familyDevSize from showDevices.
     */
    private int num ;
    private int type = -1;
    /**
     * Group count taken from the intent and replaced in showDevices; RTK 11ax and Mesh21XEP models
     * check the limit of 30 against this instead of num.
     */
    private int userCount = 0;
    /**
     * True only in delete mode when every listed row is selected; setSuccess uses it to choose
     * where to go after saving.
     */
    private boolean removeAll ;
    private boolean isRTK = false;
    boolean isMX21 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityModifyDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Mesh21XEP models use the same counting rule as RTK 11ax; the empty check keeps a blank
        // model from being passed to getEasyMeshType.
        isMX21 = !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().model) && EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("Mesh21XEP");
        initValue();
        initView();
    }

    private void initValue(){
        isAdd = getIntent().getBooleanExtra("changeDeviceInfoType", true);
        deviceInfos = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("familyDeviceInfoList");
        isRTK = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model);
        userCount = getIntent().getIntExtra("userGroupCount",0);
    }

    private void initView(){
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        if(isAdd){
            mBinding.header.tvTitleName.setText(R.string.em_parent_add_devs_title);
            mBinding.header.tvBarMenu.setText(R.string.common_finish);
            mBinding.tvTypeTips.setText(R.string.em_parent_add_devs_tips);
        }else {
            mBinding.header.tvTitleName.setText(R.string.em_parent_del_device);
            mBinding.header.tvBarMenu.setText(R.string.common_delete);
            mBinding.tvTypeTips.setText(R.string.em_parent_del_dev_tips);
        }
        // ColorStateList picks the first matching state set, so an enabled menu uses em_color and
        // the empty set catches the rest, giving a disabled menu the fixed literal color.
        int[] colors = new int[] {getResources().getColor(com.obrelor.old.router.R.color.em_color),
                0xffC0C0C0};

        int[][] states = new int[2][];
        states[0] = new int[] { android.R.attr.state_enabled };
        states[1] = new int[] { };
        ColorStateList colorList = new ColorStateList(states, colors);
        mBinding.header.tvBarMenu.setTextColor(colorList);
        mBinding.header.tvBarMenu.setOnClickListener(this::clickMenu);


        num = deviceInfos==null?0:deviceInfos.size();

        // Both branches start the adapter on the intent list; showDevices hides this loading
        // dialog and replaces the list.
        if (isAdd) {
            mAdapter = new ModifyDeviceAdapter((ArrayList) deviceInfos, mContext);
            showLoadingDialog();
            presenter.getMainDevice();
            mBinding.tvDelAll.setVisibility(View.GONE);
        } else {
            mAdapter = new ModifyDeviceAdapter((ArrayList) deviceInfos, mContext);
            mBinding.tvDelAll.setVisibility(View.GONE);
            showLoadingDialog();
            presenter.getAllRules();
        }
        // Visibility here reflects the intent list only; showDevices sets it again once the loaded
        // list arrives.
        mBinding.emptyLayout.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
        mBinding.rvSelect.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSelect.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvSelect.addItemDecoration(decoration);
        // In add mode on RTK 11ax or Mesh21XEP the selection plus userCount may not exceed 30,
        // otherwise the selection plus num; for example userCount 28 with 3 selected gives 31, so
        // the menu is disabled and a toast is shown.
        mAdapter.setOnSelectListener(size -> {
            if (!(size<=0)){
                mBinding.header.tvBarMenu.setEnabled(true);
                LogUtil.i(TAG,"-------家长组设备数量 当前数量："+num+"添加数量："+size);
                if (isAdd) {
                    if (isRTK || isMX21){
                        if(size+userCount>30 ){
                            mBinding.header.tvBarMenu.setEnabled(false);
                            CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                        }
                    }else {
                        if(size+num>30 ){
                            mBinding.header.tvBarMenu.setEnabled(false);
                            CustomToast.ShowCustomToast(R.string.em_parent_max_dev_count);
                        }
                    }
                } else {
                    // Selecting every row in delete mode sets removeAll and shows the delete-all
                    // hint; any smaller selection clears both.
                    if (size== mAdapter.getItemCount()){
                        removeAll = true;
                        mBinding.tvDelAll.setVisibility(View.VISIBLE);
                    }else {
                        removeAll = false;
                        mBinding.tvDelAll.setVisibility(View.GONE);
                    }
                }
            }else {
                mBinding.header.tvBarMenu.setEnabled(false);
                mBinding.tvDelAll.setVisibility(View.GONE);
            }
        });
        // The menu starts disabled; only a selection count above zero from the adapter enables it.
        mBinding.header.tvBarMenu.setEnabled(false);
    }


    PopupWindow mPopupWindow;

    private void clickMenu(View view){
        // Taps are ignored while the saving popup is up, so modifyUserGroup is not sent twice.
        if (mPopupWindow != null && mPopupWindow.isShowing()) return;
        // getSelectHost returns the adapter's own selection list, not a copy.
        List<Family.DeviceInfo> selectHosts = mAdapter.getSelectHost();
        mPopupWindow = PopUtils.showSavePop(mContext,R.string.em_common_saving);
        presenter.modifyUserGroup(isAdd,removeAll,selectHosts);
    }

    @Override
    protected void initPresenter() {
        familyName = getIntent().getStringExtra("familyGroupName");
        presenter = new ModifyDevicePresenter(this,familyName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPopupWindow != null && mPopupWindow.isShowing()) return;
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while saving, so the screen cannot close before setSuccess or setFailed
        // runs.
        if (mPopupWindow != null && mPopupWindow.isShowing()) return;
        super.onBackPressed();
    }

    @Override
    public void setPresenter(ModifyDeviceContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class className) {

    }

    @Override
    public void showDevices(List<Family.DeviceInfo> devs, int familyDevSize, int userCount) {
        deviceInfos = devs;
        LogUtil.i(TAG,"显示可操作的设备devs="+devs);
        // The list is stored first, but views are left alone once the activity is finishing.
        if (isFinishing()) return;
        hideLoadingDialog();
        num = familyDevSize;
        if (deviceInfos != null && deviceInfos.size()>0) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.rvSelect.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.rvSelect.setVisibility(View.GONE);
        }
        this.userCount = userCount;
        // The count given to the adapter matches the one the selection listener checks, so the
        // per-tap cap and the listener's limit of 30 agree.
        if (isRTK || isMX21) {
            mAdapter.updateDataSet(deviceInfos,isAdd,userCount,30);
        }else {
            mAdapter.updateDataSet(deviceInfos,isAdd,familyDevSize,30);
        }
    }

    @Override
    public void showError(int code) {
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void setSuccess() {
        PopUtils.hideSavePop(true,R.string.common_save_success);
        // After deleting every listed device, the family list screen is opened; otherwise the
        // screen closes after saveDelay.
        if(removeAll){
            startActivity(new Intent(mContext, FamilyListActivity.class));
            finish();
        }else {
            EMUtils.saveDelay(()-> finish());
        }
    }

    @Override
    public void setFailed(int code) {
        // A failed save still closes the screen, after the popup switches to the failure text.
        PopUtils.changeFailurePop(R.string.common_save_failed);
        EMUtils.saveDelay(()-> finish());
    }

    @Override
    public void ErrorHandle(int code) {
        LogUtil.d(TAG,"获取失败："+code);
        if (isFinishing()) return;
        // Load errors close the screen after 1500 ms, unless it is already finishing.
        EMUtils.saveDelay(1500,()-> finish());
    }
}
