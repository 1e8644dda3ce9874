/*
 * Polls the router's WAN line status for the no-WAN screen until a cable is found. start enables
 * polling and sends the first request. Each negative or failed answer schedules another request
 * two seconds later on the main thread, and a positive answer hands control to the view's
 * jumpToOtherActivity. pause stops the loop by clearing isContinue and cancelling the pending
 * timer, and detachView makes later checkWanStatus calls return at once.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1807Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * FileName     :GuideNoWanPresenter.java
 * Description  :没网线连接界面业务处理
 */

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {

    GuideNoWanContract.guideNoWanView view;
    /**
     * 是否销毁
     */
    private boolean isActivityDestroy;
    /**
     * 是否继续检测
     */
    private boolean isContinue;
    /**
     * 延时检测等待的时间
     */
    private int mDelayTime = 2000;
    /**
     * The pending retry timer, if any; retryCheckWan replaces it so only one timer waits at a
     * time, and pause cancels it.
     */
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.guideNoWanView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // isContinue must be true before the first check, or the timer's onNext skips the next
        // request and only one request is sent.
        isContinue = true;
        isActivityDestroy = false;
        checkWanStatus();
    }

    @Override
    public void pause() {
        isContinue = false;
        if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
            mSubscrib.unsubscribe();
        }
    }

    @Override
    public void detachView() {
        isActivityDestroy = true;
    }

    @Override
    public void checkWanStatus() {
        if (isActivityDestroy) {
            return;
        }
        mRequestService.getWanLineStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser iResult = (Protocal1807Parser) result;
                // A true status ends the loop, since this branch schedules no retry.
                if (iResult.status) {
                    view.jumpToOtherActivity();
                } else {
                    retryCheckWan();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(className, "getWanLineStatus onFailure responseCode = " + responseCode);
                // Only this code adds the timeout toast; every failure, whatever its code, is
                // retried the same way.
                if (4097 == responseCode) {
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                }
                retryCheckWan();
            }
        });
    }

    private void retryCheckWan() {
        Observable.timer(mDelayTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before the timer fires, so the previous
                        // timer is cancelled here and this one recorded as current.
                        if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
                            mSubscrib.unsubscribe();
                        }
                        mSubscrib = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Checked when the timer fires rather than when it is scheduled, so a
                        // pause during the two-second wait also stops the next request.
                        if (isContinue) {
                            checkWanStatus();
                        }
                    }
                });
    }
}
