/*
 * Runs the home screen of a mesh router app: picking and connecting to a router, polling its
 * status, and handling third-party cloud login. autoConnnectRouter tries the cloud account's
 * router list first, then a local scan, and reaches either view.goToOldMain, MainActivity or
 * FragmentListener.connectedRouter. After start, refreshAllData starts four polling loops (nodes,
 * WAN diagnosis, hosts, traffic). Each loop re-arms a 2-second timer after every response and
 * keeps that timer in its own Subscriber field, so pause can cancel every pending tick. The
 * started flag is checked both when a timer is armed and when it fires.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.netutil.WifiClient;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1808Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2315Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2326Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter behind the mesh main fragment; mRequestService, mApp and className come from BaseModel
 * and carry every router and cloud request made here.
 */
public class MeshMainFragmentPresente extends BaseModel implements MeshMainFragmentContract.ContractPrenter {
    /**
     * Set once in the constructor; every result is pushed back through this view.
     */
    MeshMainFragmentContract.ContractView view;
    /**
     * Only set through setFragmentListener. The mesh cloud-bind path calls it without a null
     * check, so it must be set before switchRouters can reach that path.
     */
    private FragmentListener fragmentListener;
    /**
     * Pending 2-second timer for the next node-status poll; the timer's own onStart stores it here
     * so later calls and unsubscribeAll can cancel it.
     */
    private Subscriber mGetNodeStatusSubscriber;

    private Subscriber mGetHostSubscriber;

    private Subscriber mGetTrafficInfoSubscriber;
    private Subscriber mGetWanDiagSubscriber;

    /**
     * True between start and pause; the delay methods arm no timer while false, and a timer that
     * fires after pause does nothing.
     */
    boolean started;

    /**
     * Starts as the app's default title string and stays so until getSsid reads a WLAN config with
     * at least one entry.
     */
    String ssid = TenApplication.getApplication().getString(R.string.home_tenda_router_title);
    /**
     * getNodeStatus reads these two flags so the SSID is fetched only once per successful load and
     * never twice at the same time; a failure clears ssidLoaded so the next poll tries again.
     */
    boolean ssidLoaded = false;
    boolean ssidLoading = false;
    /**
     * Compared with the first WAN port's mode in getTrafficInfo; when equal, rates are not
     * requested and zero speeds are shown.
     */
    private final int BRIGE = 0x10;
    /**
     * Consecutive GetNodeStatus failures; reset to 0 on any success.
     */
    int nodeRetryCount = 0;

    /**
     * Registers itself with the view as soon as it is built, so the view can call back before any
     * other setup.
     */
    public MeshMainFragmentPresente(MeshMainFragmentContract.ContractView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Only opens the polling gate; nothing is requested until refreshAllData runs.
        started = true;
    }

    @Override
    public void pause() {
        started = false;
        // Requests already in flight may still call back, but their delay methods see started as
        // false and stop the loop there.
        unsubscribeAll();
    }

    /**
     * Cancels the four polling timers; the login delay timer in mDelayShowSub is not touched here.
     */
    private void unsubscribeAll() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        if (mGetWanDiagSubscriber != null && !mGetWanDiagSubscriber.isUnsubscribed()) {
            mGetWanDiagSubscriber.unsubscribe();
        }

        if (mGetHostSubscriber != null && !mGetHostSubscriber.isUnsubscribed()) {
            mGetHostSubscriber.unsubscribe();
        }

