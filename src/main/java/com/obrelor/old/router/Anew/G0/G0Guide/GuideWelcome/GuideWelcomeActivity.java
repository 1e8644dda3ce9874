/*
 * Runs the first screen of the setup guide: on creation it reads the device's WAN type list, the
 * phone's raw time zone offset and the current Wi-Fi name. Both buttons send the phone's time, a
 * zh/en language and the time zone through the presenter. Start also pushes a default DHCP WAN
 * setup and asks whether the WAN line is connected, and the answer picks the next guide screen.
 * Skip lets the presenter end the guide, which opens the Wi-Fi screen.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideCheckingWanActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideInternetTypeActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideNoWan.GuideNoWanActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.G0ActivityGuideWelcomeBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GuideWelcomeActivity extends BaseActivity<GuideWelcomeContract.guideWelcomePresenter> implements GuideWelcomeContract.guideWelcomeView, View.OnClickListener {
    /**
     * mHours and mMinutes hold the offset split by formatTimeZone, and both keep the sign of the
     * offset.
     */
    private int mMinutes = 0;
    private int mHours = 0;
    private long mCurrentTime = 0;
    private G0ActivityGuideWelcomeBinding mBinding;
    private BasicInfo.TimeInfo mTimeInfo;
    private BasicInfo.APPLang mAppLang;
    private BasicInfo.MeshTimeZone mTimeZone;
    /**
     * Stays null when the device reports no WAN types; showWanLineStatus swaps null for an empty
     * list before reading it.
     */
    private List<String> mWanType;
    /**
     * Blocks repeat Start taps while a line-status request is pending; cleared on tap, set again
     * in onResume and showErrorInfo.
     */
    private boolean isCanClick = true;
    /*过滤wantype中有无俄罗斯专用类型*/
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    /**
     * mLanguage is only ever "zh" or "en", while mLan is the raw system language, read on each
     * onResume and compared with RUSSIA.
     */
    private String mLanguage = "";
    private String mLan = "";
    private Protocal0100Parser basicInfo;
    private String wanString = "";
    private String mSsid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        basicInfo = NetWorkUtils.getInstence().getBaseInfo();
        wanString = basicInfo.wanType;
        if (!TextUtils.isEmpty(wanString)) {
            // Comma-separated types become a fixed-size list, which showWanLineStatus only reads.
            mWanType = Arrays.asList(wanString.split(","));
        }
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset leaves out daylight saving, so the standard offset is what gets
        // submitted.
        int offset = timeZone.getRawOffset();

        formatTimeZone(offset);
        mCurrentTime = System.currentTimeMillis();
        // Any language other than "zh" is sent to the device as "en".
        mLanguage = Utils.getLanguageForPlugin().equals("zh") ? "zh" : "en";
        mBinding.btnGuideSkip.setOnClickListener(this);
        mBinding.btnGuideStart.setOnClickListener(this);
        WiFiUtil wiFiUtil = new WiFiUtil(this);
        String ssid = wiFiUtil.getSSID();
        // Drops the first and last character of the reported SSID; showErrorInfo later checks the
        // connection against this name.
        mSsid = ssid.substring(1, ssid.length() - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLan = Locale.getDefault().getLanguage();
        isCanClick = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWelcomePresenter(this);
    }

    @Override
    public void ErrorHandle(int i) {

    }

    @Override
    public void setPresenter(GuideWelcomeContract.guideWelcomePresenter guideWelcomePresenter) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Start submits the base settings, then the default WAN setup, then the line-status query,
        // which drives showWanLineStatus.
        if (id == R.id.btn_guide_start) {
            if (isCanClick) {
                submitBaseConfiguration(false);
                presenter.setDefaultWanStatus();
                presenter.getWanLineStatus();
                isCanClick = false;
            }
        } else if (id == R.id.btn_guide_skip) {
            submitBaseConfiguration(true);
        }
    }

    private void submitBaseConfiguration(boolean isSkip) {
        // All three messages share the one timestamp taken here.
        mCurrentTime = System.currentTimeMillis();
        mTimeInfo = BasicInfo.TimeInfo.newBuilder().setTimeval(mCurrentTime).build();
        mAppLang = BasicInfo.APPLang.newBuilder().
                setLang(mLanguage)
                .setTimestamp(mCurrentTime)
                .build();
        mTimeZone = BasicInfo.MeshTimeZone.newBuilder()
                .setTzHour(mHours)
                .setTzMin(mMinutes)
                .setTimestamp(mCurrentTime)
                .build();
        presenter.submitSysTime(mTimeInfo);
        presenter.submitLan(mAppLang);
        // Only the time zone call carries isSkip; when skipping, the presenter ends the guide once
        // this call succeeds.
        presenter.submitTimeZone(isSkip, mTimeZone);
    }

    @Override
    public void showWanLineStatus(boolean status) {
        if (status) {
            if (mWanType == null) {
                mWanType = new ArrayList<>();
            }
            // With mLan "ru" and wanString "dhcp,rsadsl", the list contains "rsadsl", so the
            // internet type screen opens; with mLan "en" the same list leads to the WAN check
            // screen.
            if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
                toNextActivity(GuideInternetTypeActivity.class);
            } else {
                toNextActivity(GuideCheckingWanActivity.class);
            }
        } else {
            // A false status means no WAN line was detected, so the no-WAN screen opens.
            toNextActivity(GuideNoWanActivity.class);
        }
    }

    @Override
    public void showErrorInfo(int errCode) {
        // Start is re-enabled so the user can retry; the toast appears only when WiFiUtil reports
        // that mSsid is not connected.
        isCanClick = true;
        if (!WiFiUtil.isWifiConnected(this, mSsid)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_network_unreachable_tip);
        }
    }

    @Override
    public void toNextActivity(Class mClz) {
        Intent intent = new Intent(this, mClz);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void formatTimeZone(int millisecond) {
        // The milliseconds are divided into minutes: 28800000 gives 480, so 8 hours 0 minutes;
        // -12600000 gives -210, so -3 hours and -30 minutes, since Java division truncates toward
        // zero.
        int second = millisecond / (1000 * 60);
        mHours = second / 60;
        mMinutes = second % 60;
    }

    @Override
    public void finshGuidePage() {
        // Reached when the presenter's skip request succeeds.
        toNextActivity(GuideWiFiActivity.class);
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Back only leaves when the screen was opened with the "hand" extra set to true; otherwise
        // a toast says the guide is unfinished.
        boolean isHand = intent.getBooleanExtra("hand", false);
        if (isHand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_guide_unfinish_tip);
        }
    }

}
