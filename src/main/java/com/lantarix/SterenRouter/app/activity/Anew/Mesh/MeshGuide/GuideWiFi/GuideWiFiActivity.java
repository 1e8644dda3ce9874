/*
 * Runs the mesh guide step where the user enters a Wi-Fi name and password. The finish button
 * stays disabled until the name is non-empty and the password has at least 8 characters; a click
 * then hands both values and the mesh ID from the intent to the presenter. The presenter answers
 * through the view callbacks, which rejoin the phone to the new network, hide the progress pop, or
 * open dialogs that send the user to the system Wi-Fi settings. isBtnCanClick blocks a second
 * submission until a callback resets it. isWiFiChanged makes onResume ask the presenter to compare
 * mesh IDs once the user comes back from settings.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView {


    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.setting_guide_finish_btn)
    Button mCompleteButton;

    @Bind(R.id.mesh_guide_wifi_ssid)
    CleanableEditText mWifiSsid;

    @Bind(R.id.mesh_guide_wifi_pwd)
    DisplayPasswordEditText mWifiPaw;

    //ssid can hold only 32 characters
    private final int SSID_MAX_LEN = 32;

    //PASSWORD can hold only 63 characters
    private final int PASSWORD_MAX_LEN = 63;

    //create dialog left and right margin
    private final int MARGIN_LEFT_OR_RIGHT_VALUE = 38;

    //create dialog top and bottom margin
    private final int MARGIN_TOP_OR_BOTTOM_VALUE = 0;

    // 当前界面创建的dialog
    private DialogPlus mBreak;

    /**
     * Holds the pending timer from disconnectWiFi so that onDestroy can cancel it before it fires
     * on a destroyed activity.
     */
    private Subscription mDelaySubscription;

    //点击Button标志位
    private boolean isBtnCanClick;

    /**
     * Delay in milliseconds between disconnectWiFi and the manual-connect dialog.
     */
    private final int DIALOG_DELAY_SHOW_TIME = 1200;

    //当前界面是否做手机WiFi改变的动作
    private boolean isWiFiChanged;

    /**
     * Set by the presenter through showIsSuite. reConectedWiFi uses it to choose
     * AddOtherNovaActivity over PlugInNovaActivity.
     */
    private boolean isSuite = false;

    /**
     * Intent extra key that initValues reads the mesh ID from.
     */
    private final String MESH_ID = "MESH_ID";

    /**
     * Extra key under which toNextActivity forwards mProduct to the next screen.
     */
    private final String PRODUCT_TYPE = "product";

    /**
     * Replaced in initValues by getStringExtra, which yields null when the starting intent lacks
     * the extra.
     */
    private String mMeshid = "";
    /**
     * mSsid and mPassword are captured on each finish click. reconnectWiFi and both dialogs read
     * these stored values instead of the fields.
     */
    private String mSsid = "";
    private String mPassword = "";
    private String mProduct = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to come after setContentView and before initValues, which
        // dereferences the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_wifi);
        ButterKnife.bind(this);
        initValues();
        requestLocationPermissions();
    }

    @Override
    public void reFreshActivity(boolean isOnResume) {

    }


    /**
     * presenter is used by onResume, onClick and onDestroy, so it must be assigned before any of
     * them run.
     */
    @Override
    protected void initViews() {
        //initialize presenter
        presenter = new GuideWiFiPresenter(this);
    }

    @Override
    public void toNextActivity(Class targetActivity) {
        // mProduct stays an empty string if getMeshProduct was never called, and that empty value
        // is forwarded.
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Left empty because the presenter is assigned in initViews instead.
     */
    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int error) {

    }

    //initialize
    private void initValues() {
        headerTitle.setText(R.string.mesh_wifi_setting);
        // Hides both header buttons, so the header offers no way to leave this step.
        btnBack.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        isBtnCanClick = true;
        mMeshid = getIntent().getStringExtra(MESH_ID);
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(SSID_MAX_LEN));
        mWifiPaw.addTextChangedListener(new Utils.EditChangedListener(PASSWORD_MAX_LEN));
        mWifiPaw.setTypeface(Typeface.DEFAULT);
        // setFilters replaces any filters the field already had, so asciiFilter becomes the
        // field's only InputFilter.
        mWifiPaw.setFilters(new InputFilter[]{asciiFilter});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isWiFiChanged is true only after setWiFiSuccess or a failure with code -1. A first
        // resume, or one during a fresh attempt, skips the comparison.
        if (isWiFiChanged) {
            presenter.compareMeshId();
        }
    }

    //password input keeps only ASCII characters, without spaces
    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range is filtered; nothing to remove keeps it as typed. A pasted
            // "ab cd" comes through without the space.
            String in = source.subSequence(start, end).toString();
            String input = Utils.filterASCII(in).replace(" ", "");
            return input.equals(in) ? null : input;
        }
    };

    @OnTextChanged(value = {R.id.mesh_guide_wifi_ssid, R.id.mesh_guide_wifi_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Enables the finish button when the ssid is set and the password has at least 8 characters
     */
    private void isBtnEnable() {
        boolean isInputStatusOk;
        // Example: name "Home" with password "1234567" (7 characters) leaves the button disabled.
        // One more character makes it 8 and enables it. The length is counted after asciiFilter
        // has removed spaces and non-ASCII characters.
        isInputStatusOk = !TextUtils.isEmpty(mWifiSsid.getText()) && mWifiPaw.getText().toString().length() >= 8;
        mCompleteButton.setEnabled(isInputStatusOk);
    }

    @OnClick(R.id.setting_guide_finish_btn)
    @Override
    public void onClick(View v) {
        // Hides the keyboard before the progress pop appears.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        switch (v.getId()) {
            case R.id.setting_guide_finish_btn:
                // Both values are read before the isBtnCanClick check, so a click that is blocked
                // still overwrites mSsid and mPassword.
                mSsid = mWifiSsid.getText().toString();
                mPassword = mWifiPaw.getText().toString();
                if (isBtnCanClick) {
                    // Reset to true by setWiFiError, by reconnect failure code -1 and by
                    // reConectedWiFi.
                    isBtnCanClick = false;
                    // Cleared so that returning to this screen during the new attempt does not
                    // trigger compareMeshId early.
                    isWiFiChanged = false;
                    presenter.initWiFiInfo(mSsid, mPassword,mMeshid);
                    PopUtil.showSavePop(context, R.string.mesh_guide_wifi_creating_wait_android);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setWiFiSuccess() {
        // Marks the change so that the next onResume asks the presenter to compare mesh IDs.
        isWiFiChanged = true;
    }

    /**
     *  reconnect App wifi
     * */
    @Override
    public void reconnectWiFi() {
        WiFiUtil wiFiUtil = new WiFiUtil(context);
        int security = 3;
        // The network is built from the values captured at the last click, not from the current
        // field text.
        wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(mSsid, mPassword, security));
        wiFiUtil.setRetryConfig(1000L, 5);
        wiFiUtil.reconnectWiFiAsync(mSsid, mPassword, mReconnectListener);
    }

    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {

        @Override
        public void success() {
            // After the phone rejoins, the presenter decides via the mesh ID whether the guide can
            // move on.
            presenter.compareMeshId();
        }

        @Override
        public void failure(int code) {
            // Only code -1 re-enables the button and opens the settings dialog right away. Every
            // other code goes through setWiFiError and then the delayed manual-connect dialog.
            if (-1 == code) {
                //The App is connected to the CverS_xxxxx WiFi, use Dialog box to remind the user to manually connect to the CverS_xxxxx WiFi
                if (!isFinishing()) {
                    isBtnCanClick = true;
                    PopUtil.hideSavePop(true, R.string.common_connect_successfully);
                }
                // Set even while finishing, so a later onResume still runs the mesh ID comparison.
                isWiFiChanged = true;
                showDialogWiFi();
            } else {
                //The App is connected to the WiFi information entered by the user, and the phone prompts Wi-Fi password error
                setWiFiError();
                disconnectWiFi();
            }

        }
    };

    /**
     * The dialog is cleared from mBreak once dismissed, so each new showing is built with the
     * current SSID and password. mBreak is shared with showManualConnectWiFiDialog, so a dialog
     * that is still showing is the one shown.
     */
    private void showDialogWiFi() {
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView wifiSsid = (TextView) view.findViewById(R.id.tv_wifi_ssid);
            TextView wifiPwd = (TextView) view.findViewById(R.id.tv_wifi_pwd);
            wifiSsid.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, mSsid));
            wifiPwd.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, mPassword));
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(true)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // The identity check keeps the dismissal of an older dialog from
                            // clearing a newer one that is stored in mBreak.
                            if (mBreak == dialog) {
                                mBreak = null;
                            }
                        }
                    })
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, MARGIN_LEFT_OR_RIGHT_VALUE), MARGIN_TOP_OR_BOTTOM_VALUE, Utils.dip2px(context, MARGIN_LEFT_OR_RIGHT_VALUE), MARGIN_TOP_OR_BOTTOM_VALUE)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                    // Dismissing clears mBreak, so the next call builds a new
                                    // dialog.
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        }
        // Called whether or not the dialog is already showing.
        mBreak.show();
    }

    @Override
    public void setWiFiError() {
        // The isFinishing guard skips UI updates for an activity that is closing.
        if (!isFinishing()) {
            isBtnCanClick = true;
            PopUtil.hideSavePop();
        }
    }

    //The App connects successfully to the MSSID_Mesh_xxxx WiFi, closes the progress bar and shows the connection is successful
    @Override
    public void reConectedWiFi() {
        if  (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_connect_successfully);
            // Dismisses and clears the shared dialog, so a later dialog request builds a new one.
            if (mBreak != null && mBreak.isShowing()) {
                mBreak.dismiss();
                mBreak = null;
            }
            // guide_done is marked only when basic info is loaded; otherwise the flag is skipped
            // without an error.
            if (application.getBasicInfo() != null) {
                application.getBasicInfo().guide_done = 1;
            }
            LogUtil.i(className, "meshid相同，准备跳转界面咯");
            if (isSuite) {
                toNextActivity(AddOtherNovaActivity.class);
            } else {
                toNextActivity(PlugInNovaActivity.class);
            }
            // Re-enabled after navigating, so that coming back to this screen allows another
            // submission.
            isBtnCanClick = true;
        }
    }

    //Shows that the router is successfully created, the connection to the user's WiFi is restored, or the App is being manually configured this Wifi
    @Override
    public void disconnectWiFi() {
        if (!isFinishing()) {
            // Observable.timer emits once after 1200 ms, and observeOn moves the dialog call onto
            // the main thread.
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
    public void getMeshProduct(String product) {
        this.mProduct = product;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when disconnectWiFi never ran, so the check avoids calling unsubscribe on nothing.
        if (mDelaySubscription != null) {
            mDelaySubscription.unsubscribe();
        }
        presenter.detachView();
    }

    //ShowDialog to prompt the user to manually connect to the MSSID_Mesh_xxx WiFi
    private void showManualConnectWiFiDialog() {
        // If mBreak still holds the settings dialog from showDialogWiFi, that dialog is the one
        // shown here.
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView wifi_name = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            // mSsid is empty only before the first finish click. In that case the current field
            // text is used.
            if (TextUtils.isEmpty(mSsid)) {
                mSsid = mWifiSsid.getText().toString();
            }
            wifi_name.setText(mSsid);
            // This dialog cannot be cancelled and has no dismiss listener. Its button opens
            // settings without closing it, so it stays open until reConectedWiFi dismisses it.
            mBreak = DialogPlus.newDialog(context)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, MARGIN_LEFT_OR_RIGHT_VALUE), MARGIN_TOP_OR_BOTTOM_VALUE, Utils.dip2px(context, MARGIN_LEFT_OR_RIGHT_VALUE), MARGIN_TOP_OR_BOTTOM_VALUE)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        }
        // The guard prevents showing the same dialog a second time on top of itself.
        if (!mBreak.isShowing()) {
            mBreak.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key shows a toast instead of leaving the
        // guide.
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }
}
