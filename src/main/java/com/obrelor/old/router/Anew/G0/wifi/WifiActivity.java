/*
 * Shows and edits wireless network settings. On start it asks the presenter for a Wlan.WlanCfgAll,
 * and getSuccess passes it to initWifiLayout, which picks one of three layouts: a single shared
 * name/password form, a per-band form with 2.4G and 5G switches when the reply carries a dual-band
 * flag, or a channel form when it carries channel entries. Switches and text watchers all feed
 * isBtnEnable, which enables save and share from the fields and the shared flags isHaveDual,
 * isDualFrequencyOpen, is24GWiFiOpen, is5GWiFiOpen and isChannelFunction. Saving runs
 * validateStartSSID and optional confirmation dialogs, then builds a new WlanCfgAll and hands it
 * to presenter.setWlanCfg. On a local link, saveSuccess then rejoins the phone to the new network
 * through WiFiUtil, with dialogs that open the system WiFi settings as a fallback.
 */
package com.obrelor.old.router.Anew.G0.wifi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.ShareImgUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityWifiBinding;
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
 * Acts as its own click, check-change and text listener, so every control routes back into the
 * shared state fields below.
 */
public class WifiActivity extends BaseActivity<WifiContract.wifiPrsenter> implements View.OnClickListener, WifiContract.wifiView, TextWatcher, CompoundButton.OnCheckedChangeListener {
    private ActivityWifiBinding mBinding;
    private Protocal1901Parser protocal1901Parser;

    /**
     * Cleared by each submit method right before presenter.setWlanCfg, and set again only in
     * saveSuccess or saveFailed, so a second tap during a pending save builds a config but sends
     * nothing.
     */
    private boolean isCanClick;//修改和保存不能重复点击，排除非正常操作
    /**
     * Filled from the router reply in initWiFiLayoutValues, then overwritten from the edit fields
     * by validateStartSSID and submitDualData; a band whose switch is off keeps its earlier
     * values.
     */
    private String mWifi24GName = "", mWifi24GPass = "", mWifi5GName = "", mWifi5GPass = "";//双频密码，名称
    /**
     * Seeded from the 2.4G entry and then read from the shared form; it feeds submitData, the
     * share text and reconnection in the shared-name case.
     */
    private String ssidWifi = "", passwordWifi = "";//默认密码
    private DialogPlus mDialog;
    /**
     * Assigned only in initWiFiLayoutValues, so it stays false when the reply has no WLAN entries
     * or the request fails.
     */
    private boolean isLocal;
    /**
     * Replaced by getDoubleBandBlend from the reply; while true, both bands are edited through the
     * single shared form.
     */
    private boolean isDualFrequencyOpen = true;//默认双频开
    private boolean is24GWiFiOpen = false;//24G频段WiFi是否开启
    private boolean is5GWiFiOpen = false;//5G频段WiFi是否开启
    /**
     * True when the reply has the dual-band field set at all, whatever its value; this chooses the
     * per-band layout over the channel or shared layouts.
     */
    private boolean isHaveDual;//是否有双频
    /**
     * Taken by position from the reply's WLAN list; mWlanCfg5g stays null when the list has only
     * one entry.
     */
    private Wlan.WlanCfg mWlanCfg24g, mWlanCfg5g;//双频
    private WiFiUtil mWiFi;
    /**
     * WIFI_24G and WIFI_5G are compared with mWiFi.getWiFiGHz() in connectAsync to pick which
     * band's name and password to rejoin.
     */
    private final int WIFI_24G = 0;
    private final int WIFI_5G = 1;
    /**
     * Request code for the storage permission request made before sharing;
     * onRequestPermissionsResult answers it by opening the share chooser.
     */
    private final int FILE_REQUEST_CODE = 201;
    /**
     * Holds whichever reconnect dialog was shown last; each show call builds a new one.
     */
    private DialogPlus mBreak;
    /**
     * Refreshed in connectAsync only while the dual-band switch is off; otherwise it keeps its
     * last value.
     */
    private int mWiFiGHz = -1;//获取当前连接的WiFi频段 -1未知
    /**
     * Set in connectAsync to the name being rejoined and shown by showDialogWiFi.
     */
    private String mReconnectName = "";//重连的WiFi名

