/*
 * Lets the user pick between two router work modes and applies the change. Either switch button
 * flips isNormal, while mLastStatus keeps the mode read at start. Save sends a request only when
 * the two differ, and only after the user confirms a reboot prompt. The presenter reports back
 * through showModeSuccess or showModeFailed, and later through showRebootAndResetDialog, which
 * runs a one-second ticker that fills a progress bar, rejoins Wi-Fi part way and closes when the
 * given number of seconds has passed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.operation_mode_4g;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class OperationMode4GActivity extends BaseActivity<OperationModeContract.IOperationModePresenter> implements OperationModeContract.IOperationModeView {


    ProgressBar progressBar;
    TextView tipText;
    TextView autoConnectText;

    /**
     * Set to true after a successful mode change and never reset here; being static, it outlives
     * this activity.
     */
    public static boolean isOperate = false;

    private Dialog mLoading;
    private DialogPlus mRebootDialog;
    public DialogPlus mRebootOrResetCenterDialog;
    /**
     * Holds whichever Rx subscription is current: first the 500 ms delay, then the one-second
     * ticker that replaces it.
     */
    private Subscription subscription;

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_switch_4g)
    ImageButton btnSwitch4g;
    @Bind(R.id.btn_switch_normal)
    ImageButton btnSwitchNormal;

    private boolean isNormal; // 确定是默认的还是4g模式
    private boolean mLastStatus;// 当前状态是什么
    private int mProgress = 0;
    /**
     * resetTime and progressMax share the value 120. The bar's maximum is progressMax, while the
     * ticker scales progress and percentage by resetTime, so the two must stay equal for the bar
     * to end full.
     */
    private final int resetTime = 120;
    private final int progressMax = 120;
    private WiFiUtil wiFiUtil;
    /**
     * Id of the Wi-Fi network in use at start, kept so the countdown can rejoin that same network.
     */
    private int networkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_mode_4g);
        ButterKnife.bind(this);
        initValue();
    }

    private void initValue() {
        headerTitle.setText(R.string.router_toolbox_operate_mode);
        // A work_mode below 1, for example 0, counts as normal; 1 or more counts as 4G.
        // mLastStatus keeps this starting value so save can tell whether anything changed.
        isNormal = application.getBasicInfo().work_mode < 1;
        mLastStatus = isNormal;
        btnSwitch4g.setBackgroundResource(isNormal ? R.mipmap.togglebutton_open_state : R.mipmap.togglebutton_close_sate);
        btnSwitchNormal.setBackgroundResource(!isNormal ? R.mipmap.togglebutton_open_state : R.mipmap.togglebutton_close_sate);
        mLoading = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_saving));
        wiFiUtil = new WiFiUtil(context);
        networkId = wiFiUtil.getNetworkId();
    }

    @OnClick({R.id.btn_back, R.id.btn_switch_4g, R.id.tv_save, R.id.btn_switch_normal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Both buttons run the same toggle without reading which one was tapped, so tapping
            // either flips the mode, and tapping twice returns to the start value, which save
            // treats as no change.
            case R.id.btn_switch_4g:
            case R.id.btn_switch_normal:
                btnSwitchChange();
                break;
            case R.id.tv_save:
                // When the mode is unchanged, nothing is sent: the loading dialog is closed if it
                // is open, and success is shown straight away.
                if (mLastStatus != isNormal) {
                    showRestartDownTip();
                } else {
                    dismissLoading();
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                }
                break;
        }
    }

    private void btnSwitchChange() {
        isNormal = !isNormal;
        btnSwitch4g.setBackgroundResource(isNormal ? R.mipmap.togglebutton_open_state : R.mipmap.togglebutton_close_sate);
        btnSwitchNormal.setBackgroundResource(!isNormal ? R.mipmap.togglebutton_open_state : R.mipmap.togglebutton_close_sate);
    }

    @Override
    protected void initViews() {

        // The controller keeps this activity as its view and reports results back through the
        // contract methods.
        presenter = new OperationModeController(this);
    }

    private void showRestartDownTip() {
        // The prompt is built once and reused on later saves. Its click handler reads isNormal at
        // click time, so it sends the current choice, not the choice at build time.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(R.layout.layout_reboot_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {

                            switch (view.getId()) {
                                case R.id.reboot_router_tv_cancel:
                                    dialog.dismiss();
                                    break;

                                case R.id.reboot_router_tv_confirm:
                                    dialog.dismiss();
                                    // 往后台发送一条关于模式切换的消息
                                    presenter.setOperationMode(isNormal ? 0 : 1);
                                    // Loading stays up until showModeSuccess or showModeFailed
                                    // closes it.
                                    showLoading();

                                    break;

                                default:
                                    break;
                            }
                        }
                    }).create();
        }
        mRebootDialog.show();
    }

    private void showLoading() {
        if (mLoading != null && !mLoading.isShowing()) {
            mLoading.show();
        }
    }

    private void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showModeSuccess() {
        dismissLoading();
        CustomToast.ShowCustomToast(R.string.common_save_success);
        isOperate = true;
    }

    @Override
    public void showModeFailed(int errorCode) {
        dismissLoading();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    @Override
    public void showRebootAndResetDialog(final int progressTotal) {
        // The dialog and its three views are built on the first call only; later calls reuse them
        // and just reset the text and progress.
        if (mRebootOrResetCenterDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_reboot_and_reset_dialog, null);
            tipText = (TextView) view.findViewById(R.id.reboot_reset_tv_tip);
            autoConnectText = (TextView) view.findViewById(R.id.reboot_rest_tv_auto_connect);
            progressBar = (ProgressBar) view.findViewById(R.id.reboot_reset_progressbar);
            progressBar.setMax(progressMax);
            mRebootOrResetCenterDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();

        }
        if (progressBar != null && tipText != null && autoConnectText != null) {
            // Stopping any earlier countdown first keeps two tickers from advancing mProgress at
            // once when this method is called again.
            if (subscription != null) subscription.unsubscribe();
            mProgress = 0;
            progressBar.setProgress(0);
            tipText.setText(R.string.toolbox_tip_restart);
            autoConnectText.setText(R.string.toolbox_content_restart);

            // A 500 ms delay on the main thread comes before the dialog appears. Its subscription
            // is then replaced by the ticker's, so a later unsubscribe stops whichever one is
            // running.
            subscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        mRebootOrResetCenterDialog.show();
                        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(l1 -> {
                                    mProgress++;
                                    // At 55 ticks, about 55 seconds after the dialog shows, the
                                    // phone is asked to rejoin the network saved in initValue.
                                    // This happens once per countdown, because mProgress only
                                    // rises until the next reset.
                                    if (mProgress == 55) {
                                        wiFiUtil.reConnectWiFi(networkId);
                                    }

                                    // progressTotal must be above zero because it is the divisor
                                    // below. The dialog closes on the first tick after mProgress
                                    // passes progressTotal.
                                    if (mProgress <= progressTotal) {
                                        // scale the elapsed seconds (0 ~ progressTotal) to the progress range (0 ~ 120)
                                        int timeLeft = mProgress * resetTime / progressTotal;
                                        // With progressTotal 60 and mProgress 30, timeLeft is
                                        // 30*120/60 = 60 and the text shows 60*100/120 = 50
                                        // percent. Because 60 is not resetTime, the reboot wording
                                        // is used rather than the reset wording.
                                        tipText.setText(progressTotal == resetTime ? getString(R.string.toolbox_text_reset_progress, timeLeft * 100 / resetTime) : getString(R.string.router_toolbox_rebooting, timeLeft * 100 / resetTime));
                                        progressBar.setProgress(timeLeft);
                                    } else {
                                        // Resetting lets a later call count from zero, and
                                        // unsubscribing here ends the ticker without waiting for
                                        // onDestroy.
                                        mProgress = 0;
                                        mRebootOrResetCenterDialog.dismiss();
                                        subscription.unsubscribe();
                                    }
                                }, e -> {
                                    // On a timer error the dialog is closed, since it is not
                                    // cancelable and would otherwise stay on screen.
                                    if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                                        mRebootOrResetCenterDialog.dismiss();
                                    }
                                });
                    }, e -> {
                        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                            mRebootOrResetCenterDialog.dismiss();
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing before destruction stops later ticks from touching the views and dialogs
        // of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
            mRebootOrResetCenterDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class aClass) {

    }

    @Override
    public void setPresenter(OperationModeContract.IOperationModePresenter presenter) {

    }
}
