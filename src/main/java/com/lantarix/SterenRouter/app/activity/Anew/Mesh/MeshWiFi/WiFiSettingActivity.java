/*
 * Lets the user view and edit the router's Wi-Fi name and password through one of three forms,
 * chosen from the configuration the presenter returns. The forms are one shared SSID and password,
 * separate 2.4G and 5G forms when the device supports dual-band blending and it is off, or a
 * shared form with channel pickers when the device reports channel settings. initValues requests
 * the config; getSuccess or getFaild pick the layout, and every toggle or text change re-runs
 * isBtnEnable to gate the save controls. Saving builds a Wlan.WlanCfgAll in submitData,
 * submitDualData or submitWirelessChannelData and hands it to the presenter, with isCanClick
 * blocking repeat sends until saveSuccess or saveFailed. On a local link a confirmation comes
 * first, and after saving the activity reconnects the phone and reports the result through
 * mReconnectListener.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.ShareImgUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WiFiSettingActivity extends BaseActivity<WiFiSettingContract.wifiSettingPresenter> implements
        View.OnClickListener, WiFiSettingContract.wifiSettingView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.mesh_setting_wifi_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.mesh_setting_wifi_pwd)
    DisplayPasswordEditText mWifiPwd;
    @Bind(R.id.mesh_setting_wifi_share)
    Button btnWiFiSave;
    /**
     * Blocks a second save while one is in flight. Each submit method sends only when this is true
     * and clears it; saveSuccess and saveFailed set it back.
     */
    private boolean isCanClick;

    @Bind(R.id.tlb_dual_btn)
    ToggleButton tlbDualBtn;
    @Bind(R.id.dual_frequency_layout)
    LinearLayout dualFrequencyLayout;

    @Bind(R.id.old_wifi_layout)
    LinearLayout oldWifiLayout;
    @Bind(R.id.tlb_24g_btn)
    ToggleButton tlb24gBtn;
    @Bind(R.id.wifi24g_switch_layout)
    LinearLayout wifi24gSwitchLayout;
    @Bind(R.id.mesh_wifi_24g_ssid)
    CleanableEditText meshWifi24gSsid;
    @Bind(R.id.mesh_wifi_24g_pwd)
    DisplayPasswordEditText meshWifi24gPwd;
    @Bind(R.id.wifi_24g_content_layout)
    LinearLayout wifi24gContentLayout;
    @Bind(R.id.tlb_5g_btn)
    ToggleButton tlb5gBtn;
    @Bind(R.id.wifi5g_switch_layout)
    LinearLayout wifi5gSwitchLayout;
    @Bind(R.id.mesh_wifi_5g_ssid)
    CleanableEditText meshWifi5gSsid;
    @Bind(R.id.mesh_wifi_5g_pwd)
    DisplayPasswordEditText meshWifi5gPwd;
    @Bind(R.id.wifi_5g_content_layout)
    LinearLayout wifi5gContentLayout;
    @Bind(R.id.new_wifi_layout)
    LinearLayout newWifiLayout;
    @Bind(R.id.channel_layout)
    LinearLayout channelLayout;
    @Bind(R.id.channel_wifi_ssid_et)
    CleanableEditText channelSSIDEt;
    @Bind(R.id.channel_wifi_pwd_et)
    DisplayPasswordEditText channelPWDET;

    @Bind(R.id.layout_5g)
    RelativeLayout layout5G;
    @Bind(R.id.tv_5g_channel)
    TextView tv5GChannel;
    @Bind(R.id.layout_24g)
    RelativeLayout layout24G;
    @Bind(R.id.tv_24g_channel)
    TextView tv24GChannel;
    @Bind(R.id.tv_tips)
    TextView tvDualTips;

    private WiFiUtil mWiFi;
    private DialogPlus mDialog;
    private DialogPlus mWarningDialog;

    /**
     * Per-band configs in the order the device sent them. Index 0 is treated as 2.4G and index 1
     * as 5G. submitData and submitWirelessChannelData rebuild every entry from this list.
     */
    private List<Wlan.WlanCfg> mWlanList = new ArrayList<>();
    private Wlan.WlanCfg mWlanCfg24g;
    private Wlan.WlanCfg mWlanCfg5g;

    /**
     * Set only when the device lacks dual support but reports channels. It routes validation to
     * the channel fields and saving to submitWirelessChannelData.
     */
    private boolean isChannelFunction = false;          //设备是否开启信道
    private List<Wlan.ChannelCfg> channelCfgList;       //用于记录信道
    /**
     * Both lists are filled lazily from resource arrays by initChannelList and back the two
     * channel pickers.
     */
    private List<String> channel2GList;         //信道2.4G
    private List<String> channel5GList;         //信道5G
    private Subscription subscribe;
    private int circle = 0;

    //本地连接
    private boolean isLocal;

    /**
     * Last per-band values that were loaded or submitted. A band that is switched off keeps its
     * old values, and submitDualData still sends them with enable set to false.
     */
    private String mWifi24GName = "";
    private String mWifi24GPass = "";
    private String mWifi5GName = "";
    private String mWifi5GPass = "";

    private Wlan.WlanCfg wlanCfg5;
    private Wlan.WlanCfg wlanCfg2;

    /**
     * Shared SSID and password used by sharing, the reconnect dialogs and reconnection outside
     * split mode. They start as the 2.4G values.
     */
    private String ssidWifi = "";
    private String passwordWifi = "";
    /**
     * Name of the network connectAsync chose to rejoin; the failure dialog displays it.
     */
    private String mReconnectName = "";
    private PopupWindow mSaveWindow;
    private DialogPlus mBreak;
    /**
     * Read from the application at start. When it and blending are both on, the dual toggle is
     * disabled.
     */
    private boolean isOpenHighModel;

    /**
     * Starts true so that devices without dual support follow the shared-form path in
     * submitDualData and connectAsync.
     */
    private boolean isDualFrequencyOpen = true;
    private boolean is24GWiFiOpen = false;
    private boolean is5GWiFiOpen = false;
    private Protocal1901Parser protocal1901Parser;
    private boolean isHaveDual = false;

    /**
     * Compared with mWiFi.getWiFiGHz() in connectAsync to pick which band's credentials to
     * reconnect with.
     */
    private final int WIFI_24G = 0;
    private final int WIFI_5G = 1;
    private final int WIFI_UNKNOWEN = -1;
    /**
     * Request code for the storage permission asked before sharing; onRequestPermissionsResult
     * matches on it.
     */
    private final int FILE_REQUEST_CODE = 201;

    /**
     * Stays -1 until connectAsync reads the phone's current band in split mode.
     */
    private int mWiFiGHz = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before initValues,
        // which writes to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_wifi);
        ButterKnife.bind(this);
        initValues();
        // The location permission request is made only when the link type is local.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK)
            requestLocationPermissions();
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_wifi_setting);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        isCanClick = true;
        // SSID fields get Utils.EditChangedListener with 32. Password fields get it with 63, plus
        // a default typeface and the ASCII filter, so only passwords are filtered.
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mWifiPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        mWifiPwd.setFilters(new InputFilter[]{asciiFilter});


        meshWifi24gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi24gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        meshWifi24gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi24gPwd.setFilters(new InputFilter[]{asciiFilter});

        meshWifi5gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi5gPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        meshWifi5gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi5gPwd.setFilters(new InputFilter[]{asciiFilter});

        // Starts a Wi-Fi scan and then requests the config. The loading dialog stays up until
        // getSuccess or getFaild hides it.
        mWiFi = new WiFiUtil(this);
        mWiFi.startScan();
        showLoadingDialog();
        isOpenHighModel = application.isHighModeOpen();
        presenter.getWlanCfg();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //过滤英文空格
    InputFilter asciiFilter = new InputFilter() {
        // The returned text replaces the whole inserted run, so every insertion goes through
        // Utils.filterASCII and loses its spaces. For example, pasting "ab cd" inserts the
        // filtered text without the space.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.filterASCII(source.toString()).replace(" ", "");
        }
    };

    /**
     * Chooses the layout from the device config. Dual-band support takes priority, then a
     * non-empty channel list, then the shared form. A null config, or one with neither feature,
     * ends in showOldWiFiLayout.
     */
    private void initWifiLayout(Wlan.WlanCfgAll wlanCfgAll) {
        if (wlanCfgAll != null) {
            channelCfgList = wlanCfgAll.getChannelsList();
            isHaveDual = wlanCfgAll.hasDoubleBandBlend();
            mWlanList = wlanCfgAll.getWlanList();
            if (mWlanList == null || mWlanList.isEmpty()) {
                showOldWiFiLayout();
            } else {
                if (mWlanList.size() >= 2) {
                    mWlanCfg24g = mWlanList.get(0);
                    mWlanCfg5g = mWlanList.get(1);
                } else {
                    mWlanCfg24g = mWlanList.get(0);
                }
                initWiFiLayoutValues(mWlanCfg24g, mWlanCfg5g);
            }
            dualFrequencyLayout.setVisibility(isHaveDual ? View.VISIBLE : View.GONE);
            // The dual-support flag and the blend state are stored on the application object so
            // other screens can read them.
            application.setHasDual(isHaveDual);
            //是否支持双频合一
            if (isHaveDual) {
                // Location permission is requested with code 0, and onRequestPermissionsResult
                // starts the scan once it is granted. Below Android M no request is made and no
                // scan starts here.
                if (!PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                    }
                } else {
                    mWiFi.startScanAndScanResults();
                }
                // The device's blend flag must be read before showNewWiFiLayout, which picks the
                // form from it. The setChecked after it fires onCheckedChanged only if the
                // toggle's state actually changes.
                isDualFrequencyOpen = wlanCfgAll.getDoubleBandBlend();
                showNewWiFiLayout();
                tlbDualBtn.setChecked(isDualFrequencyOpen);
                application.setIsCloseDual(!isDualFrequencyOpen);
                //高速模式下双频合一开启时不能关闭
                if (isOpenHighModel && isDualFrequencyOpen)
                    tlbDualBtn.setEnabled(false);
                else
                    tlbDualBtn.setEnabled(true);
            } else if (channelCfgList != null && channelCfgList.size() > 0) {
                LogUtil.i("skyHuang", "channelCfgList" + channelCfgList.size());
                isChannelFunction = true;
                initChannelList();
                showChannelLayout();
            } else {
                showOldWiFiLayout();
            }
        } else {
            showOldWiFiLayout();
        }
    }

    /**
     * Copies the loaded per-band values into the fields and all three forms, and the shared form
     * shows the 2.4G values. Example: with only a 2.4G entry named "home", the 5G form also shows
     * "home" but with its toggle off. Each setText fires afterTextChanged, which re-runs
     * isBtnEnable.
     */
    private void initWiFiLayoutValues(Wlan.WlanCfg mWlan, Wlan.WlanCfg mWlan5g) {
        is24GWiFiOpen = mWlan.getEnable();
        mWifi24GName = mWlan.getSsid();
        mWifi24GPass = mWlan.getPasswd();
        ssidWifi = mWifi24GName;
        passwordWifi = mWifi24GPass;
        if (mWlan5g != null) {
            is5GWiFiOpen = mWlan5g.getEnable();
            mWifi5GName = mWlan5g.getSsid();
            mWifi5GPass = mWlan5g.getPasswd();
        } else {
            is5GWiFiOpen = false;
            mWifi5GName = mWifi24GName;
            mWifi5GPass = mWifi24GPass;
        }
        tlb24gBtn.setChecked(is24GWiFiOpen);
        meshWifi24gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        meshWifi24gPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);

        tlb5gBtn.setChecked(is5GWiFiOpen);
        meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi5GName) ? "" : mWifi5GName);
        meshWifi5gPwd.setText(TextUtils.isEmpty(mWifi5GPass) ? "" : mWifi5GPass);
        wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);

        mWifiSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        mWifiPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);

        //标记是否本地连接
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
    }

    private void showChannelLayout() {
        // Fills the channel form from the 2.4G config. Channel entry 0 goes in the 2.4G row, and
        // entry 1, if present, in the 5G row.
        channelSSIDEt.setText(mWlanCfg24g.getSsid());
        channelPWDET.setText(mWlanCfg24g.getPasswd());
        tv24GChannel.setText(String.valueOf(channelCfgList.get(0).getChannel()));
        if (channelCfgList.size() > 1)
            tv5GChannel.setText(String.valueOf(channelCfgList.get(1).getChannel()));
        channelLayout.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.GONE);
        oldWifiLayout.setVisibility(View.GONE);
        newWifiLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the shared form with the share icon instead of the header save text; this form's own
     * btnWiFiSave button does the submitting.
     */
    private void showOldWiFiLayout() {
        btnAdd.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        oldWifiLayout.setVisibility(View.VISIBLE);
        newWifiLayout.setVisibility(View.GONE);
        channelLayout.setVisibility(View.GONE);
    }

    /**
     * Used on dual-support devices: the header save text is shown, and isDualFrequencyOpen decides
     * between the shared form and the per-band forms.
     */
    private void showNewWiFiLayout() {
        btnAdd.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);
        channelLayout.setVisibility(View.GONE);
        if (isDualFrequencyOpen) {
            oldWifiLayout.setVisibility(View.VISIBLE);
            newWifiLayout.setVisibility(View.GONE);
            btnWiFiSave.setVisibility(View.GONE);
        } else {
            oldWifiLayout.setVisibility(View.GONE);
            newWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // initValues calls presenter.getWlanCfg, so the presenter has to exist before that runs;
        // it is created here.
        presenter = new WiFiSettingPresenter(this);
    }


    @OnCheckedChanged({R.id.tlb_24g_btn, R.id.tlb_dual_btn, R.id.tlb_5g_btn})
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each toggle updates its flag and visibility. isBtnEnable then re-checks the inputs,
        // because which fields it validates depends on these flags.
        switch (compoundButton.getId()) {
            // When blended, only the shared form and header save are shown. When split, the
            // per-band forms appear together with btnWiFiSave.
            case R.id.tlb_dual_btn:
                isDualFrequencyOpen = checked;
                oldWifiLayout.setVisibility(isDualFrequencyOpen ? View.VISIBLE : View.GONE);
                newWifiLayout.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
                btnWiFiSave.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.GONE);
                break;
            case R.id.tlb_24g_btn:
                is24GWiFiOpen = checked;
                wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);
                break;
            case R.id.tlb_5g_btn:
                is5GWiFiOpen = checked;
                wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);
                break;
        }
        isBtnEnable();
    }

    @OnTextChanged(value = {R.id.mesh_setting_wifi_ssid, R.id.mesh_setting_wifi_pwd,
            R.id.mesh_wifi_24g_ssid, R.id.mesh_wifi_24g_pwd, R.id.mesh_wifi_5g_ssid, R.id.mesh_wifi_5g_pwd,
            R.id.channel_wifi_ssid_et, R.id.channel_wifi_pwd_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Any edit in any of the eight bound fields re-evaluates whether saving is allowed.
        isBtnEnable();
    }

    private void isBtnEnable() {
        boolean isEnable = true;
        // Only open bands are checked: the SSID must be non-empty and the password either empty or
        // at least 8 characters. Example: 2.4G on with password "1234567" (7 characters) disables
        // saving, while "" or "12345678" enables it. With both bands off no branch matches,
        // isEnable stays true, and submitDualData later refuses with a toast.
        if (isHaveDual && !isDualFrequencyOpen) {//是否支持双频合一且分开设置,采用排除法：空或者少于8位数不可点
            if (is24GWiFiOpen && !is5GWiFiOpen) {
                isEnable = !TextUtils.isEmpty(meshWifi24gSsid.getText())
                        && (TextUtils.isEmpty(meshWifi24gPwd.getText())
                        || meshWifi24gPwd.getText().toString().length() >= 8);
            } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                isEnable = !TextUtils.isEmpty(meshWifi5gSsid.getText())
                        && (TextUtils.isEmpty(meshWifi5gPwd.getText())
                        || meshWifi5gPwd.getText().toString().length() >= 8);
            } else if (is24GWiFiOpen && is5GWiFiOpen) {
                isEnable = !(TextUtils.isEmpty(meshWifi5gSsid.getText()))
                        && !(TextUtils.isEmpty(meshWifi24gSsid.getText()))
                        && (TextUtils.isEmpty(meshWifi24gPwd.getText()) || (meshWifi24gPwd.getText().toString().length() >= 8))
                        && (TextUtils.isEmpty(meshWifi5gPwd.getText()) || (meshWifi5gPwd.getText().toString().length() >= 8));
            }
        } else {
            // The channel form and the shared form use the same rule on their own fields.
            if (isChannelFunction) {
                isEnable = !TextUtils.isEmpty(channelSSIDEt.getText().toString())
                        && (TextUtils.isEmpty(channelPWDET.getText().toString())
                        || (channelPWDET.getText().toString().length() >= 8));
            } else {
                isEnable = !TextUtils.isEmpty(mWifiSsid.getText().toString())
                        && (TextUtils.isEmpty(mWifiPwd.getText().toString())
                        || (mWifiPwd.getText().toString().length() >= 8));
            }
        }

        // The result drives both save controls, and the header text colour follows the enabled
        // state.
        btnWiFiSave.setEnabled(isEnable);
        tvSave.setEnabled(isEnable);
        tvSave.setTextColor(isEnable ? getResources().getColor(R.color.mesh_btn_save_color) :
                getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    @OnClick({R.id.btn_add, R.id.btn_back, R.id.tv_save, R.id.mesh_setting_wifi_share,
            R.id.layout_5g, R.id.layout_24g})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The 5G warning appears only when bands are split, the 5G toggle is off and the
            // plugin language is zh. Confirming it continues down the same save path after 500 ms.
            case R.id.tv_save:
                hideSofe();
                if (isHaveDual) {//是否支持双频合一
                    if (!isDualFrequencyOpen){ //关闭双频合一，分开设置
                        if (!tlb5gBtn.isChecked() && Utils.getLanguageForPlugin().equals("zh")) {//5G开关
                            show5GWarning();
                            break;
                        }
                    }
                }
                // On a local link saving waits for confirmation in showSavedDialog. Remotely it
                // submits at once; devices without dual support still reach submitDualData with
                // isDualFrequencyOpen true, so the shared fields are used.
                if (isLocal) {
                    showSavedDialog();
                } else {
                    if (isChannelFunction)
                        submitWirelessChannelData();
                    else
                        submitDualData();
                }
                break;
            // Sharing needs write storage permission. If it is missing, both storage permissions
            // are requested with FILE_REQUEST_CODE and sharing continues from
            // onRequestPermissionsResult; below M no request is made.
            case R.id.btn_add:
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        requestPermissions(perms, FILE_REQUEST_CODE);
                    }
                } else {
                    chooseSysShare();
                }
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            // In the shared form this button saves. It copies the form into ssidWifi and
            // passwordWifi first, so the submit, sharing and reconnection all use the typed
            // values.
            case R.id.mesh_setting_wifi_share:
                hideSofe();
                ssidWifi = mWifiSsid.getText().toString();
                passwordWifi = mWifiPwd.getText().toString();
                if (isLocal)
                    showSavedDialog();
                else
                    submitData();
                break;
            case R.id.layout_5g:
                show5GChannelChoice();
                break;
            case R.id.layout_24g:
                show24GChannelChoice();
                break;
        }
    }

    private void initChannelList() {
        // Loads the lists only once; later calls keep them.
        if (channel2GList == null || channel2GList.size() == 0) {
            channel2GList = new ArrayList<>();
            channel5GList = new ArrayList<>();
            channel2GList.addAll(Arrays.asList(getResources().getStringArray(R.array.wireless_24g_channel)));
            channel5GList.addAll(Arrays.asList(getResources().getStringArray(R.array.wireless_5g_channel)));
        }
    }

    private void show24GChannelChoice() {
        // options1 is the index of the selected row in channel2GList. Only the displayed text
        // changes, and submitWirelessChannelData parses that text when saving.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tv24GChannel.setText(channel2GList.get(options1));
        }).setCancelText(getString(R.string.common_cancel))
                .setSubmitText(getString(R.string.common_ok))
                .setCancelColor(0xff007aff)
                .setSubmitColor(0xffd0021b)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setTextColorCenter(0xff262628)  // 中间颜色
                .setTitleBgColor(0xffefeff4)
                .build();

        pvCustomOptions.setPicker(channel2GList);
        pvCustomOptions.show();
    }

    private void show5GChannelChoice() {
        // Same as the 2.4G picker, but it indexes channel5GList and writes to the 5G row.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tv5GChannel.setText(channel5GList.get(options1));
        }).setCancelText(getString(R.string.common_cancel))
                .setSubmitText(getString(R.string.common_ok))
                .setCancelColor(0xff007aff)
                .setSubmitColor(0xffd0021b)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setTextColorCenter(0xff262628)  // 中间颜色
                .setTitleBgColor(0xffefeff4)
                .build();

        pvCustomOptions.setPicker(channel5GList);
        pvCustomOptions.show();
    }


    private void chooseSysShare() {
        // Shares ssidWifi and passwordWifi, meaning the last loaded or submitted shared values
        // rather than unsaved edits in other forms. ShareImgUtil renders the text into an image;
        // if it returns null, the same text is sent as plain text.
        String shareContent = getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi);
        //设置ACTION_SEND
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = ShareImgUtil.ChangeViewToImg(context, shareContent);
        LogUtil.i(className, "uri=" + uri);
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
     * WiFi配置
     */
    private void submitData() {
        // Each existing config is copied with mergeFrom and only the SSID and password are
        // replaced, so band, enable and the other fields keep the device's values. An empty
        // mWlanList produces a message with no entries.
        List<Wlan.WlanCfg> wlans = new ArrayList<>();
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg wlanCfg = Wlan.WlanCfg.newBuilder()
                    .mergeFrom(mWlanList.get(i))
                    .setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .build();
            wlans.add(wlanCfg);
        }
        Wlan.WlanCfgAll wlanAllMsg = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlans)
                .setFromApp(true)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // isCanClick stays false until saveSuccess or saveFailed, so a second tap in the meantime
        // builds the message but does not send it.
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(wlanAllMsg);
            if (!isFinishing()) {
                PopUtil.showSavePop(context, R.string.common_saving);
            }
        }
    }

    /*
    * 双频合一：合一时两个频段共用SSID和密码，分开设置时各频段单独提交
    * */
    private void submitDualData() {
        //分开设置时不能同时关闭两个频段
        if (!isHaveDual || isDualFrequencyOpen || is5GWiFiOpen || is24GWiFiOpen) {
            // Sends exactly two entries, 2.4G first and then 5G, along with the blend flag.
            List<Wlan.WlanCfg> wlans = new ArrayList<>();
            // When blended, both bands take the shared form's values, which are written back into
            // all four per-band fields so reconnection and dialogs agree.
            if (isDualFrequencyOpen) {
                ssidWifi = mWifiSsid.getText().toString();
                passwordWifi = mWifiPwd.getText().toString();
                mWifi24GName = ssidWifi;
                mWifi5GName = ssidWifi;
                mWifi24GPass = passwordWifi;
                mWifi5GPass = passwordWifi;
            } else {
                //关闭某个波段的信号
                if (is24GWiFiOpen) {
                    // A closed band keeps its last name and password; only its enable flag
                    // changes.
                    mWifi24GName = meshWifi24gSsid.getText().toString();
                    mWifi24GPass = meshWifi24gPwd.getText().toString();
                }
                if (is5GWiFiOpen) {
                    mWifi5GName = meshWifi5gSsid.getText().toString();
                    mWifi5GPass = meshWifi5gPwd.getText().toString();
                }
            }
            // The band comes from the device's config when one was loaded, otherwise from the
            // fixed 2.4G or 5G constant.
            Wlan.WlanCfg wlanCfg2g = Wlan.WlanCfg.newBuilder()
                    .setSsid(mWifi24GName)
                    .setEnable(is24GWiFiOpen)
                    .setPasswd(mWifi24GPass)
                    .setBand(mWlanCfg24g != null ? mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .build();
            wlans.add(wlanCfg2g);
            Wlan.WlanCfg wlanCfg5g = Wlan.WlanCfg.newBuilder()
                    .setSsid(mWifi5GName)
                    .setEnable(is5GWiFiOpen)
                    .setPasswd(mWifi5GPass)
                    .setBand(mWlanCfg5g != null ? mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .build();
            wlans.add(wlanCfg5g);
            Wlan.WlanCfgAll wlanAllMsg = Wlan.WlanCfgAll.newBuilder()
                    .addAllWlan(wlans)
                    .setFromApp(true)
                    .setDoubleBandBlend(isDualFrequencyOpen)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            if (isCanClick) {
                isCanClick = false;
                presenter.setWlanCfg(wlanAllMsg);
                if (!isFinishing()) {
                    PopUtil.showSavePop(context, R.string.common_saving);
                }
            }
        } else {
            // Reached only on a dual-support device with bands split and both toggles off.
            CustomToast.ShowCustomToast("不能同时关闭所有频段WiFi");
        }
    }

    /**
     * 信道选择
     */
    private void submitWirelessChannelData() {
        // Every config gets the channel form's SSID and password. The shared and per-band fields
        // are updated to match, so sharing and reconnection use them.
        List<Wlan.WlanCfg> wlans = new ArrayList<>();
        String ssid = channelSSIDEt.getText().toString();
        String pwd = channelPWDET.getText().toString();
        ssidWifi = ssid;
        passwordWifi = pwd;
        mWifi24GName = ssid;
        mWifi5GName = ssid;
        mWifi24GPass = pwd;
        mWifi5GPass = pwd;
        for (int i = 0; i < mWlanList.size(); i++) {
            Wlan.WlanCfg wlanCfg = Wlan.WlanCfg.newBuilder()
                    .mergeFrom(mWlanList.get(i))
                    .setSsid(ssid)
                    .setPasswd(pwd)
                    .build();
            wlans.add(wlanCfg);
        }
        //信道
        List<Wlan.ChannelCfg> channelList = new ArrayList<>();
        // The channel text is parsed as an integer. The 2.4G row is sent with frequency 0 and the
        // 5G row with 1, in the same order showChannelLayout read them.
        Wlan.ChannelCfg channelCfg1 = Wlan.ChannelCfg.newBuilder()
                .setChannel(Integer.parseInt(tv24GChannel.getText().toString()))
                .setFrequency(0)
                .build();
        Wlan.ChannelCfg channelCfg2 = Wlan.ChannelCfg.newBuilder()
                .setChannel(Integer.parseInt(tv5GChannel.getText().toString()))
                .setFrequency(1)
                .build();
        channelList.add(channelCfg1);
        channelList.add(channelCfg2);
        Wlan.WlanCfgAll wlanAllMsg = Wlan.WlanCfgAll.newBuilder()
                .addAllWlan(wlans)
                .setFromApp(true)
                .addAllChannels(channelList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(wlanAllMsg);
            if (!isFinishing()) {
                PopUtil.showSavePop(context, R.string.common_saving);
            }
        }
    }

    /**
     * Does nothing; initViews creates the presenter directly.
     */
    @Override
    public void setPresenter(WiFiSettingContract.wifiSettingPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int type) {

    }

    @Override
    public void toNextActivity(Class activityClazz) {

    }

    @Override
    public void getSuccess(Protocal1901Parser msg) {
        // Stores the parsed reply. The UI is touched only while the activity is not finishing, so
        // a late reply after closing is ignored.
        protocal1901Parser = msg;
        if (!isFinishing()) {
            hideLoadingDialog();
            initWifiLayout(protocal1901Parser.getWlanCfgAll());
        }
    }

    @Override
    public void getFaild(int reason) {
        // On failure the shared form is shown with whatever the fields already hold.
        if (!isFinishing()) {
            hideLoadingDialog();
            showOldWiFiLayout();
        }
    }

    private void connectAsync() {
        // Waits 5.5 s before reconnecting. In split mode, getWiFiGHz picks which band's
        // credentials to use, with 0 matching WIFI_24G and 1 matching WIFI_5G. Blended mode or any
        // other value uses ssidWifi and passwordWifi.
        Observable.timer(5500, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (!isDualFrequencyOpen) {
                        mWiFiGHz = mWiFi.getWiFiGHz();
                    }
                    mWiFi.startScan();
                    String reconnectPass = passwordWifi;
                    if (!isDualFrequencyOpen && mWiFiGHz == WIFI_5G) {
                        //5g wifi
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi5GName, mWifi5GPass, 3));
                        mReconnectName = mWifi5GName;
                        reconnectPass = mWifi5GPass;
                        LogUtil.i(className, "------5g reconnect wifi = " + mWifi5GName);
                    } else if (!isDualFrequencyOpen && mWiFiGHz == WIFI_24G) {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi24GName, mWifi24GPass, 3));
                        mReconnectName = mWifi24GName;
                        reconnectPass = mWifi24GPass;
                        LogUtil.i(className, "------24g reconnect wifi = " + mWifi24GName);
                    } else {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssidWifi, passwordWifi, 3));
                        mReconnectName = ssidWifi;
                        LogUtil.i(className, "------reconnect wifi = " + ssidWifi);
                    }
                    // Records the chosen network name on the application before the asynchronous
                    // reconnect starts.
                    application.setmSsid(mReconnectName);
                    mWiFi.reconnectWiFiAsync(mReconnectName, reconnectPass, mReconnectListener);
                });
    }

    @Override
    public void saveSuccess() {
        // isCanClick is reset first, so another save is possible even while reconnection runs.
        // Remote saves just close the saving popup with success.
        isCanClick = true;
        if (!isFinishing()) {
            if(!isLocal) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
            }else {
                // Clearing mBreak makes the next failure dialog rebuild with the new names.
                mBreak = null;
                // Below Q the popup shows success after 1 s and switches to the reconnecting
                // message 1 s later; connectAsync then adds 5.5 s, so reconnection starts 7.5 s
                // after success. On Q and above it starts after 10 s + 5.5 s = 15.5 s.
                int showSaveTime = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? 10000 : 1000;
                Observable.timer(showSaveTime, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (!isFinishing()) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    PopUtil.changPopContent(true, R.string.common_save_successfully);
                                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                                            .subscribe(aLong1 -> {
                                                PopUtil.changPopContent(false, R.string.wifi_connecting_again);
                                                connectAsync();
                                            });
                                } else {
                                    connectAsync();
                                }
                            }
                        });
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the result; no request started here expects one.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(className, String.format("req:%s,res:%s,data:%s", requestCode, resultCode, data));
    }

    @Override
    public void saveFailed(int type) {
        LogUtil.i(className, "" + type);
        // isCanClick is reset only while the activity is not finishing.
        if (!isFinishing()) {
            isCanClick = true;
            PopUtil.hideSavePop(false, R.string.common_save_failed);
        }
    }

    /**
     * 关闭5G WiFi的确认提示
     */
    private void show5GWarning() {
        // The dialog is built once and reused. Confirming waits 500 ms on the main thread, then
        // takes the same local or remote save path tv_save uses.
        if (mWarningDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = view.findViewById(R.id.dialog_title);
            title.setText("关闭5G WiFi，会影响MESH组网，确认是否关闭");
            TextView confirm = view.findViewById(R.id.tv_confirm);
            confirm.setText(R.string.common_modify_confirm);
            mWarningDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    if (isLocal) {
                                                        //本地连接
                                                        showSavedDialog();
                                                    } else {
                                                        if (isChannelFunction)
                                                            submitWirelessChannelData();
                                                        else
                                                            submitDualData();
                                                    }
                                                }
                                            });
                                    break;
                            }
                        }
                    }).create();
        }
        mWarningDialog.show();
    }

    /**
     * 本地连接WiFi修改之后，需要重连WiFi
     */
    private void showSavedDialog() {
        // The dialog is built once. On confirm it picks the submit by device type: dual support
        // first, then channels, otherwise submitData. The shared form's button therefore also ends
        // in submitDualData on a dual-support device.
        if (mDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = view.findViewById(R.id.dialog_title);
            title.setText(R.string.mesh_disconnect_wifi_tip);
            TextView confirm = view.findViewById(R.id.tv_confirm);
            confirm.setText(R.string.common_modify_confirm);
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    if (isHaveDual)
                                                        submitDualData();
                                                    else if (isChannelFunction)
                                                        submitWirelessChannelData();
                                                    else
                                                        submitData();
                                                }
                                            });
                                    break;
                            }
                        }
                    }).create();
        }
        mDialog.show();
    }

    private void hideSofe() {
        // check if no view has focus:
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity closes.
        hideSofe();
        super.onBackPressed();
    }

    private void showDialogWiFi() {
        // Shows the reconnect name and passwordWifi with a button that opens the system Wi-Fi
        // settings. The text is fixed when the dialog is built, which happens only while mBreak is
        // null.
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView wifiSsid = (TextView) view.findViewById(R.id.tv_wifi_ssid);
            TextView mWiFiPwd = (TextView) view.findViewById(R.id.tv_wifi_pwd);
            wifiSsid.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, mReconnectName));
            mWiFiPwd.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, passwordWifi));
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        mBreak.show();
    }

    private void showBreakDialog() {
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView wifiNameTv = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            if (wifiNameTv != null) {
                // In split mode the name shown depends on which bands are open, and both names are
                // joined when both or neither are open. Otherwise it shows the shared SSID.
                if (isHaveDual && !isDualFrequencyOpen) {//双频合一关闭，分开设置
                    if (is24GWiFiOpen && !is5GWiFiOpen) {
                        wifiNameTv.setText(mWifi24GName);
                    } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                        wifiNameTv.setText(mWifi5GName);
                    } else {
                        wifiNameTv.setText(mWifi24GName + "或" + mWifi5GName);
                    }
                } else {
                    wifiNameTv.setText(ssidWifi);
                }
            }
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        mBreak.show();
    }

    /**
     * Receives the outcome of reconnectWiFiAsync started in connectAsync.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {

        @Override
        public void success() {
            // Success waits 1.5 s and then closes the popup with the connected message.
            Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribe(aLong ->
                            PopUtil.hideSavePop(true, R.string.common_connect_successfully));
        }

        @Override
        public void failure(int reason) {
            PopUtil.hideSavePop();
            // Reason -1 marks the save as successful and then shows the dialog with the name and
            // password. Any other reason shows the break dialog that lists the network names.
            if (-1 == reason) {
                PopUtil.changPopContent(true, R.string.common_save_successfully);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showDialogWiFi());
            } else {
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showBreakDialog());
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d(className, "获取权限结果");
        // isOk becomes false if any result is denied. An empty grantResults leaves it true.
        boolean isOk = true;
        for (int i : grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                isOk = false;
                break;
            }
        }
        // For FILE_REQUEST_CODE the share sheet opens whatever the grant result.
        if (requestCode == FILE_REQUEST_CODE) {
            chooseSysShare();
        }
        //获取定位权限后扫描WiFi
        if (isOk) {
            // Code 0 is the location request from initWifiLayout; the scan starts only if every
            // permission was granted.
            if (requestCode == 0) {
                mWiFi.startScanAndScanResults();
            }
        }
    }

}
