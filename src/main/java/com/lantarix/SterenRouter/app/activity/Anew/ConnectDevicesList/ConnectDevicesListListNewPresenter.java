/*
 * Keeps a connected-device list refreshed by repeatedly fetching WAN speed, online hosts, the
 * blacklist and the global MAC control setting, merging them into one host list and pushing it to
 * the view. initInfo combines the four requests, removes blacklisted hosts when MAC control is
 * missing or its mode is 1, and delivers the list to onNext, which sorts it, counts offline hosts
 * and updates the view. Each pass schedules the next one through delayInitInfo, 18 seconds after
 * success and 3 seconds after an error, and only while the presenter is started and visible. The
 * single pending timer is kept in the shared subscription field so stopGetHosts can cancel it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1001Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesListListNewPresenter extends ConnectDevicesListBasePresenter implements ConnectDevicesListContract.ContractPrenter {

    /**
     * Recounted from zero on every delivered list, so it only holds the offline total of the
     * latest refresh.
     */
    int offlineCount;
    /**
     * Counts consecutive failed refreshes; it is reset to 1 after a successful list or once it
     * reaches 3.
     */
    int retryCount=1;

    public ConnectDevicesListListNewPresenter(ConnectDevicesListContract.ContractView view) {
        super(view);
        view.setPresenter(this);

    }

    @Override
    public void start() {
        super.start();
        initInfo();

    }

    @Override
    public void pause() {
        super.pause();

    }

    @Override
    public void initInfo() {

        // combineLatest calls the combiner only after all four sources have emitted, using the
        // latest value of each.
        Observable.combineLatest(loadWanSpeed(), mergeRequestService.getOnlineHost(), mergeRequestService.getBlackList(), mergeRequestService.getGlobleMacControl(), (netSpeedResut, onlineHostParser, blackListParser, macControlParser) -> {
            this.wanSpeedResult = netSpeedResut;
            // Either parser type carries the host list in a different field; any other parser type
            // would fail here with a ClassCastException.
            ArrayList<OlHostDev> olHostDevArray = (onlineHostParser instanceof Protocal1000Parser) ? ((Protocal1000Parser) onlineHostParser).olHostDevArray : ((Protocal1001Parser) onlineHostParser).allBaseInfoHosts;

            // drop blacklisted hosts when there is no mac control info or the mac mode is 1
            if (macControlParser == null || macControlParser.getMacMode() == 1) {
                for (Map.Entry<String, OlHostDev> entry : blackListParser.blackListHash.entrySet()) {
                    for (OlHostDev dev : olHostDevArray) {
                        if (dev.mac.equalsIgnoreCase(entry.getKey())) {
                            // The break right after remove is required, since continuing the
                            // for-each over a list just modified would throw
                            // ConcurrentModificationException; so each blacklist entry removes at
                            // most one host.
                            olHostDevArray.remove(dev);
                            break;
                        }
                    }
                }
            }
            return olHostDevArray;
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<OlHostDev>>() {
                    @Override
                    public void onCompleted() {
                        // A successful pass ends by scheduling the next refresh 18 seconds later.
                        delayInitInfo(18);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // A numeric error message equal to the router-offline code or 4097
                            // ends polling and reports offline at once; a null or non-numeric
                            // message throws, is caught, and falls through to the retry count
                            // below.
                            if(Integer.valueOf(e.getMessage().toString())==Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()||Integer.valueOf(e.getMessage().toString())==4097){
                                if(NetWorkUtils.getInstence().getmLinkType()== Constants.LinkType.LOCAL_LINK){
                                    view.retryConnectOtherRouter();
                                }else{
                                    view.showRouterOffline();
                                }
                                return;
                            }
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                        // Trace: first error, count 1, retry in 3 s, count becomes 2; second
                        // error, retry in 3 s, count becomes 3, so it resets to 1 and the view
                        // shows the offline state, while the retry is still pending.
                        if(retryCount<=3){
                            delayInitInfo(3);
                        }
                        retryCount++;
                        if(retryCount>=3){
                            retryCount =1;
                            if(NetWorkUtils.getInstence().getmLinkType()== Constants.LinkType.LOCAL_LINK){
                                view.retryConnectOtherRouter();
                            }else{
                                view.showRouterOffline();
                            }
                        }
                    }

                    @Override
                    public void onNext(ArrayList<OlHostDev> olHostDevs) {
                        // Sorting relies on OlHostDev's natural ordering.
                        Collections.sort(olHostDevs);
                        offlineCount=0;
                        for(OlHostDev dev:olHostDevs){
                            if(dev.getState()== CmdRouterListAResult.DevInfo.OnlineState.OFFLINE){
                                offlineCount++;
                            }
                        }
                        view.refreshRecycleListView(olHostDevs);
                        // With 5 hosts of which 2 are offline, the text gets 3 online out of 5.
                        view.setDeviceCount(mApp.getResources().getString(R.string.router_devlist_num, olHostDevs.size()-offlineCount, olHostDevs.size()));
                        if (wanSpeedResult != null) {
                            view.setWanSpeed(wanSpeedResult.getAllUpRate(), wanSpeedResult.getAllDownRate());
                        }
                        // Called directly so the next 18 second refresh is scheduled; the retry
                        // counter is only reset after this.
                        onCompleted();
                        retryCount =1;


                    }
                });
    }

    /**
     * Does nothing unless the presenter is started; when the timer fires, started and visibility
     * are checked again, so a paused or hidden screen stops the polling chain.
     */
    private void delayInitInfo(int second) {
        if (started) {
            Observable.timer(second, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (started && isVisible()) {
                        initInfo();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Cancels any earlier pending timer and stores this one, so at most one
                    // delayed refresh is outstanding.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    subscription = this;
                }
            });
        }
    }

    @Override
    public void refreshDatas() {
        // Delegates to the base presenter's refresh.
        reFreshDatas();
    }

    @Override
    public void stopGetHosts() {
        // Cancels only the pending delayed refresh; a request already in flight still delivers.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
