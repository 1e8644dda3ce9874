/*
 * Drives the guest Wi-Fi settings screen for a mesh router. On each resume it asks the presenter
 * to load data; the presenter answers through initGuestNetInfo, which fills one SSID field per
 * guest band, a shared password and the time and bandwidth pickers, and builds the option arrays
 * that timeIdx and speedIdx index into. Turning the switch off writes and saves disabled guest
 * entries at once. Turning it on only reveals the form; clickSave validates the input, rewrites
 * every guest entry in protocal0503Parser as enabled, and sends it through the presenter.
 * saveGuestSuccess and saveGuestError then confirm or roll back the switch using openGuest and
 * lastOpen.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guest;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityGuestBinding;
import com.obrelor.old.router.util.AndroidBug5497Workaround;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 访客网络
 */

public class GuestActivity extends EasyMeshBaseActivity<GuestPresenter> implements GuestContract.IView {
    /**
     * Switch state as this screen knows it; guestChange compares each new checked value against
     * it, so setting this first makes a later setChecked with the same value do nothing.
     */
    private boolean openGuest; //是否已开启设置
    /**
     * Last guest state the router confirmed, taken from initGuestNetInfo and saveGuestSuccess;
     * saveGuestError restores the switch to it.
     */
    private boolean lastOpen; //上次路由器显示设置
    private boolean isLocal; //当前使否为本地连接
    /**
     * While true, onResume skips reloading; the reconnect callbacks in delay clear it.
     */
    private boolean isConnecting; //是否正在重连WiFi
    /**
     * Guest password read in initGuestNetInfo; when several bands are present, the last band in
     * the list wins.
     */
    private String password; //WiFi密码
    /**
     * Display labels, kept in the same order as timeArr and speedArr so a picker position indexes
     * both.
     */
    private List<String> timeList, speedList;
    private DialogPlus wifiDialog, mPopSpeed, mPopTime;

    /**
     * One view-holder setup, shared by the time picker and the bandwidth picker.
     */
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();

    private EmActivityGuestBinding mBinding; //dataBinding
    /**
     * Guest settings from the last initGuestNetInfo call; clickSave and guestChange replace its
     * guest_info and hand the whole object to the presenter, and clickSave returns silently while
     * it is null.
     */
    private Protocal0503Parser protocal0503Parser; //信息实体类

    /**
     * Saving popup; onBackPressed is blocked while it shows, so a save result can still reach this
     * screen.
     */
    private PopupWindow mPopupWindow; //显示 正在保存/保存成功/保存失败
    private WiFiUtil mWiFiUtil; //获取WiFi的类
    /**
     * Network id of the Wi-Fi the phone was on when the screen opened on a local link; delay
     * reconnects to it.
     */
    private int netId; //WiFi的ID

    private int timeIdx;  //时间限制对应 timeArr的索引
    private int speedIdx; //带宽限制对应 speedArr的索引
    /**
     * Position of the "custom" entry in speedList, or -1 when the router offered no -1 rate
     * option; convertSpeedLayout recomputes it.
     */
    private int customIdx = -1; //自定义对应带宽的索引

    /**
     * Set only by initGuestNetInfo when the router reports a guest entry for that band, and never
     * reset; clickSave validates only the SSIDs of bands that are set.
     */
    private boolean has24G;
    private boolean has5G;
    private boolean has6G;

    private String ssid24G;
    private String ssid5G;
    private String ssid6G;

    /**
     * Set by setPH_Sign; when true, clickSave also requires the password to pass the complexity
     * check.
     */
    private boolean isPH_CEN = false;
    /**
     * Raw time values in timeList order; each value divided by 60 is shown as hours, and 0 or -1
     * means no limit.
     */
    private int[] timeArr; //时间限制 存储值
    /**
     * Raw rate values in speedList order; each value divided by 128 is shown as Mbps, 0 means no
     * limit, and -1 marks the custom entry.
     */
    private int[] speedArr; //带宽限制 存储值

