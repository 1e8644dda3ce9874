/*
 * Runs the Wi-Fi step of the mesh setup guide. It loads the router's current Wi-Fi settings
 * through the presenter and pre-fills the form, then checks the user's SSID and passwords. From
 * those it builds one proto_wifi_basic request with an entry per band. The save happens in a set
 * order: clickSave builds wifi_basic and asks the presenter to bind the cloud account, the
 * presenter later calls saveManagerPwd to send wifi_basic, and saveDoneSuccess or saveDoneError
 * reports the result. canClick and protocal0501Parser together decide when a save attempt may
 * proceed.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityGuideWifiBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class GuideWiFiActivity extends EasyMeshBaseActivity<GuideWiFiPresenter> implements GuideWiFiContract.IView {

    /**
     * Intent extra read into meshId in onCreate and passed to presenter.bindCloudAccount when
     * saving.
     */
    public static final String KEY_MESH_ID = "key_mesh_id";

    /**
     * Null until clickSave passes every check; saveManagerPwd sends whatever value it holds at
     * that moment.
     */
    UcMWifi.proto_wifi_basic wifi_basic = null;

    private EmActivityGuideWifiBinding mBinding;

    /**
     * Set by getWiFiSuccess; clickSave returns at once while it is null, and it supplies the
     * per-band details copied into the request.
     */
    private Protocal0501Parser protocal0501Parser;  // wifi basic info

    /**
     * Guard against repeated taps. It starts false, so Save does nothing until a load callback
     * sets it; clickSave clears it on entry and sets it back on every return path.
     */
    private boolean canClick;

    /**
     * When true, the admin password is taken from the Wi-Fi password and the separate admin input
     * is hidden.
     */
    private boolean isSamePwd = true;

    /**
     * Keys are layout view ids, so changeFocus can find the tip line for a focused field through
     * v.getId().
     */
    private Map<Integer, DividerLineTips> mLineMap;

    /**
     * The binding must be inflated before initView touches views, and the loading dialog is shown
     * before getWiFiInfo because its callbacks hide it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        meshId = getIntent().getStringExtra(KEY_MESH_ID);
        initView();
        requestLocationPermissions();
        showLoadingDialog();
        presenter.getWiFiInfo();
        presenter.getPLDT();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWiFiPresenter(this);
    }

    /**
     * Brings the checkbox icons and row visibility in line with isSamePwd and isNoPassword;
     * initView calls it once after setting up the listeners.
     */
    private void refreshLayout() {
        mBinding.ivAdminChecked.setBackgroundResource(isSamePwd ? com.obrelor.old.router.R.mipmap.em_ic_rect_checked : com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
        mBinding.adminPasswordLayout.setVisibility(isSamePwd ? View.GONE : View.VISIBLE);
        mBinding.tipsAdmin.setVisibility(mBinding.adminPasswordLayout.getVisibility());
        mBinding.ivNoPass.setBackgroundResource(isNoPassword ? com.obrelor.old.router.R.mipmap.em_ic_rect_checked : com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
        mBinding.llWifiPwd.setVisibility(isNoPassword ? View.GONE : View.VISIBLE);
        mBinding.llAdminPassCheck.setVisibility(isNoPassword?View.GONE:View.VISIBLE);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.quick_wifi_set);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        // The admin tip line copies the admin layout's visibility, so both appear and hide
        // together.
        mBinding.ivAdminChecked.setOnClickListener(v->{
            isSamePwd=!isSamePwd;
            mBinding.ivAdminChecked.setBackgroundResource(isSamePwd ? com.obrelor.old.router.R.mipmap.em_ic_rect_checked : com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
            mBinding.adminPasswordLayout.setVisibility(isSamePwd ? View.GONE : View.VISIBLE);
            mBinding.tipsAdmin.setVisibility(mBinding.adminPasswordLayout.getVisibility());
        });

        // Checking no-password hides the Wi-Fi password row and the same-password row; the admin
        // password layout shows when no-password is on or same-password is off.
        mBinding.llNoPassCheck.setOnClickListener(v->{
            isNoPassword=!isNoPassword;
            mBinding.adminPasswordLayout.setVisibility((isNoPassword || !isSamePwd) ? View.VISIBLE : View.GONE);
            mBinding.tipsAdmin.setVisibility(mBinding.adminPasswordLayout.getVisibility());
            mBinding.ivNoPass.setBackgroundResource(isNoPassword?com.obrelor.old.router.R.mipmap.em_ic_rect_checked:com.obrelor.old.router.R.mipmap.em_ic_rect_unchecked);
            mBinding.llWifiPwd.setVisibility(isNoPassword?View.GONE:View.VISIBLE);
            mBinding.llAdminPassCheck.setVisibility(isNoPassword?View.GONE:View.VISIBLE);
        });

        // The no-password option is only offered when Utils.isMxSeries accepts the model in the
        // base info.
        mBinding.llNoPassCheck.setVisibility(Utils.isMxSeries(NetWorkUtils.getInstence().getBaseInfo().model)?View.VISIBLE:View.GONE);

        mBinding.btnSave.setOnClickListener(this::clickSave);

        mLineMap = new HashMap<>();
        mLineMap.put(com.obrelor.old.router.R.id.et_wifi_ssid, mBinding.tipsWifiSsid);
        mLineMap.put(com.obrelor.old.router.R.id.et_wifi_pwd, mBinding.tipsWifiPwd);
        mLineMap.put(com.obrelor.old.router.R.id.et_admin_pwd, mBinding.tipsAdmin);
        mBinding.etWifiSsid.setFocusChangeListener(this::changeFocus);
        mBinding.etWifiPwd.setOnFocusChangeListener(this::changeFocus);
        mBinding.etAdminPwd.setOnFocusChangeListener(this::changeFocus);

        // On those same models both password fields start with their text visible.
        if(Utils.isMxSeries(NetWorkUtils.getInstence().getBaseInfo().model)){
            mBinding.etWifiPwd.showPassword();
            mBinding.etAdminPwd.showPassword();
        }

        refreshLayout();
    }



    /**
     * Views not in mLineMap are ignored; gaining focus shows the tip, losing focus calls
     * lostFocus.
     */
    private void changeFocus(View v, boolean hasFocus) {
        DividerLineTips tips = mLineMap.get(v.getId());
        if (tips != null) {
            if (hasFocus) {
                tips.showTips();
            } else {
                tips.lostFocus();
            }
        }
    }

    /**
     * Reads the form, checks it, builds wifi_basic and starts the save chain; each failed check
     * shows a toast, sets canClick back and returns.
     */
    private void clickSave(View v) {
        if (canClick) {
            canClick = false;
            if (protocal0501Parser == null) {
                canClick = true;
                return;
            }
            wifiSsid = mBinding.etWifiSsid.getText().toString();
            showSsid = wifiSsid;
            // With no-password on, the Wi-Fi password is empty whatever the field holds.
            wifiPwd = isNoPassword?"":mBinding.etWifiPwd.getText().toString();
            if (InputUtils.hasLeadingTrailingSpaces(wifiPwd)) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_wifi_pwd_prefix_suffix_invalid);
                canClick = true;
                return;
            }
            adminPwd = mBinding.etAdminPwd.getText().toString();
            // The admin password copies the Wi-Fi password only if same-password is on and
            // no-password is off; for example, with both flags true the admin field's own text is
            // used.
            adminPwd = isSamePwd&&!isNoPassword ? wifiPwd : adminPwd;
            if (NetWorkUtils.getInstence().getBaseInfo() == null) {
                LogUtil.d(TAG, "app basic info is null");
                canClick = true;
                return;
            }


             // Bands are read by index: 0 is 2.4G, 1 is 5G when there are at least two entries,
             // and 2 is 6G only when there are exactly three.
             UcMWifi.proto_wifi_detail wifi2g = protocal0501Parser.protoWifiBasic.getWifiDetail(0);
             UcMWifi.proto_wifi_detail wifi5g = null;
             UcMWifi.proto_wifi_detail wifi6g = null;
             if(protocal0501Parser.protoWifiBasic.getWifiDetailCount()>=2){
                 wifi5g = protocal0501Parser.protoWifiBasic.getWifiDetail(1);
                 if(protocal0501Parser.protoWifiBasic.getWifiDetailCount()==3){
                     wifi6g = protocal0501Parser.protoWifiBasic.getWifiDetail(2);
                 }
             }
             // Worked out before validation and later passed to the done screen as
             // key_is_show_dfs_tip.
             hasDfs = isDfs(wifi5g);


            // An empty SSID skips everything below and falls through to the length toast at the
            // end.
            if (!TextUtils.isEmpty(wifiSsid)) {

                // The SSID must pass Utils.checkStringByte with a limit of 29; the toast shows the
                // range 1 to 29.
                if (!Utils.checkStringByte(wifiSsid, 29)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
                    canClick = true;
                    return;
                }
                if (wifiSsid.startsWith(" ")) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_ssid_no_begin_space));
                    canClick = true;
                    return;
                }

                // isPH_CEN comes from setPH_Sign; when it is set, a Wi-Fi password also has to
                // pass the complexity check.
                if(isPH_CEN&&!isNoPassword) {
                    if (!DetectedDataValidation.isComplexityMatches(wifiPwd)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.ph_strong_pwd_tips);
                        canClick = true;
                        return;
                    }
                }

                if(isSamePwd&&!isNoPassword){
                    if (TextUtils.isEmpty(wifiPwd) || !DetectedDataValidation.VerifySeetingGuideAllPassword(wifiPwd)) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 32));
                        canClick = true;
                        return;
                    }
                } else {
                    // In this branch the Wi-Fi password is checked only when one is required, and
                    // the separate admin password must always pass VerifyPassword.
                    if (!isNoPassword && ( TextUtils.isEmpty(wifiPwd) ||!DetectedDataValidation.VerifySeetingGuideAllPassword(wifiPwd))) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.error_wifi_pwd, 8, 32));
                        canClick = true;
                        return;
                    }
                    if (TextUtils.isEmpty(adminPwd) || !DetectedDataValidation.VerifyPassword(adminPwd)) {
                        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_password_empty_new);
                        canClick = true;
                        return;
                    }

                }


                // If the parsed 2.4G enable value equals -100, the copied enable field is kept;
                // any other value forces enable to 1.
                UcMWifi.proto_wifi_detail set2G = null;
                if (protocal0501Parser.wifiDetail[0].enable == -100) {
                    set2G = wifi2g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(wifiSsid).setPasswd(wifiPwd).setSsidHide(0).build();
                } else {
                    set2G = wifi2g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid(wifiSsid).setEnable(1).setPasswd(wifiPwd).setSsidHide(0).build();
                }

                // When the device lists security options, the security becomes "NONE" for an empty
                // password and "WPA2-PSK" otherwise.
                set2G = protocal0501Parser.secOptions.size() > 0 ? set2G.toBuilder().setSec(wifiPwd.equals("") ? "NONE" : "WPA2-PSK").setSsidHide(0).build() : set2G;

                set2G= set2G.toBuilder().setSsidHide(0).build();


                UcMWifi.proto_wifi_detail set5G = null;
                // The 5G entry takes the SSID with a suffix, so "Home" becomes "Home_5G"; this
                // branch tests the parsed wifiDetail array length, not the proto count.
                if (protocal0501Parser.wifiDetail.length >= 2) {

                    if (protocal0501Parser.wifiDetail[1].enable == -100) {
                        set5G = wifi5g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(wifiSsid + "_5G").setPasswd(wifiPwd).setSsidHide(0).build();
                    } else {
                        set5G = wifi5g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(wifiSsid + "_5G").setEnable(1).setPasswd(wifiPwd).setSsidHide(0).build();
                    }

                    set5G = protocal0501Parser.secOptions.size() > 0 ? set5G.toBuilder().setSec(wifiPwd.equals("") ? "NONE" : "WPA2-PSK").setSsidHide(0).build() : set5G;

                    set5G= set5G.toBuilder().setSsidHide(0).build();

                    // Starts as the unmodified 6G detail, which is null with fewer than three
                    // entries, and is rebuilt only when the parsed array has three.
                    UcMWifi.proto_wifi_detail set6G=wifi6g;
                    if(protocal0501Parser.wifiDetail.length==3){
                        if (protocal0501Parser.wifiDetail[2].enable == -100) {
                            set6G = wifi6g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_6G).setSsid(wifiSsid + "_6G").setPasswd(wifiPwd).setSsidHide(0).build();
                        } else {
                            set6G = wifi6g.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_6G).setSsid(wifiSsid + "_6G").setEnable(1).setPasswd(wifiPwd).setSsidHide(0).build();
                        }
                        // When 6G security options exist, 6G is set to "WPA3-SAE" whether or not
                        // the password is empty.
                        set6G = protocal0501Parser.sec6GOptions.size() > 0 ? set6G.toBuilder().setSec("WPA3-SAE").setSsidHide(0).build() : set6G;

                        set6G= set6G.toBuilder().setSsidHide(0).build();
                    }

                    // With double-band blend on, 5G takes the plain SSID. showSsid becomes
                    // "Home\nHome_6G" when a 6G entry is added, and otherwise stays "Home".
                    if(protocal0501Parser.protoWifiBasic.hasDoubleBandBlend()&&protocal0501Parser.isDoubleBandBlend){
                        set5G= set5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(wifiSsid).setPasswd(wifiPwd).setSsidHide(0).build();

                        if(protocal0501Parser.protoWifiBasic.hasThreeBandBlend()&&protocal0501Parser.wifiDetail.length>=3){
                            wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).setDoubleBandBlend(protocal0501Parser.isDoubleBandBlend).addWifiDetail(set5G).addWifiDetail(set6G).setThreeBandBlend(false).build();
                            showSsid = wifiSsid+"\n"+wifiSsid+"_6G";
                        } else {
                            wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).setDoubleBandBlend(protocal0501Parser.isDoubleBandBlend).addWifiDetail(set5G).build();
                        }
                    } else if(protocal0501Parser.protoWifiBasic.hasThreeBandBlend()&&protocal0501Parser.protoWifiBasic.getThreeBandBlend()){
                        set5G= set5G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(wifiSsid).setPasswd(wifiPwd).setSsidHide(0).build();
                        set6G= set6G.toBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_6G).setSsid(wifiSsid).setPasswd(wifiPwd).setSsidHide(0).build();
                        wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).addWifiDetail(set5G).addWifiDetail(set6G).build();
                    }else if(protocal0501Parser.protoWifiBasic.hasThreeBandBlend()&&protocal0501Parser.wifiDetail.length>=3){
                        wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).addWifiDetail(set5G).addWifiDetail(set6G).build();
                        showSsid = wifiSsid+"\n"+wifiSsid+"_5G"+"\n"+wifiSsid+"_6G";
                    } else {
                        wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).addWifiDetail(set5G).build();
                        showSsid = wifiSsid+"\n"+wifiSsid+"_5G";
                    }
                } else {
                    // A single-band device sends only the 2.4G entry, and showSsid is just the
                    // SSID.
                    wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(set2G).build();
                }


                Utils.hideSofe((Activity) mContext);

                // Needs both the stored "SettingGuide"/"is_need_reboot" value to be "true" and a
                // product that requires a restart. In that case saving waits for the reboot
                // dialog's callback, and canClick is restored first so the button stays usable.
                if (SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "is_need_reboot").equals("true") && Utils.judgeNeedRestartByProduct(NetWorkUtils.getInstence().getActualProductMode())) {
                    canClick = true;
                    LogUtil.d(TAG, "need reboot");
                    EMUtils.showRebootDialog(mContext, ()->{
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        // Binding comes first; wifi_basic is sent only when the presenter calls
                        // saveManagerPwd.
                        presenter.bindCloudAccount(meshId);
                    });
                } else {
                    canClick = true;
                    LogUtil.d(TAG, "noneed reboot-----");
                    PopUtils.showSavePop(mContext, R.string.em_common_saving);
                    presenter.bindCloudAccount(meshId);
                }
            } else {
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
                canClick = true;
            }
        }
    }


    /**
     * Returns false for a missing or non-5G entry. It returns true when the current channel is 52,
     * 56, 60, 64 or 160, or when the bandwidth text contains "160".
     */
    private Boolean isDfs(UcMWifi.proto_wifi_detail wifi5g) {
        boolean ret = false;
        if (wifi5g == null || wifi5g.getType() != UcMWifi.WIFI_TYPE.WIFI_5G) {

            return false;
        }

        if ((wifi5g.hasCurChannel() && (wifi5g.getCurChannel() == 52 || wifi5g.getCurChannel() == 56
                || wifi5g.getCurChannel() == 60 || wifi5g.getCurChannel() == 64 || wifi5g.getCurChannel() == 160))
                || (wifi5g.hasBandwidth() && wifi5g.getBandwidth().contains("160"))) {

            ret = true;
        }
        return ret;
    }


    /**
     * Filled in by clickSave and read later by getAdminPwd and saveDoneSuccess; null until the
     * first save attempt reaches them.
     */
    private String adminPwd;
    private String wifiSsid;
    private String wifiPwd;
    /**
     * Holds the 2.4G password from the loaded settings, which is put into the Wi-Fi password
     * field.
     */
    private String oldAdminPwd;
    private boolean isSuite;
    /**
     * Line-separated list of network names shown on the done screen.
     */
    private String showSsid;
    private boolean isPH_CEN = false;
    private boolean hasDfs = false;
    private boolean isNoPassword = false;
    private String meshId = "";


    /**
     * Fills the form from the first band. canClick is set only if no NullPointerException is
     * thrown first; if one is, Save stays disabled.
     */
    @Override
    public void getWiFiSuccess(Protocal0501Parser protocal) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        try {

            protocal0501Parser = protocal;
            String ssid = protocal.wifiDetail[0].ssid;
            oldAdminPwd = protocal.wifiDetail[0].passwd;
            mBinding.etWifiSsid.setText(ssid);
            mBinding.etWifiPwd.setText(oldAdminPwd);
            canClick = true;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables Save, but clickSave still returns early because protocal0501Parser stays null.
     */
    @Override
    public void getWiFiFailed(int resultCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        canClick = true;
    }

    @Override
    public void showIsSuite(boolean isSuite) {
        this.isSuite = isSuite;
    }

    @Override
    public String getAdminPwd() {
        return adminPwd;
    }

    @Override
    public void showHelpInfo() {
        mBinding.mxPhStrongPwdHelp.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHelpInfo() {
        mBinding.mxPhStrongPwdHelp.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setPH_Sign(boolean isPH_CEN) {
        this.isPH_CEN = isPH_CEN;
        if (isPH_CEN)
            showHelpInfo();
        else
            hideHelpInfo();
    }

    @Override
    public void saveManagerPwd() {
        presenter.saveManagerPwd(wifi_basic);
    }

    @Override
    public void saveDoneSuccess() {
        if (isFinishing()) {
            return;
        }
        NetWorkUtils.getInstence().setConnectionType(-1);
        NetWorkUtils.getInstence().SetWizardPppoe("", "");
        NetWorkUtils.getInstence().SetWizardStatic("", "", "", "", "");
        NetWorkUtils.getInstence().getBaseInfo().guide_done = 1;
        SharedPreferencesUtils.saveSharedPrefrences("wifi", "ssid", wifiSsid);
        SharedPreferencesUtils.saveSharedPrefrences("wifi", "password", wifiPwd);
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", NetWorkUtils.getInstence().getBaseInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "");
        Intent intent = new Intent(mContext, GuideDoneActivity.class);
        intent.putExtra("key_is_done", true);
        intent.putExtra("key_is_suite", isSuite);
        intent.putExtra("key_ssid", showSsid);
        intent.putExtra("key_is_show_dfs_tip", hasDfs);
        intent.putExtra("key_password", wifiPwd);
        intent.putExtra("key_admin_pwd", adminPwd);
        PopUtils.hideSavePop(true, R.string.common_save_success);
        startActivity(intent);
    }

    @Override
    public void saveDoneError(int resultCode) {
        if (isFinishing()) {
            return;
        }
        canClick = true;
        hideSaveDialog();
        if (resultCode != 520) {
            ErrorHandle.handleRespCode((Activity) mContext, resultCode);
        }
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }


    /**
     * Checks the same 29-byte limit while typing; it only warns and leaves the text unchanged.
     */
    private TextWatcher mTextWatcher = new MyWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            if (!Utils.checkStringByte(s.toString(), 29)) {
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_dev_remark_length, 1, 29));
            }
        }
    };

    /**
     * Required by the view contract; these overrides do nothing.
     */
    @Override
    public void setPresenter(GuideWiFiContract.IPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int resultCode) {

    }

    @Override
    public void toNextActivity(Class aClass) {

    }
}
