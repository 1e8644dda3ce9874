/*
 * Finds routers on the local network and binds the router to the logged-in cloud account, sending
 * every request through one shared IRequestService. autoBindNewRouter asks the router for its
 * cloud state and its account. When the account is empty or the reply fails with code 15, it turns
 * the cloud switch on if needed and uploads the app's username. Reply code 19 is retried up to
 * three times, three seconds apart. checkLocalNewRouter and getAllLocalRouter run on an io thread:
 * they point the local socket at each known router address and then at the Wi-Fi gateway, and poll
 * a flag every 100 ms until each reply clears it before going on. Results reach callers through
 * mainListener or an RxJava Subscriber. The SSID is fetched by device family, with a string
 * resource as the fallback name.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.netutil.WifiClient;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0318Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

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
 * Lazily created singleton: the retry counter, the polling flags and localSnList live on the one
 * shared instance, so concurrent flows see each other's values.
 */
public class MainPresenterUtils {

    public static MainPresenterUtils mainPresenterUtils;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MainPresenterUtils getInstence() {
        if (mainPresenterUtils == null) {
            mainPresenterUtils = new MainPresenterUtils();
        }
        return mainPresenterUtils;
    }


    /**
     * Taken from the application once, when the singleton is built.
     */
    public IRequestService mRequestService = TenApplication.getApplication().getRequestService();
    /**
     * Retry counter shared by the account query in autoBindNewRouter and the upload in
     * autoUpAccount. Each flow resets it to 1, and a code-19 failure schedules a retry only while
     * it is at most 3. Trace: failures seen at 1, 2 and 3 each schedule a retry, and the counter
     * rises to 4 as each retry fires, so a fourth failure stops the flow.
     */
    private int sendNumber = 1;//发送次数
    /**
     * Delay in milliseconds before each code-19 retry.
     */
    private int intervalsTime = 3000;//间隔时间
    /**
     * Holds the last cloud_enable answer from getCloudEnable, and autoUpCloudAcount reads it. Both
     * requests are sent one after the other, so the value read is whatever has been stored by the
     * time the account reply triggers an upload. It starts false.
     */
    boolean cloudEnabled = false;
    public TenApplication mApp = TenApplication.getApplication();
    /**
     * Log tag equal to the runtime class's simple name.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * 检测是否有新的自动绑定
     * 线上流程
     */
    public void autoBindNewRouter() {
        // Does nothing unless a cloud account is logged in.
        if (Utils.isLoginCloudAccount()) {
            //初始化
            sendNumber = 1;
            // A cloud_enable of 1 counts as enabled; any other value, or a failed reply, counts as
            // disabled.
            mRequestService.getCloudEnable(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0806Parser protocal0806Parser = (Protocal0806Parser) baseResult;
                    cloudEnabled = protocal0806Parser.cloud_enable == 1;
                }

                @Override
                public void onFailure(int error) {
                    cloudEnabled = false;
                }
            });
            // Starts the bind only when the router reports an empty account string.
            mRequestService.requestCloudAccount(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0318Parser protocal0318Parser = (Protocal0318Parser) baseResult;
                    if (protocal0318Parser.account.equals("")) {
                        autoUpCloudAcount();
                    }
                }

