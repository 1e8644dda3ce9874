/*
 * Screen that shows the router's device-assistant setting for this phone and lets the user save
 * it. On creation it reads the phone's current WLAN IP and, once location permission is held,
 * reads the connected Wi-Fi MAC and asks the presenter for the settings. Replies arrive through
 * the view methods, which update the stored IP and connection type and then enable or disable the
 * save button. The save button sends the stored IP through the presenter and shows a saving popup,
 * which the success or failure callback closes.
 */
package com.obrelor.old.router.Anew.Mesh.MeshNoops;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityNoopsycheHeplerBinding;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class NoopsycheHeplerActivity extends BaseActivity<NoopsHelperContract.noopsHelperPresenter> implements NoopsHelperContract.noopsHelperView, View.OnClickListener {
    private MsActivityNoopsycheHeplerBinding mBinding;
    private String mIp = "";
    private String mMac = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityNoopsycheHeplerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private Advance.DeviceAssistant mDevAss;

    private void initView() {
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_device_assistant);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnHelper.setOnClickListener(this);
        // Taken first as a fallback; showIP replaces it when the host list has an entry matching
        // this phone.
        mIp = Utils.getWlanCurrentIp();
        // Only the first entry, coarse location, is checked here. The premissions array declared
        // below is already set, because field initializers run at construction, before onCreate.
        if (PermissionUtil.hasPermission(mContext, premissions[0])) {
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            LogUtil.i(TAG, "ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        } else {
            // The outcome comes back in onRequestPermissionsResult under REQUEST_CODE.
            PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
        }
    }

    private String[] premissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private int mConnectType = -1;//标记当前是何种连接，0代表外网登录，1代表2.4G
    private int REQUEST_CODE = 2001;


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.btn_helper) {
            // Sends whatever IP is stored at click time: either the WLAN IP from initView or the
            // one set by showIP.
            presenter.setConnectInfo(mIp);
            PopUtil.showSavePop(mContext, R.string.common_saving);
        }
    }

    /**
     * Maps the connection type to the button state: 0 and 1 disable the button and show their own
     * tip, while any other value, including the initial -1, enables it and hides the tip.
     */
    private void isBtnEnable() {
        if (mConnectType == 0) {
            mBinding.btnHelper.setEnabled(false);
            mBinding.tvAccessTip.setVisibility(View.VISIBLE);
            mBinding.tvAccessTip.setText(R.string.mesh_setting_device_assistant_remote_tip_ios);
        } else if (mConnectType == 1) {
            mBinding.btnHelper.setEnabled(false);
            mBinding.tvAccessTip.setVisibility(View.VISIBLE);
            mBinding.tvAccessTip.setText(R.string.mesh_setting_device_assistant_connect_24g_tip);
        } else {
            mBinding.btnHelper.setEnabled(true);
            mBinding.tvAccessTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void ErrorHandle(int result) {

    }

    @Override
    public void toNextActivity(Class mClazz) {

    }

    @Override
    public void setPresenter(NoopsHelperContract.noopsHelperPresenter presenter) {

    }

    @Override
    public void showConnectInfo(Advance.DeviceAssistant deviceAssistant) {
        // The reply arrives asynchronously, so views are updated only while the screen is not
        // finishing.
        if (!isFinishing()) {
            mDevAss = deviceAssistant;
            mConnectType = deviceAssistant.getConntype();
            LogUtil.i(TAG, "----------" + mConnectType);
            hideLoadingDialog();
            isBtnEnable();
        }
    }

    @Override
    public void showSetSuccess() {
        // After a successful save the type is set to 1, so the button becomes disabled and the
        // 2.4G tip shows, just as if a fresh read had returned 1.
        mConnectType = 1;
        isBtnEnable();
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setFailed() {
        PopUtil.hideSavePop(false, R.string.common_save_failed);
    }

    @Override
    public void showGetFailed() {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showIP(String ip) {
        mIp = ip;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any requested permission is denied, nothing is loaded; both location permissions are
        // requested, so both must be granted.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }
        if (requestCode == REQUEST_CODE) {
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            LogUtil.i(TAG, "ip=" + mIp + " mac=" + mMac);
            // Unlike initView, this path does not call showLoadingDialog before sending the
            // request.
            presenter.getConnectInfo(mMac);
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter is created here with this activity as its view; setPresenter above is left
        // empty.
        presenter = new NoopsHelperPresenter(this);
    }
}
