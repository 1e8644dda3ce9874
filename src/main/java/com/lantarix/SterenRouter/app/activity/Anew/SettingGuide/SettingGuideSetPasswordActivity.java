/*
 * Collects a new Wi-Fi name, Wi-Fi password and router admin password during the setup guide and
 * pushes them to the router. On creation it fetches the current Wi-Fi settings, which fill the
 * form and are kept in wifiInfoParser as the template for the update. Tapping the complete button
 * builds wifiBasicRequest from that template and the form, then runs a fixed callback chain: set
 * the time zone, change the admin password, log in again on success, then write the Wi-Fi
 * settings. Only the Wi-Fi write decides the outcome shown to the user.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

/**
 * 设置路由器名称和路由器密码
 * <p>
 */

public class SettingGuideSetPasswordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_wifi_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.id_setting_guide_wifi_paw)
    DisplayPasswordEditText mWifiPaw;
    @Bind(R.id.id_setting_guide_manage_paw)
    DisplayPasswordEditText mManagePaw;
    @Bind(R.id.id_seeting_guide_complete)
    Button mCompleteButton;
    @Bind(R.id.id_setting_guide_magnager_password_item)
    LinearLayout mMagnagerPasswordItem;
    @Bind(R.id.id_password_same_check)
    CheckBox mSameCheckButton;
    @Bind(R.id.tv_prefix)
    TextView tvPrefix;
    private WiFiUtil wiFiUtil;
    private WifiManager mWifiManager;
    private int networkId;
    /**
     * Prefix reported by the router for the SSID. It is shown in tvPrefix and put in front of the
     * edited name on save, and stays empty until the Wi-Fi info arrives.
     */
    private String prefix = "";
    /**
     * Set when a save begins so that repeated taps on the complete button start no second chain.
     * Every early return and the Wi-Fi write failure clear it, while the success path leaves it
     * set.
     */
    private boolean isDouble = false;

    /**
     * ButterKnife.bind must run after setContentView and before any bound view is touched. The
     * Wi-Fi info request is asynchronous, so the form stays empty and wifiInfoParser stays null
     * until its callback runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_set_password);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.router_guide_wifi_title);
        btnBack.setOnClickListener(this);
        mCompleteButton.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        requestWifiInfo();
        // Each tap flips the admin password row between visible and gone, based on the row's
        // current visibility rather than on the check state.
        mSameCheckButton.setOnClickListener(v -> mMagnagerPasswordItem.setVisibility(mMagnagerPasswordItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        wiFiUtil = new WiFiUtil(this);
        networkId = wiFiUtil.getNetworkId();
        mWifiManager = (WifiManager) getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard from whichever view has focus before either button is handled.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.id_seeting_guide_complete:

                // Only the first tap starts a save; see isDouble.
                if (!isDouble) {
                    isDouble = true;
                    // In work mode 1, on one of the three listed models, the WAN is first switched
                    // to dynamic. That request is not awaited, and its result is ignored.
                    boolean isApModel = application.getBasicInfo().work_mode == 1;
                    String model = application.getBasicInfo().model;
                    boolean isFiveG = model.equalsIgnoreCase("4g09") || model.equalsIgnoreCase("4g06") || model.equalsIgnoreCase("4g03");
                    if (isApModel && isFiveG) {
                        setWanDynamic();
                    }
                    /**
                     *更新路由器密码和WiFi密码
                     */

                    initWiFiInfo();
                }
                break;
        }
    }

    /**
     * The Wi-Fi info callback first fills this with the current Wi-Fi password. initWiFiInfo then
     * replaces it with the stored login password for this router's serial number before it is sent
     * as the old admin password.
     */
    String oldPassword;
    String newPassword;
    String wifiSsid, wifiPassword;

    /**
     * Builds wifiBasicRequest from the fetched template and the form, then starts the save chain.
     * It returns early, clearing isDouble, if the Wi-Fi info has not arrived, if basic info is
     * null, or if validation fails.
     */
    private void initWiFiInfo() {
        if (wifiInfoParser == null) {
            isDouble = false;
            return;
        }
        String pswd = "";
        // With the box checked, the Wi-Fi password doubles as the admin password and the manager
        // field is ignored.
        pswd = mSameCheckButton.isChecked() ?
                mWifiPaw.getText().toString() : mManagePaw.getText().toString();
        if (application.getBasicInfo() == null) {
            isDouble = false;
            return;
        }
        oldPassword = SharedPreferencesUtils.getSharedPrefrences("login", application.getBasicInfo().sn);
        int[] titles = {R.string.router_toolbox_modify_pwd, R.string.router_toolbox_modify_pwd_confirm};
        String[] contents = {pswd, pswd};

        //获取路由器管理密码
        newPassword = mSameCheckButton.isChecked() ? mWifiPaw.getText().toString() : mManagePaw.getText().toString();
        // Entry 0 serves as the 2.4 GHz template, and entry 1, when exactly two exist, as the 5
        // GHz one.
        UcMWifi.proto_wifi_detail wifiDetial = wifiInfoParser.protoWifiBasic.getWifiDetail(0);
        UcMWifi.proto_wifi_detail dualBandDetail = null;
        if (wifiInfoParser.protoWifiBasic.getWifiDetailCount() == 2) {
            dualBandDetail = wifiInfoParser.protoWifiBasic.getWifiDetail(1);
        }
        // Rebuilds the full name: with prefix "ABC_" and the field holding "Home", the SSID sent
        // is "ABC_Home".
        String ssid = prefix + mWifiSsid.getText().toString();
        wifiSsid = ssid;
        wifiPassword = mWifiPaw.getText().toString();
        int[] wifiSettingTitles = {R.string.wifi_ssid, R.string.wifi_password};
        String[] wifiSettingContents = {ssid, wifiPassword};
        //判断配置的 Wi-Fi 密码是否合法时，如果复选框勾选，则不需要检测路由器管理密码
        if (!DetectedDataValidation.verifySettingGuidePassword(ssid, 29, wifiPassword, pswd, mSameCheckButton.isChecked())) {
            isDouble = false;
            return;
        }
        UcMWifi.proto_wifi_detail wifi2G;
        // When the parsed enable value is -100, the template's enable field is kept as is;
        // otherwise the band is forced on. SSID, password, type and a visible SSID are set in both
        // cases.
        if (wifiInfoParser.wifiDetail[0].enable == -100) {
            wifi2G = wifiDetial.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(ssid).setPasswd(wifiPassword)
                    .setSsidHide(0).build();
        } else {
            wifi2G = wifiDetial.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(ssid).setEnable(1).setPasswd(wifiPassword)
                    .setSsidHide(0).build();
        }
        // Security is set only when the router reported security options: an empty password gives
        // "NONE", and any other password gives "WPA/WPA2-PSK".
        if (wifiInfoParser.secOptions.size() > 0) {
            wifi2G = wifi2G.toBuilder().setSec(wifiPassword.equals("") ? "NONE" : "WPA/WPA2-PSK")
                    .setSsidHide(0)
                    .build();
        }
        wifi2G = wifi2G.toBuilder().setSsidHide(0).build();
        // The second band gets the same steps as the 2.4 GHz entry, applied to the second template
        // entry.
        if (wifiInfoParser.wifiDetail.length == 2) {
            UcMWifi.proto_wifi_detail wifi5G;
            if (wifiInfoParser.wifiDetail[1].enable == -100) {
                wifi5G = dualBandDetail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid).setPasswd(wifiPassword)
                        .setSsidHide(0).build();
            } else {
                wifi5G = dualBandDetail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid).setEnable(1).setPasswd(wifiPassword)
                        .setSsidHide(0).build();
            }
            if (wifiInfoParser.secOptions.size() > 0) {
                wifi5G = wifi5G.toBuilder().setSec(wifiPassword.equals("") ? "NONE" : "WPA/WPA2-PSK")
                        .setSsidHide(0).build();

            }
            wifi5G = wifi5G.toBuilder().setSsidHide(0).build();

            // With band blending present and on, the second entry is the 5 GHz entry with its name
            // and password set again, and the blend flag is sent. Otherwise both bands go as
            // separate entries with no blend flag.
            if (wifiInfoParser.protoWifiBasic.hasDoubleBandBlend() && wifiInfoParser.isDoubleBandBlend) {
                UcMWifi.proto_wifi_detail wifiBlend = wifi5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid).setPasswd(wifiPassword).setSsidHide(0).build();
                wifiBasicRequest = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi2G).setDoubleBandBlend(wifiInfoParser.isDoubleBandBlend).addWifiDetail(wifiBlend).build();
            } else
                wifiBasicRequest = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi2G).addWifiDetail(wifi5G).build();
        } else {
            // A single-band router gets only the 2.4 GHz entry.
            wifiBasicRequest = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi2G).build();
        }
        showSaveDialog();
        // The time zone is sent first. Success and failure both continue to the admin password
        // change, so a time zone error never stops the save.
        requestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                saveManagePaw();
            }

            @Override
            public void onFailure(int respCode) {
                saveManagePaw();
            }
        });
    }

    /**
     * Changes the admin user's password. On success it logs in again with the new password before
     * the Wi-Fi write; on failure it goes straight to the Wi-Fi write.
     */
    private void saveManagePaw() {
        requestService.requestUpdatePwd("admin", oldPassword, newPassword, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                LoginRouter(newPassword);
            }

            @Override
            public void onFailure(int respCode) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Logs in again with the new password; either outcome continues to the Wi-Fi write.
     */
    private void LoginRouter(String newpassword) {
        requestService.requestLoginRouter("admin", newpassword, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                saveWifiPassword();
            }

            @Override
            public void onFailure(int respCode) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Last step of the chain, and the only one whose result reaches the user.
     */
    private void saveWifiPassword() {
        requestService.setWifiBasic(wifiBasicRequest, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                hideSaveDialog();
                // Clears the wizard's connection type and its PPPoE and static entries, then marks
                // the guide done on the cached basic info.
                application.setConnectionType(-1);
                application.SetWizardPppoe("", "");
                application.SetWizardStatic("", "", "", "", "");
                application.getBasicInfo().guide_done = 1;

                // The new name and password are stored locally under "wifi" only after the router
                // accepts them.
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "ssid", wifiSsid);
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "password", wifiPassword);

                Intent intent = new Intent(context, MainActivity.class);
                // Records this router's serial number under "SettingGuide", together with a
                // restart flag set to "true".
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", application.getBasicInfo().sn);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "true");
                SetGuideConfigureEffectFragment.isCompleteAutoConnected = false;
                // If a MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
                // activities above it, this screen included, instead of stacking a new one on
                // them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onFailure(int respCode) {
                // Clearing isDouble lets the user tap complete again.
                isDouble = false;
                hideSaveDialog();
                // Response code 520 skips the shared error handler, while the failure toast shows
                // for every code.
                if (respCode != 520) {
                    ErrorHandle.handleRespCode(((Activity) context), respCode);
                }
                CustomToast.ShowCustomToast(R.string.router_guide_wifi_save_failed_tip);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    /**
     * Set only by a successful getWifiBasic response, and null until then.
     */
    Protocal0501Parser wifiInfoParser;

    /**
     * Fetches the current Wi-Fi settings and fills the form from entry 0. Constants.HAS_5G becomes
     * true exactly when two band entries come back.
     */
    private void requestWifiInfo() {
        requestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                try {
                    wifiInfoParser = (Protocal0501Parser) response;
                    Constants.HAS_5G = wifiInfoParser.wifiDetail.length == 2;
                    String ssid = wifiInfoParser.wifiDetail[0].ssid;
                    prefix = wifiInfoParser.wifiDetail[0].prefix;
                    oldPassword = wifiInfoParser.wifiDetail[0].passwd;
                    tvPrefix.setText(prefix);
                    // The prefix is cut from the front: an ssid of "ABC_Home" with prefix "ABC_"
                    // shows "Home". A null ssid or prefix throws NullPointerException, which is
                    // caught and logged, leaving the rest of the form unfilled.
                    mWifiSsid.setText(ssid.substring(prefix.length()));
                    mWifiPaw.setText(oldPassword);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int respCode) {
                ErrorHandle.handleRespCode((Activity) context, respCode);
            }
        });
    }

    /**
     * Built in initWiFiInfo before the chain starts, and sent by saveWifiPassword.
     */
    UcMWifi.proto_wifi_basic wifiBasicRequest = null;

    /**
     * Sends one WAN detail, interface 1 of type DYNAMIC, with a first argument of 0. Both
     * callbacks are empty.
     */
    public void setWanDynamic() {
        UcMWan.proto_wan_basic_detail dynamicDetil = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1).setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
        UcMWan.proto_wan_basic_detail[] dynamicDetils = {dynamicDetil};
        requestService.setWanInfo(0, dynamicDetils, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
            }

            @Override
            public void onFailure(int respCode) {
            }
        });
    }
}
