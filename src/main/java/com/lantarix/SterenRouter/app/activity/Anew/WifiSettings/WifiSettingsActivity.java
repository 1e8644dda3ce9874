/*
 * Lets the user view and change a router's 2.4 GHz and 5 GHz Wi-Fi: name, security mode, password,
 * hidden flag, radio switch and, when the reply offers it, a dual-band blend that drives both
 * bands from one form. Each onStart asks the presenter for the current settings, and
 * handleWifiInfo fills the form and keeps the reply in mWifiInfo as the baseline. saveWifiSettings
 * validates the form, builds a UcMWifi.proto_wifi_basic and passes it to the presenter, sometimes
 * after a confirmation dialog. Afterwards refeshWifiInfo folds the sent values into the baseline,
 * saveWifiSettings(ssid, pwd) rejoins the phone to the network, and ErrorHandle reports failures.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiSettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.NotificationUtils;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;

/**
 * The activity is its own click and toggle listener, so onClick and onCheckedChanged dispatch on
 * the id of the widget that fired.
 */
public class WifiSettingsActivity extends BaseActivity<WifiSettingsContract.Presenter> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, WifiSettingsContract.View {
    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.wifi_settings_layout_24g_switch)
    RelativeLayout switch24gLayout;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton switch24gBtn;
    @Bind(R.id.wifi_settings_layout_24g)
    LinearLayout settings24gLayout;
    @Bind(R.id.wifi_settings_et_24g_name)
    CleanableEditText ssid24gEt;
    @Bind(R.id.wifi_settings_layout_24g_encrypt)
    RelativeLayout encrypt24gLayout;
    @Bind(R.id.wifi_settings_tv_24g_encrypt)
    TextView encrypt24gTv;
    @Bind(R.id.wifi_settings_layout_24g_password)
    RelativeLayout pwd24gLayout;
    @Bind(R.id.wifi_settings_et_24g_password)
    DisplayPasswordEditText pwd24gEt;
    @Bind(R.id.wifi_settings_layout_24g_hide)
    RelativeLayout hide24gLayout;
    @Bind(R.id.wifi_settings_btn_hide_24g_switch)
    ToggleButton hide24gBtn;
    @Bind(R.id.wifi_settings_layout_5g_switch)
    RelativeLayout switch5gLayout;
    @Bind(R.id.wifi_settings_btn_5g_switch)
    ToggleButton switch5gBtn;
    @Bind(R.id.wifi_settings_layout_5g)
    LinearLayout settings5gLayout;
    @Bind(R.id.wifi_settings_et_5g_name)
    CleanableEditText ssid5gEt;
    @Bind(R.id.wifi_settings_layout_5g_encrypt)
    RelativeLayout encrypt5gLayout;
    @Bind(R.id.wifi_settings_tv_5g_encrypt)
    TextView encrypt5gTv;
    @Bind(R.id.wifi_settings_layout_5g_password)
    RelativeLayout pwd5gLayout;
    @Bind(R.id.wifi_settings_et_5g_password)
    DisplayPasswordEditText pwd5gEt;
    @Bind(R.id.wifi_settings_layout_5g_hide)
    RelativeLayout hide5gLayout;
    @Bind(R.id.wifi_settings_btn_hide_5g_switch)
    ToggleButton hide5gBtn;
    @Bind(R.id.double_band_blend_layout)
    RelativeLayout doubleBandBlendLayout;
    @Bind(R.id.double_band_blend_btn)
    ToggleButton doubleBandBlendBtn;
    @Bind(R.id.dividing_line_view)
    View dividingLine;
    /**
     * Holds whichever post-save connection dialog is currently shown, from either showBreakDialog
     * or showDialogWiFi, so that building a new one can dismiss the old one first.
     */
    private DialogPlus mBreak;
    /**
     * Index of the 2.4 GHz security mode into encryptOp and encryptType. It is -1 until a reply is
     * loaded, and in that state saving keeps the mode the router reported. Index 0 is treated
     * everywhere as the mode without a password.
     */
    private int encryptId = -1;
    /**
     * Index loaded from the router. saveWifiSettings compares it with encryptId to tell whether
     * the user changed the mode.
     */
    private int oldEncryptId = -1;
    /**
     * The 5 GHz counterpart of encryptId. In blend mode saveWifiSettings overwrites it with
     * encryptId before building the message.
     */
    private int encrypt5gId = -1;
    private int oldEncrypt5gId = -1;
    /**
     * Fixed name prefixes taken from the reply. The edit fields show only the part after the
     * prefix and saving prepends it again, so an empty prefix means the whole name is editable.
     */
    private String m5GPrefix = "";
    private String m24GPrefix = "";
    /**
     * Display labels, one per entry of encryptOp and in the same order. getEncryptOp builds it,
     * and both the mode labels and the picker dialog read it.
     */
    private String[] encryptType;
    /**
     * Labels from R.array.encrypt_mode, used by position. Index 0 matches the none key below, and
     * index 7 matches the last key, wpa3-sae/wpa2-psk.
     */
    private String[] encryptArrays;
    /**
     * Lowercase keys that getEncryptOp compares against the lowercased option names sent by the
     * router.
     */
    private String none = "none";
    private String wpa = "wpa-psk";
    private String wpa2 = "wpa2-psk";
    private String wpawpa2 = "wpa/wpa2-psk";
    private String wpa3 = "wpa3";
    private String wpa3wpa2 = "wpa3/wpa2";
    private String wpa3sae = "wpa3-sae";
    private String wpa3_wpa2 = "wpa3-sae/wpa2-psk";
    /**
     * The router's security option names exactly as sent. The same strings are written back
     * through setSec, so the chosen index must point into this list.
     */
    private ArrayList<String> encryptOp = new ArrayList<>();
    private DialogPlus mEncryptModeDialog;
    /**
     * True when the reply lists any security options. When false, the mode rows are hidden and
     * saving sends no sec value.
     */
    private boolean isEncrypt = false;
    /**
     * Current state of the blend toggle, which saving reads to decide whether the 5 GHz values
     * copy the 2.4 GHz ones.
     */
    private boolean isDualFrequency = false;
    /**
     * Whether the reply carries the blend field at all. It decides which save path runs and
     * whether the blend toggle is shown.
     */
    private boolean hasDualFrequency = false;
    /**
     * Names taken from the last message handed to the presenter, kept so that the post-save
     * dialogs can show them.
     */
    private String ssid_24G;
    private String ssid_5G;
    /**
     * Baseline settings from the router. It is null until the first reply arrives, and
     * saveWifiSettings does nothing while it is null.
     */
    private Protocal0501Parser mWifiInfo;
    private WiFiUtil mWiFiUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids can be found. initView must
        // follow bind because it registers listeners on the bound fields.
        setContentView(R.layout.new_activity_wifi_settings);
        ButterKnife.bind(this);
        initView();
        // Keeps the soft keyboard hidden on entry, even though the form starts with edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //密码的加密方式
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after onCreate has loaded encryptArrays, which getEncryptOp needs
        // when the reply arrives. Returning to the screen therefore reloads the form from the
        // router and overwrites any unsaved edits.
        showLoadingDialog();
        presenter.requestWifiInfo();
    }

    /**
     * Only sets the title and registers listeners. Row visibility is left as laid out until
     * handleWifiInfo decides it from the reply.
     */
    private void initView() {
        headerTitle.setText(R.string.router_toolbox_wifi_android);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        encrypt24gLayout.setOnClickListener(this);
        encrypt5gLayout.setOnClickListener(this);
        switch24gBtn.setOnCheckedChangeListener(this);
        hide24gBtn.setOnCheckedChangeListener(this);
        switch5gBtn.setOnCheckedChangeListener(this);
        hide5gBtn.setOnCheckedChangeListener(this);
        doubleBandBlendBtn.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initViews() {
        presenter = new WifiSettingsPresenter(this);
    }

    @Override
    public void setPresenter(WifiSettingsContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int RespCode) {
        // Hides the loading dialog first so it never stays up after a failed request. Codes that
        // ErrorHandle.handleRespCode reports as handled stop here. Of the rest, only 9004 and 9018
        // open the other-login dialog, and any other code is ignored.
        hideLoadingDialog();
        boolean bool = ErrorHandle.handleRespCode(this, RespCode);
        if (bool) {
            return;
        }
        if (RespCode == 9004 || RespCode == 9018) {
            CustomDialogPlus.showOtherLoginDialog(context);
            return;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user taps and also for setChecked calls from handleWifiInfo and refreshLayout
        // that change a state. The band switches show or hide that band's detail block. The blend
        // toggle records its state and redoes the layout.
        switch (buttonView.getId()) {
            case R.id.wifi_settings_btn_24g_switch:
                settings24gLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.wifi_settings_btn_5g_switch:
                settings5gLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.double_band_blend_btn:
                isDualFrequency = isChecked;
                LogUtil.i(className, "onCheckedChanged isDualFrequency" + isDualFrequency);
                refreshLayout();
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_settings_layout_24g_encrypt:
            case R.id.wifi_settings_layout_5g_encrypt:
                // Hides the keyboard before the picker opens so it does not cover the dialog.
                View v = getCurrentFocus();
                if (null != v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                showEncryptionModeDialog(view.getId());
                break;
            case R.id.tv_save:
                saveWifiSettings();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds encryptType to the length of encryptOp, matching each option name
     * case-insensitively against the keys. For example, options ["None", "WPA2-PSK", "wpa3-sae"]
     * give encryptArrays[0], encryptArrays[2] and encryptArrays[6]. An option that matches no key
     * leaves null at its position.
     */
    private void getEncryptOp() {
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

    @Override
    public void handleWifiInfo(Protocal0501Parser WifiInfo) {
        hideLoadingDialog();
        // Skipped when ssid24gEt is null, the state unbind leaves behind, so a reply that arrives
        // after the views are released changes nothing.
        if (ssid24gEt != null) {
            // Read before the rest of the form so that the blend handling at the end knows whether
            // to show the toggle.
            hasDualFrequency = WifiInfo.protoWifiBasic.hasDoubleBandBlend();
            mWifiInfo = WifiInfo;
            // wifiDetail[0] is treated as the 2.4 GHz band, and wifiDetail[1], when present, as 5
            // GHz. This is the same order saveWifiSettings writes the bands in.
            String ssid = mWifiInfo.wifiDetail[0].ssid;
            m24GPrefix = WifiInfo.wifiDetail[0].prefix;
            // Shows only the text after the prefix. For example, ssid "Home_Net" with prefix
            // "Home_" shows "Net", and saving sends "Home_" + field text again.
            ssid24gEt.setText(ssid.substring(m24GPrefix.length()));
            switch24gBtn.setChecked(mWifiInfo.wifiDetail[0].enable == 1);
            hide24gBtn.setChecked(mWifiInfo.wifiDetail[0].sside_hide == 1);
            // The prefix is trimmed for the label only. The untrimmed prefix is what saving
            // prepends.
            tv24gPrefix.setText(m24GPrefix.trim());
            if ("".equals(m24GPrefix)) {
                ssid24gEt.setHint(R.string.wifi_ssid_hint);
            }
            isEncrypt = WifiInfo.secOptions.size() > 0;
            encrypt24gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            // encryptOp becomes the reply's own list, so indexes chosen later refer to these exact
            // strings.
            encryptOp = WifiInfo.secOptions;
            getEncryptOp();

            if (isEncrypt) {
                // The position of the band's current mode becomes both the working and the
                // baseline index. Position 0 hides the password row and blanks the stored
                // password, so both the field and the unchanged check see "".
                int i = WifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[0].sec);
                encryptId = i;
                oldEncryptId = i;
                encrypt24gTv.setText(encryptType[i]);
                pwd24gLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                if (i == 0) {
                    mWifiInfo.wifiDetail[0].passwd = "";
                }
            }

            pwd24gEt.setText(mWifiInfo.wifiDetail[0].passwd);

            // Reset so that the blend suffix below starts from the 5 GHz name on a two-band reply,
            // or from "" on a single-band one.
            ssid = "";
            if (mWifiInfo.wifiDetail.length == 2) {
                m5GPrefix = mWifiInfo.wifiDetail[1].prefix;
                if (m5GPrefix.equals(""))
                    ssid5gEt.setHint(R.string.wifi_ssid_hint);
                ssid = mWifiInfo.wifiDetail[1].ssid;
                tv5gPrefix.setText(m5GPrefix.trim());
                ssid5gEt.setText(ssid.substring(m5GPrefix.length()));
                switch5gBtn.setChecked(mWifiInfo.wifiDetail[1].enable == 1);
                hide5gBtn.setChecked(mWifiInfo.wifiDetail[1].sside_hide == 1);
                // The 5 GHz switch row appears only for a two-band reply. Its encryption row
                // reuses the 2.4 GHz decision in isEncrypt.
                switch5gLayout.setVisibility(View.VISIBLE);
                encrypt5gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
                if (isEncrypt) {
                    int i = WifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[1].sec);
                    encrypt5gId = i;
                    oldEncrypt5gId = i;
                    encrypt5gTv.setText(encryptType[i]);
                    pwd5gLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                    if (i == 0) {
                        mWifiInfo.wifiDetail[1].passwd = "";
                    }

                }
                pwd5gEt.setText(mWifiInfo.wifiDetail[1].passwd);
            } else {
                switch5gLayout.setVisibility(View.GONE);
            }
            // The 2.4 GHz hidden flag alone decides both hide rows. The value -100 hides both.
            if (mWifiInfo.wifiDetail[0].sside_hide == -100) {
                hide24gLayout.setVisibility(View.GONE);
                hide5gLayout.setVisibility(View.GONE);
            } else {
                hide24gLayout.setVisibility(View.VISIBLE);
                hide5gLayout.setVisibility(View.VISIBLE);
            }
            // When the 2.4 GHz enable value is -100, both radio switches are forced on and hidden,
            // and their rows lose their background. Saving then leaves enable out for such bands
            // and skips the switch comparison.
            if (mWifiInfo.wifiDetail[0].enable == -100) {
                if (mWifiInfo.wifiDetail.length == 2) {
                    switch5gBtn.setChecked(true);
                    switch5gBtn.setVisibility(View.GONE);
                    switch5gLayout.setBackgroundResource(android.R.color.transparent);
                }
                switch24gBtn.setChecked(true);
                switch24gBtn.setVisibility(View.GONE);
                switch24gLayout.setBackgroundResource(android.R.color.transparent);
            }
            // The blend toggle appears only when the reply has the field. With blend on, the 5 GHz
            // field is filled with its name plus "_5G", so "Net" becomes "Net_5G". refreshLayout
            // then hides the per-band switches.
            if (hasDualFrequency) {
                doubleBandBlendLayout.setVisibility(View.VISIBLE);
                isDualFrequency = mWifiInfo.isDoubleBandBlend;
                LogUtil.i(className, "isDualFrequency=" + isDualFrequency);
                doubleBandBlendBtn.setChecked(isDualFrequency);
                if (isDualFrequency)
                    ssid5gEt.setText(ssid.substring(m5GPrefix.length()) + "_5G");
                refreshLayout();
            }
            // Dismisses the loading dialog once the form is filled, guarded so that a finishing
            // activity does not touch its window.
            if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    @Override
    public void saveWifiSettings() {
        String ssid24g, ssid5g, password24g, password5g;
        int enable24g, enable5g;
        boolean hide24g, hide5g, savedEnable24g = false, savedEnable5g = false, savedHide24g = false, savedHide5g = false;
        String savedSsid24g = null, savedSsid5g = null, savedPwd24g = null, savedPwd5g = null;
        if (mWifiInfo != null) {
            if (!hasDualFrequency) {
                hide24g = hide24gBtn.isChecked();
                ssid24g = m24GPrefix + ssid24gEt.getText().toString();
                password24g = pwd24gEt.getText().toString();
                enable24g = switch24gBtn.isChecked() ? 1 : 0;
                hide5g = hide5gBtn.isChecked();
                ssid5g = m5GPrefix + ssid5gEt.getText().toString();
                password5g = pwd5gEt.getText().toString();
                enable5g = switch5gBtn.isChecked() ? 1 : 0;
                // The baseline is taken from the reply as refreshed after the last save. Hidden
                // and enabled are compared as booleans, where only 1 counts as true.
                savedEnable24g = mWifiInfo.wifiDetail[0].enable == 1;
                savedHide24g = mWifiInfo.wifiDetail[0].sside_hide == 1;
                savedSsid24g = mWifiInfo.wifiDetail[0].ssid;
                savedPwd24g = mWifiInfo.wifiDetail[0].passwd;

                // The empty-name check runs only without a prefix, because a prefixed name can
                // never be empty.
                if (TextUtils.isEmpty(m24GPrefix)) {
                    int[] id = {R.string.wifi_set_24g_name};
                    String[] strings = {ssid24g};
                    if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), id, strings))
                        return;
                }
                // 32 is the name limit passed to VerifySSID and also shown in the message. The
                // first failing check shows its toast, and only the final else goes on to send.
                // The password checks run for every index except 0, including -1.
                if (!DetectedDataValidation.VerifySSID(ssid24g, 32))
                    CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num, 32));
                else if (encryptId != 0 && !DetectedDataValidation.VerifySSIDPwd(password24g)) {
                    CustomToast.ShowCustomToast(R.string.error_invalid_wifi_pwd_tip);
                } else if (encryptId > 0 && password24g.isEmpty()) {
                    CustomToast.ShowCustomToast(getString(R.string.wifi_settings_tip_password_no_empty_24));
                } else {
                    // The 5 GHz checks return directly because they sit inside the branch that
                    // already passed the 2.4 GHz checks.
                    if (mWifiInfo.wifiDetail.length == 2) {
                        savedEnable5g = mWifiInfo.wifiDetail[1].enable == 1;
                        savedHide5g = mWifiInfo.wifiDetail[1].sside_hide == 1;
                        savedSsid5g = mWifiInfo.wifiDetail[1].ssid;
                        savedPwd5g = mWifiInfo.wifiDetail[1].passwd;
                        if ("".equals(m5GPrefix)) {
                            int[] id = {R.string.wifi_set_50g_name};
                            String[] strings = {ssid5g};
                            if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), id, strings))
                                return;
                        }
                        if (!DetectedDataValidation.VerifySSID(ssid5g, 32)) {
                            CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num, 32));
                            return;
                        } else if (encrypt5gId != 0 && !DetectedDataValidation.VerifySSIDPwd(password5g)) {
                            CustomToast.ShowCustomToast(R.string.error_invalid_wifi_pwd_tip);
                            return;
                        } else if (encrypt5gId > 0 && password5g.isEmpty()) {
                            CustomToast.ShowCustomToast(getString(R.string.wifi_setting_tip_password_no_empty_5g));
                            return;
                        }
                    } else {
                        // On a single-band router the 5 GHz baseline is set to the form's own
                        // values, so they always compare equal and only 2.4 GHz changes count.
                        savedSsid5g = ssid5g;
                        savedPwd5g = password5g;
                    }
                    // When the switches are forced on and hidden, they are left out of the
                    // comparison. Otherwise they are compared with the baseline's enable values.
                    if (mWifiInfo.wifiDetail[0].enable == -100) {
                        if (ssid24g.equals(savedSsid24g) && password24g.equals(savedPwd24g)
                                && ssid5g.equals(savedSsid5g) && password5g.equals(savedPwd5g)
                                && hide24g == savedHide24g && hide5g == savedHide5g
                                && encryptId == oldEncryptId && encrypt5gId == oldEncrypt5gId) {
                            // Nothing differs from the baseline, so the method reports success
                            // without sending anything.
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                            return;
                        }
                    } else {
                        if (ssid24g.equals(savedSsid24g) && password24g.equals(savedPwd24g)
                                && ssid5g.equals(savedSsid5g) && password5g.equals(savedPwd5g)
                                && switch24gBtn.isChecked() == savedEnable24g
                                && switch5gBtn.isChecked() == savedEnable5g && hide24g == savedHide24g
                                && hide5g == savedHide5g && encryptId == oldEncryptId
                                && encrypt5gId == oldEncrypt5gId) {
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                            return;
                        }
                    }
