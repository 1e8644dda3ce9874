/*
 * Looks up and saves the router's device assistant setting for the smart device screen.
 * getConnectInfo wraps two callback requests as Observables: the host list, and the assistant
 * setting for the given MAC. It joins them with combineLatest, scans the host list for the phone's
 * MAC and hands any IP found to the view on the main thread. The assistant reply also reaches the
 * view directly through showConnectInfo. setConnectInfo sends an IP-only setting with plain
 * callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.SmartDev;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2310Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class SmartDevPresenter extends BaseModel implements SmartDevContract.IPresenter{
    SmartDevContract.IView mView;
    private String mWiFiMac = "";
    /**
     * Last IP matched in the host list. It is cleared at each lookup, so a lookup with no match
     * returns "" and the view keeps the phone's own IP.
     */
    private String res = "";
    public SmartDevPresenter(SmartDevContract.IView view){
        this.mView =view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Turns the host-list callback into one onNext, or one onError whose message is the error code
     * as text; the result is cast to Protocal2000Parser.
     */
    private Observable<Protocal2000Parser> getHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        subscriber.onNext((Protocal2000Parser) baseResult);

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable(errorCode+""));
                    }
                });
            }
        });
    }
    private Observable<Protocal2310Parser> getNoops(Advance.DeviceAssistant devAss) {

        return Observable.create(new Observable.OnSubscribe<Protocal2310Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2310Parser> subscriber) {
                mRequestService.GetDevAssistantCfg(devAss,new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2310Parser parser = (Protocal2310Parser) baseResult;
                        // A reply without an assistant message counts as a failure, so the view
                        // gets showGetFailed and no connection info.
                        Advance.DeviceAssistant devAss =parser.getDeviceAssistant();
                        if(devAss!=null) {
                            // The view gets the connection info here as soon as this reply
                            // arrives, apart from whatever the combined stream later does.
                            mView.showConnectInfo(devAss);
                            subscriber.onNext(parser);
                        }else{
                            subscriber.onError(new Throwable(""));
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.v("kami", "获取智能助手信息失败，错误码："+errorCode);
                        subscriber.onError(new Throwable(errorCode+""));
                    }
                });
            }
        });
    }
    @Override
    public void getConnectInfo(String mac){
        this.mWiFiMac = mac;
        Advance.DeviceAssistant devAss = Advance.DeviceAssistant.newBuilder()
                .setMac(mWiFiMac)
                .build();
        // combineLatest calls the combiner only after both sources have emitted. Each source emits
        // at most once and neither calls onCompleted, so the combiner runs at most once. The first
        // error from either request ends the stream with showGetFailed.
        Observable.combineLatest(getHosts(),getNoops(devAss), new Func2<Protocal2000Parser, Protocal2310Parser, String>() {
            @Override
            public String call(Protocal2000Parser parser1, Protocal2310Parser parser2) {
                res = "";
                // Compares each host's MAC with the phone's, ignoring case. There is no break, so
                // with duplicate entries the last match wins.
                for(Onhosts.hostInfo hostInfo:parser1.getHostLists().getHostsList()){
                    if(hostInfo.getEthaddr().equalsIgnoreCase(Utils.getMacAddr())){
                        res = hostInfo.getIpaddr();
                    }
                }
                return res;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showGetFailed();
            }

            @Override
            public void onNext(String res) {
                if (!TextUtils.isEmpty(res)) mView.showIP(res);
            }
        });
    }
    @Override
    public void setConnectInfo(String ip){
        // Only the IP is set; success and failure go straight to the view without Rx.
        Advance.DeviceAssistant devAss = Advance.DeviceAssistant.newBuilder()
                .setIp(ip)
                .build();
        LogUtil.v("kami", "---------"+ip);
        mRequestService.SetDevAssistantCfg(devAss, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFailed();
            }
        });
    }
}
