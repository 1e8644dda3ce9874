/*
 * Submits the WAN configuration, then polls the router's WAN diagnosis until it reaches a final
 * state and reports that state to the view. submitWanCfg sends the config; on success, getWanDiag
 * reads the first diagnosis entry and either finishes or calls retryWanDiag, which schedules
 * another getWanDiag three seconds later. Two counters bound the polling, and resetCount clears
 * them and hides the saving popup whenever polling ends without a connection. pause and start use
 * mPaused and mPollPending to hold a scheduled retry and resume it later.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideRussia;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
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

public class GuideRussiaPresenter extends BaseModel implements GuideRussiaContract.guideRussiaPresenter {


    GuideRussiaContract.guideRussiaView mView;
    /**
     * Last status and error code read from the diagnosis, overwritten on each poll.
     */
    private Wan.MESH_CONN_STA mStatus;

    private Wan.MESH_CONN_ERR errcode;
    private Subscription subscribe;
    /**
     * mPaused blocks new timers; mPollPending remembers that a retry was due so start can re-arm
     * it.
     */
    private boolean mPaused = false;
    private boolean mPollPending = false;
    private int mGetMeshIdSum = 0;
    /**
     * Retry counts for still-connecting states (cap 10) and for server errors or no response (cap
     * 15); they rise independently, so up to 25 polls can follow one submit.
     */
    private int mCheckWanDiagSum = 0;
    private int mIgnoreCount = 0;

    public GuideRussiaPresenter(GuideRussiaContract.guideRussiaView view) {
        mView = view;
    }


    @Override
    public void start() {
        mPaused = false;
        // Resumes polling only if a retry was cancelled or skipped during the pause.
        if (mPollPending) {
            mPollPending = false;
            retryWanDiag();
        }
    }

    @Override
    public void pause() {
        mPaused = true;
        // Cancels a retry timer that is still active and marks it pending so start can reschedule
        // it.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            mPollPending = true;
        }
    }

    private void resetCount() {
        mGetMeshIdSum = 0;
        mCheckWanDiagSum = 0;
        mIgnoreCount = 0;
        // Also hides the view's popup, so every place that stops polling closes the saving dialog.
        mView.hidePopwindow();
    }

    /**
     * 重新获取诊断接口的给定延时
     */
    private void retryWanDiag() {
        // While paused, no timer is created; start calls this again later.
        if (mPaused) {
            mPollPending = true;
            return;
        }
        // One-shot three-second timer delivered on the main thread; the error path also polls, so
        // a timer failure does not stall the sequence.
        subscribe = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getWanDiag();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getWanDiag();
                    }
                });
    }

    /**
     * 发送拨号接口
     */
    @Override
    public void submitWanCfg(Wan.WanCfg dat) {
        mRequestService.SetWanCfg(dat, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                getWanDiag();
            }

            @Override
            public void onFailure(int errCode) {
                // Code 4098 additionally triggers Utils.resetLocalIP before the generic failure
                // toast.
                if (errCode == 4098) {
                    Utils.resetLocalIP();
                }
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
                mView.hidePopwindow();
            }
        });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                Protocal1804Parser parser = (Protocal1804Parser) t;
                // Only the first diagnosis entry is examined, matching the single WAN port that
                // was submitted.
                Wan.WanDiag dat = parser.getnWanDiag().getDiags(0);
                mStatus = dat.getStatus();
                errcode = dat.getErrcode();
                // Authentication errors end polling at once and show the inline error instead of
                // the troubleshooting screen.
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    resetCount();
                    mView.isErrorVisible(0);
                    return;
                }

                if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR
                        || errcode == Wan.MESH_CONN_ERR.NORESP) {
                    // Up to 15 retries at three-second spacing, about 45 seconds plus request
                    // time, before giving up.
                    if (mIgnoreCount < 15) {
                        retryWanDiag();
                        mIgnoreCount++;
                    } else {
                        resetCount();
                        // Both SERVER_ERROR and NORESP end up reported as the SERVER_ERROR
                        // ordinal, with -1 as the connection code.
                        mView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);

                    }
                    return;
                }

                switch (mStatus) {
                    case CONNECTED:
                        // showNextStep closes the popup itself, so resetCount is not called here.
                        mView.showNextStep();
                        break;
                    case DIALING:
                    case DISCONNECT:
                    case CONNECTING:
                        // Up to 10 retries, about 30 seconds, while the line is still dialing,
                        // connecting or disconnected; after that the view gets connection code 3.
                        if (mCheckWanDiagSum < 10) {
                            retryWanDiag();
                            mCheckWanDiagSum++;
                        } else {
                            resetCount();
                            mView.showTroubleType(0, 3);
                        }
                        break;
                    case UNPLUGED:
                        // An unplugged cable is reported at once with connection code 0, without
                        // retrying.
                        resetCount();
                        mView.showTroubleType(0, 0);
                        break;
                    default:
                        resetCount();
                        break;
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Any failed diagnosis request stops polling and closes the popup with no further
                // message.
                resetCount();
            }
        });
    }
}
