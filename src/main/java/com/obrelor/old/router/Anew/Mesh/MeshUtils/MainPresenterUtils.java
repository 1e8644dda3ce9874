/*
 * Runs router discovery on the local network and automatic cloud binding of the logged-in account,
 * all through the shared request service from NetWorkUtils. autoBindNewRouter reads the router's
 * cloud-management state and bound account, then calls autoUpCloudAcount and autoUpAccount to
 * switch cloud management on if needed and bind the user name, re-sending on error code 19 every
 * intervalsTime ms. checkLocalNewRouter and getAllLocalRouter walk the routers held in
 * NetWorkUtils one at a time: they point the single local socket at each address, send a request,
 * and block their io thread on a volatile flag until a callback clears it. Each then queries the
 * gateway address, and routers that failed to answer are deleted from the shared map. Results
 * reach callers through the mainListener callback or an RxJava Subscriber; the shared state is the
 * retry counter, the skip list of serial numbers and the scan-in-progress flag kept in
 * NetWorkUtils.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUtils;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CommonRequestHandler;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterUtils {

    /**
     * Shared instance, created lazily by getInstence; being public, other code can also read or
     * replace it.
     */
    public static MainPresenterUtils mainPresenterUtils;

    /**
     * Creates the instance on the first call only, so the request service and NetWorkUtils
     * reference read by the constructor are those present at that moment.
     */
    public static MainPresenterUtils getInstence() {
        if (mainPresenterUtils == null) {
            mainPresenterUtils = new MainPresenterUtils();
        }
        return mainPresenterUtils;
    }

    /**
     * Subscription of the most recent scan started by getAllLocalRouter; it is replaced on each
     * new scan, and the getter lets callers unsubscribe from it.
     */
    private Subscription getAllLocalRouterSubscription;


    public Subscription getGetAllLocalRouterSubscription() {
        return getAllLocalRouterSubscription;
    }

    public IRequestService mRequestService;
    /**
     * Retry counter shared by the account query in autoBindNewRouter and the bind request in
     * autoUpAccount; each resets it to 1. A retry is scheduled only while it is at most 3 and is
     * incremented after each re-send, so from 1 the re-sends happen at counts 1, 2 and 3 and stop
     * once it reaches 4.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each re-send on error code 19.
     */
    private int intervalsTime = 3000;
    /**
     * Written only by the getCloudEnable callbacks; autoUpCloudAcount reads whatever value it
     * holds when it runs, false initially, so it may still hold a previous result if that response
     * has not arrived.
     */
    boolean isOpenCloudEnable = false;
    public NetWorkUtils mApp;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Serial numbers registered through addLocalRouter; a router whose sn is in this list is not
     * reported as new even when its guide_done is 0.
     */
    private List<String> localSnList;

    public MainPresenterUtils() {
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
        mApp = NetWorkUtils.getInstence();
        localSnList = new ArrayList<>();
    }

    /**
     * Wait flag for checkLocalNewRouter: set to true before each request and cleared by either
     * callback; volatile so the io thread polling it sees the write made on the callback's thread.
     */
    volatile boolean isGetLocalRouteListing = true;
    /**
     * Set when a router with guide_done 0 and an sn outside localSnList is found; it ends the walk
     * early and skips the gateway query.
     */
    boolean isFindNew = false;

    /**
     * Returns at once when no cloud account is logged in. Otherwise it sends the cloud-enable
     * query and the account query without waiting for either, so the later bind step sees
     * isOpenCloudEnable only if that response came first.
     */
    public void autoBindNewRouter() {
        LogUtil.i("Kami", "---------> autoBind, LoginAccount = " + Utils.isLoginCloudAccount());
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        sendNumber = 1;

        mRequestService.getCloudEnable(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0806Parser protocalParser = (Protocal0806Parser) baseResult;
                // Only a cloud_enable value of 1 counts as enabled; any other value, or a failure,
                // leaves the flag false.
                isOpenCloudEnable = protocalParser.cloud_enable == 1;
            }

            @Override
            public void onFailure(int errorCode) {
                isOpenCloudEnable = false;
            }
        });

        LogUtil.d(TAG, "获取设备云管状态");
        mRequestService.requestCloudAccount(new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0318Parser protocalParser = (Protocal0318Parser) baseResult;
                // An empty account from the router starts the bind; a non-empty one is only logged
                // and nothing else is sent.
                if (protocalParser.account.equals("")) {
                    LogUtil.d(TAG, "设备可绑定");
                    autoUpCloudAcount();
                } else {
                    LogUtil.d(TAG, "设备已被绑定：" + protocalParser.account);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Error 15 takes the same path as an empty account and goes on to bind. Error 19
                // is re-sent after intervalsTime while sendNumber allows; any other code ends the
                // flow.
                if (errorCode == 15) {
                    autoUpCloudAcount();
                } else if (errorCode == 19 && sendNumber <= 3) {
                    // The same listener is passed to the re-send, so a repeated failure comes back
                    // into this branch and counts against sendNumber.
                    LocalICompletionListener retry = this;
                    // The timer emits a single tick after the delay; the empty error handler drops
                    // any error from it.
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(tick -> {
                        mRequestService.requestCloudAccount(retry);
                        sendNumber++;
                    }, error -> {
                    });
                }
            }
        });
    }

    /**
     * Binds at once when cloud management is already on; otherwise it enables it first and then
     * binds whether enabling succeeded or failed.
     */
    private void autoUpCloudAcount() {
        if (isOpenCloudEnable) {
            autoUpAccount();
        } else {
            LogUtil.d(TAG, "开启云管");
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    autoUpAccount();
                }

                @Override
                public void onFailure(int errorCode) {
                    autoUpAccount();
                }
            });
        }
    }

    /**
     * Resets the retry counter and binds mApp's user name. On success it stores "0" in the
     * "shareaccount" preferences under the current mesh id, but only when that id is non-empty.
     * Error 21 ends with no action and 19 is re-sent as in autoBindNewRouter. The try only covers
     * sending the request, since the callbacks run later.
     */
    private void autoUpAccount() {
        sendNumber = 1;
        try {
            LogUtil.d(TAG, "绑定账号");
            mRequestService.requestUpdateCloudAccount(mApp.getUserName(),
                    new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            LogUtil.d("Kami", "-----> auto bind onSuccess");
                            if (!TextUtils.isEmpty(mApp.getBaseInfo().mesh_id)) {
                                SharedPreferencesUtils.saveSharedPrefrences("shareaccount",
                                        mApp.getBaseInfo().mesh_id, "0");
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.e(TAG, "auto bind fail = " + errorCode);
                            if (errorCode == 21) {
                            } else if (errorCode == 19 && sendNumber <= 3) {
                                LocalICompletionListener retry = this;
                                Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(tick -> {
                                    mRequestService.requestUpdateCloudAccount(mApp.getUserName(), retry);
                                    sendNumber++;
                                }, error -> {
                                });
                            }
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are appended as given, so duplicates may occur; lookups use contains, which compares
     * by equals.
     */
    public void addLocalRouter(String sn) {
        localSnList.add(sn);
    }

    /**
     * Result callback of a new-router check: needGuide is true together with the router info and a
     * display name when a new router is found, and false with two nulls otherwise.
     */
    public interface mainListener {
        void guidDone(boolean needGuide, Protocal0100Parser protocal0100Parser, String ssid);
    }

    /**
     * Wait flag for getAllLocalRouter, used like isGetLocalRouteListing: set before each router's
     * request chain and cleared on every end of that chain.
     */
    volatile boolean isCheckNovaListing = false;

    /**
     * 局域网内检查是否有新设备
     *
     * @param listener
     */
    public void checkLocalNewRouter(mainListener listener) {
        // The body runs on an io thread through subscribeOn, so the blocking waits below do not
        // hold up the caller's thread.
        Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(rx.Subscriber<? super Protocal0100Parser> subscriber) {
                // Reset on each run so an earlier find does not stop this walk.
                isFindNew = false;
                HashMap<String, RouterData> routerDatas = NetWorkUtils.getInstence().getRouterDatas();
                if (!routerDatas.isEmpty()) {
                    // The map is locked for the whole walk, and failed routers are only collected
                    // during it and passed to delRouter after the loop, so delRouter is not called
                    // while the iterator is in use.
                    synchronized (routerDatas) {
                        Set<Map.Entry<String, RouterData>> entrys = routerDatas.entrySet();
                        Iterator<Map.Entry<String, RouterData>> iterator = entrys.iterator();
                        List<RouterData> failedRouters = new ArrayList<>();
                        while (iterator.hasNext() && !isFindNew) {
                            Map.Entry<String, RouterData> entry = iterator.next();
                            RouterData localData = entry.getValue();
                            // The local socket targets one host at a time, so it is moved to this
                            // router's IP before the request; this is why routers are queried one
                            // after another.
                            SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip, getClass().getSimpleName());
                            // Set before sending so the wait loop below blocks until one of the
                            // callbacks clears it.
                            isGetLocalRouteListing = true;
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                                    LogUtil.d(TAG, "protocal0100Parser.sn = " + protocal0100Parser.sn
                                            + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                    //该处判断是不是easy mesh设备
                                    if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                        LogUtil.d(TAG, "check local new router");
                                        LogUtil.d(TAG, "udp 搜索到的easy mesh");
                                        // Marks the entry with deviceType 3, the same value
                                        // getAllLocalRouter gives easy mesh devices.
                                        localData.deviceType = 3;
                                    }
                                    // A router counts as new when guide_done is 0 and its sn is
                                    // not in the skip list; it is emitted, and isFindNew ends the
                                    // walk after this router.
                                    if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                        isFindNew = true;
                                        subscriber.onNext(protocal0100Parser);
                                    }
                                    isGetLocalRouteListing = false;
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    failedRouters.add(localData);
                                    isGetLocalRouteListing = false;
                                }
                            });
                            // Polls every 100 ms; an interrupt is printed and the loop goes on, so
                            // only a callback clearing the flag ends the wait.
                            while (isGetLocalRouteListing) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        for (RouterData failed : failedRouters) {
                            NetWorkUtils.getInstence().delRouter(failed);
                        }
                    }
                }
                // 未发现新设备时，再通过网关地址查询
                if (!isFindNew) {
                    // Runs only when no new router was found. The gateway is queried only when the
                    // map has no key equal to the gateway string returned by WifiClient.
                    String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    if (!routerDatas.containsKey(gayway)) {
                        SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                                LogUtil.d(TAG, "protocal0100Parser.sn = " + protocal0100Parser.sn
                                        + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                // Emitted without the guide_done or skip-list check; onNext below
                                // applies those checks.
                                subscriber.onNext(protocal0100Parser);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                // A null result makes onNext report that no guide is needed.
                                subscriber.onNext(null);
                            }
                        });
                    } else {
                        subscriber.onNext(null);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Protocal0100Parser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Protocal0100Parser t) {
                if (t == null) {
                    LogUtil.d(TAG, "protocal0100Parser == null");
                    listener.guidDone(false, null, null);
                    return;
                }
                // Repeats the new-router test because the gateway path emits without it. Mesh
                // devices take their name from the WLAN config and others from the basic Wi-Fi
                // info.
                if (t.guide_done == 0 && !localSnList.contains(t.sn)) {
                    if (Utils.isMeshDevices(t)) {
                        checkMeshNewRouter(t, listener);
                    } else {
                        checkOldNewRouter(t, listener);
                    }
                } else {
                    listener.guidDone(false, null, null);
                }
            }

        });
    }

    /**
     * Always reports needGuide true. The name is the SSID of the first WLAN entry; on failure, or
     * when there is no entry, it is the raw em_report_dev_model_format string, used without format
     * arguments.
     */
    public void checkMeshNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                String formatName = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);
                String name = formatName;
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                // With a null config or zero WLAN entries the default name is kept.
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    name = wlanCfgAll.getWlan(0).getSsid();
                }
                listener.guidDone(true, protocal0100Parser, name);
            }

            @Override
            public void onFailure(int errorCode) {
                String formatName = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);
                listener.guidDone(true, protocal0100Parser, formatName);
            }
        });
    }

    /**
     * Same contract as checkMeshNewRouter, but the name comes from the SSID of wifiDetail[0] in
     * the basic Wi-Fi reply, with the same default string on failure.
     */
    public void checkOldNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                String name = protocal0501Parser.wifiDetail[0].ssid;
                listener.guidDone(true, protocal0100Parser, name);
            }

            @Override
            public void onFailure(int errorCode) {
                String formatName = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);
                listener.guidDone(true, protocal0100Parser, formatName);
            }
        });
    }

    /**
     * Counts calls refused while a scan flag is set. For example, with the flag stuck on, calls
     * one to four return empty lists and raise blockNum to 4; the fourth clears the flag, so the
     * fifth call starts a scan.
     */
    int blockNum = 0;

    /**
     * The optional sn arguments filter the scan: sn[0] is a serial number and sn[1] a mesh id, and
     * a missing entry means no filter. Results go to the given subscriber; with a null subscriber
     * they are stored in NetWorkUtils, but only for an unfiltered scan.
     */
    public void getAllLocalRouter(rx.Subscriber subscriber, String... sn) {
        LogUtil.d(TAG, "搜索所有本地设备");
        LogUtil.d(TAG, "isGetAllLocalRouter = " + NetWorkUtils.getInstence().isGetAllLocalRouter() + " blockNum = " + blockNum);

        // While a scan is flagged as running, the caller gets an empty list at once instead of a
        // second scan sharing the same socket.
        if (NetWorkUtils.getInstence().isGetAllLocalRouter()) {
            LogUtil.d(TAG, "使用搜索缓存数据");
            if (subscriber != null)
                subscriber.onNext(new ArrayList<>());
            blockNum++;
            if (blockNum > 3)
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            return;
        }
        // Set before scanning; every end path of the scan below clears it again before emitting.
        NetWorkUtils.getInstence().setGetAllLocalRouter(true);
        blockNum = 0;
        String localSn = null;
        String localMeshId = null;
        if (sn != null) {
            for (String arg : sn) {
                LogUtil.d(TAG, "arg = " + arg);
            }
            localSn = sn.length > 0 ? sn[0] : null;
            localMeshId = sn.length > 1 ? sn[1] : null;
        }
        // Effectively final copies that the anonymous classes below can capture.
        String finalLocalSn = localSn;
        String finalLocalMeshId = localMeshId;
        getAllLocalRouterSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {
                // The host the socket points at before the scan; each end path resets the socket
                // to it so the scan does not leave the socket on another router.
                String nowHost = SocketManagerLocal.getInstance().getSocketHost();
                HashMap<String, RouterData> routerDatas = NetWorkUtils.getInstence().getRouterDatas();
                ArrayList<RouterData> routers = new ArrayList<>();
                if (!routerDatas.isEmpty()) {
                    Set<Map.Entry<String, RouterData>> entrys = routerDatas.entrySet();
                    Iterator<Map.Entry<String, RouterData>> iterator = entrys.iterator();
                    List<RouterData> failedRouters = new ArrayList<>();
                    while (iterator.hasNext()) {
                        LogUtil.i(TAG, "通过udp发现设备");
                        Map.Entry<String, RouterData> entry = iterator.next();
                        RouterData localData = entry.getValue();
                        // Routers that fail isRouterMatch are skipped without any request.
                        if (!isRouterMatch(localData, finalLocalSn, finalLocalMeshId))
                            continue;
                        isCheckNovaListing = true;
                        SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip, getClass().getSimpleName());
                        // Read after the reset, so it describes this router's connection. With an
                        // old socket only routers whose firm passes isStnDevice are added to the
                        // result; with a new one every router is added.
                        boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                Protocal0100Parser protocalParser = (Protocal0100Parser) baseResult;
                                localData.guideDone = protocalParser.guide_done;

                                //该处判断是不是easy mesh设备
                                if (EMUtils.isEasyMesh(protocalParser)) {
                                    LogUtil.d(TAG, "udp 搜索到的easy mesh");
                                    localData.deviceType = 3;
                                    // Gives easy mesh devices without a mesh id a fixed id, so
                                    // setMesh and the selected check below have a value.
                                    if (TextUtils.isEmpty(protocalParser.mesh_id)) {
                                        protocalParser.mesh_id = "easy_mesh_id";
                                    }
                                    // && binds tighter than ||, so the router is selected when its
                                    // sn equals the current base info sn, or when its mesh id is
                                    // non-empty and equals the current mesh id; for example sn "B"
                                    // with mesh id "M" is selected when the current mesh id is
                                    // "M".
                                    localData.setFirm(protocalParser.model).setOnline(true)
                                            .setSoftVersion(protocalParser.soft_ver)
                                            .setSelected(protocalParser.sn.equals(mApp.getBaseInfo().sn)
                                                    || !TextUtils.isEmpty(protocalParser.mesh_id)
                                                    && protocalParser.mesh_id.equals(mApp.getBaseInfo().mesh_id))
                                            .setSn(protocalParser.sn).setMesh(protocalParser.mesh_id).setLocal(true);

                                    mRequestService.getWifiBasic(new LocalICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                                            // A null reply gives an empty SSID instead of reading
                                            // wifiDetail.
                                            String name = protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid;
                                            localData.setSsid(name);

                                            if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                routers.add(localData);
                                            } else if (!isOldSocket) {
                                                routers.add(localData);
                                            }
                                            // Cleared after the add, so the walk does not move on
                                            // before this router is in the list.
                                            isCheckNovaListing = false;
                                        }

                                        @Override
                                        public void onFailure(int errorCode) {
                                            isCheckNovaListing = false;
                                            localData.setSsid("");
                                            if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                routers.add(localData);
                                            } else if (!isOldSocket) {
                                                routers.add(localData);
                                            }
                                        }
                                    });
                                    // Easy mesh devices end here, skipping the Go/WLAN step and
                                    // the mesh password check below.
                                    return;
                                }
                                // Go devices get deviceType 2 and a fixed mesh id when none is
                                // reported. Their SSID request is not waited for, since the wait
                                // flag is cleared by the password-state callbacks, so the SSID may
                                // be set after the router was added.
                                if (Utils.isGoDevice(protocalParser)) {
                                    localData.deviceType = 2;
                                    if (TextUtils.isEmpty(protocalParser.mesh_id)) {
                                        protocalParser.mesh_id = "meshIdG0";
                                    }
                                    mRequestService.GetWlanCfg(new ICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                                            Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                                            if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                                                String name = wlanCfgAll.getWlan(0).getSsid();
                                                localData.setSsid(name);
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errorCode) {
                                        }
                                    });
                                } else {
                                    localData.deviceType = 1;
                                }
                                // A password state other than 2 adds the router at once. State 2
                                // needs a logged-in user name and a successful
                                // requestMeshLoginRouter with the login user and an empty second
                                // argument; otherwise the router is left out of the result.
                                mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult baseResult) {
                                        Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                                        mApp.setPwdIsNone(protocal2400Parser.sta);
                                        if (protocal2400Parser.sta != 2) {
                                            if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                routers.add(localData);
                                            } else if (!isOldSocket) {
                                                routers.add(localData);
                                            }
                                            isCheckNovaListing = false;
                                            return;
                                        }
                                        if (TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName())) {
                                            isCheckNovaListing = false;
                                            return;
                                        }
                                        CommonRequestHandler.requestMeshLoginRouter(LocalDataUtils.getLoginUser(), "",
                                                new LocalICompletionListener() {
                                                    @Override
                                                    public void onSuccess(BaseResult baseResult) {
                                                        LogUtil.i(TAG, "add localData sn=" + localData.getSn());
                                                        if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                            routers.add(localData);
                                                        } else if (!isOldSocket) {
                                                            routers.add(localData);
                                                        }
                                                        isCheckNovaListing = false;
                                                    }

                                                    @Override
                                                    public void onFailure(int errorCode) {
                                                        isCheckNovaListing = false;
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        // A failed password-state request marks the router for
                                        // deletion, like a failed basic-info request.
                                        failedRouters.add(localData);
                                        isCheckNovaListing = false;
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                failedRouters.add(localData);
                                isCheckNovaListing = false;
                            }
                        });
                        // Blocks this io thread until the current router's request chain clears
                        // the flag.
                        while (isCheckNovaListing) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (RouterData failed : failedRouters) {
                        NetWorkUtils.getInstence().delRouter(failed);
                    }
                }
                // Unlike checkLocalNewRouter, the gateway is queried after every walk, but only
                // when the map has no entry under the gateway string.
                String oldHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());

                LogUtil.i(TAG, "通过网关发现设备");
                LogUtil.i(TAG, "getGayway Host=" + oldHost);
                if (!NetWorkUtils.getInstence().getRouterDatas().containsKey(oldHost)) {
                    SocketManagerLocal.getInstance().resetSocket(oldHost, getClass().getSimpleName());
                    boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            Protocal0100Parser protocalParser = (Protocal0100Parser) baseResult;
                            // A fresh entry for the gateway, addressed at the gateway host with
                            // port 9011. With a null reply it keeps its defaults and goes down the
                            // basic Wi-Fi branch.
                            RouterData data = new RouterData();
                            if (protocalParser != null) {
                                data.setFirm(protocalParser.model).setOnline(true).
                                        setSoftVersion(protocalParser.soft_ver)
                                        .setSelected(protocalParser.sn.equals(mApp.getBaseInfo().sn)
                                                || !TextUtils.isEmpty(protocalParser.mesh_id)
                                                && protocalParser.mesh_id.equals(mApp.getBaseInfo().mesh_id))
                                        .setSn(protocalParser.sn)
                                        .setLocal(true);
                                data.setAddr(new CmdWhereRouteAResult(oldHost, 9011));
                                String meshId = protocalParser.mesh_id;
                                // A fixed mesh id is set by device kind only when the router
                                // reports none. With a mesh id, only a Go device gets a type (2).
                                if (TextUtils.isEmpty(meshId)) {
                                    if (EMUtils.isEasyMesh(protocalParser)) {
                                        data.deviceType = 3;
                                        meshId = "easy_mesh_id";
                                    } else if (Utils.isGoDevice(protocalParser)) {
                                        data.deviceType = 2;
                                        meshId = "meshIdG0";
                                    } else if (Utils.isMeshDevices(protocalParser)) {
                                        data.deviceType = 1;
                                        meshId = "meshId";
                                    } else {
                                        data.deviceType = 0;
                                    }
                                } else if (!EMUtils.isEasyMesh(protocalParser) && Utils.isGoDevice(protocalParser)) {
                                    data.deviceType = 2;
                                }
                                data.setMesh(meshId);
                                data.guideDone = protocalParser.guide_done;
                            }
                            // Type 2 routers take their SSID from the WLAN config and are added
                            // whether that request succeeds or fails; the others use the basic
                            // Wi-Fi info and are added only on its success.
                            if (data.deviceType == 2) {
                                mRequestService.GetWlanCfg(new ICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult baseResult) {
                                        Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                                        Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                                        if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                                            String name = wlanCfgAll.getWlan(0).getSsid();
                                            data.setSsid(name);
                                        }
                                        if (isOldSocket && Utils.isStnDevice(data.getFirm())) {
                                            routers.add(data);
                                        } else if (!isOldSocket) {
                                            routers.add(data);
                                        }
                                        // Each end path does the same three steps in this order:
                                        // restore the original host, clear the scan flag, then
                                        // emit the list.
                                        SocketManagerLocal.getInstance().
                                                resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(routers);
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        if (isOldSocket && Utils.isStnDevice(data.getFirm())) {
                                            routers.add(data);
                                        } else if (!isOldSocket) {
                                            routers.add(data);
                                        }
                                        SocketManagerLocal.getInstance().
                                                resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(routers);
                                    }
                                });
                            } else {
                                mRequestService.getWifiBasic(new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult baseResult) {
                                        Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                                        String name = protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid;
                                        data.setSsid(name);

                                        if (isOldSocket && Utils.isStnDevice(data.getFirm())) {
                                            routers.add(data);
                                        } else if (!isOldSocket) {
                                            routers.add(data);
                                        }
                                        SocketManagerLocal.getInstance().
                                                resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(routers);
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        SocketManagerLocal.getInstance().
                                                resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(routers);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                            subscriber.onNext(routers);
                        }
                    });
                } else {
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                    subscriber.onNext(routers);
                }
            }

        }).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routers) {
                if (sn == null || sn.length < 1) {
                    NetWorkUtils.getInstence().setLocalRouters(routers);
                }
            }
        } : subscriber);
    }

    /**
     * An empty sn matches every router. Otherwise the router matches by equal sn, or by a
     * non-empty meshId equal to its mesh; for example sn "A" with mesh id "M" matches a router
     * with sn "B" and mesh "M", but not one with mesh "N".
     */
    public boolean isRouterMatch(RouterData data, String sn, String meshId) {
        if (TextUtils.isEmpty(sn) || sn.equals(data.getSn())) {
            return true;
        }
        if (!TextUtils.isEmpty(meshId) && meshId.equals(data.getMesh())) {
            return true;
        }
        return false;
    }
}
