/*
 * Polls the router's WAN state. checkingWanState requests the WAN info, and each reply or failure
 * makes retryCheingWan schedule another request three seconds later. A non-zero state for WAN
 * entry 0 opens SettingGuideCheckingActivity, while the skip button opens the mode chooser.
 * onPause cancels a pending timer and onResume restarts polling, and wanPollingStopped carries
 * that state between the two.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class SettingGuideNoWanActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_settingguide_skip)
    Button mSkipButton;

    /**
     * Holds the timer subscriber of the latest retry, stored by its onStart so onPause can cancel
     * it; it is null until the first retry is scheduled.
     */
    Subscriber retrySubscription;
    /**
     * Replaced on every request, so it holds the listener of the latest getWanInfo call.
     */
    LocalICompletionListener wanStateListener;
    /** Set when polling halts while paused, so onResume starts it again. */
    volatile boolean wanPollingStopped;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_no_wan);
        ButterKnife.bind(this);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.common_internet_title);
        mSkipButton.setOnClickListener(v -> toNextActivity(SettingGuideChooseNetModeActivity.class));
        checkingWanState();
    }

    @Override
    protected void onPause() {
        // Only a pending timer is cancelled here. A request already in flight still answers and
        // schedules a new timer, whose onNext then sets wanPollingStopped instead of polling.
        if (retrySubscription != null && !retrySubscription.isUnsubscribed()) {
            retrySubscription.unsubscribe();
            wanPollingStopped = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wanPollingStopped) {
            wanPollingStopped = false;
            checkingWanState();
        }
    }

    @Override
    protected void initViews() {
        //nothing to do
    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(SettingGuideNoWanActivity.this, clazz));
    }

    private void checkingWanState() {
        wanStateListener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser wanInfoResult = (Protocal0601Parser) result;
                // retryCheingWan runs on both outcomes, so polling continues after this navigation
                // as well. Once this screen pauses, onPause cancels the pending timer.
                if (wanInfoResult.getWanState(0).getSta() != 0) {
                    toNextActivity(SettingGuideCheckingActivity.class);
                }
                retryCheingWan();

            }

            @Override
            public void onFailure(int errcode) {
                retryCheingWan();
            }
        };
        requestService.getWanInfo(wanStateListener);
    }

    private void retryCheingWan() {
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {
                super.onStart();
                retrySubscription = this;
            }

            @Override
            public void onNext(Long aLong) {
                // A timer that fires while the activity is not resumed skips the request; polling
                // starts again in onResume.
                if (resumed) {
                    checkingWanState();
                } else {
                    wanPollingStopped = true;
                }
            }
        });
    }
}