        if (mGetTrafficInfoSubscriber != null && !mGetTrafficInfoSubscriber.isUnsubscribed()) {
            mGetTrafficInfoSubscriber.unsubscribe();
        }
    }

    @Override
    public void switchRouters(final RouterData routerData, final boolean showNoDevice) {
        // A local check is tried only on a non-mobile, available network for a router without a
        // mesh id; otherwise the router is reached through the cloud directly.
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) && TextUtils.isEmpty(routerData.getMesh())) {
            // The current local socket host is kept so it can be restored if the gateway turns out
            // to be another router.
            final String localHost = SocketManagerLocal.getInstance().getSocketHost();
            String routerIP = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            // Points the local socket at the Wi-Fi gateway so GetSysBaisicInfo asks whatever
            // router is on this LAN.
            SocketManagerLocal.getInstance().resetSocket(routerIP);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                    // A matching serial number means the wanted router is on this LAN. A new
                    // RouterData marked local is passed on instead of the cloud one.
                    if (protocal0100Parser.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                        RouterData router = new RouterData();
                        router.setLocal(true);
                        view.goToOldMain(router);
                    } else {
                        // Any mismatch or failure puts the socket back on its earlier host before
                        // falling back to the cloud path.
                        SocketManagerLocal.getInstance().resetSocket(localHost);
                        connectCloudRouter(routerData, showNoDevice);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    SocketManagerLocal.getInstance().resetSocket(localHost);
                    connectCloudRouter(routerData, showNoDevice);
                }
            });
        } else {
            connectCloudRouter(routerData, showNoDevice);
        }

    }

    /**
     * Binds to a router through the devices server at the address in routerData. Mesh and non-mesh
     * routers use different bind calls and land on different screens.
     */
    private void connectCloudRouter(final RouterData routerData, final boolean showNoDevice) {
        CmdWhereRouteAResult routeAResult = routerData.getAddr();
        // With no cloud address nothing is attempted beyond the log; the view gets no callback on
        // this path.
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)) {
            LogUtil.e(className, "routeAResult =" + routeAResult);
        } else {
            // The devices server socket is moved to this router's address before the bind request
            // is sent on it.
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();   //再次释放连接
            // An empty mesh id selects the single-router bind, whose success opens the old main
            // screen with the cloud RouterData unchanged.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                mRequestService.cloudBindRouteQ(routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        view.goToOldMain(routerData);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        view.ErrorHandle(errorCode);
                        // The literal 4097 gets an extra read-timeout toast on top of the generic
                        // ErrorHandle; the no-device view appears only when the caller asked for
                        // it.
                        if (errorCode == 4097)
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        if (showNoDevice)
                            view.showNodevice();
                        SocketManagerAssignServer.getInstance().resetSocket();
                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // On mesh bind success the link type becomes cloud direct and the shared
                        // flag is stored in the application before the listener moves on.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        mApp.setShared(routerData.isShared);
                        fragmentListener.connectedRouter();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (errorCode == 4097)
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        if (showNoDevice)
                            view.showNodevice();
                        view.ErrorHandle(errorCode);
                        SocketManagerAssignServer.getInstance().resetSocket();
                    }
                });
            }
        }
    }


    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void autoConnnectRouter() {
        // A logged-in cloud account starts from its router list; otherwise only routers found on
        // the LAN are considered.
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            getAllLocalRouter();
        }
    }


    private void selectCloudRouter() {
        // Fetches the account's routers with cloud-account auth and an empty argument array, then
        // connects to the first one that qualifies.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult allRouter = (CmdRouterListAResult) result;
                // With no routers the local scan starts, and the loop below does not run.
                if (allRouter.devs.size() == 0) {
                    getAllLocalRouter();
                }
                // The router used last time, saved under the login preferences as a serial number
                // and a mesh id.
                String localSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                for (CmdRouterListAResult.DevInfo devInfo : allRouter.devs) {
                    // A router qualifies if it is online or has a mesh id, and also if nothing was
                    // saved or its serial or mesh id matches the saved one. Example: saved sn "A",
                    // list [B online, A offline with mesh "m"] picks A because it has a mesh id
                    // and its serial matches.
                    if ((devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) &&
                            (TextUtils.isEmpty(localSn) || (localSn.equals(devInfo.sn)) || (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(devInfo.mesh)))) {
                        RouterData routerData = new RouterData();
                        routerData.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared)
                                .setMesh(devInfo.mesh).setAddr(devInfo.addr);
                        switchRouters(routerData, true);
                        break;
                    } else if (allRouter.devs.indexOf(devInfo) == allRouter.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // One specific cloud code, an ordinal offset by 9000, is passed to ErrorHandle.
                // Every failure then falls back to the local scan.
                if (errorCode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) {
                    view.ErrorHandle(errorCode);

                }
                getAllLocalRouter();
            }
        });
    }

    /**
     * Asks MainPresenterUtils for the routers found on the LAN. Only onNext acts; completion and
     * errors are ignored.
     */
    public void getAllLocalRouter() {
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // The scanned list is stored in NetWorkUtils before any choice is made.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String localSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                // With no saved router, the count decides: none shows the no-device view unless a
                // no-connection view is already up, two or more ask the user to pick, and exactly
                // one is connected at once.
                if (TextUtils.isEmpty(localSn) && TextUtils.isEmpty(lastMeshId)) {
                    if (routerDatas.isEmpty()) {
                        if (!view.isNoconnectShown())
                            view.showNodevice();
                    } else if (routerDatas.size() > 1) {
                        // The listener is cast to MeshMainActivity here, so the local list can
                        // only be shown when that activity is the listener.
                        if (fragmentListener != null) {
                            ((MeshMainActivity) fragmentListener).showLocalRouters();
                        }
                    } else {
                        // Local connection: link type becomes LOCAL_LINK and the local socket is
                        // pointed at the router's IP. A router without a mesh id then opens
                        // MainActivity; a mesh router goes to connectedRouter.
                        RouterData routerData = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            view.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null)
                                fragmentListener.connectedRouter();
                        }
                    }
                } else {
                    // chooseRouterData returns null when no scanned router matches the saved
                    // serial or mesh id.
                    RouterData routerData = chooseRouterData(routerDatas, localSn, lastMeshId);
                    if (routerData == null) {
                        LogUtil.d(className, "can not connect the last device");
                        for (RouterData routerDataTemp : routerDatas) {
                            // Without a match, the first router whose guide_done is 0 becomes the
                            // saved router and is connected in the same way. If none has
                            // guide_done 0, nothing else happens.
                            if (routerDataTemp.guide_done == 0) {
                                SharedPreferencesUtils.saveSharedPrefrences("login", "sn", routerDataTemp.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", routerDataTemp.getMesh());

                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerDataTemp.getAddr().ip);
                                if (TextUtils.isEmpty(routerDataTemp.getMesh())) {
                                    view.toNextActivity(MainActivity.class);
                                } else {
                                    if (fragmentListener != null) {
                                        fragmentListener.connectedRouter();
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                        if (TextUtils.isEmpty(routerData.getMesh())) {
                            view.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null)
                                fragmentListener.connectedRouter();
                        }
                    }
                }
            }
        });
    }

    /**
     * Linear search for the first router whose serial equals localSn or, when lastMeshId is
     * non-empty, whose mesh id equals it; returns null for an empty list or no match.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, String
            localSn, String lastMeshId) {
        if (!routerDatas.isEmpty())
            for (RouterData routerDataTemp : routerDatas) {
                // An empty lastMeshId never matches, so routers without a mesh id are not picked
                // through the mesh check.
                if (localSn.equals(routerDataTemp.getSn()) || (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(routerDataTemp.getMesh()))) {
                    return routerDataTemp;
                }
            }
        return null;
    }

    @Override
    public void getSsid() {
        // ssidLoading is set before the request so getNodeStatus does not start a second one
        // meanwhile.
        ssidLoading = true;
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ssidLoading = false;
                ssidLoaded = true;
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                // The SSID is taken from the first WLAN entry. The dual-band flags are set only
                // when the config carries the blend field; the close flag is the inverse of the
                // blend value.
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                    mApp.setHasDual(wlanCfgAll.hasDoubleBandBlend());

                    if (wlanCfgAll.hasDoubleBandBlend()) {
                        mApp.setIsCloseDual(!(wlanCfgAll.getDoubleBandBlend()));
                    }
                }
                // The SSID is pushed to the app and view even when the config was empty, in which
                // case the earlier value is reused.
                mApp.setmSsid(ssid);
                view.showSsid(ssid);
                String localSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                // The SSID is stored as last_ssid only when the connected router's serial or mesh
                // id matches the saved login router.
                if (localSn.equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);

                } else if (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Clearing ssidLoaded lets the next node poll request the SSID again.
                ssidLoading = false;
                ssidLoaded = false;
                view.ErrorHandle(errorCode);
            }
        });
    }


    @Override
    public void refreshAllData() {
        // Starts the four loops independently. Each one re-arms itself after its own response, so
        // a slow request delays only its own loop.
        getNodeStatus();
        getWanDiag();
        getHostList();
        getTrafficInfo();
    }


    /**
     * One node-status tick: cancel any pending timer, then either only re-arm, or request the node
     * list and also the SSID and high mode.
     */
    private void getNodeStatus() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        // When the view does not want fresh data, the loop keeps ticking every 2 seconds without
        // sending a request.
        if (!view.isShouldRefeshData())
            delayGetNodeTime();
        else {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Success resets the failure count and passes the whole parser to the view.
                    nodeRetryCount = 0;
                    Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;
                    view.setMeshNodeList(protocal1700Parser);
                    // An empty node list while on the cloud direct link starts router selection
                    // again; polling still continues.
                    if ((protocal1700Parser.getMeshNodeList() == null || protocal1700Parser.getMeshNodeList().getNodeCount() == 0) && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                        autoConnnectRouter();
                    }
                    delayGetNodeTime();
                }

                @Override
                public void onFailure(int errorCode) {
                    view.setMeshNodeList(null);
                    // Failures with count 0, 1 and 2 each re-arm, raising it to 3. The fourth
                    // failure in a row calls connectedRouter instead and ends this loop.
                    // ErrorHandle runs on every failure.
                    if (nodeRetryCount <= 2) {
                        delayGetNodeTime();
                        nodeRetryCount++;
                    } else {
                        if (fragmentListener != null)
                            fragmentListener.connectedRouter();
                    }

                    view.ErrorHandle(errorCode);
                }
            });
            // The SSID is requested once and only retried after a failure. High mode is requested
            // on every tick while the 2315 check passes.
            if (!ssidLoaded && !ssidLoading)
                getSsid();
            if (Utils.IsModleCmdAlive(2315)) {
                getHighMode();
            }
        }
    }

    @Override
    public void getWanDiag() {
        // Asks the router for its WAN diagnosis and turns it into one trouble type for the view;
        // re-arms after success or failure.
        if (mGetWanDiagSubscriber != null && !mGetWanDiagSubscriber.isUnsubscribed()) {
            mGetWanDiagSubscriber.unsubscribe();
        }
        // When the view does not want fresh data, this only re-arms; getPlatforStatus still runs
        // on each timer tick.
        if (!view.isShouldRefeshData()) {
            delayGetWanDiagTime();
        } else
            mRequestService.GetWanDiag(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                    Wan.nWanDiag nWanDiag = protocal1804Parser.getnWanDiag();
                    if (nWanDiag != null) {
                        // Any entry with errcode SUCCESS and status CONNECTED reports NO_ERROR and
                        // stops the loop.
                        for (int i = 0; i < nWanDiag.getDiagsCount(); i++) {
                            if (nWanDiag.getDiags(i).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS && nWanDiag.getDiags(i).getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                                view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_ERROR, 0, 4);
                                break;
                            } else if (nWanDiag.getDiagsCount() - 1 == i) {//说明是最后一个
                                // With errcode SUCCESS the status decides: UNPLUGED gives NO_WAN,
                                // DISCONNECT and DIALING give CONNECTING, CONNECTING gives
                                // NO_REMOTE_RESPONSE, and any other status reports nothing.
                                if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {//说明无错，然后判断状态
                                    switch (nWanDiag.getDiags(0).getStatus()) {

                                        case UNPLUGED://wan口没插网线
                                            view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_WAN, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());

                                            break;

                                        case DISCONNECT://获取IP地址中
                                            view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                            break;

                                        case DIALING://获取IP地址中
                                            view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                            break;
                                        case CONNECTING://校验中
                                            view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());

                                            break;
                                        default:
                                            break;
                                    }
                                    //判断错误码
                                } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {

                                    // When the errcode is not SUCCESS it decides: AUTH_ERROR gives
                                    // VALIDATION_FAILS, SERVER_ERROR and NORESP give
                                    // NO_REMOTE_RESPONSE, CLOUD_OFFLINE gives CLOUD_OFFLINE, and
                                    // other codes report nothing.
                                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.VALIDATION_FAILS, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR) {

                                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());

                                } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
                                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());

                                } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {//云端访问不到

                                    view.wanErrHandle(MeshMainFragment.TROUBLETYPE.CLOUD_OFFLINE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                }
                            }
                        }
                    }
                    // Re-armed after every success, including a null diagnosis or an empty list.
                    delayGetWanDiagTime();
                }

                @Override
                public void onFailure(int errorCode) {
                    delayGetWanDiagTime();
                }
            });
    }

    /**
     * Counts attached devices per mesh node and online devices in total, leaving out any host
     * whose MAC appears in the MAC filter rules.
     */
    public void getHostList() {
        if (mGetHostSubscriber != null && !mGetHostSubscriber.isUnsubscribed()) {
            mGetHostSubscriber.unsubscribe();
        }
        // combineLatest waits until both the host list and the MAC filter have arrived. Each
        // source emits once per request, so the combiner runs once per tick.
        if (!view.isShouldRefeshData())
            delayGetHostTime();
        else
            Observable.combineLatest(getHostListObservable(), getMacfilterObservable(),
                    (protocal2000Parser, protocal2100Parser) -> {
                        // Runs on whichever thread delivers the second result. Only the final
                        // empty string is moved to the main thread, and it is ignored.
                        List<Onhosts.hostInfo> hostInfoList = protocal2000Parser.getHostLists().getHostsList();
                        Macfilter.mf_lists defaultMfList = protocal2100Parser.getMf_lists();
                        boolean canAdd;
                        int devNum = 0;
                        List<MeshNodeNumBean> meshNodeNumBeanList = new ArrayList<>();
                        for (Onhosts.hostInfo hostInfo : hostInfoList) {
                            canAdd = true;
                            String mac = hostInfo.getEthaddr();
                            // A host is left out when its MAC equals any rule's MAC exactly; a
                            // null rule list leaves every host in.
                            if (defaultMfList != null)
                                for (Macfilter.mf_rule mfRule : defaultMfList.getRulesList()) {
                                    if (mac.equals(mfRule.getEthaddr())) {
                                        canAdd = false;
                                        break;
                                    }
                                }
                            // Example: hosts A (online, node X), B (offline, node X) and C
                            // (online, node Y, filtered). This gives devNum 1 and one bean for X
                            // with all=2 and online=1; Y gets no bean.
                            if (canAdd) {
                                //设置在线设备个数
                                if (hostInfo.getOnline())
                                    devNum++;
                                //设置节点下挂设备个数
                                boolean isNoFindInList = true;
                                // Hosts are grouped by associated serial number; the first host of
                                // a node creates its bean and later ones only raise its counters.
                                for (int i = 0; i < meshNodeNumBeanList.size(); i++) {
                                    if (hostInfo.getAssocSn().equals(meshNodeNumBeanList.get(i).getSn())) {
                                        isNoFindInList = false;
                                        meshNodeNumBeanList.get(i).addAllNum();
                                        if (hostInfo.getOnline())
                                            meshNodeNumBeanList.get(i).addOnlineNum();
                                        break;
                                    }
                                }
                                if (isNoFindInList) {
                                    MeshNodeNumBean meshNodeNumBean = new MeshNodeNumBean();
                                    meshNodeNumBean.setSn(hostInfo.getAssocSn());
                                    if (hostInfo.getOnline())
                                        meshNodeNumBean.addOnlineNum();
                                    meshNodeNumBean.addAllNum();
                                    meshNodeNumBeanList.add(meshNodeNumBean);
                                }
                            }
                        }
                        view.setNodeConnectNum(meshNodeNumBeanList);
                        view.setDevNum(devNum);//设置在线设备数
                        // The next host tick is armed from inside the combiner, so it happens only
                        // after both requests succeed.
                        delayGetHostTime();
                        return "";
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

            }, e -> {
                // A failure of either request is reported with code 0 instead of the router's
                // code, and the loop re-arms.
                view.ErrorHandle(0);
                delayGetHostTime();
            });
    }

    /**
     * Reads the first WAN port's mode and then the WAN rates. Every path ends by re-arming the
     * traffic timer, either here or in getWanPortRate.
     */
    public void getTrafficInfo() {
        if (mGetTrafficInfoSubscriber != null && !mGetTrafficInfoSubscriber.isUnsubscribed()) {
            mGetTrafficInfoSubscriber.unsubscribe();
        }
        if (!view.isShouldRefeshData()) {
            delayGetTrafficInfo();
        } else {
            mRequestService.GetWanCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1802Parser protocal1802Parser = (Protocal1802Parser) result;
                    // A missing or empty WAN config, or a failed request, still asks for rates,
                    // with mode -1 passed to the view.
                    if (protocal1802Parser.getWanCfg() != null && protocal1802Parser.getWanCfg().getWanList() != null && protocal1802Parser.getWanCfg().getWanCount() != 0) {
                        Wan.WanPortCfg wanPortCfg = protocal1802Parser.getWanCfg().getWanList().get(0);
                        int mode = wanPortCfg.getMode();
                        mApp.setMode(mode);
                        // The mode is stored in the app first. When it equals BRIGE, zero speeds
                        // are shown and no rate request is made.
                        if (mode == BRIGE) {
                            view.setWanSpeed(mode, 0, 0);
                            delayGetTrafficInfo();
                        } else {
                            getWanPortRate(mode);
                        }
                    } else {
                        getWanPortRate(-1);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    getWanPortRate(-1);
                }
            });
        }
    }

    /**
     * Sums up and down rates over every WAN port in the reply. Example: ports with up 100 and 50
     * give upRate 150.
     */
    public void getWanPortRate(int mode) {
        mRequestService.GetNetRate(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser protocal1808Parser = (Protocal1808Parser) result;
                int upRate = 0;
                int downRate = 0;
                // When the reply has no rate data the view keeps its old speeds; the timer is
                // re-armed anyway.
                if (protocal1808Parser.getWanRate() != null) {
                    for (Wan.WanPortRate wanPortRate : protocal1808Parser.getWanRate().getWanList()) {
                        upRate += wanPortRate.getUprate();
                        downRate += wanPortRate.getDownrate();
                    }
                    view.setWanSpeed(mode, upRate, downRate);
                }
                delayGetTrafficInfo();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(className, "GetNetRate FAIL = " + errorCode);
                delayGetTrafficInfo();
            }
        });
    }

    /**
     * Any earlier pending tick is cancelled first, so at most one node timer is waiting at a time.
     */
    private void delayGetNodeTime() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        // Fires once after 2 seconds on the main thread.
        if (started)
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The timer stores itself here as it starts, which is what lets
                            // unsubscribeAll and the next call cancel it.
                            mGetNodeStatusSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // started is checked again because pause may have happened during the
                            // 2-second wait.
                            if (started)
                                getNodeStatus();
                        }
                    });
    }

    private void delayGetWanDiagTime() {
        if (mGetWanDiagSubscriber != null && !mGetWanDiagSubscriber.isUnsubscribed()) {
            mGetWanDiagSubscriber.unsubscribe();
        }
        if (started)
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            mGetWanDiagSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Each WAN tick also asks for platform state, so that request follows
                            // the same 2-second rhythm and stops with it.
                            if (started) {
                                getWanDiag();
                                getPlatforStatus();
                            }
                        }
                    });
    }


    /**
     * Same single-pending-timer rule as the node loop, held in mGetHostSubscriber.
     */
    private void delayGetHostTime() {
        if (mGetHostSubscriber != null && !mGetHostSubscriber.isUnsubscribed()) {
            mGetHostSubscriber.unsubscribe();
        }
        if (started)
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            mGetHostSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (started)
                                getHostList();
                        }
                    });
    }

    /**
     * Same single-pending-timer rule, held in mGetTrafficInfoSubscriber; a tick restarts at
     * getTrafficInfo, not at the rate request.
     */
    private void delayGetTrafficInfo() {
        if (mGetTrafficInfoSubscriber != null && !mGetTrafficInfoSubscriber.isUnsubscribed()) {
            mGetTrafficInfoSubscriber.unsubscribe();
        }

        if (started)
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            mGetTrafficInfoSubscriber = this;
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (started)
                                getTrafficInfo();
                        }
                    });
    }

    /**
     * Wraps the callback request in an Observable. Each subscription sends a new request and emits
     * one result; failure becomes an error whose message is the code.
     */
    Observable<Protocal2000Parser> getHostListObservable() {
        return Observable.create(emitter -> {
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    emitter.onNext((Protocal2000Parser) result);
                }

                @Override
                public void onFailure(int errorCode) {
                    emitter.onError(new Throwable(errorCode + ""));
                }
            });

        });
    }

    /**
     * Same wrapping for the MAC filter list, consumed alongside the host list in getHostList.
     */
    Observable<Protocal2100Parser> getMacfilterObservable() {
        return Observable.create(emitter -> {
            mRequestService.GetMacfilter(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    emitter.onNext((Protocal2100Parser) result);
                }

                @Override
                public void onFailure(int errorCode) {
                    emitter.onError(new Throwable(errorCode + ""));
                }
            });

        });
    }

    public void getHighMode() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2315Parser protocal2315Parser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = protocal2315Parser.getHighDeviceConfig();
                if (highDeviceConfig != null) {
                    // High mode counts as open only when the status equals 1; without a config, or
                    // on failure, the app flag is left as it was.
                    mApp.setHighModeOpen(highDeviceConfig.getStatus() == 1);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }


    /**
     * Sends the node-add grant and reports only success or failure; the outcome of the add itself
     * comes from querryNodeResult.
     */
    @Override
    public void addNova(Node.MxpManageList mxpManageList) {
        mRequestService.GrantNodeAdd(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QueryAddNodeResult(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser protocal1705Parser = (Protocal1705Parser) result;
                // A resp_code of 0 means the node really joined. Any other code, or a request
                // failure code, goes to showRealFailed.
                if (protocal1705Parser.resp_code == 0) {
                    view.showRealAdd();
                } else {
                    view.showRealFailed(protocal1705Parser.resp_code);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showRealFailed(errorCode);
            }
        });
    }

    /**
     * Timer that would show the loading dialog; kept so login callbacks can cancel it.
     */
    private Subscription mDelayShowSub;

    /**
     * Cancelling before dismissing stops the dialog from appearing after a fast reply.
     * Unsubscribing an already fired timer has no effect.
     */
    private void cancelDelayShow() {
        if (mDelayShowSub != null) {
            mDelayShowSub.unsubscribe();
        }
    }

    /**
     * Shows the loading dialog 200 ms later on the main thread; the timer is kept so it can be cancelled.
     */
    private void delayShow() {
        mDelayShowSub = Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();

            }
        });
    }


    @Override
    public void mThirdLogin(String type, String userName) {
    }

    /**
     * Only tells the view to show its cloud tip; no request is made.
     */
    @Override
    public void getSupportType() {
        view.showCloudTip();

    }

    /**
     * Requests platform state only when the 2326 check passes, and hands the result to the view
     * even if it is null; failures are ignored.
     */
    private void getPlatforStatus() {
        if (Utils.IsModleCmdAlive(2326)) {
            mRequestService.GetPlatformState(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2326Parser protocal2326Parser = (Protocal2326Parser) result;
                    Advance.PlatformState platformState = protocal2326Parser.getPlatformState();
                    view.showPlatforState(platformState);
                }

                @Override
                public void onFailure(int errorCode) {

                }
            });
        }
    }

    /**
     * Third-party cloud login. On success it stores the account locally, re-authenticates with the
     * assign server and starts binding new routers.
     */
    @Override
    public void cloudLogin(String type, JSONObject json, String niceName, String userIcon) {
        mRequestService.cloudPartyLogin(type, json, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppPartyLoginAuthResult cloudStateAResult = (CmdAppPartyLoginAuthResult) result;
                // If the reply JSON cannot be parsed, user stays empty and the login still goes
                // on, unlike in facebookLogin.
                String user = "";
                try {
                    JSONObject j = new JSONObject(cloudStateAResult.getJson());
                    user = j.getString("name");
                    LogUtil.i("----------平台名称", user);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetWorkUtils.getInstence().setUserName(user);
                // The password is stored as the literal "1" for both the session and the saved
                // preferences; the nickname and icon come from the caller.
                NetWorkUtils.getInstence().setPassWord("1");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", user);
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", niceName);
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "usericon", userIcon);
                SocketManagerAssignServer.getInstance().resetSocket();

                // The assign socket is reset just before, so doAuth starts on a fresh connection;
                // either outcome dismisses the loading dialog.
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true,
                        new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                view.dismissLoadingDialog();
                            }

                            @Override
                            public void onAuthFailed(int errorCode) {
                                view.dismissLoadingDialog();
                                view.ErrorHandle(errorCode);
                            }
                        });
                // Started right after doAuth is issued, not from its callbacks, so it does not
                // wait for the auth result.
                MainPresenterUtils.getInstence().autoBindNewRouter();

            }

            @Override
            public void onFailure(int errorCode) {
                view.dismissLoadingDialog();
                view.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * Same flow as cloudLogin with type "facebook", but the dialog is delayed by 200 ms and the
     * nickname is read from the input JSON.
     */
    @Override
    public void facebookLogin(JSONObject json) {
        // Armed before the request, so a reply within 200 ms cancels it and the dialog never
        // appears.
        delayShow();
        mRequestService.cloudPartyLogin("facebook", json, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppPartyLoginAuthResult cloudStateAResult = (CmdAppPartyLoginAuthResult) result;
                String user = "";
                try {
                    JSONObject j = new JSONObject(cloudStateAResult.getJson());
                    user = j.getString("name");
                    LogUtil.i("----------平台名称", user);
                } catch (JSONException e) {
                    e.printStackTrace();
                    cancelDelayShow();
                    view.dismissLoadingDialog();
                    return;
                }
                NetWorkUtils.getInstence().setUserName(user);
                NetWorkUtils.getInstence().setPassWord("1");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", user);
                // optString returns an empty string when "name" is missing, so the saved nickname
                // is never null; no user icon is saved on this path.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", json.optString("name"));
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");
                SocketManagerAssignServer.getInstance().resetSocket();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true,
                        new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {

                                // Each exit of the login flow cancels the delayed dialog before
                                // dismissing it.
                                cancelDelayShow();
                                view.dismissLoadingDialog();

                            }

                            @Override
                            public void onAuthFailed(int errorCode) {
                                cancelDelayShow();
                                view.dismissLoadingDialog();
                                view.ErrorHandle(errorCode);
                            }
                        });
            }

            @Override
            public void onFailure(int errorCode) {
                cancelDelayShow();
                view.dismissLoadingDialog();
                view.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * Called when a mesh router has been connected, and also when node polling gives up after
     * repeated failures.
     */
    public interface FragmentListener {
        void connectedRouter();
    }

}
