/*
 * Shows the router's IPTV switch, and optionally a VLAN ID field, and saves the setting through
 * IptvPresenter. The presenter loads the current config and pushes it back through showIptvStatus;
 * the save button checks the VLAN when that row is offered, then submits directly or, on a local
 * link, first asks for confirmation because the change can drop the phone's WiFi. After a
 * successful local save the screen waits, rejoins the recorded SSID and network id, and offers the
 * system WiFi settings if that fails. mStatus mirrors the switch and is the value submitData
 * sends.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIptv;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityIptvBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class IptvActivity extends BaseActivity<IptvContract.iptvPersenter> implements IptvContract.iptvView, CompoundButton.OnCheckedChangeListener,View.OnClickListener {

    /**
     * Switch state sent on save; set by user toggles, by showIptvStatus, and inverted when the
     * confirmation dialog is cancelled.
     */
    private boolean mStatus;
    private DialogPlus mDialog;
    /**
     * WiFi name and network id captured in onCreate on a local link so the phone can rejoin the
     * same network after the router applies the change.
     */
    private String mWiFiName = "";
    private int netId;
    private WiFiUtil mWiFi;
    private boolean isLocal;
    /**
     * Decided once in onCreate; controls both the VLAN row's visibility and whether a VLAN is
     * validated and sent.
     */
    private boolean showVlan = false;
    private DialogPlus mBreak;
    private String model = "";

    private MsActivityIptvBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityIptvBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        // The "MODEL" extra is matched case-insensitively: "MW3V3" lowercases to a string
        // containing "mw3v3" and turns the VLAN row on; otherwise ISP mode 3 or 6 to 13 turns it
        // on only when isNewIsp is also true, so mode 7 with isNewIsp false leaves it off.
        model = getIntent().getStringExtra("MODEL");
        if (model.toLowerCase().contains("mw3v3_tti01") || model.toLowerCase().contains("mw3v3")) {
            showVlan = true;
        } else if (((NetWorkUtils.getInstence().getIspMode() >= 6 && NetWorkUtils.getInstence().getIspMode() <= 13)
                || NetWorkUtils.getInstence().getIspMode() == 3) && NetWorkUtils.getInstence().isNewIsp()) {
            showVlan = true;
        }
        initView();

        // Only local-link sessions create mWiFi and record the network; the reconnect path that
        // uses them is reached only when isLocal is true.
        isLocal = (NetWorkUtils.getmLinkType() ==  Constants.LinkType.LOCAL_LINK);
        if (isLocal) {
            // Permission request comes first since Android ties access to current WiFi details to
            // location permission.
            requestLocationPermissions();
            mWiFi = new WiFiUtil(mContext);
            netId = mWiFi.getNetworkId();
            mWiFiName = NetWorkUtils.getInstence().getmSsid();
        }
    }

    private void initView() {
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_iptv_title);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.meshIptvSwitch.setOnCheckedChangeListener(this);
        // ISP modes 2, 4 and 5 disable both the switch and the save button, making the screen
        // read-only; any other mode leaves them enabled.
        mBinding.meshIptvSwitch.setEnabled(NetWorkUtils.getInstence().getIspMode() != 2 && NetWorkUtils.getInstence().getIspMode() != 4
                && NetWorkUtils.getInstence().getIspMode() != 5);
        mBinding.header.tvBarMenu.setEnabled(NetWorkUtils.getInstence().getIspMode() != 2 && NetWorkUtils.getInstence().getIspMode() != 4
                && NetWorkUtils.getInstence().getIspMode() != 5);

        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // The VLAN field is checked only when its row is offered and the switch is on; a
            // failing value shows a message formatted with the bounds 3 and 4094 and nothing is
            // sent.
            if (showVlan && mStatus) {
                if (!DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetVlanIdEt.getText().toString())) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_id_error,
                            3,
                            4094));
                    return;
                }
            }
            // On a local link the save waits for the confirmation dialog; remote links submit at
            // once.
            if (isLocal) {
                showSavedDialog();
            } else {
                submitData();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores toggles that arrive while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        mStatus = isChecked;
        // Toggling shows or hides the VLAN row only on screens that offer it; elsewhere the row
        // keeps its layout visibility.
        if (showVlan) {
            mBinding.llVlan.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this view; its start method is where the current config is fetched.
        presenter = new IptvPresenter(this);
    }


    @Override
    public void setPresenter(IptvContract.iptvPersenter persenter) {

    }

    /**
     * A VLAN is included only when the row is offered and the switch is on; a blank field becomes
     * "0", so empty sends vlan 0 while "100" sends 100. The timestamp is in milliseconds, and the
     * saving popup opened here is closed by setResultOk or setResultError.
     */
    private void submitData() {
        Advance.IptvConfig iptvConfig;
        if (showVlan && mStatus) {
            String vlan = "".equals(mBinding.meshInternetVlanIdEt.getText().toString()) ? "0" : mBinding.meshInternetVlanIdEt.getText().toString();
            iptvConfig = Advance.IptvConfig.newBuilder().setSwitchOn(mStatus ? 1 : 0).setVlan(Integer.valueOf(vlan)).setTimestamp(System.currentTimeMillis()).build();
        } else {
            iptvConfig = Advance.IptvConfig.newBuilder().setSwitchOn(mStatus ? 1 : 0).setTimestamp(System.currentTimeMillis()).build();
        }
        PopUtil.showSavePop(mContext, R.string.common_saving);
        presenter.setIptv(iptvConfig);
    }

    /**
     * Built once on first use and reused for later saves.
     */
    private void showSavedDialog() {
        if (mDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            TextView title = view.findViewById(com.obrelor.old.router.R.id.dialog_title);
            title.setText(R.string.mesh_disconnect_wifi_tip);
            TextView confirm = view.findViewById(com.obrelor.old.router.R.id.tv_confirm);
            confirm.setText(R.string.common_modify_confirm);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {


                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            // Cancel inverts mStatus and sets the switch to match; setChecked also
                            // runs onCheckedChanged, which stores the same value and updates the
                            // VLAN row.
                            if (id == com.obrelor.old.router.R.id.tv_cancel) {
                                mStatus =!mStatus;
                                mBinding.meshIptvSwitch.setChecked(mStatus);
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                                dialog.dismiss();
                                // Confirm dismisses the dialog, then submits on the main thread
                                // 500 ms later.
                                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                submitData();
                                            }
                                        });
                            }

                        }
                    })
                    .create();
        }
        mDialog.show();
    }

    @Override
    public void showIptvStatus(Advance.IptvConfig iptvConfig) {
        // mStatus is stored before the finishing check, so the loaded state is kept even when the
        // views are no longer updated.
        mStatus = iptvConfig.getSwitchOn() == 1;
        if (isFinishing()) {
            return;
        }
        mBinding.meshIptvSwitch.setChecked(mStatus);
        mBinding.llVlan.setVisibility((mStatus && showVlan) ? View.VISIBLE : View.GONE);
        if (showVlan) {
            // A present VLAN such as 20 shows as "20"; a config without one clears the field.
            mBinding.meshInternetVlanIdEt.setText(iptvConfig.hasVlan() ? iptvConfig.getVlan() + "" : "");
        }

    }

    @Override
    public void showIptvError(int errCode) {

    }

    @Override
    public void setResultOk() {
        if (isFinishing()) {
            return;
        }
        // Remote saves just close the popup with a success message; local saves show success, then
        // after 1000 ms switch the text to reconnecting and start the reconnect.
        if (!isLocal) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        } else {
            PopUtil.changPopContent(true, R.string.common_save_successfully);
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            PopUtil.changPopContent(false, R.string.wifi_connecting_again);
                            delay();
                        }
                    });
        }
    }

    /**
     * Called only from the local-link branch, where mWiFi was created in onCreate.
     */
    private void delay() {
        mWiFi.reconnectWiFiAsync(mWiFiName, netId, mReconnectListener);
    }

    /**
     * Reports the outcome of rejoining the recorded WiFi network after a local save.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(TAG, "重连成功");
            // Waits 1500 ms before closing the popup with the connected message.
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                PopUtil.hideSavePop(true, R.string.common_connect_successfully);
            });
        }


        @Override
        public void failure(int failState) {
            LogUtil.d(TAG, "重连失败");
            // Closes the popup at once; the break dialog appears 500 ms later plus the 1200 ms
            // inside showBreak, about 1.7 s after the failure.
            PopUtil.hideSavePop();
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            showBreak();
                        }
                    });
        }
    };

    /**
     * Dialog is built once and shows the recorded SSID; its connect button opens the system WiFi
     * settings and any other click only dismisses it.
     */
    private void showBreak() {
        if (mBreak == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View breakView = inflater.inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null);
            TextView wifiName = breakView.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            if (wifiName != null) {
                wifiName.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(breakView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBreak.show();
                    }
                });
    }


    @Override
    public void setResultError(int result) {
        // Closes the saving popup without a message; the switch keeps the state the user set.
        PopUtil.hideSavePop();
    }

    @Override
    public void toNextActivity(Class class1) {

    }

    @Override
    public void ErrorHandle(int result) {

    }

}
