/*
 * Screen with one switch that turns the router's mesh key setting on or off. The setting is loaded
 * once in onCreate, and each toggle is sent at once. Only one save is in flight at a time. Toggles
 * made during a pending save are settled after success by sending the latest state if it differs
 * from what the router confirmed. A failed save reverts the switch to the confirmed state.
 */
package com.obrelor.old.router.Anew.EasyMesh.Mesh;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityMeshKeyBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal2337Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Mesh 自动入网
 */
public class MeshKeyActivity extends EasyMeshBaseActivity<MeshKeyPresenter> implements MeshKeyContract.IView {
    private EmActivityMeshKeyBinding mBinding;
    /**
     * State the user wants, as shown on the switch.
     */
    private boolean mChecked;
    /**
     * True while no save is outstanding.
     */
    private boolean isSend = true;
    /**
     * Value carried by the save in flight.
     */
    private boolean mSentChecked;
    /**
     * Value the router last reported or confirmed.
     */
    private boolean mRouterChecked;

    @Override
    public void setPresenter(MeshKeyContract.IPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMeshKeyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        showLoadingDialog();
        presenter.getMeshKey();
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshKeyPresenter(this);
    }

    private void initView() {
        //标题部分
        mBinding.header.tvTitleName.setText(R.string.manage_function_mesh);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());

        mBinding.meshSwitch.setOnCheckedChangeListener(this::changeSwitch);
    }

    private void changeSwitch(CompoundButton compoundButton, boolean b) {
        // Because mChecked is assigned before each programmatic setChecked, this equality check
        // keeps those calls from sending a save.
        if(mChecked != b && !isFinishing()){
            mChecked = b;
            upLoadData();
        }
    }

    @Override
    public void ErrorHandle(int err) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void getMeshKeySuccess(Protocal2337Parser resBack) {
        if (isFinishing())
            return;
        hideLoadingDialog();
        // Enable value 1 means on; any other value means off.
        mChecked = resBack.getMeshKey().getEnable() == 1;
        mRouterChecked = mChecked;
        mBinding.meshSwitch.setChecked(mChecked);
    }

    @Override
    public void setMeshKeySuccess() {
        if (isFinishing())
            return;
        isSend = true;
        // Example: the router is off and the user turns the switch on, sending on, then off while
        // that save is pending. On success mRouterChecked becomes true, mChecked is false, so off
        // is sent next.
        mRouterChecked = mSentChecked;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        if (mChecked != mRouterChecked) {
            upLoadData();
        }
    }

    @Override
    public void getMeshKeyFailed(int error) {
        if(isFinishing())
            return;
        hideLoadingDialog();
        // After a failed load the switch stays at its default and mRouterChecked stays false.
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);

    }

    @Override
    public void setMeshKeyFailed(int error) {
        if (isFinishing())
            return;
        isSend = true;
        // Reverts to the confirmed value; toggles made during the failed save are dropped.
        mChecked = mRouterChecked;
        mBinding.meshSwitch.setChecked(mChecked);
        PopUtils.changeFailurePop( R.string.common_save_failed);
    }

    private void upLoadData(){
        Advance.MeshKey meshKey = Advance.MeshKey.newBuilder()
                .setEnable(mChecked? 1:0)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Toggles made while a save is pending update mChecked and the switch but send nothing
        // until the pending save succeeds.
        if (isSend){
            isSend = false;
            mSentChecked = mChecked;
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setMeshKey(meshKey);
        }
    }
}
