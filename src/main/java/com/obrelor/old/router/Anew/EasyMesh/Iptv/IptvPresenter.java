/*
 * Loads the router's IPTV config together with WAN info, plus net port status when
 * IsModleCmdAlive(118) reports true, and reports them to the view on the main thread; it also
 * saves a config. Each request wraps an mRequestService callback in an Observable, and
 * combineLatest joins them. As a result, the view hears back only after every request has
 * answered, or through onError when one fails. All results go to the single view passed to the
 * constructor.
 */
package com.obrelor.old.router.Anew.EasyMesh.Iptv;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0118Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2323Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class IptvPresenter extends BaseModel implements IptvContract.IPersenter {
    /**
     * The target of every result callback, set once in the constructor.
     */
    IptvContract.IView view;

    public IptvPresenter(IptvContract.IView view) {
        this.view = view;
    }

    @Override
    public void start() {
        getIptvStatus();
        getWanIsp();
    }

    @Override
    public void pause() {

    }

    public void getIptvStatus() {
        LogUtil.d(TAG,"get iptv status");
        // Picks whether port status joins the request. The two branches differ only in that third
        // source and in which view callback receives the WAN data.
        if(Utils.IsModleCmdAlive(118)){
            LogUtil.d(TAG,"VersionControl-TEST2 0118:  ALIVE");
            // combineLatest emits only after each source has emitted at least once, so the lambda
            // sees one result from each request. It packs them into a list in a fixed order (IPTV
            // at 0, WAN at 1, ports at 2), and onNext relies on that order when casting them back.
            Observable.combineLatest(getIptv(), getWanIsp(), getNetPorts(), (protocal2323Parser, protocal0601Parser, protocal0118Parser) -> {
                List<BaseResult> resultList = new ArrayList<>();
                resultList.add(protocal2323Parser);
                resultList.add(protocal0601Parser);
                resultList.add(protocal0118Parser);
                return resultList;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<BaseResult>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e(TAG, "get iptv failed:" + e);
                            // A failure from any source ends the combined stream here;
                            // EMUtils.getErrCode turns the Throwable into the code passed to the
                            // view.
                            view.getIptvFailed(EMUtils.getErrCode(e));
                        }

                        @Override
                        public void onNext(List<BaseResult> list) {
                            Protocal2323Parser parser = (Protocal2323Parser) list.get(0);
                            Advance.IptvConfig iptvConfig = parser.getIptvConfig();
                            if (iptvConfig != null) {
                                view.getIptvSuccess(iptvConfig);
                            } else {
                                // A reply without a config goes down the same failure path with
                                // the code string "546"; the WAN and port data below are still
                                // passed on afterwards.
                                onError(new Throwable("546"));
                            }

                            view.getWanIspAndPortInfoSuccess(((Protocal0601Parser)list.get(1)).wan_basic_info, ((Protocal0118Parser)list.get(2)).getSys_port_info_s());
                        }
                    });
        }else{
            LogUtil.d(TAG,"VersionControl-TEST2 0118: Not Exist");
            // Same join without the port status source, so the list holds only IPTV at 0 and WAN
            // at 1.
            Observable.combineLatest(getIptv(), getWanIsp(),(protocal2323Parser, protocal0601Parser) -> {
                List<BaseResult> resultList = new ArrayList<>();
                resultList.add(protocal2323Parser);
                resultList.add(protocal0601Parser);
                return resultList;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<BaseResult>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e(TAG, "get iptv failed:" + e);
                            view.getIptvFailed(EMUtils.getErrCode(e));
                        }

                        @Override
                        public void onNext(List<BaseResult> list) {
                            Protocal2323Parser parser = (Protocal2323Parser) list.get(0);
                            Advance.IptvConfig iptvConfig = parser.getIptvConfig();
                            if (iptvConfig != null) {
                                view.getIptvSuccess(iptvConfig);
                            } else {
                                onError(new Throwable("546"));
                            }

                            view.getWanIspSuccess(((Protocal0601Parser)list.get(1)).wan_basic_info);
                        }
                    });
        }

    }

    private Observable<Protocal2323Parser> getIptv(){
        // Observable.create defers the request until subscription, so each subscription sends one
        // GetIptvConfig call. The listener emits the reply as a single value, and a failure
        // carries its status code as the Throwable message.
        return Observable.create(subscriber -> mRequestService.GetIptvConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast expects this request's reply to be a Protocal2323Parser.
                Protocal2323Parser parser = (Protocal2323Parser) baseResult;
                LogUtil.d(TAG, "IPTV-TEST 2323 : " + baseResult);
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int status) {
                subscriber.onError(new Throwable("" + status));

            }
        }));
    }

    private Observable<Protocal0601Parser> getWanIsp(){
        // Same wrapping for the WAN info request; its reply is expected to be a
        // Protocal0601Parser.
        return Observable.create(subscriber -> mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0601Parser parser = (Protocal0601Parser) baseResult;
                LogUtil.d(TAG, "IPTV-TEST 0601 : " + baseResult);
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int status) {
                subscriber.onError(new Throwable("" + status));
            }
        }));
    }

    private Observable<Protocal0118Parser> getNetPorts(){
        // Same wrapping for the port status request, which is subscribed only in the branch where
        // IsModleCmdAlive(118) is true.
        return Observable.create(subscriber -> mRequestService.getNetPortStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0118Parser parser = (Protocal0118Parser) baseResult;
                LogUtil.d(TAG, "IPTV-TEST 0118 : " + baseResult);

                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int status) {
                subscriber.onError(new Throwable("" + status));
            }
        }));
    }

    @Override
    public void setIptv(Advance.IptvConfig iptvConfig) {
        LogUtils.d("set iptv:" + iptvConfig);
        mRequestService.SetIptvConfig(iptvConfig, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setResultOk();
            }

            @Override
            public void onFailure(int status) {
                LogUtil.d(TAG, "get iptv failed:" + status);
                view.setResultError(status);
            }
        });
    }
}
