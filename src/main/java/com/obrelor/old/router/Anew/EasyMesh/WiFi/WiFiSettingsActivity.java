/*
 * Shows and edits a mesh router's main WiFi settings. The presenter's getWiFi result reaches
 * getWiFiSuccess, which turns the device's security option strings into localized labels, fills
 * the form and sets the per-band selection indices idx24G, idx5G, idx6G and idxDual. The dual and
 * tri switches merge bands into one network, and refreshLayout handles each switch by copying
 * SSID, password and index between the merged panel and the per-band panels. clickSave checks the
 * visible panel and builds a proto_wifi_basic with one detail per band plus any advanced values
 * returned by WiFiAdvanceActivity, then sends it after a reboot confirmation. On a local link,
 * setWiFiSuccess rejoins the saved networks using the credentials recorded in the connect_ssid and
 * connect_pwd fields.
 */
package com.obrelor.old.router.Anew.EasyMesh.WiFi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ObjectUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityWifiSettingsBinding;
import com.obrelor.old.router.util.AndroidBug5497Workaround;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * EasyMesh WiFi设置界面
 */
public class WiFiSettingsActivity extends EasyMeshBaseActivity<WiFiPresenter> implements WiFiContract.IView {
    private EmActivityWifiSettingsBinding mBinding;
    /**
     * Popup shown while a save is in flight; onBackPressed ignores the back key while it is
     * showing.
     */
    PopupWindow mPopupWindow;
    /**
     * Advanced per-band settings. convertAdvanceList builds them from the device response, and
     * onActivityResult replaces them with the copy edited in WiFiAdvanceActivity. While null,
     * clickSave sets only a visible-SSID flag of 0 for each band.
     */
    WiFiAdvanceActivity.AdvanceList advanceList;
    /**
     * Set when loading fails; clickAdvance then refuses to open the advanced screen, because no
     * advanceList was built.
     */
    private boolean isFailed;

    /**
     * Last parsed device response. Its wifiDetail array is read by position: 0 fills the 2.4G and
     * merged fields, 1 fills 5G and 2 fills 6G.
     */
    private Protocal0501Parser wifiBasic;

    /**
     * Raw security strings from the device. idx24G, idx5G and idxDual (outside tri mode) index
     * this list, and encryptList holds the labels in the same order. An option that matches no
     * known name gets no label, so the two lists line up only when every option is recognized.
     */
    private ArrayList<String> secOptions;
    private List<String> encryptList;

    /**
     * 6G counterparts of secOptions and encryptList. They index idx6G, and also idxDual while tri
     * mode is on, because the merged picker then lists 6G options.
     */
    private ArrayList<String> sec6GOptions;
    private List<String> encrypt6GList;

    /**
     * View holder data shared by every security selection popup.
     */
    private DialogUtils.AdapterVHData mVHData;

    /**
     * Localized security labels from resources. getEncrypt and get6GEncrypt pick entries 0 to 8 by
     * fixed position.
     */
    private String[] encryptArrays;

    /**
     * Popups are kept in fields so the selection listeners can dismiss them after a choice.
     */
    private DialogPlus mPopDual, mPop24G, mPop5G, mPop6G;

    /**
     * Selected security indices. Index 0 is treated as an open network by clickSave and by
     * getWiFiSuccess, which hide or clear the password in that case.
     */
    private int idx5G, idx24G, idxDual, idx6G;

    /**
     * Guest network SSIDs passed in by the presenter. clickSave refuses to save when a main SSID
     * equals either of them.
     */
    private String guest24g;
    private String guest5g;

    /**
     * Lowercase names compared against lowercased device strings in getEncrypt and get6GEncrypt.
     * Each name maps to a fixed position in encryptArrays, and "wpa/wpa2-psk" and "wpa&wpa2" share
     * the same label.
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
    private String owe = "owe";


    /**
     * True when the device reported an on/off value for that band, meaning enable is not -100.
     * When false, the band's switch is hidden and its settings stay visible.
     */
    private boolean has24Enable;
    private boolean has5Enable;
    private boolean has6Enable;
    /**
     * Whether the device supports merging bands. hasTri also requires at least three detail
     * entries, so that wifiDetail[2] exists.
     */
    private boolean hasDual;
    private boolean hasTri;
    /**
     * Current state of the merge switches. clickSave checks openTri first, then openDual, then
     * falls back to separate bands.
     */
    private boolean openDual = false;
    /**
     * Whether convertAdvanceList builds advanced info for 2.4G and 5G. In separate-band mode these
     * flags also decide whether clickSave applies that info.
     */
    private boolean hasAdv24G = false;
    private boolean hasAdv5G = false;

    private boolean openTri = false;
    /**
     * Credentials recorded at save time. connectAsync uses them to rejoin the router after a save
     * over the local link.
     */
    private String connect_ssid_24g;
    private String connect_pwd_24g;
    private String connect_ssid_5g;
    private String connect_pwd_5g;

    private String connect_ssid_6g;
    private String connect_pwd_6g;
    /**
     * Manual-connect dialog shown after a failed reconnect; onResume dismisses it.
     */
    private DialogPlus wifiDialog;

    /**
     * True when the phone reaches the router over the local link. Location permission is requested
     * then, because Android ties WiFi scan results to it.
     */
    private boolean isLocal;
    private WiFiUtil mWiFiUtil;
    /**
     * Set once a reconnection attempt has failed.
     */
    private boolean isConnect;
    /**
     * Model checks. When either is true, the 2.4G picker and the non-tri merged picker leave out
     * options containing "WPA3".
     */
    private boolean isRtk;
    private boolean isMX3;
    /**
     * Position of the "none" label in encryptList. Choosing it hides the password field. It stays
     * 0 when no "none" option exists.
     */
    private int noneIdx;

    /**
     * For this model family, initView calls showPassword on every password field.
     */
    private boolean isMxSeries = false;

    /**
     * Set by the presenter through setPH_Sign. When true, every password sent must pass the
     * complexity check, and the help panel is shown.
     */
    private boolean isPH_CEN;

    /**
     * PSC flag taken from the advanced 6G info. It is written into the request whenever a 6G
     * detail is sent.
     */
    private boolean isEnable_psc_6g; //6g psc

