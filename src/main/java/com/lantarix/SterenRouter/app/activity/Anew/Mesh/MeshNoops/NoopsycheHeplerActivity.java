/*
 * Screen for an assistant setting. On start it reads the phone's WLAN IP and, once location
 * permission is available, the connected Wi‑Fi's MAC, then asks the presenter for the assistant
 * configuration under that MAC. The returned connection type decides whether the helper button is
 * enabled and which tip is shown. Pressing the button asks the presenter to save the phone's IP
 * and shows a saving pop-up. Presenter callbacks close the loading dialog or pop-up and update the
 * button state, and a granted permission result repeats the MAC lookup and query.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshNoops;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

/**
 * 智能助手界面
 */

public class NoopsycheHeplerActivity extends BaseActivity<NoopsHelperContract.noopsHelperPresenter> implements NoopsHelperContract.noopsHelperView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_helper)
    Button btnHelper;
    @Bind(R.id.tv_access_tip)
    TextView tvAccessTip;

    /**
     * Current WLAN IP, read in initView; it is the value sent when the helper button is pressed.
     */
    private String mIp = "";
    /**
     * MAC of the connected Wi‑Fi; it stays empty until location permission is held, because the
     * lookup only happens then.
     */
    private String mMac = "";
    private Advance.DeviceAssistant mDevAss;
    private String[] premissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays -1 until a response arrives; isBtnEnable treats every value other than 0 or 1 as
     * usable.
     */
    private int mConnectType = -1;//连接方式类型，0和1时按钮不可用
    /**
     * Matched in onRequestPermissionsResult so that only this screen's request triggers the query.
     */
    private int REQUEST_CODE = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_hepler);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_setting_device_assistant);
        mIp = Utils.getWlanCurrentIp();

        //判断是否有定位权限以获取所连WiFi的MAC
        if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mMac = Utils.getConnectedWifiMacAddress(context);
            LogUtil.i(className, "ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        } else {
            // Without permission, the query is deferred to onRequestPermissionsResult.
            PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_helper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_helper:
                presenter.setConnectInfo(mIp);
                // The saving pop-up opened here is closed by showSetSuccess or setFailed.
                PopUtil.showSavePop(context, R.string.common_saving);
                break;
        }
    }

    /**
     * Example: type 0 disables the button and shows the remote tip, type 1 disables it and shows
     * the 24g connect tip, and -1 or 2 enables it and hides the tip.
     */
    private void isBtnEnable() {
        if (mConnectType == 0) {
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.mesh_setting_device_assistant_remote_tip_android);
        } else if (mConnectType == 1) {
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.mesh_setting_device_assistant_connect_24g_tip);
        } else {
            btnHelper.setEnabled(true);
            tvAccessTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        // initView calls presenter.getConnectInfo, so the presenter created here must exist before
        // onCreate reaches initView.
        presenter = new NoopsHelperPresenter(this);
    }


    @Override
    public void showConnectInfo(Advance.DeviceAssistant devAss) {
        // A response that arrives after the activity starts finishing is dropped, so no views or
        // dialogs are touched.
        if (isFinishing()) {
            return;
        }
        mDevAss = devAss;
        mConnectType = mDevAss.getConntype();
        LogUtil.i(className, "----------" + mConnectType);
        hideLoadingDialog();
        isBtnEnable();
    }

    @Override
    public void showSetSuccess() {
        // A successful save sets the type to 1 locally, which disables the button without another
        // query.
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
        // Only closes the loading dialog and shows a toast; mConnectType is left unchanged, so the
        // button keeps its previous state.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    /**
     * Left empty because the presenter is assigned directly in initViews.
     */
    @Override
    public void setPresenter(NoopsHelperContract.noopsHelperPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves isAllGet true, so the query still runs for this
        // request code.
        boolean isAllGet = true;
        for (int s : grantResults) {
            if (s == PackageManager.PERMISSION_DENIED) {
                isAllGet = false;
                break;
            }
        }
        // A denial skips the query, which leaves mMac empty and the loading dialog unopened.
        if (isAllGet && requestCode == REQUEST_CODE) {
            mMac = Utils.getConnectedWifiMacAddress(context);
            LogUtil.i(className, "ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
        }
    }
}
