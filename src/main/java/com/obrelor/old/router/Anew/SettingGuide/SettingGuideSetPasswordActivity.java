/*
 * Final step of a router setup guide: it loads the router's current Wi-Fi settings, lets the user
 * set an SSID and password (and optionally a separate admin password), then submits everything in
 * a chain. On creation, getWifiBasic fills protocal0501Parser, prefix, old_password and
 * isSupportNoPwd, which the submit path later reads. On tapping complete, a WAN change may be sent
 * first, then the Wi-Fi message is built into wifi_basic. Time zone, admin password change,
 * re-login and Wi-Fi save then run one after another, each started from the previous callback.
 * Only a successful Wi-Fi save marks the guide done and opens MainActivity.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideSetPasswordBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class SettingGuideSetPasswordActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private FragmentSettingGuideSetPasswordBinding mBinding;
    /**
     * Built by initWiFiInfo and read by saveWifiPassword, so it must be set before the callback
     * chain reaches that step.
     */
    UcMWifi.proto_wifi_basic wifi_basic = null;
    /**
     * SSID prefix taken from the first Wi-Fi entry; it is shown in its own view and prepended to
     * the typed text, e.g. prefix "AB_" plus "home" gives "AB_home".
     */
    private String prefix="";
    /**
     * ssidWifi and passwordWifi are stored to preferences after a successful save; old_password
     * first holds the router's Wi-Fi password, then is replaced by the stored admin login for this
     * serial before the password update.
     */
    String passwordWifi,ssidWifi,old_password,newAdminPaw;
    /**
     * Stays null until getWifiBasic succeeds; while null, initWiFiInfo does nothing but clear
     * isDouble.
     */
    Protocal0501Parser protocal0501Parser;
    /**
     * Blocks repeat submits: set on tap, cleared on each early return and on Wi-Fi save failure,
     * and left set after success because the screen moves on.
     */
    private boolean isDouble =false;
    /**
     * Defaults to true and is only overwritten when the router reports a password mode; when
     * false, an empty admin password is rejected.
     */
    private boolean isSupportNoPwd =true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideSetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.router_guide_wifi_title);
        mBinding.headerLayout.btnBack.setOnClickListener(this);
        mBinding.idSeetingGuideComplete.setOnClickListener(this);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);

        // Until this request succeeds, tapping complete has no effect beyond a brief isDouble
        // toggle.
        requestWifiInfo();


        // Each tap flips the separate admin-password row between shown and hidden; the checked
        // state also decides which field supplies the admin password.
        mBinding.idPasswordSameCheck.setOnClickListener(v->
        {
            mBinding.idSettingGuideMagnagerPasswordItem.setVisibility(mBinding.idSettingGuideMagnagerPasswordItem.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
        });

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any button is handled.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_complete) {
            if (isDouble)
                return;
            isDouble=true;


            // Only for work mode 1 on a 4G model is WAN set to dynamic; that request is not
            // awaited, so the Wi-Fi steps start right after it.
            boolean isPPPoeWan=NetWorkUtils.getInstence().getBaseInfo()!=null&&NetWorkUtils.getInstence().getBaseInfo().work_mode==1;
            String model=isPPPoeWan?NetWorkUtils.getInstence().getBaseInfo().model:null;
            if (isPPPoeWan&& Utils.is4GDevices(model)){
                setWanDynamic();
            }

            initWiFiInfo();
        }
    }


    private void initWiFiInfo() {
        if (protocal0501Parser == null) {
            isDouble =false;
            return;
        }

        String ssid, password,passwordAgain;

        // When the box is checked, the Wi-Fi password doubles as the confirmation value; otherwise
        // the admin password field is used.
        passwordAgain=mBinding.idPasswordSameCheck.isChecked()?mBinding.idSettingGuideWifiPaw.getText().toString():mBinding.idSettingGuideManagePaw.getText().toString();

        // The base info's serial number is the key of the stored admin login, so without it
        // nothing can be submitted.
        if (NetWorkUtils.getInstence().getBaseInfo() == null) {
            isDouble = false;
            return;
        } else
            old_password = SharedPreferencesUtils.getSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn);

        // Same choice as passwordAgain: the Wi-Fi password when checked, else the admin password
        // field.
        newAdminPaw=mBinding.idPasswordSameCheck.isChecked()?mBinding.idSettingGuideWifiPaw.getText().toString():mBinding.idSettingGuideManagePaw.getText().toString();


        // Entry 0 is the 2.4 GHz base; a 5 GHz base exists only when the router returned exactly
        // two entries.
        UcMWifi.proto_wifi_detail wifi2Detail = protocal0501Parser.protoWifiBasic.getWifiDetail(0);
        UcMWifi.proto_wifi_detail wifi5Detail = protocal0501Parser.protoWifiBasic.getWifiDetailCount() == 2 ?
                protocal0501Parser.protoWifiBasic.getWifiDetail(1) : null;

        /*判断合法*/
        ssid = this.prefix + mBinding.idSettingGuideWifiSsid.getText().toString();
        ssidWifi = ssid;
        passwordWifi=password = mBinding.idSettingGuideWifiPaw.getText().toString();
        // Passes the full SSID, the limit 29, both passwords and the checkbox state; a false
        // result aborts and frees the submit guard.
        if(DetectedDataValidation.verifySettingGuidePassword(ssid, 29,password,passwordAgain,mBinding.idPasswordSameCheck.isChecked())==false){
            isDouble =false;
            return;
        }



        // An empty admin password is refused only when the router does not allow password-free
        // mode.
        if(isSupportNoPwd==false){
            if(newAdminPaw.length()==0){
                isDouble =false;
                CustomToast.ShowCustomToast(R.string.error_manage_wifi_pwd);
                return;
            }
        }



        UcMWifi.proto_wifi_detail wuifi2G = null;
        // When the parsed enable value is -100 the enable field is left as received; any other
        // value forces it to 1.
        if (protocal0501Parser.wifiDetail[0].enable==-100){
            wuifi2G = wifi2Detail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(ssid).setPasswd(password).setSsidHide(0).build();
        }else {
            wuifi2G = wifi2Detail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(ssid).setEnable(1).setPasswd(password).setSsidHide(0).build();
        }



        // add is true when the router's option list holds "wpa&wpa2" or "wpa/wpa2-psk". The loop
        // then takes the router's own spelling from secOptions by case-insensitive match, e.g.
        // "WPA/WPA2-PSK". If nothing matches, the literal default stays.
        boolean add = false;
        if(protocal0501Parser.protoWifiBasic.getSecOptionsList().contains("wpa&wpa2") ||
                protocal0501Parser.protoWifiBasic.getSecOptionsList().contains("wpa/wpa2-psk")){
            add = true;
        }
        String defaultOption=add ? "wpa&wpa2" : "wpa2-psk";
        for (String s : protocal0501Parser.secOptions) {
            if (add ? (s.equalsIgnoreCase("wpa&wpa2") || s.equalsIgnoreCase("wpa/wpa2-psk")): s.equalsIgnoreCase("wpa2-psk")) {
                defaultOption = s;
                break;
            }
        }


        // Sec is only set when the router reported options: "NONE" for an empty password,
        // otherwise defaultOption.
        if (protocal0501Parser.secOptions.size() > 0) {
            wuifi2G = wuifi2G.toBuilder()
                    .setSec(password.equals("") ? "NONE" : defaultOption)
                    .setSsidHide(0)
                    .build();
        }
        wuifi2G = wuifi2G.toBuilder().setSsidHide(0).build();

        // The 5 GHz band gets the same password and the SSID with "_5G" appended, e.g. "AB_home"
        // becomes "AB_home_5G".
        if (protocal0501Parser.wifiDetail.length == 2) {

            UcMWifi.proto_wifi_detail wuifi5G = null;
            // Same enable rule as the 2.4 GHz entry: -100 keeps the received value, anything else
            // sets 1.
            if (protocal0501Parser.wifiDetail[1].enable==-100){
                wuifi5G = wifi5Detail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid+"_5G").setPasswd(password).setSsidHide(0).build();
            }else {
                wuifi5G = wifi5Detail.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid+"_5G").setEnable(1).setPasswd(password).setSsidHide(0).build();
            }

            if (protocal0501Parser.secOptions.size() > 0) {
                wuifi5G = wuifi5G.toBuilder()
                        .setSec(password.equals("") ? "NONE" : defaultOption)
                        .setSsidHide(0)
                        .build();
            }
            wuifi5G = wuifi5G.toBuilder().setSsidHide(0).build();

            // With band blending reported and on, the 5 GHz SSID is reset to the plain 2.4 GHz
            // name and the blend flag is copied into the message.
            if(protocal0501Parser.protoWifiBasic.hasDoubleBandBlend() && protocal0501Parser.isDoubleBandBlend) {
                ssid = this.prefix + mBinding.idSettingGuideWifiSsid.getText().toString();
                wuifi5G = wuifi5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid).setPasswd(password).setSsidHide(0).build();
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .addWifiDetail(wuifi2G)
                        .setDoubleBandBlend(protocal0501Parser.isDoubleBandBlend)
                        .addWifiDetail(wuifi5G)
                        .build();
            } else {
                wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                        .addWifiDetail(wuifi2G)
                        .addWifiDetail(wuifi5G)
                        .build();
            }
        } else {
            wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                    .addWifiDetail(wuifi2G)
                    .build();
        }

        // Time zone first, then admin password, then Wi-Fi settings
        showSaveDialog();
        // The time-zone result is ignored; both callbacks continue to the admin password step.
        mRequestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                saveManagePaw();
            }

            @Override
            public void onSuccess(BaseResult weatherInfo) {
                saveManagePaw();
            }
        });

    }


    /**
     * Changes the "admin" password from the stored login to newAdminPaw. Success re-logs in with
     * the new password; failure skips straight to the Wi-Fi save.
     */
    private void saveManagePaw() {
        mRequestService.requestUpdatePwd("admin", old_password, newAdminPaw
                , new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        LoginRouter(newAdminPaw);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        saveWifiPassword();
                    }
                });
    }

    /**
     * On success the new password is stored under the router's serial in "login", where
     * initWiFiInfo reads it as the old password next time. The Wi-Fi save runs either way.
     */
    private void LoginRouter(final  String paw) {
        mRequestService.requestLoginRouter("admin", paw, new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        //修改成功，存入密码
                        SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, paw);
                        saveWifiPassword();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        saveWifiPassword();
                    }
                }
        );
    }


    /**
     * On success, wizard WAN values in NetWorkUtils are cleared, guide_done is set, and SSID,
     * password, serial and restart flag are stored. MainActivity then opens with CLEAR_TOP.
     */
    private void saveWifiPassword() {
        mRequestService.setWifiBasic(wifi_basic, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                //设置完成
                NetWorkUtils.getInstence().setConnectionType(-1);
                NetWorkUtils.getInstence().SetWizardPppoe("", "");
                NetWorkUtils.getInstence().SetWizardStatic("", "", "", "", "");
                NetWorkUtils.getInstence().getBaseInfo().guide_done = 1;
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "ssid", ssidWifi);
                SharedPreferencesUtils.saveSharedPrefrences("wifi", "password", passwordWifi);
                Intent intent = new Intent(mContext, MainActivity.class);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","sn",NetWorkUtils.getInstence().getBaseInfo().sn);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","restart","true");
                SetGuideConfigureEffectFragment.isCompleteAutoConnected = false;
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onFailure(int errorCode) {
                // Frees the submit guard so the user can retry.
                isDouble =false;
                hideSaveDialog();
                // Error 520 skips the shared error handler, but the timeout toast is shown on
                // every failure.
                if (errorCode != 520)
                    ErrorHandle.handleRespCode((Activity) mContext, errorCode);
                CustomToast.ShowCustomToast(R.string.em_common_time_out);
            }
        });
    }

    /**
     * Shows a loading dialog and fills the form and shared state from the router's Wi-Fi settings.
     */
    private void requestWifiInfo() {
        showLoadingDialog();

        mRequestService.getWifiBasic(
                new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideLoadingDialog();
                        try {
                            protocal0501Parser = (Protocal0501Parser) result;
                            // Password mode 0 means an empty password is allowed; when the field
                            // is absent the default true is kept.
                            if(protocal0501Parser.protoWifiBasic.hasPasswdMode()){
                                isSupportNoPwd=protocal0501Parser.protoWifiBasic.getPasswdMode()==0;
                            }

                            // Sets a global flag other screens can read: true only with exactly
                            // two Wi-Fi entries.
                            Constants.HAS_5G = protocal0501Parser.wifiDetail.length==2;
                            //wifi名字
                            String wifi2GSsid = protocal0501Parser.wifiDetail[0].ssid;
                            prefix=protocal0501Parser.wifiDetail[0].prefix;
                            old_password=protocal0501Parser.wifiDetail[0].passwd;

                            mBinding.tvPrefix.setText(prefix);
                            // Shows only the part after the prefix, e.g. "AB_home" with prefix
                            // "AB_" shows "home".
                            mBinding.idSettingGuideWifiSsid.setText(wifi2GSsid.substring(prefix.length()));
                            mBinding.idSettingGuideWifiPaw.setText(old_password);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        hideLoadingDialog();
                        ErrorHandle.handleRespCode((Activity) mContext, errorCode);
                    }
                });
    }

    // Sets WAN interface 1 to dynamic IP
    public void setWanDynamic() {
            // Both callbacks are empty, so a failure goes unnoticed and nothing waits for the
            // result; the array is sent with index 0.
            UcMWan.proto_wan_basic_detail wan_basic_detail = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setType(UcMWan.NETWORKTYPE.DYNAMIC)
                    .build();
            UcMWan.proto_wan_basic_detail[] wan_basic_details = new UcMWan.proto_wan_basic_detail[1];
            wan_basic_details[0] = wan_basic_detail;
                LocalICompletionListener completionListener = new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                    }

                    @Override
                    public void onFailure(int errorCode) {

                    }
                };
                mRequestService.setWanInfo(0, wan_basic_details, completionListener);


    }


}
