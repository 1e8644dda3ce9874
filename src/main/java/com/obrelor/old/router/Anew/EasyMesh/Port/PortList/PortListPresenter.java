/*
 * Loads the port-forwarding rules and the host devices seen by the main router, joins them by IP,
 * and hands the merged rules to the view on the main thread. getPort wraps the callback-based
 * GetPortFwdCfg request in an Observable, and getMasterNetHost comes from the base mode. At most
 * one load is kept: a new getPortList or a pause unsubscribes the previous subscription.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.PortList;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal2300Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PortListPresenter extends EasyMeshBaseMode implements PortListContract.IPresenter {

    PortListContract.IView mView;

    private Subscription mPortSub;

    public PortListPresenter(PortListContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {
        // Drops a pending load so its result is not delivered after the pause.
        if (mPortSub != null && !mPortSub.isUnsubscribed()) {
            mPortSub.unsubscribe();
        }
    }

    @Override
    public void getPortList() {
        Observable<Protocal2300Parser> portObs = getPort();
        Observable<List<OlHostDev>> hostObs = getMasterNetHost(false);
        if (mPortSub != null && !mPortSub.isUnsubscribed()) {
            mPortSub.unsubscribe();
        }
        // combineLatest emits only once both sources have produced a value, then again whenever
        // either emits later; an error from either source reaches showError.
        mPortSub = Observable.combineLatest(hostObs, portObs, (devs, mPortFwdParser2) -> {
            List<Advance.PortFwdCfg> ruleList = mPortFwdParser2.portFwdList.getRuleList();
            List<Advance.PortFwdCfg> results = new ArrayList<>(ruleList.size());
            List<String> ipList = new ArrayList<>(ruleList.size());
            // 匹配数据
            for (Advance.PortFwdCfg portFwdCfg : ruleList) {
                // A rule is copied once for each host whose IP matches it, ignoring case, taking
                // that host's name and MAC. Two hosts sharing one IP would yield two rows for a
                // single rule.
                for (OlHostDev hostDevs : devs) {
                    if (portFwdCfg.getIpadr().equalsIgnoreCase(hostDevs.getIp())) {
                        portFwdCfg.toBuilder().setEthaddr(hostDevs.getMac()).build();
                        results.add(Advance.PortFwdCfg.newBuilder(portFwdCfg)
                                .setName(hostDevs.getHostDeviceName())
                                .setEthaddr(hostDevs.getMac()).build());
                        ipList.add(portFwdCfg.getIpadr());
                    }
                }
            }
            // ip 不在设备列表里的，MAC 置为 EE:EE:EE:EE:EE:EE
            for (Advance.PortFwdCfg portFwdCfg : ruleList) {
                if (!ipList.contains(portFwdCfg.getIpadr())) {
                    results.add(Advance.PortFwdCfg.newBuilder(portFwdCfg).setEthaddr("EE:EE:EE:EE:EE:EE").build());
                }
            }
            LogUtil.d(TAG,"port list:"+ Collections.singletonList(results));
            return results;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Advance.PortFwdCfg>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(List<Advance.PortFwdCfg> mConfig) {
                mView.showPortList(mConfig);
            }
        });
    }

    private Observable<Protocal2300Parser> getPort() {
        // Each subscription sends a new GetPortFwdCfg request. Success emits the parser once
        // without completing, and failure raises an error whose message is the numeric error code.
        return Observable.create(subscriber -> mRequestService.GetPortFwdCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2300Parser mPortFwdParser = (Protocal2300Parser) result;
                subscriber.onNext(mPortFwdParser);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable(errorCode + ""));
            }
        }));
    }
}
