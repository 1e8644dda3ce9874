/*
 * Polls the router for its connected hosts and pushes the filtered result to the view. Each round
 * sends three requests at once, for hosts, MAC filter rules and mesh node status, then combines
 * their answers. It drops hosts listed in the MAC filter or attached to a node other than the
 * selected one. While started, each successful round schedules the next one four seconds later,
 * and mSubscriber holds the single live timer or round so a new one cancels the old.
 */
package com.obrelor.old.router.Anew.Mesh.MSConnectDevices;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MSConnectDevPresent extends BaseModel implements MSConnectDevContract.msConnectDevPresenter {
    MSConnectDevContract.msConnectDevView mView;

    private List<Onhosts.hostInfo> newHosts;
    private boolean isMac;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Set by start and cleared by pause; a round that finishes while it is false schedules no
     * further round.
     */
    private boolean isCountinue;
    /**
     * Written by the combiner in getHostList and read in the same round's onNext.
     */
    private List<Node.MxpInfo> nodeList;
    /**
     * The one subscription allowed to be active, either a delay timer or a fetch round. Each
     * onStart cancels the previous holder before taking its place.
     */
    private Subscriber mSubscriber;

    public MSConnectDevPresent(MSConnectDevContract.msConnectDevView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        // Only enables the loop; getHostList must still be called once to begin polling.
        isCountinue = true;
    }

    @Override
    public void pause() {
        // Cancels the pending timer or the request round in flight, whichever mSubscriber holds.
        isCountinue = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()){
            mSubscriber.unsubscribe();
        }
    }

    private void delayInfo(int second){
        // Observable.timer emits one value after the delay on RxJava's computation scheduler.
        // observeOn moves that value to the main thread, so getHostList starts from there.
        Observable.timer(second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        getHostList();
                    }

                    @Override
                    public void onStart() {
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()){
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }
                });
    }

    @Override
    public void getHostList() {
        Observable
                .combineLatest(getHosts(), getMacs(), getNodeStatus(), (hosts, macs, nodes) -> {
                    List<Onhosts.hostInfo> hostInfoList = hosts.getHostLists().getHostsList();
                    nodeList = nodes.getMeshNodeList().getNodeList();
                    Macfilter.mf_lists mfLists = macs.getMf_lists();
                    newHosts = new ArrayList<>();
                    // With no filter list, no host is dropped by MAC.
                    List<Macfilter.mf_rule> mf_list = mfLists != null ? mfLists.getRulesList() : new ArrayList<Macfilter.mf_rule>();
                    for (Onhosts.hostInfo info : hostInfoList) {
                        String ethaddr = info.getEthaddr();
                        isMac = false;
                        for (Macfilter.mf_rule macs_info : mf_list) {
                            if (ethaddr.equalsIgnoreCase(macs_info.getEthaddr())){
                                isMac = true;
                            }
                        }
                        if (!isMac){
                            // An empty selected serial keeps hosts from every node. Example: five
                            // hosts, one of them blocked by MAC, with the serial empty, keeps
                            // four. With a serial set, only those whose assocSn equals it remain.
                            if (TextUtils.isEmpty(mView.getCheckNodeSn()) || mView.getCheckNodeSn().equals(info.getAssocSn())){
                                newHosts.add(info);
                            }
                        }
                    }
                    return newHosts;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()){
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnlineNum(String.format(mApp.getString(R.string.mesh_devlist_num),0,0));
                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> newHosts) {
                        mView.showHostList(newHosts);
                        mView.showNodeList(nodeList);
                        int onlineNum = 0;
                        for (Onhosts.hostInfo host : newHosts) {
                            if (host.getOnline()) {
                                onlineNum++;
                            }
                        }
                        // Example: with four kept hosts, three of them online, and no selected
                        // node name, the resource string is formatted with 3 and 4. With the name
                        // Hall, the text is Hall(3/4).
                        String checkNodeName = mView.getCheckNodeName();
                        if (TextUtils.isEmpty(checkNodeName)){
                            mView.showOnlineNum(String.format(mContext.getString(R.string.mesh_devlist_num), onlineNum, newHosts.size()));
                        }else {
                            mView.showOnlineNum(checkNodeName+"("+onlineNum+"/"+newHosts.size()+")");
                        }
                        if (isCountinue){
                            delayInfo(4);
                        }
                    }
                });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList markList = parser.getDeviceMarkList();
                // When the list is missing, failure is reported with -1. showRemarks still runs
                // afterwards with marksList as an earlier call left it, which is null if no call
                // has succeeded yet.
                if (markList != null){
                    marksList = markList.getMarksList();
                }else {
                    mView.showRemarksFailed(-1);
                }
                mView.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showRemarksFailed(errorCode);
            }
        });
    }

    Observable<Protocal2000Parser> getHosts(){
        // The request is sent on each subscription, so every getHostList round issues a fresh host
        // query.
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result is cast to this request's parser. onCompleted is never
                        // called, so the stream stays open until its subscriber is cancelled.
                        subscriber.onNext((Protocal2000Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The error code travels as the Throwable message, and the view is told
                        // separately through showError.
                        subscriber.onError(new Throwable(errorCode+""));
                        mView.showError(errorCode);
                    }
                });
            }
        });
    }

    Observable<Protocal2100Parser> getMacs(){
        return Observable.create(new Observable.OnSubscribe<Protocal2100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2100Parser> subscriber) {
                // Same pattern as getHosts, here for the MAC filter rules used to drop blocked
                // hosts.
                mRequestService.GetMacfilter(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(((Protocal2100Parser)result));
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable(errorCode+""));
                        mView.showError(errorCode);
                    }
                });
            }
        });
    }

    Observable<Protocal1700Parser> getNodeStatus(){
        return Observable.create(new Observable.OnSubscribe<Protocal1700Parser>() {

            @Override
            public void call(Subscriber<? super Protocal1700Parser> subscriber) {
                // Same pattern again, for mesh node status; its node list becomes nodeList.
                mRequestService.GetNodeStatus(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(((Protocal1700Parser)result));
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable(errorCode+""));
                        mView.showError(errorCode);
                    }
                });
            }
        });
    }
}
