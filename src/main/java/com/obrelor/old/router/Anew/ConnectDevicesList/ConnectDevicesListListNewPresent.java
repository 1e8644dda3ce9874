/*
 * Drives the connected-devices screen: it asks the router for WAN speed, the host list, the
 * blacklist and the MAC-control mode together, caches the combined host list, and pushes a
 * filtered list, online/offline counts and WAN rates to the view. A successful round schedules the
 * next request after 18 seconds and a failed one retries after 3, both through delayInitInfo,
 * which keeps a single pending timer in the inherited mSubscriber. Requests only run while
 * isCuntinueSend and isVisible() both hold. Between rounds, events on
 * "refresh_connect_device_list" switch the online/offline filter and rebuild the view from the
 * cache without a new request.
 */
package com.obrelor.old.router.Anew.ConnectDevicesList;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesListListNewPresent extends ConnectDevicesListBasePresente implements ConnectDevicesListContract.ContractPrenter {
    /**
     * Counts failed rounds; starts at 1 and is set to 0 after a success or when the failure path
     * gives up and tells the view.
     */
    int retryGetList = 1;
    /**
     * Which half of devList is shown, "online" or "offline"; any other value shows an empty list
     * while both counts are still computed.
     */
    private String currentType = "online";
    /**
     * Last sorted host list from the router; refreshList filters this cache, so a filter change
     * needs no new request.
     */
    private ArrayList<OlHostDev> devList = new ArrayList<>();
    int offlineDevicesCount;
    int onlineDevicesCount;
    /**
     * Receives the new filter type from the event bus and rebuilds the shown list from the cache,
     * passing true to the view as a refresh.
     */
    private final Observer<String> refreshObserver = result -> {
        currentType = result;
        refreshList(true);
    };

    public ConnectDevicesListListNewPresent(ConnectDevicesListContract.ContractView contractView) {
        super(contractView);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        super.start();
        initInfo();
        // Removing before observeForever keeps at most one registration when start runs again;
        // observeForever is not bound to a lifecycle, so pause has to remove it.
        LiveEventBus.get("refresh_connect_device_list", String.class).removeObserver(refreshObserver);
        LiveEventBus.get("refresh_connect_device_list", String.class).observeForever(refreshObserver);
    }

    @Override
    public void pause() {
        super.pause();
        LiveEventBus.get("refresh_connect_device_list", String.class).removeObserver(refreshObserver);
    }

    @Override
    public void initInfo() {
        if (!isCuntinueSend || !isVisible()) {
            return;
        }
        // combineLatest emits only after all four sources have emitted at least once, then
        // combines the latest value of each.
        Observable<ArrayList<OlHostDev>> observable = Observable.combineLatest(
                getWanSpeed(),
                mergeRequestService.getOnlineHost(),
                mergeRequestService.getBlackList(),
                mergeRequestService.getGlobleMacControl(),
                (wanRateDetail, hostParser, blackList, macControl) -> {
                    // Kept on the presenter so onNext can read the WAN rates after the combiner
                    // returns.
                    this.wanRateDetail = wanRateDetail;
                    ArrayList<OlHostDev> olHostDevArray;
                    if (hostParser instanceof Protocal1000Parser) {
                        Protocal1000Parser protocal1000Parser = (Protocal1000Parser) hostParser;
                        olHostDevArray = protocal1000Parser.olHostDevArray;
                    } else {
                        Protocal1001Parser protocal1001Parser = (Protocal1001Parser) hostParser;
                        olHostDevArray = protocal1001Parser.allBaseInfoHosts;
                    }
                    //如果不允许列表外的接入，需要过滤掉黑名单设置
                    if (macControl == null || macControl.getMacMode()==1) {
                        // The break after remove is needed because removing from the list and then
                        // continuing its for-each loop would throw
                        // ConcurrentModificationException; MACs are matched ignoring case.
                        for (Map.Entry<String, OlHostDev> entry : blackList.blackListHash.entrySet()) {
                            for (OlHostDev olHostDev : olHostDevArray) {
                                if (olHostDev.mac.equalsIgnoreCase(entry.getKey())) {
                                    olHostDevArray.remove(olHostDev);
                                    break;
                                }
                            }
                        }
                    }

                    return olHostDevArray;
                });
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
            @Override
            public void onCompleted() {
                delayInitInfo(18);
            }

            @Override
            public void onError(Throwable throwable) {
                // Traced from the initial value 1: the first error schedules a retry in 3 s and
                // sets 2; the second schedules another and sets 3, which passes the check below,
                // resets to 0 and shows the other-router prompt on a local link or the offline
                // state otherwise.
                if (retryGetList <= 3) {
                    delayInitInfo(3);
                    retryGetList++;
                }
                if (retryGetList >= 3) {
                    retryGetList = 0;
                    if (NetWorkUtils.getmLinkType()==Constants.LinkType.LOCAL_LINK) {
                        mView.retryConnectOtherRouter();
                    } else {
                        mView.showRouterOffline();
                    }
                }
            }

            @Override
            public void onNext(ArrayList<OlHostDev> olHostDevs) {
                // Sorted by OlHostDev's natural ordering before it replaces the cache.
                Collections.sort(olHostDevs);
                devList.clear();
                devList.addAll(olHostDevs);
                refreshList(false);
                if (wanRateDetail.wan_cur_id != -1) {
                    // wan_cur_id becomes an array index by subtracting 1, clamped at 0: 2 reads
                    // index 1, while 0 and 1 both read index 0; -1 selects the summed rates
                    // instead.
                    int id = Math.max(wanRateDetail.wan_cur_id - 1, 0);
                    mView.setWanSpeed(wanRateDetail.wanRateDetail[id].cur_uplink, wanRateDetail.wanRateDetail[id].cur_downlink);
                } else {
                    mView.setWanSpeed(wanRateDetail.getAllUpRate(), wanRateDetail.getAllDownRate());
                }
                // Calling onCompleted here schedules the 18-second round at once; if the stream
                // also completes, delayInitInfo cancels the earlier timer, so only one stays
                // pending.
                onCompleted();
                retryGetList = 0;
            }
        });
    }

    private void delayInitInfo(int time) {
        Observable.timer(time, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Cancels any pending timer before taking its place, so at most one delayed round
                // exists at a time.
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                // Checked again when the timer fires, because the screen may have paused or been
                // hidden during the delay.
                if (isCuntinueSend && isVisible()) {
                    initInfo();
                }
            }
        });
    }

    @Override
    public void refreshDatas() {
        reFreshDatas();
    }

    @Override
    public void stopGetHosts() {
        // Cancels only the pending delay timer held in mSubscriber.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    private void refreshList(boolean isRefresh) {
        // Counts cover every cached device whatever the filter: with 3 online, 2 offline and
        // currentType "offline", the view gets 2 rows and labels ending in (3) and (2).
        offlineDevicesCount = 0;
        onlineDevicesCount = 0;
        ArrayList<OlHostDev> refreshList = new ArrayList<>();
        for (OlHostDev olHostDev : devList) {
            if (olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                //设备离线
                if ("offline".equals(currentType)) {
                    refreshList.add(olHostDev);
                }
                offlineDevicesCount++;
            } else {
                //设备在线
                if ("online".equals(currentType)) {
                    refreshList.add(olHostDev);
                }
                onlineDevicesCount++;
            }
        }
        // The view receives both the full cache and the filtered rows.
        mView.refreshRecycleListView(isRefresh, devList, refreshList);
        mView.setDeviceCount(mApp.getResources().getString(R.string.home_page_device_status_online) + "(" + onlineDevicesCount + ")"
                , mApp.getResources().getString(R.string.home_page_device_status_offline) + "(" + offlineDevicesCount + ")");
    }
}
