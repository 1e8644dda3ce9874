/*
 * Discovers routers on the local network and binds the current router to the logged-in cloud
 * account, through the request service taken from NetWorkUtils and one lazily created shared
 * instance. Cloud binding reads the router's cloud-enable state and bound account, turns cloud
 * management on when needed, then uploads the user name, and retries on a connecting-server error.
 * checkLocalNewRouter and getAllLocalRouter both run on an RxJava io thread and walk a snapshot of
 * the routers found by UDP. Requests take no address, so each probe first points
 * SocketManagerLocal at a device with resetSocket and then blocks on a volatile flag until that
 * probe's callbacks finish. Each then probes the Wi-Fi gateway when UDP has not already listed it.
 * Results reach callers through mainListener.guidDone or through an Rx Subscriber that receives a
 * list of RouterData.
 */
package com.obrelor.router.network.net.util;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CommonRequestHandler;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.ErrorCode;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds state that lasts across calls: retry counters, the cloud-enable flag, known serial numbers
 * and the polling flags that make the discovery loops wait for each probe in turn.
 */
public class MainPresenterUtils {

    /**
     * Read once, when the instance is built; every request in this class goes through it.
     */
    public IRequestService mRequestService = NetWorkUtils.getInstence().getmRequestManager();

    /**
     * The single instance handed out by getInstence.
     */
    public static MainPresenterUtils mainPresenterUtils;

    /**
     * The autoBindNewRouter and autoUpAccount retry loops share this counter, and each of them
     * resets it to 1 when it starts.
     */
    private int sendNumber = 1; // 重试次数，最多重试3次
    /**
     * Delay in milliseconds before each retry, so 3000 ms between attempts.
     */
    private int intervalsTime = 3 * 1000;

    /**
     * Cached cloud-enable result from getCloudEnable; autoUpCloudAcount reads it to decide whether
     * setCloudEnable must run first.
     */
    boolean isOpenCloudEnable = false;
    public Application mApp = NetWorkUtils.getInstence().getMain();

    protected final String TAG = getClass().getSimpleName();

    /**
     * Serial numbers of devices the app already knows about; a device whose sn is in this list is
     * never reported as new. Duplicates are kept.
     */
    private List<String> localSnList = new ArrayList<>();


    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static MainPresenterUtils getInstence() {
        if (mainPresenterUtils == null) {
            mainPresenterUtils = new MainPresenterUtils();
        }
        return mainPresenterUtils;
    }

