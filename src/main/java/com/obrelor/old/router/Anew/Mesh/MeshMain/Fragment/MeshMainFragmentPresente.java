/*
 * Chooses and connects to a router for the mesh home screen, then keeps that screen updated by
 * polling. autoConnnectRouter picks a router from the cloud account's router list or from a LAN
 * scan, preferring the sn or mesh_id saved under "login" in shared preferences. switchRouters and
 * connectCloudRouter then point the local or cloud sockets at it and either navigate away or
 * notify FragmentListener. refreshAllData starts two self-rescheduling 2-second loops: one for
 * mesh node status, one for hosts plus traffic, WAN diagnosis and platform state. Both loops run
 * only while isCuntinueSend is true, which start() sets and pause() clears; pause() also cancels
 * the pending timers. Results go to the view or into the NetWorkUtils singleton.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain.Fragment;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1705Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1808Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2315Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2326Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MeshMainFragmentPresente extends BaseModel implements MeshMainFragmentContract.ContractPrenter {
    /**
     * View that receives every result; the constructor registers this presenter with it.
     */
    MeshMainFragmentContract.ContractView mView;
    /**
     * Read by both timers' onNext; while false a timer that fires does not start another round, so
     * polling stops after at most one pending tick.
     */
    boolean isCuntinueSend;
    private FragmentListener fragmentListener;
    //无线名称
    String ssid = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);

    /**
     * Pending 2-second timer of the node-status loop; delayGetNodeTime replaces it, so each loop
     * keeps at most one live timer.
     */
    private Subscriber mGetNodeStatusSubscriber;

    /**
     * Pending 2-second timer of the host loop, handled the same way as mGetNodeStatusSubscriber.
     */
    private Subscriber mGetHostSubscriber;

    /**
     * getNodeStatus retries getSsid on each poll until getSsidSuccess is true; isGettingSsid stops
     * a second request while one is in flight.
     */
    boolean getSsidSuccess = false;
    boolean isGettingSsid = false;

    private final int BRIGE = 0x10;

    /**
     * The view must accept setPresenter during construction, because the presenter registers
     * itself before any other call.
     */
    public MeshMainFragmentPresente(MeshMainFragmentContract.ContractView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Only arms the gate; polling itself begins when refreshAllData is called.
        isCuntinueSend = true;
    }

    @Override
    public void pause() {
        // The flag is cleared first so a timer already firing does not reschedule, and
        // unsubscribeAll then drops any pending ticks.
        isCuntinueSend = false;
        unsubscribeAll();
    }

    private void unsubscribeAll() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        if (mGetHostSubscriber != null && !mGetHostSubscriber.isUnsubscribed()) {
            mGetHostSubscriber.unsubscribe();
        }
    }

    /**
     * On Wi-Fi (mobile data off, network available) and for a router without a mesh id, the local
     * gateway is probed first: the local socket is pointed at the gateway and basic system info is
     * requested. A matching sn opens the local main screen, EasyMesh or old, depending on EMUtils.
     * A mismatch or failure restores the previous socket host and falls back to the cloud. Mobile
     * data or a mesh target goes straight to connectCloudRouter.
     */
    @Override
    public void switchRouters(final RouterData data, final boolean isAuto) {
        //使用局域网且目标路由器无mesh时, 先尝试本地连接
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) && TextUtils.isEmpty(data.getMesh())) {
            // Saved so both fallback paths can point the local socket back at the host it used
            // before the probe.
            final String nowHost = SocketManagerLocal.getInstance().getSocketHost();
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult bresult) {
                    Protocal0100Parser parser = (Protocal0100Parser) bresult;
                    //是同一个路由器
                    if (parser.sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                        RouterData data1 = new RouterData();
                        data1.setLocal(true);
                        if (EMUtils.isEasyMesh(parser)) {
                            mView.goToEasyMeshMain(data1);
                        } else {
                            mView.goToOldMain(data1);
                        }
                    } else {
                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                        connectCloudRouter(data, isAuto);
                    }
                }

                @Override
                public void onFailure(int error) {
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());//切换失败也要切回去
                    connectCloudRouter(data, isAuto);
                }
            });
        } else {
            connectCloudRouter(data, isAuto);
        }
    }

    /**
     * Needs data.getAddr() with a non-empty ip; without it the call only logs, so no view callback
     * or navigation happens. With an address, the device-server socket is aimed at ip:port and the
     * assign-server socket is reset before binding. Routers without a mesh id bind with
     * cloudBindRouteQ, mesh routers with cloudBindMeshRouteQ. Success paths call fragmentListener
     * without a null check, so setFragmentListener must have run first.
     */
    private void connectCloudRouter(final RouterData data, final boolean isAuto) {
        CmdWhereRouteAResult routeAResult = data.getAddr();
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            //assign中的socket需要重置
            SocketManagerAssignServer.getInstance().resetSocket();
            if (TextUtils.isEmpty(data.getMesh())) {
                mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        //非mesh设备且非EasyMesh固件走旧主页
                        if (data.deviceType != 3 && !EMUtils.isEasyMesh(data.getFirm())) {
                            mView.goToOldMain(data);
                        } else {
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            NetWorkUtils.getInstence().setShared(data.isShared);
                            fragmentListener.connectedRouter();
                        }
                    }

                    @Override
                    public void onFailure(int error) {
                        // Every failure goes to ErrorHandle, and code 4097 also shows the
                        // read_time_out_tip toast. Auto-connect callers (isAuto) also get the
                        // no-device screen, and the assign socket is reset again.
                        mView.ErrorHandle(error);
                        if (error == 4097) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        SocketManagerAssignServer.getInstance().resetSocket();
                    }
                });
            } else {
                // Mesh binds skip the firmware check: any success sets cloud-direct mode and
                // notifies the listener.
                mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        NetWorkUtils.getInstence().setShared(data.isShared);
                        fragmentListener.connectedRouter();
                    }

                    @Override
                    public void onFailure(int error) {
                        if (error == 4097) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        mView.ErrorHandle(error);
                        SocketManagerAssignServer.getInstance().resetSocket();
                    }
                });
            }
        } else {
            LogUtil.e(TAG, "routeAResult =" + routeAResult);
        }
    }

    @Override
    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }

    /**
     * A logged-in cloud account tries the account's router list first, and selectCloudRouter falls
     * back to the LAN scan itself. Local logins go straight to the LAN scan.
     */
    @Override
    public void autoConnnectRouter() {

        //登录账号时
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        }
        //本地登录,连接上局域网中的任一路由器
        else {
            getAllLocalRouter();
        }
    }

    /**
     * Requests the account's router list with an empty sn array. It picks the first device that is
     * online or has a mesh id and also matches the saved sn, matches the saved mesh_id, or is
     * accepted because no sn is saved. That device goes to switchRouters with isAuto true. For
     * example, with no saved sn the first online device in the list wins.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult routerListAResult = (CmdRouterListAResult) result;
                // An empty list falls back to the LAN scan; the loop below then has nothing to
                // visit.
                if (routerListAResult.devs.size() == 0) {
                    getAllLocalRouter();
                }
                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String mesh_id = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                for (CmdRouterListAResult.DevInfo devInfo : routerListAResult.devs) {
                    //选择已登录路由器
                    if ((devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh))
                            && (TextUtils.isEmpty(sn) || sn.equals(devInfo.sn)
                            || (!TextUtils.isEmpty(mesh_id) && mesh_id.equals(devInfo.mesh)))) {
                        RouterData data = new RouterData();
                        data.setLocal(false)
                                .setSn(devInfo.sn)
                                .setShared(devInfo.isShared)
                                .setMesh(devInfo.mesh)
                                .setAddr(devInfo.addr);
                        switchRouters(data, true);
                        break;
                    }
                    //列表中没有匹配的路由器, 改连局域网路由器
                    else if (routerListAResult.devs.indexOf(devInfo) == routerListAResult.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int error) {
                // One specific error code is surfaced to the view; every failure then falls back
                // to the LAN scan.
                if (error == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9011) {
                    mView.ErrorHandle(error);
                }
                getAllLocalRouter();
            }
        });
    }

    /**
     * 获取所有局域网设备,连接上设置过的任一路由器
     */
    public void getAllLocalRouter() {
        // Scan errors and completion are ignored, so a failed scan leaves the screen unchanged.
        // Each result list is published to NetWorkUtils before any choice is made.
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> allrouters) {
                NetWorkUtils.getInstence().setLocalRouters(allrouters);
                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String mesh_id = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                //路由器未设置过
                if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(mesh_id)) {
                    if (allrouters.isEmpty()) {
                        if (!mView.isNoconnectShown()) {
                            mView.showNodevice();
                        }
                    } else if (allrouters.size() > 1) { //选择路由器
                        if (fragmentListener != null) {
                            ((MeshMainActivity) fragmentListener).showLocalRouters();
                        }
                    } else {  //选择路由器列表中的第一个
                        RouterData selectedData = allrouters.get(0);
                        // The link type is set before the socket is re-aimed. A router without a
                        // mesh id opens MainActivity; a mesh router notifies the listener.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(selectedData.getAddr().ip, getClass().getSimpleName());
                        if (TextUtils.isEmpty(selectedData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            if(fragmentListener != null){
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }
                //路由器设置过
                else {
                    // When no scanned router matches the saved ids, the first one with guideDone
                    // equal to 0 is chosen. Its sn and mesh_id are saved, so later scans match it
                    // directly. If none qualifies, nothing happens.
                    RouterData selectedData = chooseRouterData(allrouters, sn, mesh_id);
                    if (selectedData == null) {
                        //没有连接上上次连接的路由,连接向导未完成的第一个
                        LogUtil.d(TAG, "can not connect the last device");
                        for (RouterData data : allrouters) {
                            if (data.guideDone == 0) {
                                selectedData = data;
                                SharedPreferencesUtils.saveSharedPrefrences("login", "sn", data.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", data.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(selectedData.getAddr().ip, getClass().getSimpleName());
                                if (TextUtils.isEmpty(selectedData.getMesh())) {
                                    mView.toNextActivity(MainActivity.class);
                                } else {
                                    if(fragmentListener != null){
                                        fragmentListener.connectedRouter();
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(selectedData.getAddr().ip, getClass().getSimpleName());
                        if (TextUtils.isEmpty(selectedData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            if(fragmentListener != null){
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 选择出由sn或mesh指定的RouterData
     */
    private RouterData chooseRouterData(ArrayList<RouterData> allrouters, String sn, String mesh_id) {
        // Returns the first router whose sn equals the saved sn or whose mesh id equals a
        // non-empty saved mesh_id, otherwise null.
        if (allrouters.isEmpty()) return null;
        for (RouterData data : allrouters) {
            if (sn.equals(data.getSn()) || (!TextUtils.isEmpty(mesh_id) && mesh_id.equals(data.getMesh()))) {
                return data;
            }
        }
        return null;
    }

    /**
     * Takes the SSID from the first WLAN entry and records whether the router reports dual-band
     * blending. The "closed" flag is the inverse of the blend setting and is written only when
     * that field is present.
     */
    @Override
    public void getSsid() {
        isGettingSsid = true;
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                isGettingSsid = false;
                getSsidSuccess = true;
                Protocal1901Parser ssidParser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = ssidParser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                    NetWorkUtils.getInstence().setHasDual(wlanCfgAll.hasDoubleBandBlend());
                    if (wlanCfgAll.hasDoubleBandBlend()) {
                        NetWorkUtils.getInstence().setIsCloseDual(!wlanCfgAll.getDoubleBandBlend());
                    }
                }
                NetWorkUtils.getInstence().setmSsid(ssid);
            }

            @Override
            public void onFailure(int error) {
                // Clearing isGettingSsid lets the next node poll ask again, because getSsidSuccess
                // stays false.
                isGettingSsid = false;
                getSsidSuccess = false;
                mView.ErrorHandle(error);
            }
        });
    }


    /**
     * Starts both loops. Each one keeps rescheduling itself through its delay method, so start()
     * should run first or the first timer tick will stop.
     */
    @Override
    public void refreshAllData() {
        getNodeStatus();
        getHostList();
    }

    /**
     * While the view does not want data, or isBindOperate is true, no request is sent but the loop
     * keeps ticking every 2 seconds. The SSID and high-mode requests start alongside the node
     * request, not after its reply.
     */
    private void getNodeStatus() {

        if (mView.isShouldRefeshData() && !isBindOperate) {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // The retry budget resets only here, on a successful read.
                    retryNoteNumber = 0;
                    Protocal1700Parser parser = (Protocal1700Parser) result;
                    mView.setMeshNodeList(parser);
                    // An empty node list over a cloud-direct link starts autoConnnectRouter to
                    // pick a router again, while this loop keeps polling.
                    if ((parser.getMeshNodeList() == null || parser.getMeshNodeList().getNodeCount() == 0) && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                        autoConnnectRouter();
                    }

                    delayGetNodeTime();
                }

                @Override
                public void onFailure(int error) {
                    mView.setMeshNodeList(null);
                    // retryNoteNumber values 0, 1 and 2 reschedule, so three straight failures are
                    // retried. The fourth (counter at 3) ends the loop and reports through
                    // connectedRouter. Without a success in between, any later failure goes
                    // straight to that branch.
                    if (retryNoteNumber <= 2) {
                        delayGetNodeTime();
                        retryNoteNumber++;
                    } else {
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }
                    mView.ErrorHandle(error);
                }
            });
            //获取不成功再次获取ssid
            if (!getSsidSuccess && !isGettingSsid) {
                getSsid();
            }
            //判断是否支持高速模式
            if (Utils.IsModleCmdAlive(2315)) {
                getHighMode();
            }

        } else {
            delayGetNodeTime();
        }
    }

    /**
     * Scans the WAN diagnostics. The first entry with SUCCESS and CONNECTED reports NO_ERROR and
     * stops the scan. Only at the last index, with no entry connected, is an error type chosen,
     * and it comes from entry 0 alone. Example: entry 0 UNPLUGED, entry 1 connected gives NO_ERROR
     * at i=1. An empty list, a failed request, or statuses and codes not listed report nothing.
     */
    @Override
    public void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser wanDiag = (Protocal1804Parser) result;
                Wan.nWanDiag diag = wanDiag.getnWanDiag();
                if (diag != null) {
                    for (int i = 0; i < diag.getDiagsCount(); i++) {
                        if (diag.getDiags(i).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS && diag.getDiags(i).getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                            mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_ERROR,
                                    0,
                                    4);
                            break;
                        } else if (diag.getDiagsCount() - 1 == i) {
                            if (diag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {
                                switch (diag.getDiags(0).getStatus()) {
                                    case UNPLUGED:
                                        mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_WAN, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                                        break;
                                    case CONNECTING:
                                        mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                                        break;
                                    case DIALING:
                                    case DISCONNECT:
                                        mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                                        break;
                                }
                            } else if (diag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.VALIDATION_FAILS, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                            } else if (diag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                            } else if (diag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                            } else if (diag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.CLOUD_OFFLINE, diag.getDiags(0).getErrcode().ordinal(), diag.getDiags(0).getStatus().ordinal());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    /**
     * combineLatest waits until both the host list and the MAC filter have answered, and each
     * request emits once. Hosts whose MAC appears in a filter rule are left out. The rest are
     * counted as online overall and grouped by associated node sn. Example: A online on n1, B
     * offline on n1, C online on n2, C filtered, gives n1 with 2 total and 1 online, and devNum 1.
     */
    public void getHostList() {
        if (mView.isShouldRefeshData() && !isBindOperate) {

            Observable.combineLatest(getHosts(), getMacs(), (hostParser, macfilterParser) -> {

                List<Onhosts.hostInfo> hostInfoList = hostParser.getHostLists().getHostsList();
                Macfilter.mf_lists mf_lists = macfilterParser.getMf_lists();
                List<MeshNodeNumBean> nodeNumBeanList = new ArrayList<MeshNodeNumBean>();
                int onlineNum = 0;
                for (Onhosts.hostInfo info : hostInfoList) {
                    String itemNumber = info.getEthaddr();
                    boolean isfound = false;
                    if (mf_lists != null) {
                        for (Macfilter.mf_rule rule : mf_lists.getRulesList()) {
                            if (itemNumber.equals(rule.getEthaddr())) {
                                isfound = true;
                                break;
                            }
                        }
                    }
                    // Filtered hosts count toward neither the online total nor any node's totals.
                    if (isfound)
                        continue;
                    if (info.getOnline()) {
                        onlineNum++;
                    }
                    boolean finded = false;
                    //统计每台mesh节点下的连接总设备和连接上线设备
                    for (int i = 0; i < nodeNumBeanList.size(); i++) {
                        if (info.getAssocSn().equals(nodeNumBeanList.get(i).getSn())) {
                            finded = true;
                            nodeNumBeanList.get(i).addAllNum();
                            if (info.getOnline()) {
                                nodeNumBeanList.get(i).addOnlineNum();
                            }
                            break;
                        }
                    }
                    if (finded) continue;
                    MeshNodeNumBean bean = new MeshNodeNumBean();
                    bean.setSn(info.getAssocSn());
                    if (info.getOnline()) {
                        bean.addOnlineNum();
                    }
                    bean.addAllNum();
                    nodeNumBeanList.add(bean);
                }
                mView.setNodeConnectNum(nodeNumBeanList);
                mView.setDevNum(onlineNum);
                // The success path reschedules inside the combiner; the error handler below covers
                // the failure path, so each round schedules exactly one follow-up.
                delayGetHostTime();
                return "";
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(val -> {

                    }, e -> {
                        // A failure of either request reports error 0 and keeps the loop going.
                        mView.ErrorHandle(0);
                        delayGetHostTime();
                    });
        } else {
            delayGetHostTime();
        }
    }

    /**
     * Stores the first WAN port's mode. Mode 0x10 shows zero speeds without asking for rates; any
     * other mode, or a missing config (passed as -1), queries the rate. The ISP mode is taken from
     * the port's nested config when present, else -1. Mode-enable values 2 or 3 mark the new ISP
     * setting.
     */
    public void getTrafficInfo() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult iresult) {
                Protocal1802Parser parser = (Protocal1802Parser) iresult;
                if (parser.getWanCfg() == null || parser.getWanCfg().getWanList() == null || parser.getWanCfg().getWanCount() == 0) {
                    getWanPortRate(-1);
                } else {
                    List<Wan.WanPortCfg> wanPortCfgList = parser.getWanCfg().getWanList();
                    Wan.WanPortCfg wanPortCfg = wanPortCfgList.get(0);
                    final int mode = wanPortCfg.getMode();
                    NetWorkUtils.getInstence().setMode(mode);
                    if (mode == 0x10) {
                        mView.setWanSpeed(mode, 0, 0);
                    } else {
                        getWanPortRate(mode);
                    }

                    if (wanPortCfg.hasCfg()) {
                        Wan.MalaysiaCfg malayCfg = wanPortCfg.getCfg();
                        if (malayCfg.hasMode()) {
                            NetWorkUtils.getInstence().setIspMode(malayCfg.getMode());
                            NetWorkUtils.getInstence().setNewIsp(malayCfg.getModeEnable() == 2 || malayCfg.getModeEnable() == 3);
                        } else {
                            NetWorkUtils.getInstence().setIspMode(-1);
                            NetWorkUtils.getInstence().setNewIsp(false);
                        }
                    } else {
                        NetWorkUtils.getInstence().setIspMode(-1);
                        NetWorkUtils.getInstence().setNewIsp(false);
                    }
                }
            }

            @Override
            public void onFailure(int error) {
                getWanPortRate(-1);
            }
        });
    }

    /**
     * 获取上行和下行速率
     */
    public void getWanPortRate(final int mode) {
        mRequestService.GetNetRate(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser parser = (Protocal1808Parser) result;
                if (parser.getWanRate() != null) {
                    int upRateSum = 0;
                    int totalDownRateSum = 0;
                    List<Wan.WanPortRate> wanPortRateList = parser.getWanRate().getWanList();
                    for (Wan.WanPortRate wanPortRate : wanPortRateList) {
                        upRateSum = upRateSum + wanPortRate.getUprate();
                        totalDownRateSum = totalDownRateSum + wanPortRate.getDownrate();
                    }
                    mView.setWanSpeed(mode, upRateSum,totalDownRateSum);
                }
            }

            @Override
            public void onFailure(int error) {
                LogUtil.d(TAG, "GetNetRate FAIL = " + error);
            }
        });
    }

    /**
     * onStart runs at subscribe time: it cancels the previous node timer and stores this one. The
     * tick arrives on the main thread and calls getNodeStatus, which schedules the next timer,
     * closing the loop.
     */
    private void delayGetNodeTime() {
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
                    mGetNodeStatusSubscriber.unsubscribe();
                }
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
                if (isCuntinueSend) {
                    getNodeStatus();
                }
            }
        });
    }


    /**
     * Same timer pattern as delayGetNodeTime. Only getHostList reschedules, so traffic, WAN
     * diagnosis and platform state simply follow the host loop's rhythm.
     */
    private void delayGetHostTime() {
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mGetHostSubscriber != null && !mGetHostSubscriber.isUnsubscribed()) {
                    mGetHostSubscriber.unsubscribe();
                }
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
                if (isCuntinueSend) {
                    getHostList();
                    getTrafficInfo();
                    getWanDiag();
                    getPlatforStatus();
                }
            }
        });
    }

    /**
     * Each subscription sends a new GetHostList request. It emits the parser once on success, or
     * errors with the numeric code as the message, and never completes.
     */
    Observable<Protocal2000Parser> getHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2000Parser hostParser = (Protocal2000Parser) result;
                        subscriber.onNext(hostParser);
                    }

                    @Override
                    public void onFailure(int error) {
                        subscriber.onError(new Throwable("" + error));
                    }
                });
            }
        });
    }

    /**
     * Same one-shot wrapper as getHosts, for the MAC filter list.
     */
    Observable<Protocal2100Parser> getMacs() {
        return Observable.create(new Observable.OnSubscribe<Protocal2100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2100Parser> subscriber) {
                mRequestService.GetMacfilter(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2100Parser macfilterParser = (Protocal2100Parser) result;
                        subscriber.onNext(macfilterParser);
                    }

                    @Override
                    public void onFailure(int error) {
                        subscriber.onError(new Throwable("" + error));
                    }
                });
            }
        });
    }

    /**
     * Count of consecutive node-status failures used by getNodeStatus's retry limit.
     */
    private int retryNoteNumber;

    /**
     * Sets the high-mode flag to true only when status equals 1. A null config or a failed request
     * leaves the previous flag in NetWorkUtils.
     */
    public void getHighMode() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2315Parser highDeviceParser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = highDeviceParser.getHighDeviceConfig();
                if (highDeviceConfig != null) {
                    boolean isOpen = (highDeviceConfig.getStatus() == 1);
                    NetWorkUtils.getInstence().setHighModeOpen(isOpen);
                }
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    /**
     * While true, both polling loops skip their requests and only reschedule.
     */
    private boolean isBindOperate = false;

    /**
     * Sends the node-add grant and reports only success or failure to the view.
     */
    @Override
    public void addNova(Node.MxpManageList bindresult) {
        mRequestService.GrantNodeAdd(bindresult, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.showAddFailed();
            }
        });
    }

    /**
     * resp_code 0 means the add took effect. Other response codes and transport error codes both
     * go to showRealFailed, so the view receives either kind of number.
     */
    @Override
    public void querryNodeResult(Node.MxpInfo nodeResult) {
        mRequestService.QueryAddNodeResult(nodeResult, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                short reco = ((Protocal1705Parser) result).resp_code;
                if (reco == 0) {
                    mView.showRealAdd();
                } else {
                    mView.showRealFailed(reco);
                }
            }

            @Override
            public void onFailure(int error) {
                mView.showRealFailed(error);
            }
        });
    }

    /**
     * Driven by the host loop. It returns without requesting when the view is not refreshing or
     * Utils.IsModleCmdAlive does not report 2326, and failures are ignored.
     */
    private void getPlatforStatus() {
        if (!mView.isShouldRefeshData()) return;
        if (!Utils.IsModleCmdAlive(2326)) {
            return;
        }
        mRequestService.GetPlatformState(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2326Parser parser = (Protocal2326Parser) result;
                Advance.PlatformState platState = parser.getPlatformState();
                mView.showPlatforState(platState);
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }

    /**
     * Implemented by the hosting screen to learn that a router connection is ready; some callers
     * check for null and connectCloudRouter does not.
     */
    public interface FragmentListener {
        void connectedRouter();
    }
}
