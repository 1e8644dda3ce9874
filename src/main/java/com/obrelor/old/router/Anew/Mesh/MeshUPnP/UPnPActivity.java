/*
 * Shows one switch for the router's UPnP setting, loads its current value through the presenter on
 * creation, and writes each user toggle back. The switch listener, the set request and its
 * callbacks share three flags: mChecked is the value the user wants, status is the last value the
 * device confirmed, and isSend blocks a second set request while one is pending. On success the
 * activity either sends a newer pending value or closes the saving popup; on failure it puts the
 * switch back to the confirmed value.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUPnP;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MeshActivityUpnpsettingBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * UpnP 设置
 */
public class UPnPActivity extends BaseActivity<UPnPContract.upnpPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, UPnPContract.upnpView {

    private MeshActivityUpnpsettingBinding mBinding;
    private boolean isFirst = true ;
    /**
     * status is the last value the device confirmed, from a get or from an accepted set; mChecked
     * is the value the switch should show.
     */
    private boolean status , mChecked ;
    /**
     * True when no set request is pending.
     */
    private boolean isSend = true ;
    /**
     * Last config sent; showSetSuccess reads its status as the value the device just accepted.
     */
    private Advance.UPnPCfg uPnPCfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityUpnpsettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        presenter.getUpnp();
    }

    @Override
    protected void initPresenter() {
        presenter = new UPnPPresenter(this);
    }

    private void initView(){
        mBinding.header.headerTitle.setText("UPnP");
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.meshUpnpSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calls to setChecked from code update mChecked first, so they fail this test and send
        // nothing; only a real user change reaches upLoadData.
        if (mChecked != isChecked && ! isFinishing()) {
            mChecked = isChecked ;
            upLoadData();
        }
    }

    private void upLoadData(){
        // Only one set request at a time. A toggle made while a save is pending still updates
        // mChecked and is sent once that save succeeds.
        if (isSend) {
            isSend = false ;
            uPnPCfg = Advance.UPnPCfg.newBuilder()
                    .setStatus(mChecked)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            presenter.setUpnp(uPnPCfg);
            PopUtil.showSavePop(mContext , com.obrelor.resource.R.string.common_saving);
        }
    }

    @Override
    public void showGetSuccess(Protocal2302Parser pro) {
        if (isFinishing()) {
            return;
        }
        status = pro.getuPnPCfg().getStatus();
        // mChecked is set before setChecked so that onCheckedChanged sees equal values and does
        // not send the loaded value back.
        mChecked = status;
        mBinding.meshUpnpSwitch.setChecked(mChecked);
    }

    /**
     * 设置成功
     */
    @Override
    public void showSetSuccess() {
        if (! isFinishing()) {
            isSend = true ;
            // From here status is the value the device accepted.
            status = uPnPCfg.getStatus();
            if (mChecked != status) {
                // A toggle made while this save was pending is sent now, under the same saving popup.
                isSend = false ;
                // Example: the user switches on, true is sent, then switches off while it is
                // pending; on success status is true and mChecked is false, so false is sent next.
                uPnPCfg = uPnPCfg.toBuilder().setStatus(mChecked).setTimestamp(System.currentTimeMillis()).build();
                presenter.setUpnp(uPnPCfg);
            } else {
                PopUtil.hideSavePop( true , com.obrelor.resource.R.string.common_save_successfully);
            }
        }
    }

    @Override
    public void showSetFailed(int errorCode) {
        if (! isFinishing()){
            isSend = true ;
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.router_usb_operation_failed_tip);
            // mChecked is reset before the switch so the listener sees no change and no new
            // request goes out.
            mChecked = status;
            mBinding.meshUpnpSwitch.setChecked(status);
        }
    }

    @Override
    public void showFailed(int errorCode) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void setPresenter(UPnPContract.upnpPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorNo) {

    }
}