    private TextWatcher mTextWatcher = new MyWatcher() {
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Warns as soon as the text exceeds the 32-byte limit that clickSave also enforces,
            // but leaves the text in place.
            if (!Utils.checkStringByte(editable.toString(), 32)) {
                CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, Integer.valueOf(1), Integer.valueOf(32)));
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The guest section starts hidden and the switch flags start false before the loading
        // dialog shows; initGuestNetInfo or an error callback clears it later.
        initView();
        initValue();
        showLoadingDialog();
        // On a local link the current Wi-Fi network id is captured here, before any save, so delay
        // can rejoin the same network afterwards.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        if (isLocal) {
            requestLocationPermissions();
            mWiFiUtil = new WiFiUtil(mContext);
            netId = mWiFiUtil.getNetworkId();
            LogUtil.d("sssssssssssssid",mWiFiUtil.getSSID());
        }
        AndroidBug5497Workaround.assistActivity(this);

    }

    private void initValue() {
        openGuest = false;
        lastOpen = false;
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_menu_guest_wifi);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        mBinding.header.ivGrayBack.setOnClickListener(this::onBackPressed);
        mBinding.guestTimeLimitLayout.setOnClickListener(this::clickTimeLimit);
        mBinding.guestSpeedLimitLayout.setOnClickListener(this::clickSpeedLimit);
        mBinding.btnSave.setOnClickListener(this::clickSave);

        // guestChange fires for user taps and for every setChecked call in this class, which is
        // why those callers set openGuest first.
        mBinding.guestSwitch.setOnCheckedChangeListener(this::guestChange);

        //访客
        mBinding.guestLine.setVisibility(View.GONE);
        // The form stays hidden until initGuestNetInfo finds guest data and the switch is on.
        mBinding.guestLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the router data every time the screen returns to the foreground, except while a
        // Wi-Fi reconnect is in progress.
        if (!isConnecting && null != presenter) {
            presenter.getPLDT();
            presenter.getWifiAllInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press is swallowed while the saving or result popup is on screen.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuestPresenter(this);
    }

    //region 保存
    private void clickSave(View view) {
        // Validates in a fixed order and stops at the first failure with a toast: band SSIDs,
        // password, clashes with the main Wi-Fi names, duplicates between guest bands, then the
        // custom bandwidth. Only after all checks pass does it change protocal0503Parser and save.
        String ssid24g = mBinding.etWifiSsid24g.getText().toString();
        String ssid5g = mBinding.etWifiSsid5g.getText().toString();
        String ssid6g = mBinding.etWifiSsid6g.getText().toString();
        String password = mBinding.etWifiPwd.getText().toString();

        // checkStringByte counts bytes rather than characters, so a name that uses multi-byte
        // characters can fail with fewer than 32 characters.
        if (has24G&&(TextUtils.isEmpty(ssid24g) || !Utils.checkStringByte(ssid24g, 32))) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, Integer.valueOf(1), Integer.valueOf(32)));
            return;
        }
        if (has24G&&ssid24g.startsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.error_ssid_no_begin_space));
            return;
        }

        if (has24G&&ssid24g.endsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.em_wifi_name_prefix_suffix_invalid));
            return;
        }
        if (has5G&&(TextUtils.isEmpty(ssid5g) || !Utils.checkStringByte(ssid5g, 32))) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, Integer.valueOf(1), Integer.valueOf(32)));
            return;
        }

        if (has5G&&ssid5g.startsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.error_ssid_no_begin_space));
            return;
        }

        if (has5G&&ssid5g.endsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.em_wifi_name_prefix_suffix_invalid));
            return;
        }

        if (has6G&&(TextUtils.isEmpty(ssid6g) || !Utils.checkStringByte(ssid6g, 32))) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, Integer.valueOf(1), Integer.valueOf(32)));
            return;
        }

        if (has6G&&ssid6g.startsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.error_ssid_no_begin_space));
            return;
        }

        if (has6G&&ssid6g.endsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.em_wifi_name_prefix_suffix_invalid));
            return;
        }

        // The complexity rule applies only when isPH_CEN is set; the 8 to 63 length check and the
        // no-leading-or-trailing-space rule apply to every password.
        if (isPH_CEN && !DetectedDataValidation.isComplexityMatches(password)) {
            CustomToast.ShowCustomToast(R.string.ph_strong_pwd_tips);
            return;
        }
        if (!DetectedDataValidation.VerifySSIDPwd(password)) {
            CustomToast.ShowCustomToast(getString(R.string.error_wifi_pwd, Integer.valueOf(8), Integer.valueOf(63)));
            return;
        }

        if (password.startsWith(" ") || password.endsWith(" ")) {
            CustomToast.ShowCustomToast(getString(R.string.em_wifi_name_prefix_suffix_invalid));
            return;
        }

        // Main Wi-Fi names come from the presenter's Wi-Fi info; entries 0 and 1 are read without
        // a length check, and entry 2 only when it exists.
        String ssid24G = presenter.getWifiInfo().wifiDetail[0].ssid;
        String ssid5G = presenter.getWifiInfo().wifiDetail[1].ssid;
        // Stays empty when the main Wi-Fi list has only two entries.
        String ssid_guest ="";
        if (presenter.getWifiInfo().wifiDetail.length>2){
            ssid_guest =    presenter.getWifiInfo().wifiDetail[2].ssid;
        }
        // A guest SSID may not reuse any main Wi-Fi name, e.g. guest 5G "Home" is rejected when
        // main 2.4G is "Home".
        if (TextUtils.equals(ssid24G, ssid24g) || TextUtils.equals(ssid24G, ssid5g)||TextUtils.equals(ssid5G, ssid5g)||TextUtils.equals(ssid5G, ssid24g)||TextUtils.equals(ssid_guest, ssid5g)||TextUtils.equals(ssid_guest, ssid24g)) {
            CustomToast.ShowCustomToast(R.string.em_guest_same_ssid_tips);
            return;
        }

        if (has6G&&( TextUtils.equals(ssid24G, ssid6g)||TextUtils.equals(ssid_guest, ssid6g)||TextUtils.equals(ssid5G, ssid6g))) {
            CustomToast.ShowCustomToast(R.string.em_guest_same_ssid_tips);
            return;
        }

        // Guest bands must have distinct names from each other as well.
        if (TextUtils.equals(ssid5g, ssid24g)) {
            CustomToast.ShowCustomToast(R.string.tw_wifi_duplicate_ssid);
            return;
        }
        if (has6G&&(TextUtils.equals(ssid24g, ssid6g)|| TextUtils.equals(ssid5g, ssid6g))) {
            CustomToast.ShowCustomToast(R.string.tw_wifi_duplicate_ssid);
            return;
        }

        if (null == protocal0503Parser) {
            return;
        }

        int bandwidth = 0;
        // Custom bandwidth is typed in Mbps and must lie between 1 and getMaxLimit()/128; e.g. a
        // max limit of 12800 allows 1 to 100.
        if (customIdx == speedIdx) {
            String src = mBinding.etCustomSpeed.getText().toString();
            int speed = TextUtils.isEmpty(src) ? 0 : Integer.parseInt(src);
            if (speed <= 0 || speed > protocal0503Parser.getMaxLimit() / 128) {
                CustomToast.ShowCustomToast(getString(R.string.em_guest_speed_range_tips, Integer.valueOf(1), protocal0503Parser.getMaxLimit() / 128));
                return;
            }

            if (speed != 0) {
                bandwidth = speed;
            }
        }

        // Protobuf messages are immutable, so each matching entry is rebuilt and guest_info is
        // rebuilt around it; each guest entry is enabled and gets the shared password and the SSID
        // typed for its band, and entries of other types stay unchanged.
        for (int i = 0; i < protocal0503Parser.mGuestDetails.length; i++) {

            UcMWifi.proto_guest_detail guestDetailOld = protocal0503Parser.guest_info.getGuestDetail(i);
            UcMWifi.proto_guest_detail guestDetailNew;

            if (guestDetailOld.getType() == UcMWifi.WIFI_TYPE.WIFI_2G) {
                guestDetailNew = guestDetailOld.toBuilder().setGuestEnable(0x1).setGuestPasswd(password).setGuestSsid(ssid24g).build();
                protocal0503Parser.guest_info = protocal0503Parser.guest_info.toBuilder().setGuestDetail(i, guestDetailNew).build();

            }else if (guestDetailOld.getType() == UcMWifi.WIFI_TYPE.WIFI_5G) {
                guestDetailNew = guestDetailOld.toBuilder().setGuestEnable(0x1).setGuestPasswd(password).setGuestSsid(ssid5g).build();
                protocal0503Parser.guest_info = protocal0503Parser.guest_info.toBuilder().setGuestDetail(i, guestDetailNew).build();
            }else if (guestDetailOld.getType() == UcMWifi.WIFI_TYPE.WIFI_6G) {
                guestDetailNew = guestDetailOld.toBuilder().setGuestEnable(0x1).setGuestPasswd(password).setGuestSsid(ssid6g).build();
                protocal0503Parser.guest_info = protocal0503Parser.guest_info.toBuilder().setGuestDetail(i, guestDetailNew).build();
            }

        }

        // Limits are read from the parallel arrays at the picker indexes chosen in the dialogs or
        // in initGuestNetInfo.
        protocal0503Parser.setLimitTime(timeArr[timeIdx]);
        // The custom entry stores -1, so the typed Mbps value is converted back to the raw unit;
        // e.g. 20 Mbps becomes 2560.
        protocal0503Parser.setLimitRate(speedArr[speedIdx] == -1 ? Integer.parseInt(mBinding.etCustomSpeed.getText().toString()) * 128 : speedArr[speedIdx]);

        saveGuest(bandwidth);
    }

    private void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * 时间限制弹窗
     */
    private void clickTimeLimit(View view) {
        Utils.hideSofe(this);
        // Passes in the previous picker dialog and keeps the one returned; choosing a row updates
        // timeIdx and its label, then closes the dialog.
        mPopTime = DialogUtils.showSelectPop(mPopTime, mContext, mVHData, 0, timeList, timeIdx, position -> {
            timeIdx = position;
            mBinding.tvGuestTimeLimit.setText(timeList.get(timeIdx));
            mPopTime.dismiss();
        });
    }

    /**
     * 带宽限制弹窗
     */
    private void clickSpeedLimit(View view) {
        Utils.hideSofe(this);
        // Updates speedIdx from the chosen row; the custom row reveals the number field and turns
        // the label into its " Mbps" suffix.
        mPopSpeed = DialogUtils.showSelectPop(mPopSpeed, mContext, mVHData, 0, speedList, speedIdx, position -> {
            speedIdx = position;
            if (speedIdx == customIdx) {
                mBinding.etCustomSpeed.setVisibility(View.VISIBLE);
                mBinding.tvGuestSpeedLimit.setText(" Mbps");
            } else {
                mBinding.etCustomSpeed.setVisibility(View.GONE);
                mBinding.tvGuestSpeedLimit.setText(speedList.get(speedIdx));
            }
            mPopSpeed.dismiss();
        });
    }

    @Override
    public void showForbidGuestNet() {
        // Guest networking is unavailable: openGuest is cleared before setChecked(false), so
        // guestChange sends no save.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        openGuest = false;
        mBinding.guestSwitch.setChecked(false);
        mBinding.guestLine.setVisibility(View.GONE);
        mBinding.guestLayout.setVisibility(View.GONE);
    }

    /******************
     * 使用说明：
     * 1.获取数据
     * 2.初始化控件
     * 3.onnChanged事件里处理开关changed
     * 4.处理刷新
     *****************/

    //region 获取设置（2.4G 5G）
    @Override
    public void initGuestNetInfo(final Protocal0503Parser p) {
        if (isFinishing()) {
            return;
        }

        hideLoadingDialog();
        // A band whose main Wi-Fi entry is missing or has no enable field counts as on; 6G counts
        // as off only when a 6G entry reports disabled.
        boolean network2_4G = true, network5G = true, network6G = true, hasWifi6g = false;
        for (Protocal0501Parser.WifiDetail value : presenter.wifiInfo.wifiDetail) {
            if (value.type == UcMWifi.WIFI_TYPE.WIFI_2G && value.hasEnable())
                network2_4G = value.enable == 1;
            else if ((value.type == UcMWifi.WIFI_TYPE.WIFI_5G) && value.hasEnable())
                network5G = value.enable == 1;
            else if ((value.type == UcMWifi.WIFI_TYPE.WIFI_6G) && value.hasEnable()) {
                network6G = value.enable == 1;
                hasWifi6g = true;    //用于判断是否有6g的信号
            }
        }

        // Kept for clickSave and guestChange, even when the early return below fires.
        protocal0503Parser = p;
        // With no guest entries, or with every main radio off, the form stays hidden; the switch
        // is disabled only in the second case.
        if (protocal0503Parser.mGuestDetails.length == 0 || (!network2_4G && !network5G && (!network6G || !hasWifi6g))) {
            if (!network2_4G && !network5G && (!network6G || !hasWifi6g)) {
                mBinding.guestSwitch.setEnabled(false);
            }
            openGuest = false;
            mBinding.guestSwitch.setChecked(false);
            mBinding.guestLine.setVisibility(View.GONE);
            mBinding.guestLayout.setVisibility(View.GONE);
            return;
        }

        // The switch shows as on if any band's guest network is enabled; each band present also
        // makes its name row visible.
        for (Protocal0503Parser.GuestDetail guestDetail : p.mGuestDetails) {
            if (guestDetail.type == UcMWifi.WIFI_TYPE.WIFI_2G) {
                has24G = true;
                if (guestDetail.guest_enable == 1) {
                    openGuest = true;
                }
                ssid24G = guestDetail.Guest_ssid;
                mBinding.etWifiSsid24g.setText(ssid24G);
                password = guestDetail.guest_passwd;
                mBinding.ll24gName.setVisibility(View.VISIBLE);
            }
            if (guestDetail.type == UcMWifi.WIFI_TYPE.WIFI_5G) {
                has5G = true;
                if (guestDetail.guest_enable == 1) {
                    openGuest = true;
                }
                ssid5G = guestDetail.Guest_ssid;
                mBinding.etWifiSsid5g.setText(ssid5G);
                password = guestDetail.guest_passwd;
                mBinding.ll5gName.setVisibility(View.VISIBLE);
            }

            if (guestDetail.type == UcMWifi.WIFI_TYPE.WIFI_6G) {
                has6G = true;
                if (guestDetail.guest_enable == 1) {
                    openGuest = true;
                }
                ssid6G = guestDetail.Guest_ssid;
                mBinding.etWifiSsid6g.setText(ssid6G);
                password = guestDetail.guest_passwd;
                mBinding.ll6gName.setVisibility(View.VISIBLE);
            }
        }//有get到路由器的数据开关才可点

        // lastOpen is set to the router's state, and openGuest already equals the value passed to
        // setChecked, so loading data never triggers a save.
        lastOpen = openGuest;
        mBinding.guestSwitch.setEnabled(true);
        mBinding.guestSwitch.setChecked(openGuest);
        mBinding.guestLine.setVisibility(mBinding.guestSwitch.isChecked() ? View.VISIBLE : View.GONE);
        mBinding.guestLayout.setVisibility(mBinding.guestSwitch.isChecked() ? View.VISIBLE : View.GONE);

        //主WiFi关闭的频段不可编辑
        mBinding.etWifiSsid24g.setEnabled(network2_4G);
        // Guest names for a band whose main radio is off cannot be edited and are dimmed to 40%
        // opacity.
        mBinding.etWifiSsid24g.setAlpha(network2_4G?1.0f:0.4f);
        mBinding.etWifiSsid5g.setEnabled(network5G);
        mBinding.etWifiSsid5g.setAlpha(network5G ?1.0f:0.4f);
        mBinding.etWifiSsid6g.setEnabled(network6G);
        mBinding.etWifiSsid6g.setAlpha(network6G ?1.0f:0.4f);
        //密码
        mBinding.etWifiPwd.setText(password);

        //时间
        convertTimeLayout();
        //带宽
        convertSpeedLayout();

        //转换时间格式
        String timeLimitString = null;
        // 0 and -1 both mean no time limit; otherwise the value is shown in whole hours, e.g. 150
        // becomes 2.
        if (p.getLimitTime() == 0 || p.getLimitTime() == -1) {
            timeLimitString = getString(R.string.guest_wifi_time_always);
        } else {
            timeLimitString = getString(R.string.guest_hours_int, Integer.valueOf((p.getLimitTime() / 60)));
        }

        // Must run after convertTimeLayout, which builds timeArr.
        timeIdx = findTimeIdx(p.getLimitTime());
        mBinding.tvGuestTimeLimit.setText(timeLimitString);
        //转换带宽格式
        String speedLimitString = null;
        // 0 and -1 both mean no bandwidth limit; otherwise the rate is divided by 128, e.g. 1280
        // is shown as "10 Mbps".
        if (p.getLimitRate() == 0 || p.getLimitRate() == -1) {
            speedLimitString = getString(R.string.guest_wifi_bandwidth_none);
        } else {
            speedLimitString = String.format("%d Mbps", Integer.valueOf(p.getLimitRate() / 128));
        }
        speedIdx = findSpeedIdx(p.getLimitRate());
        // An unmatched rate falls to the last index, so the number field is filled with the
        // router's rate in Mbps; e.g. 3200 shows as 25.
        if (speedIdx == speedArr.length - 1) {
            mBinding.etCustomSpeed.setVisibility(View.VISIBLE);
            mBinding.etCustomSpeed.setText(String.valueOf(p.getLimitRate() / 128));
            mBinding.tvGuestSpeedLimit.setText(" Mbps");
        } else {
            mBinding.etCustomSpeed.setVisibility(View.GONE);
            mBinding.tvGuestSpeedLimit.setText(speedLimitString);
        }
    }

    private int findSpeedIdx(int limitRate) {
        // Linear search; when a value appears twice, the later index wins.
        int ret = speedArr.length - 1; //未匹配时取最后一项
        for (int i = 0; i < speedArr.length; i++) {
            if (speedArr[i] == limitRate) {
                ret = i;
            }
        }

        return ret;
    }

    private int findTimeIdx(int limitTime) {
        // The fallback last slot holds timeoptions[0], because convertTimeLayout moves that option
        // to the end.
        int ret = timeArr.length - 1; //未匹配时取最后一项
        for (int i = 0; i < timeArr.length; i++) {
            if (timeArr[i] == limitTime) {
                ret = i;
            }
        }

        return ret;
    }

    @Override
    public void ErrorHandle(int errorResCode) {
        if (isFinishing()) {
            return;
        }

        hideLoadingDialog();
        // Load failure: the switch is turned off and locked, and openGuest is cleared first so no
        // save is sent.
        openGuest = false;
        mBinding.guestSwitch.setChecked(false);
        mBinding.guestSwitch.setEnabled(false);
    }

    /**
     * 访客网络是否已开启设置
     */
    private void guestChange(CompoundButton compoundButton, final boolean t) {
        // Skips calls where the new value matches openGuest, which is how programmatic setChecked
        // calls avoid side effects.
        if (t == openGuest) { //切换时，如果与本地一致时，去掉切换动作
            return;
        }

        openGuest = t;
        if (!t) {
            LogUtil.d(TAG, "关闭访客网络");
            mBinding.guestLine.setVisibility(View.GONE);
            mBinding.guestLayout.setVisibility(View.GONE);
            Utils.hideSofe((Activity) mContext);
            // Turning the switch off saves at once with every guest entry set to disabled; the
            // SSIDs, password and limits are left as loaded.
            for (int i = 0; i < protocal0503Parser.mGuestDetails.length; i++) {
                UcMWifi.proto_guest_detail guestDetailOld = protocal0503Parser.guest_info.getGuestDetail(i);
                UcMWifi.proto_guest_detail guestDetailNew = guestDetailOld.toBuilder().setGuestEnable(0x0).build();
                protocal0503Parser.guest_info = protocal0503Parser.guest_info.toBuilder().setGuestDetail(i, guestDetailNew).build();

            }
            // Keeping the popup reference blocks back presses until the presenter reports a
            // result.
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.saveGuestSetting(protocal0503Parser);
        } else {
            LogUtil.d(TAG, "开启访客网络");
            // Turning the switch on only shows the form; nothing is sent until Save, which enables
            // every entry.
            mBinding.guestLine.setVisibility(View.VISIBLE);
            mBinding.guestLayout.setVisibility(View.VISIBLE);
        }
    }

    //保存访客网络设置
    private void saveGuest(int speed) {
        // Refreshes isLocal, since the link type may have changed since onCreate.
        Utils.hideSofe((Activity) mContext);
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;

        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);


        presenter.saveGuestSetting(protocal0503Parser);
    }

    @Override
    public void saveGuestSuccess() {
        if (isFinishing()) {
            return;
        }

        // Only now does the router's confirmed state follow the switch.
        lastOpen = openGuest;
        // Waits 3 seconds, then shows the success text on the main thread in place of the saving
        // text.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((a) -> {
                    PopUtils.hideSavePop(true, R.string.common_save_success);
                });
    }

    /**
     * Rejoins the Wi-Fi recorded in onCreate: it drops the first and last characters of the
     * reported SSID and uses the name NetWorkUtils holds when nothing is left.
     */
    private void delay() {
        //WIFI名称，如果为空，获取路由器名称
        String ssid = mWiFiUtil.getSSID().substring(1, mWiFiUtil.getSSID().length() - 1);
        String finalSsid = TextUtils.isEmpty(ssid) ? NetWorkUtils.getInstence().getmSsid() : ssid;
        // Requires mWiFiUtil and netId, which onCreate sets only on a local link.
        mWiFiUtil.reconnectWiFiAsync(finalSsid, netId, new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                isConnecting = false;
                Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe((a) -> {
                    LogUtil.d(TAG, "重连Socket成功");
                    PopUtils.hideSavePop(true, R.string.common_connect_successfully);
                });
            }

            @Override
            public void failure(int resCode) {
                // On failure, the saving popup closes at once, and after 500 ms a dialog shows the
                // SSID the phone should rejoin.
                isConnecting = false;
                PopUtils.hideSavePop();
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((a) -> {
                            LogUtil.d(TAG, "重连Socket成功");
                            wifiDialog = EMUtils.showDialogWiFi(mContext, true, getString(R.string.common_save_success), finalSsid, null);
                            wifiDialog.show();
                        });
            }
        });
    }

    @Override
    public void saveGuestError(int resCode) {
        if (isFinishing()) {
            return;
        }

        // openGuest returns to the router's last known state first, then the switch, so guestChange ignores this setChecked.
        openGuest = lastOpen;
        mBinding.guestSwitch.setChecked(openGuest);
        mBinding.guestLine.setVisibility(openGuest ? View.VISIBLE : View.GONE);
        // The form follows the rolled-back switch, and the failure text replaces the saving popup.
        mBinding.guestLayout.setVisibility(mBinding.guestLine.getVisibility());
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void setPresenter(GuestContract.IPresenter p) {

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
        // Besides enabling the complexity check in clickSave, the flag shows or hides the
        // strong-password help panel.
        this.isPH_CEN = isPH_CEN;
        if (this.isPH_CEN) {
            showHelpInfo();
        } else {
            hideHelpInfo();
        }
    }

    private String secToString(int time) {
        // Values below 1, such as 0 and -1, mean no time limit.
        if (time < 1) {
            return getString(R.string.guest_wifi_time_always);
        }
        int hour = time / 60;
        // Integer division by 60 gives whole hours: 1 to 59 give 0, and 90 gives 1.
        if (time < 60) {
            hour = 0;
        }
        return getString(R.string.guest_hours_int, Integer.valueOf(hour));
    }

    private String rateToString(int rate) {
        if (rate < 0) {
            return getString(R.string.internet_advance_custom);
        }

        if (rate == 0) {
            return getString(R.string.guest_wifi_bandwidth_none);
        }
        // No space before the unit here, e.g. 2560 gives "20Mbps", unlike the "%d Mbps" label in
        // initGuestNetInfo.
        return rate / 128 + "Mbps";
    }

    public void convertTimeLayout() {
        // Rotates the router's list so its first option comes last; e.g. [0, 60, 120] gives
        // timeArr [60, 120, 0] and labels for 1 hour, 2 hours and no limit. findTimeIdx relies on
        // that option being last.
        ArrayList<Integer> timeoptions = protocal0503Parser.getTimeoptions();
        timeList = new ArrayList<>();
        timeArr = new int[timeoptions.size()];
        for (int i = 1; i < timeoptions.size(); i++) {
            timeList.add(secToString(timeoptions.get(i)));
            timeArr[i - 1] = timeoptions.get(i);
        }
        timeList.add(secToString(timeoptions.get(0)));
        timeArr[timeArr.length - 1] = timeoptions.get(0);
    }

    private void convertSpeedLayout() {

        // Moves the -1 option to the end as one "custom" row; e.g. [0, 1280, -1, 2560] gives
        // speedArr [0, 1280, 2560, -1] and customIdx 3.
        ArrayList<Integer> rateToptions = protocal0503Parser.getRatetToptions();
        speedList = new ArrayList<>();//最后一个是自定义
        speedArr = new int[rateToptions.size()];

        // Reset so that a reload without a -1 option leaves no stale custom row.
        customIdx = -1;
        for (int i = 0; i < rateToptions.size(); i++) {
            if (rateToptions.get(i) == -1) {
                customIdx = i;
            } else {
                speedList.add(rateToString(rateToptions.get(i)));
                speedArr[speedList.size() - 1] = rateToptions.get(i);
            }
        }
        // Without a -1 option, customIdx stays -1 and speedArr holds every option in the router's
        // order.
        if (customIdx != -1) {
            speedList.add(rateToString(-1));
            customIdx = speedList.size() - 1;
            speedArr[customIdx] = -1;
        }
    }
    //endregion
}
