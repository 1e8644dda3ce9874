/*
 * Shows the router's UPnP switch and saves each change the user makes. onCreate requests the
 * current setting, and showGetSuccess copies it into status, mChecked and the switch. A user
 * toggle builds a UPnPCfg and sends it through the presenter; the set callbacks then either
 * confirm the save or put the switch back to status.
 */
package com.obrelor.old.router.Anew.EasyMesh.UPnP;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityUpnpBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPActivity extends EasyMeshBaseActivity<UPnPPresenter> implements UPnPContract.IView {

    private EmActivityUpnpBinding mBinding;
    private boolean status;
    /**
     * Mirrors the switch; it is set before every programmatic setChecked, so the listener sees no
     * change and does not start an upload.
     */
    private boolean mChecked;
    private Advance.UPnPCfg uPnPCfg;
    /**
     * True while no save is in flight; upLoadData clears it and either set callback sets it again.
     */
    private boolean isSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityUpnpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        showLoadingDialog();
        presenter.getUpnp();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText("UPnP");
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        mBinding.upnpSwitch.setOnCheckedChangeListener(this::changeSwitch);
    }

    private void changeSwitch(CompoundButton buttonView, boolean isChecked) {
        if (mChecked != isChecked) {
            if (!UPnPActivity.this.isFinishing()) {
                mChecked = isChecked;
                upLoadData();
            }
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new UPnPPresenter(this);
    }

    @Override
    public void setPresenter(UPnPContract.IPresenter presenter) {

    }

    @Override
    public void showGetSuccess(Protocal2302Parser parser) {
        if (isFinishing()) return;
        // This also closes the loading dialog opened in onCreate; after a successful save the
        // presenter reads the setting again, and that result lands here too.
        hideLoadingDialog();
        status = parser.getuPnPCfg().getStatus();
        mChecked = status;
        mBinding.upnpSwitch.setChecked(status);
    }

    @Override
    public void showSetSuccess() {
        if (!UPnPActivity.this.isFinishing()) {
            // Reopens the gate for the next toggle; the switch keeps the user's value until the
            // follow-up read arrives.
            isSend = true;
            PopUtils.hideSavePop(true, R.string.common_save_success);
        }
    }

    @Override
    public void showFailed(int errorCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void showSetFailed(int errorCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        isSend = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
        // The switch goes back to the router's value.
        mChecked = status;
        mBinding.upnpSwitch.setChecked(status);
    }

    private void upLoadData() {
        // The config is rebuilt on every toggle with the current time as its timestamp, but it is
        // sent only when isSend allows; a toggle during a pending save updates mChecked and
        // uPnPCfg without sending a request.
        uPnPCfg = Advance.UPnPCfg.newBuilder().setStatus(mChecked).setTimestamp(System.currentTimeMillis()).build();
        if (isSend) {
            isSend = false;
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setUpnp(uPnPCfg);
        }
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
