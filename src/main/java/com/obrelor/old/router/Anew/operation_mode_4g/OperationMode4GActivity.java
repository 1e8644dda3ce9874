/*
 * Lets the user switch the router between normal (wireless) mode and 4G mode, and saves the choice
 * through the presenter, which then reboots the router. The current mode comes from the base info,
 * where a work_mode below 1 means normal. LTE devices get a radio group and other devices get two
 * toggle buttons; both update isNormal. Save compares isNormal with mLastStatus, and only a real
 * change asks for reboot confirmation and sends mode 0 or 1. The presenter later drives a timed
 * reboot progress dialog, which rejoins the Wi-Fi partway through.
 */
package com.obrelor.old.router.Anew.operation_mode_4g;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityOperationMode4gBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class OperationMode4GActivity extends BaseActivity<OperationModeContract.IOperationModePresenter> implements OperationModeContract.IOperationModeView, View.OnClickListener {

    private final int resetTime = 120;
    /**
     * Maximum of the progress bar; a time equal to it also selects the resetting wording instead
     * of the rebooting wording.
     */
    private final int progressMax = 120;
    private ActivityOperationMode4gBinding mBinding;
    /**
     * Mode the user has picked: true means normal and is sent as mode 0, false means 4G and is
     * sent as mode 1.
     */
    private boolean isNormal;
    /**
     * Mode last saved on the router, in the same sense as isNormal; showModeSuccess flips it.
     */
    private boolean mLastStatus;
    private Dialog mLoading;
    private WiFiUtil wiFiUtil;
    /**
     * Id of the Wi-Fi network joined at start, which the reboot countdown rejoins.
     */
    private int networkId;
    /**
     * Set to true after each successful mode save; nothing in this class clears it.
     */
    public static boolean isOperate;
    public DialogPlus mRebootOrResetCenterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOperationMode4gBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue();
    }

    private void initValue() {
        mBinding.header.headerTitle.setText(R.string.manage_function_work_mode);
        mLastStatus = NetWorkUtils.getInstence().getBaseInfo().work_mode < 1;
        // Starts opposite to mLastStatus. In the non-LTE branch the btnSwitchChange call flips it
        // back to match. In the LTE branch the check listener sets it when the selection changes.
        isNormal = !mLastStatus;

        mLoading = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.common_saving));
        wiFiUtil = new WiFiUtil(mContext);
        networkId = wiFiUtil.getNetworkId();

        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.btnSwitch4g.setOnClickListener(this);
        mBinding.btnSwitchNormal.setOnClickListener(this);

        if (NetWorkUtils.getInstence().isLteDev()) {
            mBinding.operationMode4g07Layout.setVisibility(View.VISIBLE);
            mBinding.lteMode3g4gLayout.setVisibility(View.GONE);
            mBinding.lteModeWirelessLayout.setVisibility(View.GONE);

            mBinding.rg34gWireless.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any other id, such as -1 when the group is cleared, leaves isNormal
                    // unchanged.
                    if (checkedId == com.obrelor.old.router.R.id.rb_34g
                            || checkedId == com.obrelor.old.router.R.id.rb_wireless) {
                        isNormal = checkedId != com.obrelor.old.router.R.id.rb_34g;
                    }

                }
            });

            // Selects the button for the saved mode, where wireless stands for normal.
            mBinding.rg34gWireless.check(mLastStatus ? com.obrelor.old.router.R.id.rb_wireless : com.obrelor.old.router.R.id.rb_34g);
        } else {
            mBinding.operationMode4g07Layout.setVisibility(View.GONE);
            mBinding.lteMode3g4gLayout.setVisibility(View.VISIBLE);
            mBinding.lteModeWirelessLayout.setVisibility(View.VISIBLE);
            // Flips the inverted isNormal back to mLastStatus and paints the toggles to match.
            btnSwitchChange();
        }

        // On 5G models the LTE radio button is relabelled with the 5G text.
        if (Utils.is5GDevices(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.rb34g.setText(R.string.operate_mode_lte_5G);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_save) {
            // Saving reboots the router, so only a real change is sent; an unchanged save just
            // reports success.
            if (mLastStatus != isNormal) {
                showRestartDownTip();
            } else {
                dismissLoading();
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }
        } else if (id == com.obrelor.old.router.R.id.btn_switch_4g || id == com.obrelor.old.router.R.id.btn_switch_normal) {
            // Both buttons flip the same flag, so tapping either one switches the mode.
            btnSwitchChange();
        }
    }

    /**
     * Paints the toggles opposite each other: btnSwitch4g shows the open image when isNormal is
     * true and btnSwitchNormal shows the closed one, and the reverse otherwise.
     */
    private void btnSwitchChange() {
        isNormal = !isNormal;
        LogUtil.d(TAG, "isNormal:" + isNormal);
        LogUtil.d(TAG, "lastStatus:" + mLastStatus);
        mBinding.btnSwitch4g.setBackgroundResource(isNormal ? com.obrelor.old.router.R.mipmap.togglebutton_open_state : com.obrelor.old.router.R.mipmap.togglebutton_close_sate);
        mBinding.btnSwitchNormal.setBackgroundResource(isNormal ? com.obrelor.old.router.R.mipmap.togglebutton_close_sate : com.obrelor.old.router.R.mipmap.togglebutton_open_state);
    }

    @Override
    protected void initPresenter() {
        presenter = new OperationModeController(this);
    }

    private DialogPlus mRebootDialog;
    private void showRestartDownTip() {
        // The dialog is built once and reused; its listener reads isNormal at click time, so later
        // choices are still the ones sent.
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(com.obrelor.old.router.R.layout.layout_reboot_router_dialog))
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            int id = v.getId();
                            if (id == com.obrelor.old.router.R.id.reboot_router_tv_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.reboot_router_tv_confirm) {
                                dialog.dismiss();
                                // Sends 0 for normal and 1 for 4G; the loading dialog stays up
                                // until showModeSuccess or showModeFailed dismisses it.
                                presenter.setOperationMode(isNormal ? 0 : 1);
                                showLoading();
                            }
                        }
                    }).create();
        }
        mRebootDialog.show();
    }

    private void showLoading() {
        if (mLoading != null && !mLoading.isShowing()) mLoading.show();
    }

    private void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) mLoading.dismiss();
    }

    @Override
    public void showModeSuccess() {
        dismissLoading();
        CustomToast.ShowCustomToast(R.string.common_save_success);
        // The saved mode now equals isNormal, so saving again without a change does not trigger
        // another reboot.
        mLastStatus = !mLastStatus;
        isOperate = true;
    }

    @Override
    public void showModeFailed(int errorCode) {
        dismissLoading();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
    }

    /**
     * Left empty; the presenter is assigned in initPresenter instead.
     */
    @Override
    public void setPresenter(OperationModeContract.IOperationModePresenter iOperationModePresenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    //重启提示
    TextView rebootResetDialogTip;
    TextView rebootResetDialogAutoConnectTip;
    ProgressBar mPrpgressBar;
    private int mProgress = 0;
    private Subscription subscription;
    @Override
    public void showRebootAndResetDialog(int time) {

        // The dialog and its views are built once; later calls only reset the progress and restart
        // the timers.
        if (mRebootOrResetCenterDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.layout_reboot_and_reset_dialog, null);
            rebootResetDialogTip = (TextView) view.findViewById(com.obrelor.old.router.R.id.reboot_reset_tv_tip);
            rebootResetDialogAutoConnectTip = (TextView) view.findViewById(com.obrelor.old.router.R.id.reboot_rest_tv_auto_connect);
            mPrpgressBar = (ProgressBar) view.findViewById(com.obrelor.old.router.R.id.reboot_reset_progressbar);
            mPrpgressBar.setMax(progressMax);
            mRebootOrResetCenterDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
        }
        if (mPrpgressBar != null && rebootResetDialogTip != null && rebootResetDialogAutoConnectTip != null) {

            // Stops any countdown still running, so two countdowns never update the same views.
            if (subscription != null) subscription.unsubscribe();
            mProgress = 0;
            mPrpgressBar.setProgress(0);
            rebootResetDialogTip.setText(R.string.common_restart_title);
            rebootResetDialogAutoConnectTip.setText(R.string.toolbox_reboot_tipText);

            // Shows the dialog after 500 ms and then ticks once a second on the main thread. The
            // tick subscription replaces this one in subscription, so onDestroy and the next call
            // cancel whichever is live.
            subscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mRebootOrResetCenterDialog.show();

                        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong1 -> {
                                    mProgress++;

                                    // Rejoins the saved Wi-Fi on the 55th tick, which is reached
                                    // only when time is at least 54.
                                    if (mProgress == 55) {
                                        wiFiUtil.reConnectWiFi(networkId);
                                    }
                                    if (mProgress <= time) {
                                        // Scales ticks onto the bar's 0 to 120 range; with time
                                        // 60, tick 30 gives 30*120/60 = 60, shown as 60*100/120 =
                                        // 50 percent.
                                        int progress = mProgress*progressMax/time;
                                        // A time equal to 120 appends the percent to the resetting
                                        // text; any other time formats the percent into the
                                        // rebooting string.
                                        rebootResetDialogTip.setText(time == progressMax ? getString(R.string.router_toolbox_reseting) + (progress *100)/progressMax :
                                                getString(R.string.router_toolbox_rebooting, (progress *100)/progressMax));
                                        mPrpgressBar.setProgress(progress);
                                    } else {
                                        mProgress = 0;
                                        mRebootOrResetCenterDialog.dismiss();
                                        subscription.unsubscribe();
                                    }
                                }, throwable -> {
                                    // An error closes the dialog, if it is showing, without a
                                    // message.
                                    if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing())
                                        mRebootOrResetCenterDialog.dismiss();
                                });
                    }, throwable -> {
                        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing())
                            mRebootOrResetCenterDialog.dismiss();
                    });
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending timer or tick so it cannot touch the views or the Wi-Fi after the
        // activity is gone.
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
}
