/*
 * Runs the last step of a router setup guide, where the user enters a Wi-Fi name and password.
 * Typing enables the finish button. A click first marks the guide done through the presenter, and
 * only on that success builds a two-band Wlan config and sends it. Once the router accepts it, the
 * activity joins the new network through WiFiUtil and polls for the connection. It then keeps
 * asking the router for base info until one reply succeeds, and at that point opens
 * G0MainActivity. All Rx timers here deliver on the main thread and share the flag fields below.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi;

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
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityGuideWifiBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView, TextWatcher {

    private G0ActivityGuideWifiBinding mBinding;

    /**
     * Dialog shown when the phone has not joined the new network by the end of polling; getMeshId
     * dismisses it once base info finally arrives.
     */
    private DialogPlus mBreak;
    /**
     * The pending 2-second base-info check started by delayCheck; each new check cancels and
     * replaces it, and onPause cancels it too.
     */
    private Subscriber mSubscriber;
    /**
     * Start as the router's current SSID and password from showInfo; submitData overwrites them
     * with the user's input, and the join and connection checks read them.
     */
    String ssidWifi = "";
    String passwordWifi = "";
    /**
     * Router Wlan entries from showInfo. While this is null, submitData only closes the progress
     * pop; otherwise it reads the bands of the first two entries.
     */
    private List<Wlan.WlanCfg> mWlans;
    private Wlan.WlanCfgAll wlanCfgAll;
    private List<Wlan.WlanCfg> wlanCfgList;
    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    private WiFiUtil mWiFi;
    /**
     * Connection polling from delayRequest; cancelled on success, after the last attempt, or in
     * onDestroy.
     */
    private Subscription subscribe;
    private Subscription suiteRetry;
    /**
     * Polling ticks done so far; delayRequest resets it to 0.
     */
    private int circle;
    /**
     * From the "hand" intent extra; the back key leaves the guide only when it is true.
     */
    private boolean hand;
    /**
     * Set when polling ends, whether or not the phone connected; tells onResume to restart
     * base-info checks, e.g. after the user returns from the system Wi-Fi settings.
     */
    private boolean isConnect = false;
    private boolean isSuite = false;
    private boolean isShow = false;
    /**
     * Gates the retry loop in getErroId and the check scheduled after polling gives up; onPause
     * and the dialog's connect button clear it, and onResume sets it again.
     */
    private boolean isContinueSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideWifiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
        requestLocationPermissions();
    }


    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.mesh_wifi_setting);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.settingGuideFinishBtn.setOnClickListener(this);
        mBinding.meshGuideWifiSsid.addTextChangedListener(this);
        mBinding.meshGuideWifiPwd.addTextChangedListener(this);
        hand = getIntent().getBooleanExtra("hand", false);
        mWiFi = new WiFiUtil(this);
        mBinding.meshGuideWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mBinding.meshGuideWifiPwd.setTypeface(Typeface.DEFAULT);
        mBinding.meshGuideWifiPwd.setFilters(new InputFilter[]{filterPass});
        // Both queries run at creation. The suite answer only lands in isSuite, while
        // requestWiFiInfo supplies the band list that submitData depends on.
        presenter.getIsSuit();
        presenter.requestWiFiInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after polling has ended: the check fires 2 s later, so isContinueSend is already
        // true again by the time a failure would loop.
        if (isConnect) {
            delayCheck();
            isContinueSend = true;
            boolean wifiConnected = WiFiUtil.isWifiConnected(mContext, ssidWifi);
            if (wifiConnected) {
                LogUtil.i("---------wifi连接成功", "请求meshid");
                isShow = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the getErroId retry loop and drops any pending check, so the router is not queried
        // while the screen is in the background.
        isContinueSend = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWiFiPresenter(this);
    }

    /**
     * Drops any insertion that Utils.isChinese flags by replacing it with an empty string;
     * everything else goes through Utils.editTextFilter with the limit 63.
     */
    InputFilter filterPass = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };

    // 控制按钮的可用状态
    private void isBtnEnable() {
        Boolean boolean_ssid = false;
        Boolean boolean_pwd = false;
        Boolean mEnable = false;
        if (!TextUtils.isEmpty(mBinding.meshGuideWifiSsid.getText()
                .toString())) {
            boolean_ssid = true;
        }

        // The length is counted in bytes of the default charset. An empty password or one of 8 or
        // more bytes passes, and 1 to 7 bytes fails: "abc" (3) disables the button, "abcdefgh" (8)
        // enables it.
        if ((mBinding.meshGuideWifiPwd.getText().toString().getBytes().length < 8 && mBinding.meshGuideWifiPwd.getText().toString().getBytes().length != 0)) {
            boolean_pwd = false;
        } else {
            boolean_pwd = true;
        }
        mEnable = boolean_ssid && boolean_pwd;

        if (mEnable) {
            mBinding.settingGuideFinishBtn.setEnabled(true);
        } else {
            mBinding.settingGuideFinishBtn.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    @Override
    public void onClick(View view) {

        // Hides the soft keyboard before the progress pop covers the screen.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        if (view.getId() == com.obrelor.old.router.R.id.setting_guide_finish_btn) {

            // Guide completion must succeed before the Wi-Fi config is sent: setGuideDoneSuccess
            // calls submitData, and a final failure only closes the pop.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.ipcom_guide_ssid_create);
            presenter.setGuideDone();
        }
    }

    private void submitData() {
        if (mWlans != null) {
            ssidWifi = mBinding.meshGuideWifiSsid.getText().toString();
            passwordWifi = mBinding.meshGuideWifiPwd.getText().toString();
            // Leading or trailing spaces are rejected here rather than in the input filter; the
            // pop is closed because no request follows.
            if (InputUtils.hasLeadingTrailingSpaces(passwordWifi)) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.em_wifi_pwd_prefix_suffix_invalid);
                return;
            }
            // Both configs share the user's SSID and password and copy only the band from the
            // router's first and second entries, so mWlans must hold at least two.
            wlanCfg2 = Wlan.WlanCfg.newBuilder()
                    .setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(mWlans.get(0).getBand()).build();
            wlanCfg5 = Wlan.WlanCfg.newBuilder()
                    .setSsid(ssidWifi)
                    .setPasswd(passwordWifi)
                    .setBand(mWlans.get(1).getBand()).build();
            wlanCfgList = new ArrayList<Wlan.WlanCfg>();
            wlanCfgList.add(wlanCfg2);
            wlanCfgList.add(wlanCfg5);
            wlanCfgAll = Wlan.WlanCfgAll.newBuilder()
                    .addAllWlan(wlanCfgList)
                    .setFromApp(true)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            presenter.createWiFi(wlanCfgAll);
        } else {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent mIntent = new Intent(this, activity);
        startActivity(mIntent);
    }

    @Override
    public void ErrorHandle(int ErrorCode) {

    }

    @Override
    public void setGuideDoneSuccess() {
        LogUtil.i("------", "success");
        submitData();
    }

    @Override
    public void setGuideDoneError(int ErrorCode) {
        PopUtil.hideSavePop();
    }

    @Override
    public void reFreshActivity(boolean isSucc) {

    }

    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {

    }

    @Override
    public void showInfo(List<Wlan.WlanCfg> list) {
        mWlans = new ArrayList<>();
        mWlans.addAll(list);
        // Only the first entry's SSID and password are kept, in fields; they are not written into
        // the input boxes.
        Wlan.WlanCfg wlanCfg = mWlans.get(0);
        ssidWifi = wlanCfg.getSsid();
        passwordWifi = wlanCfg.getPasswd();
    }

    @Override
    public void showInfoError(int code) {

    }

    @Override
    public void showCreateOk() {
        // After a 5.5 s timer, drops the phone's current network unless WiFiUtil reports "NULL",
        // scans, adds a network for the new SSID and password, and then starts polling.
        PopUtil.changPopContent(true, R.string.wifi_connecting_again);
        Observable.timer(5500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        LogUtil.i("--------", "开始下发新的wifi");
                        if (!mWiFi.getWifiInfo().equals("NULL")) {
                            mWiFi.disconnectWifi(mWiFi.getNetworkId());
                            LogUtil.i("--------", "踢掉当前连接");
                        }
                        mWiFi.startScan();
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssidWifi,passwordWifi,3));
                        delayRequest();
                    }
                });
    }

    @Override
    public void showCreateError(int code) {
        PopUtil.hideSavePop();
        LogUtil.i("------------快速设置创建wifi", "Error_code:" + code);
    }

    /**
     * Polls every 3 s, starting at once. Ticks with circle 0 through 7 check the connection, which
     * makes 8 checks over about 21 s, and the ninth tick gives up. Success hides the pop with a
     * connected message and opens the main screen. Giving up hides the pop and, 200 ms later,
     * starts a base-info check if allowed and shows the break dialog.
     */
    private void delayRequest() {
        LogUtil.i("--------", "开始查询wifi是否连接");
        circle = 0;
        subscribe = Observable
                .interval(0, 3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // subscribe is already assigned when a tick runs, because ticks are posted
                        // to the main thread after the assignment finishes.
                        if (circle < 8) {
                            boolean wifiConnected = WiFiUtil.isWifiConnected(mContext, ssidWifi);
                            if (wifiConnected) {
                                isConnect = true;
                                PopUtil.hideSavePop(true, R.string.internet_wan_connected);
                                delay();
                                subscribe.unsubscribe();
                            }
                        } else {
                            isConnect = true;
                            PopUtil.hideSavePop();
                            subscribe.unsubscribe();
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            if (isContinueSend) {
                                                delayCheck();
                                            }
                                            showBreakDialog();
                                        }
                                    });
                        }
                        circle++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    public void showIsSuite(boolean isSuite) {
        LogUtil.i("-------isSuite-------", isSuite + "");
        this.isSuite = isSuite;
    }

    @Override
    public void suiteError(int code) {
        LogUtil.i("----------获取套装失败：", code + "");
        // Retries the suite query 1 s after every failure, with no cap; onDestroy cancels only the
        // latest pending retry.
        suiteRetry = Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        presenter.getIsSuit();
                    }
                });
    }

    @Override
    public void getMeshId(String meshid) {
        LogUtil.i("------获取成功","即将跳转");
        // Any base-info success is enough: the passed id is not read.
        if (mBreak != null && mBreak.isShowing()) {
            mBreak.dismiss();
        }
        delay();
    }

    @Override
    public void getErroId(int code) {
        // A failure schedules another check 2 s later, forming a loop that runs until a reply
        // succeeds or isContinueSend is cleared.
        if (isContinueSend) {
            delayCheck();
        }
    }

    private void showBreakDialog() {
        // A new dialog is built unless one is already showing, so it carries the SSID currently in
        // the input field.
        if (mBreak == null || !mBreak.isShowing()) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_dialog_break_connect, null);
            TextView viewById = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            String inputwifi = mBinding.meshGuideWifiSsid.getText().toString();
            if (viewById != null) {
                viewById.setText(inputwifi);
            }
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                // Leaving for the system Wi-Fi settings stops the retry loop;
                                // onResume restarts the checks when the user returns.
                                isContinueSend = false;
                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                startActivity(intent);
                            }
                        }
                    })
                    .create();
        }
        mBreak.show();
    }

    private void delayCheck() {
        // onStart runs at subscription, before the timer fires, so it cancels the previous pending
        // check and registers this one; at most one check waits at a time.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("------------获取meshid", "start");
                        presenter.getBaseInfo();
                    }
                });
    }

    private void delay() {
        // Skips navigation once the activity is finishing. Otherwise it marks the base info cached
        // by NetWorkUtils as guide_done = 1 before opening the main screen.
        if (!isFinishing()) {
            if (NetWorkUtils.getInstence().getBaseInfo() != null) {
                NetWorkUtils.getInstence().getBaseInfo().guide_done = 1;
            }
            toNextActivity(G0MainActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels polling and the suite retry; the delayCheck subscriber is already handled in
        // onPause.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (suiteRetry != null && !suiteRetry.isUnsubscribed()) {
            suiteRetry.unsubscribe();
        }
        super.onDestroy();
    }
}
