/*
 * Reads and writes the router's device-assistant settings for the phone running the app, and
 * reports each outcome to the view. getConnectInfo sends two router requests, the host list and
 * the assistant settings for a given Wi-Fi MAC, then combines them on the main thread to pick out
 * the host entry that is this phone, so that its IP reaches the view. setConnectInfo sends that IP
 * back in a separate single request. The mView reference and the res field are shared by the
 * asynchronous callbacks.
 */
package com.obrelor.old.router.Anew.Mesh.MeshNoops;

import android.os.Build;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.netutil.WifiClient;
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

public class NoopsHelperPresenter extends BaseModel implements NoopsHelperContract.noopsHelperPresenter {
    NoopsHelperContract.noopsHelperView mView;
    /**
     * Holds the MAC from the latest getConnectInfo call; it is used only to build that call's
     * request.
     */
    private String mWiFiMac = "";
    /**
     * Holds the IP chosen by the most recent combine step.
     */
    private String res="";
    public NoopsHelperPresenter(NoopsHelperContract.noopsHelperView mView) {
        this.mView = mView;
    }

    @Override
    public void getConnectInfo(String wiFiMac) {
        mWiFiMac = wiFiMac;
        Advance.DeviceAssistant mDeviceAssistant = Advance.DeviceAssistant.newBuilder().setMac(mWiFiMac).build();
        //请求所有hosts
        Observable.combineLatest(getHosts(), getNoops(mDeviceAssistant), new Func2<Protocal2000Parser, Protocal2310Parser, String>() {
            @Override
            public String call(Protocal2000Parser protocal2000Parser, Protocal2310Parser protocal2310Parser) {
                // A later matching host overwrites an earlier one. res is cleared first, so a call
                // that finds no match returns "".
                res = "";
                for(Onhosts.hostInfo host:protocal2000Parser.getHostLists().getHostsList()){
                    String mac=host.getEthaddr();
                    if(isSelfPhone(host.getIpaddr(),host.getEthaddr())){
                        res=host.getIpaddr();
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
                // Reached when either request fails, or when the settings reply carries no
                // DeviceAssistant.
                mView.showGetFailed();
            }

            @Override
            public void onNext(String s) {
                    // An empty result means that no host matched this phone, so the view keeps
                    // whatever IP it already had.
                    if (!TextUtils.isEmpty(s)) mView.showIP(s);
            }
        });
    }

    /**
     * 判断此host的ip是否为手机ip
     *
     * @param ip
     * @param mac
     * @return
     */
    private boolean isSelfPhone(String ip, String mac) {
        // Hosts without an IP never match, on any Android version.
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        //安卓R及以上判断ip，其余版本判断mac
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            return ip.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext)) && !ip.equals("0.0.0.0");
        }
        // Below R, a host matches when its MAC equals Utils.getMacAddr ignoring case; an empty MAC
        // never matches.
        return !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(Utils.getMacAddr());
    }
    @Override
    public void setConnectInfo(String ip) {
        // Only the IP is set on the request; the other DeviceAssistant fields keep their builder
        // defaults.
        Advance.DeviceAssistant mDeviceAssistant = Advance.DeviceAssistant.newBuilder().setIp(ip).build();
        LogUtil.v(TAG,"---------"+ip);
        mRequestService.SetDevAssistantCfg(mDeviceAssistant, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFailed();
            }
        });
    }

    private Observable<Protocal2000Parser> getHosts() {
        // Wraps the callback-style host-list request in an Observable, so the request is sent on
        // subscription, here once by combineLatest; the reply is cast to Protocal2000Parser.
        return Observable.create(subscribe -> {
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscribe.onNext((Protocal2000Parser) result);
                }

                @Override
                public void onFailure(int errorCode) {
                    // The numeric error code becomes the Throwable's message as a decimal string.
                    subscribe.onError(new Throwable(""+errorCode));
                }
            });
        });

    }
    private Observable<Protocal2310Parser> getNoops(Advance.DeviceAssistant mDeviceAssistant) {
        return Observable.create(subscribe -> {
            mRequestService.GetDevAssistantCfg(mDeviceAssistant, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2310Parser mNoopsy = (Protocal2310Parser) result;
                    Advance.DeviceAssistant mDeviceAssistant = mNoopsy.getDeviceAssistant();
                    // The view receives the settings here, before and apart from the combined
                    // result, so the connection type is shown even when no host matches.
                    if (mDeviceAssistant != null) {
                        mView.showConnectInfo(mDeviceAssistant);
                        subscribe.onNext(mNoopsy);
                    } else {
                        // A reply without settings counts as a failure and reaches showGetFailed
                        // through combineLatest.
                        subscribe.onError(new Throwable(""));
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.v("kami","获取智能助手信息失败，错误码："+errorCode);
                    subscribe.onError(new Throwable(""+errorCode));
                }
            });
        });
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
