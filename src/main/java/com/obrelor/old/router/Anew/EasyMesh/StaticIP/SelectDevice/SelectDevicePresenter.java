/*
 * Produces the list of hosts that have no static IP entry yet by joining the host list from
 * getMasterNetHost(false) with the router's static IP table and dropping each host whose MAC
 * appears in that table. getMainDev joins both sources with combineLatest and filters in the
 * combiner. It then delivers the list, or an error code, to the view on the Android main thread.
 * When the view reports isEmpty, the static table is not requested and a null stands in for it,
 * which leaves the host list unfiltered.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal2341Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class SelectDevicePresenter extends EasyMeshBaseMode implements SelectDeviceContract.IPresenter {

    private SelectDeviceContract.IView mView;

    SelectDevicePresenter(SelectDeviceContract.IView iView) {
        mView = iView;
    }

    @Override
    public void getMainDev() {
        // combineLatest runs the combiner only after both sources have emitted at least once, and
        // again whenever either emits later; an error from either source ends the stream and
        // reaches onError below.
        Observable.combineLatest(getMasterNetHost(false), getStaticList(), new Func2<List<OlHostDev>, Protocal2341Parser, List<OlHostDev>>() {
            @Override
            public List<OlHostDev> call(List<OlHostDev> olHostDevs, Protocal2341Parser protocal2341Parser) {
                Iterator<OlHostDev> iterator;
                if (protocal2341Parser != null) {
                    if (protocal2341Parser.getStaticIpCfgList().getListCount() != 0) {
                        List<Advance.StaticIpCfg> listList = protocal2341Parser.getStaticIpCfgList().getListList();
                        // Hosts are matched to entries by MAC, ignoring case: hosts aa:01 and
                        // bb:02 checked against one entry BB:02 leave only aa:01. The inner break
                        // stops at the first matching entry, so each host is removed at most once,
                        // and an empty static table leaves the list untouched.
                        for (iterator = olHostDevs.iterator(); iterator.hasNext(); ) {
                            OlHostDev next = iterator.next();
                            for (Advance.StaticIpCfg staticIpCfg : listList) {
                                LogUtil.i(TAG, "info=" + staticIpCfg.getIp());
                                if (next.getMac().equalsIgnoreCase(staticIpCfg.getMac())) {
                                    // Removal goes through the iterator, so the received list is
                                    // changed in place and returned; calling remove on the list
                                    // itself inside this loop would throw
                                    // ConcurrentModificationException.
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
                return olHostDevs;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<OlHostDev>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, e.toString());
                mView.getHostListFailed(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(List<OlHostDev> olHostDevs) {
                mView.getHostListSuccess(olHostDevs);
            }
        });
    }


    private Observable<Protocal2341Parser> getStaticList() {
        // This branch emits a single null and nothing more, which the combiner reads as a table
        // with no entries.
        if (mView.isEmpty())
            return Observable.create(new Observable.OnSubscribe<Protocal2341Parser>() {
                @Override
                public void call(Subscriber<? super Protocal2341Parser> subscriber) {
                    subscriber.onNext(null);
                }
            });
        return Observable.create(new Observable.OnSubscribe<Protocal2341Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2341Parser> subscriber) {
                mRequestService.em_GetStaticIP(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult ret) {
                        Protocal2341Parser parser = (Protocal2341Parser) ret;
                        subscriber.onNext(parser);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The numeric code travels as the message text, so code 5 becomes a
                        // Throwable whose message is "5"; it reaches onError in getMainDev, which
                        // passes the Throwable to EMUtils.getErrCode.
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });

            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
