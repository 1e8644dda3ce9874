/*
 * Runs a router speed-test screen that shows live curves, a gauge and final results for an app
 * (phone-to-router) leg and an internet leg. onCreate reads the device serial, user name and link
 * type, asks the presenter for the bound cloud account, and registers this activity as the
 * listener of the shared WiFiSpeedTestManager. The manager reports samples through the listener
 * methods. Internet samples are drawn at once, while app samples start a replay timer that feeds
 * them to the chart one by one until modeEnd marks the phase over. speedTestFinish saves a history
 * record and opens the result dialog, and speedTestFailed shows an error tip; both stop the timer
 * and re-enable the start button. The app leg is shown only on a local link.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.database.RealmDatabase;
import com.obrelor.old.router.databinding.ActivitySpeedTestBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * speed test
 */
public class SpeedTestActivity extends EasyMeshBaseActivity<SpeedTestPresenter> implements SpeedTest.IView, SpeedTestResultListener {

    private ActivitySpeedTestBinding mBinding;
    /**
     * Every rounded upload sample, app and internet alike, in arrival order; the chart draws from
     * it and the replay timer reads it by index, and clearCurveData empties it.
     */
    private ArrayList<Float> upFlowList = new ArrayList<>();
    private ArrayList<Float> downFlowList = new ArrayList<>();
    /**
     * Replay timer started by startDownTimer; it stays null until the first app sample arrives and
     * is unsubscribed on end, failure, finish, navigation and teardown.
     */
    private Subscription subscribe;

    private String sn;
    /**
     * Running mean of app download samples, kept by downloadSpeed and shown in the result dialog
     * and the saved history.
     */
    private float appDownloadAvr;
    private float appDownload, appUpload;
    private int appDelay;
    private float netDownload, netUpload;
    private int netDelay;

