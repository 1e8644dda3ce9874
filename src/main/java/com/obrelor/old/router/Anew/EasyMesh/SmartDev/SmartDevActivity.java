/*
 * Runs the smart device assistant screen. It first reads the phone's WLAN IP. Once fine location
 * is granted, it reads the connected Wi-Fi MAC and asks the presenter for the router's current
 * assistant setting. The presenter answers through showConnectInfo, showIP, showGetFailed,
 * showSetSuccess and setFailed, which keep mIp and mConnectType current and refresh the button and
 * tip. Tapping the button sends mIp to the presenter to save, under a saving popup.
 */
package com.obrelor.old.router.Anew.EasyMesh.SmartDev;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.databinding.EmActivitySmartDevBinding;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class SmartDevActivity extends EasyMeshBaseActivity<SmartDevPresenter> implements SmartDevContract.IView {

    private EmActivitySmartDevBinding mBinding;
    /**
     * Starts as the phone's own WLAN IP and is replaced by showIP when the host list holds a
     * match; this is the IP sent on save.
     */
    private String mIp = "";
    private String mMac = "";
    /**
     * Connection type reported by the router. It is -1 until the first reply, and isBtnEnable
     * treats that like any value other than 0 or 1, so the button starts enabled.
     */
    private int mConnectType = -1;
    private int REQUEST_CODE = 2001;
    private Advance.DeviceAssistant mDevAss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivitySmartDevBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView(){
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText("智能设备助手");
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.btnHelper.setOnClickListener(this::click);
        mIp = Utils.getWlanCurrentIp();
        // Reading the Wi-Fi MAC waits for fine location. Without it, the lookup starts from
        // onRequestPermissionsResult instead. Below API 23 no request is made, so no lookup
        // starts.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            }
        } else {
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        }

    }
    @Override
    protected void initPresenter() {
        presenter = new SmartDevPresenter(this);
    }

    /**
     * Saves the IP currently held; the popup is closed by showSetSuccess or setFailed.
     */
    private void click(View view) {
        presenter.setConnectInfo(mIp);
        PopUtil.showSavePop(mContext, R.string.common_saving);

    }
    /**
     * Types 0 and 1 disable the button and show a tip, each with its own text; any other type
     * enables the button and hides the tip.
     */
    private void isBtnEnable(){
        if(mConnectType==0){
            mBinding.btnHelper.setEnabled(false);
            mBinding.tvAccessTip.setVisibility(View.VISIBLE);
            mBinding.tvAccessTip.setText("请在连接到路由器的Wi-Fi后再操作\nWi-Fi开关和双频合一功能均开启后可用");
        }else if(mConnectType ==1){
            mBinding.btnHelper.setEnabled(false);
            mBinding.tvAccessTip.setVisibility(View.VISIBLE);
            mBinding.tvAccessTip.setText(R.string.ms_noop_helper_tip2);
        }else{
            mBinding.btnHelper.setEnabled(true);
            mBinding.tvAccessTip.setVisibility(View.GONE);
        }
    }
    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setPresenter(SmartDevContract.IPresenter presenter) {

    }

    @Override
    public void showConnectInfo(Advance.DeviceAssistant devAss) {
        // A reply arriving after the screen began finishing is dropped, so no dialog or view is
        // touched.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        mDevAss = devAss;
        mConnectType = devAss.getConntype();
        isBtnEnable();
    }

    @Override
    public void showSetSuccess() {
        // After a successful save the type is forced to 1, which disables the button until the
        // next lookup.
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
        this.mIp = ip;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry stops here, before the request code is checked. An empty result array
        // passes the loop, so the lookup still runs.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }
        if (requestCode == REQUEST_CODE) {
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            LogUtil.i(TAG, "ip=" + mIp + " mac=" + mMac);
            // Unlike the path in initView, this one starts the lookup without showing the loading
            // dialog.
            presenter.getConnectInfo(mMac);
        }
    }

}
