/*
 * Lets the user view and change the router's 2.4G transmit power with a seek bar of three or two
 * steps. On start it asks the presenter for the current power. handleSignalStrength splits the
 * reply into a channel count (high 16 bits) and a level (low bits) and maps them to a bar position
 * of 0, 50 or 100, kept as mLastProgress. Dragging snaps to a step, repaints the wheel, and
 * enables the modify button only for a different step. Saving encodes the step back into a power
 * value; on a local link it then waits and reconnects to the network recorded at start.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SignalStrength;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.app.view.wheelView;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0507Parser;

public class SignalStrengthActivity extends BaseActivity<SignalStrengthContract.Presenter> implements View.OnClickListener, SignalStrengthContract.View {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.signal_strength_wheelview)
    wheelView mWheelview;
    @Bind(R.id.signal_strength_tv_mode)
    TextView modeTv;
    @Bind(R.id.signal_strength_tv_mode_tip)
    TextView modeTipTv;
    @Bind(R.id.wheel_view_layout)
    RelativeLayout wheelViewLayout;
    @Bind(R.id.signal_strength_seekBar)
    SeekBar mSeekBar;
    @Bind(R.id.signal_strength_btn_modify)
    Button modifyBtn;
    @Bind(R.id.signal_strength_tv_auto_link)
    TextView autoLinkTv;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.power_wrap)
    LinearLayout powerWrap;
    @Bind(R.id.signal_tv_high)
    TextView highTv;
    @Bind(R.id.signal_tv_medium)
    TextView mediumTv;
    @Bind(R.id.signal_tv_low)
    TextView lowTv;

    /**
     * Four-colour palettes for wheelView.setColors; onProgressChanged pairs purple, blue and green
     * with the high, middle and low modes.
     */
    private int[] purpleColors = {-10408802, -8037451, -4875308, -396034};
    private int[] blueColors = {-12345903, -11360811, -7289115, -1772291};
    private int[] greenColors = {-15353493, -82068625, -215236743, -514995570};

    /**
     * Raw bar value from the last progress change; saveStrength and handleSetStrengthSuccess
     * bucket it again.
     */
    private int mProgress;
    /**
     * Snapped step: 0, 50 or 100 once a change has been bucketed. The initial 5 means no step is
     * chosen yet, so release does not snap and modify stays disabled.
     */
    private int nowProgress = 5;
    /**
     * Bar position matching the power the router reported or last accepted; failures reset the bar
     * to it.
     */
    private int mLastProgress;

    // channel count from the high 16 bits of the 2.4G power value
    private int mChannelCnt = 0;

    /**
     * Wait dialog shown for 12 seconds after a save on a local link; onDestroy dismisses it if it
     * is still up.
     */
    private Dialog mWiFiRebootWaiting;
    private WiFiUtil wiFiUtil;
    /**
     * Network the phone was on at start, recorded only on a local link and reconnected to after a
     * save.
     */
    private int networkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signal_strength);
        ButterKnife.bind(this);

        initView();

        // On other link types wiFiUtil stays null, so the post-save reconnect is skipped.
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            wiFiUtil = new WiFiUtil(context);
            wiFiUtil.startScan();
            networkId = wiFiUtil.getNetworkId();
        }
    }

    private void initView() {
        btnBack.setOnClickListener(this);
        headerTitle.setText(R.string.router_toolbox_wifi_signal);
        modifyBtn.setOnClickListener(this);
        autoLinkTv.setOnClickListener(this);

        showLoadingDialog();
        presenter.getSignalStrength();

        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release the thumb jumps to the snapped step, e.g. letting go at 60 leaves it
                // at 50.
                if (nowProgress != 5) {
                    seekBar.setProgress(nowProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // Channel counts 0 and 7 share the three-step layout and 6 gets two steps; any
                // other count leaves the wheel and nowProgress unchanged.
                switch (mChannelCnt) {
                    case 7:
                    case 0:

                        // Thresholds split the range around the steps: 10 gives low (0), 40 gives
                        // middle (50), 80 gives high (100).
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;

                            showWheelView(greenColors, getString(R.string.router_toolbox_wifi_signal_low_mode), getString(R.string.router_toolbox_wifi_signal_low_mode_desc_android), R.drawable.signal_green_bg);
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;

                            showWheelView(blueColors, getString(R.string.router_toolbox_wifi_signal_middle_mode), getString(R.string.router_toolbox_wifi_signal_middle_mode_desc), R.drawable.signal_blue_bg);
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;

                            showWheelView(purpleColors, getString(R.string.router_toolbox_wifi_signal_high_mode), getString(R.string.router_toolbox_wifi_signal_high_mode_desc_android), R.drawable.signal_purple_bg);
                        }
                        break;
                    case 6:
                        // Six channels split at 50. The lower half shows the middle mode but is
                        // stored as step 0, which matches how handleSignalStrength positions
                        // six-channel replies.
                        if (progress < 50) {
                            mProgress = progress;
                            nowProgress = 0;


                            showWheelView(blueColors, getString(R.string.router_toolbox_wifi_signal_middle_mode), getString(R.string.router_toolbox_wifi_signal_middle_mode_desc), R.drawable.signal_blue_bg);
                        } else {
                            mProgress = progress;
                            nowProgress = 100;

                            showWheelView(purpleColors, getString(R.string.router_toolbox_wifi_signal_high_mode), getString(R.string.router_toolbox_wifi_signal_high_mode_desc_android), R.drawable.signal_purple_bg);
                        }
                        break;
                    default:
                        break;
                }
                // Example: with mLastProgress 50, dragging to 40 keeps modify disabled, while
                // dragging to 80 enables it.
                if (nowProgress != 5 && nowProgress != mLastProgress) {
                    modifyBtn.setEnabled(true);
                    modifyBtn.setTextColor(getResources().getColor(R.color.basic_orange_bg));
                } else {
                    modifyBtn.setEnabled(false);
                    modifyBtn.setTextColor(getResources().getColor(R.color.light_s_gray));
                }

            }
        });

    }

    @Override
    protected void initViews() {
        // Assigns the presenter that initView and the click handler call into.
        presenter = new SignalStrengthPresenter(this);
    }

    @Override
    public void setPresenter(SignalStrengthContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mWiFiRebootWaiting && mWiFiRebootWaiting.isShowing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void ErrorHandle(int respCode) {
        // On any error the bar is still shown, at step 0 for six channels or 50 otherwise.
        mLastProgress = (mChannelCnt == 6) ? 0 : 50;
        initStrengthView();

        boolean handled = ErrorHandle.handleRespCode(((Activity) context), respCode);

        // Code 82 swaps the bar and its labels for the tips text, undoing what initStrengthView
        // just made visible.
        if (respCode == 82) {
            mSeekBar.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.GONE);
        }

        if (handled) {
            return;
        }
        // These codes open the other-login dialog only if ErrorHandle.handleRespCode did not
        // handle them.
        if (respCode == 9004 || respCode == 9018) {
            CustomDialogPlus.showOtherLoginDialog(context);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.signal_strength_btn_modify:
                showSaveDialog();
                // The save dialog is hidden by the success or failure handler. The button stays
                // disabled until a failure re-enables it or the bar moves to a new step.
                saveStrength();
                modifyBtn.setEnabled(false);
                break;
            case R.id.signal_strength_tv_auto_link:
                // When no app can handle the view intent, a toast is shown instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri
                            .parse("http://api1.cloud.vendor.example/app/purchase_link/wireless_signal_amplifier/v1"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            default:
                break;
        }
    }

    private void saveStrength() {
        // Encodes the step. With no channel count the level is sent as 3, 2 or 1 from low to high.
        // With 6 or 7 channels the count goes in the high 16 bits and the level in the low bits as
        // 1, 2 or 4, e.g. seven channels at middle sends 7 << 16 | 2 = 458754. Other counts send
        // nothing.
        switch (mChannelCnt) {
            case 0:
                if (mProgress < 25) {
                    presenter.setSignalStrength(3);
                } else if (mProgress >= 25 && mProgress < 75) {

                    presenter.setSignalStrength(2);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(1);
                }
                break;
            case 6:
                if (mProgress < 50) {
                    presenter.setSignalStrength(6 << 16 | 2);
                } else {
                    presenter.setSignalStrength(6 << 16 | 4);
                }
                break;
            case 7:
                if (mProgress < 25) {
                    presenter.setSignalStrength(7 << 16 | 1);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(7 << 16 | 2);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(7 << 16 | 4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser body) {
        if (mSeekBar != null) {
            // If the first Wi-Fi entry is disabled the bar is replaced by the tips text; otherwise
            // the strength is fetched.
            if (body.wifiDetail[0].enable == 0) {
                mSeekBar.setVisibility(View.GONE);
                powerWrap.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
            } else
                presenter.getSignalStrength();
        }
    }

    @Override
    public void handleSignalStrength(Protocal0507Parser responseBody) {
        hideLoadingDialog();
        // & binds looser than <<, so the high 16 bits are kept before the shift: 6 << 16 | 4 =
        // 393220 gives 6, while a plain level such as 2 gives 0.
        mChannelCnt = ((responseBody.chan_2g_power & 0xffff << 16) >> 16);
        switch (mChannelCnt) {
            case 0:
                // Levels 3, 2 and 1 give positions 0, 50 and 100, the reverse of saveStrength's
                // encoding.
                mLastProgress = (3 - responseBody.chan_2g_power) * 50;
                break;
            case 6:
                // Low bits 2 or 4 give intTwo 1 or 2, so positions 0 or 100. For seven channels
                // below, 1, 2 or 4 give 0, 50 or 100.
                mLastProgress = intTwo(responseBody.chan_2g_power & 0xffff) * 100 - 100;
                break;
            case 7:
                mLastProgress = intTwo(responseBody.chan_2g_power & 0xffff) * 50;
                break;
            default:
                break;
        }
        initStrengthView();
    }

    /**
     * Counts the nonzero quotients while halving num, i.e. the floor of log2 for positive input: 4
     * gives 2 (2, then 1, then 0), and 0 or 1 gives 0.
     */
    private int intTwo(int num) {
        int cnt = 0;
        while (true) {
            num /= 2;
            if (0 != num) {
                cnt++;
            } else {
                break;
            }
        }
        return cnt;
    }

    @Override
    public void initStrengthView() {
        if (mSeekBar != null) {
            // Six channels relabel the low end, hide the medium label and swap the bar's drawable.
            switch (mChannelCnt) {
                case 6:
                    lowTv.setText(R.string.router_toolbox_wifi_signal_middle);
                    mediumTv.setVisibility(View.GONE);
                    mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_indicator));
                    break;
                default:
                    break;
            }
            mSeekBar.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.VISIBLE);

            if (mSeekBar != null) {
                // Changing the progress fires onProgressChanged, which repaints the wheel; the
                // snapped step then equals mLastProgress, leaving modify disabled.
                mSeekBar.setProgress(mLastProgress);
            }
        }

    }

    @Override
    public void showWheelView(int[] mColors, String modeStr, String modeTipStr, int resId) {
        if (null != mWheelview) {
            mWheelview.setColors(mColors);
            mWheelview.start();
            modeTv.setText(modeStr);
            modeTipTv.setText(modeTipStr);
            wheelViewLayout.setBackgroundResource(resId);
        }
    }

    @Override
    public void handleSetStrengthSuccess() {
        hideSaveDialog();
        // Records the bucketed raw value as the current setting, e.g. a raw 60 becomes 50.
        if (mProgress < 25) {
            mLastProgress = 0;
        } else if (mProgress >= 25 && mProgress < 75) {
                mLastProgress = 50;
        } else if (mProgress >= 75) {

                mLastProgress = 100;

        }

        // On a local link the wait dialog and a delayed reconnect replace the success toast; the
        // dialog is skipped if the activity is finishing.
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            if (null != mWiFiRebootWaiting && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
                mWiFiRebootWaiting.show();
            }

            // After 12000 ms the reconnect runs only while the activity is alive and the dialog
            // still shows, so leaving the screen first cancels it.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (null != SignalStrengthActivity.this &&
                            !SignalStrengthActivity.this.isFinishing() &&
                            null != mWiFiRebootWaiting && mWiFiRebootWaiting.isShowing()) {
                        mWiFiRebootWaiting.dismiss();
                        // connectConfiguration runs on its own thread, not on the handler's.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != wiFiUtil) {
                                    wiFiUtil.connectConfiguration(networkId);
                                }
                            }
                        }).start();
                    }
                }
            }, 12000);
        } else {
            CustomToast.ShowCustomToast(R.string.common_save_success);

        }
    }


    @Override
    public void handleSetStrengthFailur(int respCode) {
        // Codes 84, 85 and 86 take the success path. Any other code re-enables the button and
        // resets the bar to mLastProgress before error handling and a failure toast.
        if (respCode != 84 &&
                respCode != 86 &&
                respCode != 85) {

            hideSaveDialog();
            try {
                modifyBtn.setEnabled(true);
                mSeekBar.setProgress(mLastProgress);

                ErrorHandle.handleRespCode(((Activity) context), respCode);
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            handleSetStrengthSuccess();
        }
    }

}
