/*
 * Lets the user view and change the router's wireless signal level with a seek bar that snaps to
 * two or three zones. On creation it asks the presenter for the current level.
 * handleSignalStrength decodes the reply into a mode (mChannelCnt) and a bar position
 * (mLastProgress), and initStrengthView moves the bar, which makes the seek bar listener redraw
 * the wheel, texts and status bar for that zone. Moving into a zone other than the saved one
 * enables the modify button, whose click turns the zone into a router level in saveStrength and
 * sends it. After a successful save over a local link, it waits 12000 ms and reconnects the phone
 * to the Wi-Fi network it was on at start.
 */
package com.obrelor.old.router.Anew.SignalStrength;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivitySignalStrengthBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0507Parser;

/**
 * FileName: SignalStrengthActivity.java
 * Description: 信号增强
 */
public class SignalStrengthActivity extends BaseActivity<SignalStrengthContract.Presenter> implements SignalStrengthContract.View, View.OnClickListener {
    /**
     * Four-entry colour sets handed to the wheel view for the high, middle and low zones.
     */
    private int[] purpleColors = {-10408802, -8037451, -4875308, -396034}; //高模式
    private int[] blueColors = {-12345903, -11360811, -7289115, -1772291}; //中模式
    private int[] greenColors = {-15353493, -82068625, -215236743, -514995570}; //低模式
    private ActivitySignalStrengthBinding mBinding;
    /**
     * Bar position of the level the router last reported or accepted: 0, 50 or 100. The modify
     * button is enabled only when the chosen zone differs from it.
     */
    private int mLastProgress;
    /**
     * Raw bar position from the latest progress change; saveStrength and handleSetStrengthSuccess
     * map it to a zone again.
     */
    private int mProgress;
    /**
     * Anchor of the zone the bar is in (0, 50 or 100). The start value 5 is none of these and
     * means no zone has been chosen yet, which keeps the modify button disabled and stops
     * onStopTrackingTouch from snapping.
     */
    private int nowProgress = 5;
    /**
     * Id of the Wi-Fi network the phone was on at start, used to reconnect after a save; set only
     * on a local link.
     */
    private int networkId;
    private WiFiUtil wiFiUtil;
    /**
     * Level encoding mode taken from the upper 16 bits of the reported power: 0 for three plain
     * levels, 6 for two levels, 7 for three single-bit levels. Other values match no branch in the
     * listener, saveStrength or handleSignalStrength.
     */
    private int mChannelCnt = 0;
    /**
     * Waiting dialog for after a save on a local link; created once in initView and dismissed in
     * onDestroy if still showing.
     */
    private Dialog mWiFiRebootWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySignalStrengthBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // Only on a local link: scan, and record the current network id before any save so
        // handleSetStrengthSuccess can reconnect to it. On other links wiFiUtil stays null and the
        // reconnect step is skipped.
        if(NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            wiFiUtil = new WiFiUtil(mContext);
            //扫描
            wiFiUtil.startScan();
            networkId = wiFiUtil.getNetworkId();
        }
    }

    private void initView() {
        mBinding.btnBack.setOnClickListener(this);
        mBinding.headerTitle.setText(R.string.router_toolbox_wifi_signal);
        mBinding.signalStrengthBtnModify.setOnClickListener(this);
        mBinding.signalStrengthTvAutoLink.setOnClickListener(this);
        // The loading dialog stays up until handleSignalStrength hides it.
        showLoadingDialog();
        presenter.getSignalStrength();
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.noConnect_NoConfigure_tip));
        mBinding.signalStrengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on each change, including ones made by setProgress from initStrengthView or
                // onStopTrackingTouch. For modes 0 and 7, 0-24 is low, 25-74 middle, and 75 and up
                // high; e.g. a drag to 60 gives nowProgress 50 and the blue middle view.
                switch (mChannelCnt) {
                    case 0: // 旧版信号分为３挡
                    case 7: // 信号分为３挡
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(greenColors,getString(R.string.router_toolbox_wifi_signal_low_mode),getString(R.string.router_toolbox_wifi_signal_low_mode_desc_ios),com.obrelor.old.router.R.drawable.signal_green_bg);
                            ImmersionBar.with(SignalStrengthActivity.this).
                                    fitsSystemWindows(true).
                                    statusBarColor(com.obrelor.old.router.R.color.signal_green).
                                    statusBarDarkFont(true, 0.2f).
                                    init();
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;
                            showWheelView(blueColors,getString(R.string.router_toolbox_wifi_signal_middle_mode),getString(R.string.router_toolbox_wifi_signal_middle_mode_desc),com.obrelor.old.router.R.drawable.signal_blue_bg);
                            ImmersionBar.with(SignalStrengthActivity.this).
                                    fitsSystemWindows(true).
                                    statusBarColor(com.obrelor.old.router.R.color.signal_blue).
                                    statusBarDarkFont(true, 0.2f).
                                    init();
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors,getString(R.string.router_toolbox_wifi_signal_high_mode),getString(R.string.router_toolbox_wifi_signal_high_mode_desc),com.obrelor.old.router.R.drawable.signal_purple_bg);
                            ImmersionBar.with(SignalStrengthActivity.this).
                                    fitsSystemWindows(true).
                                    statusBarColor(com.obrelor.old.router.R.color.signal_puple).
                                    statusBarDarkFont(true, 0.2f).
                                    init();
                        }
                        break;
                    // Two levels: below 50 shows the middle look at anchor 0, and 50 and up shows
                    // the high look at anchor 100.
                    case 6://无线信号强度分为２档
                        if (progress < 50) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(blueColors,getString(R.string.router_toolbox_wifi_signal_middle_mode),getString(R.string.router_toolbox_wifi_signal_middle_mode_desc),com.obrelor.old.router.R.drawable.signal_blue_bg);
                            ImmersionBar.with(SignalStrengthActivity.this).
                                    fitsSystemWindows(true).
                                    statusBarColor(com.obrelor.old.router.R.color.signal_blue).
                                    statusBarDarkFont(true, 0.2f).
                                    init();
                        } else {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors,getString(R.string.router_toolbox_wifi_signal_high_mode),getString(R.string.router_toolbox_wifi_signal_high_mode_desc),com.obrelor.old.router.R.drawable.signal_purple_bg);
                            ImmersionBar.with(SignalStrengthActivity.this).
                                    fitsSystemWindows(true).
                                    statusBarColor(com.obrelor.old.router.R.color.signal_puple).
                                    statusBarDarkFont(true, 0.2f).
                                    init();
                        }
                        break;
                }
                // Enable modify only once a zone is chosen and it differs from the saved one; e.g.
                // saved 50 and bar at 80 gives anchor 100, so the button turns orange and becomes
                // clickable.
                if(nowProgress!=5 && nowProgress!=mLastProgress){
                    mBinding.signalStrengthBtnModify.setTextColor(ContextCompat.getColor(SignalStrengthActivity.this,com.obrelor.old.router.R.color.basic_orange_bg));
                    mBinding.signalStrengthBtnModify.setEnabled(true);
                }else {
                    mBinding.signalStrengthBtnModify.setTextColor(ContextCompat.getColor(SignalStrengthActivity.this,com.obrelor.old.router.R.color.light_s_gray));
                    mBinding.signalStrengthBtnModify.setEnabled(false);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the released bar to its zone anchor. This runs onProgressChanged again, so
                // mProgress becomes the anchor itself.
                if(nowProgress!=5)
                    seekBar.setProgress(nowProgress);
            }
        });
    }


    @Override
    protected void initPresenter() {
        presenter = new SignalStrengthPresenter(this);
    }

    @Override
    public void setPresenter(SignalStrengthContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setBarColor() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void ErrorHandle(int respCode) {
        // Any error falls back to the middle level: bar 0 in two-level mode, where the lower end
        // is labelled middle, and 50 otherwise.
        mLastProgress = mChannelCnt ==6 ? 0 : 50;//出错就恢复成中档
        // initStrengthView makes the bar visible, so it runs before the code 82 check below, which
        // can then hide the bar again.
        initStrengthView();
        boolean handled = ErrorHandle.handleRespCode((Activity) mContext, respCode);
        // Response code 82 hides the bar and power controls and shows the tips view instead.
        if (82 == respCode) {
            mBinding.signalStrengthSeekBar.setVisibility(View.GONE);
            mBinding.tips.setVisibility(View.VISIBLE);
            mBinding.powerWrap.setVisibility(View.GONE);
        }
        // Codes 9015 and 9029 open the other-login dialog only when the shared error handler did
        // not already deal with them.
        if (!handled) {
            if (respCode == 9015 || respCode == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        }else if (id == com.obrelor.old.router.R.id.signal_strength_tv_auto_link) {
            // Opens the link in another app; if no app can take the intent, a toast reports that
            // the browser could not be opened.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://api.vendor.example/app/purchase_link/wireless_signal_amplifier/v1"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }
        }else if(id == com.obrelor.old.router.R.id.signal_strength_btn_modify){
            // The save dialog stays up until the presenter answers. The button stays disabled
            // until a failure re-enables it or the listener sees a new zone.
            showSaveDialog();
            saveStrength();
            mBinding.signalStrengthBtnModify.setEnabled(false);
        }
    }

    /*针对不同通道进行保存配置*/
    private void saveStrength() {
        // Encodes the bar position into the level value for the router. Mode 0 sends 3, 2 or 1 for
        // low, middle and high. Modes 6 and 7 send the mode in the upper 16 bits plus one low bit;
        // e.g. 393218 is 6 shifted left 16 (393216) plus 2.
        switch (mChannelCnt) {
            case 0: // 旧版信号分为３挡
                if (mProgress < 25) {
                    presenter.setSignalStrength(3);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(2);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(1);
                }
                break;
            case 6://无线信号强度分为２档
                if (mProgress < 50) {
                    presenter.setSignalStrength(393218);
                } else {
                    presenter.setSignalStrength(393220);
                }
                break;
            case 7: // 信号分为３挡
                if (mProgress < 25) {
                    presenter.setSignalStrength(458753);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(458754);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(458756);
                }
                break;
        }
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser parser) {
        // Returns if the binding has no seek bar. Otherwise the first Wi-Fi entry decides:
        // disabled hides the controls, and enabled fetches the signal level.
        if(mBinding.signalStrengthSeekBar==null){
            return;
        }
        if (parser.wifiDetail[0].enable == 0) {
            mBinding.signalStrengthSeekBar.setVisibility(View.GONE);
            mBinding.powerWrap.setVisibility(View.GONE);
            mBinding.tips.setVisibility(View.VISIBLE);
        } else {
            presenter.getSignalStrength();
        }
    }

    @Override
    public void handleSignalStrength(Protocal0507Parser parser) {
        hideLoadingDialog();
        // The upper 16 bits select the mode, and each case turns the level back into a bar
        // position, reversing saveStrength. Mode 0 gives (3 - 2) * 50 = 50 for level 2. Mode 6
        // with low bits 4 gives log2(4) * 100 - 100 = 100. Mode 7 with low bits 2 gives log2(2) *
        // 50 = 50.
        mChannelCnt = (parser.chan_2g_power & 0xffff0000) >> 16;
        switch (mChannelCnt){
            case 0:
                mLastProgress = (3 - parser.chan_2g_power) * 50;
                break;
            case 6:
                mLastProgress = log2(parser.chan_2g_power & 0x0000ffff)*100-100;
                break;
            case 7:
                mLastProgress = log2(parser.chan_2g_power & 0x0000ffff)*50;
                break;
        }
        initStrengthView();
    }

    /*按2取对数（向下取整），用于把档位位值换算成序号*/
    private int log2(int value) {
        // Counts halvings until the value reaches 0; e.g. 4 halves to 2, 1, 0 and returns 2.
        // Inputs 0 and 1 both return 0.
        int exponent = 0;
        while (true) {
            value /= 2;
            if (value == 0) {
                return exponent;
            }
            exponent++;
        }
    }

    @Override
    public void initStrengthView() {
        if(mBinding.signalStrengthSeekBar==null){
            return;
        }
        // Two-level mode relabels the low end as middle, hides the medium label and swaps the
        // progress drawable.
        if(mChannelCnt == 6){//无线信号强度分为２档
            mBinding.signalTvLow.setText(R.string.router_toolbox_wifi_signal_middle);
            mBinding.signalTvMedium.setVisibility(View.GONE);
            mBinding.signalStrengthSeekBar.setProgressDrawable(getResources().getDrawable(com.obrelor.old.router.R.drawable.progressbar_indicator));
        }
        // Shows the bar again even if handleWifiInfo hid it, then moves it to the saved position.
        // That move runs the listener, so the wheel is redrawn for that zone.
        this.mBinding.signalStrengthSeekBar.setVisibility(View.VISIBLE);
        this.mBinding.powerWrap.setVisibility(View.VISIBLE);
        if(mBinding.signalStrengthSeekBar!=null)
            mBinding.signalStrengthSeekBar.setProgress(this.mLastProgress);
    }

    @Override
    public void showWheelView(int[] colors,String mode,String desc,int bg) {
        // Applies one zone's look: the wheel colours with its animation started, the mode title,
        // the description and the background drawable.
        mBinding.signalStrengthWheelview.setColors(colors);
        mBinding.signalStrengthWheelview.start();
        mBinding.signalStrengthTvMode.setText(mode);
        mBinding.signalStrengthTvModeTip.setText(desc);
        mBinding.wheelViewLayout.setBackgroundResource(bg);
    }

    @Override
    public void handleSetStrengthSuccess() {
        hideSaveDialog();
        // Records the saved zone from the raw bar position using the three-zone cutoffs. After
        // onStopTrackingTouch has snapped the bar, mProgress is already 0, 50 or 100.
        if(mProgress<25){
            mLastProgress = 0;
        }else if(mProgress >= 25 && mProgress < 75){
            mLastProgress = 50;
        }else if(mProgress >= 75){
            mLastProgress = 100;
        }
        // On a local link, show the waiting dialog. After 12000 ms, if the activity is still alive
        // and the dialog is still showing, dismiss it and reconnect to networkId on a new thread.
        // Other links only get a success toast.
        if(NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
                mWiFiRebootWaiting.show();
            }

            //延时后重连原WiFi
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SignalStrengthActivity.this != null
                            && !SignalStrengthActivity.this.isFinishing()) {
                        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
                            mWiFiRebootWaiting.dismiss();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    if (wiFiUtil != null)
                                        wiFiUtil.connectConfiguration(networkId);
                                }
                            }).start();
                        }

                    }

                }
            }, 12000);
        }else{
            CustomToast.ShowCustomToast(R.string.common_save_success);
        }
    }

    @Override
    public void handleSetStrengthFailur(int respCode) {
        // Codes 84, 85 and 86 count as success. Any other code dismisses the save dialog,
        // re-enables the modify button, returns the bar to the saved position, and shows the error
        // and a failed toast; exceptions there are only printed.
        switch (respCode){
            case 84:
            case 86:
            case 85:
                handleSetStrengthSuccess();
                break;
            default:
                hideSaveDialog();
                try{
                    mBinding.signalStrengthBtnModify.setEnabled(true);
                    mBinding.signalStrengthSeekBar.setProgress(mLastProgress);
                    ErrorHandle.handleRespCode((Activity) mContext, respCode);
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
