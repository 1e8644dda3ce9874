/*
 * Waits on a guide screen until the router reports a WAN connection, then moves on.
 * checkingWanState sends a WAN query, and retryCheingWan arms a 3-second timer that calls it
 * again. Together they form a loop that starts in onCreate and runs until the activity pauses.
 * onPause cancels the pending timer and sets wanPollingStopped, and onResume restarts the loop
 * from that flag. The skip button instead reads the first WAN entry's config and opens either the
 * ISP-type chooser, with the config flags as extras, or the net-mode chooser.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.SettingGuide.isp.GuideISPTypeChoose;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideNoWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class SettingGuideNoWanActivity extends BaseActivity<BasePresenter> {
    public static final String NET_MODE = "netMode";
    public static final String ISP_TYPE = "ispType";
    public static final String IS_SPORT_RUSSIA = "isSportRussia";
    public static final String IS_SPORT_AUSTRALIA = "isSportAustralia";
    public static final String IS_SPORT_MALAYSIA = "isSportMalaysia";
    /**
     * Replaced on every poll; holds the callback of the latest WAN query.
     */
    LocalICompletionListener listener;
    private FragmentSettingGuideNoWanBinding mBinding;
    boolean isSportMalaysia = false;
    boolean isSportAustralia = false;
    boolean hasRussia = false;
    int mode = 0;
    int ispType = 0;
    /**
     * Set true in onResume and false in onPause; it decides whether a fired timer may send the
     * next poll.
     */
    boolean canContinueSend;
    /**
     * Timer subscriber of the latest retry, stored in its onStart so onPause can cancel the
     * pending wait.
     */
    Subscriber mSubscriber;
    /** Set when polling halts while paused, so onResume starts it again. */
    volatile boolean wanPollingStopped;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideNoWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);//保存修改
        mBinding.headerLayout.btnBack.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        // Skipping routes by the router's config instead of waiting for a WAN link; the polling
        // loop keeps running until this screen pauses.
        mBinding.idSettingguideSkip.setOnClickListener(view -> getWanInfo());

        checkingWanState();
    }

    private void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser baseResult = (Protocal0601Parser) result;
                //判断是否是马来的机型
                isSportMalaysia = baseResult.wan_basic_info.getWanList().get(0).hasCfg();
                malaysiaCfg = baseResult.wan_basic_info.getWanList().get(0).getCfg();
                if (isSportMalaysia) {
                    ispType = baseResult.wan_basic_info.getWanList().get(0).getCfg().getMode();
                    if (baseResult.wan_basic_info.getWanList().get(0).getCfg().hasRussiaEnable()) {
                        hasRussia = baseResult.wan_basic_info.getWanList().get(0).getCfg().getRussiaEnable() == 1;
                    }
                    if (baseResult.wan_basic_info.getWanList().get(0).getCfg().hasModeEnable()) {
                        isSportAustralia = baseResult.wan_basic_info.getWanList().get(0).getCfg().getModeEnable() == 1;
                    }
                }
                if (isSportMalaysia) {
                    Intent intent = new Intent(SettingGuideNoWanActivity.this, GuideISPTypeChoose.class);
                    intent.putExtra(NET_MODE, mode);
                    intent.putExtra(ISP_TYPE, ispType);
                    intent.putExtra(IS_SPORT_RUSSIA, hasRussia);
                    intent.putExtra(IS_SPORT_AUSTRALIA, isSportAustralia);
                    // Passed under a literal key rather than one of the constants above.
                    intent.putExtra("guideMalaysiaCfg", malaysiaCfg);
                    startActivity(intent);
                } else {
                    toNextActivity(SettingGuideChooseNetModeActivity.class);
                }
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        canContinueSend = true;
        // Restarting only when the flag is set avoids starting a second loop. If a query was still
        // in flight at pause, the flag stays clear and that query's own timer continues the loop.
        if (wanPollingStopped) {
            wanPollingStopped = false;
            checkingWanState();
        }
    }

    @Override
    protected void onPause() {
        canContinueSend = false;
        // Cancels the 3-second wait between polls; a query already sent still returns and
        // schedules its own timer.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
            wanPollingStopped = true;
        }
        super.onPause();
    }

    /**
     * Back press is ignored, so this screen is left only by moving forward.
     */
    @Override
    public void onBackPressed() {

    }

    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * Each call sends one WAN query. Success and failure both schedule the next one, so polling
     * halts at onPause and starts again in onResume.
     */
    private void checkingWanState() {
        listener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0601Parser result = (Protocal0601Parser) baseResult;
                // A nonzero state on WAN 0 counts as connected and opens the checking screen;
                // polling still continues after that.
                if (result.getWanState(0).getSta() != 0) {
                    toNextActivity(SettingGuideCheckingActivity.class);
                }
                //接着轮询
                retryCheingWan();
            }

            @Override
            public void onFailure(int messageId) {
                retryCheingWan();
            }
        };
        mRequestService.getWanInfo(listener);
    }

    private void retryCheingWan() {
        // Fires once after 3 seconds; each retry creates a new subscriber.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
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
                if (isContinueSend) {
                    checkingWanState();
                } else {
                    // The timer fired while sending was not allowed, so no query goes out; the
                    // flag lets onResume restart the loop.
                    wanPollingStopped = true;
                }
            }
        });
    }
}
