/*
 * Polls the router's online-host list every three seconds and feeds the entry matching one MAC to
 * the speed view. start bumps a generation counter and issues a request. Each successful response
 * for the current generation updates the view and then schedules a timer, whose completion issues
 * the next request if the presenter is still running. pause clears the flag and cancels the
 * pending timer. A failed request reports the error to the view and schedules nothing further, so
 * polling resumes only on the next start.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectedOneDeviceSpeedPresenter extends BaseModel implements ConnectedOneDeviceConstract
        .ConnectedOneDevPresente {

    ConnectedOneDeviceConstract.ConnectedOneDevUpView view;

    boolean running;

    /**
     * Each request captures this value, so a response that arrives after a newer start is dropped
     * before it can update the view or schedule another timer.
     */
    int generation;

    /**
     * Holds the subscriber of the most recent timer so that pause can cancel it.
     */
    Subscriber timerSubscriber;

    String mac;

    /**
     * Registers itself on the view, so constructing the presenter is what gives the fragment a
     * non-null presenter.
     */
    protected ConnectedOneDeviceSpeedPresenter(ConnectedOneDeviceConstract.ConnectedOneDevUpView view, String macAdd) {
        this.view = view;
        this.mac = macAdd;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Each call starts a new request chain and retires any earlier chain; the running flag
        // stops later iterations.
        generation++;
        running = true;
        initView();
    }

    @Override
    public void pause() {
        // A response already in flight can still update the view and schedule a timer, but that
        // timer's completion sees running as false and stops. Unsubscribing cancels a timer that
        // is already waiting.
        running = false;
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();//取消订阅
        }
    }

    private void initView() {
        final int gen = generation;
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult rst) {
                if (gen != generation) {
                    return;
                }
                ArrayList<OlHostDev> arr = ((Protocal1000Parser) rst).olHostDevArray;//获取在线列表
                boolean found = false;
                for (OlHostDev dev : arr) {
                    // Uses the first entry whose MAC equals this one exactly. The view gets its
                    // name, the trust switch, rates with state 1 only when ONLINE, and device info
                    // with connection type -1 when OFFLINE or the access type otherwise.
                    if (dev.getMac().equals(mac)) {//找到设备信息
                        view.showTitle(dev.getHostDeviceName());//显示标题
                        // isTrust is true when the trust value is 0. The state argument is GONE
                        // for access types 0 or 2 or for an offline device, and VISIBLE otherwise.
                        view.showOnlineTipsSwitch(dev.getTrust() == 0, (dev.getAccess_type() == 0 || dev
                                .getAccess_type() == 2 || dev.getState() ==
                                CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) ? View.GONE : View.VISIBLE);
                        //切换上下行速率（1为在线，0为不在线）
                        view.showSpeedRate(dev.getCurr_up_rate() + "", dev.getCurr_down_rate() + "", dev
                                .getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? 1 : 0);
                        //显示设备信息
                        view.showDeviceInfo(dev.getMac(), dev.getIp(), dev.getState() == CmdRouterListAResult.DevInfo
                                .OnlineState.OFFLINE ? -1 : dev.getAccess_type(), dev.getOnline_time());
                        found = true;
                        break;
                    }
                }
                if (!found) {//若找不到该设备，则构建离线设备来显示
                    OlHostDev offlineDev = new OlHostDev(11);
                    offlineDev.setMac(mac);
                    offlineDev.setState(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                    view.showSpeedRate("0", "0", 0);
                    view.showOnlineTipsSwitch(offlineDev.getTrust() == 0, View.GONE);
                    view.showDeviceInfo(mac, "0.0.0.0", -1, 0);
                }
                //倒计时
                Observable.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // Requesting again only on completion keeps at most one request in
                                // flight for each chain.
                                if (running) {//循环请求
                                    initView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onStart() {
                                // onStart runs when subscribe is called, before the timer fires,
                                // so pause can find this subscriber right away.
                                timerSubscriber = this;
                                super.onStart();
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                // No timer is scheduled on failure, so this chain ends until start is called
                // again.
                view.ErrorHandle(errorCode);
            }
        });
    }
}