                @Override
                public void onFailure(int error) {
                    // Code 15 leads to the same upload as an empty account. Code 19 re-sends the
                    // query with this same listener, so later failures come back through this
                    // method. Any other code ends the flow.
                    if (error == 15) {
                        autoUpCloudAcount();
                    } else if (error == 19 && sendNumber <= 3) {
                        //3秒后再查
                        LocalICompletionListener onCompletion = this;
                        // Observable.timer emits once after intervalsTime ms on RxJava's
                        // computation scheduler, so the retry is sent from that thread. Timer
                        // errors are ignored.
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            mRequestService.requestCloudAccount(onCompletion);
                            sendNumber++;
                        }, throwable -> {
                        });
                    }
                }
            });
        }

    }


    /**
     * 自动更新到线上
     */
    private void autoUpCloudAcount() {
        // Uploads at once if the cloud is known to be on. Otherwise it sends setCloudEnable(1)
        // first and uploads whether that call succeeds or fails.
        if (cloudEnabled) {
            autoUpAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    autoUpAccount();
                }

                @Override
                public void onFailure(int error) {
                    autoUpAccount();
                }
            });
        }
    }


    /**
     * Uploads the app's username as the router's cloud account. It resets sendNumber so this step
     * gets its own three retries, separate from the query step.
     */
    private void autoUpAccount() {
        //初始化
        sendNumber = 1;
        // A NullPointerException thrown while building or sending the request is printed, and the
        // upload is then abandoned.
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    LogUtil.e(tag, "auto bind onSuccess");
                    // After a successful bind, stores "0" in the "shareaccount" preferences under
                    // the current mesh_id. Nothing is stored when mesh_id is empty.
                    if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                        SharedPreferencesUtils.saveSharedPrefrences("shareaccount", mApp.getBasicInfo().mesh_id, "0");
                    }
                }

                @Override
                public void onFailure(int error) {
                    LogUtil.e(tag, "auto bind fail = " + error);
                    // Same retry rule as the account query: only code 19, and only while
                    // sendNumber is at most 3, re-sends with this listener after intervalsTime.
                    if (error == 19 && sendNumber <= 3) {
                        //3秒后再更新到线上
                        LocalICompletionListener callBack = this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), callBack);
                            sendNumber++;
                        }, throwable -> {
                        });
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录本地已处理过的路由器SN
     */

    public void addLocalRouter(String data) {
        // Duplicates are kept. checkLocalNewRouter treats any SN in this list as already handled
        // and does not report it as new.
        localSnList.add(data);
    }

    /**
     * SNs already handled by the user; only addLocalRouter adds to it, and this class never
     * removes from it.
     */
    private List<String> localSnList = new ArrayList<>();

    /**
     * Set true before each basic-info request in checkLocalNewRouter. The io thread sleeps in 100
     * ms steps until either callback clears it.
     */
    boolean requestPending = true;

    /**
     * Set once a router whose setup is not done is emitted. It stops the loop over known routers
     * and skips the gateway probe.
     */
    boolean foundNewRouter = false;

    /**
     * Wait flag for getAllLocalRouter. It is cleared only at the end of each router's whole
     * callback chain, so the loop moves to the next router only after the login or password-state
     * step has finished.
     */
    boolean checkingNewRouter = false;

    /**
     * 检查本地是否有新的路由器，如果有，获取路由器数据
     */
    public void checkLocalNewRouter(mainListener listener) {
        // Runs on an io thread and emits one Protocal0100Parser for a candidate router, or null
        // when none is found. The subscriber then fetches an SSID or reports false.
        Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {
                // Reset on every run, since the singleton keeps the value from the previous check.
                foundNewRouter = false;
                // 先检查已经存在的路由器
                HashMap<String, RouterData> data = NetWorkUtils.getInstence().getRouterDatas();
                if (!data.isEmpty()) {
                    // Walks a copy of the entry set while holding the map's lock, so the loop
                    // works on a snapshot taken before the first request.
                    synchronized (data) {
                        Iterator<HashMap.Entry<String, RouterData>> it = new ArrayList<>(data.entrySet()).iterator();
                        while (it.hasNext() && foundNewRouter == false) {
                            HashMap.Entry<String, RouterData> entry = it.next();
                            RouterData routerData = entry.getValue();
                            // Points the local socket at this router before getSysBaisicInfo,
                            // which takes no address of its own.
                            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                            requestPending = true;
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                                    LogUtil.d(tag, "protocal0100Parser.sn = " + protocal0100Parser.sn + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                    // Non-STN devices are passed over. An STN device is emitted
                                    // only when guide_done is 0 and its SN is not in localSnList,
                                    // and that also ends the loop.
                                    if (!Utils.isStnDevice(protocal0100Parser)) {
                                        requestPending = false;
                                    } else {
                                        if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                            // 找到新添加的路由器
                                            foundNewRouter = true;
                                            subscriber.onNext(protocal0100Parser);
                                        }
                                        requestPending = false;
                                    }
                                }

                                // A router that does not answer is removed from the known-router
                                // list before the loop goes on.
                                @Override
                                public void onFailure(int i) {
                                    // 获取失败 从路由器列表移除
                                    NetWorkUtils.getInstence().delRouter(routerData);
                                    requestPending = false;
                                }
                            });
                            // Blocks the io thread until the callback above clears the flag, so
                            // only one router is queried at a time.
                            while (requestPending == true) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                }

                // 去新的路由器网络中找找看
                if (!foundNewRouter) {
                    // Probes the gateway of the current network, but only when it is not already a
                    // known router address; otherwise it emits null.
                    String host = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    if (!data.containsKey(host)) {
                        SocketManagerLocal.getInstance().resetSocket(host);
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                                LogUtil.d(tag, "protocal0100Parser.sn = " + protocal0100Parser.sn + " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                // Any STN device at the gateway is emitted unfiltered. A non-STN
                                // device or a failed reply emits null.
                                if (!Utils.isStnDevice(protocal0100Parser)) {
                                    subscriber.onNext(null);
                                } else {
                                    subscriber.onNext(protocal0100Parser);
                                }
                            }

                            @Override
                            public void onFailure(int i) {
                                subscriber.onNext(null);
                            }
                        });
                    } else {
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
                        // There is no observeOn, so this runs on the thread that delivered the
                        // request callback, and the listener is called on that same thread.
                        if (protocal0100Parser == null) {
                            LogUtil.d(tag, "protocal0100Parser == null");
                            listener.guidDone(false, null, null);
                        } else {
                            // The guide_done and localSnList check is repeated here because the
                            // gateway path emits without it.
                            if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                // 找到新添加的路由器
                                if (Utils.isMeshDevices(protocal0100Parser)) {
                                    // Mesh models read their SSID from the WLAN config; other
                                    // models use the basic Wi-Fi info.
                                    checkMeshNewRouter(protocal0100Parser, listener);

                                } else {
                                    checkOldNewRouter(protocal0100Parser, listener);

                                }
                            } else {
                                listener.guidDone(false, null, null);
                            }
                        }
                    }
                });
    }


    /**
     * mesh机型
     */
    public void checkMeshNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        // Reports guidDone(true) on both paths. The SSID is the first WLAN entry when the config
        // has one, otherwise the app's default router title string.
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                String defaultSSID = mApp.getString(R.string.home_tenda_router_title);
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                Wlan.WlanCfgAll cfg = protocal1901Parser.getWlanCfgAll();
                if (null != cfg && cfg.getWlanCount() > 0) {
                    defaultSSID = cfg.getWlan(0).getSsid();
                }
                listener.guidDone(true, protocal0100Parser, defaultSSID);
            }

            @Override
            public void onFailure(int error) {
                String defaultSSID = TenApplication.getApplication().getString(R.string.home_tenda_router_title);
                listener.guidDone(true, protocal0100Parser, defaultSSID);
            }
        });
    }

    /**
     * 获取旧设备SSid
     */

    public void checkOldNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener) {
        // Reports guidDone(true) on both paths, using the first wifiDetail SSID on success and the
        // default router title string on failure.
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0501Parser obj = (Protocal0501Parser) baseResult;
                String defaultSSID = obj.wifiDetail[0].ssid;
                listener.guidDone(true, protocal0100Parser, defaultSSID);
            }

            @Override
            public void onFailure(int error) {
                String defaultSSID = mApp.getString(R.string.home_tenda_router_title);
                listener.guidDone(true, protocal0100Parser, defaultSSID);
            }
        });
    }


    /**
     * Counts calls rejected while a scan is flagged as running. Trace: calls 1 to 3 raise it to 3.
     * Call 4 raises it to 4, which is over 3 and clears the flag, so call 5 starts a new scan.
     */
    int blockNum = 0; // 正在获取时被跳过的次数, 超过3次后重置获取标志

    /**
     * 获取所有可用的本地路由器
     */
    public void getAllLocalRouter(Subscriber subscriber, String... arg) {
        LogUtil.d(tag, "isGetAllLocalRouter = " + NetWorkUtils.getInstence().isGetAllLocalRouter() + " blockNum = " + blockNum);
        // A rejected call still answers its subscriber at once with an empty list.
        if (NetWorkUtils.getInstence().isGetAllLocalRouter()) {
            if (subscriber != null) {
                subscriber.onNext(new ArrayList<RouterData>());
            }
            blockNum++;
            if (blockNum > 3) {
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            }
            return;
        } else {
            // Marks a scan as running. Every exit path of the scan below clears this flag again.
            NetWorkUtils.getInstence().setGetAllLocalRouter(true);
            blockNum = 0;
        }

        String sn = null;
        String mesh = null;
        // arg[0] is an SN filter and arg[1] a mesh filter; any further values are only logged.
        // With no arg, every known router is probed.
        if (arg != null) {
            for (String s : arg) {
                LogUtil.d(tag, "arg = " + s);
            }
            sn = arg.length > 0 ? arg[0] : null;
            mesh = arg.length > 1 ? arg[1] : null;
        }

        // Observable.create会在订阅者订阅的时候，触发该方法
        String finalSn = sn;
        String finalMesh = mesh;
        Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {
                // The socket's current host is saved here. Every exit path below points the socket
                // back to it, clears the running flag and emits routers exactly once.
                final String socketHost = SocketManagerLocal.getInstance().getSocketHost();
                HashMap<String, RouterData> data = NetWorkUtils.getInstence().getRouterDatas();
                ArrayList<RouterData> routers = new ArrayList<>();
                if (!data.isEmpty()) {
                    // 顺序查找局域网设备
                    for (Map.Entry<String, RouterData> entry : new ArrayList<>(data.entrySet())) {
                        // 指定查找的条件, 局域网非随时查找
                        final RouterData value = entry.getValue();
                        // Skips stored routers that fail the SN or mesh filter; see isRouterMatch.
                        if (!isRouterMatch(value, finalSn, finalMesh)) {
                            continue;
                        }
                        checkingNewRouter = true;
                        // 去已记录的地址中查找路由器
                        SocketManagerLocal.getInstance().resetSocket(value.getAddr().ip);
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                                // Updates the stored RouterData in place: its guide_done, and a
                                // deviceType of 2 for Go devices or 1 for other STN devices.
                                if (protocal0100Parser != null && Utils.isStnDevice(protocal0100Parser)) {
                                    value.guide_done = ((Protocal0100Parser) baseResult).guide_done;
                                    if (Utils.isGoDevice(protocal0100Parser)) {
                                        value.deviceType = 2;
                                        if (TextUtils.isEmpty(protocal0100Parser.mesh_id)) {
                                            protocal0100Parser.mesh_id = ("meshIdG0");
                                        }
                                        // This SSID fetch is not waited for. The loop flag is
                                        // cleared by the requestMeshPwdSta chain below, so the
                                        // SSID may be set after the router has already been added.
                                        mRequestService.GetWlanCfg(new ICompletionListener() {
                                            @Override
                                            public void onSuccess(BaseResult baseResult) {
                                                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                                                Wlan.WlanCfgAll cfg = protocal1901Parser.getWlanCfgAll();
                                                if (null != cfg && cfg.getWlanCount() > 0) {
                                                    String ssid = cfg.getWlan(0).getSsid();
                                                    value.setSsid(ssid);
                                                }
                                            }

                                            @Override
                                            public void onFailure(int error) {

                                            }
                                        });
                                    } else {
                                        value.deviceType = 1;
                                    }

                                    // The returned sta is saved app-wide through setPwdIsNone. A
                                    // sta of 2 needs a login before the router counts as
                                    // reachable; any other value adds it directly. A failure
                                    // removes the router from the known list.
                                    mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            Protocal2400Parser obj = (Protocal2400Parser) baseResult;
                                            mApp.setPwdIsNone(obj.sta);
                                            switch (obj.sta) {
                                                case 2: {
                                                    String loginUserName = NetWorkUtils.getInstence().getUserName();
                                                    // With no stored user name there is nothing to log
                                                    // in with, so the router is not added.
                                                    if (TextUtils.isEmpty(loginUserName)) {
                                                        checkingNewRouter = false;
                                                    } else {
                                                        // Logs in with the MD5 of the stored user name and
                                                        // an empty second argument. The router is added only
                                                        // if the login succeeds.
                                                        mRequestService.requestMeshLoginRouter(Utils.convertToMd5String(
                                                                loginUserName), "", new LocalICompletionListener() {
                                                            @Override
                                                            public void onSuccess(BaseResult baseResult) {
                                                                LogUtil.i(tag, "add localData sn=" + value.getSn());
                                                                routers.add(value);
                                                                checkingNewRouter = false;
                                                            }

                                                            @Override
                                                            public void onFailure(int error) {
                                                                checkingNewRouter = false;
                                                            }
                                                        });
                                                    }
                                                }
                                                break;
                                                default: {
                                                    routers.add(value);
                                                    checkingNewRouter = false;
                                                }
                                                break;
                                            }

                                        }

                                        @Override
                                        public void onFailure(int i) {
                                            // 获取失败 从路由器列表移除
                                            NetWorkUtils.getInstence().delRouter(value);
                                            checkingNewRouter = false;
                                        }
                                    });

                                } else {
                                    //非路由设备
                                    LogUtil.i("routerScan", "not itb device isCheckNovaListing=" + checkingNewRouter);
                                    checkingNewRouter = false;
                                }
                            }

                            @Override
                            public void onFailure(int i) {
                                // 获取失败 从路由器列表移除
                                NetWorkUtils.getInstence().delRouter(value);
                                checkingNewRouter = false;
                            }
                        });

                        // Waits, with 100 ms sleeps, until the callback chain for this router has
                        // cleared the flag.
                        while (checkingNewRouter == true) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // 去当前网关所在的路由器网络中找找看
                String host = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                LogUtil.i(tag, "getGayway  Host=" + host);
                // Reads the map again, since failed probes above may have removed entries. The
                // gateway is probed only when it is not already a known address.
                if (!NetWorkUtils.getInstence().getRouterDatas().containsKey(host)) {
                    SocketManagerLocal.getInstance().resetSocket(host);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) baseResult;
                            if (protocal0100Parser != null && Utils.isStnDevice(protocal0100Parser)) {
                                // Builds a new entry for the gateway router at port 9000. It is
                                // marked selected when its SN matches the app's current device, or
                                // when both share the same non-empty mesh_id.
                                RouterData data = new RouterData();
                                if (protocal0100Parser != null) {
                                    data.setFirm(protocal0100Parser.model)
                                            .setOnline(true)
                                            .setSelected(protocal0100Parser.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id)))
                                            .setSn(protocal0100Parser.sn)
                                            .setLocal(true);
                                    String mesh = protocal0100Parser.mesh_id;
                                    data.setAddr(new CmdWhereRouteAResult(host, 9000));
                                    // With no mesh_id, placeholders are used: Go gets "meshIdG0"
                                    // and type 2, mesh gets "meshId" and type 1, others type 0
                                    // with no mesh. With a mesh_id, only Go gets type 2 here.
                                    if (TextUtils.isEmpty(mesh)) {
                                        if (Utils.isGoDevice(protocal0100Parser)) {
                                            data.deviceType = 2;
                                            mesh = "meshIdG0";
                                        } else {
                                            if (Utils.isMeshDevices(protocal0100Parser)) {
                                                mesh = "meshId";
                                                data.deviceType = 1;
                                            } else {
                                                data.deviceType = 0;
                                            }
                                        }
                                    } else if (Utils.isGoDevice(protocal0100Parser)) {
                                        data.deviceType = 2;
                                    }
                                    data.setMesh(mesh);
                                    data.guide_done = protocal0100Parser.guide_done;
                                }
                                // Go devices take their SSID from the first WLAN config entry.
                                // Others take it from the basic Wi-Fi info. On either failure the
                                // router is still added, with the SSID unset or empty.
                                if (data.deviceType == 2) {
                                    mRequestService.GetWlanCfg(new ICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            Protocal1901Parser protocal1901Parser = (Protocal1901Parser) baseResult;
                                            Wlan.WlanCfgAll cfg = protocal1901Parser.getWlanCfgAll();
                                            if (null != cfg && cfg.getWlanCount() > 0) {
                                                String ssid = cfg.getWlan(0).getSsid();
                                                data.setSsid(ssid);
                                            }
                                            routers.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(routers);
                                        }

                                        @Override
                                        public void onFailure(int error) {
                                            routers.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(routers);
                                        }
                                    });
                                } else {
                                    mRequestService.getWifiBasic(new LocalICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            Protocal0501Parser obj = (Protocal0501Parser) baseResult;
                                            // An empty SSID is used when the reply carries no
                                            // parser object.
                                            String defaultSSID = "";
                                            if (obj != null) {
                                                defaultSSID = obj.wifiDetail[0].ssid;
                                            }
                                            data.setSsid(defaultSSID);
                                            routers.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(routers);
                                        }

                                        @Override
                                        public void onFailure(int i) {
                                            data.setSsid("");
                                            routers.add(data);
                                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                            subscriber.onNext(routers);
                                        }
                                    });
                                }
                            } else {
                                SocketManagerLocal.getInstance().resetSocket(socketHost);
                                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                                subscriber.onNext(routers);
                            }
                        }

                        @Override
                        public void onFailure(int i) {
                            SocketManagerLocal.getInstance().resetSocket(socketHost);
                            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                            subscriber.onNext(routers);
                        }
                    });

                } else {
                    LogUtil.i("routerScan", "noRouter router.size=" + routers.size());
                    SocketManagerLocal.getInstance().resetSocket(socketHost);
                    NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                    subscriber.onNext(routers);
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<RouterData> routers) {
                        if (arg == null || arg.length < 1) {    // 无参即更新全部, 无条件添加
                            NetWorkUtils.getInstence().setLocalRouters(routers);
                        }
                    }
                } : subscriber);
    }

    /**
     * An empty sn matches every router. Otherwise the SN must match, or the mesh must be non-empty
     * and match. Example: sn "A" with mesh "M" matches a router with SN "B" and mesh "M".
     */
    public boolean isRouterMatch(RouterData routerData, String sn, String mesh) {
        return (TextUtils.isEmpty(sn) || sn.equals(routerData.getSn()) || (!TextUtils.isEmpty(mesh) && mesh.equals(routerData.getMesh())));
    }

    /**
     * guide_done is true when a new router was found; the parser and defaultSSID are then
     * non-null. It is false, with both null, when nothing new was found.
     */
    public interface mainListener {
        void guidDone(boolean guide_done, Protocal0100Parser protocal0100Parser, String defaultSSID);
    }
}
