/*
 * Shows one on/off roaming setting on a single switch and lets the user change it. onCreate wires
 * the header and the switch, then asks the presenter for the current value, which comes back
 * through showRoamingStatus. A user toggle builds a Wlan.WlanRoaming message and sends it.
 * setResultOk or setResultError then closes the saving popup, and on error the switch flips back.
 * Comparing the switch against mStatus is what stops updates made by code from being sent back.
 */
package com.obrelor.old.router.Anew.Mesh.MeshRoaming;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityFastRoamingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingActivity extends BaseActivity<FastRoamingContract.fastRoamingPresenter>implements CompoundButton.OnCheckedChangeListener, FastRoamingContract.fastRoamingView, View.OnClickListener {

    /**
     * Last roaming value shown or sent; onCheckedChanged uploads only when the switch differs from
     * it.
     */
    private boolean mStatus = false;
    private MsActivityFastRoamingBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityFastRoamingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
        presenter.getRoamingStatus();
    }

    //初始化
    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_setting_fast_roaming);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.meshRoamingSwitch.setOnCheckedChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            finish();
        }
    }


    @Override
    protected void initPresenter() {
        presenter = new FastRoamingPresenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void setPresenter(FastRoamingContract.fastRoamingPresenter presenter) {


    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Skips calls where the switch already matches mStatus, which covers every setChecked made
        // by showRoamingStatus, and skips calls while the screen is finishing.
        if (mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(mContext, R.string.common_saving);
            upLoadData();
        }
    }

    private void upLoadData() {
        // The timestamp is the device clock in milliseconds at the moment of the toggle.
        Wlan.WlanRoaming roaming = Wlan.WlanRoaming.newBuilder()
                .setEnable(mStatus)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setRoamingStatus(roaming);
    }

    /**
     * 显示漫游开关状态
     */
    @Override
    public void showRoamingStatus(boolean status) {
        // Set before setChecked so the listener sees no change and does not upload the value just
        // received.
        mStatus = status;
        if (!isFinishing()) {
            mBinding.meshRoamingSwitch.setChecked(mStatus);
        }
    }


    @Override
    public void showRoamingError(int errcode) {

    }


    /**
     * 设置数据错误
     */
    @Override
    public void setResultError(int errcode) {
        PopUtil.hideSavePop();
        // Reverts the switch: if the user turned it on (mStatus true), this shows false and sets
        // mStatus back to false without a new upload.
        showRoamingStatus(!mStatus);
    }


    /**
     * 设置数据正确
     */
    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

}
