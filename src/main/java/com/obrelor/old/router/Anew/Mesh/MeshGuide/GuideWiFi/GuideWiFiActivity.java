/*
 * Runs the Wi-Fi setup step of the mesh guide: the user enters an SSID and a password, which are
 * checked and handed to the presenter's initWiFiInfo while a save popup is shown. The presenter
 * reports back through the view methods. reconnectWiFi() joins the phone to the new network with
 * WiFiUtil, and mReconnectListener then asks the presenter to compare mesh IDs. A match ends in
 * reConectedWiFi(), which opens the next screen according to isSuite. Other outcomes show one of
 * two connect dialogs that share mBreak. isBtnCanClick blocks a second submit while one is
 * pending, and isWiFiChanged makes onResume repeat the mesh ID check after the user returns from
 * the system Wi-Fi settings.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.obrelor.old.router.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityGuideWifiBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView, TextWatcher {
    /**
     * The SSID and password limits are handed to Utils.EditChangedListener on their fields; the
     * button check in isBtnEnable uses only the 8-character minimum.
     */
    private final int SSID_MAX_LEN = 32;
    private final int PASSWORD_MAX_LEN = 63;
    /**
     * Side margins go through dip2px; the top and bottom value of 0 is passed as it is.
     */
    private final int MARGIN_LEFT_OR_RIGHT_VALUE = 38;
    private final int MARGIN_TOP_OR_BOTTOM_VALUE = 0;


    private final int DIALOG_DELAY_SHOW_TIME = 1200;

    private MeshActivityGuideWifiBinding mBinding;

    /**
     * Holds whichever connect dialog was built last. Both dialog methods build a new one only when
     * this is null, so an existing dialog of either kind is reused.
     */
    private DialogPlus mBreak;

    private Subscription mDelaySubscription;

    /**
     * Set when a reconnect attempt ends or the presenter reports success; while true, onResume
     * runs compareMeshId again.
     */
    private boolean isWiFiChanged;
    /**
     * Cleared when a submit starts; restored by setWiFiError, by a -1 reconnect failure and by
     * reConectedWiFi, so the button can act again.
     */
    private boolean isBtnCanClick;
    private boolean isSuite = false;
    private boolean isPH_CEN = false;
    private final String MESH_ID = "MESH_ID";
    private final String PRODUCT_TYPE = "product";

    private String mMeshid = "";
    private String mSsid = "";
    private String mPassword = "";
    private String mProduct = "";
    private String mSoftVer = "";

    /**
     * Replaces a typed or pasted chunk with the output of Utils.filterASCII, with all spaces
     * removed, so the password field cannot hold spaces. A chunk with nothing to remove is kept.
     */
    InputFilter filterPass = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            String out = Utils.filterASCII(in).replace(" ","");
            // Returning null keeps the typed text unchanged; otherwise the cleaned text replaces
            // it, so pasting "ab cd" inserts "abcd" if filterASCII leaves those letters.
            return out.equals(in) ? null : out;
        }
    };

    /**
     * success asks the presenter to compare mesh IDs. A -1 failure closes the popup with the
     * success text and shows the dialog with the SSID and password. Any other failure ends the
     * save and schedules the manual connect dialog.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            isWiFiChanged = true;
            presenter.compareMeshId();
        }

        @Override
        public void failure(int errCode) {
            isWiFiChanged = true;
            if(-1 == errCode){
                if (!isFinishing()) {
                    isBtnCanClick = true;
                    PopUtil.hideSavePop(true, R.string.common_connect_successfully);
                }
                showDialogWiFi();
                return;
            }

            setWiFiError();
            disconnectWiFi();
        }
    };



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityGuideWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
        requestLocationPermissions();
    }

    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_wifi_setting);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.tvSave.setVisibility(View.GONE);
        isBtnCanClick = true;

        // getStringExtra returns null when the extra is missing, and that null is then passed on
        // to initWiFiInfo.
        mMeshid = getIntent().getStringExtra(MESH_ID);
        mBinding.meshGuideWifiSsid.addTextChangedListener(new Utils.EditChangedListener(SSID_MAX_LEN));
        mBinding.meshGuideWifiPwd.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));

        mBinding.meshGuideWifiPwd.setTypeface(Typeface.DEFAULT);
        // setFilters replaces any filters already on the field, so only filterPass applies here.
        mBinding.meshGuideWifiPwd.setFilters(new InputFilter[]{filterPass});
        // The activity watches both fields so that afterTextChanged re-checks the button state on
        // every edit.
        mBinding.meshGuideWifiSsid.addTextChangedListener(this);
        mBinding.meshGuideWifiPwd.addTextChangedListener(this);
        mBinding.settingGuideFinishBtn.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This covers a return from the system Wi-Fi settings opened by the dialogs.
        if(isWiFiChanged)
            presenter.compareMeshId();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable(){
        boolean isBtnEnable;
        // The button is enabled only with a non-empty SSID and a password of at least 8
        // characters; an SSID "home" with the 7-character password "abcdefg" stays disabled.
        isBtnEnable = !TextUtils.isEmpty(mBinding.meshGuideWifiSsid.getText()) && mBinding.meshGuideWifiPwd.getText().toString().length() >= 8;
        mBinding.settingGuideFinishBtn.setEnabled(isBtnEnable);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for any click before the button ID is checked.
        View view = getCurrentFocus();
        if(view != null){
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),0);

        }
        if (v.getId() == com.obrelor.old.router.R.id.setting_guide_finish_btn) {
            mSsid = mBinding.meshGuideWifiSsid.getText().toString();
            mPassword = mBinding.meshGuideWifiPwd.getText().toString();
            // The checks run in order, and the first one to fail shows its toast and stops the
            // submit: no leading or trailing spaces in the password, no leading space in the SSID,
            // then the strong-password rule.
            if(InputUtils.hasLeadingTrailingSpaces(mPassword)){
                CustomToast.ShowCustomToast(R.string.em_wifi_pwd_prefix_suffix_invalid);
                return;
            }
            if(mSsid.startsWith(" ")){
                CustomToast.ShowCustomToast(R.string.error_ssid_no_begin_space);
                return;
            }
            // The strong-password rule applies when either the stored software version or the flag
            // from setPH_Sign marks the device.
            if((Utils.is_PH_CEN_Devices(mSoftVer) || isPH_CEN)
                    &&!DetectedDataValidation.isComplexityMatches(mPassword)){
                CustomToast.ShowCustomToast(R.string.ph_strong_pwd_tips);
                return;
            }
            // A second tap while a submit is pending does nothing.
            if (isBtnCanClick) {
                isBtnCanClick = false;
                isWiFiChanged = false;
                presenter.initWiFiInfo(mSsid, mPassword, mMeshid);
                PopUtil.showSavePop(mContext, R.string.mesh_guide_wifi_creating_wait_ios);
            }
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWiFiPresenter(this);
    }

    @Override
    public void toNextActivity(Class toClass) {
        Intent intent = new Intent(mContext, toClass);
        // Every next screen gets the product string reported through getMeshProduct, which may
        // still be empty.
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void reFreshActivity(boolean isTrue) {
    }

    @Override
    public void setWiFiSuccess() {
        isWiFiChanged = true;
    }

    @Override
    public void reconnectWiFi() {
        WiFiUtil wifiUtil = new WiFiUtil(mContext);
        // The network just submitted is added and then joined asynchronously, and the result
        // arrives at mReconnectListener.
        wifiUtil.addNetWork(wifiUtil.createWifiInfo(mSsid, mPassword, 3));
        wifiUtil.setRetryConfig(3000,5);
        wifiUtil.reconnectWiFiAsync(Collections.singletonList(mSsid),Collections.singletonList(mPassword),mReconnectListener);
    }
    /**
     * mBreak is shared with showManualConnectWiFiDialog. This dialog is cleared from mBreak once
     * dismissed, so the next call is built with the current SSID and password.
     */
    private void showDialogWiFi(){
        if (mBreak == null) {
            final View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect_wifi, null);
            TextView mTvWifiSsid = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_wifi_ssid);
            TextView mTvWifiPwd = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_wifi_pwd);

            mTvWifiSsid.setText(getString(R.string.wifi_noconnect_wifi_name_ios)+ mSsid);
            mTvWifiPwd.setText(getString(R.string.novaWiFiSetting_share_content_wel_myWifiPassword)+ mPassword);

            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // mBreak is cleared only if it still refers to this dialog, so a
                            // dialog assigned later is left in place.
                            if (mBreak == dialog) {
                                mBreak = null;
                            }
                        }
                    })
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(contentView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext,MARGIN_LEFT_OR_RIGHT_VALUE),
                            MARGIN_TOP_OR_BOTTOM_VALUE, Utils.dip2px(mContext,MARGIN_LEFT_OR_RIGHT_VALUE),MARGIN_TOP_OR_BOTTOM_VALUE)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {

                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                // Dismissing runs the listener above, which clears mBreak.
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }

        mBreak.show();
    }

    @Override
    public void setWiFiError() {
        // All state and popup changes are skipped once the activity is finishing.
        if (!isFinishing()) {
            isBtnCanClick = true;
            PopUtil.hideSavePop();
        }
    }

    /**
     * 自动连接省赢，状态反馈该页面刷新
     */
    @Override
    public void reConectedWiFi() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_connect_successfully);
            // The manual dialog has no dismiss listener, so clearing mBreak here is what lets a
            // later dialog be built again.
            if (mBreak != null && mBreak.isShowing()) {
                mBreak.dismiss();
                mBreak = null;
            }
            if (NetWorkUtils.getInstence().getBaseInfo() != null) {
                // The shared base info, if present, is marked with guide_done = 1 before the next
                // screen opens.
                NetWorkUtils.getInstence().getBaseInfo().guide_done = 1;
            }
            LogUtil.i(TAG,"meshid相同，准备跳转界面咯");
            // isSuite comes from showIsSuite and picks which of the two screens follows.
            if (isSuite){
                toNextActivity(AddOtherNovaActivity.class);
            }else {
                toNextActivity(PlugInNovaActivity.class);
            }
            isBtnCanClick = true;
        }
    }

    /**
     * 延时后弹出手动连接WiFi的提示框
     */
    @Override
    public void disconnectWiFi() {
        if (!isFinishing()) {
            // The subscription is kept so that onDestroy can cancel a pending dialog; a second
            // call overwrites it and keeps only the newest.
            mDelaySubscription = Observable.timer(DIALOG_DELAY_SHOW_TIME, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            showManualConnectWiFiDialog();
                        }
                    });
        }
    }

    @Override
    public void showIsSuite(boolean isSuite) {
        this.isSuite = isSuite;
    }

    @Override
    public void getMeshSoftVer(String softVer) {
        mSoftVer = softVer;
        // For devices matching the software version check, the help panel is shown and the flag is
        // set; for any other device the decision is left to presenter.getPLDT().
        if(Utils.is_PH_CEN_Devices(softVer)){
            showHelpInfo();
            setPH_Sign(true);
        }else{
            presenter.getPLDT();
        }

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
    public void setPH_Sign(boolean isPH_CEN) {
        this.isPH_CEN = isPH_CEN;
        if(isPH_CEN)
            showHelpInfo();
        else
            hideHelpInfo();
    }

    @Override
    public void getMeshProduct(String product) {
        mProduct = product;
    }

    private void showManualConnectWiFiDialog(){
        if(mBreak == null){
            final View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect,null);
            TextView mTvDialogName = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            // Falls back to the text in the SSID field when no submit has stored an SSID yet.
            if (TextUtils.isEmpty(mSsid))
                mSsid = mBinding.meshGuideWifiSsid.getText().toString();
            mTvDialogName.setText(mSsid);
            // This dialog cannot be cancelled and keeps no dismiss listener, so it stays in mBreak
            // until reConectedWiFi clears it.
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(contentView))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext,MARGIN_LEFT_OR_RIGHT_VALUE),
                            MARGIN_TOP_OR_BOTTOM_VALUE,
                            Utils.dip2px(mContext,MARGIN_LEFT_OR_RIGHT_VALUE),
                            MARGIN_TOP_OR_BOTTOM_VALUE)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                // 进入WIFI设置界面
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        }
                    }).create();
        }

        // Calling show() only when the dialog is hidden avoids a second show on a reused dialog.
        if(!mBreak.isShowing()){
            mBreak.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back only shows a toast and the activity stays open.
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending manual dialog timer before the presenter is detached.
        if (mDelaySubscription != null) {
            mDelaySubscription.unsubscribe();
        }
        presenter.detachView();
    }
}
