/*
 * Loads a router's Wi-Fi settings through the presenter, shows them in a form for a 2.4G entry and
 * an optional 5G entry, and sends the edited values back as a proto_wifi_basic message. onCreate
 * shows a loading dialog and asks for the data. handleWifiInfo then fills the form and stores the
 * SSID prefixes and the starting encryption indexes in fields. saveWifiSettings reads the form,
 * checks it, builds one or two wifi detail entries, and may ask for confirmation before passing
 * them to the presenter. It skips sending when split mode finds nothing changed. The later
 * saveWifiSettings(String, String) callback either ends the flow or makes the phone rejoin the new
 * network, while refeshWifiInfo merges a returned proto into the stored data and draws the form
 * again.
 */
package com.obrelor.old.router.Anew.WifiSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityWifiSettingsBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.NotificationUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The view half of the Wi-Fi settings contract. It is also its own click listener and switch
 * listener, so every widget event arrives in onClick or onCheckedChanged below.
 */
public class WifiSettingsActivity extends BaseActivity<WifiSettingsContract.Presenter> implements WifiSettingsContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private NewActivityWifiSettingsBinding mBinding;
    /**
     * The last parsed router reply. It stays null until handleWifiInfo runs, and saveWifiSettings
     * does nothing while it is null; refeshWifiInfo and refreshLayout write or read its entries
     * directly.
     */
    private Protocal0501Parser mWifiInfo;
    /**
     * The dialog built by showBreakDialog or showDialogWiFi; each call replaces the previous
     * reference.
     */
    private DialogPlus mBreak;
    /**
     * Index of the chosen 2.4G option within encryptOp and encryptType. It is -1 before data
     * arrives or when the router's current sec string is not found in secOptions. Index 0 is
     * treated as the unencrypted choice by the password rules in saveWifiSettings.
     */
    private int encryptId = -1;
    /**
     * The 2.4G index as loaded from the router; split-mode save compares encryptId against it to
     * detect an unchanged form.
     */
    private int oldEncryptId = -1;
    /**
     * The same index for the 5G entry. In dual-band-blend saves it is overwritten with encryptId.
     */
    private int encrypt5gId = -1;
    /**
     * The 5G index as loaded, used only for the split-mode no-change comparison.
     */
    private int oldEncrypt5gId = -1;
    private java.lang.String[] encryptType;//加密方式
    private DialogPlus mEncryptModeDialog;
    /**
     * Fixed leading parts of each SSID as reported by the router. They are shown in a separate
     * label, cut off the editable name when loading, and put back in front of the name when
     * saving.
     */
    private String m5GPrefix = "";
    private String m24GPrefix = "";
    /**
     * Localized labels loaded from R.array.encrypt_mode. getEncryptOp reads positions 0 through 7,
     * so the array must hold at least eight entries.
     */
    private java.lang.String[] encryptArrays;
    /**
     * Lower-case option names that getEncryptOp compares against the router's secOptions.
     * "wpa/wpa2-psk" and "wpa&wpa2" both map to the same label.
     */
    private String none = "none";
    private String wpa = "wpa-psk";
    private String wpa2 = "wpa2-psk";
    private String wpawpa2 = "wpa/wpa2-psk";
    private String wpa_wpa2 = "wpa&wpa2";
    private String wpa3 = "wpa3";
    private String wpa3wpa2 = "wpa3/wpa2";
    private String wpa3sae = "wpa3-sae";
    private String wpa3_wpa2 = "wpa3-sae/wpa2-psk";
    /**
     * SSIDs taken from the proto that was last sent. showBreakDialog and showDialogWiFi use them
     * after the save.
     */
    private String ssid_24G;
    private String ssid_5G;
    /**
     * Option strings exactly as the router reports them. handleWifiInfo replaces this with the
     * secOptions list itself, so positions here match secOptions.indexOf results.
     */
    private ArrayList<String> encryptOp = new ArrayList<>();
    /**
     * Also decides whether the encryption rows are shown and whether a sec value is put into the
     * outgoing entries at all.
     */
    private boolean isEncrypt = false;//是否支持更改加密方式
    /**
     * Set to true only on the path where the user confirms switching every band off.
     * saveWifiSettings(String, String) then reports success without trying to reconnect.
     */
    private boolean isCloseWiFi;
    /**
     * Read by handleWifiInfo: while it is false, a reported in_wifi_schedule of 1 forces both band
     * switches off. Save paths set it from the enable values they send.
     */
    boolean isModify = false; // 检测是否修改过wifi的开关

    //是否切换双频合一开关 true打开双频合一
    private boolean isDualFrequency = false;
    //是否支持双频合一
    private boolean hasDualFrequency = false;
    /**
     * Created anew for every reconnect attempt in saveWifiSettings(String, String).
     */
    private WiFiUtil mWiFiUtil;
    /**
     * SSID and password of the band the phone is expected to rejoin, chosen just before each save
     * request is sent.
     */
    private String ssid;
    private String pwd;

    /**
     * Order matters here. The binding must exist before initView wires listeners, and the loading
     * dialog is shown before the request so that handleWifiInfo or ErrorHandle can hide it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityWifiSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();

        showLoadingDialog();
        presenter.requestWifiInfo();
        // 进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getEncryptOp indexes this array, so the reply must not be handled before this line has
        // run.
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);
    }

    @Override
    protected void initPresenter() {
        // The presenter is built here with this view; setPresenter below is left empty.
        presenter = new WifiSettingsPresenter(this);
    }

    @Override
    public void ErrorHandle(int error) {
        hideLoadingDialog();
        if (ErrorHandle.handleRespCode(WifiSettingsActivity.this, error)) {
            return;
        }

        if (error == 9015 || error == 9029) {
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }


    /**
     * Registers this activity as the listener for the header buttons, both encryption rows and all
     * five switches. Later programmatic setChecked calls on these switches therefore also reach
     * onCheckedChanged.
     */
    private void initView() {
        mBinding.header.headerTitle.setText(com.obrelor.resource.R.string.router_toolbox_wifi_ios);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);

        mBinding.wifiSettingsLayout24gEncrypt.setOnClickListener(this);
        mBinding.wifiSettingsLayout5gEncrypt.setOnClickListener(this);

        mBinding.wifiSettingsBtn24gSwitch.setOnCheckedChangeListener(this);
        mBinding.wifiSettingsBtnHide24gSwitch.setOnCheckedChangeListener(this);
        mBinding.wifiSettingsBtn5gSwitch.setOnCheckedChangeListener(this);
        mBinding.wifiSettingsBtnHide5gSwitch.setOnCheckedChangeListener(this);
        mBinding.doubleBandBlendBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.wifi_settings_btn_24g_switch) {
            mBinding.wifiSettingsLayout24g.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (buttonView.getId() == R.id.wifi_settings_btn_5g_switch) {
            mBinding.wifiSettingsLayout5g.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }else if (buttonView.getId()==R.id.double_band_blend_btn){//双频合一
            // The form's mode flag. saveWifiSettings reads it to decide whether 5G copies the 2.4G
            // values and what setDoubleBandBlend receives.
            isDualFrequency = isChecked;
            LogUtil.i(TAG,"onCheckedChanged isDualFrequency"+isDualFrequency);
            refreshLayout();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. The back button goes through onBackPressed, so it
        // also hides the keyboard.
        int i = view.getId();
        if (i == R.id.btn_back) {
            onBackPressed();
        } else if (i == R.id.tv_save) {
            saveWifiSettings();
        } else if (i == R.id.wifi_settings_layout_24g_encrypt || i == R.id.wifi_settings_layout_5g_encrypt) {
            // Hides the soft keyboard before the encryption chooser opens, so it does not sit over
            // the list.
            View view_Focus = getCurrentFocus();
            if (view_Focus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view_Focus.getWindowToken(), 0);
            }
            // The row id is passed on, and showEncryModeDialog uses it to decide which band's
            // index the choice updates.
            showEncryModeDialog(view.getId());
        }
    }

    /**
     * Builds encryptType in the same order as encryptOp. Each option is lower-cased and matched
     * against the known names, and the label at a fixed position of encryptArrays is taken. For
     * example, ["NONE", "WPA2-PSK", "WPA/WPA2-PSK"] gives labels at positions 0, 2 and 3. An
     * option that matches no known name leaves its slot null.
     */
    private void getEncryptOp() {
        // Sized to encryptOp so that an index valid for secOptions is valid here too.
        encryptType = new String[encryptOp.size()];
        for (int i = 0; i < encryptOp.size(); i++) {
            if (encryptOp.get(i).toLowerCase().equals(none)) {
                encryptType[i] = encryptArrays[0];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa)) {
                encryptType[i] = encryptArrays[1];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa2)) {
                encryptType[i] = encryptArrays[2];
            } else if (encryptOp.get(i).toLowerCase().equals(wpawpa2)) {
                encryptType[i] = encryptArrays[3];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa_wpa2)) {
                encryptType[i] = encryptArrays[3];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa3)) {
                encryptType[i] = encryptArrays[4];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa3wpa2)) {
                encryptType[i] = encryptArrays[5];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa3sae)) {
                encryptType[i] = encryptArrays[6];
            } else if (encryptOp.get(i).toLowerCase().equals(wpa3_wpa2)) {
                encryptType[i] = encryptArrays[7];
            }
        }
    }

    /**
     * 双频合一限定5G的ssid长度
     *
     * @param input
     * @param maxLength
     * @return
     */
    private String limit5GSsidLen(String input, int maxLength) {
        // Measures the name code point by code point, adding each one's encoded byte length. At
        // the first code point that takes the total past maxLength it cuts just before it, then
        // appends "_5G". Example: with maxLength 29 and 28 ASCII characters followed by "é" (2
        // bytes in UTF-8), count goes 28, then 30 > 29. That gives cutIndex 28, and the result is
        // the 28 characters plus "_5G". Empty input returns just "_5G".
        int strLen = input.codePointCount(0, input.length());
        int count = 0;
        // 超出长度时的字符位置，未超出时为0
        int cutIndex = 0;
        for (int i = 0; i < strLen; i++) {
            // Offsets come from code points, not chars, so a surrogate pair such as an emoji is
            // measured and cut as a single unit.
            int offset = input.offsetByCodePoints(0, i);
            int nextOffset = input.offsetByCodePoints(0, i + 1);
            String temp = input.substring(offset, nextOffset);
            // getBytes() without a charset uses the platform default, which is UTF-8 on Android,
            // so one code point counts as 1 to 4 bytes.
            int bytes = temp.getBytes().length;
            count += bytes;
            if (count > maxLength) {
                cutIndex = i;
                break;
            }
        }

        String result;
        // cutIndex 0 doubles as "no cut", so a cut is only applied from the second code point
        // onward.
        if (cutIndex > 0) {
            int offset = input.offsetByCodePoints(0, cutIndex);
            result = input.substring(0, offset);
        } else {
            result = input;
        }
        return result + "_5G";
    }
    @Override
    public void handleWifiInfo(Protocal0501Parser obj) {
        hideLoadingDialog();
        mWifiInfo = obj;
        // Dual-band blend is offered only when the router reports the field and Utils.is4G03V4
        // returns false for the current model.
        boolean is4G03V4 = Utils.is4G03V4(NetWorkUtils.getInstence().getBaseInfo().model);
        hasDualFrequency = mWifiInfo.protoWifiBasic.hasDoubleBandBlend() && !is4G03V4;//是否支持双频合一
        // Presence of entries 0, 1 and 2 as 1/0 flags, so that the checks below never index past
        // the array.
        int hasFirst = obj.wifiDetail.length > 0 ? 1 : 0;
        int hasSecond = obj.wifiDetail.length > 1 ? 1 : 0;
        int hasThird = obj.wifiDetail.length > 2 ? 1 : 0;

        // An "EnableExist" flag means the entry carries an enable field at all. Without one, the
        // band is drawn as always on, with its switch row hidden.
        int isFirstEnableExist = hasFirst == 1 && obj.wifiDetail[0].hasEnable() ? 1 : 0;
        int isSecondEnableExist = hasSecond == 1 && obj.wifiDetail[1].hasEnable() ? 1 : 0;
        int isThirdEnableExist = hasThird == 1 && obj.wifiDetail[2].hasEnable() ? 1 : 0;

        int isFirstEnable = isFirstEnableExist == 1 && obj.wifiDetail[0].isEnable() ? 1 : 0;
        int isSecondEnable = isSecondEnableExist == 1 && obj.wifiDetail[1].isEnable() ? 1 : 0;
        int isThirdEnable = isThirdEnableExist == 1 && obj.wifiDetail[2].isEnable() ? 1 : 0;

        // The same present/value split for the hide flag. A missing hide field hides the
        // hide-switch row and leaves that switch unchecked.
        int isFirstHideExist = hasFirst == 1 && obj.wifiDetail[0].hasHide() ? 1 : 0;
        int isSecondHideExist = hasSecond == 1 && obj.wifiDetail[1].hasHide() ? 1 : 0;
        int isThirdHideExist = hasThird == 1 && obj.wifiDetail[2].hasHide() ? 1 : 0;

        boolean isFirstHide = isFirstHideExist == 1 && obj.wifiDetail[0].isHide();
        boolean isSecondHide = isSecondHideExist == 1 && obj.wifiDetail[1].isHide();
        boolean isThirdHide = isThirdHideExist == 1 && obj.wifiDetail[2].isHide();

        // 加密方式选项
        isEncrypt = mWifiInfo.secOptions.size() > 0;
        // encryptOp now points at the same list object as mWifiInfo.secOptions, and getEncryptOp
        // rebuilds the labels from it right away.
        encryptOp = mWifiInfo.secOptions;
        getEncryptOp();

        //是否支持双频合一
         mBinding.doubleBandBlendLayout.setVisibility(hasDualFrequency ? View.VISIBLE : View.GONE);

        // 24G
        mBinding.ll24g.setVisibility(hasFirst == 1 ? View.VISIBLE : View.GONE);
        mBinding.wifiSettingsLayout24gSwitch.setVisibility(isFirstEnableExist == 1 ? View.VISIBLE : View.GONE);
        // The 2.4G fields are shown when there is no enable field or when the band is enabled.
        mBinding.wifiSettingsLayout24g.setVisibility(isFirstEnableExist != 1 || isFirstEnable == 1 ? View.VISIBLE : View.GONE);
        mBinding.wifiSettingsLayout24gHide.setVisibility(isFirstHideExist == 1 ? View.VISIBLE : View.GONE);

        // 5G
        mBinding.ll5g.setVisibility(hasSecond == 1 ? View.VISIBLE : View.GONE);
        mBinding.wifiSettingsLayout5gSwitch.setVisibility(isSecondEnableExist == 1 ? View.VISIBLE : View.GONE);
        mBinding.wifiSettingsLayout5g.setVisibility(isSecondEnableExist != 1 || isSecondEnable == 1 ? View.VISIBLE : View.GONE);
        mBinding.wifiSettingsLayout5gHide.setVisibility(isSecondHideExist == 1 ? View.VISIBLE : View.GONE);
        String ssid5g = "";
        if (hasFirst == 1) {
            String ssid24g = mWifiInfo.wifiDetail[0].ssid;
            m24GPrefix = obj.wifiDetail[0].prefix;
            // Cuts the prefix off by its length. For example, ssid "ABC-home" with prefix "ABC-"
            // shows "home". This requires the SSID to be at least as long as the prefix.
            mBinding.wifiSettingsEt24gName.setText(ssid24g.substring(m24GPrefix.length()));
            // Checked when the band is enabled or when no enable field exists, matching the
            // visibility rule above; the change also fires onCheckedChanged.
            mBinding.wifiSettingsBtn24gSwitch.setChecked(isFirstEnable == 1 || isFirstEnableExist != 1);
            if (isFirstEnableExist != 1) {
                // Without an enable field the switch row is already gone; its background is
                // cleared as well.
                mBinding.wifiSettingsLayout24gSwitch.setBackgroundResource(android.R.color.transparent);
            }
            mBinding.wifiSettingsBtnHide24gSwitch.setChecked(isFirstHide);
            // Only the label is trimmed. m24GPrefix keeps any spaces, so the saved SSID keeps them
            // too.
            mBinding.tv24gPrefix.setText(m24GPrefix.trim());
            if ("".equals(m24GPrefix)) {
                mBinding.wifiSettingsEt24gName.setHint(com.obrelor.resource.R.string.wifi_ssid_hint);
            }
            mBinding.wifiSettingsLayout24gEncrypt.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            if (isEncrypt) {
                // 24G加密
                encryptId = mWifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[0].sec);
                oldEncryptId = encryptId;
                mBinding.wifiSettingsTv24gEncrypt.setText(encryptId >= 0 && encryptId < encryptType.length ? encryptType[encryptId] : "");
                // Position 0 of the options is treated as the unencrypted choice, here and in the
                // save checks, so the password row is hidden for it.
                mBinding.wifiSettingsLayout24gPassword.setVisibility(encryptId == 0 ? View.GONE : View.VISIBLE);
                // 无加密时显示空密码
                if (encryptId == 0 && obj.wifiDetail.length > 2) {
                    // The blank is written into the parser object itself, so later split-mode
                    // comparisons see an empty old password.
                    obj.wifiDetail[0].passwd = "";
                }
            }
            // The password is filled in whether or not encryption options were reported.
            mBinding.wifiSettingsEt24gPassword.setText(obj.wifiDetail[0].passwd);
        }
        // 5G
        if (hasSecond == 1) {
            // The 5G entry follows the same rules as 2.4G: prefix cut by length, switch checked
            // when enabled or when no enable field exists, index looked up exactly in secOptions.
            m5GPrefix = obj.wifiDetail[1].prefix;
            if ("".equals(m5GPrefix)) {
                mBinding.wifiSettingsEt5gName.setHint(com.obrelor.resource.R.string.wifi_ssid_hint);
            }
            ssid5g = obj.wifiDetail[1].ssid;

            mBinding.tv5gPrefix.setText(m5GPrefix.trim());
            mBinding.wifiSettingsEt5gName.setText(ssid5g.substring(m5GPrefix.length()));
            mBinding.wifiSettingsBtn5gSwitch.setChecked(isSecondEnable == 1 || isSecondEnableExist != 1);
            if (isSecondEnableExist != 1) {
                mBinding.wifiSettingsLayout5gSwitch.setBackgroundResource(android.R.color.transparent);
            }
            mBinding.wifiSettingsBtnHide5gSwitch.setChecked(isSecondHide);

            mBinding.wifiSettingsLayout5gEncrypt.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            if (isEncrypt) {
                // 5G加密
                encrypt5gId = mWifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[1].sec);
                oldEncrypt5gId = encrypt5gId;
                mBinding.wifiSettingsTv5gEncrypt.setText(encrypt5gId >= 0 && encrypt5gId < encryptType.length ? encryptType[encrypt5gId] : "");
                mBinding.wifiSettingsLayout5gPassword.setVisibility(encrypt5gId == 0 ? View.GONE : View.VISIBLE);
                // 无加密时显示空密码
                if (encrypt5gId == 0 && obj.wifiDetail.length > 2) {
                    obj.wifiDetail[1].passwd = "";
                }
            }
            mBinding.wifiSettingsEt5gPassword.setText(obj.wifiDetail[1].passwd);
        }
        if (hasDualFrequency) {//双频合一
            // setChecked fires onCheckedChanged, and so refreshLayout, only when the state
            // actually changes; the explicit refreshLayout call below covers the case where it
            // does not.
            isDualFrequency = mWifiInfo.isDoubleBandBlend;
            LogUtil.i(TAG,"isDualFrequency="+isDualFrequency);
            mBinding.doubleBandBlendBtn.setChecked(isDualFrequency);
            if (isDualFrequency) {
                //当开启双频合一时5G的SSID会从24G的原名称加 _5G，并且5G的SSID最长32个字符，此处取截取出24G的名称按照5G的长度限制进行处理  29个字符，截取_5G 并且utf8编码最多三个字节
                String newSsid5g = ssid5g.substring(m5GPrefix.length());
                // 29 bytes of name plus the 3-byte "_5G" suffix stays within the 32-byte SSID
                // limit. Example: "MyNet" becomes "MyNet_5G".
                mBinding.wifiSettingsEt5gName.setText(limit5GSsidLen(newSsid5g, 29));
            }
            refreshLayout();
        }

        // hideLoadingDialog was already called at the start. This also dismisses mLoadingDialog
        // directly when it is still showing, except while the activity is finishing.
        if (!isFinishing()) {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }

        // A value of -100 skips this block. A value of 1 turns both band switches off unless
        // isModify is already set; the unchecked switches then hide their band fields through
        // onCheckedChanged.
        if (obj.in_wifi_schedule != -100) {
            if (obj.in_wifi_schedule == 1 && !isModify) {  // 检测到路由器Wifi处于关闭状态 UI响应
                mBinding.wifiSettingsBtn24gSwitch.setChecked(false);
                mBinding.wifiSettingsBtn5gSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void saveWifiSettings() {
        if (mWifiInfo != null) {
            // 双频合一
            if (hasDualFrequency) {
                int ssidHide24g = mBinding.wifiSettingsBtnHide24gSwitch.isChecked() ? 1 : 0;
                String ssid24g = m24GPrefix + mBinding.wifiSettingsEt24gName.getText().toString();
                String passwd24g = mBinding.wifiSettingsEt24gPassword.getText().toString();
                int enable24g = mBinding.wifiSettingsBtn24gSwitch.isChecked() ? 1 : 0;
                int ssidHide5g;
                String ssid5g;
                String passwd5g;
                int enable5g;
                if (isDualFrequency) {
                    // In blend mode 5G mirrors every 2.4G value, including the encryption index.
                    // encrypt5gId keeps the 2.4G index after this save.
                    encrypt5gId = encryptId;
                    ssidHide5g = ssidHide24g;
                    ssid5g = ssid24g;
                    passwd5g = passwd24g;
                    enable5g = enable24g;
                } else {
                    ssidHide5g = mBinding.wifiSettingsBtnHide5gSwitch.isChecked() ? 1 : 0;
                    ssid5g = m5GPrefix + mBinding.wifiSettingsEt5gName.getText().toString();
                    passwd5g = mBinding.wifiSettingsEt5gPassword.getText().toString();
                    enable5g = mBinding.wifiSettingsBtn5gSwitch.isChecked() ? 1 : 0;
                }

                // 处理ssid是否正确以及是否需要密码
                if (TextUtils.isEmpty(m24GPrefix)) {
                    int[] tipId = {com.obrelor.resource.R.string.guest_wifi_24_name};
                    String[] tipValue = {ssid24g};
                    // 判断是否为空
                    if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), tipId, tipValue)) {
                        return;
                    }
                }
                // The SSID is checked against a 32 limit, and the same 32 is passed into the error
                // text.
                if (!DetectedDataValidation.VerifySSID(ssid24g, 32)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.ssid_invalid_add_num, 32));
                    return;
                }
                // The password format is checked for every index except 0, so -1 (option not
                // found) is checked as well.
                if (encryptId != 0) {
                    if (!DetectedDataValidation.VerifySSIDPwd(passwd24g)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_invalid_wifi_pwd_tip);
                        return;
                    }
                }

                // An empty password is rejected only for a real encrypted choice (index above 0);
                // -1 is not covered by this check.
                if (encryptId > 0 && passwd24g.isEmpty()) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wifi_towg_passwd_empty));
                    return;
                }
                // 5G checks run only when the router reported exactly two entries. With one entry,
                // or more than two, no 5G entry is sent from this path.
                if (mWifiInfo.wifiDetail.length == 2) {
                    if ("".equals(m5GPrefix)) {
                        int[] tipId = {com.obrelor.resource.R.string.guest_wifi_5g_name};
                        String[] tipValue = {ssid5g};
                        // 判断是否为空
                        if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), tipId, tipValue)) {
                            return;
                        }
                    }

                    if (!DetectedDataValidation.VerifySSID(ssid5g, 32)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.ssid_invalid_add_num, 32));
                        return;
                    }
                    if (encrypt5gId != 0) {
                        if (!DetectedDataValidation.VerifySSIDPwd(passwd5g)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_invalid_wifi_pwd_tip);
                            return;
                        }
                    }

                    if (encrypt5gId > 0 && passwd5g.isEmpty()) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wifi_fiveg_passwd_empty));
                        return;
                    }
                }

                // Unlike the loading code, the password is blanked only when the router reported
                // more than two entries.
                if (encryptId == 0) {
                    // 无加密时发送空密码
                    if (mWifiInfo.wifiDetail.length > 2) {
                        passwd24g = "";
                    }
                }
                UcMWifi.proto_wifi_detail.Builder detailBuilder5g;
                // The base entry is built first, then rebuilt through toBuilder for each optional
                // field. Fields that are not set are left out of the message.
                UcMWifi.proto_wifi_detail protoWifiDetail = UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                        .setSsid(ssid24g)
                        .setPasswd(passwd24g)
                        .setSsidHide(ssidHide24g)
                        .build();

                // sec is sent only when options were reported. With an index of -1 the router's
                // original sec string is sent back unchanged.
                if (isEncrypt) {
                    if (encryptId != -1) {
                        protoWifiDetail = protoWifiDetail.toBuilder().setSec(encryptOp.get(encryptId)).build();
                    } else {
                        protoWifiDetail = protoWifiDetail.toBuilder().setSec(mWifiInfo.wifiDetail[0].sec).build();
                    }
                }
                // enable is sent only when the stored value is not -100. isModify is OR-ed here,
                // so it stays true once any save turned 2.4G on.
                if (mWifiInfo.wifiDetail[0].enable != -100) {
                    protoWifiDetail = protoWifiDetail.toBuilder().setEnable(enable24g).build();
                    isModify |= enable24g == 1;
                }

                UcMWifi.proto_wifi_basic protoWifiBasic;
                if (mWifiInfo.wifiDetail.length == 2) {
                    // The comparison uses the router's original 5G sec string, case-sensitive, not
                    // the option just chosen.
                    if (encrypt5gId == 0) {
                        // 无加密时发送空密码，原加密为WPA2-PSK或WPA/WPA2-PSK时除外
                        if (!mWifiInfo.wifiDetail[1].sec.equals("WPA2-PSK") && !mWifiInfo.wifiDetail[1].sec.equals("WPA/WPA2-PSK")) {
                            passwd5g = "";
                        }
                    }
                    detailBuilder5g = UcMWifi.proto_wifi_detail.newBuilder()
                            .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                            .setSsid(ssid5g)
                            .setPasswd(passwd5g)
                            .setSsidHide(ssidHide5g);

                    if (isEncrypt) {
                        if (encrypt5gId != -1) {
                            detailBuilder5g.setSec(encryptOp.get(encrypt5gId));
                        } else {
                            detailBuilder5g.setSec(mWifiInfo.wifiDetail[1].sec);
                        }
                    }
                    if (mWifiInfo.wifiDetail[1].enable != -100) {
                        detailBuilder5g.setEnable(enable5g);
                    }

                    UcMWifi.proto_wifi_detail protoWifiDetail5g = detailBuilder5g.build();

                    // This branch always sets the blend flag, true or false; the split branch
                    // below never sets it.
                    protoWifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                            .setDoubleBandBlend(isDualFrequency)
                            .addWifiDetail(protoWifiDetail)
                            .addWifiDetail(protoWifiDetail5g)
                            .build();
                } else {
                    protoWifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                            .setDoubleBandBlend(isDualFrequency)
                            .addWifiDetail(protoWifiDetail)
                            .build();
                }
                // In blend mode the SSIDs are equal by design, so only split-mode saves on a
                // blend-capable router ask for confirmation.
                if (TextUtils.equals(ssid24g, ssid5g) && !isDualFrequency) {
                    UcMWifi.proto_wifi_basic finalProtoWifiBasic1 = protoWifiBasic;
                    NotificationUtils.showWifiSsidIsSame(WifiSettingsActivity.this,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the confirm button sends. Both SSID fields get the 2.4G
                                    // name, since the two names are the same.
                                    showSaveDialog();
                                    isCloseWiFi = false;
                                    // 保存新的Wifi配置
                                    ssid_24G = finalProtoWifiBasic1.getWifiDetail(0).getSsid();
                                    ssid_5G = ssid_24G;
                                    ssid = ssid_24G;
                                    pwd = finalProtoWifiBasic1.getWifiDetail(0).getPasswd();
                                    presenter.saveWifiSettings(finalProtoWifiBasic1);
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // 追加提示 关闭全部频段的处理
                    if (!mBinding.wifiSettingsBtn24gSwitch.isChecked() && !mBinding.wifiSettingsBtn5gSwitch.isChecked()
                            && mWifiInfo.wifiDetail[0].enable != -100) {
                        // With both switches off and entry 0 carrying an enable field, the user
                        // must confirm first. Confirming sets isCloseWiFi, which makes the
                        // post-save callback skip the reconnect.
                        UcMWifi.proto_wifi_basic finalProtoWifiBasic = protoWifiBasic;
                        NotificationUtils.showAllBandDisableTipsDialog(WifiSettingsActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        showSaveDialog();
                                        isCloseWiFi = true;
                                        // 保存新的Wifi配置
                                        ssid_24G = finalProtoWifiBasic.getWifiDetail(0).getSsid();
                                        // With a single entry, the 5G name falls back to the 2.4G
                                        // name, so the dialogs never show a null.
                                        ssid_5G = finalProtoWifiBasic.getWifiDetailCount() > 1 ? finalProtoWifiBasic.getWifiDetail(1).getSsid() : ssid_24G;
                                        ssid = ssid_24G;
                                        pwd = finalProtoWifiBasic.getWifiDetail(0).getPasswd();
                                        presenter.saveWifiSettings(finalProtoWifiBasic);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                    } else {
                        showSaveDialog();
                        isCloseWiFi = false;
                        // 保存新的Wifi配置
                        ssid_24G = protoWifiBasic.getWifiDetail(0).getSsid();
                        ssid_5G = protoWifiBasic.getWifiDetailCount() > 1 ? protoWifiBasic.getWifiDetail(1).getSsid() : ssid_24G;
                        // The phone should rejoin 2.4G unless its switch is off and a 5G entry
                        // exists. Example: 2.4G off, 5G on, two entries gives index 1, so pwd is
                        // the 5G password.
                        ssid = mBinding.wifiSettingsBtn24gSwitch.isChecked() ? ssid_24G : ssid_5G;
                        int index = protoWifiBasic.getWifiDetailCount() > 1 && !mBinding.wifiSettingsBtn24gSwitch.isChecked() ? 1 : 0;
                        pwd = protoWifiBasic.getWifiDetail(index).getPasswd();
                        presenter.saveWifiSettings(protoWifiBasic);
                    }
                }
            } else {//双频分离
                // Split mode reads both bands from their own fields and checks them exactly like
                // the branch above.
                int ssidHide24g = mBinding.wifiSettingsBtnHide24gSwitch.isChecked() ? 1 : 0;
                String ssid24g = m24GPrefix + mBinding.wifiSettingsEt24gName.getText().toString();
                String passwd24g = mBinding.wifiSettingsEt24gPassword.getText().toString();
                int enable24g = mBinding.wifiSettingsBtn24gSwitch.isChecked() ? 1 : 0;
                int ssidHide5g = mBinding.wifiSettingsBtnHide5gSwitch.isChecked() ? 1 : 0;
                String ssid5g = m5GPrefix + mBinding.wifiSettingsEt5gName.getText().toString();
                String passwd5g = mBinding.wifiSettingsEt5gPassword.getText().toString();
                int enable5g = mBinding.wifiSettingsBtn5gSwitch.isChecked() ? 1 : 0;

                // Old values from the parser are kept for the no-change check. sside_hide is
                // reduced to 0/1 so it can be compared with the switch value.
                boolean oldEnable24g = mWifiInfo.wifiDetail[0].enable == 1;
                int oldSsidHide24g = mWifiInfo.wifiDetail[0].sside_hide == 1 ? 1 : 0;
                String old24gSSID = mWifiInfo.wifiDetail[0].ssid;
                String old24gPASS = mWifiInfo.wifiDetail[0].passwd;

                // 处理ssid是否正确以及是否需要密码
                if (TextUtils.isEmpty(m24GPrefix)) {
                    int[] tipId = {com.obrelor.resource.R.string.guest_wifi_24_name};
                    String[] tipValue = {ssid24g};
                    // 判断是否为空
                    if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), tipId, tipValue)) {
                        return;
                    }
                }
                if (!DetectedDataValidation.VerifySSID(ssid24g, 32)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.ssid_invalid_add_num, 32));
                    return;
                }
                if (encryptId != 0) {
                    if (!DetectedDataValidation.VerifySSIDPwd(passwd24g)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_invalid_wifi_pwd_tip);
                        return;
                    }
                }

                if (encryptId > 0 && passwd24g.isEmpty()) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wifi_towg_passwd_empty));
                    return;
                }
                boolean oldEnable5g;
                int oldSsidHide5g;
                String old5gSSID;
                String old5gPASS;
                if (mWifiInfo.wifiDetail.length == 2) {
                    oldEnable5g = mWifiInfo.wifiDetail[1].enable == 1;
                    oldSsidHide5g = mWifiInfo.wifiDetail[1].sside_hide == 1 ? 1 : 0;
                    old5gSSID = mWifiInfo.wifiDetail[1].ssid;
                    old5gPASS = mWifiInfo.wifiDetail[1].passwd;
                    if ("".equals(m5GPrefix)) {
                        int[] tipId = {com.obrelor.resource.R.string.guest_wifi_5g_name};
                        String[] tipValue = {ssid5g};
                        // 判断是否为空
                        if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), tipId, tipValue)) {
                            return;
                        }
                    }

                    if (!DetectedDataValidation.VerifySSID(ssid5g, 32)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.ssid_invalid_add_num, 32));
                        return;
                    }
                    if (encrypt5gId != 0) {
                        if (!DetectedDataValidation.VerifySSIDPwd(passwd5g)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_invalid_wifi_pwd_tip);
                            return;
                        }
                    }

                    if (encrypt5gId > 0 && passwd5g.isEmpty()) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wifi_fiveg_passwd_empty));
                        return;
                    }
                } else {
                    // With a single entry, the old 5G values are set to the current form values so
                    // they always compare equal.
                    oldEnable5g = false;
                    oldSsidHide5g = 0;
                    old5gSSID = ssid5g;
                    old5gPASS = passwd5g;
                }

                // 判断本次修改参数是否与路由器当前参数相同
                if (mWifiInfo.wifiDetail[0].enable == -100) {
                    if (ssid24g.equals(old24gSSID) && passwd24g.equals(old24gPASS)
                            && ssid5g.equals(old5gSSID) && passwd5g.equals(old5gPASS)
                            && ssidHide24g == oldSsidHide24g
                            && ssidHide5g == oldSsidHide5g
                            && encryptId == oldEncryptId
                            && encrypt5gId == oldEncrypt5gId) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                        return;
                    }
                } else {
                    if (ssid24g.equals(old24gSSID) && passwd24g.equals(old24gPASS)
                            && ssid5g.equals(old5gSSID) && passwd5g.equals(old5gPASS)
                            && mBinding.wifiSettingsBtn24gSwitch.isChecked() == oldEnable24g
                            && mBinding.wifiSettingsBtn5gSwitch.isChecked() == oldEnable5g
                            && ssidHide24g == oldSsidHide24g
                            && ssidHide5g == oldSsidHide5g
                            && encryptId == oldEncryptId
                            && encrypt5gId == oldEncrypt5gId) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                        return;
                    }
                }
                if (encryptId == 0) {
                    // 无加密时发送空密码
                    if (mWifiInfo.wifiDetail.length > 2) {
                        // As in the blend branch, the 2.4G password is blanked only when more than
                        // two entries were reported.
                        passwd24g = "";
                    }
                }
                UcMWifi.proto_wifi_detail protoWifiDetail = UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                        .setSsid(ssid24g)
                        .setPasswd(passwd24g)
                        .setSsidHide(ssidHide24g)
                        .build();
                if (isEncrypt) {
                    if (encryptId != -1) {
                        protoWifiDetail = protoWifiDetail.toBuilder().setSec(encryptOp.get(encryptId)).build();
                    } else {
                        protoWifiDetail = protoWifiDetail.toBuilder().setSec(mWifiInfo.wifiDetail[0].sec).build();
                    }
                }
                if (mWifiInfo.wifiDetail[0].enable != -100) {
                    protoWifiDetail = protoWifiDetail.toBuilder().setEnable(enable24g).build();
                    // Unlike the blend branch, this assigns rather than ORs. isModify is reset
                    // from 2.4G here and then OR-ed with 5G below, so it ends true if either band
                    // is switched on.
                    isModify = enable24g == 1;
                }
                UcMWifi.proto_wifi_detail.Builder detailBuilder5g;
                UcMWifi.proto_wifi_basic protoWifiBasic;
                if (mWifiInfo.wifiDetail.length == 2) {
                    // Here an unencrypted 5G choice always sends an empty password, with none of
                    // the sec-name exceptions of the blend branch.
                    if (encrypt5gId == 0) {
                        // 无加密时发送空密码
                        passwd5g = "";
                    }
                    detailBuilder5g = UcMWifi.proto_wifi_detail.newBuilder()
                            .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                            .setSsid(ssid5g)
                            .setPasswd(passwd5g)
                            .setSsidHide(ssidHide5g);
                    if (isEncrypt) {
                        if (encrypt5gId != -1) {
                            detailBuilder5g.setSec(encryptOp.get(encrypt5gId));
                        } else {
                            detailBuilder5g.setSec(mWifiInfo.wifiDetail[1].sec);
                        }
                    }
                    if (mWifiInfo.wifiDetail[1].enable != -100) {
                        detailBuilder5g.setEnable(enable5g);
                        isModify |= enable5g == 1;
                    }
                    UcMWifi.proto_wifi_detail protoWifiDetail5g = detailBuilder5g.build();
                    // No blend flag is set, so split-capable-only routers get a message with just
                    // the detail entries.
                    protoWifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                            .addWifiDetail(protoWifiDetail)
                            .addWifiDetail(protoWifiDetail5g)
                            .build();
                } else {
                    protoWifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                            .addWifiDetail(protoWifiDetail)
                            .build();
                }
                // Any two equal SSIDs need confirmation here, since this branch has no blend mode.
                if (TextUtils.equals(ssid24g, ssid5g)) {
                    UcMWifi.proto_wifi_basic finalProtoWifiBasic = protoWifiBasic;
                    NotificationUtils.showWifiSsidIsSame(WifiSettingsActivity.this,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showSaveDialog();
                                    isCloseWiFi = false;
                                    // 保存新的Wifi配置
                                    ssid_24G = finalProtoWifiBasic.getWifiDetail(0).getSsid();
                                    ssid_5G = ssid_24G;
                                    ssid = ssid_24G;
                                    pwd = finalProtoWifiBasic.getWifiDetail(0).getPasswd();
                                    presenter.saveWifiSettings(finalProtoWifiBasic);
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // 追加提示 关闭全部频段的处理
                    if (!mBinding.wifiSettingsBtn24gSwitch.isChecked() && !mBinding.wifiSettingsBtn5gSwitch.isChecked()
                            && mWifiInfo.wifiDetail[0].enable != -100) {
                        UcMWifi.proto_wifi_basic finalProtoWifiBasic = protoWifiBasic;
                        NotificationUtils.showAllBandDisableTipsDialog(WifiSettingsActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        showSaveDialog();
                                        isCloseWiFi = true;
                                        // 保存新的Wifi配置
                                        ssid_24G = finalProtoWifiBasic.getWifiDetail(0).getSsid();
                                        ssid_5G = finalProtoWifiBasic.getWifiDetailCount() > 1 ? finalProtoWifiBasic.getWifiDetail(1).getSsid() : ssid_24G;
                                        ssid = ssid_24G;
                                        pwd = finalProtoWifiBasic.getWifiDetail(0).getPasswd();
                                        presenter.saveWifiSettings(finalProtoWifiBasic);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        showSaveDialog();
                        isCloseWiFi = false;
                        // 保存新的Wifi配置
                        ssid_24G = protoWifiBasic.getWifiDetail(0).getSsid();
                        ssid_5G = protoWifiBasic.getWifiDetailCount() > 1 ? protoWifiBasic.getWifiDetail(1).getSsid() : ssid_24G;
                        ssid = mBinding.wifiSettingsBtn24gSwitch.isChecked() ? ssid_24G : ssid_5G;
                        int index = protoWifiBasic.getWifiDetailCount() > 1 && !mBinding.wifiSettingsBtn24gSwitch.isChecked() ? 1 : 0;
                        pwd = protoWifiBasic.getWifiDetail(index).getPasswd();
                        presenter.saveWifiSettings(protoWifiBasic);
                    }
                }
            }
        }
    }

    /**
     * Left empty; the presenter is created in initPresenter.
     */
    @Override
    public void setPresenter(WifiSettingsContract.Presenter presenter) {

    }

    @Override
    public void saveWifiSettings(String newSSID, String newPWD) {
        if (isCloseWiFi) {
            hideSaveingDialog();
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
            return;
        }
        // 主动去重连 Wi-Fi
        mWiFiUtil = new WiFiUtil(mContext);

        mWiFiUtil.startScan();

        // 添加WiFi配置
        mWiFiUtil.addNetWork(mWiFiUtil.createWifiInfo(newSSID, newPWD, newPWD.length() > 0 ? 3 : 1));

        mWiFiUtil.reconnectWiFiAsync(Collections.singletonList(newSSID), Collections.singletonList(newPWD), new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                hideSaveingDialog();
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
            }

            @Override
            public void failure(int type) {
                hideSaveingDialog();
                if (-1 == type) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_success);
                    // Posts an empty payload on the "router_switch_to_main" bus key before
                    // navigating, so listeners for that key receive it first.
                    LiveEventBus.get("router_switch_to_main").post("");
                    goMain(MainActivity.class);
                } else {
                    showBreakDialog();
                }
            }
        });

    }

    /**
     * Does nothing while isContinueSend is false, and the activity stays open. CLEAR_TOP with
     * SINGLE_TOP brings an existing instance of cls to the front and removes the activities above
     * it; finish then closes this one.
     */
    private void goMain(Class<?> cls) {
        if (!isContinueSend) {
            return;
        }

        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // 去除系统跳转动画
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Tells the user the connection broke and offers the system Wi-Fi settings. The title names
     * the band the phone should find. In split mode on a blend-capable router it shows the one
     * band whose switch is on, or "a / b" when both or neither are on. In every other case it
     * shows the 2.4G name.
     */
    private void showBreakDialog() {
        View contentHolder = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
        TextView mDialogName = (TextView) contentHolder.findViewById(R.id.tv_dialog_name);
        if (mDialogName != null) {
            if (hasDualFrequency && !isDualFrequency) {
                if (mBinding.wifiSettingsBtn24gSwitch.isChecked() && !mBinding.wifiSettingsBtn5gSwitch.isChecked()) {
                    mDialogName.setText(ssid_24G);
                } else if (!mBinding.wifiSettingsBtn24gSwitch.isChecked() && mBinding.wifiSettingsBtn5gSwitch.isChecked()) {
                    mDialogName.setText(ssid_5G);
                } else {
                    mDialogName.setText(ssid_24G + " / " + ssid_5G);
                }
            } else {
                mDialogName.setText(ssid_24G);
            }
        }

        // Centered and cancelable, with 38 dp side margins converted to pixels. Only the connect
        // button reacts, opening the system Wi-Fi settings screen by its action string.
        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentHolder))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int i = view.getId();
                        if (i == R.id.btn_dialog_connect) {
                            startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                            dialog.dismiss();
                        }
                    }
                }).create();
        mBreak.show();
    }

    /**
     * Shows the 2.4G name and the password typed in the 2.4G field, with their localized labels,
     * and the same connect button as showBreakDialog. The password comes from the form, not from
     * the sent proto.
     */
    private void showDialogWiFi() {
        View contentHolder = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect_wifi, null);
        TextView mWifiSSID = (TextView) contentHolder.findViewById(R.id.tv_wifi_ssid);
        TextView mWifiPWD = (TextView) contentHolder.findViewById(R.id.tv_wifi_pwd);
        mWifiSSID.setText(getString(com.obrelor.resource.R.string.wifi_noconnect_wifi_name_ios) + ssid_24G);
        mWifiPWD.setText(getString(com.obrelor.resource.R.string.novaWiFiSetting_share_content_wel_myWifiPassword) + mBinding.wifiSettingsEt24gPassword.getText());

        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentHolder))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int i = view.getId();
                        if (i == R.id.btn_dialog_connect) {
                            startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                            dialog.dismiss();
                        }
                    }
                }).create();
        mBreak.show();
    }

    @Override
    public void refeshWifiInfo(UcMWifi.proto_wifi_basic wifiBasic) {
        int wifiCount = wifiBasic.getWifiDetailCount();
        for (int i = 0; i < wifiCount; i++) {
            if (wifiBasic.getWifiDetail(i).hasEnable()) {
                mWifiInfo.wifiDetail[i].enable = wifiBasic.getWifiDetail(i).getEnable();
            }
            mWifiInfo.wifiDetail[i].ssid = wifiBasic.getWifiDetail(i).getSsid();
            mWifiInfo.wifiDetail[i].passwd = wifiBasic.getWifiDetail(i).getPasswd();
            mWifiInfo.wifiDetail[i].sec = wifiBasic.getWifiDetail(i).getSec();
            if (wifiBasic.getWifiDetail(i).hasSsidHide()) {
                mWifiInfo.wifiDetail[i].sside_hide = wifiBasic.getWifiDetail(i).getSsidHide();
            }
            if (wifiBasic.hasDoubleBandBlend()) {
                mWifiInfo.isDoubleBandBlend = (wifiBasic.getDoubleBandBlend());
            }
        }
        handleWifiInfo(mWifiInfo);
    }

    /**
     * 刷新双频合并ui
     */
    private void refreshLayout() {
        // Switches the form between blend and split layouts. Blend mode hides both switch rows and
        // forces 2.4G on and 5G off; through onCheckedChanged that shows the 2.4G fields and hides
        // the 5G ones. The split branch reads mWifiInfo, so it must only run after data has
        // loaded.
        LogUtil.i(TAG,"refreshLayout"+isDualFrequency);
        if (isDualFrequency) {//双频合一
            mBinding.wifiSettingsLayout24gSwitch.setVisibility(View.GONE);
            mBinding.wifiSettingsLayout5gSwitch.setVisibility(View.GONE);
            mBinding.wifiSettingsLayout24g.setVisibility(View.VISIBLE);
            mBinding.wifiSettingsBtn24gSwitch.setChecked(true);//开启双频合一时24开关
            mBinding.wifiSettingsBtn5gSwitch.setChecked(false);//开启双频合一时5开关
            mBinding.dividingLineView.setVisibility(View.GONE);
        } else {
            mBinding.wifiSettingsLayout24gSwitch.setVisibility(View.VISIBLE);
            mBinding.wifiSettingsLayout5gSwitch.setVisibility(View.VISIBLE);
            // Split mode restores the router-reported states, and an enable of -100 counts as on,
            // as in handleWifiInfo. The 5G switch is only touched when exactly two entries exist.
            mBinding.wifiSettingsBtn24gSwitch.setChecked(mWifiInfo.wifiDetail[0].enable == 1 || mWifiInfo.wifiDetail[0].enable == -100 ? true : false);
            if (mWifiInfo.wifiDetail.length == 2){
                mBinding.wifiSettingsBtn5gSwitch.setChecked(mWifiInfo.wifiDetail[1].enable == 1 || mWifiInfo.wifiDetail[1].enable == -100 ? true :false);
            }
            mBinding.dividingLineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; this screen never moves to another activity through the contract.
     */
    @Override
    public void toNextActivity(Class c) {
    }

    @Override
    public void showEncryModeDialog(final int id) {
        // Any id other than the 2.4G row is handled as the 5G row, both for the preselected index
        // and for the pick below.
        int encrypt = R.id.wifi_settings_layout_24g_encrypt == id ? encryptId : encrypt5gId;
        EncryptAdapter adapter = new EncryptAdapter(encryptType, encrypt);
        View header = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        ((TextView) header.findViewById(R.id.dialog_tv_header)).setText(com.obrelor.resource.R.string.router_toolbox_wifi_sec_title);
        mEncryptModeDialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setHeader(header)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        LogUtil.e("position", position + "dada");
                        // Position -1 is ignored, leaving the current choice and the dialog as
                        // they were.
                        if (position != -1) {
                            if (id == R.id.wifi_settings_layout_24g_encrypt) {
                                encryptId = position;
                                mBinding.wifiSettingsTv24gEncrypt.setText(encryptType[encryptId]);
                                // The password row is hidden when the picked label equals the
                                // "none" label ignoring case. The save checks instead test index
                                // 0, so the two agree only when the first option is "none".
                                boolean equals = encryptArrays[0].equalsIgnoreCase(encryptType[encryptId]);
                                mBinding.wifiSettingsLayout24gPassword.setVisibility(equals ? View.GONE : View.VISIBLE);
                            } else {
                                encrypt5gId = position;
                                mBinding.wifiSettingsTv5gEncrypt.setText(encryptType[encrypt5gId]);
                                boolean equals = encryptArrays[0].equalsIgnoreCase(encryptType[encrypt5gId]);
                                mBinding.wifiSettingsLayout5gPassword.setVisibility(equals ? View.GONE : View.VISIBLE);
                            }
                            if (mEncryptModeDialog != null && mEncryptModeDialog.isShowing()) {
                                mEncryptModeDialog.dismiss();
                            }
                            // The reference is cleared so that an earlier dialog is not dismissed
                            // again; the next click builds a new one.
                            mEncryptModeDialog = null;
                        }
                    }
                })
                .create();
        mEncryptModeDialog.show();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any save dialog before the activity is torn down.
        hideSaveingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard from the focused field before leaving, so it does not stay open
        // over the previous screen.
        View view_Focus = getCurrentFocus();
        if (view_Focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view_Focus.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * List adapter for the encryption chooser. It shows each label and puts a check mark only on
     * checkPosition; -1 marks nothing.
     */
    class EncryptAdapter extends BaseAdapter {

        private String[] encrypt;
        private int checkPosition = -1;

        public EncryptAdapter(String[] encrypt, int checkPosition) {
            this.encrypt = encrypt;
            this.checkPosition = checkPosition;
        }

        @Override
        public int getCount() {
            // A null label array gives an empty list instead of an exception.
            return encrypt == null ? 0 : encrypt.length;
        }

        @Override
        public Object getItem(int position) {
            return encrypt == null ? null : encrypt[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Uses the view-holder pattern. A new row is inflated only when there is none to
            // recycle, and its child views are cached in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_encrypt_mode, null);
                holder.mEncryptTv = (TextView) convertView.findViewById(R.id.encrypt_tv);
                holder.doneIv = (ImageView) convertView.findViewById(R.id.encrypt_iv_choose);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mEncryptTv.setText(encrypt[position]);
            // Visibility is set on every bind, so a recycled row never keeps a stale check mark.
            holder.doneIv.setVisibility(position == checkPosition ? View.VISIBLE : View.GONE);
            return convertView;
        }

        public class ViewHolder {
            TextView mEncryptTv;
            ImageView doneIv;
        }
    }
}
