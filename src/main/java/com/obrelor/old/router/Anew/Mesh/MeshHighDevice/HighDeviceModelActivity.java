/*
 * Screen with one switch for the router's high standby mode. On creation it shows a loading dialog
 * and asks the presenter for the WLAN config. The presenter then fetches the high standby config
 * and passes it to getModelSuccess, which sets the switch. Each user toggle sends 1 or 0 through
 * the presenter. setModelSuccess or setModelError then closes the saving popup, and on error the
 * switch is flipped back.
 */
package com.obrelor.old.router.Anew.Mesh.MeshHighDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityHighDeviceModelBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 高待机模式
 */
public class HighDeviceModelActivity extends BaseActivity<HighDeviceModelContract.highDevModelPresenter> implements HighDeviceModelContract.highDevModelView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private MsActivityHighDeviceModelBinding mBinding;
    /**
     * Last state known to match the router. onCheckedChanged compares against it, so programmatic
     * setChecked calls, which update this field first, do not send a new save.
     */
    private boolean mStatus;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = MsActivityHighDeviceModelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        showLoadingDialog();
        // presenter must already be set by this point. The WLAN request runs first, and the high
        // standby read is chained from its callback.
        presenter.getWlanCfg();

    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_volueme);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.meshHighDevSwitch.setOnCheckedChangeListener(this);

        showLoadingDialog();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == com.obrelor.old.router.R.id.iv_gray_back){
            onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a real change saves. After getModelSuccess sets mStatus to true and then checks the
        // switch, isChecked equals mStatus and nothing is sent.
        if (this.mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(mContext, R.string.common_saving);
            presenter.setHighDevModel(this.mStatus ? 1 : 0);
        }

    }

    @Override
    protected void initPresenter() {
        presenter = new HighDeviceModelPresenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int type) {

    }

    @Override
    public void setModelSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    @Override
    public void setModelError(int code) {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
            // Reverting mStatus before setChecked makes the resulting onCheckedChanged see no
            // difference, so the rollback does not trigger another save.
            mStatus = !mStatus;
            mBinding.meshHighDevSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void getModelSuccess(Advance.HighDeviceConfig highDeviceConfig) {
        if (!isFinishing()) {
            hideLoadingDialog();
            // Only 1 counts as on; 0 or any other value leaves the switch off.
            mStatus = highDeviceConfig.getStatus() == 1;
            mBinding.meshHighDevSwitch.setChecked(mStatus);
            NetWorkUtils.getInstence().setHighModeOpen(mStatus);

            boolean isHasDual = NetWorkUtils.getInstence().isHasDual();
            if (isHasDual) {
                mBinding.tvTips.setVisibility(View.VISIBLE);
                // With dual band present, the switch is locked only when high standby is off and
                // dual band is closed. If high standby is already on, the switch stays usable so
                // it can be turned off.
                if (!mStatus && NetWorkUtils.getInstence().isCloseDual()) {
                    mBinding.meshHighDevSwitch.setEnabled(false);
                }
                else{
                    mBinding.meshHighDevSwitch.setEnabled(true);
                }
            }else {
                mBinding.tvTips.setVisibility(View.GONE);
            }
            hideLoadingDialog();
        }
    }

    @Override
    public void getModelError() {

        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void setPresenter(HighDeviceModelContract.highDevModelPresenter presenter) {

    }
}
