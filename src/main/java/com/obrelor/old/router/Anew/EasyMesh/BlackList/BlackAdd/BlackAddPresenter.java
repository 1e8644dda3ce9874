/*
 * Builds the list of candidate devices for the router's block or allow list and reports it to the
 * view. Each load combines the online-host query with the current list, drops hosts whose MAC is
 * already listed and drops the phone running the app. The other methods read the existing black or
 * white list MACs, or submit chosen MACs and names, and forward each outcome to the same view.
 * Results from the Rx sources arrive through Subscribers, and results from the request service
 * arrive through completion listeners.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackAdd;

import android.os.Build;
import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BlackAddPresenter extends BaseModel implements BlackAddContract.IPresenter {

    /**
     * View that receives every success and failure callback; it is set once in the constructor.
     */
    private BlackAddContract.IView mView;
    /**
     * Rebuilt as a fresh list on every combine, so it only ever holds the most recent filtered
     * result.
     */
    private ArrayList<OlHostDev> hostInfos;

    public BlackAddPresenter(BlackAddContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void getHostList() {
        // combineLatest waits until both sources have emitted once, then reruns the combiner
        // whenever either source emits again, so the view can get getHostsSuccess more than once
        // per call.
        Observable.combineLatest(mergeRequestService.getOnlineHost(),
                        mergeRequestService.getBlackList(),
                        (protocal1005Parser, blackListParser) -> {
                            hostInfos = new ArrayList<>();
                            ArrayList<OlHostDev> olHostDevs;
                            // The online-host source can yield three parser shapes. Anything that
                            // is neither Protocal1005Parser nor Protocal1000Parser is cast to
                            // Protocal1001Parser, and a ClassCastException thrown here ends in
                            // onError.
                            if (protocal1005Parser instanceof Protocal1005Parser) {
                                olHostDevs = ((Protocal1005Parser) protocal1005Parser).olHostDevArray;
                            } else if (protocal1005Parser instanceof Protocal1000Parser) {
                                olHostDevs = ((Protocal1000Parser) protocal1005Parser).olHostDevArray;
                            } else {
                                olHostDevs = ((Protocal1001Parser) protocal1005Parser).allBaseInfoHosts;
                            }
                            // The keys are MACs whose case may differ from the host's. The loop
                            // below compares each key with equalsIgnoreCase instead of using
                            // containsKey, so host "AA:BB:CC:00:11:22" is still excluded by the
                            // key "aa:bb:cc:00:11:22".
                            Map<String, OlHostDev> blackHosts = blackListParser.blackListHash;
                            //过滤黑名单设备
                            for (OlHostDev olHostDev : olHostDevs) {
                                boolean isNeed = true;
                                for (Map.Entry<String, OlHostDev> entry : blackHosts.entrySet()) {
                                    if (olHostDev.mac.equalsIgnoreCase(entry.getKey())) {
                                        isNeed = false;
                                        break;
                                    }
                                }
                                // A host is kept only if no listed MAC matched and it is not this
                                // phone. An empty list therefore keeps every host except the
                                // phone.
                                if (isNeed && !isSelfPhone(olHostDev.ip, olHostDev.mac)) {
                                    hostInfos.add(olHostDev);
                                }
                            }
                            return hostInfos;
                        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<OlHostDev>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, e.toString());
                        mView.getHostsFailed(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(ArrayList<OlHostDev> olHostDevs) {
                        mView.getHostsSuccess(olHostDevs);
                    }
                });
    }

    /**
     * Same flow as getHostList, but it excludes MACs found in the white list's
     * whiteListLinkedHash. It reports through the same getHostsSuccess and getHostsFailed
     * callbacks, so the view cannot tell which variant produced the list.
     */
    public void getHostListWhite() {

        Observable.combineLatest(mergeRequestService.getOnlineHost(),
                        mergeRequestService.getWhiteList(),
                        (protocal1005Parser, blackListParser) -> {
                            hostInfos = new ArrayList<>();
                            ArrayList<OlHostDev> olHostDevs;
                            if (protocal1005Parser instanceof Protocal1005Parser) {
                                olHostDevs = ((Protocal1005Parser) protocal1005Parser).olHostDevArray;
                            } else if (protocal1005Parser instanceof Protocal1000Parser) {
                                olHostDevs = ((Protocal1000Parser) protocal1005Parser).olHostDevArray;
                            } else {
                                olHostDevs = ((Protocal1001Parser) protocal1005Parser).allBaseInfoHosts;
                            }
                            Map<String, OlHostDev> blackHosts = blackListParser.whiteListLinkedHash;
                            //过滤白名单设备
                            for (OlHostDev olHostDev : olHostDevs) {
                                boolean isNeed = true;
                                for (Map.Entry<String, OlHostDev> entry : blackHosts.entrySet()) {
                                    if (olHostDev.mac.equalsIgnoreCase(entry.getKey())) {
                                        isNeed = false;
                                        break;
                                    }
                                }
                                if (isNeed && !isSelfPhone(olHostDev.ip, olHostDev.mac)) {
                                    hostInfos.add(olHostDev);
                                }
                            }
                            return hostInfos;
                        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<OlHostDev>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, e.toString());
                        mView.getHostsFailed(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(ArrayList<OlHostDev> olHostDevs) {
                        mView.getHostsSuccess(olHostDevs);
                    }
                });
    }

    private boolean isSelfPhone(String olHostDevIp, String mac) {
        if (TextUtils.isEmpty(olHostDevIp)) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return olHostDevIp.equalsIgnoreCase(WifiClient.getPhoneWiFiIP(mContext)) && !olHostDevIp.equals("0.0.0.0");
            } else {
                return !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(Utils.getMacAddr());
            }
        }
    }

    @Override
    public void addBlack(List<String> macList, List<String> nameList) {
        LogUtil.d(TAG, "add black mac list size:" + macList.size());
        LogUtil.d(TAG, "add black name list size:" + macList.size());
        // Uses the callback-based request service, not the Rx one. The router's answer maps
        // straight onto addBlackSuccess or addBlackFailed with the router's error code.
        mRequestService.addMultiRubWitheList(macList, nameList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.addBlackSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.addBlackFailed(errCode);
            }
        });
    }

    @Override
    public void getBlackList() {
        // Only the MAC keys of the black list reach the view. A failure is reported through
        // getHostsFailed, the same callback used for host loading.
        mergeRequestService.getBlackList().subscribe(new Subscriber<Protocal0905Parser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.getHostsFailed(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(Protocal0905Parser protocal0905Parser) {
                ArrayList<String> macList = new ArrayList<>(protocal0905Parser.blackListHash.keySet());
                mView.getBlackHost(macList);
            }
        });
    }

    @Override
    public void getWhiteList() {
        mRequestService.getRubWitheList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The completion result is cast to the white-list parser. Its MAC keys go to
                // getBlackHost, the same callback the black list uses.
                Protocal0909Parser parser = (Protocal0909Parser) result;
                ArrayList<String> macList = new ArrayList<>(parser.witheListHash.keySet());
                mView.getBlackHost(macList);
            }

            @Override
            public void onFailure(int errCode) {
                mView.getHostsFailed(errCode);
            }
        });
    }

    @Override
    public void addWhite(List<String> macList, List<String> nameList) {
        // Reuses the black-list success and failure callbacks, so the view handles both list types
        // with one code path.
        mRequestService.addMultiWhiteList(macList, nameList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.addBlackSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.addBlackFailed(errCode);
            }
        });
    }

    @Override
    public void pause() {

    }

}
