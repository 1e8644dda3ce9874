/*
 * Polls the router's online-host list every few seconds and feeds the entry matching one MAC to
 * the speed view. start raises a generation counter and issues a request. Each successful reply
 * updates the view, then arms a 3-second timer that requests again while the continue flag is set.
 * pause clears the flag and cancels the pending timer. Replies tagged with an older generation are
 * dropped, so a pause–start cycle never runs two loops against the view.
 */
package com.obrelor.old.router.Anew.ConnectedOneDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectedOneDeviceSpeedPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevPresente {
    ConnectedOneDeviceConstract.ConnectedOneDevUpView mView;
    String mac;
    /**
     * True between start and pause; checked when the timer completes to decide whether to poll
     * again.
     */
    boolean isCountinueSend;
    /**
     * Incremented by each start; every request captures it so replies from an earlier cycle can be
     * recognised.
     */
    int generation;
    /**
     * Registers itself with the view, so the view holds its presenter as soon as this constructor
     * returns.
     */
    protected ConnectedOneDeviceSpeedPresente(ConnectedOneDeviceConstract.ConnectedOneDevUpView view, String mac){
        this.mView = view ;
        this.mac = mac;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        isCountinueSend = true ;
        generation++;
        initView();
    }

    Subscriber mSubscriber ;
    @Override
    public void pause() {
        isCountinueSend = false ;
        if (mSubscriber!=null&&!mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    private void initView() {
        final int gen = generation;
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A reply from before the latest start is discarded without updating the view or
                // arming a timer.
                if (gen != generation) return;
                Protocal1000Parser parser = (Protocal1000Parser) result;
                ArrayList<OlHostDev> olHosts = parser.olHostDevArray;
                boolean found = false;
                // Matches the exact MAC string with equals, so a different letter case is treated
                // as not found.
                for (OlHostDev olHostDev : olHosts) {
                    if (olHostDev.getMac().equals(mac)) {
                        mView.showTitle(olHostDev.getHostDeviceName());
                        boolean isN = olHostDev.getTrust()==0
                                ?true
                                :false;
                        // Passes 8 to the view when the access type is 0 or 2 or the host is
                        // offline, otherwise 0.
                        boolean hasNotOlineFlag = (olHostDev.getAccess_type()==0
                        ||olHostDev.getAccess_type()==2
                        ||olHostDev.getState()==CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                        mView.showOnlineTipsSwitch(isN,hasNotOlineFlag?8:0);
                        mView.showSpeedRate(""+olHostDev.getCurr_up_rate(),""+olHostDev.getCurr_down_rate(),olHostDev.getState()==CmdRouterListAResult.DevInfo.OnlineState.ONLINE?1:0);
                        // An offline host is reported with type -1 in place of its access type.
                        mView.showDeviceInfo(olHostDev.getMac(),olHostDev.getIp(),olHostDev.getState()==CmdRouterListAResult.DevInfo.OnlineState.OFFLINE?-1:olHostDev.getAccess_type(),olHostDev.getOnline_time());
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    OlHostDev olHostDev0 = new OlHostDev(11);
                    olHostDev0.setMac(mac);
                    olHostDev0.setState(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                    mView.showSpeedRate("0","0",0);
                    mView.showOnlineTipsSwitch(olHostDev0.getTrust()==0?true:false,8);
                    mView.showDeviceInfo(mac,"0.0.0.0",-1,0);
                }
                //无论在不在线，都可以模拟延时
                Observable.timer(3,TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        if(isCountinueSend)initView();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    // Stores the timer subscriber so pause can unsubscribe it before it fires.
                    @Override
                    public void onStart() {
                        mSubscriber = this ;
                        super.onStart();
                    }
                });
            }
            // No timer is armed on failure, so polling stops until start is called again.
            @Override
            public void onFailure(int retCode) {
                mView.ErrorHandle(retCode);
            }

        });

    }


}
