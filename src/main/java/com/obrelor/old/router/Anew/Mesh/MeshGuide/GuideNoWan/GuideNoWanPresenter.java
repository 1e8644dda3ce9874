/*
 * Polls the WAN line status for the no-cable screen until a cable is reported, then tells the view
 * to move on. start() enables polling and sends the first getWanLineStatus request, and a false
 * status or any failure schedules another check on the main thread after 2000 ms. Two flags stop
 * it. isContinue, cleared by pause(), makes a fired timer skip its check. isActivityDestroy, set
 * by detachView(), makes checkWanStatus return before sending a request. mSubscrib holds the
 * pending timer so pause() can cancel it.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1807Parser;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {

    GuideNoWanContract.guideNoWanView mView;
    private boolean isContinue;
    private boolean isActivityDestroy;
    private int mDelayTime = 2000;
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.guideNoWanView view) {
        mView = view;
    }

    @Override
    public void start() {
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
        if (isActivityDestroy) return;
        mRequestService.getWanLineStatus(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult responseResult) {
                // Status true means a cable was detected; polling then ends because no retry is
                // scheduled on that path.
                boolean status = ((Protocal1807Parser) responseResult).status;
                if (status) {   //已检测到网线
                    mView.jumpToOtherActivity();
                } else {
                    retryCheckWan();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "getWanLineStatus onFailure responseCode = " + responseCode);
                // 4097: read timeout
                if (4097 == responseCode) {
                    CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                }
                retryCheckWan();
            }
        });
    }

    private void retryCheckWan() {
        Observable.timer(mDelayTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Cancels any earlier timer and records this one, so only the newest retry stays
                // pending and pause() can cancel it.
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
            public void onNext(Long response) {
                // A timer that fires after pause() does nothing, so start() must be called again
                // to resume polling.
                if (isContinue) {
                    checkWanStatus();
                }
            }
        });
    }
}
