/*
 * Waits for the router to report its WAN connection type, then moves to the DHCP, static or PPPoE
 * guide screen. onCreate first asks for WAN info to learn whether the first WAN entry carries a
 * cfg. Whether that request succeeds or fails, it then polls the connection type every 3 s until
 * the type is 0, 1 or 2. resumed3 tracks whether the screen is in the foreground. A retry or
 * screen change that comes due while paused is parked in pendingRetry or pendingNext, and onResume
 * replays it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0603Parser;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SettingGuideCheckingActivity extends BaseActivity {

    /**
     * Extra key under which the next screen receives sportMalaysia.
     */
    public static final String IS_SPORT_MALAYSIA = "isSportMalaysia";
    /**
     * Stays false when the WAN info request fails or its first entry has no cfg.
     */
    boolean sportMalaysia = false;

    /**
     * True between onResume and onPause. It is read on the timer thread before each retry and on
     * the main thread before opening the next screen.
     */
    boolean resumed3;
    /** Next screen whose delay ended while paused; onResume opens it. */
    Class pendingNext;
    /** Poll whose retry came while paused; onResume asks again with it. */
    LocalICompletionListener pendingRetry;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_setting_guide_checking);
        ButterKnife.bind(this);

        headerTitle.setText(R.string.common_internet_title);
        tvSave.setVisibility(View.GONE);

        // The type poll starts from both branches, so a failed WAN info request only leaves
        // sportMalaysia false rather than stopping the guide.
        requestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;
                // Only the first WAN entry is checked; hasCfg is true when that entry carries a
                // cfg message.
                sportMalaysia = protocal0601Parser.wan_basic_info.getWanList().get(0).hasCfg();
                getWanConnectionType();
            }

            @Override
            public void onFailure(int resultCode) {
                getWanConnectionType();
            }
        });
    }

    private void getWanConnectionType() {
        // The same listener object handles the first poll and every retry, because each retry
        // passes this listener back.
        final LocalICompletionListener listener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0603Parser parser = (Protocal0603Parser) result;

                // Only the first element of set_guide_Status is read. A success that opens a
                // screen schedules no further poll, which ends the polling.
                switch (parser.set_guide_Status[0]) {
                    //DHCP
                    case 0:
                        toNextActivity(SettingGuideDhcpActivity.class);
                        break;
                    //STATIC
                    case 1:
                        toNextActivity(SettingGuideStaticActivity.class);
                        break;
                    //PPPOE
                    case 2:
                        toNextActivity(SettingGuidePppoeActivity.class);
                        break;
                    default:
                        // type not known yet: ask again after 3 s while the screen is resumed
                        final LocalICompletionListener retryListener = this;
                        // Each retry makes a new Timer for a single delayed run.
                        Timer timer3 = new Timer();
                        timer3.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // If the screen is paused when the timer fires, no request is made
                                // and onResume asks again.
                                if (resumed3) {
                                    requestService.getWanConnectionType(retryListener);
                                } else {
                                    pendingRetry = retryListener;
                                }
                            }
                        }, 3 * 1000);
                        break;
                }
            }

            @Override
            public void onFailure(int resultCode) {
                // a failed request is asked again after 3 s, as a type not known yet is
                final LocalICompletionListener retryListener = this;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (resumed3) {
                            requestService.getWanConnectionType(retryListener);
                        } else {
                            pendingRetry = retryListener;
                        }
                    }
                }, 3 * 1000);
            }
        };
        // First poll; later ones come only from the retry timers or from onResume.
        requestService.getWanConnectionType(listener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // resumed3 is set before the replays so that the replayed request's callbacks and the
        // next-screen check see the screen as resumed.
        resumed3 = true;
        if (pendingNext != null) {
            // The pending field is cleared before use so the same screen is not opened again on a
            // later resume; pendingRetry below is handled the same way.
            Class next = pendingNext;
            pendingNext = null;
            toNextActivity(next);
        }
        if (pendingRetry != null) {
            LocalICompletionListener retry = pendingRetry;
            pendingRetry = null;
            requestService.getWanConnectionType(retry);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // From here on, due retries and screen changes are parked instead of run.
        resumed3 = false;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }


    private void toNextActivity(final Class cls) {
        // Opens cls 1500 ms later on the main thread, reading sportMalaysia at that moment; if the
        // screen is paused then, onResume opens it. Errors from the timer are ignored.
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            if (!resumed3) {
                pendingNext = cls;
                return;
            }
            Intent intent = new Intent(SettingGuideCheckingActivity.this, cls);
            // The next screen receives only sportMalaysia, under IS_SPORT_MALAYSIA.
            intent.putExtra(IS_SPORT_MALAYSIA, sportMalaysia);
            startActivity(intent);
        }, throwable -> {
        });

    }
}
