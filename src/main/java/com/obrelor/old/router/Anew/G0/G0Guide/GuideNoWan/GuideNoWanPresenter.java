/*
 * Polls the router's WAN line status for the no-WAN screen. checkWanStatus sends one request. A
 * null result, a status of false or any failure calls retryCheckWan, which waits 2.5 seconds on
 * the main thread and then calls checkWanStatus again if isContinue is true. The loop therefore
 * repeats until the line reports connected, and only then is the view told to move on. isContinue
 * defaults to false, so retries fire only after start has set it; pause clears it and cancels the
 * pending timer.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideNoWan;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1807Parser;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {

    GuideNoWanContract.gudieNoWanView mView;
    private boolean isContinue;
    /**
     * Holds the one pending retry timer. Each new timer replaces the previous one, so at most one
     * retry is waiting at any time.
     */
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.gudieNoWanView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        isContinue = true;
    }

    @Override
    public void pause() {
        isContinue = false;
        if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
            mSubscrib.unsubscribe();
        }
    }

    @Override
    public void checkWanStatus() {
        mRequestService.getWanLineStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser mWanStatus = (Protocal1807Parser) result;
                // A null parsed result is treated the same as "not connected" and retried.
                if (mWanStatus == null) {
                    //重试获取线路状态
                    retryCheckWan();
                    return;
                }
                if (mWanStatus.status) {//wan connected,跳转下一步
                    mView.jumpToOtherActivity();
                } else {
                    retryCheckWan();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // For error code 4098 only, the local IP is reset through Utils before retrying.
                // Every failure code leads to a retry.
                if (errorCode == 4098) {
                    Utils.resetLocalIP();
                }
                retryCheckWan();
            }
        });
    }

    private void retryCheckWan() {
        // The 2500 ms timer emits once, and its onNext runs on the Android main thread.
        Observable.timer(2500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                // This check stops the loop if pause ran while the timer was already running.
                if (isContinue) {
                    checkWanStatus();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Cancels any earlier timer before recording this one, so repeated failures cannot
                // stack up parallel retry chains.
                if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
                    mSubscrib.unsubscribe();
                }
                mSubscrib = this;
            }
        });
    }
}