    private boolean isLocal = true;
    private WiFiSpeedTestManager wifiSpeedTestManager;
    /**
     * Passed to spdStart: 0 when no cloud account is known, otherwise the value setAccount sets
     * from the presenter's reply.
     */
    private int accountStatus = 0;
    private String account = "";
    private final String MASTER_ACCOUNT_FLAG = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        sn = NetWorkUtils.getInstence().getBaseInfo().sn;
        account = NetWorkUtils.getInstence().getUserName();
        // A non-local link hides the app leg everywhere and tests only the internet leg.
        isLocal = NetWorkUtils.getmLinkType()== Constants.LinkType.LOCAL_LINK;
        if (TextUtils.isEmpty(account)) {
            accountStatus = 0;
        } else {
            //获取当前节点是否绑定了腾达云账号
            presenter.getBindAccount();
        }
        initView();
        wifiSpeedTestManager = WiFiSpeedTestManager.getInstance();
        wifiSpeedTestManager.setSpeedTestResultListener(this);
        wifiSpeedTestManager.setDevIp(SocketManagerLocal.getInstance().getSocketHost());
        // The manager is a singleton, so the listener and both IPs are reset here on every screen
        // entry before any test can start.
        wifiSpeedTestManager.setPhoneIp(WiFiUtil.getPhoneIpByWiFiManager());
    }

    /**
     * Set by modeEnd and read by the next replay tick, which then draws the rest of the curve and
     * stops the timer.
     */
    private boolean isEnd = false;

    private void initView() {
        if (!isLocal) {
            // A remote link cannot measure the phone-to-router leg, so its client and app sections
            // are hidden.
            mBinding.llClient.setVisibility(View.GONE);
            mBinding.llApp.setVisibility(View.GONE);
        }
        mBinding.header.tvTitleName.setText(R.string.tw_report_speed_test_title);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_speed_history);
        mBinding.header.ivBarMenu.setOnClickListener((view)->toNextActivity(TestHistoryActivity.class));
        mBinding.header.ivGrayBack.setOnClickListener((view)->onBackPressed());
        mBinding.btnTest.setOnClickListener((view)->startTest());
    }

    private void startTest() {
        mBinding.btnTest.setText(R.string.em_speed_testing);
        // Disabling the button also blocks toNextActivity for the length of the test, because that
        // method checks isEnabled.
        mBinding.btnTest.setEnabled(false);
        mBinding.llCurve.setVisibility(View.VISIBLE);
        mBinding.flowChart.setVisibility(View.VISIBLE);
        // Resetting must run before spdStart so that samples from the new run are not mixed with
        // the curves of the last one.
        setInit();
        wifiSpeedTestManager.spdStart(isLocal,account,accountStatus);
    }

    /**
     * Resets the lists, text fields and gauge to their empty state; the orange dotted line marks
     * the leg that is measured first, which is the app leg locally and the internet leg remotely.
     */
    private void setInit() {
        clearCurveData();
        mBinding.tvUploadApp.setText("—");
        mBinding.tvDownloadApp.setText("—");
        mBinding.tvUploadNet.setText("—");
        mBinding.tvDownloadNet.setText("—");
        mBinding.clockView.setCompleteDegree(0f);
        mBinding.clockView.setInit();
        if (isLocal) {
            mBinding.viewLineApp.setBackground(getResources().getDrawable(com.obrelor.old
                    .router.R.drawable.dotted_line_orange));
            mBinding.viewLineNet.setBackground(getResources().getDrawable(com.obrelor.old
                    .router.R.drawable.dotted_line_gray));
        } else {
            mBinding.viewLineNet.setBackground(getResources().getDrawable(com.obrelor.old
                    .router.R.drawable.dotted_line_orange));
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new SpeedTestPresenter(this);
    }

    private String getNetSpeed() {
        // Maps netDownload to a bucket label with the upper bound inclusive: 20 gives "0~20M",
        // 75.3 gives "50~100M", and anything over 1000 gives the last label.
        if (netDownload <= 20) {
            return "0~20M";
        } else if (netDownload > 20 && netDownload <= 50) {
            return "20~50M";
        } else if (netDownload > 50 && netDownload <= 100) {
            return "50~100M";
        } else if (netDownload > 100 && netDownload <= 200) {
            return "100~200M";
        } else if (netDownload > 200 && netDownload <= 300) {
            return "200~300M";
        } else if (netDownload > 300 && netDownload <= 500) {
            return "300~500M";
        } else if (netDownload > 500 && netDownload <= 1000) {
            return "500~1000M";
        } else {
            return "1000M以上";
        }
    }

    /**
     * 测试结果
     */
    public void showResultDialog(Context context) {
        // History is written before the dialog is built, so the record exists even if the dialog
        // is closed at once.
        saveHistory();
        View view = LayoutInflater.from(context).inflate(com.obrelor.old.router.R.layout.em_dialog_speed_result, null);
        TextView tv_speed = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_speed);
        TextView app_tv_download = (TextView) view.findViewById(com.obrelor.old.router.R.id.app_tv_download);
        TextView app_tv_upload = (TextView) view.findViewById(com.obrelor.old.router.R.id.app_tv_upload);
        TextView app_tv_delay = (TextView) view.findViewById(com.obrelor.old.router.R.id.app_tv_delay);
        TextView net_tv_download = (TextView) view.findViewById(com.obrelor.old.router.R.id.net_tv_download);
        TextView net_tv_upload = (TextView) view.findViewById(com.obrelor.old.router.R.id.net_tv_upload);
        TextView net_tv_delay = (TextView) view.findViewById(com.obrelor.old.router.R.id.net_tv_delay);
        RelativeLayout rl_app = (RelativeLayout) view.findViewById(com.obrelor.old.router.R.id.rl_app);
        if (isLocal) {
            rl_app.setVisibility(View.VISIBLE);
            // "##.##" prints at most two decimals and drops trailing zeros: 15.5 prints "15.5" and
            // 15.0 prints "15".
            DecimalFormat df = new DecimalFormat("##.##");
            app_tv_download.setText(df.format(appDownloadAvr));
            app_tv_upload.setText(appUpload+"");
            app_tv_delay.setText(appDelay+"");
        } else {
            rl_app.setVisibility(View.GONE);
        }
        tv_speed.setText(getString(R.string.em_speed_result_format, getNetSpeed()));
        net_tv_download.setText(netDownload+"");
        net_tv_upload.setText(netUpload+"");
        net_tv_delay.setText(netDelay+"");
        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                .setOnClickListener((dialog, v) -> {
                    int id = v.getId();
                    if (id == com.obrelor.old.router.R.id.iv_close || id == com.obrelor.old.router.R.id.btn_close) {
                        // Closing the dialog leaves the screen in its idle state with dashes and
                        // an empty chart.
                        setInit();
                        dialog.dismiss();
                    } else if (id == com.obrelor.old.router.R.id.btn_test_again) {
                        dialog.dismiss();
                        // The new run starts 500 ms after the dismiss, on the main thread, because
                        // startTest touches views.
                        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                                .mainThread()).subscribe((l) -> startTest());
                    }
                })
                .create();
        dialogPlus.show();
    }

    private void saveHistory() {
        long timeMills = System.currentTimeMillis();
        DecimalFormat df = new DecimalFormat("##.##");
        String appDown = df.format(appDownloadAvr);
        // The last argument records the link type as 1 for local and 0 for remote; the speeds are
        // stored as strings, with the app download mean taking the two-decimal format.
        SpeedBean speedBean = new SpeedBean(timeMills, appUpload + "", appDown, appDelay, netUpload
                + "", netDownload
                + "", netDelay, sn,isLocal?1:0);
        RealmDatabase.getInstance().insertOrUpdateSpeedHistory(speedBean);
    }

    /**
     * 跳转界面
     */
    @Override
    public void toNextActivity(Class aClass) {
        // The button is disabled for the whole test, so navigation only happens when no test is
        // running. The replay timer is stopped only when navigating.
        if (mBinding.btnTest.isEnabled()) {
            startActivity(new Intent(mContext, aClass));
            if (subscribe != null) {
                subscribe.unsubscribe();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release(true) stops the shared manager, since it outlives this activity and would
        // otherwise keep calling this listener.
        if (wifiSpeedTestManager != null) wifiSpeedTestManager.release(true);
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // The manager and the timer are released here as well as in onDestroy, so a back press
        // mid-test stops reporting at once.
        super.onBackPressed();
        if (wifiSpeedTestManager != null) wifiSpeedTestManager.release(true);
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void uploadSpeed(float speed, boolean isApp, int delayMills) {
        // Samples that arrive while the activity is closing are dropped so that no views are
        // touched.
        if (isFinishing()) return;
        float rate = getRate(speed);
        upFlowList.add(rate);
        // Internet samples update the text, chart and gauge at once; runOnUiThread is used so the
        // views are touched on the main thread, whatever thread the manager reports from, and
        // TimerTask serves only as the Runnable.
        if (!isApp) {
            netDelay = delayMills;
            netUpload = rate;
            runOnUiThread(new TimerTask() {
                @Override
                public void run() {
                    mBinding.tvUploadNet.setText(netUpload + "Mbps");
                    mBinding.flowChart.updateTime(upFlowList, downFlowList, false, false, false);
                    mBinding.clockView.setCompleteDegree(netUpload);
                }
            });
        } else {
            appUpload = rate;
            // Only the first app upload sample starts the replay timer; later samples are just
            // appended to upFlowList, which the running timer reads by index.
            if (subscribe == null || subscribe.isUnsubscribed()) startDownTimer(false);
        }
    }

    @Override
    public void downloadSpeed(float speed, boolean isApp, int delayMills) {
        if (isFinishing()) return;
        //保留两位小数
        float rate = getRate(speed);
        downFlowList.add(rate);
        if (!isApp) {
            netDelay = delayMills;
            netDownload = rate;
            runOnUiThread(new TimerTask() {
                @Override
                public void run() {
                    mBinding.tvDownloadNet.setText(netDownload + "Mbps");
                    mBinding.flowChart.updateTime(upFlowList, downFlowList, true, false, false);
                    mBinding.clockView.setCompleteDegree(netDownload);
                }
            });
        } else {
            appDelay = delayMills;
            LogUtil.d("apppppde", appDelay+"---");
            // Incremental mean with the list size as the sample count: after one sample of 10 the
            // mean is 10, and a second of 20 gives (10×1+20)/2 = 15; when the list has just been
            // cleared the size is 1, so the old mean is multiplied by zero and drops out.
            appDownloadAvr = (appDownloadAvr * (downFlowList.size() - 1) + rate) / downFlowList.size();
            appDownload = rate;
            if (subscribe == null || subscribe.isUnsubscribed()) startDownTimer(true);
        }
    }

    /**
     * Replays the samples of the app leg at a fixed pace: the first tick comes after 4 s and then
     * one every 2 s, and each tick copies the next sample from the full list into dFlowList, so
     * the chart and gauge move one point per tick even if samples arrive in bursts.
     */
    private void startDownTimer(boolean isDown) {
        isEnd = false;
        ArrayList<Float> dFlowList = new ArrayList<>();
        // If a replay is still running, a second timer is not started, which keeps one tick source
        // per phase.
        if (subscribe != null && !subscribe.isUnsubscribed()) return;
        // onBackpressureDrop discards ticks the main thread cannot keep up with instead of
        // queueing them.
        subscribe = Observable.interval(4000, 2000, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isEnd) {
                            if (isDown) {
                                // If the replay lags behind the received samples when the phase
                                // ends, endCurve draws the rest in one step from the index of the
                                // last point already replayed.
                                if (dFlowList.size() < downFlowList.size()) {
                                    mBinding.flowChart.endCurve(upFlowList, downFlowList, true, dFlowList.size() - 1);
                                    mBinding.clockView.setCompleteDegree(downFlowList.get(downFlowList.size() - 1));
                                    DecimalFormat df = new DecimalFormat("##.##");
                                    String appDown = df.format(appDownloadAvr);
                                    mBinding.tvDownloadApp.setText(appDown + "Mbps");
                                }
                            } else {
                                LogUtil.i(TAG, upFlowList.size() + "ennnnnnd" + (dFlowList.size() - 1));
                                if (dFlowList.size() < upFlowList.size()) {
                                    mBinding.flowChart.endCurve(upFlowList, downFlowList, false, dFlowList.size() - 1);
                                    mBinding.clockView.setCompleteDegree(upFlowList.get(upFlowList.size() - 1));
                                    mBinding.tvUploadApp.setText(upFlowList.get(upFlowList.size() - 1) + "Mbps");
                                }
                                // Only the end of the upload phase schedules clearing of the
                                // curves, 2 s later.
                                delayClear();
                            }
                            // The manager is told to continue only after the replay has caught up,
                            // and then the timer stops itself.
                            wifiSpeedTestManager.delay();
                            subscribe.unsubscribe();
                            return;
                        }
                        if (isDown) {
                            if (dFlowList.size() < downFlowList.size()) {
                                dFlowList.add(downFlowList.get(dFlowList.size()));
                                mBinding.flowChart.updateTime(upFlowList, dFlowList, true, false, true);
                                mBinding.clockView.setCompleteDegree(dFlowList.get(dFlowList.size() - 1));
                                mBinding.tvDownloadApp.setText(dFlowList.get(dFlowList.size() - 1) + "Mbps");
                            }
                        } else {
                            if (dFlowList.size() < upFlowList.size()) {
                                // The upload replay passes the partial list as the upload series
                                // and the full download list unchanged.
                                dFlowList.add(upFlowList.get(dFlowList.size()));
                                mBinding.flowChart.updateTime(dFlowList, downFlowList, false, false, true);
                                mBinding.clockView.setCompleteDegree(dFlowList.get(dFlowList.size() - 1));
                                mBinding.tvUploadApp.setText(dFlowList.get(dFlowList.size() - 1) + "Mbps");
                            }
                        }
                    }
                });
    }

    @Override
    public void modeEnd() {
        // Only sets the flag; the replay timer acts on it at its next tick, up to 2 s later.
        isEnd = true;
    }

    public void delayClear() {
        // Clears the chart 2 s after the upload replay ends, on the main thread, so the finished
        // curve stays on screen briefly.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                clearCurveData();
            }
        });
    }

    @Override
    public void clearCurveData() {
        // Also called by the manager through the listener interface, so it checks isFinishing
        // before touching views.
        if (isFinishing()) return;
        upFlowList.clear();
        downFlowList.clear();
        // The fourth flag passed with the two empty lists redraws the chart in its cleared state.
        mBinding.flowChart.updateTime(upFlowList, downFlowList, false, true, false);
        mBinding.viewLineNet.setBackground(getResources().getDrawable(com.obrelor.old
                .router.R.drawable.dotted_line_orange));
    }

    private float getRate(float rate) {
        // Rounds to two decimals by scaling by 100: 12.3456 × 100 = 1234.56, which rounds to 1235,
        // and 1235 / 100 gives 12.35.
        return Math.round(rate * 100) / 100f;
    }

    /**
     * 测试失败
     *
     * @param wifiErrorCode
     */
    @Override
    public void speedTestFailed(int wifiErrorCode) {
        if (isFinishing()) return;
        // The replay timer is stopped first so that it cannot touch the curve after the curve is
        // hidden below.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        // 92: a test is already running
        if (wifiErrorCode == 92) {
            showDialogTips(getString(R.string.em_speed_start_testing));
        } else {
            showDialogTips(getString(R.string.em_speed_start_offline));
        }
        mBinding.llCurve.setVisibility(View.GONE);//隐藏曲线
        mBinding.btnTest.setText(R.string.em_speed_start);
        mBinding.btnTest.setEnabled(true);
    }

    /**
     * Shows a centred tip dialog with 30 dp side margins; it can be cancelled, and among its own
     * views only btn_known dismisses it.
     */
    private void showDialogTips(String title) {
        if (isFinishing()) return;
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_speed_error_tips, null);
        TextView tips = (TextView) view.findViewById(com.obrelor.old.router.R.id.tv_tip);
        tips.setText(title);
        DialogPlus dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view)).setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0).setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == com.obrelor.old.router.R.id.btn_known) {
                            dialog.dismiss();
                        }
                    }
                }).create();
        dialogPlus.show();
    }

    @Override
    public void speedTestFinish() {
        if (isFinishing()) return;
        // At this point the final values stored in the fields are those the result dialog and the
        // history record read.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        showResultDialog(this);
        mBinding.btnTest.setText(R.string.em_speed_start);
        mBinding.btnTest.setEnabled(true);
    }

    @Override
    public void setAccount(String getAccount) {
        LogUtil.d("getAccount", getAccount + "--" + account);
        // An empty reply also clears account, so spdStart later gets an empty account with status
        // 0.
        if (TextUtils.isEmpty(getAccount)) {
            accountStatus = 0;//未绑定
            account = "";
        } else {
            // Match by position in the returned string: when it begins with this user's name the
            // status is 1, when the name appears later it is 2, and when it does not appear at all
            // accountStatus keeps its previous value.
            if (getAccount.startsWith(account)) {
                accountStatus = 1;//绑定且为管理员
            } else if (getAccount.contains(account)) {
                accountStatus = 2;//绑定但管理员为其他账号
            }
        }
    }

    /**
     * Left empty; a failed account request reaches this screen as setAccount with an empty string
     * instead.
     */
    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(SpeedTest.IPresenter presenter) {

    }
}
