/*
 * Loads a mesh router's Wi-Fi configuration through the presenter, lets the user edit names,
 * passwords, hidden-SSID flags, band switches or channels, and sends a rebuilt Wlan.WlanCfgAll
 * back. onCreate calls initValues, which shows a loading dialog and requests the config;
 * getSuccess passes it to initWifiLayout, which shows the dual-band form, the channel form or the
 * plain form. Save and share clicks run validateStartSSID, then a confirmation dialog on a local
 * link or one of submitData, submitDualData and submitWirelessChannelData directly, while
 * isCanClick holds back a second request until saveSuccess or saveFailed. On a local link
 * saveSuccess waits, then connectAsync rejoins the edited network through WiFiUtil and
 * mReconnectListener reports the result in the save popup or a dialog. The band name, password and
 * switch fields are shared by the form, the submit methods and the reconnect step.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWiFi;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.ShareImgUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivitySettingWifiBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.util.permission.PermissionUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * MESH WiFi设置页面
 */
public class WiFiSettingActivity extends BaseActivity<WiFiSettingContract.wifiSettingPresenter>
        implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener, WiFiSettingContract.wifiSettingView {

    /**
     * View binding inflated in onCreate; every widget access goes through it, so it must be set
     * before initValues runs.
     */
    private MeshActivitySettingWifiBinding mBinding;

    /**
     * Whether 2.4G and 5G share one name; starts true and is overwritten from the device only when
     * the config carries the blend field. Read by the layout toggles, validation, submitDualData
     * and connectAsync.
     */
    private boolean isDualFrequencyOpen = true;
    /**
     * Per-band switch state, set from the loaded config and by tlb24gBtn and tlb5gBtn through
     * onCheckedChanged.
     */
    private boolean is24GWiFiOpen;
    private boolean is5GWiFiOpen;
    /**
     * True when the config has the dual-band-blend field at all; selects the dual-band form and
     * the submitDualData route.
     */
    private boolean isHaveDual;
    /**
     * Set only when the device has no blend field but reports channels; routes saving to
     * submitWirelessChannelData and button checks to the channel boxes.
     */
    private boolean isChannelFunction = false;
    /**
     * Each submit method clears it before calling presenter.setWlanCfg, and saveSuccess or
     * saveFailed set it back, so only one save is pending at a time.
     */
    private boolean isCanClick;
    private int circle = 0;

    /**
     * Per-band names and passwords: first from the loaded config, then rewritten by
     * validateStartSSID and the submit methods; a band that is switched off keeps its previous
     * values.
     */
    private String mWifi24GName = "";
    private String mWifi24GPass = "";
    private String mWifi5GName = "";
    private String mWifi5GPass = "";
    /**
     * Name and password of the merged or plain form, used by sharing, by the reconnect fallback
     * and by showDialogWiFi.
     */
    private String ssidWifi = "";
    private String passwordWifi = "";
    /**
     * Name that connectAsync last tried to join, shown in showDialogWiFi.
     */
    private String mReconnectName = "";
    private String mSoftVer = "";

    /**
     * mDialog and mWarningDialog are built on first use and reused; mBreak is replaced by each new
     * connect-failure dialog.
     */
    private DialogPlus mDialog;
    private DialogPlus mWarningDialog;
    private DialogPlus mBreak;
    private WiFiUtil mWiFi;

    private Protocal1901Parser protocal1901Parser;
    /**
     * Computed in initWiFiLayoutValues; decides whether saving asks for confirmation first and
     * whether saveSuccess reconnects the phone.
     */
    private boolean isLocal;//是否为本地连接

    /**
     * Compared with the band that WiFiUtil.getWiFiGHz reports in connectAsync.
     */
    private final int WIFI_24G = 0;
    private final int WIFI_5G = 1;
    /**
     * Request code for the storage permission; onRequestPermissionsResult opens the share sheet
     * when it comes back.
     */
    private final int FILE_REQUEST_CODE = 201;
    /**
     * Stays -1 until connectAsync reads the phone's current band in split mode.
     */
    private int mWiFiGHz = -1;

    /**
     * Taken by position: entry 0 of the device list is treated as 2.4G and entry 1 as 5G, and
     * submitDualData sends them back in the same order.
     */
    private Wlan.WlanCfg mWlanCfg24g;//2.4G
    private Wlan.WlanCfg mWlanCfg5g;//5G
    /**
     * Device entries as loaded; submitData and submitWirelessChannelData copy each one, replacing
     * only name and password.
     */
    private List<Wlan.WlanCfg> mWlanList = new ArrayList<>();
    private List<Wlan.ChannelCfg> channelCfgList;

    /**
     * Picker options, loaded once from resource arrays by initChannelList.
     */
    private List<String> channel2GList;
    private List<String> channel5GList;

    /**
     * Set only when the loaded config carries a hidessid field for that band; submitDualData sends
     * hidessid only then.
     */
    private boolean hasHide24 = false;// 是否支持2.4g隐藏
    private boolean hasHide5 = false;// 是否支持5g隐藏
    /**
     * Read once in initValues; with it on and the bands merged, the merge switch is disabled.
     */
    private boolean isOpenHighModel;//是否开启高级模式
    /**
     * Set through setPH_Sign, which getMeshSoftVer calls for versions that Utils.is_PH_CEN_Devices
     * accepts; onClick checks it only on the form button path.
     */
    private boolean isPH_CEN = false;//是否需要强密码校验

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initValues, which touches every widget.
        mBinding = MeshActivitySettingWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    /**
     * Wires listeners and input limits, then starts loading; the texts set once the config arrives
     * run isBtnEnable through the text watchers.
     */
    private void initValues() {

        mBinding.header.headerTitle.setText(R.string.mesh_wifi_setting);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnAdd.setImageResource(com.obrelor.old.router.R.mipmap.ic_share_icon);

        // The switches and edit boxes all report to this activity, so any change re-runs
        // isBtnEnable through onCheckedChanged or afterTextChanged.
        mBinding.tlbDualBtn.setOnCheckedChangeListener(this);
        mBinding.tlb24gBtn.setOnCheckedChangeListener(this);
        mBinding.tlb5gBtn.setOnCheckedChangeListener(this);

        mBinding.meshSettingWifiSsid.addTextChangedListener(this);
        mBinding.meshSettingWifiPwd.addTextChangedListener(this);
        mBinding.meshWifi24gPwd.addTextChangedListener(this);
        mBinding.meshWifi24gSsid.addTextChangedListener(this);
        mBinding.meshWifi5gPwd.addTextChangedListener(this);
        mBinding.meshWifi5gSsid.addTextChangedListener(this);
        mBinding.channelWifiPwdEt.addTextChangedListener(this);
        mBinding.channelWifiSsidEt.addTextChangedListener(this);


        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.meshSettingWifiShare.setOnClickListener(this);
        mBinding.layout24g.setOnClickListener(this);
        mBinding.layout5g.setOnClickListener(this);

        // Saving is allowed from the start; only a pending save clears this.
        isCanClick = true;

        // Each box gets a length listener as a second watcher; the password boxes also get
        // filterPw through setFilters, which replaces the box's filter list, and a default
        // typeface.
        mBinding.meshSettingWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshSettingWifiPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mBinding.meshSettingWifiPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshSettingWifiPwd.setFilters(new InputFilter[]{filterPw});

        mBinding.meshWifi24gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshWifi24gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mBinding.meshWifi24gPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshWifi24gPwd.setFilters(new InputFilter[]{filterPw});

        mBinding.meshWifi5gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshWifi5gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mBinding.meshWifi5gPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshWifi5gPwd.setFilters(new InputFilter[]{filterPw});

        mWiFi = new WiFiUtil(this);
        // The loading dialog stays up until getSuccess or getFaild hides it.
        showLoadingDialog();
        isOpenHighModel = NetWorkUtils.getInstence().isHighModeOpen();
        // The config request answers through getSuccess or getFaild.
        presenter.getWlanCfg();
        presenter.getMasterDev();

    }

    /**
     * 根据Dual字段和信道配置，进行界面区分处理
     *
     * @param wlanCfgAll
     */
    private void initWifiLayout(Wlan.WlanCfgAll wlanCfgAll) {
        // With no config at all, only the plain form is shown.
        if (wlanCfgAll != null) {
            channelCfgList = wlanCfgAll.getChannelsList();
            // Presence of the blend field, not its value, marks dual-band support; it must be set
            // before initWiFiLayoutValues, which uses it to show the merged hide switch.
            isHaveDual = wlanCfgAll.hasDoubleBandBlend();
            mWlanList = wlanCfgAll.getWlanList();
            if (mWlanList != null && !mWlanList.isEmpty()) {
                // With one entry mWlanCfg5g is not assigned here, so it stays null on first load
                // and initWiFiLayoutValues shows 5G as off.
                if (mWlanList.size() >= 2) {
                    mWlanCfg24g = mWlanList.get(0);
                    mWlanCfg5g = mWlanList.get(1);
                } else {
                    mWlanCfg24g = mWlanList.get(0);
                }
                initWiFiLayoutValues(mWlanCfg24g, mWlanCfg5g);
            } else {
                // showNewWiFiLayout below may still replace this layout.
                showOldWiFiLayout();
            }
            mBinding.dualFrequencyLayout.setVisibility(isHaveDual ? View.VISIBLE : View.GONE);
            // Shared with other screens through the NetWorkUtils singleton, as is the closed-merge
            // flag below.
            NetWorkUtils.getInstence().setHasDual(isHaveDual);
            //支持双频合一，显示新双频合一布局
            if (isHaveDual) {
                // Read before showNewWiFiLayout, which picks the merged or split form from it;
                // setChecked afterwards runs onCheckedChanged only if the switch state changes,
                // and that applies the same visibility.
                isDualFrequencyOpen = wlanCfgAll.getDoubleBandBlend();
                showNewWiFiLayout();
                mBinding.tlbDualBtn.setChecked(isDualFrequencyOpen);
                NetWorkUtils.getInstence().setIsCloseDual(!isDualFrequencyOpen);
                // In high mode with merge on, the switch is disabled so the merged state cannot be
                // turned off here; in every other case it is enabled.
                if (isOpenHighModel && isDualFrequencyOpen) {
                    mBinding.tlbDualBtn.setEnabled(false);
                } else {
                    mBinding.tlbDualBtn.setEnabled(true);
                }
            } else {
                //老子盒展示信道选择布局
                if (channelCfgList != null && channelCfgList.size() > 0) {
                    LogUtil.i("skyHuang", "channelCfgList" + channelCfgList.size());
                    isChannelFunction = true;
                    initChannelList();
                    showChannelLayout();
                } else {
                    showOldWiFiLayout();
                }
            }

        } else {
            showOldWiFiLayout();
        }

    }

    /**
     * 展示Wi-Fi layout,并且初始数据
     *
     * @param WlanCfg24g 2.4G
     * @param WlanCfg5g  5G
     */
    private void initWiFiLayoutValues(Wlan.WlanCfg WlanCfg24g, Wlan.WlanCfg WlanCfg5g) {
        // ssidWifi and passwordWifi start as the 2.4G values, so sharing and the merged form show
        // the 2.4G network.
        is24GWiFiOpen = WlanCfg24g.getEnable();
        mWifi24GName = WlanCfg24g.getSsid();
        mWifi24GPass = WlanCfg24g.getPasswd();
        ssidWifi = mWifi24GName;
        passwordWifi = mWifi24GPass;
        // Hide rows appear only when the device sends hidessid, checked when its value is 1; the
        // merged hide switch mirrors the 2.4G value.
        if (WlanCfg24g.hasHidessid()) {
            hasHide24 = true;
            mBinding.rlHide24g.setVisibility(View.VISIBLE);
            mBinding.hide24gBtn.setChecked(WlanCfg24g.getHidessid() == 1);
            if (isHaveDual) {
                mBinding.rlHide.setVisibility(View.VISIBLE);
                mBinding.hideBtn.setChecked(WlanCfg24g.getHidessid() == 1);
            }
        }
        // A 5G name equal to the 2.4G name is shown with a _5G suffix, so the two split boxes
        // differ. Example: both named Home show Home and Home_5G. This also runs after a merged
        // save, since submitDualData passes two entries with the same name.
        if (WlanCfg5g != null) {
            is5GWiFiOpen = WlanCfg5g.getEnable();
            mWifi5GName = WlanCfg5g.getSsid();
            if (mWifi5GName.equals(mWifi24GName)) {
                // SSIDs are limited to 32 bytes, so a name longer than 29 bytes is cut before the 3-byte
                // "_5G" suffix is added. 32 - 3 = 29 is the byte budget passed to
                // Utils.editTextFilter, and its result is used as the substring length. Example: a
                // 32-byte ASCII name keeps 29 characters and ends at 32 bytes again.
                if (mWifi24GName.getBytes().length > 32 - 3) {
                    int length = Utils.editTextFilter(32 - 3, mWifi24GName);
                    mWifi5GName = mWifi24GName.substring(0, length) + "_5G";
                } else {
                    mWifi5GName = mWifi24GName + "_5G";
                }
            }
            mWifi5GPass = WlanCfg5g.getPasswd();
            if (WlanCfg5g.hasHidessid()) {
                hasHide5 = true;
                mBinding.rlHide5g.setVisibility(View.VISIBLE);
                mBinding.hide5gBtn.setChecked(WlanCfg5g.getHidessid() == 1);
            }
        } else {
            // Without a 5G entry the 5G band is shown as off, with the 2.4G name plus _5G and the
            // 2.4G password, which submitDualData sends if 5G is later switched on.
            is5GWiFiOpen = false;
            mWifi5GName = mWifi24GName + "_5G";
            mWifi5GPass = mWifi24GPass;
        }
        // setChecked and setText fire onCheckedChanged and afterTextChanged, so the flags and the
        // save button follow these values.
        mBinding.tlb24gBtn.setChecked(is24GWiFiOpen);
        mBinding.meshWifi24gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        mBinding.meshWifi24gPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        mBinding.wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);

        mBinding.tlb5gBtn.setChecked(is5GWiFiOpen);
        mBinding.meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi5GName) ? "" : mWifi5GName);
        mBinding.meshWifi5gPwd.setText(TextUtils.isEmpty(mWifi5GPass) ? "" : mWifi5GPass);
        mBinding.wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);

        mBinding.meshSettingWifiSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        mBinding.meshSettingWifiPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);

        // Only set here, so with no usable config isLocal stays false and saves skip the
        // confirmation and the reconnect.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;

    }

    /**
     * Uses mWlanCfg24g and the first channel entry; hides both Wi-Fi forms and replaces the share
     * icon with the save text.
     */
    private void showChannelLayout() {
        mBinding.channelWifiSsidEt.setText(mWlanCfg24g.getSsid());
        mBinding.channelWifiPwdEt.setText(mWlanCfg24g.getPasswd());
        // Channel entry 0 is shown as 2.4G and entry 1, when present, as 5G.
        mBinding.tv24gChannel.setText(String.valueOf(channelCfgList.get(0).getChannel()));
        if (channelCfgList.size() > 1)
            mBinding.tv5gChannel.setText(String.valueOf(channelCfgList.get(1).getChannel()));

        mBinding.channelLayout.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.btnAdd.setVisibility(View.GONE);
        mBinding.oldWifiLayout.setVisibility(View.GONE);
        mBinding.newWifiLayout.setVisibility(View.GONE);
    }

    /**
     * Plain form with the share icon; the header save text is hidden, so saving here happens
     * through the form button.
     */
    private void showOldWiFiLayout() {
        mBinding.header.btnAdd.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.oldWifiLayout.setVisibility(View.VISIBLE);
        mBinding.newWifiLayout.setVisibility(View.GONE);
        mBinding.channelLayout.setVisibility(View.GONE);
    }

    /**
     * Dual-band devices save through the header text; the merged form reuses the plain layout with
     * its form button hidden, while split mode shows the per-band form.
     */
    private void showNewWiFiLayout() {
        mBinding.header.btnAdd.setVisibility(View.GONE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.channelLayout.setVisibility(View.GONE);

        if (isDualFrequencyOpen) {
            mBinding.oldWifiLayout.setVisibility(View.VISIBLE);
            mBinding.newWifiLayout.setVisibility(View.GONE);
            mBinding.meshSettingWifiShare.setVisibility(View.GONE);
        } else {
            mBinding.oldWifiLayout.setVisibility(View.GONE);
            mBinding.newWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPresenter() {
        // initValues calls the presenter, so it must be set before then.
        presenter = new WiFiSettingPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in any watched box re-runs the button check.
        isBtnEnable();
    }

    /**
     * 判断按钮enable
     */
    private void isBtnEnable() {
        // A name must be non-empty and a password empty or at least 8 characters. Example: abc1234
        // (7 characters) disables saving; an empty password or abcd1234 (8) allows it. In split
        // mode with both bands off no branch applies and enable stays true; submitDualData then
        // refuses with a toast.
        boolean enable = true;
        if (isHaveDual && !isDualFrequencyOpen) {//是双频合一界面，并且双频合一开关关闭时，分别控制。
            boolean is24Enable;
            boolean is5Enable;
            if (is24GWiFiOpen && !is5GWiFiOpen) {
                is24Enable = !TextUtils.isEmpty(mBinding.meshWifi24gSsid.getText()) && (TextUtils.isEmpty(mBinding.meshWifi24gPwd.getText()) || mBinding.meshWifi24gPwd.getText().toString().length() >= 8);
                enable = is24Enable;
            } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                is5Enable = !TextUtils.isEmpty(mBinding.meshWifi5gSsid.getText()) && (TextUtils.isEmpty(mBinding.meshWifi5gPwd.getText()) || mBinding.meshWifi5gPwd.getText().toString().length() >= 8);
                enable = is5Enable;
            } else if (is24GWiFiOpen && is5GWiFiOpen) {
                enable = !TextUtils.isEmpty(mBinding.meshWifi24gSsid.getText()) && !TextUtils.isEmpty(mBinding.meshWifi5gSsid.getText())
                        && (TextUtils.isEmpty(mBinding.meshWifi24gPwd.getText()) || mBinding.meshWifi24gPwd.getText().toString().length() >= 8)
                        && (TextUtils.isEmpty(mBinding.meshWifi5gPwd.getText()) || mBinding.meshWifi5gPwd.getText().toString().length() >= 8);
            }
        } else {    //老子盒或者双频合一已开启，分别控制
            if (isChannelFunction) {
                enable = !TextUtils.isEmpty(mBinding.channelWifiSsidEt.getText().toString()) && (TextUtils.isEmpty(mBinding.channelWifiPwdEt.getText().toString()) || mBinding.channelWifiPwdEt.getText().toString().length() >= 8);

            } else {
                enable = !TextUtils.isEmpty(mBinding.meshSettingWifiSsid.getText().toString()) && (TextUtils.isEmpty(mBinding.meshSettingWifiPwd.getText().toString()) || mBinding.meshSettingWifiPwd.getText().toString().length() >= 8);
            }
        }
        // The same result drives the form button and the header save text, including its colour.
        mBinding.meshSettingWifiShare.setEnabled(enable);
        mBinding.header.tvSave.setEnabled(enable);
        mBinding.header.tvSave.setTextColor(enable ? getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color) : getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The merge switch swaps the forms and makes the header save text the save action; the
        // band switches only show or hide their own boxes.
        if (compoundButton.getId() == com.obrelor.old.router.R.id.tlb_dual_btn) {
            isDualFrequencyOpen = b;
            mBinding.oldWifiLayout.setVisibility(isDualFrequencyOpen ? View.VISIBLE : View.GONE);
            mBinding.newWifiLayout.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
            mBinding.meshSettingWifiShare.setVisibility(!isDualFrequencyOpen ? View.VISIBLE : View.GONE);
            mBinding.header.tvSave.setVisibility(View.VISIBLE);
            mBinding.header.btnAdd.setVisibility(View.GONE);
        } else if (compoundButton.getId() == com.obrelor.old.router.R.id.tlb_24g_btn) {
            is24GWiFiOpen = b;
            mBinding.wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);
        } else if (compoundButton.getId() == com.obrelor.old.router.R.id.tlb_5g_btn) {
            is5GWiFiOpen = b;
            mBinding.wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);
        }
        isBtnEnable();
    }

    /**
     * 对密码进行ASCII过滤
     */
    InputFilter filterPw = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            // The returned text replaces what was typed or pasted. Only what Utils.filterASCII
            // keeps survives, with spaces removed; a chunk with nothing to remove is kept.
            String input = charSequence.subSequence(i, i1).toString();
            String allowedCharacters = Utils.filterASCII(input).replace(" ", "");
            return allowedCharacters.equals(input) ? null : allowedCharacters;
        }
    };


    @Override
    public void onClick(View v) {
        // Routes header and form clicks by view id.
        int i = v.getId();
        if (i == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();

        } else if (i == com.obrelor.old.router.R.id.btn_add) {
            // Without the write permission the share sheet waits for the permission result; below
            // Android M the request is skipped.
            String[] requestStr = new String[]{permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_EXTERNAL_STORAGE,};
            // onRequestPermissionsResult opens the share sheet for FILE_REQUEST_CODE.
            if (!PermissionUtil.hasPermission(mContext, permission.WRITE_EXTERNAL_STORAGE)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(requestStr, FILE_REQUEST_CODE);
                }
            } else {
                chooseSysShare();
            }

        } else if (i == com.obrelor.old.router.R.id.mesh_setting_wifi_share) {
            hideSofe();
            // The form button reads the plain form into ssidWifi and passwordWifi before
            // validation; when merged, validation also copies the name into both band names.
            ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
            passwordWifi = mBinding.meshSettingWifiPwd.getText().toString();
            if (validateStartSSID()) {
                // When the strong-password rule is on, DetectedDataValidation.isComplexityMatches
                // must accept the password or the save stops with a toast.
                if (isPH_CEN) {//强密码校验
                    if (!DetectedDataValidation.isComplexityMatches(passwordWifi)) {
                        CustomToast.ShowCustomToast(R.string.ph_strong_pwd_tips);
                        return;
                    }
                }
                // On a local link showSavedDialog asks for confirmation and submits after it;
                // otherwise submitData runs at once.
                if (isLocal) {
                    showSavedDialog();
                } else {
                    submitData();
                }
            }

        } else if (i == com.obrelor.old.router.R.id.tv_save) {
            hideSofe();
            if (validateStartSSID()) {
                // In split mode with 5G switched off and the plugin language zh, a warning must be
                // confirmed first; it then continues the same way as the branch below.
                if (isHaveDual && !isDualFrequencyOpen && !mBinding.tlb5gBtn.isChecked() && Utils.getLanguageForPlugin().equals("zh")) {
                    show5GWarning();
                } else {
                    if (isLocal) {
                        showSavedDialog();
                    } else {
                        // Remote saves go by layout: channel devices to submitWirelessChannelData,
                        // all others to submitDualData.
                        if (isChannelFunction) {
                            submitWirelessChannelData();
                        } else {
                            submitDualData();
                        }
                    }
                }

            }

        } else if (i == com.obrelor.old.router.R.id.layout_24g) {
            show24GChannelChoice();

        } else if (i == com.obrelor.old.router.R.id.layout_5g) {
            show5GChannelChoice();
        }
    }

    /**
     * Validates and, as a side effect, copies the edit boxes into the band name fields that
     * submitDualData uses later. Merged mode writes the one name into both bands; split mode reads
     * only bands that are on. A checked name starting with a space fails with a toast; a trailing
     * space passes.
     */
    private boolean validateStartSSID() {
        if (isHaveDual) {
            if (isDualFrequencyOpen) {
                ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
                mWifi24GName = mWifi5GName = ssidWifi;
            } else {
                if (is24GWiFiOpen) {
                    mWifi24GName = mBinding.meshWifi24gSsid.getText().toString();
                }
                if (is5GWiFiOpen) {
                    mWifi5GName = mBinding.meshWifi5gSsid.getText().toString();
                }
            }
            if (mWifi24GName.startsWith(" ") || mWifi5GName.startsWith(" ")) {
                CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                return false;
            }
        } else {
            // Non-dual devices check only the name of their own layout; for the plain form
            // ssidWifi must already hold the box text.
            if (isChannelFunction) {
                if (mBinding.channelWifiSsidEt.getText().toString().startsWith(" ")) {
                    CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                    return false;
                }
            } else {
                if (ssidWifi.startsWith(" ")) {
                    CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs once: a filled 2.4G list means both lists are loaded.
     */
    private void initChannelList() {
        if (channel2GList != null && channel2GList.size() != 0) {
            return;
        }
        channel2GList = new ArrayList<>();
        channel5GList = new ArrayList<>();
        channel2GList.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.wireless_24g_channel)));
        channel5GList.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.wireless_5g_channel)));
    }

    /**
     * The chosen index options1 picks the text written to tv24gChannel, which
     * submitWirelessChannelData later parses as an integer; the colours are ARGB literals.
     */
    private void show24GChannelChoice() {
        //条件选择器
        OptionsPickerView pvChoice = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tv24gChannel.setText(channel2GList.get(options1));
            }
        })
                .setCancelText(getString(R.string.common_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.common_ok))//确认按钮文字
                .setCancelColor(0xFF007AFF)
                .setSubmitColor(0xFFD0021B)
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setTextColorCenter(0xFF262628)
                .setTitleBgColor(0xFFEFEFF4)
                .build();


        pvChoice.setPicker(channel2GList);

        pvChoice.show();
    }

    /**
     * Same as the 2.4G picker, for channel5GList and tv5gChannel.
     */
    private void show5GChannelChoice() {
        //条件选择器
        OptionsPickerView pvChoice = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tv5gChannel.setText(channel5GList.get(options1));
            }
        })
                .setCancelText(getString(R.string.common_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.common_ok))//确认按钮文字
                .setCancelColor(0xFF007AFF)
                .setSubmitColor(0xFFD0021B)
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setTextColorCenter(0xFF262628)
                .setTitleBgColor(0xFFEFEFF4)
                .build();

        pvChoice.setPicker(channel5GList);

        pvChoice.show();
    }

    /**
     * Shares ssidWifi and passwordWifi, so the last values held there are sent: those loaded for
     * 2.4G or those read by the form button.
     */
    private void chooseSysShare() {
        String WiFiInfo = getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi);


        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        Uri uri = ShareImgUtil.ChangeViewToImg(mContext, WiFiInfo);
        LogUtil.i(TAG, "uri=" + uri);

        if (uri == null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /**
     * Copies every loaded entry with mergeFrom, so band, enable and hidden flags stay as loaded
     * and only name and password change, the same pair for each band. An empty mWlanList sends a
     * config with no entries.
     */
    private void submitData() {
        List<Wlan.WlanCfg> mWlanCfgList = new ArrayList<>();
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg mWlanCfg = Wlan.WlanCfg.newBuilder().mergeFrom(mWlanList.get(i)).setSsid(ssidWifi).setPasswd(passwordWifi).build();
            mWlanCfgList.add(mWlanCfg);
        }

        Wlan.WlanCfgAll mWlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(mWlanCfgList)
                .setFromApp(true).setTimestamp(System.currentTimeMillis())
                .build();
        // The request and the saving popup start only when no save is pending.
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(mWlanCfgAll);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
        }

    }

    /**
     * Split mode with both bands off is refused before anything is built.
     */
    private void submitDualData() {
        if (isHaveDual && !isDualFrequencyOpen && !is5GWiFiOpen && !is24GWiFiOpen) {
            CustomToast.ShowCustomToast("不能同时关闭所有频段WiFi");
            return;
        }

        int hidessid24;
        int hidessid5;

        //2.4g和5g合一
        if (isDualFrequencyOpen) {
            // Merged: one name, password and hide flag go to both bands. Example: name Home,
            // password abcd1234 and hide off give two entries named Home with hidessid 0.
            ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
            passwordWifi = mBinding.meshSettingWifiPwd.getText().toString();
            mWifi24GName = mWifi5GName = ssidWifi;
            mWifi24GPass = passwordWifi;
            mWifi5GPass = passwordWifi;

            hidessid24 = mBinding.hideBtn.isChecked() ? 1 : 0;
            hidessid5 = mBinding.hideBtn.isChecked() ? 1 : 0;
        } else {
            // Split: a band that is off keeps the name and password held earlier and is sent with
            // enable false.
            if (is24GWiFiOpen) {
                mWifi24GName = mBinding.meshWifi24gSsid.getText().toString();
                mWifi24GPass = mBinding.meshWifi24gPwd.getText().toString();
            }

            if (is5GWiFiOpen) {
                mWifi5GName = mBinding.meshWifi5gSsid.getText().toString();
                mWifi5GPass = mBinding.meshWifi5gPwd.getText().toString();
            }

            hidessid24 = mBinding.hide24gBtn.isChecked() ? 1 : 0;
            hidessid5 = mBinding.hide5gBtn.isChecked() ? 1 : 0;
        }

        List<Wlan.WlanCfg> mWlanCfgList = new ArrayList<>();

        // Entries are built fresh, not merged from the loaded ones, so only name, enable,
        // password, band and, when supported, hidessid are sent; a missing loaded entry falls back
        // to the default band constant.
        Wlan.WlanCfg WlanCfg24g;
        if (hasHide24) {
            WlanCfg24g =
                    Wlan.WlanCfg.newBuilder()
                            .setSsid(mWifi24GName)
                            .setEnable(is24GWiFiOpen)
                            .setPasswd(mWifi24GPass)
                            .setHidessid(hidessid24)
                            .setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                            .build();
        } else {
            WlanCfg24g =
                    Wlan.WlanCfg.newBuilder()
                            .setSsid(mWifi24GName)
                            .setEnable(is24GWiFiOpen)
                            .setPasswd(mWifi24GPass)
                            .setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                            .build();
        }

        Wlan.WlanCfg WlanCfg5g;
        if (hasHide5) {
            WlanCfg5g =
                    Wlan.WlanCfg.newBuilder()
                            .setSsid(mWifi5GName)
                            .setEnable(is5GWiFiOpen)
                            .setPasswd(mWifi5GPass)
                            .setHidessid(hidessid5)
                            .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                            .build();
        } else {
            WlanCfg5g =
                    Wlan.WlanCfg.newBuilder()
                            .setSsid(mWifi5GName)
                            .setEnable(is5GWiFiOpen)
                            .setPasswd(mWifi5GPass)
                            .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                            .build();
        }
        // 2.4G first, then 5G, matching the positions initWifiLayout reads.
        mWlanCfgList.add(WlanCfg24g);
        mWlanCfgList.add(WlanCfg5g);
        Wlan.WlanCfgAll mWlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(mWlanCfgList)
                .setFromApp(true)
                .setDoubleBandBlend(isDualFrequencyOpen)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // initWiFiLayoutValues then refreshes the form from what was sent, before the device
        // answers.
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(mWlanCfgAll);
            initWiFiLayoutValues(WlanCfg24g, WlanCfg5g);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
        }
    }

    /**
     * Sends the one name and password to every loaded entry, plus both channel entries.
     */
    private void submitWirelessChannelData() {
        List<Wlan.WlanCfg> mWlanCfgList = new ArrayList<>();
        // Kept in the fields, per band too, so connectAsync and the dialogs use the new values.
        ssidWifi = mBinding.channelWifiSsidEt.getText().toString();
        passwordWifi = mBinding.channelWifiPwdEt.getText().toString();
        mWifi24GName = mWifi5GName = ssidWifi;
        mWifi24GPass = mWifi5GPass = passwordWifi;
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg mWlanCfg = Wlan.WlanCfg.newBuilder().mergeFrom(mWlanList.get(i)).setSsid(ssidWifi).setPasswd(passwordWifi).build();
            mWlanCfgList.add(mWlanCfg);
        }

        // Frequency 0 marks the 2.4G channel and 1 the 5G channel; parseInt expects each channel
        // view to hold digits, from the loaded config or a picker.
        List<Wlan.ChannelCfg> channelCfgList = new ArrayList<>();
        Wlan.ChannelCfg channelCfg24g = Wlan.ChannelCfg.newBuilder()
                .setChannel(Integer.parseInt(mBinding.tv24gChannel.getText().toString()))
                .setFrequency(0)
                .build();
        Wlan.ChannelCfg channelCfg5g = Wlan.ChannelCfg.newBuilder()
                .setChannel(Integer.parseInt(mBinding.tv5gChannel.getText().toString()))
                .setFrequency(1)
                .build();
        channelCfgList.add(channelCfg24g);
        channelCfgList.add(channelCfg5g);

        Wlan.WlanCfgAll mWlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(mWlanCfgList)
                .setFromApp(true)
                .addAllChannels(channelCfgList)
                .setTimestamp(System.currentTimeMillis())
                .build();

        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(mWlanCfgAll);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the activity closes.
        hideSofe();
        super.onBackPressed();
    }

    //隐藏键盘
    private void hideSofe() {
        // The keyboard is closed through the focused view's window token; with no focused view
        // nothing is done.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Built once and reused. Confirm dismisses the dialog and waits 500 ms on the main thread
     * before the same routing as the save click, so a local link still shows the second
     * confirmation.
     */
    private void show5GWarning() {
        if (mWarningDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) view.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText("关闭5G WiFi，会影响MESH组网，确认是否关闭");
            ((TextView) view.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mWarningDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.tv_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                                dialog.dismiss();
                                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                if (isLocal) {
                                                    showSavedDialog();
                                                } else {
                                                    if (isChannelFunction) {
                                                        submitWirelessChannelData();
                                                    } else {
                                                        submitDualData();
                                                    }
                                                }
                                            }
                                        });

                            }
                        }
                    })
                    .create();
        }
        mWarningDialog.show();
    }

    /**
     * Built once and reused. After confirmation and a 500 ms delay the submit method is chosen:
     * dual-band devices use submitDualData, merged or not, then channel devices, then submitData.
     */
    private void showSavedDialog() {
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) view.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText(R.string.mesh_disconnect_wifi_tip);
            ((TextView) view.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.tv_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                                dialog.dismiss();
                                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                if (isHaveDual) {
                                                    submitDualData();
                                                } else {
                                                    if (isChannelFunction) {
                                                        submitWirelessChannelData();
                                                    } else {
                                                        submitData();
                                                    }
                                                }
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
    public void getSuccess(Protocal1901Parser bean) {
        // Ignored while the activity is finishing, so a late answer does not touch a closing
        // screen.
        this.protocal1901Parser = bean;
        if (!isFinishing()) {
            hideLoadingDialog();
            initWifiLayout(protocal1901Parser.getWlanCfgAll());
        }

    }

    @Override
    public void getFaild(int code) {
        // A failed load falls back to the plain form with no config data loaded.
        if (!isFinishing()) {
            hideLoadingDialog();
            showOldWiFiLayout();
        }

    }

    /**
     * Runs 5.5 s after the call on RxJava's computation scheduler, not the main thread. In split
     * mode it reads the phone's current band and rejoins that band's network with its new name and
     * password; merged, or when the band matches neither constant, it uses ssidWifi and
     * passwordWifi. The chosen name goes to NetWorkUtils, and WiFiUtil reports back through
     * mReconnectListener.
     */
    private void connectAsync() {
        Observable.timer(5500, TimeUnit.MILLISECONDS).subscribe((Long aLong) -> {
            if (!isDualFrequencyOpen)
                mWiFiGHz = mWiFi.getWiFiGHz();
            mWiFi.startScan();
            String reconnectPass = passwordWifi;
            // Example: split mode with the phone on 5G gives mWiFiGHz 1, equal to WIFI_5G, so
            // mWifi5GName and mWifi5GPass are used.
            if (!isDualFrequencyOpen && mWiFiGHz == WIFI_5G) {
                mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi5GName, mWifi5GPass, 3));
                mReconnectName = mWifi5GName;
                reconnectPass = mWifi5GPass;
                LogUtil.i(TAG, "------5g reconnect wifi = " + mWifi5GName);
            } else if (!isDualFrequencyOpen && mWiFiGHz == WIFI_24G) {
                mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi24GName, mWifi24GPass, 3));
                mReconnectName = mWifi24GName;
                reconnectPass = mWifi24GPass;
                LogUtil.i(TAG, "------24g reconnect wifi = " + mWifi24GName);
            } else {
                mWiFi.addNetWork(mWiFi.createWifiInfo(ssidWifi, passwordWifi, 3));
                mReconnectName = ssidWifi;
                LogUtil.i(TAG, "------reconnect wifi = " + ssidWifi);
            }
            NetWorkUtils.getInstence().setmSsid(mReconnectName);
            mWiFi.reconnectWiFiAsync(Collections.singletonList(mReconnectName), Collections.singletonList(reconnectPass), mReconnectListener);
        });
    }

    /**
     * Callbacks from WiFiUtil.reconnectWiFiAsync that close or update the save popup.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            // Leaves the popup up for 1.5 s before closing it with the connected message.
            Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(aLong -> PopUtil.hideSavePop(true, R.string.common_connect_successfully));
        }

        @Override
        public void failure(int ssid ) {
            PopUtil.hideSavePop();
            // A failure code of -1 shows the saved message, then after 500 ms a dialog with the
            // name and password to join by hand; any other code shows the break dialog.
            if (-1 == ssid ) {
                PopUtil.changPopContent(true, R.string.common_save_successfully);
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showDialogWiFi());
            } else {
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showBreakDialog());
            }
        }
    };

    @Override
    public void saveSuccess() {
        // Cleared before the finishing check, so another save can start.
        isCanClick = true;

        if (!isFinishing()) {
            if (!isLocal) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
            } else {
                // 延时后再重新连接修改后的WiFi
                int time;
                // On a local link the phone rejoins after a delay: 10 s from Android Q, else 1 s.
                // With connectAsync's own 5.5 s, the rejoin starts about 15.5 s after the answer
                // on Q and later, and 7.5 s (1 + 1 + 5.5) before Q, where the popup first shows
                // saved and then reconnecting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    time = 10000;
                } else {
                    time = 1000;
                }
                Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // Checked again, since the activity may have closed during the wait.
                            if (!isFinishing()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    connectAsync();
                                } else {
                                    PopUtil.changPopContent(true, R.string.common_save_successfully);
                                    Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong1 -> {
                                        PopUtil.changPopContent(false, R.string.wifi_connecting_again);
                                        connectAsync();
                                    });
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, String.format("req:%s,res:%s,data:%s", requestCode, resultCode, data));

    }

    @Override
    public void saveFailed(int code) {
        LogUtil.i(TAG, code + "");
        // isCanClick is reset only while the activity is alive; the popup closes with the failure
        // message.
        if (!isFinishing()) {
            isCanClick = true;
            PopUtil.hideSavePop(false, R.string.common_save_failed);
        }
    }

    /**
     * The presenter is created in initPresenter, so this callback keeps nothing.
     */
    @Override
    public void setPresenter(WiFiSettingContract.wifiSettingPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void getMeshSoftVer(String softVer) {
        mSoftVer = softVer;
        // A version accepted by Utils.is_PH_CEN_Devices turns on the strong-password rule and its
        // help view at once; any other version asks the presenter through getPLDT.
        if (Utils.is_PH_CEN_Devices(mSoftVer)) {
            showHelpInfo();
            setPH_Sign(true);
        } else {
            presenter.getPLDT();
        }
    }

    @Override
    public void toNextActivity(Class ac) {

    }

    @Override
    public void showHelpInfo() {
        mBinding.meshPhStrongPwdHelp.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHelpInfo() {
        mBinding.meshPhStrongPwdHelp.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setPH_Sign(boolean isPH_Sign) {
        // The help view always follows the flag.
        isPH_CEN = isPH_Sign;
        if (isPH_CEN) {
            showHelpInfo();
        } else {
            hideHelpInfo();
        }
    }

    /**
     * Built anew for each failure with code -1; shows the name connectAsync tried and
     * passwordWifi, and the connect button opens the system Wi-Fi settings.
     */
    private void showDialogWiFi() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect_wifi, null);
        TextView tvWifiName = view.findViewById(com.obrelor.old.router.R.id.tv_wifi_ssid);
        TextView tvWifiPass = view.findViewById(com.obrelor.old.router.R.id.tv_wifi_pwd);
        tvWifiName.setText(getString(R.string.wifi_noconnect_wifi_name_ios) + mReconnectName);
        tvWifiPass.setText(getString(R.string.novaWiFiSetting_share_content_wel_myWifiPassword) + passwordWifi);
        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.btn_dialog_connect) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        mBreak.show();
    }

    /**
     * Shows which network to join: in split mode the open band's name, or both names joined by 或;
     * otherwise ssidWifi. The connect button opens the system Wi-Fi settings.
     */
    private void showBreakDialog() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null);
        TextView tvWifiName = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
        if (tvWifiName != null) {
            if (isHaveDual && !isDualFrequencyOpen) {
                if (is24GWiFiOpen && !is5GWiFiOpen) {
                    tvWifiName.setText(mWifi24GName);
                } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                    tvWifiName.setText(mWifi5GName);
                } else {
                    tvWifiName.setText(mWifi24GName + "或" + mWifi5GName);
                }
            } else {
                tvWifiName.setText(ssidWifi);
            }
        }
        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.btn_dialog_connect) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        mBreak.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d(TAG, "获取权限结果");
        // -1 is PackageManager.PERMISSION_DENIED; the loop stops at the first denied result, and
        // the share sheet below opens for FILE_REQUEST_CODE either way.
        for (int result : grantResults) {
            if (result == -1) {
                break;
            }
        }
        if (requestCode == FILE_REQUEST_CODE) {
            chooseSysShare();
        }
    }
}
