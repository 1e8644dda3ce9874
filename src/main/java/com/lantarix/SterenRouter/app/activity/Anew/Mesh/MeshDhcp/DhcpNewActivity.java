/*
 * Screen for viewing and changing the router's LAN IP address, its mask and, where offered, the
 * DHCP switch. On create it asks the presenter for the current config; showGetSuccess or getFaild
 * then fills the address label and positions four wheels. Each wheel writes one octet into the
 * shared ipp array, and the first wheel (prefix 10, 172 or 192) reloads the second wheel's list
 * for that range. Save joins ipp into mIp, looks up mMask, builds a DhcpCfg and sends it through
 * the presenter. When the phone is on the router's Wi-Fi, a confirm dialog comes first, and a
 * successful save is followed by a Wi-Fi reconnect, with a help dialog if that reconnect fails.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;
import com.lantarix.SterenRouter.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 设置-DHCP
 */
public class DhcpNewActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.dhcp_conflict_ip)
    TextView dhcpConflictIp;
    @Bind(R.id.loop_wheel1)
    WheelView loopWheel1;
    @Bind(R.id.loop_wheel2)
    WheelView loopWheel2;
    @Bind(R.id.loop_wheel3)
    WheelView loopWheel3;
    @Bind(R.id.loop_wheel4)
    WheelView loopWheel4;
    @Bind(R.id.rl_dhcp)
    RelativeLayout rlDhcp;
    @Bind(R.id.tb_dhcp)
    ToggleButton tbDhcp;
    @Bind(R.id.ll_dhcp)
    LinearLayout llDhcp;
    /**
     * Set by showGetSuccess from whether the fetched config carries the enable field; setDhcp
     * sends the toggle state only when this is true.
     */
    private boolean hasDhcp = false;

    private int netId;
    private List<String> mData1;
    private List<String> mData2;
    private List<String> mData3;
    private List<String> mData4;
    private List<String> mData5;

    /**
     * Octet strings of the address being edited. The wheel listeners each write one entry,
     * setIPAddress may replace the whole array, and save joins the four entries with dots.
     */
    private String[] ipp = new String[4];
    private String mIp = "";
    private String mMask = "";

    private WiFiUtil mWiFi;
    private String mWiFiName = "";
    /**
     * Seed for ipp before any config arrives, and the value the wheels keep if the fetched address
     * is rejected.
     */
    private String defauleIp = "10.0.0.1";

    private DialogPlus mBreak;
    private DialogPlus mModity;

    private int circle = 0;

    /**
     * Recomputed on each save from whether the phone is on the Wi-Fi named mWiFiName; it picks the
     * confirm-dialog path and the reconnect-after-success path.
     */
    private boolean isLocal = false;

    private Advance.DhcpCfg mDhcp;
    private HashMap<String, String> maskMap;
    /**
     * Holds the latest break-dialog timer so onDestroy can cancel it; each new assignment replaces
     * the previous reference.
     */
    private Subscription subscribe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp_new);
        ButterKnife.bind(this);
        initValues();
        // The fetch starts before the loading dialog is shown; showGetSuccess and getFaild both
        // hide that dialog.
        presenter.getDhcp();
        showLoadingDialog();
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    private void initValues() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_setting_dhcp);
        tvSave.setEnabled(true);
        mWiFiName = application.getmSsid();
        mWiFi = new WiFiUtil(context);
        // Captured once here, then passed with mWiFiName to reconnectWiFiAsync in delay after a
        // local save.
        netId = mWiFi.getNetworkId();
        //取消循环滚动
        loopWheel1.setCyclic(false);
        loopWheel2.setCyclic(false);
        loopWheel3.setCyclic(false);
        loopWheel4.setCyclic(false);
        initBaseData();
    }

    /**
     * 是指滚轮基础数据
     */
    private void initBaseData() {
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();
        mData4 = new ArrayList<>();
        mData5 = new ArrayList<>();
        maskMap = new HashMap<>();
        // Wheel lists: mData1 holds the three prefixes, mData2 holds 16–31 (16 entries) for 172,
        // mData3 holds only 168 for 192, mData4 holds 0–255 (256 entries) and mData5 holds 1–254
        // (254 entries) for the last octet.
        mData1.add("10");
        mData1.add("172");
        mData1.add("192");
        for (int i = 16; i <= 31; i++) {
            mData2.add("" + i);
        }
        mData3.add("168");
        for (int i = 0; i < 256; i++) {
            mData4.add("" + i);
        }
        for (int i = 1; i < 255; i++) {
            mData5.add("" + i);
        }
        //Mask集合
        maskMap.put("10", "255.0.0.0");
        maskMap.put("172", "255.240.0.0");
        maskMap.put("192", "255.255.255.0");
        // ipp becomes {"10","0","0","1"}, which matches the 10-prefix lists loaded by
        // initWheelData.
        ipp = defauleIp.split("\\.");
        initWheelData();
    }

    private void initWheelData() {
        //设置滚轮数据
        loopWheel1.setAdapter(new ArrayWheelAdapter(mData1));
        // Wheel 2 starts on the 0–255 list to match the default prefix 10; setIPAddress swaps it
        // if the fetched address uses another prefix.
        loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
        loopWheel3.setAdapter(new ArrayWheelAdapter(mData4));
        loopWheel4.setAdapter(new ArrayWheelAdapter(mData5));
        //设置滚轮颜色
        loopWheel1.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel2.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel3.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        loopWheel4.setDividerColor(getResources().getColor(R.color.edit_hint_color));
        //设置滚轮间距
        loopWheel1.setLineSpacingMultiplier(2.5f);
        loopWheel2.setLineSpacingMultiplier(2.5f);
        loopWheel3.setLineSpacingMultiplier(2.5f);
        loopWheel4.setLineSpacingMultiplier(2.5f);
        setWheelSelectListener();
    }

    private void setWheelSelectListener() {
        loopWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only a change of prefix rebuilds wheel 2, so picking the same prefix again keeps
                // ipp[1]. Example: choosing 172 loads the 16–31 list, moves it to index 0 and sets
                // ipp[1] to "16" directly, so the octet matches the reset wheel.
                if (!mData1.get(index).equals(ipp[0])) {
                    ipp[0] = mData1.get(index);
                    switch (ipp[0]) {
                        case "10":
                            loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "0";
                            break;
                        case "172":
                            loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "16";
                            break;
                        case "192":
                            loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                            loopWheel2.setCurrentItem(0);
                            ipp[1] = "168";
                            break;
                    }
                }
            }
        });
        loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index means different values per prefix, so ipp[0] chooses the list to read.
                // Example: with prefix 172, index 3 gives "19"; with 192 the only entry is 168.
                switch (ipp[0]) {
                    case "10":
                        ipp[1] = mData4.get(index);
                        break;
                    case "172":
                        ipp[1] = mData2.get(index);
                        break;
                    case "192":
                        ipp[1] = "168";
                        break;
                    default:
                        break;
                }
            }
        });
        loopWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index maps straight to the value, from 0 to 255.
                ipp[2] = mData4.get(index);
            }
        });
        loopWheel4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index i gives i+1, for example index 0 gives "1", so the last octet stays within
                // 1–254.
                ipp[3] = mData5.get(index);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.tb_dhcp, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tb_dhcp:
                // The toggle only shows or hides the wheel panel here; its checked state is read
                // later, at save time, in setDhcp.
                if (tbDhcp.isChecked()) {
                    llDhcp.setVisibility(View.VISIBLE);
                } else {
                    llDhcp.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_save:
                isLocal = WiFiUtil.isWifiConnected(context, mWiFiName);
                mIp = ipp[0] + "." + ipp[1] + "." + ipp[2] + "." + ipp[3];
                mMask = maskMap.get(ipp[0]);
                if (!mIp.equals("") && !mMask.equals("")) {
                    circle = 0;
                    // A local save later triggers a Wi-Fi reconnect, so the user confirms a
                    // warning first; a remote save starts at once with the saving popup.
                    if (isLocal) {
                        showModifyDialog();
                    } else {
                        PopUtil.showSavePop(context, R.string.common_saving);
                        setDhcp();
                    }
                }
                break;
        }
    }

    /**
     * 在本地连接时，保存前提示
     */
    private void showModifyDialog() {
        // The dialog is built once and reused. Its confirm button calls setDhcp, which reads mIp
        // and mMask as they are at that moment, so each save sends the latest wheel values.
        if (mModity == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.mesh_setting_reboot_warning_tip);
            ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mModity = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                // Confirm follows the same popup-then-setDhcp path as the
                                // non-local branch in onClick.
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    PopUtil.showSavePop(context, R.string.common_saving);
                                    setDhcp();
                                    break;
                            }
                        }
                    }).create();
        }
        mModity.show();
    }

    private void setDhcp() {
        // The enable flag goes into the message only when the router reported one. Otherwise the
        // message carries just the address, the mask and the current time in milliseconds.
        if (hasDhcp) {
            mDhcp = Advance.DhcpCfg.newBuilder()
                    .setLanip(mIp)
                    .setDhcpmask(mMask)
                    .setDhcpEnable(tbDhcp.isChecked())
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        } else {
            mDhcp = Advance.DhcpCfg.newBuilder()
                    .setLanip(mIp)
                    .setDhcpmask(mMask)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
        presenter.setDhcp(mDhcp);
    }

    @Override
    protected void initViews() {
        presenter = new DhcpPresenter(this);
    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int ret) {

    }

    /**
     * 正在加载时，加载成功回调
     */
    @Override
    public void showGetSuccess(Protocal2306Parser successBean) {
        // A result that arrives while the screen is finishing is dropped, so no views are touched.
        if (isFinishing()) {
            return;
        }
        Advance.DhcpCfg dhcpCfg = successBean.getDhcpCfg();
        if (!dhcpCfg.hasDhcpEnable()) {//返回值中没有DHCP开关字段时隐藏开关
            rlDhcp.setVisibility(View.GONE);
            hasDhcp = false;
        } else {
            hasDhcp = true;
            rlDhcp.setVisibility(View.VISIBLE);
            // The wheel panel and the toggle both follow the returned enable value.
            llDhcp.setVisibility(dhcpCfg.getDhcpEnable() ? View.VISIBLE : View.GONE);
            tbDhcp.setChecked(dhcpCfg.getDhcpEnable());
        }
        String lanip = dhcpCfg.getLanip();
        String dhcpmask = dhcpCfg.getDhcpmask();
        dhcpConflictIp.setVisibility(View.VISIBLE);
        String pattern = getString(R.string.mesh_setting_dhcp_lan_ip_android, lanip) + "/" + dhcpmask;
        dhcpConflictIp.setText(pattern);
        setIPAddress(lanip);
        hideLoadingDialog();
    }

    /**
     * 设置IP地址
     */
    private void setIPAddress(String lanip) {
        if (DetectedDataValidation.VerifyIP(lanip)) {
            String[] ipStr = lanip.split("\\.");
            int flag1 = Integer.valueOf(ipStr[0]);
            int flag2 = Integer.valueOf(ipStr[1]);
            int flag3 = Integer.valueOf(ipStr[2]);
            int flag4 = Integer.valueOf(ipStr[3]);
            boolean isError = false;
            if (flag1 == 10) {
                if (0 <= flag2 && flag2 <= 255 && 0 <= flag3 && flag3 <= 255 && 1 <= flag4 && flag4 <= 254) {
                    isError = true;
                }
            } else if (flag1 == 172) {
                if (16 <= flag2 && flag2 <= 31 && 0 <= flag3 && flag3 <= 255 && 1 <= flag4 && flag4 <= 254) {
                    isError = true;
                }
            } else if (flag1 == 192) {
                if (flag2 == 168 && 0 <= flag3 && flag3 <= 255 && 1 <= flag4 && flag4 <= 254) {
                    isError = true;
                }
            }
            if (isError) {
                ipp = ipStr;
            }
        }
        switch (ipp[0]) {
            case "10":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                loopWheel1.setCurrentItem(mData1.indexOf("10"));
                loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                loopWheel1.setCurrentItem(mData1.indexOf("172"));
                loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                loopWheel1.setCurrentItem(mData1.indexOf("192"));
                // For 192, the list holds only 168, so index 0 is the only position.
                loopWheel2.setCurrentItem(0);
                loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
        }
    }

    /**
     * Dhcp设置成功
     */
    @Override
    public void showSetSuccess() {
        if (isFinishing()) {
            return;
        }
        // The label is updated from the values just sent, without fetching the config again.
        String pattern = getString(R.string.mesh_setting_dhcp_lan_ip_android, mIp) + "/" + mMask;
        dhcpConflictIp.setText(pattern);
        // A remote save just closes the popup with a success message. A local save keeps the popup
        // open, shows success, and after one second switches the text to reconnecting and calls
        // delay.
        if (!isLocal) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        } else {
            PopUtil.changPopContent(true, R.string.common_save_successfully);
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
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
     * 设置DHCP失败
     *
     * @param errorCode 错误码
     */
    @Override
    public void showFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        // A failed save closes the popup and shows a toast, while the wheels keep the user's
        // values for another try.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.common_modify_failed);
    }

    /**
     * 重连接口
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(className, "重连成功");
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    aLong -> PopUtil.hideSavePop(true, R.string.common_connect_successfully)
            );
        }
        @Override
        public void failure(int errorCode) {
            LogUtil.d(className, "重连失败");
            PopUtil.hideSavePop();
            subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> showBreak()
                    );
        }
    };

    /**
     * 设置完成后重新连接
     */
    private void delay() {
        // Reconnects using the Wi-Fi name and network id captured in initValues; the outcome
        // arrives in mReconnectListener.
        mWiFi.reconnectWiFiAsync(mWiFiName, netId, mReconnectListener);
    }

    /**
     * 重连失败是处理
     */
    private void showBreak() {
        // The dialog is built once and shows the Wi-Fi name. Its connect button opens the system
        // Wi-Fi settings, and any other click only dismisses it.
        if (null == mBreak) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.tv_dialog_wifi_name);
            if (viewById != null) {
                viewById.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(inflate))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        // This replaces the subscription stored in the failure callback, whose timer has already
        // fired by now, so onDestroy cancels this pending show.
        subscribe = Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBreak.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the break dialog from showing after the screen is destroyed.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getSuccess(Protocal1901Parser parser) {

    }

    /**
     * 加载失败时处理
     *
     * @param errCode 错误码
     */
    @Override
    public void getFaild(int errCode) {
        if (isFinishing()) {
            return;
        }
        // The fallback label uses the same address and mask as the default ipp, so the label and
        // the wheels' values agree after a failed fetch.
        dhcpConflictIp.setVisibility(View.VISIBLE);
        String ip = "10.0.0.1";
        String msk = "255.0.0.0";
        String pattern = getString(R.string.mesh_setting_dhcp_lan_ip_android, ip) + "/" + msk;
        dhcpConflictIp.setText(pattern);
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        hideLoadingDialog();
    }
}
