/*
 * Loads and edits the WPS setting of each mesh node and reports the results to a view. getWPSList
 * combines three request-backed observables: the WPS config, the mesh node list and the main Wi-Fi
 * info. It builds one WPSInfo per WPS entry, with a display name, a model and a Wi-Fi-enabled
 * flag, and hands the list to the view on the main thread. Each observable wraps a single
 * mRequestService callback and emits either one value or an error. setWPS and GetWanDiag call the
 * request service directly and pass success or failure on to the view.
 */
package com.obrelor.old.router.Anew.EasyMesh.WPS;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0516Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WPSPresenter extends EasyMeshBaseMode implements WPSContract.IPresenter {
    WPSContract.IView mView;

    public WPSPresenter(WPSContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * A non-empty name is returned unchanged. Otherwise the node list is scanned by serial,
     * ignoring case, and the gateway default name is used for role 1 and the plain node default
     * name for any other role. If no node matches, the empty name comes back; if several match,
     * the last one wins.
     */
    private String findNodeName(String name, Protocal2900Parser node, String sn) {
        if (TextUtils.isEmpty(name)) {
            for (Node.MxpInfo n : node.meshNodeList.getNodeList()) {
                if (n.getSerialNum().equalsIgnoreCase(sn)) {
                    name = NetWorkUtils.getInstence().getMain().getString(n.getRole() == 1 ?
                            R.string.nova_defalut_gateway_node_name : R.string.nova_defalut_node_name);
                }
            }
        }
        return name;
    }

    /**
     * Returns the model of the first node whose serial matches, ignoring case, or "" when none
     * does.
     */
    private String findNodeModel(Protocal2900Parser node, String sn) {
        for (Node.MxpInfo n : node.meshNodeList.getNodeList()) {
            if (n.getSerialNum().equalsIgnoreCase(sn)) {
                return n.getMode();
            }
        }
        return "";
    }

    /**
     * Returns true at the first Wi-Fi detail that has enable 1 or carries no enable field at all,
     * so a missing field counts as on; an empty detail list gives false.
     */
    private boolean hasWiFi(Protocal0501Parser wifi) {
        for (Protocal0501Parser.WifiDetail detail : wifi.wifiDetail) {
            if (detail.enable == 1 || !detail.hasEnable()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void getWPSList() {
        // Emits once all three requests have emitted. An error from any of the three requests
        // reaches onError, which reports it to the view.
        Observable
                .combineLatest(getWps(), getNodeList(), getMainWifiInfo(),
                        (wpsParser, nodename, parser0501) -> {
                            // The list is sized up front from the WPS entry count, since exactly
                            // one WPSInfo is added per entry.
                            List<WPSContract.WPSInfo> infoList = new ArrayList<>(wpsParser.wpsCfg.getWpsinfoCount());
                            for (UcMWifi.NodeWpsInfo info : wpsParser.getWPSCfg().getWpsinfoList()) {
                                WPSContract.WPSInfo wps = new WPSContract.WPSInfo();
                                wps.name = findNodeName(info.getName(), nodename, info.getSn());
                                wps.model = findNodeModel(nodename, info.getSn());
                                wps.wpsNode = info;
                                // This depends only on the main Wi-Fi response, so every entry in
                                // the list gets the same value.
                                wps.hasWifi = hasWiFi(parser0501);
                                infoList.add(wps);
                            }
                            return infoList;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<WPSContract.WPSInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getWPSListFailed(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(List<WPSContract.WPSInfo> wpsInfos) {
                        mView.getWPSListSuccess(wpsInfos);
                    }
                });
    }


    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        // Emits only while the subscriber is still subscribed, so a response that arrives after
        // unsubscribing is dropped; the stream never completes.
        return Observable.create(subscriber -> mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (subscriber != null && !subscriber.isUnsubscribed())
                    subscriber.onNext((Protocal0501Parser) result);
            }

            @Override
            public void onFailure(int error) {
                if (subscriber != null && !subscriber.isUnsubscribed())
                    subscriber.onError(new Throwable(error + ""));
            }
        }));
    }

    private Observable<Protocal0516Parser> getWps() {
        // Unlike getMainWifiInfo, this emits without checking whether the subscriber has
        // unsubscribed.
        return Observable.create(subscriber -> mRequestService.em_GetWPS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0516Parser parser = (Protocal0516Parser) result;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int error) {
                // The error goes into the stream, which reports it to the view.
                subscriber.onError(new Throwable(error + ""));
            }
        }));
    }


    @Override
    public void setWPS(UcMWifi.NodeWpsInfo info) {
        // Sends the given node's WPS setting and reports the plain outcome, passing the numeric
        // error on failure.
        mRequestService.em_SetWPS(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setWPSListSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setWPSListFailed(error);
            }
        });
    }

    @Override
    public void GetWanDiag() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser parser = (Protocal0601Parser) result;
                // The view gets one call per WAN entry, so with several WANs it receives several
                // online or offline calls; with no WAN entries, neither is called.
                for (int i = 0; i < parser.getWanCount(); i++) {
                    // A local view always counts as online; otherwise a WAN is online only when
                    // its err is 0 and its sta is 3.
                    if (mView.isLocal() || (parser.getWanState(i).getErr() == 0 && parser.getWanState(i).getSta() == 3)){
                        mView.cloudOnline();
                    }else {
                        mView.cloudOffline();
                    }
                }
            }

            @Override
            public void onFailure(int error) {
                mView.cloudOffline();
            }
        });
    }

}
