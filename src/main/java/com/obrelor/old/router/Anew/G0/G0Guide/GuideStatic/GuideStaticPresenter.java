/*
 * Sends the static WAN config to the router and then follows its diagnostics until the link
 * succeeds or gives up. setWanCfg resends after a delay on code 4098, and any success starts
 * diagnostic queries. Each query result either re-queries at once, polls again after 3 seconds, or
 * calls the view. Counters shared across these callbacks limit each kind of retry, and reset
 * clears them all and hides the popup. pause cancels a pending poll and start resumes it.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideStaticPresenter extends BaseModel implements GuideStaticContract.guideStaticPresenter {
    GuideStaticContract.guideStaticView mView;
    /**
     * Error code from the latest diagnostics result.
     */
    private Wan.MESH_CONN_ERR errcode;
    private Wan.MESH_CONN_STA mStatus;
    /**
     * How many times the config has been resent after code 4098.
     */
    private int mErrorCount = 0;
    private int count = 0;
    /**
     * How many 3-second polls have run while the link was still coming up.
     */
    private int circle = 0;
    /**
     * How many immediate re-queries followed a diagnostics result whose error was not SUCCESS.
     */
    private int mIgonre = 0;
    private Wan.WanCfg mWanCfg;
    /**
     * The pending poll timer, or null once it has fired or when none is scheduled.
     */
    private Subscription subscribe;
    /**
     * Set when pause cancelled a live timer or a poll was asked for while paused; start consumes
     * it and polls once.
     */
    private boolean pollPending = false;
    private boolean paused = false;

    public GuideStaticPresenter(GuideStaticContract.guideStaticView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        paused = false;
        if (pollPending) {
            pollPending = false;
            circleRequest();
        }
    }

    @Override
    public void pause() {
        paused = true;
        // A poll is marked pending only if a timer was still live, so pausing with nothing
        // scheduled does not start a poll on resume.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            pollPending = true;
        }
    }

    /**
     * Hiding the popup through the view also re-arms the view's submit guard.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        mIgonre = 0;
        mView.hidePopWindow();
    }

    private void retrySubmit() {
        // After 1.5 s the stored config is sent again; if none is stored, the counters are cleared
        // and the popup hidden instead.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        } else {
                            reset();
                        }
                    }
                });

    }

    private void circleRequest() {
        // Waits 3 seconds before the next diagnostics query, on the main thread. A timer error
        // also triggers the query. While paused the poll waits for start.
        if (paused) {
            pollPending = true;
            return;
        }
        subscribe = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Cleared before querying so that pause finds no timer left to cancel.
                subscribe = null;
                getWanDiag();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscribe = null;
                getWanDiag();
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Kept so that retrySubmit can resend the same config.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                getWanDiag();
            }

            @Override
            public void onFailure(int detail) {

                // On 4098 the local IP is reset and the same config is sent again after a delay,
                // up to 5 times. Any other code, or 4098 after that, is shown to the user.
                if (detail == 4098 && mErrorCount < 5) {
                    mErrorCount++;
                    Utils.resetLocalIP();
                    retrySubmit();
                } else {
                    // Cleared so the next submission again gets up to 5 resends.
                    mErrorCount = 0;
                    mView.showErroCode(detail);
                }
            }

        });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Only the first entry of the diagnostics list is read.
                Protocal1804Parser mBody = (Protocal1804Parser) baseResult;
                Wan.WanDiag mWanDiag = mBody.getnWanDiag().getDiags(0);
                mStatus = mWanDiag.getStatus();
                errcode = mWanDiag.getErrcode();

                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    // mIgonre values 0 to 4 allow 5 immediate re-queries; a sixth non-success
                    // result calls reset, which hides the popup without opening troubleshooting.
                    if (mIgonre < 5) {
                        getWanDiag();
                        mIgonre++;
                    } else {
                        reset();
                    }
                    return;
                }

                switch (mStatus) {

                    case UNPLUGED:
                        reset();
                        mView.showTroubleType(0, 0);
                        return;
                    // still dialing: poll again, up to 10 times
                    case DISCONNECT:
                    case CONNECTING:
                    case DIALING:
                        // circle values 0 to 9 allow 10 polls, about 30 s plus query time; an
                        // eleventh pending status resets and reports trouble with status 3.
                        if (circle < 10) {
                            circleRequest();
                            circle++;
                        } else {
                            reset();
                            mView.showTroubleType(0, 3);
                        }
                        return;
                    case CONNECTED:
                        // Counters are cleared directly instead of through reset, so the popup is
                        // not hidden here; showNextStep hides it.
                        mErrorCount = 0;
                        count = 0;
                        circle = 0;
                        mIgonre = 0;
                        mView.showNextStep();
                        return;
                    default:
                        // Any other status ends the attempt without a message beyond hiding the
                        // popup.
                        reset();
                }
            }


            @Override
            public void onFailure(int detail) {
                // A failed diagnostics query ends the attempt in the same way.
                reset();
            }

        });
    }

}
