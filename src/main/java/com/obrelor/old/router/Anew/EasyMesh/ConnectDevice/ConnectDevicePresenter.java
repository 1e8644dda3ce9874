/*
 * Polls the selected node's host list and pushes each result to the view, then deletes offline
 * hosts on request. After start(), each successful fetch schedules the next one 4 seconds later
 * through a one-shot RxJava timer, so fetches form a chain and never overlap. pause() clears the
 * continue flag and cancels any pending timer, which stops the chain. Deletion goes straight to
 * the request service and reports success or the failure code to the view.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectDevice;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicePresenter extends EasyMeshBaseMode implements ConnectDeviceContract.IPresenter {

    /**
     * This is the delay, in seconds, between one list result and the next request.
     */
    private final int INTERVAL_TIME = 4;
    private ConnectDeviceContract.IView mView;
    /**
     * Set by start and cleared by pause. It is checked only when a result arrives, so a request
     * already in flight during pause still delivers its list but schedules no further fetch.
     */
    private boolean isCountinue;
    /**
     * Holds the one pending timer subscription; pause and the next timer's onStart cancel it.
     */
    private Subscription mSubscriber;
    private boolean isMac;

    public ConnectDevicePresenter(ConnectDeviceContract.IView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        isCountinue = true;
    }

    @Override
    public void pause() {
        isCountinue = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public void getHostList() {
        LogUtil.d(TAG, "请求设备列表");
        // The list is requested for whichever SN the view reports at the time of each call, so
        // changing the selection takes effect on the next poll.
        getNodeNetHost(mView.getSelectSN(), new Subscriber<List<EMUtils.HostList.HostInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On error the view is told there are zero devices, and no timer is scheduled, so
                // polling stops until getHostList is called again.
                mView.showDeviceNum(0);
            }

            @Override
            public void onNext(List<EMUtils.HostList.HostInfo> hostInfos) {
                // The cast assumes getNodeNetHost emits an ArrayList.
                mView.showHostList((ArrayList<EMUtils.HostList.HostInfo>) hostInfos);
                if (isCountinue) {
                    timerTask(INTERVAL_TIME);
                }
            }
        });
    }

    @Override
    public void delOfflineHost(List<String> macs) {
        // Wraps all the given MACs in one protobuf deletion message, so they go out in a single
        // request.
        UcMOlHost.offline_dev_del build = UcMOlHost.offline_dev_del.newBuilder().addAllMac(macs).build();
        LogUtil.d(TAG, "del offline host:" + build);
        mRequestService.em_DelOfflineHost(build, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.delOfflineSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.delOfflineFailed(code);
            }
        });
    }

    private void timerTask(int intervalTime) {
        // The timer emits once after the delay, on the main thread, so the next getHostList call
        // and its view updates start from there.
        mSubscriber = Observable.timer(intervalTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        // onStart runs inside subscribe, before the result is assigned, so this
                        // still refers to the previous timer and cancels it. That leaves at most
                        // one timer pending.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick starts a new fetch, and its result schedules the next tick;
                        // that is how the poll repeats.
                        getHostList();
                    }
                });
    }

    private Observable<Protocal1700Parser> getNodeStatus() {
        return Observable.create(subscriber -> {
            subscriber.onNext(null);
        });
    }

}
