/*
 * Fetches the device list, MAC filter rules and mesh node status together. It drops hosts that
 * match a filter rule and, when a node serial is chosen, hosts attached to other nodes. It then
 * pushes the list, node list and online count to the view. After each successful round it
 * schedules another fetch four seconds later while isCountinue holds, so start and pause switch
 * polling on and off. mSubscriber holds the one live subscription, either the pending timer or the
 * running fetch, and each new one cancels the previous in onStart. Device remarks load separately
 * through getRemarks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MSConnectDevPresenter extends BaseModel implements MSConnectDevContract.msConnectDevPresenter {
    MSConnectDevContract.msConnectDevView view;
    private List<Onhosts.hostInfo> newHosts;
    /**
     * Current subscription; each new timer or fetch cancels and replaces it in onStart, and pause
     * cancels it.
     */
    private Subscriber mSubscriber;
    /**
     * Node list of the latest round; the combiner writes it and onNext of the same round reads it.
     */
    private List<Node.MxpInfo> nodeList;
    /**
     * Per-host match flag, meaningful only within one iteration of the filter loop.
     */
    private boolean isMac;
    /**
     * Gates rescheduling in onNext; start sets it, pause clears it, and it is false until start
     * runs.
     */
    private boolean isCountinue;
    private List<Onhosts.DevicMarks> marksList;


    public MSConnectDevPresenter(MSConnectDevContract.msConnectDevView view) {
        this.view = view;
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

    /**
     * Waits the given seconds, then runs getHostList on the main thread. onStart makes this timer
     * the current subscription, cancelling the fetch that scheduled it.
     */
    private void delayInfo(int second) {
        Observable.timer(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;
            }

            @Override
            public void onNext(Long aLong) {
                getHostList();
            }
        });
    }


    @Override
    public void getHostList() {
        // combineLatest runs the combiner only after all three requests have emitted. Each emits
        // once and never completes, so one round yields one list. A failure in any request errors
        // the whole stream.
        Observable.combineLatest(getHostListObservable(), getMacfilterObservable(), getNodeStatusObservable(), (hostListPar, macPar, nodeStatusPar) -> {
            List<Onhosts.hostInfo> hosts = hostListPar.getHostLists().getHostsList();
            nodeList = nodeStatusPar.getMeshNodeList().getNodeList();
            Macfilter.mf_lists mf_lists = macPar.getMf_lists();
            newHosts = new ArrayList<>();
            // Without a filter list no host is dropped by MAC.
            List<Macfilter.mf_rule> rulesList = mf_lists != null ? mf_lists.getRulesList() : new ArrayList<Macfilter.mf_rule>();
            for (Onhosts.hostInfo host : hosts) {
                String etherAddr = host.getEthaddr();
                // Reset for each host so that a match on an earlier host does not carry over.
                isMac = false;
                // Matching ignores case and any one rule is enough: with rule aa:bb:cc:dd:ee:ff,
                // host AA:BB:CC:DD:EE:FF is dropped.
                for (Macfilter.mf_rule rule : rulesList) {
                    if (etherAddr.equalsIgnoreCase(rule.getEthaddr())) {
                        isMac = true;
                    }
                }
                //不在黑名单中
                if (!isMac) {
                    //未指定节点时显示全部设备
                    if (TextUtils.isEmpty(view.getCheckNodeSn())) {
                        newHosts.add(host);
                    } else {
                        //只显示连接到该节点的设备
                        if (view.getCheckNodeSn().equals(host.getAssocSn())) {
                            newHosts.add(host);
                        }
                    }
                }
            }
            return newHosts;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;
            }

            @Override
            public void onError(Throwable e) {
                // Reached when any of the three requests fails; the count reads zero of zero in
                // the same format a success uses.
                view.showOnlineNum(String.format(TenApplication.getApplication().getString(R.string.mesh_devlist_num), 0, 0));
            }


            @Override
            public void onNext(List<Onhosts.hostInfo> hostList) {
                view.showHostList(hostList);
                view.showNodeList(nodeList);
                // Counts online hosts in the filtered list only. For example, 3 of 5 online with
                // no node chosen fills the format with 3 and 5; for a node named Office it reads
                // Office(3/5).
                int onlineDeviceNum = 0;
                for (Onhosts.hostInfo host : hostList) {
                    if (host.getOnline()) {
                        onlineDeviceNum++;
                    }
                }
                String checkNodeName = view.getCheckNodeName();
                if (TextUtils.isEmpty(checkNodeName)) {
                    view.showOnlineNum(String.format(mContext.getString(R.string.mesh_devlist_num), onlineDeviceNum, hostList.size()));
                } else {
                    view.showOnlineNum(checkNodeName + "(" + onlineDeviceNum + "/" + hostList.size() + ")");
                }

                // Polling goes on only while started; once pause has run, no next round is
                // scheduled.
                if (isCountinue) {
                    delayInfo(4);
                }

            }
        });
    }

    @Override
    public void getRemarks() {
        // Casts the result to Protocal2002Parser. When the response has no list, marksList keeps
        // its earlier value (null before any success), and showRemarks receives that value in both
        // branches.
        mRequestService.GetRemarkList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) baseResult).getDeviceMarkList();
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    view.showRemarksFailed(-1);
                }
                view.showRemarks(marksList);

            }

            @Override
            public void onFailure(int statusCode) {
                view.showRemarksFailed(statusCode);
            }
        });
    }

    /**
     * Wraps the host-list request as an Observable that emits one parsed result. A failure becomes
     * an error whose message is the status code, and the code also goes straight to the view.
     */
    Observable<Protocal2000Parser> getHostListObservable() {
        return Observable.create(subscriber -> {
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    subscriber.onNext((Protocal2000Parser) baseResult);
                }

                @Override
                public void onFailure(int statusCode) {
                    //HOST LIST接口异常
                    subscriber.onError(new Throwable(statusCode + ""));
                    view.showError(statusCode);
                }
            });
        });
    }

    /**
     * Same pattern as the host-list request, for the MAC filter rules used to drop hosts.
     */
    Observable<Protocal2100Parser> getMacfilterObservable() {

        return Observable.create(subscriber -> {
            mRequestService.GetMacfilter(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    subscriber.onNext((Protocal2100Parser) baseResult);
                }

                @Override
                public void onFailure(int statusCode) {
                    subscriber.onError(new Throwable(statusCode + ""));
                    view.showError(statusCode);
                }
            });
        });
    }

    /**
     * Same pattern, for mesh node status; its node list is what showNodeList later receives.
     */
    Observable<Protocal1700Parser> getNodeStatusObservable() {
        return Observable.create(subscriber -> {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    subscriber.onNext((Protocal1700Parser) baseResult);
                }

                @Override
                public void onFailure(int statusCode) {
                    //GetNodeStatus
                    subscriber.onError(new Throwable(statusCode + ""));
                    view.showError(statusCode);
                }
            });
        });
    }
}
