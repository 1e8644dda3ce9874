/*
 * After a router settings change, this fragment either runs a reboot countdown dialog or schedules
 * a plain Wi-Fi rejoin, then hands control back to MainActivity.connectedRouter. onStart chooses
 * the path from the "SettingGuide" IS_NEED_REBOOT preference. The countdown ticks once a second,
 * starts the Wi-Fi rejoin two ticks before RESTART_TIME, and reconnects to the router once the bar
 * is full. Rejoin results arrive through mListener, which either moves on to the router or shows a
 * Wi-Fi dialog. Every outcome sets the static isCompleteAutoConnected back to true, and onStop and
 * onDestroyView cancel whichever timers the chosen path started.
 */
package com.obrelor.old.router.Anew.ConnectErrTips;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSetGuideConfigureEffectBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SetGuideConfigureEffectFragment extends BaseFragment<FragmentSetGuideConfigureEffectBinding> {
    /**
     * Static, so it is shared by every instance; the listener callbacks, the router timer's
     * success and error handlers, and onDestroyView all set it back to true.
     */
    public static boolean isCompleteAutoConnected = true;
    public static final String IS_NEED_REBOOT = "is_need_reboot";
    /**
     * Only the first half of this range is counted in ticks: the bar moves two units per second,
     * so it fills in 60 ticks.
     */
    private final int progressMax = 120;// 进度条最大值
    private final int RESTART_TIME = 60; // 路由器重启时间
    private int mProgress = 0;
    private WiFiUtil.ReconnectListener mListener;
    private String mWifi;
    private String mPassword;
    private ProgressBar mPrpgressBar;
    public DialogPlus mRebootOrResetCenterDialog;
    private TextView rebootResetDialogTip;
    private TextView rebootResetDialogAutoConnectTip;
    private Subscription subscription;
    /**
     * Only the no-reboot path in onStart fills these, and onStop cancels them.
     */
    private Subscription wifiTimer, routerTimer;

    /**
     * The listener is built once per instance and passed to every reconnectWiFiAsync call made by
     * connectWiFi.
     */
    public SetGuideConfigureEffectFragment() {
        mListener = new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                LogUtil.d(TAG, "wifi生效");
                isCompleteAutoConnected = true;
                // Waits 500 ms and switches to the main thread before touching the activity, and
                // skips the call if the activity is gone or finishing.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    ((MainActivity) getActivity()).connectedRouter();
                });
            }

            @Override
            public void failure(int reason) {
                isCompleteAutoConnected = true;
                if (getActivity() == null || getActivity().isFinishing()) return;
                LogUtil.d(TAG, "wifi生效");
                // A reason of -1 opens the Wi-Fi dialog with the saved password; any other reason
                // opens it with a null password.
                if (-1 == reason) {
                    DialogUtils.showWiFiDialog(mContext, null, true, mWifi, mPassword);
                } else {
                    DialogUtils.showWiFiDialog(mContext, null, false, mWifi, null);
                }
            }

        };

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i("SetGuideConfigureEffectFragment","onActivityCreated");
        // The flag is cleared before the dialog opens, so a later onStart, such as after returning
        // from the background, takes the plain reconnect path instead of rebooting again.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("SettingGuide", IS_NEED_REBOOT))) {
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", IS_NEED_REBOOT, "");
            mBinding.tvTips.setText(R.string.common_restart_title);
            showRebootAndResetDialog();
        } else {
            mBinding.tvTips.setText(R.string.wifi_connecting_again);
            // The router connect fires 5 s after the Wi-Fi rejoin begins: 45 000 ms versus 50 000
            // ms.
            wifiTimer = connectWiFi(45 * 1000);
            routerTimer = connectedRouter(50 * 1000);
        }
    }

    private void showRebootAndResetDialog() {
        // The dialog and its views are created once and reused on later calls; it cannot be
        // cancelled by the user.
        if (mRebootOrResetCenterDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_reboot_and_reset_dialog, null);
            rebootResetDialogTip = view.findViewById(com.obrelor.old.router.R.id.reboot_reset_tv_tip);
            rebootResetDialogAutoConnectTip = view.findViewById(com.obrelor.old.router.R.id.reboot_rest_tv_auto_connect);
            mPrpgressBar = view.findViewById(com.obrelor.old.router.R.id.reboot_reset_progressbar);
            mPrpgressBar.setMax(progressMax);
            mRebootOrResetCenterDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color).setCancelable(false)
                    .setGravity(Gravity.CENTER).create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        if (mPrpgressBar == null || rebootResetDialogTip == null || rebootResetDialogAutoConnectTip == null) {
            return;
        }
        mPrpgressBar.setProgress(0);
        rebootResetDialogTip.setText(R.string.common_restart_title);
        rebootResetDialogAutoConnectTip.setText(R.string.toolbox_reboot_tipText);
        // The 500 ms outer timer shows the dialog; its subscription is then replaced by the
        // per-second interval, so onDestroyView cancels whichever one is running.
        subscription = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            mRebootOrResetCenterDialog.show();
            subscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong1 -> {
                ++mProgress;
                // With RESTART_TIME at 60, the Wi-Fi rejoin starts on tick 58. Its returned
                // subscription is not kept.
                if (mProgress == RESTART_TIME - 2) {
                    connectWiFi(0);
                }
                if (mProgress <= progressMax / 2) {
                    // Maps ticks onto the 0–120 bar: progress = 120 * mProgress / 60. For example,
                    // tick 30 gives 60, shown as 60 * 100 / 120 = 50 %, and tick 60 gives 120, or
                    // 100 %.
                    int progress = progressMax * mProgress / (progressMax / 2);
                    rebootResetDialogTip.setText(getString(R.string.toolbox_text_restart_progress, progress * 100 / progressMax));
                    mPrpgressBar.setProgress(progress);
                    LogUtil.e("mProgress", mProgress + "");
                } else {
                    // Tick 61 ends the countdown. mProgress is reset so the next countdown starts
                    // from zero, and the router reconnect runs immediately.
                    mProgress = 0;
                    mRebootOrResetCenterDialog.dismiss();
                    subscription.unsubscribe();
                    connectedRouter(0);
                }
            }, throwable -> {
                if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                    mRebootOrResetCenterDialog.dismiss();
                }
            });

        }, throwable -> {
            if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                mRebootOrResetCenterDialog.dismiss();
            }
        });
    }

    /**
     * Observable.timer with no scheduler runs the body off the main thread. Reads SSID and
     * password from the "wifi" preferences and passes security type 3 when the password is
     * non-empty, or 1 when it is empty. A null SSID or password raises NullPointerException, which
     * is caught, so no reconnect is attempted.
     */
    private Subscription connectWiFi(int time) {
        return Observable.timer(time, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                try {
                    WiFiUtil util = new WiFiUtil(mContext);
                    util.startScan();
                    mWifi = SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid");
                    mPassword = SharedPreferencesUtils.getSharedPrefrences("wifi", "password");
                    LogUtil.i(TAG, String.format("ssid:%s", mWifi));
                    util.addNetWork(util.createWifiInfo(mWifi, mPassword, mPassword.length() > 0 ? 3 : 1));
                    util.setDelay(1000);
                    // Retry settings of 1000 and 5 are passed to WiFiUtil as they stand; the
                    // outcome is reported through mListener.
                    util.setRetryConfig(1000, 5);
                    util.reconnectWiFiAsync(Collections.singletonList(mWifi), Collections.singletonList(mPassword), mListener);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Runs on the main thread after the delay, and is skipped if the activity is detached or
     * finishing.
     */
    private Subscription connectedRouter(int time) {
        return Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                ((MainActivity) getActivity()).connectedRouter();
                isCompleteAutoConnected = true;
            }
        }, throwable -> isCompleteAutoConnected = true);
    }

    @Override
    public void onStop() {
        // The plain-path timers are started again by onStart.
        if (wifiTimer != null) wifiTimer.unsubscribe();
        if (routerTimer != null) routerTimer.unsubscribe();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clears both the static flag and the reboot preference, so leaving the screen never
        // leaves a pending reboot for the next visit.
        isCompleteAutoConnected = true;
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", IS_NEED_REBOOT, "");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
            mRebootOrResetCenterDialog.dismiss();
        }
        super.onDestroyView();
    }

}