    /**
     * Entries from the reply; submitData and submitWirelessChannelData copy each one so only name
     * and password change.
     */
    private List<Wlan.WlanCfg> mWlanList = new ArrayList<>();//wlan列表
    /**
     * Channel entries from the reply; index 0 is shown as 2.4G and index 1 as 5G.
     */
    private List<Wlan.ChannelCfg> channelCfgList;
    private List<String> channel2GList;//2.4g频段集合
    private List<String> channel5GList;//5g频段集合
    /**
     * Set only when the reply has channel entries and no dual-band field; it sends saves through
     * submitWirelessChannelData.
     */
    private boolean isChannelFunction = false;
    /**
     * Built on first use and then reused.
     */
    private DialogPlus mWarningDialog;//关闭5g提醒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding is inflated before initValues, because every control there is reached through
        // mBinding.
        super.onCreate(savedInstanceState);
        mBinding = ActivityWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();

        // The location permission is requested only on a local link, where the code later scans
        // and rejoins WiFi.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    /**
     * Each inserted chunk goes through Utils.filterASCII and then loses every space. The returned
     * text replaces what was typed or pasted; a chunk with nothing to remove is kept.
     */
    InputFilter filterPw = new InputFilter() {
        // Runs for each insert or paste into the three password fields; returning null keeps the
        // source as typed.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            // Example: pasting "ab c" gives "abc" after the space is removed, so the field
            // receives "abc" instead.
            String pwd = Utils.filterASCII(in).replace(" ", "");
            return pwd.equals(in) ? null : pwd;
        }
    };


    /**
     * Wires listeners, sets field limits, starts a WiFi scan and requests the current config with
     * a loading dialog showing.
     */
    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_wifi_setting);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnAdd.setImageResource(com.obrelor.old.router.R.mipmap.ic_share_icon);

        // Listeners are attached before any text or switch state is set, so the later setChecked
        // and setText calls in initWiFiLayoutValues already trigger onCheckedChanged and
        // isBtnEnable.
        mBinding.tlbDualBtn.setOnCheckedChangeListener(this);
        mBinding.tlb24gBtn.setOnCheckedChangeListener(this);
        mBinding.tlb5gBtn.setOnCheckedChangeListener(this);

        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.layout24g.setOnClickListener(this);
        mBinding.layout5g.setOnClickListener(this);
        mBinding.meshSettingWifiShare.setOnClickListener(this);

        mBinding.meshSettingWifiSsid.addTextChangedListener(this);
        mBinding.meshSettingWifiPwd.addTextChangedListener(this);
        mBinding.meshWifi24gSsid.addTextChangedListener(this);
        mBinding.meshWifi24gPwd.addTextChangedListener(this);
        mBinding.meshWifi5gSsid.addTextChangedListener(this);
        mBinding.meshWifi5gPwd.addTextChangedListener(this);
        mBinding.channelWifiSsidEt.addTextChangedListener(this);
        mBinding.channelWifiPwdEt.addTextChangedListener(this);

        // Saving is allowed from the start; the flag is cleared only once a save is in flight.
        isCanClick = true;

        // Length watchers take 32 for name fields and 63 for password fields; the channel fields
        // get none of these.
        mBinding.meshSettingWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshSettingWifiPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        // Password fields are forced to the default typeface so they render like the name fields.
        mBinding.meshSettingWifiPwd.setTypeface(Typeface.DEFAULT);
        // setFilters replaces the field's whole filter array, so filterPw becomes the only
        // InputFilter on each password field.
        mBinding.meshSettingWifiPwd.setFilters(new InputFilter[]{filterPw});
        mBinding.meshWifi24gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshWifi24gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mBinding.meshWifi24gPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshWifi24gPwd.setFilters(new InputFilter[]{filterPw});
        mBinding.meshWifi5gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshWifi5gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mBinding.meshWifi5gPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshWifi5gPwd.setFilters(new InputFilter[]{filterPw});

        // The scan starts right away so that results are ready by the time a rejoin is needed.
        mWiFi = new WiFiUtil(this);
        mWiFi.startScan();

        showLoadingDialog();

        // Read before the config request so that initWifiLayout can lock the dual-band switch when
        // high-speed mode is on.
        isOpenHighModel = NetWorkUtils.getInstence().isHighModeOpen();
        presenter.getWlanCfg();
    }


    /**
     * When true and dual-band is on, the dual-band switch is disabled so the bands cannot be
     * split.
     */
    private boolean isOpenHighModel;//G0高速模式

    /**
     * Picks the layout from the reply. With the dual-band field present it shows the per-band
     * layout. With no dual-band field but channel entries it shows the channel layout. Otherwise,
     * or on a null reply, it shows the shared layout.
     */
    private void initWifiLayout(Wlan.WlanCfgAll protobufResponse) {
        if (protobufResponse != null) {
            channelCfgList = protobufResponse.getChannelsList();
            isHaveDual = protobufResponse.hasDoubleBandBlend();
            mWlanList = protobufResponse.getWlanList();
            if (mWlanList != null && !mWlanList.isEmpty()) {
                // Entries are matched to bands by position only: the first is treated as 2.4G and
                // the second as 5G. Any further entries are ignored here.
                if (mWlanList.size() >= 2) {
                    mWlanCfg24g = mWlanList.get(0);
                    mWlanCfg5g = mWlanList.get(1);
                } else {//双频共用一个频段信息
                    mWlanCfg24g = mWlanList.get(0);
                }

                initWiFiLayoutValues(mWlanCfg24g, mWlanCfg5g);
            }else {
                // An empty list shows the shared layout, but when the dual-band field is present
                // the branch below still switches to the per-band layout with default values.
                showOldWiFiLayout();
            }
            mBinding.dualFrequencyLayout.setVisibility(isHaveDual ? View.VISIBLE : View.GONE);
            // Publishes whether dual-band exists through the NetWorkUtils singleton for other
            // screens.
            NetWorkUtils.getInstence().setHasDual(isHaveDual);
            if (isHaveDual) {
                // Request code 0 is answered in onRequestPermissionsResult, which starts the same
                // scan only if every permission was granted.
                if (!PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                        }, 0);
                    }
                } else {
                    mWiFi.startScanAndScanResults();
                }
                isDualFrequencyOpen = protobufResponse.getDoubleBandBlend();
                showNewWiFiLayout();
                mBinding.tlbDualBtn.setChecked(isDualFrequencyOpen);
                // Stored inverted: the singleton records whether dual-band is closed.
                NetWorkUtils.getInstence().setIsCloseDual(!isDualFrequencyOpen);

                // Example: high-speed mode on and dual-band on disables the switch; either flag
                // off leaves it enabled.
                if (isOpenHighModel && isDualFrequencyOpen) {
                    mBinding.tlbDualBtn.setEnabled(false);
                } else {
                    mBinding.tlbDualBtn.setEnabled(true);
                }
            } else {
                // Reached only without the dual-band field; channel lists are loaded before
                // showChannelLayout uses them.
                if (channelCfgList != null && channelCfgList.size() > 0) {
                    LogUtil.i("wifiDebug", "channelCfgList" + channelCfgList.size());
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
     * Copies the reply into fields and the band forms. The 5G name is made distinct from the 2.4G
     * one: for "Home" on both bands the 5G field shows "Home_5G". With a single entry, 5G starts
     * off, named "Home_5G", with the 2.4G password.
     */
    private void initWiFiLayoutValues(Wlan.WlanCfg mWlanCfg24g, Wlan.WlanCfg mWlanCfg5g) {
        is24GWiFiOpen = mWlanCfg24g.getEnable();
        mWifi24GName = mWlanCfg24g.getSsid();
        mWifi24GPass = mWlanCfg24g.getPasswd();

        // The shared name and password start from the 2.4G entry, which is what the shared form
        // and the share text show.
        ssidWifi = mWifi24GName;
        passwordWifi = mWifi24GPass;
        if (mWlanCfg5g != null) {
            is5GWiFiOpen = mWlanCfg5g.getEnable();
            mWifi5GName = mWlanCfg5g.getSsid();
            if (mWifi5GName.equals(mWifi24GName)) {
                mWifi5GName = mWifi24GName + "_5G";
            }
            mWifi5GPass = mWlanCfg5g.getPasswd();
        } else {
            is5GWiFiOpen = false;
            mWifi5GName = mWifi24GName + "_5G";
            mWifi5GPass = mWifi24GPass;
        }


        // setChecked fires onCheckedChanged only when the state actually changes, so the content
        // visibility is also set directly just below.
        mBinding.tlb24gBtn.setChecked(is24GWiFiOpen);
        mBinding.meshWifi24gSsid.setText(TextUtils.isEmpty(mWifi24GName) ?
                "" : mWifi24GName);
        mBinding.meshWifi24gPwd.setText(TextUtils.isEmpty(mWifi24GPass) ?
                "" : mWifi24GPass);
        mBinding.wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);

        mBinding.tlb5gBtn.setChecked(is5GWiFiOpen);
        mBinding.meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi5GName) ?
                "" : mWifi5GName);
        mBinding.meshWifi5gPwd.setText(TextUtils.isEmpty(mWifi5GPass) ?
                "" : mWifi5GPass);
        mBinding.wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);

        // The shared form is filled from 2.4G too, so switching dual-band back on shows the 2.4G
        // name and password.
        mBinding.meshSettingWifiSsid.setText(TextUtils.isEmpty(mWifi24GName) ?
                "" : mWifi24GName);
        mBinding.meshSettingWifiPwd.setText(TextUtils.isEmpty(mWifi24GPass) ?
                "" : mWifi24GPass);
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
    }

    /**
     * 显示信道设置布局
     */
    private void showChannelLayout() {
        // Channel index 0 is shown as 2.4G and index 1, when present, as 5G.
        mBinding.channelWifiSsidEt.setText(mWlanCfg24g.getSsid());
        // Assumes initWifiLayout has set mWlanCfg24g from a non-empty WLAN list and that
        // channelCfgList has at least one entry.
        mBinding.channelWifiPwdEt.setText(mWlanCfg24g.getPasswd());
        mBinding.tv24gChannel.setText(String.valueOf(channelCfgList.get(0).getChannel()));
        if (channelCfgList.size() > 1)
            mBinding.tv5gChannel.setText(String.valueOf(channelCfgList.get(1).getChannel()));
        // Shows only the channel layout and swaps the header's share button for save.
        mBinding.channelLayout.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.btnAdd.setVisibility(View.GONE);

        mBinding.oldWifiLayout.setVisibility(View.GONE);
        mBinding.newWifiLayout.setVisibility(View.GONE);
    }

    /**
     * 显示传统WiFi
     */
    private void showOldWiFiLayout() {
        // The shared layout keeps the header share button and hides save.
        mBinding.header.btnAdd.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.GONE);

        mBinding.oldWifiLayout.setVisibility(View.VISIBLE);
        mBinding.newWifiLayout.setVisibility(View.GONE);
        mBinding.channelLayout.setVisibility(View.GONE);
    }

    /**
     * 显示新WiFi
     */
    private void showNewWiFiLayout() {
        // Shared form when dual-band is on, per-band form when off; save stays visible in both.
        mBinding.header.btnAdd.setVisibility(View.GONE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.channelLayout.setVisibility(View.GONE);
        if (isDualFrequencyOpen) {
            mBinding.oldWifiLayout.setVisibility(View.VISIBLE);
            mBinding.newWifiLayout.setVisibility(View.GONE);
            // In this layout the share button is hidden while dual-band is on; onCheckedChanged
            // shows it again when dual-band is turned off.
            mBinding.meshSettingWifiShare.setVisibility(View.GONE);
        } else {
            mBinding.oldWifiLayout.setVisibility(View.GONE);
            mBinding.newWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPresenter() {
        // initPresenter and setPresenter are framework hooks; setPresenter leaves the field as set
        // here.
        presenter = new WifiPresenter(this);
    }

    @Override
    public void setPresenter(WifiContract.wifiPrsenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling dual-band swaps between the shared and per-band forms and always moves the
        // header to save.
        if (buttonView.getId() == com.obrelor.old.router.R.id.tlb_dual_btn) {
            isDualFrequencyOpen = isChecked;
            mBinding.oldWifiLayout.setVisibility(isDualFrequencyOpen ? View.VISIBLE : View.GONE);
            mBinding.newWifiLayout.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
            mBinding.meshSettingWifiShare.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
            mBinding.header.tvSave.setVisibility(View.VISIBLE);
            mBinding.header.btnAdd.setVisibility(View.GONE);
        } else if (buttonView.getId() == com.obrelor.old.router.R.id.tlb_24g_btn) {
            is24GWiFiOpen = isChecked;
            mBinding.wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE :
                    View.GONE);
        } else if (buttonView.getId() == com.obrelor.old.router.R.id.tlb_5g_btn) {
            is5GWiFiOpen = isChecked;
            mBinding.wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE :
                    View.GONE);

        }
        // Every switch change rechecks the save conditions, since closing a band removes its
        // fields from the check.
        isBtnEnable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the watched fields rechecks the save conditions; beforeTextChanged and
        // onTextChanged are left empty.
        isBtnEnable();
    }

    /**
     * 判断按钮是否可点击
     */
    private void isBtnEnable() {
        // Each checked form needs a non-empty name and a password that is empty or at least 8
        // characters. Example: "1234567" disables save, while "" and "12345678" enable it. The
        // result drives both the save and share buttons.
        boolean canClick = false;//默认不可点击
        // Per-band mode checks only the bands whose switches are on.
        if (isHaveDual && !isDualFrequencyOpen) {
            if (is24GWiFiOpen && !is5GWiFiOpen) {
                if (TextUtils.isEmpty(mBinding.meshWifi24gSsid.getText())) {
                    canClick = false;
                } else if (TextUtils.isEmpty(mBinding.meshWifi24gPwd.getText())
                        || mBinding.meshWifi24gPwd.getText().toString().length() >= 8) {
                    canClick = true;
                } else {
                    canClick = false;
                }
            } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                if (TextUtils.isEmpty(mBinding.meshWifi5gSsid.getText())) {
                    canClick = false;
                } else if (TextUtils.isEmpty(mBinding.meshWifi5gPwd.getText())
                        || mBinding.meshWifi5gPwd.getText().toString().length() >= 8) {
                    canClick = true;
                } else {
                    canClick = false;
                }
            } else if (is24GWiFiOpen && is5GWiFiOpen) {
                // Both bands on: both names must be set and both passwords must pass the same
                // length rule.
                if (TextUtils.isEmpty(mBinding.meshWifi24gSsid.getText()) || TextUtils.isEmpty(mBinding.meshWifi5gSsid.getText())) {
                    canClick = false;
                } else if ((TextUtils.isEmpty(mBinding.meshWifi24gPwd.getText())
                        || mBinding.meshWifi24gPwd.getText().toString().length() >= 8)
                        && (TextUtils.isEmpty(mBinding.meshWifi5gPwd.getText())
                        || mBinding.meshWifi5gPwd.getText().toString().length() >= 8)) {
                    canClick = true;
                } else {
                    canClick = false;
                }
            } else {
                // 两个频段都关闭时按钮可点，提交时再提示
                canClick = true;
            }
        } else {
            // The channel and shared branches have no final else, so a name with a 1 to 7
            // character password leaves canClick false.
            if (isChannelFunction) {
                if (TextUtils.isEmpty(mBinding.channelWifiSsidEt.getText().toString())) {
                    canClick = false;
                } else if (TextUtils.isEmpty(mBinding.channelWifiPwdEt.getText().toString())
                        || mBinding.channelWifiPwdEt.getText().toString().length() >= 8) {
                    canClick = true;
                }
            } else {
                if (TextUtils.isEmpty(mBinding.meshSettingWifiSsid.getText().toString())) {
                    canClick = false;
                } else if (TextUtils.isEmpty(mBinding.meshSettingWifiPwd.getText().toString())
                        || mBinding.meshSettingWifiPwd.getText().toString().length() >= 8) {
                    canClick = true;
                }
            }

        }
        // Save and share are kept in step, and the save text is recolored to show its state.
        mBinding.meshSettingWifiShare.setEnabled(canClick);
        mBinding.header.tvSave.setEnabled(canClick);
        mBinding.header.tvSave.setTextColor(canClick ? getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color) :
                getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.btn_add) {
            // From API 33 the media read permissions replace READ_EXTERNAL_STORAGE in the request.
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO};
            }
            // Only the write permission is checked; if it is held, sharing starts at once.
            if (PermissionUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                chooseSysShare();

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The result comes back to onRequestPermissionsResult with FILE_REQUEST_CODE.
                    requestPermissions(permissions,
                            FILE_REQUEST_CODE);
                }
            }
        } else if (id == com.obrelor.old.router.R.id.mesh_setting_wifi_share) {
            // Despite its name, this button saves: it reads the shared form, validates it, and
            // then confirms on a local link or submits directly.
            hideSofe();
            ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
            passwordWifi = mBinding.meshSettingWifiPwd.getText().toString();
            if (validateStartSSID()) {
                if (isLocal) {
                    showSavedDialog();
                } else {
                    submitData();
                }
            }

        } else if (id == com.obrelor.old.router.R.id.tv_save) {
            hideSofe();
            if (validateStartSSID()) {
                // The 5G warning appears only in per-band mode with the 5G switch off and language
                // "zh". Confirming it continues the save without showing this check again.
                if (isHaveDual && !isDualFrequencyOpen && !mBinding.tlb5gBtn.isChecked() && Utils.getLanguageForPlugin().equals("zh")) {
                    show5GWarning();
                    return;
                } else if (isLocal) {
                    showSavedDialog();
                    return;
                } else if (isChannelFunction) {
                    submitWirelessChannelData();
                } else {
                    submitDualData();
                }
            }

        } else if (id == com.obrelor.old.router.R.id.layout_24g) {
            show24GChannelChoice();
        } else if (id == com.obrelor.old.router.R.id.layout_5g) {
            show5GChannelChoice();
        }
    }


    /**
     * 验证SSID的有效性，第一个字符不能为空
     */
    private boolean validateStartSSID() {
        if (isHaveDual) {
            if (isDualFrequencyOpen) {
                ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
                mWifi24GName = ssidWifi;
                mWifi5GName = ssidWifi;
            } else {
                // A band whose switch is off keeps its previous name, so it is still checked for a
                // leading space.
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
            if (isChannelFunction) {
                if (mBinding.channelWifiSsidEt.getText().toString().startsWith(" ")) {
                    CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                    return false;
                }
            } else {
                // The shared path tests ssidWifi, which callers must refresh from the form first;
                // the tv_save path does not refresh it here.
                if (ssidWifi.startsWith(" ")) {
                    CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                    return false;
                }
            }
        }
        return true;
    }

    private void initChannelList() {
        // Filled once from the string-array resources; later calls leave the lists as they are.
        if (channel2GList == null || channel2GList.size() == 0) {
            channel2GList = new ArrayList<>();
            channel5GList = new ArrayList<>();
            channel2GList.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.wireless_24g_channel)));
            channel5GList.addAll(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.wireless_5g_channel)));
        }
    }

    private void show24GChannelChoice() {
        // options1 is the chosen row index into channel2GList, and the chosen text becomes the
        // value that submitWirelessChannelData parses.
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tv24gChannel.setText(channel2GList.get(options1));
            }

        }).setCancelText(getString(R.string.common_cancel)).setSubmitText(getString(R.string.common_ok)).setCancelColor(0xFF007AFF).setSubmitColor(0xFFD0021B).setContentTextSize(15).setLineSpacingMultiplier(2.0f).setTextColorCenter(0xFF262628).setTitleBgColor(0xFFEFEFF4).build();
        pickerView.setPicker(channel2GList);
        pickerView.show();
    }

    private void show5GChannelChoice() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tv5gChannel.setText(channel5GList.get(options1));
            }

        }).setCancelText(getString(R.string.common_cancel)).setSubmitText(getString(R.string.common_ok)).setCancelColor(0xFF007AFF).setSubmitColor(0xFFD0021B).setContentTextSize(15).setLineSpacingMultiplier(2.0f).setTextColorCenter(0xFF262628).setTitleBgColor(0xFFEFEFF4).build();
        pickerView.setPicker(channel5GList);
        pickerView.show();
    }

    private void chooseSysShare() {
        // Uses the current ssidWifi and passwordWifi, which are the router values until a save or
        // share press updates them.
        String content = getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = ShareImgUtil.ChangeViewToImg(mContext, content);
        LogUtil.i(TAG, "uri=" + uri);

        // Falls back to a plain-text share when ShareImgUtil returns no image Uri.
        if (uri == null) {
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi));
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    /**
     * Keeps every field of each existing entry and only replaces name and password. Example: two
     * entries both receive the shared form's name and password.
     */
    private void submitData() {
        List<Wlan.WlanCfg> mlist = new ArrayList<>();
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg wlanConfig = Wlan.WlanCfg.newBuilder().mergeFrom(mWlanList.get(i))
                    .setSsid(ssidWifi).setPasswd(passwordWifi).build();
            mlist.add(wlanConfig);
        }
        Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(mlist)
                .setFromApp(true).setTimestamp(System.currentTimeMillis()).build();

        // Sends only when no save is in flight and shows the saving popup unless the activity is
        // finishing.
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(wlanCfgAll);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
        }
    }

    /**
     * 提交双频/单频
     */
    private void submitDualData() {
        // Rejects a per-band save with both bands off; isBtnEnable leaves save enabled in that
        // state so the toast can explain.
        if (isHaveDual && !isDualFrequencyOpen && (!is5GWiFiOpen && !is24GWiFiOpen)) {
            CustomToast.ShowCustomToast("不能同时关闭所有频段WiFi");
            return;
        } else {
            // With dual-band on, both bands get the shared name and password.
            if (isDualFrequencyOpen) {
                ssidWifi = mBinding.meshSettingWifiSsid.getText().toString();
                passwordWifi = mBinding.meshSettingWifiPwd.getText().toString();

                mWifi24GName = ssidWifi;
                mWifi5GName = ssidWifi;
                mWifi24GPass = passwordWifi;
                mWifi5GPass = passwordWifi;
            } else {
                if (is24GWiFiOpen) {
                    mWifi24GName = mBinding.meshWifi24gSsid.getText().toString();
                    mWifi24GPass = mBinding.meshWifi24gPwd.getText().toString();
                }
                if (is5GWiFiOpen) {
                    mWifi5GName = mBinding.meshWifi5gSsid.getText().toString();
                    mWifi5GPass = mBinding.meshWifi5gPwd.getText().toString();
                }
            }
            List<Wlan.WlanCfg> mlist = new ArrayList<>();
            // Builds fresh entries with only name, enable, password and band, unlike submitData.
            // Band falls back to the 2G and 5G constants when the reply lacked an entry.
            Wlan.WlanCfg cfgWlanCfg24g = Wlan.WlanCfg.newBuilder().setSsid(mWifi24GName)
                    .setEnable(is24GWiFiOpen).setPasswd(mWifi24GPass).setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).build();
            Wlan.WlanCfg cfgWlanCfg5g = Wlan.WlanCfg.newBuilder().setSsid(mWifi5GName)
                    .setEnable(is5GWiFiOpen).setPasswd(mWifi5GPass).setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).build();

            // Always sends two entries, 2.4G first, matching the positional read in
            // initWifiLayout.
            mlist.add(cfgWlanCfg24g);
            mlist.add(cfgWlanCfg5g);

            // The dual-band flag is sent back so the router learns whether the bands are merged.
            Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(mlist)
                    .setFromApp(true).setDoubleBandBlend(isDualFrequencyOpen)
                    .setTimestamp(System.currentTimeMillis()).build();

            if (isCanClick) {
                isCanClick = false;
                presenter.setWlanCfg(wlanCfgAll);
                if (!isFinishing()) {
                    PopUtil.showSavePop(mContext, R.string.common_saving);
                }
            }
        }
    }

    /**
     * 提交-无线信道设置
     */
    private void submitWirelessChannelData() {
        // Applies one name and password to every existing entry and sends channel choices
        // alongside.
        List<Wlan.WlanCfg> mlist = new ArrayList<>();
        String ssid = mBinding.channelWifiSsidEt.getText().toString();
        String pwd = mBinding.channelWifiPwdEt.getText().toString();
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg wlanConfig = Wlan.WlanCfg.newBuilder().mergeFrom(mWlanList.get(i))
                    .setSsid(ssid).setPasswd(pwd).build();
            mlist.add(wlanConfig);
        }

        // Frequency 0 and 1 pair with the 2.4G and 5G channel indexes used when the entries were
        // shown.
        List<Wlan.ChannelCfg> channelCfgs = new ArrayList<>();
        Wlan.ChannelCfg channel24G = Wlan.ChannelCfg.newBuilder()
                .setChannel(Integer.parseInt(mBinding.tv24gChannel.getText().toString()))
                .setFrequency(0)
                .build();
        channelCfgs.add(channel24G);
        // A router that sent one channel entry gets only the 2.4G one back.
        if (channelCfgList.size() > 1) {
            Wlan.ChannelCfg channel5G = Wlan.ChannelCfg.newBuilder()
                    .setChannel(Integer.parseInt(mBinding.tv5gChannel.getText().toString()))
                    .setFrequency(1)
                    .build();
            channelCfgs.add(channel5G);
        }

        Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(mlist)
                .setFromApp(true)
                .addAllChannels(channelCfgs)
                .setTimestamp(System.currentTimeMillis())
                .build();

        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(wlanCfgAll);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, R.string.common_saving);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before leaving so it does not remain on the next screen.
        hideSofe();
        super.onBackPressed();
    }

    /**
     * 隐藏软键盘
     */
    private void hideSofe() {
        // When no view has focus there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * On confirm, it waits 500 ms after dismissing and then follows the same route as tv_save
     * after the warning: confirmation dialog when local, otherwise channel or dual submit.
     */
    private void show5GWarning() {
        if (mWarningDialog == null) {
            View holderView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) holderView.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText("关闭5G WiFi，会影响MESH组网，确认是否关闭");
            ((TextView) holderView.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mWarningDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(holderView)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    int id = view.getId();
                    if (id == com.obrelor.old.router.R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();

                        // The delay is observed on the main thread because the submit methods
                        // touch views and show popups.
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (isLocal) {
                                    showSavedDialog();
                                } else if (isChannelFunction) {
                                    submitWirelessChannelData();
                                } else {
                                    submitDualData();
                                }
                            }
                        });
                    }
                }
            }).create();
        }
        mWarningDialog.show();
    }

    /**
     * 显示提交数据dialog
     */
    private void showSavedDialog() {
        // Confirm order differs from tv_save: dual-band support wins, then channel mode, then
        // submitData for the plain single-form case.
        if (mDialog == null) {
            View holderView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) holderView.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText(R.string.mesh_disconnect_wifi_tip);

            ((TextView) holderView.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(holderView)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    int id = view.getId();
                    if (id == com.obrelor.old.router.R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                        dialog.dismiss();

                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (isHaveDual) {
                                    submitDualData();
                                } else if (isChannelFunction) {
                                    submitWirelessChannelData();
                                } else {
                                    submitData();
                                }
                            }
                        });
                    }
                }
            }).create();
        }
        mDialog.show();
    }

    @Override
    public void getSuccess(Protocal1901Parser response) {
        // The reply is kept and the layout built only if the activity is still alive.
        protocal1901Parser = response;
        if (!isFinishing()) {
            hideLoadingDialog();
            initWifiLayout(protocal1901Parser.getWlanCfgAll());
        }
    }

    @Override
    public void getFaild(int errorCode) {
        if (!isFinishing()) {
            hideLoadingDialog();
            showOldWiFiLayout();
        }
    }

    /**
     * After 5.5 s it adds and rejoins a network. It picks the band the phone was on in per-band
     * mode, or the shared name otherwise. Timer has no observeOn, so the body runs on the timer's
     * default scheduler.
     */
    private void connectAsync() {
        Observable.timer(5500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            // The phone's current band is sampled only in per-band mode; with dual-band on the
            // shared name is used regardless.
            if (!isDualFrequencyOpen) {
                mWiFiGHz = mWiFi.getWiFiGHz();
            }
            mWiFi.startScan();
            String reconnectPass = passwordWifi;
            // Example: per-band mode with the phone on 5G rejoins mWifi5GName with mWifi5GPass. If
            // the band is unknown (-1), it falls to the shared name.
            if (!isDualFrequencyOpen && mWiFiGHz == WIFI_5G) {//当前连接的是5G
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
            // Records the rejoin name on the singleton before reconnecting.
            NetWorkUtils.getInstence().setmSsid(mReconnectName);
            // The password handed to reconnectWiFiAsync matches the entry added above.
            mWiFi.reconnectWiFiAsync(Collections.singletonList(mReconnectName),
                    Collections.singletonList(reconnectPass), mReconnectListener);
        });
    }

    @Override
    public void saveSuccess() {
        // Re-enables saving first. A remote link just closes the popup with success, while a local
        // link waits before rejoining because the save drops the phone's connection.
        isCanClick = true;
        if (!isFinishing()) {
            if (!isLocal) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
                return;
            }
            // Example: API 29 and above wait 10000 ms then rejoin directly. Earlier versions wait
            // 1000 ms, show success, wait 1000 ms more with a reconnecting message, then rejoin.
            Observable.timer(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 10000 : 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request here depends on them.
        LogUtil.d(TAG, String.format("req:%s,res:%s,data:%s", requestCode, resultCode, data));
    }

    @Override
    public void saveFailed(int errorCode) {
        // Only after a failure does the saving popup close with a failure message and saving
        // become possible again.
        LogUtil.i(TAG, "" + errorCode);
        if (!isFinishing()) {
            isCanClick = true;
            PopUtil.hideSavePop(false, R.string.common_save_failed);
        }

    }

    /**
     * Shown when reconnection fails with code -1; it lists the rejoin name and passwordWifi and
     * offers the system WiFi settings.
     */
    private void showDialogWiFi() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect_wifi, null);

        TextView tvName = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_wifi_ssid);
        TextView pwd = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_wifi_pwd);

        tvName.setText(getString(R.string.wifi_noconnect_wifi_name_ios) + mReconnectName);
        pwd.setText(getString(R.string.novaWiFiSetting_share_content_wel_myWifiPassword) + passwordWifi);

        // Only the connect button is handled; it opens the system WiFi settings and closes the
        // dialog.
        mBreak = DialogPlus.newDialog(mContext).setCancelable(true).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    dialog.dismiss();
                }
            }
        }).create();
        mBreak.show();
    }

    /**
     * Names the network to join by hand. In per-band mode with both bands on, or both off, it
     * shows both names joined by a separator literal.
     */
    private void showBreakDialog() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null);
        TextView tvName = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
        if (tvName != null) {
            if (isHaveDual && !isDualFrequencyOpen) {
                if (is24GWiFiOpen && !is5GWiFiOpen) {
                    tvName.setText(mWifi24GName);
                } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                    tvName.setText(mWifi5GName);
                } else {
                    tvName.setText(mWifi24GName + "或" + mWifi5GName);
                }
            } else {
                tvName.setText(ssidWifi);
            }

        }
        // Each call builds a new dialog and overwrites mBreak.
        mBreak = DialogPlus.newDialog(mContext).setCancelable(true).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    dialog.dismiss();
                }
            }
        }).create();
        mBreak.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Success requires every result to be granted, but the share request opens the chooser
        // whatever was granted; only request 0 depends on success.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d(TAG, "获取权限结果");
        boolean suc = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                suc = false;
                break;
            }
        }
        if (requestCode == FILE_REQUEST_CODE) {
            chooseSysShare();
        }
        if (suc && requestCode == 0) {
            mWiFi.startScanAndScanResults();
        }
    }


    /**
     * Success closes the popup after 1.5 s. Failure code -1 shows save success then the
     * name/password dialog, and any other code shows the break dialog, each after 500 ms on the
     * main thread.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            // This timer has no observeOn, unlike the failure paths below.
            Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(aLong -> PopUtil.hideSavePop(true, R.string.common_connect_successfully));
        }

        @Override
        public void failure(int code) {
            PopUtil.hideSavePop();
            if (-1 == code) {
                PopUtil.changPopContent(true, R.string.common_save_successfully);
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showDialogWiFi());
            } else  {
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showBreakDialog());
            }
        }
    };


}