//                  用户选择无加密方案时，密码为空字符串
                    final String realPwd24g = encryptId == 0 ? "" : password24g;
                    UcMWifi.proto_wifi_basic wifiBasic;

                    // When index 0 is chosen, whose password row is hidden, the password is sent
                    // empty whatever the field still holds.
                    UcMWifi.proto_wifi_detail wifiDetail24g = UcMWifi.proto_wifi_detail.newBuilder()
                            .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                            .setSsid(ssid24g)
                            .setPasswd(realPwd24g)
                            .setSsidHide(hide24g ? 1 : 0)
                            .build();
                    // sec is set only when the router offered options. An index of -1 falls back
                    // to the sec string the router reported.
                    if (isEncrypt) {
                        if (encryptId != -1)
                            wifiDetail24g = wifiDetail24g.toBuilder().setSec(encryptOp.get(encryptId)).build();
                        else
                            wifiDetail24g = wifiDetail24g.toBuilder().setSec(mWifiInfo.wifiDetail[0].sec).build();
                    }
                    // enable is left unset for a band whose reported value is -100, so the message
                    // carries no radio switch for it.
                    if (mWifiInfo.wifiDetail[0].enable != -100) {
                        wifiDetail24g = wifiDetail24g.toBuilder().setEnable(enable24g).build();
                    }
                    if (mWifiInfo.wifiDetail.length == 2) {
                        final String realPwd5g = encrypt5gId == 0 ? "" : password5g;
                        UcMWifi.proto_wifi_detail wifiDetail5g = UcMWifi.proto_wifi_detail.newBuilder()
                                .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                .setSsid(ssid5g)
                                .setPasswd(realPwd5g)
                                .setSsidHide(hide5g ? 1 : 0)
                                .build();
                        if (isEncrypt) {
                            if (encrypt5gId != -1)
                                wifiDetail5g = wifiDetail5g.toBuilder().setSec(encryptOp.get
                                        (encrypt5gId)).build();
                            else
                                wifiDetail5g = wifiDetail5g.toBuilder().setSec(mWifiInfo.wifiDetail[1].sec).build();
                        }
                        if (mWifiInfo.wifiDetail[1].enable != -100) {
                            wifiDetail5g = wifiDetail5g.toBuilder().setEnable(enable5g).build();
                        }

                        // 2.4 GHz is added first and 5 GHz second. refeshWifiInfo maps message
                        // index i back onto wifiDetail[i], which relies on this order.
                        wifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                                .addWifiDetail(wifiDetail24g)
                                .addWifiDetail(wifiDetail5g)
                                .build();
                    } else {
                        wifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                                .addWifiDetail(wifiDetail24g)
                                .build();
                    }
                    // Final copy so the dialog listeners can send the same message later.
                    final UcMWifi.proto_wifi_basic toSave = wifiBasic;
                    // Identical names on both bands require confirmation first, and only the
                    // second button sends. The first button or a cancel simply closes the dialog.
                    if (TextUtils.equals(ssid24g, ssid5g)) {
                        NotificationUtils.showWifiSsidIsSame(WifiSettingsActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showSaveDialog();
                                // The names are recorded before sending so that the post-save
                                // dialogs show what was actually sent.
                                ssid_24G = toSave.getWifiDetail(0).getSsid();
                                ssid_5G = toSave.getWifiDetailCount() > 1 ? toSave.getWifiDetail(1).getSsid() : null;
                                presenter.saveWifiSettings(toSave);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else if (!switch24gBtn.isChecked() && !switch5gBtn.isChecked() && mWifiInfo.wifiDetail[0].enable != -100) {
                        NotificationUtils.showAllBandDisableTipsDialog(WifiSettingsActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showSaveDialog();
                                ssid_24G = toSave.getWifiDetail(0).getSsid();
                                ssid_5G = toSave.getWifiDetailCount() > 1 ? toSave.getWifiDetail(1).getSsid() : null;
                                presenter.saveWifiSettings(toSave);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // No confirmation is needed, so the message is sent right away.
                        showSaveDialog();
                        ssid_24G = wifiBasic.getWifiDetail(0).getSsid();
                        ssid_5G = wifiBasic.getWifiDetailCount() > 1 ? wifiBasic.getWifiDetail(1).getSsid() : null;
                        presenter.saveWifiSettings(wifiBasic);
                    }
                }
            } else {
                hide24g = hide24gBtn.isChecked();
                ssid24g = m24GPrefix + ssid24gEt.getText().toString();
                password24g = pwd24gEt.getText().toString();
                enable24g = switch24gBtn.isChecked() ? 1 : 0;
                // With blend on, 5 GHz takes every 2.4 GHz value, including encrypt5gId, so both
                // details in the message are identical apart from their type.
                if (isDualFrequency) {
                    encrypt5gId = encryptId;
                    hide5g = hide24g;
                    ssid5g = ssid24g;
                    password5g = password24g;
                    enable5g = enable24g;
                } else {
                    hide5g = hide5gBtn.isChecked();
                    ssid5g = m5GPrefix + ssid5gEt.getText().toString();
                    password5g = pwd5gEt.getText().toString();
                    enable5g = switch5gBtn.isChecked() ? 1 : 0;
                }

                if (TextUtils.isEmpty(m24GPrefix)) {
                    int[] id = {R.string.wifi_set_24g_name};
                    String[] strings = {ssid24g};
                    if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), id, strings))
                        return;
                }
                if (!DetectedDataValidation.VerifySSID(ssid24g, 32))
                    CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num, 32));
                else if (encryptId != 0 && !DetectedDataValidation.VerifySSIDPwd(password24g)) {
                    CustomToast.ShowCustomToast(R.string.error_invalid_wifi_pwd_tip);
                } else if (encryptId > 0 && password24g.isEmpty()) {
                    CustomToast.ShowCustomToast(getString(R.string.wifi_settings_tip_password_no_empty_24));
                } else {
                    if (mWifiInfo.wifiDetail.length == 2) {
                        if ("".equals(m5GPrefix)) {
                            int[] id = {R.string.wifi_set_50g_name};
                            String[] strings = {ssid5g};
                            if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), id, strings))
                                return;
                        }
                        if (!DetectedDataValidation.VerifySSID(ssid5g, 32)) {
                            CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num, 32));
                            return;
                        } else if (encrypt5gId != 0 && !DetectedDataValidation.VerifySSIDPwd(password5g)) {
                            CustomToast.ShowCustomToast(R.string.error_invalid_wifi_pwd_tip);
                            return;
                        } else if (encrypt5gId > 0 && password5g.isEmpty()) {
                            CustomToast.ShowCustomToast(getString(R.string.wifi_setting_tip_password_no_empty_5g));
                            return;
                        }
                    }
                    UcMWifi.proto_wifi_basic wifiBasic;