    /**
     * Model flags are computed before initView because initView reads isMxSeries, and initValue
     * loads the labels before any data can arrive. The loading dialog stays up until
     * getWiFiSuccess, getWiFiFailed or ErrorHandle hides it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityWifiSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // By Java precedence this reads (isRtk11ax and not an AX MTK model) or an AX RTK model.
        isRtk = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        isMX3 = EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh3X");
        isMxSeries = Utils.isMxSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        initValue();
        initView();
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        if (isLocal)
            requestLocationPermissions();

        // getWiFi answers through getWiFiSuccess or getWiFiFailed, and getPLDT answers through
        // setPH_Sign.
        showLoadingDialog();
        presenter.getWiFi();
        presenter.getPLDT();

        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new WiFiPresenter(this);
    }

    /**
     * Closes the manual-connect dialog from a failed reconnect once the activity is back in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.dismiss();
        }
    }

    private void initValue() {
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);
        mVHData = EMUtils.createSelectPopVH();
    }

    /**
     * Sets up the header, the save button, the input filters and the listeners. These filters and
     * listeners stay in force for both the load path and user edits.
     */
    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.quick_wifi_set);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        mBinding.btnSave.setOnClickListener(this::clickSave);

        // Limits the merged SSID to 29 units, where an ASCII char counts 1 and any other char
        // counts 2. Example: the field holds 28 units and "ab" is typed. "a" brings the total to
        // 29 and is allowed; "b" brings it to 30, passes the loop check and is counted, then
        // trimmed, so only "a" is inserted and a toast is shown.
        InputFilter filterDualSsid = new InputFilter() {
            final int maxLen = 29;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int destLength = 0, srcLength = 0;
                int indexSrc = 0, indexDest = 0;
                // Counts the whole existing text, including any range being replaced, and stops as
                // soon as the count passes maxLen.
                for (; destLength <= maxLen && indexDest < dest.length(); indexDest++) {
                    //ASCII字符计1，其它字符计2
                    if (dest.charAt(indexDest) < 128) {
                        destLength += 1;
                    } else {
                        destLength += 2;
                    }
                }

                // The existing text alone already exceeds maxLen. A toast is shown, and the return
                // value is taken from dest instead of source.
                if (destLength > maxLen) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, maxLen));
                    return dest.subSequence(0, indexDest - 1);
                }

                // The condition is checked before adding, so the loop can count one character past
                // the limit; the check below removes it.
                for (; destLength + srcLength <= maxLen && indexSrc < source.length(); indexSrc++) {
                    //ASCII字符计1，其它字符计2
                    if (source.charAt(indexSrc) < 128) {
                        srcLength += 1;
                    } else {
                        srcLength += 2;
                    }
                }
                // Steps back over the character that crossed the limit.
                if (destLength + srcLength > maxLen) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, maxLen));
                    indexSrc--;
                }
                return source.subSequence(0, indexSrc);
            }
        };

        // Applies the same weighted count as filterDualSsid, with a 32-unit limit.
        InputFilter filter5g = new InputFilter() {
            final int maxLen = 32;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int destLength = 0, srcLength = 0;
                int indexSrc = 0, indexDest = 0;
                for (; destLength <= maxLen && indexDest < dest.length(); indexDest++) {
                    //ASCII字符计1，其它字符计2
                    if (dest.charAt(indexDest) < 128) {
                        destLength += 1;
                    } else {
                        destLength += 2;
                    }
                }

                if (destLength > maxLen) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, maxLen));
                    return dest.subSequence(0, indexDest - 1);
                }

                for (; destLength + srcLength <= maxLen && indexSrc < source.length(); indexSrc++) {
                    //ASCII字符计1，其它字符计2
                    if (source.charAt(indexSrc) < 128) {
                        srcLength += 1;
                    } else {
                        srcLength += 2;
                    }
                }
                if (destLength + srcLength > maxLen) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, maxLen));
                    indexSrc--;
                }
                return source.subSequence(0, indexSrc);
            }
        };

        // The 2.4G and 5G SSID fields use the field filters at the end of the class, which
        // delegate to Utils.editTextFilter with 29 and 32. Passwords are capped at 63 characters.
        mBinding.etWifiSsidDual.setFilters(new InputFilter[]{filterDualSsid});
        mBinding.etWifiSsid24g.setFilters(new InputFilter[]{filter2g});
        mBinding.etWifiSsid5g.setFilters(new InputFilter[]{this.filter5g});
        InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(63)};
        mBinding.etWifiPwdDual.setFilters(inputFilters);
        mBinding.etWifiPwd24g.setFilters(inputFilters);
        mBinding.etWifiPwd5g.setFilters(inputFilters);

        // setChecked calls made during load also fire these listeners whenever the state changes.
        // So getWiFiSuccess ends up running refreshLayout through changeDual and changeTri.
        mBinding.dualSwitch.setOnCheckedChangeListener(this::changeDual);
        mBinding.triSwitch.setOnCheckedChangeListener(this::changeTri);
        mBinding.wifiSwitch24.setOnCheckedChangeListener(this::change24);
        mBinding.wifiSwitch5.setOnCheckedChangeListener(this::change5);
        mBinding.wifiSwitch6.setOnCheckedChangeListener(this::change6);
        mBinding.wifiSwitchMain.setOnCheckedChangeListener(this::changeMain);

        mBinding.tvWifiEncryptDual.setOnClickListener(this::clickEncrypt);
        mBinding.tvWifiEncrypt24g.setOnClickListener(this::clickEncrypt);
        mBinding.tvWifiEncrypt5g.setOnClickListener(this::clickEncrypt);
        mBinding.tvWifiEncrypt6g.setOnClickListener(this::clickEncrypt);

        mBinding.tvAdvanceDual.setOnClickListener(this::clickAdvance);
        mBinding.tvAdvance24g.setOnClickListener(this::clickAdvance);
        mBinding.tvAdvance5g.setOnClickListener(this::clickAdvance);
        mBinding.tvAdvance6g.setOnClickListener(this::clickAdvance);

        if (isMxSeries) {
            mBinding.etWifiPwd24g.showPassword();
            mBinding.etWifiPwd5g.showPassword();
            mBinding.etWifiPwd6g.showPassword();
            mBinding.etWifiPwdDual.showPassword();
        }
    }

    /**
     * Checks the active panel and sends the request. Tri mode is checked first, then dual mode,
     * then separate bands. SSIDs must be non-empty, within 29 bytes for 2.4G and merged or 32
     * bytes for 5G and 6G, and must not start with a space. A non-zero security index needs a
     * password that passes VerifySSIDPwd. Any failure shows a toast and returns without sending.
     */
    private void clickSave(View view) {
        // Tri mode: all three details get the merged SSID, password and main switch state.
        if (openTri) {
            String ssidDual = mBinding.etWifiSsidDual.getText().toString();
            String pwdDual = mBinding.etWifiPwdDual.getText().toString();
            if (mBinding.wifiSwitchMain.isChecked()) {
                if (TextUtils.isEmpty(ssidDual) || !Utils.checkStringByte(ssidDual, 29)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
                    Utils.showSoftInput(mBinding.etWifiSsidDual);
                    return;
                } else if (ssidDual.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }

                // These checks run only while the main switch is on. Index 0 counts as open, so
                // the typed password is dropped instead of sent.
                if (idxDual > 0 && TextUtils.isEmpty(pwdDual)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idxDual != 0 && !DetectedDataValidation.VerifySSIDPwd(pwdDual)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idxDual == 0) {
                    pwdDual = "";
                }
            }

            // idx24G and idx5G are not chosen directly in tri mode. encryptDualListener and
            // refreshLayout set them to the position of "WPA3-SAE/WPA2-PSK" when the merged index
            // is non-zero, or to 0 otherwise.
            UcMWifi.proto_wifi_detail.Builder wifi24gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                    .setEnable(mBinding.wifiSwitchMain.isChecked() ? 1 : 0)
                    .setSsid(ssidDual)
                    .setPasswd(pwdDual)
                    .setSec(secOptions.get(idx24G));
            // A channelIdx of 0 means automatic and is sent as channel 0. Bandwidth and mode are
            // sent as the strings at the chosen list positions.
            if (advanceList != null) {
                WiFiAdvanceActivity.Advance24GInfo advance24GInfo = advanceList.advance24GInfo;
                wifi24gBuilder.setSsidHide(advance24GInfo.isHide ? 1 : 0)
                        .setChannel(advance24GInfo.channelIdx == 0 ? 0 : advance24GInfo.channel)
                        .setBandwidth(advance24GInfo.bandList.get(advance24GInfo.bandIdx))
                        .setMode(advance24GInfo.netModeList.get(advance24GInfo.netModeIdx));
            } else {
                wifi24gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi24gDetail = wifi24gBuilder.build();
            UcMWifi.proto_wifi_detail.Builder wifi5gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                    .setEnable(mBinding.wifiSwitchMain.isChecked() ? 1 : 0)
                    .setSsid(ssidDual)
                    .setPasswd(pwdDual)
                    .setSec(secOptions.get(idx5G));
            if (advanceList != null) {
                WiFiAdvanceActivity.Advance5GInfo advance5GInfo = advanceList.advance5GInfo;
                wifi5gBuilder.setSsidHide(advance5GInfo.isHide ? 1 : 0)
                        .setChannel(advance5GInfo.channelIdx == 0 ? 0 : advance5GInfo.channel)
                        .setBandwidth(advance5GInfo.bandList.get(advance5GInfo.bandIdx))
                        .setMode(advance5GInfo.netModeList.get(advance5GInfo.netModeIdx));
            } else {
                wifi5gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi5gDetail = wifi5gBuilder.build();
            // The 6G detail uses sec6GOptions with idxDual, because in tri mode the merged picker
            // lists the 6G options.
            UcMWifi.proto_wifi_detail.Builder wifi6gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_6G)
                    .setEnable(mBinding.wifiSwitchMain.isChecked() ? 1 : 0)
                    .setSsid(ssidDual)
                    .setPasswd(pwdDual)
                    .setSec(sec6GOptions.get(idxDual));
            if (advanceList != null) {
                WiFiAdvanceActivity.Advance5GInfo advance6GInfo = advanceList.advance6GInfo;
                // The PSC flag is copied from the 6G advanced info so the basic message below can
                // carry it.
                isEnable_psc_6g = advance6GInfo.enablePSC;
                wifi6gBuilder.setSsidHide(advance6GInfo.isHide ? 1 : 0)
                        .setChannel(advance6GInfo.channelIdx == 0 ? 0 : advance6GInfo.channel)
                        .setBandwidth(advance6GInfo.bandList.get(advance6GInfo.bandIdx))
                        .setMode(advance6GInfo.netModeList.get(advance6GInfo.netModeIdx));
            } else {
                wifi6gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi6gDetail = wifi6gBuilder.build();

            // All bands share one set of credentials, so each band records the same SSID and
            // password for reconnecting.
            connect_ssid_24g = ssidDual;
            connect_ssid_5g = ssidDual;
            connect_ssid_6g = ssidDual;
            connect_pwd_24g = pwdDual;
            connect_pwd_5g = pwdDual;
            connect_pwd_6g = pwdDual;
            // Marks three-band blending and clears double-band blending. The details go in band
            // order: 2.4G, 5G, 6G.
            UcMWifi.proto_wifi_basic wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                    .setDoubleBandBlend(false)
                    .setThreeBandBlend(true)
                    .setEnablepsc(isEnable_psc_6g)
                    .addWifiDetail(wifi24gDetail)
                    .addWifiDetail(wifi5gDetail)
                    .addWifiDetail(wifi6gDetail)
                    .build();

            // Guest SSIDs are compared only after the message is built; a match aborts the save.
            if (!TextUtils.isEmpty(guest24g) && (guest24g.equals(ssidDual) || guest24g.equals(ssidDual))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }
            if (!TextUtils.isEmpty(guest5g) && (guest5g.equals(ssidDual) || guest5g.equals(ssidDual))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }

            // On PH_CEN devices the shared password must also pass the complexity check.
            if (isPH_CEN) {
                if (!DetectedDataValidation.isComplexityMatches(pwdDual)) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                    return;
                }
            }
            setWiFi(wifi_basic);
            return;
        } else if (openDual) {
            String ssidDual = mBinding.etWifiSsidDual.getText().toString();
            String pwdDual = mBinding.etWifiPwdDual.getText().toString();
            if (mBinding.wifiSwitchMain.isChecked()) {

                if (TextUtils.isEmpty(ssidDual) || !Utils.checkStringByte(ssidDual, 29)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
                    Utils.showSoftInput(mBinding.etWifiSsidDual);
                    return;
                } else if (ssidDual.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }

                if (idxDual > 0 && TextUtils.isEmpty(pwdDual)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idxDual != 0 && !DetectedDataValidation.VerifySSIDPwd(pwdDual)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idxDual == 0) {
                    pwdDual = "";
                }
            }

            UcMWifi.proto_wifi_detail.Builder wifi24gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                    .setEnable(mBinding.wifiSwitchMain.isChecked() ? 1 : 0)
                    .setSsid(ssidDual)
                    .setPasswd(pwdDual)
                    .setSec(secOptions.get(idxDual));
            // Advanced values for a band are applied only when that band's info was built.
            if (advanceList != null && advanceList.advance24GInfo != null) {
                WiFiAdvanceActivity.Advance24GInfo advance24GInfo = advanceList.advance24GInfo;
                wifi24gBuilder.setSsidHide(advanceList.isHide ? 1 : 0)
                        .setChannel(advance24GInfo.channelIdx == 0 ? 0 : advance24GInfo.channel)
                        .setBandwidth(advance24GInfo.bandList.get(advance24GInfo.bandIdx))
                        .setMode(advance24GInfo.netModeList.get(advance24GInfo.netModeIdx));
            } else {
                wifi24gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi24gDetail = wifi24gBuilder.build();
            UcMWifi.proto_wifi_detail.Builder wifi5gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                    .setEnable(mBinding.wifiSwitchMain.isChecked() ? 1 : 0)
                    .setSsid(ssidDual)
                    .setPasswd(pwdDual)
                    .setSec(secOptions.get(idxDual));
            if (advanceList != null && advanceList.advance5GInfo != null) {
                WiFiAdvanceActivity.Advance5GInfo advance5GInfo = advanceList.advance5GInfo;
                wifi5gBuilder.setSsidHide(advanceList.isHide ? 1 : 0)
                        .setChannel(advance5GInfo.channelIdx == 0 ? 0 : advance5GInfo.channel)
                        .setBandwidth(advance5GInfo.bandList.get(advance5GInfo.bandIdx))
                        .setMode(advance5GInfo.netModeList.get(advance5GInfo.netModeIdx));
            } else {
                wifi5gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi5gDetail = wifi5gBuilder.build();
            connect_ssid_24g = ssidDual;
            connect_ssid_5g = ssidDual;
            connect_pwd_24g = pwdDual;
            connect_pwd_5g = pwdDual;
            UcMWifi.proto_wifi_basic wifi_basic;
            // With tri support but tri mode off, 6G stays a separate network. It is checked only
            // while its own switch is on, with a 32-byte limit, and it must differ from the merged
            // SSID.
            if (hasTri) {
                String ssid6g = mBinding.etWifiSsid6g.getText().toString();
                String pwd6g = mBinding.etWifiPwd6g.getText().toString();
                if (mBinding.wifiSwitch6.isChecked()) {
                    if (TextUtils.isEmpty(ssid6g) || !Utils.checkStringByte(ssid6g, 32)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 32));
                        return;
                    } else if (ssid6g.startsWith(" ")) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                        return;
                    }
                    if (idx6G > 0 && pwd6g.isEmpty()) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                        return;
                    } else if (idx6G != 0 && !DetectedDataValidation.VerifySSIDPwd(pwd6g)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                        return;
                    } else if (idx6G == 0) {
                        pwd6g = "";
                    }

                    if (TextUtils.equals(ssidDual, ssid6g)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_wifi_6g_ssid_repeated));
                        return;
                    }
                }

                UcMWifi.proto_wifi_detail.Builder wifi6gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_6G)
                        .setEnable(mBinding.wifiSwitch6.isChecked() ? 1 : 0)
                        .setSsid(ssid6g)
                        .setPasswd(pwd6g)
                        .setSec(sec6GOptions.get(idx6G));
                // The 6G hidden flag also comes from the shared advanceList.isHide.
                if (advanceList != null && advanceList.advance6GInfo != null) {
                    WiFiAdvanceActivity.Advance5GInfo advance6GInfo = advanceList.advance6GInfo;
                    isEnable_psc_6g = advance6GInfo.enablePSC;
                    wifi6gBuilder.setChannel(advance6GInfo.channelIdx == 0 ? 0 : advance6GInfo.channel)
                            .setBandwidth(advance6GInfo.bandList.get(advance6GInfo.bandIdx))
                            .setSsidHide(advanceList.isHide ? 1 : 0)
                            .setMode(advance6GInfo.netModeList.get(advance6GInfo.netModeIdx));
                }
                UcMWifi.proto_wifi_detail wifi6gDetail = wifi6gBuilder.build();
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .setDoubleBandBlend(openDual)
                        .setThreeBandBlend(openTri)
                        .setEnablepsc(isEnable_psc_6g)
                        .addWifiDetail(wifi24gDetail)
                        .addWifiDetail(wifi5gDetail)
                        .addWifiDetail(wifi6gDetail)
                        .build();
            } else {
                // Without tri support only two details are sent, and no three-band or PSC field is
                // set.
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .setDoubleBandBlend(openDual)
                        .addWifiDetail(wifi24gDetail)
                        .addWifiDetail(wifi5gDetail)
                        .build();
            }

            if (!TextUtils.isEmpty(guest24g) && (guest24g.equals(ssidDual) || guest24g.equals(ssidDual))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }
            if (!TextUtils.isEmpty(guest5g) && (guest5g.equals(ssidDual) || guest5g.equals(ssidDual))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }
            if (isPH_CEN) {
                if (!DetectedDataValidation.isComplexityMatches(pwdDual)) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                    return;
                }
            }
            setWiFi(wifi_basic);
            return;
        } else {
            String ssid24g = mBinding.etWifiSsid24g.getText().toString();
            String pwd24g = mBinding.etWifiPwd24g.getText().toString();

            String ssid5g = mBinding.etWifiSsid5g.getText().toString();
            String pwd5g = mBinding.etWifiPwd5g.getText().toString();

            if (mBinding.wifiSwitch24.isChecked()) {
                if (TextUtils.isEmpty(ssid24g) || !Utils.checkStringByte(ssid24g, 29)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
                    return;
                } else if (ssid24g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }

                if (idx24G > 0 && TextUtils.isEmpty(pwd24g)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idx24G != 0 && !DetectedDataValidation.VerifySSIDPwd(pwd24g)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idx24G == 0) {
                    pwd24g = "";
                }
            }

            if (mBinding.wifiSwitch5.isChecked()) {
                if (TextUtils.isEmpty(ssid5g) || !Utils.checkStringByte(ssid5g, 32)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 32));
                    return;
                } else if (ssid5g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }

                if (idx5G > 0 && pwd5g.isEmpty()) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idx5G != 0 && !DetectedDataValidation.VerifySSIDPwd(pwd5g)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                    return;
                } else if (idx5G == 0) {
                    pwd5g = "";
                }
            }

            // Each band's enable value follows its own switch, and its security comes from its own
            // index.
            UcMWifi.proto_wifi_detail.Builder wifi24gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                    .setEnable(mBinding.wifiSwitch24.isChecked() ? 1 : 0)
                    .setSsid(ssid24g)
                    .setPasswd(pwd24g)
                    .setSec(secOptions.get(idx24G));
            // Advanced 2.4G values are applied only when convertAdvanceList built them
            // (hasAdv24G).
            if (advanceList != null && hasAdv24G) {
                WiFiAdvanceActivity.Advance24GInfo advance24GInfo = advanceList.advance24GInfo;
                wifi24gBuilder.setSsidHide(advance24GInfo.isHide ? 1 : 0)
                        .setChannel(advance24GInfo.channelIdx == 0 ? 0 : advance24GInfo.channel)
                        .setBandwidth(advance24GInfo.bandList.get(advance24GInfo.bandIdx))
                        .setMode(advance24GInfo.netModeList.get(advance24GInfo.netModeIdx));
            } else {
                wifi24gBuilder.setSsidHide(0);
            }
            UcMWifi.proto_wifi_detail wifi24gDetail = wifi24gBuilder.build();
            UcMWifi.proto_wifi_detail.Builder wifi5gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                    .setEnable(mBinding.wifiSwitch5.isChecked() ? 1 : 0)
                    .setSsid(ssid5g)
                    .setPasswd(pwd5g)
                    .setSec(secOptions.get(idx5G));
            if (advanceList != null && hasAdv5G) {
                WiFiAdvanceActivity.Advance5GInfo advance5GInfo = advanceList.advance5GInfo;
                wifi5gBuilder.setSsidHide(advance5GInfo.isHide ? 1 : 0)
                        .setChannel(advance5GInfo.channelIdx == 0 ? 0 : advance5GInfo.channel)
                        .setBandwidth(advance5GInfo.bandList.get(advance5GInfo.bandIdx))
                        .setSsidHide(advance5GInfo.isHide ? 1 : 0)
                        .setMode(advance5GInfo.netModeList.get(advance5GInfo.netModeIdx));
            }
            UcMWifi.proto_wifi_detail wifi5gDetail = wifi5gBuilder.build();
            UcMWifi.proto_wifi_basic wifi_basic;
            // The 6G detail and the PSC flag are added only for tri-capable devices.
            if (hasTri) {
                String ssid6g = mBinding.etWifiSsid6g.getText().toString();
                String pwd6g = mBinding.etWifiPwd6g.getText().toString();
                if (mBinding.wifiSwitch6.isChecked()) {
                    if (TextUtils.isEmpty(ssid6g) || !Utils.checkStringByte(ssid6g, 32)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 32));
                        return;
                    } else if (ssid6g.startsWith(" ")) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                        return;
                    }
                    if (idx6G > 0 && pwd6g.isEmpty()) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                        return;
                    } else if (idx6G != 0 && !DetectedDataValidation.VerifySSIDPwd(pwd6g)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 63));
                        return;
                    } else if (idx6G == 0) {
                        pwd6g = "";
                    }

                    // The 6G SSID must differ from both the 2.4G and the 5G SSID.
                    if (TextUtils.equals(ssid24g, ssid6g) || TextUtils.equals(ssid5g, ssid6g)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_wifi_6g_ssid_repeated));
                        return;
                    }
                }

                UcMWifi.proto_wifi_detail.Builder wifi6gBuilder = UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_6G)
                        .setEnable(mBinding.wifiSwitch6.isChecked() ? 1 : 0)
                        .setSsid(ssid6g)
                        .setPasswd(pwd6g)
                        .setSec(sec6GOptions.get(idx6G));
                // The 6G check here requires only advanceList, not hasTri info built separately;
                // convertAdvanceList builds advance6GInfo whenever hasTri is set.
                if (advanceList != null) {
                    WiFiAdvanceActivity.Advance5GInfo advance6GInfo = advanceList.advance6GInfo;
                    isEnable_psc_6g = advance6GInfo.enablePSC;
                    wifi6gBuilder.setSsidHide(advance6GInfo.isHide ? 1 : 0)
                            .setChannel(advance6GInfo.channelIdx == 0 ? 0 : advance6GInfo.channel)
                            .setBandwidth(advance6GInfo.bandList.get(advance6GInfo.bandIdx))
                            .setSsidHide(advance6GInfo.isHide ? 1 : 0)
                            .setMode(advance6GInfo.netModeList.get(advance6GInfo.netModeIdx));
                }
                UcMWifi.proto_wifi_detail wifi6gDetail = wifi6gBuilder.build();
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .setDoubleBandBlend(openDual)
                        .setThreeBandBlend(openTri)
                        .setEnablepsc(isEnable_psc_6g)
                        .addWifiDetail(wifi24gDetail)
                        .addWifiDetail(wifi5gDetail)
                        .addWifiDetail(wifi6gDetail)
                        .build();
            } else {
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .setDoubleBandBlend(openDual)
                        .addWifiDetail(wifi24gDetail)
                        .addWifiDetail(wifi5gDetail)
                        .build();
            }

            // Each guest SSID is compared with both main SSIDs.
            if (!TextUtils.isEmpty(guest24g) && (guest24g.equals(ssid24g) || guest24g.equals(ssid5g))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }
            if (!TextUtils.isEmpty(guest5g) && (guest5g.equals(ssid24g) || guest5g.equals(ssid5g))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_guest_same_ssid_tips);
                return;
            }
            // Both bands on: identical SSIDs are always rejected. When the PH_CEN complexity check
            // fails, the strong-password toast is shown instead of the duplicate-SSID toast, and
            // the save stops either way.
            if (mBinding.wifiSwitch24.isChecked() && mBinding.wifiSwitch5.isChecked()) {
                if (ssid24g.startsWith(" ") || ssid5g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }
                if (TextUtils.equals(ssid24g, ssid5g)) {
                    if (isPH_CEN) {
                        if (!DetectedDataValidation.isComplexityMatches(pwd24g)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                            return;
                        }
                    }
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.tw_wifi_duplicate_ssid);
                    return;
                } else {
                    connect_ssid_24g = ssid24g;
                    connect_pwd_24g = pwd24g;
                    connect_ssid_5g = ssid5g;
                    connect_pwd_5g = pwd5g;
                    if (isPH_CEN) {
                        if (!DetectedDataValidation.isComplexityMatches(pwd24g)
                                || !DetectedDataValidation.isComplexityMatches(pwd5g)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                            return;
                        }
                    }
                    setWiFi(wifi_basic);
                    return;
                }
            } else if (mBinding.wifiSwitch24.isChecked()) {
                connect_ssid_24g = ssid24g;
                connect_pwd_24g = pwd24g;
                if (ssid24g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }
                if (isPH_CEN) {
                    if (!DetectedDataValidation.isComplexityMatches(pwd24g)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                        return;
                    }
                }
                setWiFi(wifi_basic);
                return;
            } else if (mBinding.wifiSwitch5.isChecked()) {
                connect_ssid_5g = ssid5g;
                connect_pwd_5g = pwd5g;
                if (ssid5g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }
                if (isPH_CEN) {
                    if (!DetectedDataValidation.isComplexityMatches(pwd5g)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                        return;
                    }
                }
                setWiFi(wifi_basic);
                return;
            } else {
                connect_ssid_24g = ssid24g;
                connect_pwd_24g = pwd24g;
                connect_ssid_5g = ssid5g;
                connect_pwd_5g = pwd5g;
                if (ssid24g.startsWith(" ") || ssid5g.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    return;
                }
                if (isPH_CEN) {
                    if (!DetectedDataValidation.isComplexityMatches(pwd24g)
                            || !DetectedDataValidation.isComplexityMatches(pwd5g)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                        return;
                    }
                }
                setWiFi(wifi_basic);
                return;
            }
        }
    }

    /**
     * submitData runs only from the confirm callback of the reboot dialog; declining sends
     * nothing.
     */
    private void setWiFi(UcMWifi.proto_wifi_basic basic) {
        LogUtil.d("保存wifi配置", "--" + basic.getWifiDetailCount());
        EMUtils.showRebootWiFiDialog(mContext, () -> {
            submitData(basic);
        });
    }

    /**
     * The saving popup is stored in mPopupWindow, which blocks back. setWiFiSuccess or
     * setWiFiFailed later updates this popup.
     */
    private void submitData(UcMWifi.proto_wifi_basic basic) {
        mPopupWindow = PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
        presenter.setWiFi(basic);
    }

    /**
     * Stores the dual state before refreshLayout reads it.
     */
    private void changeDual(CompoundButton buttonView, boolean isChecked) {
        openDual = isChecked;
        refreshLayout(true);
    }

    /**
     * Stores the tri state before refreshLayout(false) reads it.
     */
    private void changeTri(CompoundButton buttonView, boolean isChecked) {
        openTri = isChecked;
        refreshLayout(false);
    }

    /**
     * The band's settings show only while its switch is on.
     */
    private void change24(CompoundButton buttonView, boolean isChecked) {
        mBinding.ll24Setting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void change5(CompoundButton buttonView, boolean isChecked) {
        mBinding.ll5Setting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void change6(CompoundButton buttonView, boolean isChecked) {
        mBinding.ll6Setting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * The main switch controls the merged panel's settings.
     */
    private void changeMain(CompoundButton buttonView, boolean isChecked) {
        mBinding.llDualSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * index is the position in whichever list clickEncrypt displayed. In tri mode it indexes
     * encrypt6GList, and idx24G and idx5G follow it: "WPA3-SAE/WPA2-PSK" when non-zero, 0
     * otherwise. In both modes the password field hides when index equals noneIdx, which comes
     * from encryptList.
     */
    private void encryptDualListener(int index) {
        if (openTri) {
            idxDual = index;
            if (idxDual != 0) {
                idx5G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
                idx24G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
            } else {
                idx5G = 0;
                idx24G = 0;
            }
            mBinding.tvWifiEncryptDual.setText(encrypt6GList.get(idxDual));
            mBinding.wifiPwdLayoutDual.setVisibility(index == noneIdx ? View.GONE : View.VISIBLE);
            mPopDual.dismiss();
        } else {
            idxDual = index;
            mBinding.tvWifiEncryptDual.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idxDual));
            mBinding.wifiPwdLayoutDual.setVisibility(index == noneIdx ? View.GONE : View.VISIBLE);
            mPopDual.dismiss();
        }
    }

    /**
     * Stores the 2.4G choice. The password field hides when the choice is the "none" position.
     */
    private void encrypt24GListener(int index) {
        idx24G = index;
        mBinding.tvWifiEncrypt24g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx24G));
        mBinding.wifiPwdLayout24g.setVisibility(index == noneIdx ? View.GONE : View.VISIBLE);
        mPop24G.dismiss();
    }

    /**
     * Same as the 2.4G listener, for 5G.
     */
    private void encrypt5GListener(int index) {
        idx5G = index;
        mBinding.tvWifiEncrypt5g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx5G));
        mBinding.wifiPwdLayout5g.setVisibility(index == noneIdx ? View.GONE : View.VISIBLE);
        mPop5G.dismiss();
    }

    /**
     * The 6G password field hides when the displayed label equals "owe", ignoring case. The check
     * uses the label, not the raw option string.
     */
    private void encrypt6GListener(int index) {
        idx6G = index;
        mBinding.tvWifiEncrypt6g.setText(encrypt6GList.get(idx6G));
        mBinding.wifiPwdLayout6g.setVisibility(encrypt6GList.get(idx6G).equalsIgnoreCase("owe") ? View.GONE : View.VISIBLE);
        mPop6G.dismiss();
    }


    /**
     * Fills the form from the device response. The encryption label lists are built before any
     * index is used to read them. Merge switches are set after the per-band fields are filled,
     * because their listeners copy from those fields. A null protoWifiBasic hides the editor and
     * the save button and stops.
     */
    @Override
    public void getWiFiSuccess(Protocal0501Parser basicObj, String guest24gObj, String guest5gObj) {
        if (isFinishing())
            return;
        if (basicObj.protoWifiBasic == null) {
            mBinding.wifiLayout24g.setVisibility(View.GONE);
            mBinding.wifiLayout5g.setVisibility(View.GONE);
            mBinding.wifiLayoutDual.setVisibility(View.GONE);
            mBinding.btnSave.setVisibility(View.GONE);
            hideLoadingDialog();
            return;
        } else {
            hideLoadingDialog();
        }

        guest24g = guest24gObj;
        guest5g = guest5gObj;
        //初始化数据
        hasDual = basicObj.protoWifiBasic.hasDoubleBandBlend();
        hasTri = basicObj.protoWifiBasic.hasThreeBandBlend() && basicObj.wifiDetail.length >= 3;

        wifiBasic = basicObj;
        secOptions = basicObj.secOptions;
        getEncrypt(secOptions);

        mBinding.dualBandLayout.setVisibility(View.GONE);
        mBinding.triBandLayout.setVisibility(View.GONE);
        mBinding.wifiLayoutDual.setVisibility(View.GONE);
        //双频三频合一
        if (hasDual) {
            mBinding.dualBandLayout.setVisibility(View.VISIBLE);
            openDual = wifiBasic.protoWifiBasic.getDoubleBandBlend();
            mBinding.etWifiSsidDual.setText(wifiBasic.wifiDetail[0].ssid);
            mBinding.etWifiPwdDual.setText(wifiBasic.wifiDetail[0].passwd);
            // The merged panel starts from detail 0 and its security position in secOptions.
            int index = basicObj.secOptions.indexOf(wifiBasic.wifiDetail[0].sec);
            mBinding.wifiPwdLayoutDual.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            idxDual = index;
            mBinding.tvWifiEncryptDual.setText(encryptList.get(index));

            mBinding.wifiLayoutDual.setVisibility(openDual ? View.VISIBLE : View.GONE);
            mBinding.wifiLayout24g.setVisibility(openDual ? View.GONE : View.VISIBLE);
            mBinding.wifiLayout5g.setVisibility(openDual ? View.GONE : View.VISIBLE);

            // Tri support reads 6G options and labels; encrypt6GList is built only here.
            if (hasTri) {
                sec6GOptions = basicObj.sec6GOptions;
                get6GEncrypt(sec6GOptions);
                openTri = wifiBasic.protoWifiBasic.getThreeBandBlend();
                mBinding.etWifiSsidDual.setText(wifiBasic.wifiDetail[0].ssid);
                mBinding.etWifiPwdDual.setText(wifiBasic.wifiDetail[0].passwd);
                mBinding.dividerTri.setVisibility(View.VISIBLE);
                mBinding.triBandLayout.setVisibility(View.VISIBLE);
                if (openTri) {
                    // This local shadows the field: it holds the 6G position of detail 2's
                    // security, and idxDual takes it. The idx6G field is set further down.
                    int idx6G = basicObj.protoWifiBasic.getSec6OptionsList().indexOf(wifiBasic.wifiDetail[2].sec);
                    mBinding.wifiPwdLayoutDual.setVisibility(idx6G == 0 ? View.GONE : View.VISIBLE);
                    idxDual = idx6G;
                    LogUtil.d("pppppppppp", "" + idxDual);
                    mBinding.wifiLayoutDual.setVisibility(View.VISIBLE);
                    mBinding.wifiLayout24g.setVisibility(View.GONE);
                    mBinding.wifiLayout5g.setVisibility(View.GONE);
                }
            }
        }

        // The separate 6G panel shows only on tri-capable devices while tri mode is off.
        mBinding.wifiLayout6g.setVisibility(hasTri && !openTri ? View.VISIBLE : View.GONE);

        {
            // The 2.4G fields are always filled from detail 0, even in merged modes. The
            // refreshLayout calls fired by the switches below copy from these fields.
            mBinding.etWifiSsid24g.setText(wifiBasic.wifiDetail[0].ssid);
            mBinding.etWifiPwd24g.setText(wifiBasic.wifiDetail[0].passwd);
            int index = basicObj.secOptions.indexOf(wifiBasic.wifiDetail[0].sec);
            mBinding.wifiPwdLayout24g.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            idx24G = index;
            mBinding.tvWifiEncrypt24g.setText(encryptList.get(index));
            // A value of -100 means the device reports no switch for this band.
            has24Enable = wifiBasic.wifiDetail[0].enable != -100; //开关是否可用
            mBinding.wifiSwitch24.setVisibility(has24Enable ? View.VISIBLE : View.GONE);
            mBinding.llMainSwitch.setVisibility(has24Enable ? View.VISIBLE : View.GONE);
            if (has24Enable) mBinding.wifiSwitch24.setChecked(wifiBasic.wifiDetail[0].enable == 1); //开关状态
            // Settings stay visible unless the band has a switch and that switch is off.
            mBinding.ll24Setting.setVisibility(!mBinding.wifiSwitch24.isChecked() && has24Enable ? View.GONE : View.VISIBLE);
        }

        // The 5G fields are filled only when a second detail exists.
        if (wifiBasic.wifiDetail.length > 1) {
            mBinding.etWifiSsid5g.setText(wifiBasic.wifiDetail[1].ssid);
            mBinding.etWifiPwd5g.setText(wifiBasic.wifiDetail[1].passwd);
            mBinding.tvWifiEncrypt5g.setText(wifiBasic.wifiDetail[1].sec);
            int index = basicObj.secOptions.indexOf(wifiBasic.wifiDetail[1].sec);
            idx5G = index;
            mBinding.wifiPwdLayout5g.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvWifiEncrypt5g.setText(encryptList.get(index));
            has5Enable = wifiBasic.wifiDetail[1].enable != -100; //开关是否可用
            mBinding.wifiSwitch5.setVisibility(has5Enable ? View.VISIBLE : View.GONE);
            if (has5Enable) mBinding.wifiSwitch5.setChecked(wifiBasic.wifiDetail[1].enable == 1); //开关状态
            mBinding.ll5Setting.setVisibility(!mBinding.wifiSwitch5.isChecked() && has5Enable ? View.GONE : View.VISIBLE);
        }

        // The 6G fields are filled only when a third detail exists. They use the 6G option list
        // for the index.
        if (wifiBasic.wifiDetail.length > 2) {
            mBinding.etWifiSsid6g.setText(wifiBasic.wifiDetail[2].ssid);
            mBinding.etWifiPwd6g.setText(wifiBasic.wifiDetail[2].passwd);
            mBinding.tvWifiEncrypt6g.setText(wifiBasic.wifiDetail[2].sec);
            int index = basicObj.protoWifiBasic.getSec6OptionsList().indexOf(wifiBasic.wifiDetail[2].sec);
            idx6G = index;
            mBinding.tvWifiEncrypt6g.setText(encrypt6GList.get(index));
            has6Enable = wifiBasic.wifiDetail[2].enable != -100; //开关是否可用
            mBinding.wifiSwitch6.setVisibility(has6Enable ? View.VISIBLE : View.GONE);
            if (has6Enable) mBinding.wifiSwitch6.setChecked(wifiBasic.wifiDetail[2].enable == 1); //开关状态
            mBinding.ll6Setting.setVisibility(!mBinding.wifiSwitch6.isChecked() && has6Enable ? View.GONE : View.VISIBLE);
            mBinding.wifiPwdLayout6g.setVisibility(encrypt6GList.get(index).equalsIgnoreCase("owe") ? View.GONE : View.VISIBLE);
        }

        // Checking dualSwitch fires changeDual, so refreshLayout(true) copies the 2.4G SSID,
        // password and index into the merged panel.
        if (hasDual && openDual) {
            if (has24Enable)
                mBinding.wifiSwitchMain.setChecked(wifiBasic.wifiDetail[0].enable == 1); //主开关状态
            mBinding.llDualSetting.setVisibility(!mBinding.wifiSwitchMain.isChecked() && has24Enable ? View.GONE : View.VISIBLE);
            mBinding.dualSwitch.setChecked(openDual);
        }

        // Checking triSwitch fires changeTri. refreshLayout(false) then unchecks dualSwitch if it
        // is on, which cascades into refreshLayout(true), and finally loads the merged panel from
        // the 2.4G text and the 6G index set above.
        if (hasTri && openTri) {
            mBinding.wifiSwitchMain.setChecked(wifiBasic.wifiDetail[0].enable == 1); //主开关状态
            mBinding.llDualSetting.setVisibility(!mBinding.wifiSwitchMain.isChecked() && has24Enable ? View.GONE : View.VISIBLE);
            mBinding.triSwitch.setChecked(openTri);
        }

        // On the first response advanceList is null, so hasAdv24G and hasAdv5G become true and
        // convertAdvanceList builds every band. The per-band advanced links are hidden only when a
        // list already exists and dual mode is off.
        boolean hasAdvance = false;
        if (advanceList == null || openDual) {
            hasAdvance = true;
            hasAdv24G = true;
        } else {
            mBinding.tvAdvanceDual.setVisibility(View.GONE);
            mBinding.tvAdvance24g.setVisibility(View.GONE);
        }

        if (advanceList == null || openDual) {
            hasAdvance = true;
            hasAdv5G = true;
        } else {
            mBinding.tvAdvance5g.setVisibility(View.GONE);
        }

        if (advanceList == null) {
            hasAdvance = true;
        } else {
            mBinding.tvAdvance6g.setVisibility(View.GONE);
        }

        if (hasAdvance)
            convertAdvanceList();
    }

    /**
     * Builds the advanced settings from the response option lists and detail entries. A channelIdx
     * is the list position plus 1, so 0 means automatic. Example: choices [1, 6, 11] with channel
     * 6 give idx 2; channel 0 is not in the list and gives 0. For automatic channels, the channel
     * shown is cur_channel. Bandwidth and mode positions fall back to 0 when the value is not
     * found.
     */
    private void convertAdvanceList() {
        advanceList = new WiFiAdvanceActivity.AdvanceList();
        UcMWifi.proto_wifi_basic basic = wifiBasic.protoWifiBasic;
        if (hasAdv24G) {
            WiFiAdvanceActivity.Advance24GInfo info = new WiFiAdvanceActivity.Advance24GInfo();
            info.channelList = getListInt(basic.getChannelChoice2List());
            info.netModeList = getListString(basic.getModeOption2List());
            info.bandList = getListString(basic.getBandwidthOption2List());
            info.isHide = wifiBasic.wifiDetail[0].sside_hide == 1;
            info.channelIdx = basic.getChannelChoice2List().indexOf(wifiBasic.wifiDetail[0].channel)+1;
            info.channel = wifiBasic.wifiDetail[0].channel == 0 ? wifiBasic.wifiDetail[0].cur_channel : wifiBasic.wifiDetail[0].channel;
            info.isAutoChannel = wifiBasic.wifiDetail[0].channel == 0;
            info.lastChannel = info.channel;
            info.netModeIdx = basic.getModeOption2List().indexOf(wifiBasic.wifiDetail[0].net_mode);
            info.bandIdx = basic.getBandwidthOption2List().indexOf(wifiBasic.wifiDetail[0].bandwidth);
            if (info.bandIdx == -1) info.bandIdx = 0;
            if (info.netModeIdx == -1) info.netModeIdx = 0;
            advanceList.advance24GInfo = info;
        }

        if (hasAdv5G) {
            WiFiAdvanceActivity.Advance5GInfo info = new WiFiAdvanceActivity.Advance5GInfo();
            // 5G channels are grouped by bandwidth option position, so bandIdx selects the list to
            // search.
            info.channelMap = get5GChannel(wifiBasic.protoWifiBasic.getChannelChoice5List());
            info.netModeList = getListString(wifiBasic.protoWifiBasic.getModeOption5List());
            info.bandList = getListString(wifiBasic.protoWifiBasic.getBandwidthOption5List());
            info.isHide = wifiBasic.wifiDetail[1].sside_hide == 1;
            info.isAutoChannel = wifiBasic.wifiDetail[1].channel == 0;
            info.netModeIdx = basic.getModeOption5List().indexOf(wifiBasic.wifiDetail[1].net_mode);
            info.bandIdx = basic.getBandwidthOption5List().indexOf(wifiBasic.wifiDetail[1].bandwidth);
            if (info.bandIdx == -1) info.bandIdx = 0;
            if (info.netModeIdx == -1) info.netModeIdx = 0;
            // A bandIdx equal to the map size means the chosen bandwidth has no list of its own.
            // The sorted union of all lists is searched instead. Example: 3 lists (keys 0 to 2)
            // and bandIdx 3 use the union.
            if (info.bandIdx == info.channelMap.size()) {
                info.channelIdx = initChannelList(info).indexOf(String.valueOf(wifiBasic.wifiDetail[1].channel)) + 1;
            } else {
                info.channelIdx = info.channelMap.get(info.bandIdx).indexOf(String.valueOf(wifiBasic.wifiDetail[1].channel)) + 1;
            }
            info.channel = wifiBasic.wifiDetail[1].channel == 0 ? wifiBasic.wifiDetail[1].cur_channel : wifiBasic.wifiDetail[1].channel;
            info.lastChannel = info.channel;
            advanceList.advance5GInfo = info;
        }

        // A hidden flag shared by the merged modes, taken from the 2.4G detail.
        advanceList.isHide = wifiBasic.wifiDetail[0].sside_hide == 1;

        if (hasTri) {
            WiFiAdvanceActivity.Advance5GInfo info = new WiFiAdvanceActivity.Advance5GInfo();
            info.channelMap = get6GChannel(wifiBasic.protoWifiBasic.getChannelChoice6List());
            info.netModeList = getListString(wifiBasic.protoWifiBasic.getModeOption6List());
            info.bandList = getListString(wifiBasic.protoWifiBasic.getBandwidthOption6List());
            info.isHide = wifiBasic.wifiDetail[2].sside_hide == 1;
            info.isAutoChannel = wifiBasic.wifiDetail[2].channel == 0;
            info.netModeIdx = basic.getModeOption6List().indexOf(wifiBasic.wifiDetail[2].net_mode);
            info.bandIdx = basic.getBandwidthOption6List().indexOf(wifiBasic.wifiDetail[2].bandwidth);
            // hasPSC tells the advanced screen whether the device reported a PSC setting at all.
            if (basic.hasEnablepsc()) {
                info.enablePSC = basic.getEnablepsc();
                info.hasPSC = true;
            } else {
                info.hasPSC = false;
            }
            if (info.bandIdx == -1) info.bandIdx = 0;
            if (info.netModeIdx == -1) info.netModeIdx = 0;
            if (info.bandIdx == info.channelMap.size()) {
                info.channelIdx = initChannelList(info).indexOf(String.valueOf(wifiBasic.wifiDetail[2].channel)) + 1;
            } else {
                // An automatic 6G channel forces channelIdx to 0 without searching the list.
                info.channelIdx = info.isAutoChannel ? 0 : info.channelMap.get(info.bandIdx).indexOf(String.valueOf(wifiBasic.wifiDetail[2].channel)) + 1;
            }
            info.channel = wifiBasic.wifiDetail[2].channel == 0 ? wifiBasic.wifiDetail[2].cur_channel : wifiBasic.wifiDetail[2].channel;
            info.lastChannel = info.channel;
            advanceList.advance6GInfo = info;
        }
    }

    /**
     * Collects every channel from all bandwidth lists as integers, drops duplicates through the
     * set, and builds an ascending string list through addList. Example: {0:["36","40"],
     * 1:["40","149"]} gives ["36","40","149"].
     */
    private List<String> initChannelList(WiFiAdvanceActivity.Advance5GInfo info) {
        Set<Integer> set = new HashSet<>();

        for (Map.Entry<Integer, List<String>> entry : info.channelMap.entrySet()) {
            for (String channel : entry.getValue()) {
                set.add(Integer.parseInt(channel));
            }
        }

        List<String> channelList = new ArrayList<>(set.size());
        for (int item : set) {
            addList(channelList, item);
        }
        return channelList;
    }

    /**
     * Insertion sort step: inserts before the first element greater than item, or appends when
     * there is none. Example: ["36","149"] plus 40 gives ["36","40","149"].
     */
    private void addList(List<String> channelList, Integer item) {
        int index = -1;
        for (int i = 0; i < channelList.size(); i++) {
            if (Integer.parseInt(channelList.get(i)) > item) {
                index = i;
                break;
            }
        }
        if (index == -1)
            channelList.add(String.valueOf(item));
        else
            channelList.add(index, String.valueOf(item));
    }

    /**
     * Converts each channel number to its decimal string, keeping the order.
     */
    private List<String> getListInt(List<Integer> data) {
        List<String> list = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            list.add(String.valueOf(data.get(i)));
        }
        return list;
    }

    /**
     * Copies into a new ArrayList, so the advanced info holds its own list instead of the
     * response's.
     */
    private List<String> getListString(List<String> data) {
        List<String> list = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i));
        }
        return list;
    }

    /**
     * Maps each option's position to its channel strings. The keys match bandwidth option
     * positions, which convertAdvanceList looks up by bandIdx. Example: options [36, 40] and [36]
     * give {0:["36","40"], 1:["36"]}.
     */
    private Map<Integer, List<String>> get5GChannel(List<UcMWifi.channel_5_option> data) {
        Map<Integer, List<String>> map = new HashMap<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            UcMWifi.channel_5_option option = data.get(i);
            List<String> list = new ArrayList<>(option.getChannelChoice5Count());
            for (Integer item : option.getChannelChoice5List()) {
                list.add(String.valueOf(item));
            }
            map.put(i, list);
        }
        return map;
    }

    /**
     * Same grouping as get5GChannel, for the 6G channel options.
     */
    private Map<Integer, List<String>> get6GChannel(List<UcMWifi.channel_6_option> data) {
        Map<Integer, List<String>> map = new HashMap<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            UcMWifi.channel_6_option option = data.get(i);
            List<String> list = new ArrayList<>(option.getChannelChoice6Count());
            for (Integer item : option.getChannelChoice6List()) {
                list.add(String.valueOf(item));
            }
            map.put(i, list);
        }
        return map;
    }

    /**
     * Opens the advanced screen for the clicked band, carrying advanceList as an extra. The result
     * comes back through onActivityResult. Nothing opens after a load failure or when isClickFlag
     * returns false. Layout types: merged gives 4 in tri mode and 0 otherwise; 2.4G gives 1, 5G
     * gives 2 and 6G gives 3.
     */
    private void clickAdvance(View v) {
        if (isFailed || !isClickFlag())
            return;
        Intent intent = new Intent(mContext, WiFiAdvanceActivity.class);
        int vId = v.getId();
        if (vId == R.id.tv_advance_dual) {
            if (openTri) {
                intent.putExtra("key_layout_type", 4);
            } else {
                intent.putExtra("key_layout_type", 0);
            }
        } else if (vId == R.id.tv_advance_24g) {
            intent.putExtra("key_layout_type", 1);
        } else if (vId == R.id.tv_advance_5g) {
            intent.putExtra("key_layout_type", 2);
        } else if (vId == R.id.tv_advance_6g) {
            intent.putExtra("key_layout_type", 3);
        }
        intent.putExtra("key_advance_list", advanceList);
        startActivityForResult(intent, WiFiAdvanceActivity.KEY_ADVANCE_REQ);
    }

    /**
     * Opens the security picker for the clicked field, with its current index preselected. The
     * merged picker shows 6G labels in tri mode and encryptList labels otherwise. For Rtk and MX3
     * models, the 2.4G list and the non-tri merged list drop entries containing "WPA3".
     */
    private void clickEncrypt(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_wifi_encrypt_dual) {
            Utils.hideSofe((Activity) mContext);
            if (!openTri) {
                if (isRtk || isMX3) {
                    List<String> list = new ArrayList<>();
                    for (String item : encryptList) {
                        if (!item.contains("WPA3"))
                            list.add(item);
                    }
                    mPopDual = DialogUtils.showSelectPop(null, mContext, mVHData, 0, list, idxDual, this::encryptDualListener);
                } else {
                    mPopDual = DialogUtils.showSelectPop(null, mContext, mVHData, 0, encryptList, idxDual, this::encryptDualListener);
                }
            } else {
                mPopDual = DialogUtils.showSelectPop(null, mContext, mVHData, 0, encrypt6GList, idxDual, this::encryptDualListener);
            }
        } else if (vId == R.id.tv_wifi_encrypt_24g) {
            if (isRtk || isMX3) {
                List<String> list = new ArrayList<>();
                for (String item : encryptList) {
                    if (!item.contains("WPA3"))
                        list.add(item);
                }
                mPop24G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, list, idx24G, this::encrypt24GListener);
            } else {
                mPop24G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, encryptList, idx24G, this::encrypt24GListener);
            }
        } else if (vId == R.id.tv_wifi_encrypt_5g) {
            mPop5G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, encryptList, idx5G, this::encrypt5GListener);
        } else if (vId == R.id.tv_wifi_encrypt_6g) {
            mPop6G = DialogUtils.showSelectPop(null, mContext, mVHData, 0, encrypt6GList, idx6G, this::encrypt6GListener);
        }
    }


    /**
     * changeDual is true when called from the dual switch and false when called from the tri
     * switch. Turning dual off copies the merged values into 2.4G and 5G, adding "_5G" to the 5G
     * SSID (e.g. "Home" becomes "Home_5G"). Turning dual on first unchecks tri when supported,
     * then copies 2.4G into the merged panel.
     */
    private void refreshLayout(boolean changeDual) {
        LogUtil.i(TAG, "refreshLayout" + openDual);
        if (changeDual) {
            mBinding.wifiLayoutDual.setVisibility(openDual ? View.VISIBLE : View.GONE);
            mBinding.wifiLayout24g.setVisibility(openDual ? View.GONE : View.VISIBLE);
            mBinding.wifiLayout5g.setVisibility(openDual ? View.GONE : View.VISIBLE);

            if (!openDual) {
                mBinding.etWifiSsid24g.setText(mBinding.etWifiSsidDual.getText().toString());
                mBinding.etWifiPwd24g.setText(mBinding.etWifiPwdDual.getText().toString());
                mBinding.wifiPwdLayout24g.setVisibility(mBinding.wifiPwdLayoutDual.getVisibility());
                idx24G = idxDual;
                mBinding.tvWifiEncrypt24g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx24G));

                mBinding.etWifiSsid5g.setText(mBinding.etWifiSsidDual.getText().toString() + "_5G");
                mBinding.etWifiPwd5g.setText(mBinding.etWifiPwdDual.getText().toString());
                mBinding.wifiPwdLayout5g.setVisibility(mBinding.wifiPwdLayoutDual.getVisibility());
                idx5G = idxDual;
                mBinding.tvWifiEncrypt5g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx5G));
            } else {
                // Unchecking tri fires changeTri and runs refreshLayout(false) before the copy
                // below. openDual is already true, so that nested call skips its 2.4G and 5G
                // restore.
                if (hasTri) {
                    mBinding.triSwitch.setChecked(false);
                }
                mBinding.etWifiSsidDual.setText(mBinding.etWifiSsid24g.getText().toString());
                mBinding.etWifiPwdDual.setText(mBinding.etWifiPwd24g.getText().toString());
                mBinding.wifiPwdLayoutDual.setVisibility(mBinding.wifiPwdLayout24g.getVisibility());
                idxDual = idx24G;
                mBinding.tvWifiEncryptDual.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idxDual));
            }
        } else {
            // Tri turned off: the 2.4G and 5G panels are restored only when dual is also off. A
            // non-zero merged index maps both bands to "WPA3-SAE/WPA2-PSK". 6G then takes idxDual,
            // and the merged SSID with "_6G" appended.
            if (!openTri) {
                if (!openDual) {
                    mBinding.wifiLayoutDual.setVisibility(View.GONE);
                    mBinding.wifiLayout24g.setVisibility(View.VISIBLE);
                    mBinding.wifiLayout5g.setVisibility(View.VISIBLE);

                    mBinding.etWifiSsid24g.setText(mBinding.etWifiSsidDual.getText().toString());
                    mBinding.etWifiPwd24g.setText(mBinding.etWifiPwdDual.getText().toString());
                    mBinding.wifiPwdLayout24g.setVisibility(mBinding.wifiPwdLayoutDual.getVisibility());

                    if (idxDual != 0) {
                        idx5G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
                        idx24G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
                    } else {
                        idx5G = 0;
                        idx24G = 0;
                    }
                    mBinding.tvWifiEncrypt24g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx24G));


                    mBinding.etWifiSsid5g.setText(mBinding.etWifiSsidDual.getText().toString() + "_5G");
                    mBinding.etWifiPwd5g.setText(mBinding.etWifiPwdDual.getText().toString());
                    mBinding.wifiPwdLayout5g.setVisibility(mBinding.wifiPwdLayoutDual.getVisibility());
                }
                idx6G = idxDual;
                mBinding.wifiLayout6g.setVisibility(View.VISIBLE);
                mBinding.tvWifiEncrypt5g.setText(ObjectUtils.isEmpty(encryptList) ? "" : encryptList.get(idx5G));

                mBinding.etWifiSsid6g.setText(mBinding.etWifiSsidDual.getText().toString() + "_6G");
                mBinding.etWifiPwd6g.setText(mBinding.etWifiPwdDual.getText().toString());
                mBinding.wifiPwdLayout6g.setVisibility(idx6G == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvWifiEncrypt6g.setText(encrypt6GList.get(idx6G));
            } else {
                // Unchecking dual here fires changeDual, which copies the merged values into the
                // separate panels before the merged panel is reloaded below.
                if (openDual) {
                    mBinding.dualSwitch.setChecked(false);
                }
                // 2.4G and 5G follow the 6G choice: "WPA3-SAE/WPA2-PSK" when it is non-zero, open
                // otherwise.
                if (idx6G != 0) {
                    idx5G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
                    idx24G = secOptions.indexOf("WPA3-SAE/WPA2-PSK");
                } else {
                    idx5G = 0;
                    idx24G = 0;
                }

                idxDual = idx6G;
                mBinding.wifiLayoutDual.setVisibility(View.VISIBLE);
                mBinding.wifiLayout24g.setVisibility(View.GONE);
                mBinding.wifiLayout5g.setVisibility(View.GONE);
                mBinding.wifiLayout6g.setVisibility(View.GONE);

                mBinding.etWifiSsidDual.setText(mBinding.etWifiSsid24g.getText().toString());
                mBinding.etWifiPwdDual.setText(mBinding.etWifiPwd24g.getText().toString());
                mBinding.wifiPwdLayoutDual.setVisibility(idxDual == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvWifiEncryptDual.setText(encrypt6GList.get(idxDual));
                LogUtil.d("pppppppppp--", "" + idx6G);
            }
        }
    }

    /**
     * Hides every advanced link and sets isFailed, since no advanceList was built for the advanced
     * screen to edit.
     */
    @Override
    public void getWiFiFailed(int error) {
        if (isFinishing())
            return;
        isFailed = true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_common_get_fail);
        mBinding.tvAdvanceDual.setVisibility(View.GONE);
        mBinding.tvAdvance24g.setVisibility(View.GONE);
        mBinding.tvAdvance5g.setVisibility(View.GONE);
        mBinding.tvAdvance6g.setVisibility(View.GONE);
    }

    /**
     * On a local link the success popup waits 5000 ms on API 29 and above, or 1000 ms below. After
     * one more second connectAsync rejoins the router. That inner timer has no observeOn, so
     * connectAsync runs on RxJava's computation scheduler. Remotely, the popup simply closes with
     * success.
     */
    @Override
    public void setWiFiSuccess() {
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            int timeOut = Build.VERSION.SDK_INT >= 29 ? 5000 : 1000;
            Observable.timer(timeOut, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (!isFinishing()) {
                    PopUtils.changeSuccessPop(true, com.obrelor.resource.R.string.common_save_success);
                    Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(l -> {
                        connectAsync();
                    });
                }
            });
        } else {
            PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_save_success);//成功
        }
    }

    /**
     * Adds network configs for the recorded 2.4G and 5G credentials, skipping empty SSIDs; 6G is
     * not included. Type 3 is passed when a password exists and type 1 otherwise. The SSID and
     * password lists stay in matching order for reconnectWiFiAsync.
     */
    private void connectAsync() {
        List<String> ssidList = new ArrayList<>();
        List<String> pwdList = new ArrayList<>();
        mWiFiUtil = new WiFiUtil(mContext);
        mWiFiUtil.startScan();

        // These may still be null when the matching band was never recorded; length() below needs
        // a non-null value.
        if (connect_pwd_24g == null) connect_pwd_24g = "";
        if (connect_pwd_5g == null) connect_pwd_5g = "";

        if (!TextUtils.isEmpty(connect_ssid_24g)) {
            mWiFiUtil.addNetWork(mWiFiUtil.createWifiInfo(connect_ssid_24g, connect_pwd_24g, connect_pwd_24g.length() > 0 ? 3 : 1));
            ssidList.add(connect_ssid_24g);
            pwdList.add(connect_pwd_24g);
        }

        if (!TextUtils.isEmpty(connect_ssid_5g)) {
            mWiFiUtil.addNetWork(mWiFiUtil.createWifiInfo(connect_ssid_5g, connect_pwd_5g, connect_pwd_5g.length() > 0 ? 3 : 1));
            ssidList.add(connect_ssid_5g);
            pwdList.add(connect_pwd_5g);
        }

        PopUtils.changeSuccessPop(false, com.obrelor.resource.R.string.wifi_connecting_again);
        mWiFiUtil.reconnectWiFiAsync(ssidList, pwdList, new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_connect_successfully);
            }

            // After 500 ms on the main thread, a manual-connect dialog is shown with the 2.4G
            // credentials. onResume closes it.
            @Override
            public void failure(int error) {
                PopUtils.hideSavePop();//等一会儿再提示
                isConnect = true;
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    wifiDialog = EMUtils.showDialogWiFi(mContext, false, getString(com.obrelor.resource.R.string.common_connect_failed), connect_ssid_24g, connect_pwd_24g);
                    wifiDialog.show();
                });
            }
        });
    }

    @Override
    public void setWiFiFailed(int code) {
        if (isFinishing())
            return;
        PopUtils.changeFailurePop(com.obrelor.resource.R.string.common_save_failed);//失败
    }


    @Override
    public void setPresenter(WiFiContract.IPresenter iPresenter) {
    }


    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * Back is ignored while the saving popup is showing.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showHelpInfo() {
        mBinding.mxPhStrongPwdHelp.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHelpInfo() {
        mBinding.mxPhStrongPwdHelp.getRoot().setVisibility(View.GONE);
    }

    /**
     * Sets the PH_CEN flag used by clickSave's complexity checks and toggles the strong-password
     * help to match.
     */
    @Override
    public void setPH_Sign(boolean PH_CEN) {
        isPH_CEN = PH_CEN;
        if (isPH_CEN) {
            showHelpInfo();
        } else {
            hideHelpInfo();
        }
    }

    /**
     * Like the null-data path in getWiFiSuccess: hides the band panels and the save button, then
     * hides the loading dialog.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (isFinishing())
            return;
        mBinding.wifiLayout24g.setVisibility(View.GONE);
        mBinding.wifiLayout5g.setVisibility(View.GONE);
        mBinding.dualBandLayout.setVisibility(View.GONE);
        mBinding.btnSave.setVisibility(View.GONE);
        hideLoadingDialog();
    }

    /**
     * advanceList is replaced only when the advanced screen returns KEY_ADVANCE_RES; any other
     * result keeps the previous list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WiFiAdvanceActivity.KEY_ADVANCE_REQ) {
            if (resultCode == WiFiAdvanceActivity.KEY_ADVANCE_RES) {
                advanceList = (WiFiAdvanceActivity.AdvanceList) data.getSerializableExtra("key_advance_list");
            }
        }
    }

    /**
     * Builds encryptList by lowercasing each option and matching it against the known names, then
     * finds noneIdx. Unrecognized options add no label. noneIdx takes the first "none" label and
     * keeps its previous value when there is none.
     */
    private void getEncrypt(ArrayList<String> secOptions) {
        encryptList = new ArrayList<>(secOptions.size());
        for (int i = 0; i < secOptions.size(); i++) {
            if (secOptions.get(i).toLowerCase().equals(none)) {
                encryptList.add(encryptArrays[0]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa)) {
                encryptList.add(encryptArrays[1]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa2)) {
                encryptList.add(encryptArrays[2]);
            } else if (secOptions.get(i).toLowerCase().equals(wpawpa2) || secOptions.get(i).toLowerCase().equals(wpa_wpa2)) {
                encryptList.add(encryptArrays[3]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3)) {
                encryptList.add(encryptArrays[4]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3wpa2)) {
                encryptList.add(encryptArrays[5]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3sae)) {
                encryptList.add(encryptArrays[6]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3_wpa2)) {
                encryptList.add(encryptArrays[7]);
            } else if (secOptions.get(i).toLowerCase().equals(owe)) {
                encryptList.add(encryptArrays[8]);
            }
        }

        for (int i = 0; i < encryptList.size(); i++) {
            if (encryptList.get(i).equals(encryptArrays[0])) {
                noneIdx = i;
                break;
            }
        }

        LogUtil.d(TAG, "encrypt:" + encryptList);
    }

    /**
     * Same mapping as getEncrypt, for the 6G options. No "none" position is tracked.
     */
    private void get6GEncrypt(ArrayList<String> secOptions) {
        encrypt6GList = new ArrayList<>(secOptions.size());
        for (int i = 0; i < secOptions.size(); i++) {
            if (secOptions.get(i).toLowerCase().equals(none)) {
                encrypt6GList.add(encryptArrays[0]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa)) {
                encrypt6GList.add(encryptArrays[1]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa2)) {
                encrypt6GList.add(encryptArrays[2]);
            } else if (secOptions.get(i).toLowerCase().equals(wpawpa2) || secOptions.get(i).toLowerCase().equals(wpa_wpa2)) {
                encrypt6GList.add(encryptArrays[3]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3)) {
                encrypt6GList.add(encryptArrays[4]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3wpa2)) {
                encrypt6GList.add(encryptArrays[5]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3sae)) {
                encrypt6GList.add(encryptArrays[6]);
            } else if (secOptions.get(i).toLowerCase().equals(wpa3_wpa2)) {
                encrypt6GList.add(encryptArrays[7]);
            } else if (secOptions.get(i).toLowerCase().equals(owe)) {
                encrypt6GList.add(encryptArrays[8]);
            }
        }

        LogUtil.d(TAG, "encrypt6g:" + encrypt6GList);
    }

    /**
     * Field filters are created with the instance, so they already exist when initView runs from
     * onCreate. The 2.4G SSID is capped at 29 through Utils.editTextFilter.
     */
    private InputFilter filter2g = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.editTextFilter(29, source, start, end, dest);
        }
    };

    /**
     * The 5G SSID is capped at 32 through Utils.editTextFilter.
     */
    private InputFilter filter5g = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return Utils.editTextFilter(32, source, start, end, dest);
        }
    };
}