    /**
     * Does nothing unless a cloud account is logged in. Otherwise it sends two requests without
     * waiting for either: one refreshes isOpenCloudEnable, the other asks for the router's bound
     * account. An empty account, or the cloud-manage-disabled error, leads to autoUpCloudAcount; a
     * non-empty account means the router is already bound, and no further request is sent.
     */
    public void autoBindNewRouter() {
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        // Restarts the retry count for the requestCloudAccount retries below.
        sendNumber = 1;
        // Only updates the flag. A failure counts as disabled, so autoUpCloudAcount will try to
        // enable cloud management.
        mRequestService.getCloudEnable(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0806Parser protocal0806Parser = (Protocal0806Parser) result;
                isOpenCloudEnable = protocal0806Parser.cloud_enable == 1;

            }

            @Override
            public void onFailure(int errorpt) {
                isOpenCloudEnable = false;
            }
        });
        LogUtil.d(TAG, "获取设备云管状态");
        // This callback may run before or after the getCloudEnable one, since nothing orders them;
        // autoUpCloudAcount uses whatever isOpenCloudEnable holds at that moment.
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0318Parser protocal0318Parser = (Protocal0318Parser) result;
                // An empty string means no account is bound yet, so the router can take the
                // current user.
                if (protocal0318Parser.account.equals("")) {
                    LogUtil.d(TAG, "设备可绑定");
                    autoUpCloudAcount();
                } else {
                    LogUtil.d(TAG, "设备已被绑定：" + protocal0318Parser.account);
                }
            }

            @Override
            public void onFailure(int errorpt) {
                // Cloud management being off is treated as bindable, because autoUpCloudAcount
                // turns it on before binding.
                if (errorpt == ErrorCode.ERR_CLOUD_MANAGE_DISABLE) {
                    autoUpCloudAcount();
                } else if (errorpt == ErrorCode.ERR_CLOUD_CONNECTING_SVR) {
                    // Trace: the first failure sees sendNumber 1, so it waits 3 s, re-sends and
                    // raises it to 2. The next failures re-send at 2 and 3. At 4 the chain stops,
                    // which gives at most three retries after the first try. Other error codes are
                    // not retried.
                    if (sendNumber <= 3) {
                        // The same listener object is reused for the retry, so a retried failure
                        // comes back into this method and checks the counter again.
                        LocalICompletionListener retryListener = this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                .subscribe(aLong -> {
                                    mRequestService.requestCloudAccount(retryListener);
                                    sendNumber++;
                                }, throwable -> {

                                });
                    }
                }
            }

        });
    }

    /**
     * Binds directly when cloud management is known to be on. Otherwise it first sends
     * setCloudEnable(1) and then binds whether that call succeeds or fails.
     */
    private void autoUpCloudAcount() {
        if (isOpenCloudEnable) {
            autoUpAccount();
        } else {
            LogUtil.d(TAG, "开启云管");
            // Both outcomes go on to autoUpAccount, so an enable failure does not stop the bind
            // attempt.
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    autoUpAccount();
                }

                @Override
                public void onFailure(int errorpt) {
                    autoUpAccount();
                }
            });
        }
    }

    /**
     * Uploads the current user name as the router's cloud account. It retries up to three times, 3
     * s apart, and only on the connecting-server error; the counter works as in autoBindNewRouter.
     */
    private void autoUpAccount() {
        // Resets the counter that the autoBindNewRouter retries also use.
        sendNumber = 1;
        try {
            LogUtil.d(TAG, "绑定账号");
            mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.e(TAG, "auto bind onSuccess");
                    // The preference write happens only when the router reports a non-empty
                    // mesh_id; it passes "shareaccount", that mesh_id and "0" to
                    // saveSharedPrefrences.
                    if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id))
                        SharedPreferencesUtils.saveSharedPrefrences("shareaccount", NetWorkUtils.getInstence().getBaseInfo().mesh_id, "0");
                }

                @Override
                public void onFailure(int errorpt) {
                    LogUtil.e(TAG, "auto bind fail = " + errorpt);
                    // Any other error code ends the bind attempt with nothing but the log line
                    // above.
                    if (errorpt == ErrorCode.ERR_CLOUD_CONNECTING_SVR) {
                        if (sendNumber <= 3) {
                            LocalICompletionListener retryListener = this;
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                    .subscribe(aLong -> {
                                        mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), retryListener);
                                        sendNumber++;
                                    }, throwable -> {

                                    });
                        }
                    }
                }

            });

        } catch (NullPointerException e) {
            // Covers only a NullPointerException thrown while the request is being built and sent.
            // Exceptions inside the callbacks run later and are outside this try.
            e.printStackTrace();
        }
    }


    /**
     * 记录本地已知设备的sn
     *
     * @param sn
     */
    public void addLocalRouter(String sn) {
        // Adds the serial number as given; a later checkLocalNewRouter will skip a device that
        // reports it.
        localSnList.add(sn);
    }

    /**
     * 检查本地设备，提供给外层判断是否还有新设备的接口
     */
    volatile boolean isGetLocalRouteListing = true;
    /**
     * isFindNew is set once a new device is emitted; it ends the UDP loop and skips the gateway
     * probe. The volatile flag above is set before each probe and cleared by either callback, and
     * the loop below sleeps on it.
     */
    boolean isFindNew = false;

    /**
     * Looks for a router whose setup guide is not done (guide_done 0) and whose serial is not in
     * localSnList. UDP-found routers are checked first, one at a time, and the loop stops at the
     * first match. When none matches, the gateway is probed unless UDP already listed it. The
     * listener always gets a single guidDone call: false with nulls when nothing is found,
     * otherwise true with the parser and an SSID from checkMeshNewRouter or checkOldNewRouter.
     */
    public void checkLocalNewRouter(mainListener listener) {
        Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {
                // Cleared on each subscription, because the field is shared across calls of this
                // method.
                isFindNew = false;
                // Routers found by UDP, keyed by the same string that is later compared with the
                // gateway address.
                HashMap<String, RouterData> udpDatum = NetWorkUtils.getInstence().getRouterDatas();
                if (!udpDatum.isEmpty()) {
                    // The map's monitor is held through the whole probing loop, including the
                    // sleeps, so other code that synchronizes on this map waits until every probe
                    // has finished.
                    synchronized (udpDatum) {
                        // Iterates over a copy of the entries, so delRouter in the failure
                        // callback can remove entries without disturbing this iteration.
                        Iterator<Map.Entry<String, RouterData>> iterator =
                                new ArrayList<>(udpDatum.entrySet()).iterator();
                        // Stops at the first new device, so at most one device from this loop is
                        // emitted.
                        while (iterator.hasNext() && !isFindNew) {
                            Map.Entry<String, RouterData> next = iterator.next();
                            RouterData localData = next.getValue();
                            // Points the shared local socket at this device, because the request
                            // that follows has no address of its own.
                            SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip, getClass().getSimpleName());
                            // Must be set before the request is sent, since either callback may
                            // clear it before the wait loop starts.
                            isGetLocalRouteListing = true;
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                    LogUtil.d(TAG, "protocal0100Parser.sn = " + protocal0100Parser.sn + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                    // Marks the UDP entry as easy mesh; this happens even when the
                                    // device turns out not to be new.
                                    if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                        LogUtil.d(TAG, "check local new router");
                                        LogUtil.d(TAG, "udp 搜索到的easy mesh");
                                        localData.deviceType = RouterData.DEV_TYPE_EASY_MESH;
                                    }
                                    // Example: guide_done 0 with sn "X" not in localSnList emits
                                    // the parser and ends the loop; guide_done 1, or an sn already
                                    // added, only clears the flag and the next device is probed.
                                    if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                        isFindNew = true;
                                        subscriber.onNext(protocal0100Parser);
                                    }
                                    // Releases the wait loop below so the next device can be
                                    // probed.
                                    isGetLocalRouteListing = false;
                                }

                                @Override
                                public void onFailure(int errorpt) {
                                    //过滤异常错误，udp 已经得到过返回，但是socket请求返回错误，认为设备已经下线，删除该设备的udp数据。
                                    NetWorkUtils.getInstence().delRouter(localData);
                                    // A failed probe removes the device from the UDP data and
                                    // still releases the wait.
                                    isGetLocalRouteListing = false;
                                }
                            });

                            // Blocks this io thread in 100 ms steps until a callback clears the
                            // flag. There is no timeout, so the loop goes on only when the request
                            // service calls back.
                            while (isGetLocalRouteListing) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // 未发现新设备时，再通过网关socket检查一次
                if (!isFindNew) {
                    // The gateway address is checked against the UDP keys; if UDP already listed
                    // it, the gateway was probed in the loop above.
                    String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    //网关未被udp发现时，直接探测其设备状态
                    if (!udpDatum.containsKey(gayway)) {
                        // The gateway result is emitted without checking guide_done or the serial;
                        // the subscriber below applies that filter.
                        SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                LogUtil.d(TAG, "protocal0100Parser.sn = " + protocal0100Parser.sn + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                // Emits even a device that is not new; onNext decides.
                                subscriber.onNext(protocal0100Parser);
                            }

                            @Override
                            public void onFailure(int errorpt) {
                                // null tells the subscriber that nothing was found, which becomes
                                // guidDone(false, null, null).
                                subscriber.onNext(null);
                            }

                        });
                    } else {
                        // UDP already covered the gateway, so the result is "nothing new".
                        subscriber.onNext(null);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Protocal0100Parser>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Protocal0100Parser protocal0100Parser) {

                        // Without observeOn, this runs on whichever thread calls onNext, which is
                        // the thread of the request callback that emitted.
                        if (protocal0100Parser == null) {
                            LogUtil.d(TAG, "protocal0100Parser == null");
                            listener.guidDone(false, null, null);
                            return;
                        }
                        // Repeats the new-device test because the gateway path emits without it. A
                        // UDP result reaching here has already passed it.
                        if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                            // Mesh devices report their SSID through the WLAN config request;
                            // other devices use the Wi-Fi basic request.
                            if (Utils.isMeshDevices(protocal0100Parser)) {
                                checkMeshNewRouter(protocal0100Parser, listener);
                            } else {
                                checkOldNewRouter(protocal0100Parser, listener);
                            }

                        } else {
                            listener.guidDone(false, null, null);
                        }
                    }

                });

    }

    /**
     * 检测是不是mesh新设备
     *
     * @param protocal0100Parser
     */
    public void checkMeshNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        // Always reports the device as new. The SSID is the first WLAN entry's SSID, or the
        // email_upper_tip_header string resource when the config is missing, has no entries or the
        // request fails.
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The default stays in place when wlanCfgAll is null or has no WLAN entries.
                String ssid = mApp.getString(R.string.email_upper_tip_header);
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    Wlan.WlanCfg wlan = wlanCfgAll.getWlan(0);
                    ssid = wlan.getSsid();
                }
                // The parser passed in is handed back unchanged with the chosen SSID.
                listener.guidDone(true, protocal0100Parser, ssid);
            }

            @Override
            public void onFailure(int errorpt) {
                // A request failure still completes the check, using the default SSID.
                String ssid = mApp.getString(R.string.email_upper_tip_header);
                listener.guidDone(true, protocal0100Parser, ssid);
            }
        });
    }

    /**
     * 老设备新设备检测
     */
    public void checkOldNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        // Works like checkMeshNewRouter but takes the SSID from the first wifiDetail entry of the
        // Wi-Fi basic response; a failure falls back to the email_upper_tip_header resource.
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                // Only index 0 is read, so the first Wi-Fi entry gives the SSID.
                String ssid = protocal0501Parser.wifiDetail[0].ssid;
                listener.guidDone(true, protocal0100Parser, ssid);
            }

            @Override
            public void onFailure(int errorpt) {
                String ssid = mApp.getString(R.string.email_upper_tip_header);
                listener.guidDone(true, protocal0100Parser, ssid);
            }
        });
    }

    /**
     * Wait flag for the getAllLocalRouter probing loop. It is set before each probe and cleared by
     * the callback that ends that probe's own chain of requests.
     */
    volatile boolean isCheckNovaListing = false;
    /**
     * Counts calls that got cached results while the search flag was set; getAllLocalRouter resets
     * it when a real search starts.
     */
    int blockNum = 0;

    /**
     * 获取当前网络的所有设备,过滤其他无关设备数据
     *
     * @param subscriber
     */
    public void getAllLocalRouter(Subscriber subscriber, String... args) {
        // Builds the list of local routers. UDP-found devices are checked one by one, and the
        // gateway is probed when UDP did not list it. The finished list is sent once to
        // subscriber, which gets it on the main thread. With a null subscriber, a built-in one
        // stores the list through setLocalRouters, but only when no args are given.
        LogUtil.d(TAG, "搜索所有本地设备");
        LogUtil.d(TAG, "isGetAllLocalRouter = " + NetWorkUtils.getInstence().isGetAllLocalRouter() + " blockNum = " + blockNum);
        // While a search is flagged as running, callers get the cached local routers instead of
        // starting another one.
        if (NetWorkUtils.getInstence().isGetAllLocalRouter()) {
            LogUtil.d(TAG, "使用搜索缓存数据");
            if (subscriber != null) {
                subscriber.onNext(NetWorkUtils.getInstence().getLocalRouters());
            }
            // Trace: with the flag set, calls 1 to 3 return the cache and raise blockNum to 3.
            // Call 4 makes it 4, which is above 3, so the flag is cleared and call 5 runs a fresh
            // search.
            blockNum++;
            if (blockNum > 3) {
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            }
            return;
        }
        // Set before the search starts; every path that ends the search by emitting clears it
        // again.
        NetWorkUtils.getInstence().setGetAllLocalRouter(true);
        blockNum = 0;
        // Each argument is logged, and the first two are read into sn and mesh. The only other use
        // of args is the check in the default subscriber, which skips setLocalRouters when any
        // argument is given.
        if (args != null) {
            for (String arg : args) {
                LogUtil.d(TAG, "arg = " + arg);
            }
            String sn = "", mesh = "";
            if (args.length > 0) {
                sn = args[0];
            }
            if (args.length > 1) {
                mesh = args[1];
            }
        }
        // Inside call, subscriber is the Rx parameter of OnSubscribe, which hides the method
        // argument of the same name; onNext here sends the list downstream.
        Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {

            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {
                // Filled from request callbacks during both phases and emitted once, at the end of
                // the gateway phase.
                ArrayList<RouterData> mFindList = new ArrayList<>();
                // The socket's current host, saved so every path that ends the gateway phase can
                // point the socket back at it.
                String nowHost = SocketManagerLocal.getInstance().getSocketHost();
                // Routers found by UDP, keyed by the same string that is later compared with the
                // gateway address.
                HashMap<String, RouterData> udpDatum = NetWorkUtils.getInstence().getRouterDatas();
                if (!udpDatum.isEmpty()) {
                    LogUtil.i(TAG, "udp发现设备：" + "udpDatum：" + GsonUtils.toJson(udpDatum));
                    // Walks a copy of the entries, so delRouter calls made from the callbacks do
                    // not affect this iteration.
                    for (Map.Entry<String, RouterData> next : new ArrayList<>(udpDatum.entrySet())) {
                        RouterData localData = next.getValue();
                        // Set before the branch; only the probing branch waits on it.
                        isCheckNovaListing = true;
                        // A device that supports MQTT and whose firm passes isStnDevice is added
                        // without any socket probe.
                        if (localData.isMqttSupport() && Utils.isStnDevice(localData.getFirm())) {  //1、支持mqtt的云设备直接加入;
                            mFindList.add(localData);
                        } else {
                            // Points the shared socket at this device before probing it.
                            SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip, getClass().getSimpleName());
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                    // Keeps the firm already known from UDP when the device
                                    // reports an empty model.
                                    if (!TextUtils.isEmpty(protocal0100Parser.model)) {
                                        localData.setFirm(protocal0100Parser.model);
                                    }
                                    // Selected is true when the serial matches the current
                                    // router's sn, or when both report the same non-empty mesh_id.
                                    // For example, a different sn with equal non-empty mesh_ids
                                    // still counts as selected.
                                    localData.setOnline(true)
                                            .setSoftVersion(protocal0100Parser.soft_ver)
                                            .setSelected(protocal0100Parser.sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn)
                                                    || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id)))
                                            .setSn(protocal0100Parser.sn)
                                            .setMesh(protocal0100Parser.mesh_id)
                                            .setLocal(true);
                                    // Copied over so callers can tell devices that have finished
                                    // setup from those that have not.
                                    localData.guideDone = protocal0100Parser.guide_done;
                                    //2、过滤a23型号的nova类设备
                                    if (!StringUtils.isTrimEmpty(protocal0100Parser.model) && protocal0100Parser.model.toLowerCase().startsWith("a23")) {
                                        // Devices whose model starts with "a23", in any letter
                                        // case, are removed from the UDP data and left out of the
                                        // list.
                                        NetWorkUtils.getInstence().delRouter(localData);
                                        isCheckNovaListing = false;
                                        return;
                                    }
                                    // Easy mesh devices need only the Wi-Fi basic request. The
                                    // return further down keeps them out of the Go and mesh
                                    // handling below.
                                    if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                        LogUtil.d(TAG, "udp 搜索到的easy mesh");
                                        localData.deviceType = RouterData.DEV_TYPE_EASY_MESH;
                                        // The placeholder is written to the parser object only
                                        // when the device reports no mesh_id.
                                        if (TextUtils.isEmpty(protocal0100Parser.mesh_id)) {
                                            protocal0100Parser.mesh_id = "easy_mesh_id";
                                        }
                                        // The wait flag is cleared only in this request's
                                        // callbacks, so the loop waits until the SSID step is
                                        // done.
                                        mRequestService.getWifiBasic(new LocalICompletionListener() {
                                            @Override
                                            public void onSuccess(BaseResult result) {
                                                // Cleared first, so the wait loop can go on as soon
                                                // as this callback finishes.
                                                isCheckNovaListing = false;
                                                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                                                // A null result gives an empty SSID; otherwise the
                                                // first wifiDetail entry's SSID is used.
                                                String ssid = protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid;
                                                localData.setSsid(ssid);
                                                // Inclusion rule used throughout: a device is added
                                                // unless the socket is an old one and its firm fails
                                                // isStnDevice.
                                                boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                                if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                    mFindList.add(localData);
                                                } else if (!isOldSocket) {
                                                    mFindList.add(localData);
                                                }
                                            }

                                            @Override
                                            public void onFailure(int errorpt) {
                                                isCheckNovaListing = false;
                                                localData.setSsid("");
                                                boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                                if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                    mFindList.add(localData);
                                                } else if (!isOldSocket) {
                                                    mFindList.add(localData);
                                                }
                                            }
                                        });
                                        // Ends the easy mesh branch; clearing the wait flag is
                                        // left to the Wi-Fi basic callbacks above.
                                        return;
                                    }

                                    // Go devices are typed G0, and their SSID is fetched from the
                                    // WLAN config; every other device that gets here is typed as
                                    // plain mesh.
                                    if (Utils.isGoDevice(protocal0100Parser)) {
                                        localData.deviceType = RouterData.DEV_TYPE_G0;
                                        if (TextUtils.isEmpty(protocal0100Parser.mesh_id)) {
                                            protocal0100Parser.mesh_id = "meshIdG0";
                                        }
                                        // Nobody waits for this request and it does not touch the
                                        // wait flag. The SSID is set on localData whenever the
                                        // response comes, possibly after the device is already in
                                        // the list.
                                        mRequestService.GetWlanCfg(new ICompletionListener() {
                                            @Override
                                            public void onSuccess(BaseResult result) {
                                                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                                                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                                                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                                                    Wlan.WlanCfg wlan = wlanCfgAll.getWlan(0);
                                                    String ssid = wlan.getSsid();
                                                    localData.setSsid(ssid);
                                                }
                                            }

                                            @Override
                                            public void onFailure(int errorpt) {

                                            }
                                        });
                                    } else {
                                        // Devices that are neither easy mesh nor Go are typed mesh
                                        // and get their SSID from no request here.
                                        localData.deviceType = RouterData.DEV_TYPE_MESH;
                                    }


                                    // Runs for Go and mesh devices alike and decides whether the
                                    // device is added. Its callbacks release the wait loop.
                                    mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult result) {
                                            // Released before a possible login request, so with
                                            // status 2 the loop goes on without waiting for the
                                            // login result.
                                            isCheckNovaListing = false;
                                            Protocal2400Parser protocal2400Parser = (Protocal2400Parser) result;
                                            // The status is stored globally each time, so after
                                            // the loop it holds the value from the last device
                                            // probed.
                                            NetWorkUtils.getInstence().setPwdIsNone(protocal2400Parser.sta);
                                            // Any status other than 2 adds the device at once
                                            // under the inclusion rule. Status 2 needs a mesh
                                            // login first.
                                            if (protocal2400Parser.sta != 2) {
                                                boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                                if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                    mFindList.add(localData);
                                                } else if (!isOldSocket) {
                                                    mFindList.add(localData);
                                                }
                                            } else {
                                                String userName = NetWorkUtils.getInstence().getUserName();
                                                // With no logged-in user, a device with status 2 is
                                                // neither added nor removed.
                                                if (LocalDataUtils.getLoginUser() != null) {
                                                    // A successful login adds the device under the
                                                    // inclusion rule; a failed one removes it from the
                                                    // UDP data.
                                                    CommonRequestHandler.requestMeshLoginRouter(LocalDataUtils.getLoginUser(), "", new LocalICompletionListener() {
                                                        @Override
                                                        public void onSuccess(BaseResult result) {
                                                            LogUtil.i(TAG, "add localData sn=" + localData.getSn());
                                                            boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                                            if (isOldSocket && Utils.isStnDevice(localData.getFirm())) {
                                                                mFindList.add(localData);
                                                            } else if (!isOldSocket) {
                                                                mFindList.add(localData);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(int errorpt) {
                                                            // Removes the device from the UDP data so later
                                                            // searches do not list it.
                                                            NetWorkUtils.getInstence().delRouter(localData);
                                                        }

                                                    });
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errorpt) {
                                            // A failed password-status request drops the device
                                            // and releases the wait.
                                            NetWorkUtils.getInstence().delRouter(localData);
                                            isCheckNovaListing = false;
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorpt) {
                                    NetWorkUtils.getInstence().delRouter(localData);
                                    isCheckNovaListing = false;
                                }
                            });

                            // Blocks the io thread in 100 ms steps until the probe's chain clears
                            // the flag; there is no timeout.
                            while (isCheckNovaListing) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // Starts the gateway phase, which always runs after the UDP loop and ends every
                // path with one onNext.
                String oldHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                LogUtil.i(TAG, "socket直连：通过网关发现设备");
                LogUtil.i(TAG, "socket直连：getGateway Host = " + oldHost);
                // Uses the live map, so a gateway removed by delRouter during the UDP loop is
                // probed again here.
                if (!NetWorkUtils.getInstence().getRouterDatas().containsKey(oldHost)) {
                    SocketManagerLocal.getInstance().resetSocket(oldHost, getClass().getSimpleName());
                    LogUtil.i(TAG, "socket直连：mRequestService.getSysBaisicInfo...");
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            LogUtil.i(TAG, "socket直连：mRequestService.getSysBaisicInfo onSuccess");
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                            LogUtil.i(TAG, "socket直连：protocal0100Parser:" + GsonUtils.toJson(protocal0100Parser));
                            // MQTT gateways and "a23" models are not added; the list built so far
                            // is sent as it is.
                            if (protocal0100Parser.is_mqtt || (!StringUtils.isTrimEmpty(protocal0100Parser.model) && protocal0100Parser.model.toLowerCase().startsWith("a23"))) {
                                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                subscriber.onNext(mFindList);
                                return;
                            }
                            // Builds a new entry for a gateway that UDP did not report.
                            RouterData device = new RouterData();
                            device.setSsid(protocal0100Parser.ssid);
                            if (protocal0100Parser != null) {
                                device.setFirm(protocal0100Parser.model)
                                        .setOnline(true)
                                        .setSoftVersion(protocal0100Parser.soft_ver)
                                        .setSelected(protocal0100Parser.sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn) || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id)))
                                        .setSn(protocal0100Parser.sn)
                                        .setLocal(true);

                                // The gateway's address is recorded with port 9011.
                                CmdWhereRouteAResult addr = new CmdWhereRouteAResult(oldHost, 9011);
                                device.setAddr(addr);
                                String mesh_id = protocal0100Parser.mesh_id;
                                // A placeholder mesh id and device type are set only when the
                                // gateway reports no mesh_id. The checks run in this order: easy
                                // mesh, then Go, then mesh. When a mesh_id is present, only a Go
                                // device (not easy mesh) gets a type, 2.
                                if (TextUtils.isEmpty(mesh_id)) {
                                    if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                        device.deviceType = RouterData.DEV_TYPE_EASY_MESH;
                                        mesh_id = "easy_mesh_id";
                                    } else if (Utils.isGoDevice(protocal0100Parser)) {
                                        device.deviceType = RouterData.DEV_TYPE_G0;
                                        mesh_id = "meshIdG0";
                                    } else if (Utils.isMeshDevices(protocal0100Parser)) {
                                        device.deviceType = RouterData.DEV_TYPE_MESH;
                                        mesh_id = "meshId";
                                    } else {
                                        device.deviceType = RouterData.DEV_TYPE_ROUTER;
                                    }

                                } else if (!EMUtils.isEasyMesh(protocal0100Parser) && Utils.isGoDevice(protocal0100Parser)) {
                                    device.deviceType = RouterData.DEV_TYPE_G0;
                                }
                                // Holds the reported mesh_id when there is one, a placeholder
                                // picked above, or an empty value for a plain router with none.
                                device.setMesh(mesh_id);
                                device.guideDone = protocal0100Parser.guide_done;
                            }

                            // Go gateways take their SSID from the WLAN config; all others use the
                            // Wi-Fi basic request.
                            if (device.deviceType == RouterData.DEV_TYPE_G0) {
                                LogUtil.i(TAG, "socket直连：mRequestService.GetWlanCfg...");
                                mRequestService.GetWlanCfg(new ICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        LogUtil.i(TAG, "socket直连：mRequestService.GetWlanCfg onSuccess");
                                        Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                                        LogUtil.i(TAG, "socket直连：protocal1901Parser:" + GsonUtils.toJson(protocal1901Parser));
                                        Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                                        if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                                            Wlan.WlanCfg wlan = wlanCfgAll.getWlan(0);
                                            String ssid = wlan.getSsid();
                                            device.setSsid(ssid);
                                        }

                                        // Adds the gateway under the same old-socket inclusion
                                        // rule used for the UDP devices.
                                        boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                        if (isOldSocket && Utils.isStnDevice(device.getFirm())) {
                                            mFindList.add(device);
                                        } else if (!isOldSocket) {
                                            mFindList.add(device);
                                        }
                                        // Points the socket back at the host saved at the start,
                                        // then clears the search flag and emits the finished list.
                                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                                        // Clearing the flag lets the next getAllLocalRouter call
                                        // run a fresh search instead of getting cached data.
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(mFindList);
                                    }

                                    @Override
                                    public void onFailure(int errorpt) {
                                        LogUtil.i(TAG, "socket直连：mRequestService.GetWlanCfg onFailure");
                                        boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                        if (isOldSocket && Utils.isStnDevice(device.getFirm())) {
                                            mFindList.add(device);
                                        } else if (!isOldSocket) {
                                            mFindList.add(device);
                                        }
                                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(mFindList);
                                    }

                                });
                            } else {
                                LogUtil.i(TAG, "socket直连：mRequestService.getWifiBasic...");
                                // Only the success callback adds the gateway; on failure the list
                                // is sent without it.
                                mRequestService.getWifiBasic(new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        LogUtil.i(TAG, "socket直连：mRequestService.getWifiBasic onSuccess");
                                        Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                                        LogUtil.i(TAG, "socket直连：protocal0501Parser:" + GsonUtils.toJson(protocal0501Parser));
                                        // A null result gives an empty SSID; otherwise the first
                                        // wifiDetail entry is used.
                                        String ssid = protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid;
                                        device.setSsid(ssid);

                                        boolean isOldSocket = SocketManagerLocal.getInstance().isOldSocket();
                                        if (isOldSocket && Utils.isStnDevice(device.getFirm())) {
                                            mFindList.add(device);
                                        } else if (!isOldSocket) {
                                            mFindList.add(device);
                                        }
                                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(mFindList);
                                    }

                                    @Override
                                    public void onFailure(int errorpt) {
                                        // The gateway is not added; the host is restored and the
                                        // UDP results are sent.
                                        LogUtil.i(TAG, "socket直连：mRequestService.getWifiBasic onFailure");
                                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                                        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                        subscriber.onNext(mFindList);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onFailure(int errorpt) {
                            LogUtil.i(TAG, "socket直连：mRequestService.getSysBaisicInfo onFailure");
                            // A failed gateway probe still ends the search normally and sends the
                            // UDP results.
                            SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                            subscriber.onNext(mFindList);
                        }
                    });

                } else {
                    LogUtil.i(TAG, "socket直连：udpDatum.containsKey oldHost...");
                    // UDP already listed the gateway, so only the host is restored and the list is
                    // sent.
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                    subscriber.onNext(mFindList);
                }
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<RouterData> routerDatumArrayList) {
                        // With any args given, the results are not stored as the app's local
                        // routers.
                        if (args != null && args.length >= 1) {
                            return;
                        }
                        // Runs on the main thread because of observeOn and replaces the cached
                        // list that later calls return while a search runs.
                        NetWorkUtils.getInstence().setLocalRouters(routerDatumArrayList);
                    }
                } : subscriber);
    }

    /**
     * Matches when sn is empty or equal to the data's sn; failing that, when meshId is non-empty
     * and equal to the data's mesh. Example: sn "A" against data sn "B" with meshId "M" and data
     * mesh "M" returns true, while an empty meshId with unequal serials returns false.
     */
    public boolean isRouterMatch(RouterData data, String sn, String meshId) {
        if (TextUtils.isEmpty(sn) || sn.equals(data.getSn()))
            return true;
        if (!TextUtils.isEmpty(meshId) && meshId.equals(data.getMesh()))
            return true;
        return false;
    }

    /**
     * Callback for checkLocalNewRouter's result.
     */
    public interface mainListener {
        /**
         * isNew false always comes with null parser and SSID; true comes with the probed parser
         * and the SSID chosen by checkMeshNewRouter or checkOldNewRouter.
         */
        void guidDone(boolean isNew, Protocal0100Parser protocal0100Parser, String ssid);
    }

}