//                  用户选择无加密方案时，密码为空字符串
                    final String realPwd24g = encryptId == 0 ? "" : password24g;
                    UcMWifi.proto_wifi_detail wifiDetail24g = UcMWifi.proto_wifi_detail.newBuilder()
                            .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                            .setSsid(ssid24g)
                            .setPasswd(realPwd24g)
                            .setSsidHide(hide24g ? 1 : 0)
                            .build();
                    if (isEncrypt) {
                        if (encryptId != -1)
                            wifiDetail24g = wifiDetail24g.toBuilder().setSec(encryptOp.get(encryptId)).build();
                        else
                            wifiDetail24g = wifiDetail24g.toBuilder().setSec(mWifiInfo.wifiDetail[0].sec).build();
                    }
                    if (mWifiInfo.wifiDetail[0].enable != -100) {
                        wifiDetail24g = wifiDetail24g.toBuilder().setEnable(enable24g).build();
                    }
                    if (mWifiInfo.wifiDetail.length == 2) {
                        final String realPwd5g = encrypt5gId == 0 ? "" : password5g;
                        UcMWifi.proto_wifi_detail wifiDetail5g = UcMWifi.proto_wifi_detail.newBuilder()
                                .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                .setSsid(ssid5g)
                                .setPasswd(realPwd5g)
                                .setSsidHide(hide5g ? 1 : 0)
                                .build();
                        if (isEncrypt) {
                            if (encrypt5gId != -1)
                                wifiDetail5g = wifiDetail5g.toBuilder().setSec(encryptOp.get
                                        (encrypt5gId)).build();
                            else
                                wifiDetail5g = wifiDetail5g.toBuilder().setSec(mWifiInfo.wifiDetail[1].sec).build();
                        }
                        if (mWifiInfo.wifiDetail[1].enable != -100) {
                            wifiDetail5g = wifiDetail5g.toBuilder().setEnable(enable5g).build();
                        }

                        // The blend flag is set in both shapes of the message, so turning blend
                        // off is sent as false rather than left out.
                        wifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                                .setDoubleBandBlend(isDualFrequency)//双频合一
                                .addWifiDetail(wifiDetail24g)
                                .addWifiDetail(wifiDetail5g)
                                .build();
                    } else {
                        wifiBasic = UcMWifi.proto_wifi_basic.newBuilder()
                                .setDoubleBandBlend(isDualFrequency)//双频合一
                                .addWifiDetail(wifiDetail24g)
                                .build();
                    }
                    final UcMWifi.proto_wifi_basic toSave = wifiBasic;
                    // The same-name warning is skipped in blend mode, because blend makes the
                    // names identical on purpose.
                    if (TextUtils.equals(ssid24g, ssid5g) && !isDualFrequency) {
                        NotificationUtils.showWifiSsidIsSame(WifiSettingsActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showSaveDialog();
                                ssid_24G = toSave.getWifiDetail(0).getSsid();
                                ssid_5G = toSave.getWifiDetailCount() > 1 ? toSave.getWifiDetail(1).getSsid() : null;
                                presenter.saveWifiSettings(toSave);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else if (!switch24gBtn.isChecked() && !switch5gBtn.isChecked() && mWifiInfo.wifiDetail[0].enable != -100) {
                        NotificationUtils.showAllBandDisableTipsDialog(WifiSettingsActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showSaveDialog();
                                ssid_24G = toSave.getWifiDetail(0).getSsid();
                                ssid_5G = toSave.getWifiDetailCount() > 1 ? toSave.getWifiDetail(1).getSsid() : null;
                                presenter.saveWifiSettings(toSave);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        showSaveDialog();
                        ssid_24G = wifiBasic.getWifiDetail(0).getSsid();
                        ssid_5G = wifiBasic.getWifiDetailCount() > 1 ? wifiBasic.getWifiDetail(1).getSsid() : null;
                        presenter.saveWifiSettings(wifiBasic);
                    }
                }
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Shows the loading dialog only when the activity is not finishing and the dialog is not
        // already up, so repeated onStart calls do not stack it.
        isShowLoading = true;
        if (!isFinishing() && loadingDialog != null && !loadingDialog.isShowing() && isShowLoading)
            loadingDialog.show();
    }

    @Override
    public void showSaveDialog() {
        // The same guards keep a second save from re-showing a dialog that is already visible.
        if (!isFinishing() && saveDialog != null && !saveDialog.isShowing())
            saveDialog.show();
    }

    @Override
    public void saveWifiSettings(final String ssid, String pwd) {
        mWiFiUtil = new WiFiUtil(context);
        mWiFiUtil.startScan();
        WifiConfiguration wifiConfiguration = mWiFiUtil.createWifiInfo(ssid, pwd, (0 < pwd.length()) ? 3 : 1);
        mWiFiUtil.addNetWork(wifiConfiguration);
        mWiFiUtil.reconnectWiFiAsync(ssid, pwd, new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                hideSavingDialog();
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }

            @Override
            public void failure(int reason) {
                hideSavingDialog();
                if (-1 == reason) {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    showDialogWiFi();
                } else {
                    showBreakDialog();
                }
            }
        });
    }

    /**
     * Rebuilt on each call and kept in mBreak, so the SSID text follows the latest save.
     */
    private void showBreakDialog() {
        // Any earlier connection dialog is dismissed and dropped before a new one is built.
        if (mBreak != null && mBreak.isShowing())
            mBreak.dismiss();
        mBreak = null;
        if (mBreak == null) {
            View break_view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tv_wifi_name = (TextView) break_view.findViewById(R.id.tv_dialog_wifi_name);
            if (tv_wifi_name != null) {
                // When blend is supported but off, the text follows the switches: only 2.4 GHz on
                // shows ssid_24G, only 5 GHz on shows ssid_5G, and otherwise both are shown, for
                // example "Net/Net_5G". In every other case ssid_24G alone is shown.
                if (hasDualFrequency && !isDualFrequency) {
                    if (switch24gBtn.isChecked() && !switch5gBtn.isChecked()) {
                        tv_wifi_name.setText(ssid_24G);
                    } else if (!switch24gBtn.isChecked() && switch5gBtn.isChecked()) {
                        tv_wifi_name.setText(ssid_5G);
                    } else {
                        tv_wifi_name.setText(ssid_24G + "/" + ssid_5G);
                    }
                } else {
                    tv_wifi_name.setText(ssid_24G);
                }
            }

            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(break_view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // The connect button opens the system Wi-Fi settings screen and closes
                            // the dialog. Other clicks inside the dialog are ignored.
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect: {
                                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                                break;
                            }
                        }
                    })
                    .create();
        }
        mBreak.show();
    }

    /**
     * Replaces mBreak the same way showBreakDialog does. It shows ssid_24G and the password
     * currently in the 2.4 GHz field, so the user can join by hand.
     */
    private void showDialogWiFi() {
        if (mBreak != null && mBreak.isShowing())
            mBreak.dismiss();
        mBreak = null;
        if (mBreak == null) {
            View break_view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView tv_wifi_ssid = (TextView) break_view.findViewById(R.id.tv_wifi_ssid);
            TextView tv_wifi_pwd = (TextView) break_view.findViewById(R.id.tv_wifi_pwd);

            tv_wifi_ssid.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, ssid_24G));
            tv_wifi_pwd.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, pwd24gEt.getText()));

            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(break_view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect: {
                                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                                break;
                            }
                        }
                    })
                    .create();
        }
        mBreak.show();
    }

    @Override
    public void refeshWifiInfo(UcMWifi.proto_wifi_basic bean) {
        // Copies each sent band back into the baseline so the next unchanged check compares
        // against the new values. enable and the hidden flag are copied only when present, so a
        // band whose enable was left out keeps -100. ssid, passwd and sec are always overwritten,
        // and an unset sec reads as the protobuf empty default.
        int wifiDetailCount = bean.getWifiDetailCount();
        for (int i = 0; i < wifiDetailCount; i++) {
            if (bean.getWifiDetail(i).hasEnable()) {
                mWifiInfo.wifiDetail[i].enable = bean.getWifiDetail(i).getEnable();
            }
            mWifiInfo.wifiDetail[i].ssid = bean.getWifiDetail(i).getSsid();
            mWifiInfo.wifiDetail[i].passwd = bean.getWifiDetail(i).getPasswd();
            mWifiInfo.wifiDetail[i].sec = bean.getWifiDetail(i).getSec();
            if (bean.getWifiDetail(i).hasSsidHide()) {
                mWifiInfo.wifiDetail[i].sside_hide = bean.getWifiDetail(i).getSsidHide();
            }
            // The blend flag is message-level, so each pass of the loop copies the same value.
            if (bean.hasDoubleBandBlend()) {
                mWifiInfo.isDoubleBandBlend = bean.getDoubleBandBlend();
            }
        }
        // Re-renders from the updated baseline. This also resets encryptId and oldEncryptId to the
        // saved mode.
        handleWifiInfo(mWifiInfo);
    }

    /**
     * With blend on, both switch rows and the divider are hidden, and 2.4 GHz is forced on and 5
     * GHz off. Through onCheckedChanged this shows the 2.4 GHz block and hides the 5 GHz block,
     * leaving one form for both bands. With blend off, the switches are restored from the
     * baseline, and -100 counts as on.
     */
    private void refreshLayout() {
        LogUtil.i(className, "refreshLayout" + isDualFrequency);
        if (isDualFrequency) {
            switch24gLayout.setVisibility(View.GONE);
            switch5gLayout.setVisibility(View.GONE);
            settings24gLayout.setVisibility(View.VISIBLE);
            switch24gBtn.setChecked(true);
            switch5gBtn.setChecked(false);
            dividingLine.setVisibility(View.GONE);
        } else {
            switch24gLayout.setVisibility(View.VISIBLE);
            switch5gLayout.setVisibility(View.VISIBLE);
            switch24gBtn.setChecked(mWifiInfo.wifiDetail[0].enable == 1 || mWifiInfo.wifiDetail[0].enable == -100);
            if (mWifiInfo.wifiDetail.length == 2) {
                switch5gBtn.setChecked(mWifiInfo.wifiDetail[1].enable == 1 || mWifiInfo.wifiDetail[0].enable == -100);
            }
            dividingLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEncryptionModeDialog(final int viewId) {
        // The picker opens with the clicked band's current index checked. An index of -1 leaves no
        // row checked.
        EncryptAdapter adapter = new EncryptAdapter(encryptType, viewId == R.id.wifi_settings_layout_24g_encrypt ? encryptId : encrypt5gId);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        TextView mDialogHeaderTv = (TextView) headerView.findViewById(R.id.dialog_tv_header);
        mDialogHeaderTv.setText(R.string.router_toolbox_wifi_sec_title);
        mEncryptModeDialog = DialogPlus.newDialog(this)
                .setAdapter(adapter)
                .setHeader(headerView)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int i) {
                        LogUtil.e("position", i + "dada");
                        // A position of -1 is ignored. Otherwise the clicked band's index, label
                        // and password row are updated before the dialog closes.
                        if (i == -1)
                            return;
                        if (viewId == R.id.wifi_settings_layout_24g_encrypt) {
                            encryptId = i;
                            encrypt24gTv.setText(encryptType[encryptId]);
                            pwd24gLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                        } else {
                            encrypt5gId = i;
                            encrypt5gTv.setText(encryptType[encrypt5gId]);
                            pwd5gLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                        }
                        if (mEncryptModeDialog != null && mEncryptModeDialog.isShowing()) {
                            mEncryptModeDialog.dismiss();
                        }
                        // Cleared so that every opening builds a fresh dialog showing the current
                        // checkmark.
                        mEncryptModeDialog = null;
                    }
                })
                .create();
        mEncryptModeDialog.show();
    }

    /**
     * Supplies the picker rows from the label array. The checkmark goes on the row equal to
     * checkPosition, and a null array gives an empty list.
     */
    class EncryptAdapter extends BaseAdapter {
        private String[] encrypt;
        private int checkPosition;

        public EncryptAdapter(String[] encrypt, int checkPosition) {
            this.encrypt = encrypt;
            this.checkPosition = checkPosition;
        }

        @Override
        public int getCount() {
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
            // A row is inflated only when there is no recycled view. The holder kept in the tag
            // saves repeating the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_encrypt_mode, null);
                holder.encryptTv = (TextView) convertView.findViewById(R.id.encrypt_tv);
                holder.chooseIv = (ImageView) convertView.findViewById(R.id.encrypt_iv_choose);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.encryptTv.setText(encrypt[position]);
            // The visibility is set both ways because a recycled row may still carry an earlier
            // checkmark.
            holder.chooseIv.setVisibility(position == checkPosition ? View.VISIBLE : View.GONE);
            return convertView;
        }

        public class ViewHolder {
            TextView encryptTv;
            ImageView chooseIv;
        }
    }

    @Override
    public void hideSavingDialog() {
        hideSaveDialog();
    }

    @Override
    protected void onDestroy() {
        // The saving dialog is dismissed before super.onDestroy so it is not left attached to a
        // window being destroyed.
        hideSavingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard first so it does not stay open over the screen returned to.
        View v = getCurrentFocus();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.onBackPressed();
    }
}
