/*
 * Fetches WAN config, connection state and speed rates for the details view and keeps refreshing
 * them. getAll combines the three requests once. After that, delayCheckNetStatus polls every 3
 * seconds and reschedules itself after a successful rate reply or a failed status reply.
 * retryGetNetInfo re-requests the config at 1-second steps until it gets a non-empty list or
 * reaches the retry limit. The retry counters, the pending flag and the stop flag are shared by
 * these paths, and stopCheck ends the status and rate requests.
 */
package com.obrelor.old.router.Anew.EasyMesh.NetworkDetails;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0602Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0611Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NetDetailsPresenter extends BaseModel implements NetDetailsContract.IPresenter {

    private NetDetailsContract.IView mView;
    private final int RETRY_TIME = 8;
    private final int DELAY_TIME = 1000;
    private final int CHECK_WAN_CONNECT_TIME = 3000;
    /**
     * Limit shared by retryNetCnt for polling and retryWanCnt for config retries.
     */
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Counts failed status replies. Any successful rate reply resets it to 0, so polling stops
     * only after three status failures with no rate success between them.
     */
    private int retryNetCnt;
    /**
     * Counts config attempts. A failed getWan raises it, and so does each retry in
     * retryGetNetInfo.
     */
    private int retryWanCnt;

    private final int WAN2_IDX = 1;

    /**
     * Set by stopCheck. getWanDialog and getNetRate then return observables that fail at once, and
     * delayCheckNetStatus ignores those errors, so no further poll is scheduled.
     */
    private boolean isActivityDestroy;
    /**
     * True while a poll timer is waiting. When several paths reach delayCheckNetStatus at once
     * (the combiner, a status failure, the subscriber error, a rate success), only one timer is
     * scheduled.
     */
    private boolean isCheckPending;

    public NetDetailsPresenter(NetDetailsContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getAll() {
        // combineLatest calls the combiner only after all three sources have emitted at least
        // once. A source that only fails never emits, so the first load then relies on the failure
        // handlers. The combiner returns null. If it throws, the subscriber shows status 1 and
        // schedules the next poll.
        Observable.combineLatest(getWan(), getWanDialog(), getNetRate(), (parser, parser2, parser3) -> {
            // A null or empty reply starts the config retry instead of calling showWanCfg, which
            // needs at least one entry.
            if (parser != null && parser.getWanStatus().getWanCount() != 0) {
                mView.showWanCfg(parser.getWanStatus().getWanList());
            } else {
                retryGetNetInfo();
            }
            UcMWan.proto_wan_staus wanState = parser2.getWanState(0);
            mView.showNetStatus(wanState.getSta());
            wan1Up = parser3.getAllUpRate();
            wan1Down = parser3.getAllDownRate();
            LogUtil.i(TAG, "up rate = " + wan1Up + ", down rate = " + wan1Down);
            mView.showWanRate(wan1Up, wan1Down);
            // A full combined reply counts as success for both retry paths.
            retryNetCnt = 0;
            retryWanCnt = 0;
            //每隔3S定时检测网络状态
            delayCheckNetStatus();
            return null;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNetStatus(1);
                        delayCheckNetStatus();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Wraps one em_GetWanStatus request. Success emits the parser without completing. Failure
     * emits nothing but raises retryWanCnt and starts retryGetNetInfo, so a failed request never
     * reaches a subscriber's error handler.
     */
    public Observable<Protocal0611Parser> getWan() {
        return Observable.create(subscriber -> mRequestService.em_GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0611Parser parser = (Protocal0611Parser) result;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "获得WAN口状态信息失败，responseCode= " + responseCode);
                retryWanCnt++;
                retryGetNetInfo();
            }
        }));
    }

    public Observable<Protocal0601Parser> getWanDialog() {
        if (isActivityDestroy) {
            return Observable.create(subscriber -> subscriber.onError(null));
        }
        return Observable.create(subscriber -> mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser parser = (Protocal0601Parser) result;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int responseCode) {
                // Status 1 is shown, and scheduling the next poll here keeps polling alive while
                // the status request keeps failing, up to the retry limit.
                mView.showNetStatus(1);
                retryNetCnt++;
                delayCheckNetStatus();
            }
        }));
    }

    public Observable<Protocal0602Parser> getNetRate() {
        // The shared rate fields are zeroed on each call, before the request is sent.
        wan1Up = 0;
        wan1Down = 0;
        if (isActivityDestroy) {
            return Observable.create(subscriber -> subscriber.onError(null));
        }
        return Observable.create(subscriber -> {
            //获得wan网速
            mRequestService.getWanSpeedRate(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0602Parser parser = (Protocal0602Parser) result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    // Failure shows zero rates but schedules no further poll.
                    mView.showWanRate(0, 0);
                    LogUtil.e(TAG, "获得WAN口上行下载速度异常，responseCode = " + responseCode);
                }
            });
        });
    }

    private int wan1Up;
    private int wan1Down;

    @Override
    public void stopCheck() {
        isActivityDestroy = true;
    }

    /**
     * 获取网络信息失败，则重试
     */
    private void retryGetNetInfo() {
        // Example after a getWan failure: onFailure sets retryWanCnt to 1. The timer sees 1 < 3
        // and raises it to 2. The retry fails and onFailure raises it to 3. The next timer then
        // resets it to 0 and calls showWanError.
        Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long along) {
                if (retryWanCnt < MAX_RETRY_COUNT) {
                    retryWanCnt++;
                    getWan().subscribe(parser -> {
                        if (parser != null && parser.getWanStatus().getWanCount() != 0) {
                            mView.showWanCfg(parser.getWanStatus().getWanList());
                        } else {
                            retryGetNetInfo();
                        }
                    }, throwable -> {

                    });
                } else {
                    retryWanCnt = 0;
                    mView.showWanError();
                }
            }
        });
    }

    private void delayCheckNetStatus() {
        if (isCheckPending) {
            return;
        }
        isCheckPending = true;
        // Each time the timer fires, the three requests run separately rather than combined. Only
        // a rate success resets retryNetCnt and schedules the next poll. Once retryNetCnt has
        // reached 3, the timer does nothing and polling ends.
        Observable.timer(CHECK_WAN_CONNECT_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long along) {
                isCheckPending = false;
                if (retryNetCnt < MAX_RETRY_COUNT) {
                    // 发送wan口状态获取请求 间隔3s获取一次
                    getWan().subscribe(parser -> {
                        // Empty config replies are ignored here rather than retried.
                        if (parser != null && parser.getWanStatus().getWanCount() != 0) {
                            mView.showWanCfg(parser.getWanStatus().getWanList());
                        }
                    }, throwable -> {

                    });

                    getWanDialog().subscribe(parser -> {
                        // Only the first WAN state entry is read, the same as in getAll.
                        UcMWan.proto_wan_staus wanState = parser.getWanState(0);
                        mView.showNetStatus(wanState.getSta());
                    }, throwable -> {

                    });


                    getNetRate().subscribe(parser -> {
                        wan1Up = parser.getAllUpRate();
                        wan1Down = parser.getAllDownRate();
                        LogUtil.i(TAG, "up rate = " + wan1Up + ", down rate = " + wan1Down);
                        mView.showWanRate(wan1Up, wan1Down);
                        retryNetCnt = 0;
                        delayCheckNetStatus();
                    }, throwable -> {

                    });
                }
            }
        });
    }
}
