/*
 * Edits the mesh guest Wi-Fi: the screen loads the current guest config through the presenter,
 * shows the SSID, password, on/off state and validity period, and runs a live countdown until the
 * network closes. presenter.getGuestCfg leads to showSetting, which fills the fields and state.
 * The save button (mWiFiShare) calls submitData, which builds a WlanCfgAll for
 * presenter.setGuestCfg, and showSaveSuccess or showSaveFailed then closes the saving popup.
 * Turning the switch off sends a disabled copy of the last loaded config straight away. A
 * one-second RxJava timer counts down the remaining time and reloads the config when it reaches
 * zero.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.ShareImgUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan.MESH_WIFI_TYPE;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan.WlanCfg;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan.WlanCfgAll;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan.WlanTimeChoice;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuestNetworkActivity extends BaseActivity<GuestNetContract.guestNetPresenter> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, GuestNetContract.guestNetView {
    /**
     * Holds the running countdown tick. It is stored in the subscriber's onStart so that
     * circleRequest and onDestroy can cancel it.
     */
    Subscriber subscriber;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.mesh_guest_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.mesh_guest_password)
    DisplayPasswordEditText mWifiPwd;
    @Bind(R.id.mesh_setting_wifi_share)
    Button mWiFiShare;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton mWiFiSwtich;
    @Bind(R.id.mesh_guest_wifi_content_wrap)
    LinearLayout mGuestContentWrap;
    @Bind(R.id.mesh_guest_closetime_wrap)
    RelativeLayout mCloseTimeWrap;
    @Bind(R.id.mesh_guest_closetime_desc)
    TextView mCloseTimeTip;
    @Bind(R.id.mesh_guest_validtime_wrap)
    RelativeLayout mValidtimeItem;
    @Bind(R.id.mesh_guest_valid_time)
    TextView mGuestValidTime;
    /**
     * Guest network on/off as shown by the switch. User toggles and showSetting both change it,
     * and submitData sends it as the enable flag.
     */
    private boolean mStatus = false;
    /**
     * These hold the credentials from the last load or submit, and chooseSysShare uses them. Text
     * edits only reach them when submitData runs.
     */
    private String wifiName = "";
    private String password = "";
    private Protocal1903Parser protocal1903Parser;
    private List<WlanCfg> mWlanList;
    /**
     * Validity period in seconds. secToString shows any value below 1 as no limit, and submitData
     * copies it into every WlanCfg.
     */
    private int timeOut = -1;
    private List<Integer> mOptions;
    /**
     * The timeout options as an int array, so they can be passed in a Bundle to
     * GuestValidTimeActivity.
     */
    private int[] mTimeList;
    /**
     * Seconds until the guest network closes. Each timer tick lowers it by one.
     */
    private int left = 0;
    /**
     * The enabled state the device reported in the last load. Unlike mStatus, the switch never
     * changes it. It controls the share icon and whether the countdown runs.
     */
    private boolean countDown = false;
    /**
     * While true, the next onCheckedChanged is treated as coming from a programmatic setChecked,
     * so that change is not sent to the device.
     */
    private boolean isFirst = true;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private int FILE_REQUEST_CODE = 0xC9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_guest);
        // The layout must be set before binding, and binding must happen before initView, which
        // dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts loading the guest config, then sets up the header and sends clicks and switch changes
     * to this activity.
     */
    private void initView() {
        //获取数据
        presenter.getGuestCfg();

        headerTitle.setText(R.string.mesh_setting_guest);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);

        btnBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        mValidtimeItem.setOnClickListener(this);
        mWiFiShare.setOnClickListener(this);
        mWiFiSwtich.setOnCheckedChangeListener(this);

        mWifiPwd.setTypeface(Typeface.DEFAULT);
        // Limits input to 63 for the password and 32 for the SSID through
        // Utils.EditChangedListener. The password also passes through the ASCII filter below.
        mWifiPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        mWifiPwd.setFilters(new InputFilter[]{asciiFilter});
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));

    }

    /**
     * Runs each inserted chunk of text through Utils.filterASCII. Returning null keeps the input
     * as typed. When the filter changes the text, its output is inserted instead.
     */
    InputFilter asciiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String in = source.subSequence(start, end).toString();
            String out = Utils.filterASCII(in);
            return out.equals(in) ? null : out;
        }
    };

    @Override
    protected void initViews() {
        // Creates the presenter with this view. initView calls the presenter straight away.
        presenter = new GuestNetPresenter(this);
    }

    /**
     * The ViewBinder attaches this to both the SSID and the password watchers, so every edit
     * re-checks the save button.
     */
    @OnTextChanged(value = {R.id.mesh_guest_ssid, R.id.mesh_guest_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Save rule: the SSID must not be empty, and the password must be empty or at least 8 bytes in
     * the default charset. For example, the SSID "Guest" with the password "abc1234" (7 bytes)
     * disables the button, while "abc12345" or an empty password enables it.
     */
    private void isBtnEnable() {
        //WiFi名称必填 密码可不填，但是如果填了，那就必须是最短8个字
        Boolean name = !TextUtils.isEmpty(mWifiSsid.getText().toString());
        Boolean password = (TextUtils.isEmpty(mWifiPwd.getText().toString())
                || (mWifiPwd.getText().toString().getBytes().length >= 8));
        if (name && password) {
            mWiFiShare.setEnabled(true);
        } else {
            mWiFiShare.setEnabled(false);
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class target) {

    }

    /**
     * Fills the share template with the stored credentials and asks ShareImgUtil for an image Uri
     * of it. If no Uri comes back, it shares plain text instead.
     */
    private void chooseSysShare() {
        String shareContent = getString(R.string.mesh_setting_wifi_share_content,
                wifiName, password);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Uri uri = ShareImgUtil.ChangeViewToImg(context, shareContent);
        LogUtil.i(className, "uri=" + uri);
        if (uri == null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mesh_setting_wifi_share_content,
                    wifiName, password));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: {
                onBackPressed();
            }
            break;
            case R.id.btn_add: {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Only the write permission is checked, but both storage permissions are
                // requested. Sharing continues in onRequestPermissionsResult.
                if (!PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissions, FILE_REQUEST_CODE);
                    }
                } else {
                    chooseSysShare();
                }
            }
            break;
            case R.id.mesh_guest_validtime_wrap: {
                // The picker needs the option list from the loaded config, and a failure toast
                // shows without it. A timeout of 1 or less is passed as -1, so 0 becomes -1.
                // Request code 1000 is matched in onActivityResult.
                if (mOptions != null && mOptions.size() > 0) {
                    Intent intent = new Intent(GuestNetworkActivity.this, GuestValidTimeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("timeArray", mTimeList);
                    int setTime = timeOut > 1 ? timeOut : -1;
                    bundle.putInt("time", setTime);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                } else {
                    CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                }
            }
            break;
            case R.id.mesh_setting_wifi_share: {
                // showSaveSuccess or showSaveFailed closes this popup once the presenter answers.
                PopUtil.showSavePop(context, R.string.common_saving);
                submitData();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the whole guest config from the text fields. If a WLAN list was loaded, each entry is
     * copied with the new SSID, password and timeout, and other fields such as band are kept.
     * Otherwise it makes two entries, taking bands from the parser's first and second WLAN when
     * they exist and using 2.4G and 5G when they don't.
     */
    private void submitData() {
        wifiName = mWifiSsid.getText().toString();
        password = mWifiPwd.getText().toString();
        List<WlanCfg> list = new ArrayList<>();
        if (mWlanList != null && mWlanList.size() > 0) {
            for (int i = 0; i < mWlanList.size(); i++) {
                WlanCfg Info = WlanCfg.newBuilder()
                        .mergeFrom(mWlanList.get(i))
                        .setSsid(wifiName)
                        .setPasswd(password)
                        .setTimeout(timeOut)
                        .build();
                list.add(Info);
            }
        } else {
            WlanCfg Info = WlanCfg.newBuilder()
                    .setSsid(wifiName)
                    .setPasswd(password)
                    .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 0 ?
                            protocal1903Parser.getWlanCfgAll().getWlan(0).getBand() : MESH_WIFI_TYPE.MESH_WIFI_2G)
                    .setTimeout(timeOut)
                    .build();
            WlanCfg Info5 = WlanCfg.newBuilder()
                    .setSsid(wifiName)
                    .setPasswd(password)
                    .setBand(protocal1903Parser != null && protocal1903Parser.getWlanCfgAll().getWlanCount() > 1 ?
                            protocal1903Parser.getWlanCfgAll().getWlan(1).getBand() : MESH_WIFI_TYPE.MESH_WIFI_5G)
                    .setTimeout(timeOut)
                    .build();
            list.add(Info);
            list.add(Info5);
        }
        WlanTimeChoice time = null;
        if (protocal1903Parser != null) {
            WlanCfgAll cfgAll = protocal1903Parser.getWlanCfgAll();
            if (cfgAll != null) {
                time = cfgAll.getTimeout();
            }
        }
        // With no loaded option list, the default options are 4 h (14400 s), 8 h (28800 s) and -1.
        if (time == null) {
            time = WlanTimeChoice.newBuilder().addOption(4 * 60 * 60)
                    .addOption(8 * 60 * 60)
                    .addOption(-1).build();
        }
        // The enable flag comes from the switch, and the timestamp is the current time in
        // milliseconds.
        WlanCfgAll cfgAll = WlanCfgAll.newBuilder()
                .addAllWlan(list)
                .setEnable(mStatus)
                .setFromApp(true)
                .setTimeout(time)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setGuestCfg(cfgAll);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1001 from the validity picker is used. A missing "time" extra gives -2,
        // which shows as no limit and is stored as the timeout.
        if (requestCode == 1000 && resultCode == 1001) {
            int time = data.getIntExtra("time", -2);
            mGuestValidTime.setText(secToString(time));
            timeOut = time;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of the focused view before the default back handling runs.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * 初始化View状态
     */

    private void initValue() {
        // The input fields show only while the switch is on, and the share icon follows the
        // device-reported state. The close-time row needs three things: the device enabled, the
        // switch on, and timeOut above 0. For example, timeOut -1 hides it.
        mGuestContentWrap.setVisibility(mStatus ? View.VISIBLE : View.GONE);
        btnAdd.setVisibility(countDown ? View.VISIBLE : View.GONE);
        if (countDown == false) {
            mCloseTimeWrap.setVisibility(View.GONE);
        } else {
            mCloseTimeWrap.setVisibility(mStatus && timeOut > 0 ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            //24G开关
            case R.id.wifi_settings_btn_24g_switch:
                mStatus = isChecked;
                initValue();
                //处理第一次进页面未设置mStatus时触发onCheckedChanged的逻辑
                if (isFirst) {
                    isFirst = false;
                } else {
                    // Only switching off is sent right away, as the last loaded config with enable
                    // set to false. Switching on waits for the save button, which submits the
                    // whole form.
                    if (mStatus == false && protocal1903Parser != null) {
                        WlanCfgAll cfgAll = protocal1903Parser.getWlanCfgAll().toBuilder()
                                .setEnable(false)
                                .setTimestamp(System.currentTimeMillis())
                                .build();
                        presenter.setGuestCfg(cfgAll);
                        PopUtil.showSavePop(context, R.string.common_saving);
                    }
                }
                break;
        }
    }


    /**
     * UI数据加载 获取到数据初始化展示层
     *
     * @param data
     */

    @Override
    public void showSetting(Protocal1903Parser data) {
        // Results that arrive after the activity starts finishing are ignored. Only the first WLAN
        // entry fills the fields and timers.
        if (isFinishing()) return;
        protocal1903Parser = data;
        WlanCfgAll all = protocal1903Parser.getWlanCfgAll();
        if (all != null) {
            mWlanList = all.getWlanList();
            if (mWlanList != null && mWlanList.size() > 0) {
                WlanCfg wlanInfo = mWlanList.get(0);
                mStatus = all.getEnable();
                countDown = mStatus;
                showChoiceTime(all.getTimeout().getOptionList());
                // If setChecked will really change the switch, isFirst is set so the resulting
                // onCheckedChanged only updates the UI and does not send a disable.
                if (mWiFiSwtich.isChecked() != mStatus) isFirst = true;
                mWiFiSwtich.setChecked(mStatus);
                wifiName = wlanInfo.getSsid();
                password = wlanInfo.getPasswd();
                mWifiSsid.setText(wifiName);
                mWifiPwd.setText(password);
                timeOut = wlanInfo.getTimeout();
                left = wlanInfo.getLeft();
                mGuestValidTime.setText(secToString(timeOut));
                initValue();
                // A positive remaining time starts the countdown. Zero or less hides the
                // close-time row that initValue may have shown.
                if (left <= 0) {
                    mCloseTimeWrap.setVisibility(View.GONE);
                } else {
                    showLeft(left);
                }
            }
        }
    }

    @Override
    public void showError(int errorCode) {
    }

    /**
     * 保存及时响应
     */

    @Override
    public void showSaveSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void setPresenter(GuestNetContract.guestNetPresenter presenter) {
    }

    /**
     * Copies the options into mTimeList for the picker's bundle. A null or empty list leaves the
     * previous array as it was.
     */
    @Override
    public void showChoiceTime(List<Integer> options) {
        mOptions = options;
        if (mOptions != null && mOptions.size() > 0) {
            mTimeList = new int[mOptions.size()];
            for (int i = 0; i < mOptions.size(); i++) {
                mTimeList[i] = mOptions.get(i);
            }
        }
    }

    // 显示left剩余时间
    public void showLeft(int left) {
        // Returns if the views have been unbound. It counts down only while the device reported
        // the network enabled, and each call schedules the next tick.
        if (mCloseTimeTip == null) return;
        if (countDown == true) {
            mCloseTimeTip.setText(secToTimeString(left));
            circleRequest();
        }
    }

    @Override
    protected void onDestroy() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Cancels any pending tick first so only one chain of ticks runs. Each tick fires one second
     * later on the main thread: left 3 shows 2, then 1, and on reaching 0 the config reloads
     * through showSetting, which may start the countdown again.
     */
    private void circleRequest() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onStart() {
                super.onStart();
                subscriber = this;
            }

            @Override
            public void onNext(Long aLong) {
                left--;
                if (left > 0) {
                    showLeft(left);
                } else {
                    presenter.getGuestCfg();
                }
            }
        });
    }

    /**
     * Formats the close countdown as seconds when under 60 s, whole minutes when under 60 minutes,
     * and hours plus minutes otherwise. Examples: 45 gives 45 s, 150 gives 2 min, and 3725 is 62
     * min, which gives 1 h 2 min.
     */
    private String secToTimeString(int left) {
        String timesStr = "";
        int minutes = left / 60;
        if (left < 60) {
            timesStr = getString(R.string.common_format_seconds, left);
            timesStr = getString(R.string.mesh_guest_close_hour_time, timesStr);
        } else if (minutes < 60) {
            timesStr = getString(R.string.common_format_min, minutes);
            timesStr = getString(R.string.mesh_guest_close_hour_time, timesStr);
        } else {
            int hour = minutes / 60;
            minutes = minutes % 60;
            timesStr = getString(R.string.common_format_hm, hour, minutes);
            timesStr = getString(R.string.mesh_guest_close_hour_time, timesStr);
        }
        return timesStr;
    }

    /**
     * Shows the validity period in whole hours, rounded down: 14400 gives 4, 5400 gives 1, and
     * 1800 gives 0. Values below 1 show the no-limit text.
     */
    private String secToString(int time) {
        String timeStr = "";
        if (time < 1) {
            timeStr = getString(R.string.wifi_valid_time_always);
        } else {
            int minutes = time / 60;
            int hour = minutes < 60 ? 0 : minutes / 60;
            timeStr = getString(R.string.common_format_hour, hour);
        }
        return timeStr;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the share chooser once the storage request made in onClick returns.
        if (requestCode == FILE_REQUEST_CODE) {
            chooseSysShare();
        }
    }

}
