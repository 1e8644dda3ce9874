/*
 * Reconnects the app to a router after a connection error, first through the cloud when a cloud
 * account is logged in and otherwise by scanning the local network. The cloud path runs
 * selectCloudRouter, switchRouters and connectCloudRouter in turn. Every failure on that path
 * falls back to getAllLocalRouter. Routers are matched against the "sn" and "mesh_id" values saved
 * under "login" in shared preferences. A chosen route is recorded in shared singletons: the
 * NetWorkUtils link type and the local, device-server and assign-server socket managers. The
 * view's delayTime gets 6 when nothing usable was found or a request failed, and 12 after a
 * connection or a router list was shown.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.netutil.WifiClient;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineNovaFragmentPresenter extends BaseModel implements OfflineNovaFragmentContract.OfflineNovaPresenter {

    /**
     * View that receives every outcome; all callbacks below report through it and never return a
     * value to the caller.
     */
    OfflineNovaFragmentContract.OfflineNovaView offlineNovaView;

    public OfflineNovaFragmentPresenter(OfflineNovaFragmentContract.OfflineNovaView offlineNovaView) {
        this.offlineNovaView = offlineNovaView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void autoConnnectRouter() {
        LogUtil.d(className, "offline autoConnnectRouter");

        // A logged-in cloud account goes straight to the cloud list; setView(1) is only applied on
        // the local-only path.
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            offlineNovaView.setView(1);
            getAllLocalRouter();
        }
    }

    /**
     * 本地 自动搜索
     */
    public void getAllLocalRouter() {
        // When the view says not to continue, nothing is scanned and delayTime is not called, so
        // no retry is scheduled from here.
        if (offlineNovaView.isCuntinueSend()) {
            MainPresenterUtils
                    .getInstence()
                    .getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e(className, "getAllLocalRouter error =" + e);
                            // A failed scan is treated like finding nothing: the short delay of 6
                            // is requested.
                            offlineNovaView.delayTime(6);
                        }

                        @Override
                        public void onNext(ArrayList<RouterData> localRouters) {
                            //更新本地设备列表
                            NetWorkUtils.getInstence().setLocalRouters(localRouters);
                            // Chooses the delay at the end: true gives 6, false gives 12.
                            boolean is6S = false;
                            String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                            String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                            // Neither an sn nor a mesh id is saved, so the choice depends only on
                            // how many routers answered.
                            if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(meshId)) {
                                if (localRouters.isEmpty()) {//无设备
                                    is6S = true;
                                } else if (localRouters.size() > 1) {//有多台设备,不能自动确定连接哪台设备
                                    // Several routers cannot be told apart, so the list is handed
                                    // to the view; is6S stays false and the delay is 12.
                                    offlineNovaView.showLocalRouters();
                                } else {//只有一台设备
                                    RouterData localRouter = localRouters.get(0);
                                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                    // The local socket must point at the chosen router's ip before
                                    // the view moves on, because the next screen talks over that
                                    // socket.
                                    SocketManagerLocal.getInstance().resetSocket(localRouter.getAddr().ip);

                                    // A router without a mesh id opens MainActivity; a mesh router
                                    // is reported through connectedRouter instead.
                                    if (TextUtils.isEmpty(localRouter.getMesh())) {

                                        offlineNovaView.toNextActivity(MainActivity.class);
                                    } else {
                                        offlineNovaView.connectedRouter();
                                    }
                                }

                            } else {
                                // A saved sn or mesh id exists, so only a router matching one of
                                // them is accepted here.
                                RouterData localRouter = chooseRouterData(localRouters, sn, meshId);
                                if (localRouter != null) {
                                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                    SocketManagerLocal.getInstance().resetSocket(localRouter.getAddr().ip);

                                    if (TextUtils.isEmpty(localRouter.getMesh())) {
                                        offlineNovaView.toNextActivity(MainActivity.class);
                                    } else {
                                        offlineNovaView.connectedRouter();
                                    }

                                } else {
                                    // fall back to the first router that has not finished its guide
                                    is6S = true;
                                    // No router matched the saved identity, so the first one whose
                                    // guide_done is 0 is used. It is saved with saveLastRouter
                                    // before connecting. If none has guide_done 0, is6S stays true
                                    // and the delay is 6.
                                    for (RouterData routerData : localRouters) {
                                        if (routerData.guide_done == 0) {
                                            SharedPreferencesUtils.saveLastRouter(routerData);
                                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);

                                            if (TextUtils.isEmpty(routerData.getMesh())) {
                                                offlineNovaView.toNextActivity(MainActivity.class);
                                            } else {
                                                offlineNovaView.connectedRouter();
                                            }
                                            is6S = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (is6S) {
                                offlineNovaView.delayTime(6);
                            } else {
                                offlineNovaView.delayTime(12);
                            }

                        }
                    });

        }

    }

    /**
     * 云 连接 router
     */

    private void selectCloudRouter() {
        mRequestService.cloudRouterList(
                AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                new ArrayList<Integer>().toArray(),
                new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result is cast without a check; this listener expects the
                        // router-list reply type.
                        CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                        // An empty list starts the local scan; the loop below then has nothing to
                        // visit.
                        if (cmdRouterListAResult.devs.size() == 0) {
                            getAllLocalRouter();
                        }
                        RouterData cloudRouterData = null;
                        String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                        String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                        for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                            // A device is accepted when it is online or has a mesh id, and also
                            // when no sn is saved, the sn matches, or a non-empty saved mesh id
                            // matches. For example, with no saved sn, the first online device
                            // wins.
                            if ((devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) ||
                                    !TextUtils.isEmpty(devInfo.mesh))
                                    && (TextUtils.isEmpty(sn) || sn.equals(devInfo.sn) || (!TextUtils.isEmpty(meshId) && meshId.equals(devInfo.mesh)))) {

                                // Only sn, shared flag, mesh and the relay address are copied from
                                // the cloud entry, and the entry is marked as not local.
                                cloudRouterData = new RouterData();
                                cloudRouterData.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared).setMesh(devInfo.mesh)
                                        .setAddr(devInfo.addr);
                                switchRouters(cloudRouterData);
                                break;
                            } else {
                                // The local scan runs only once the last entry has been checked
                                // without a match; earlier mismatches just continue the loop.
                                if (cmdRouterListAResult.devs.indexOf(devInfo) == cmdRouterListAResult.devs.size() - 1) {
                                    getAllLocalRouter();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code) {
                        // Only this one error code is shown to the user through ErrorHandle; for
                        // every failure code the local scan still runs afterwards.
                        if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) {
                            offlineNovaView.ErrorHandle(code);
                        }
                        getAllLocalRouter();
                    }
                });
    }


    /**
     * Returns the first router whose sn equals the saved sn, or whose mesh equals a non-empty
     * saved mesh id. It returns null for an empty list or when nothing matches.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> localRouters, String sn, String meshId) {
        if (!localRouters.isEmpty()) {
            for (RouterData routerData : localRouters) {
                if (sn.equals(routerData.getSn()) || (!TextUtils.isEmpty(meshId) && meshId.equals(routerData.getMesh()))) {
                    return routerData;
                }

            }
        }

        return null;
    }

    /**
     * 切换
     */
    public void switchRouters(RouterData routerData) {
        // On mobile data, or with no network, the phone cannot be on the router's Wi-Fi, so the
        // local probe is skipped and the cloud link is used directly.
        if (Utils.isUseMobileData(ActivityStackManager.getTheLastActvity())
                || !Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())) {
            connectCloudRouter(routerData);
        } else {
            // Only routers without a mesh id are probed locally; mesh routers always go through
            // the cloud.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                // The current host is kept so the local socket can be restored if the gateway
                // turns out not to be this router.
                final String oldHost = SocketManagerLocal.getInstance().getSocketHost();
                // Points the local socket at the Wi-Fi gateway so the basic-info request below
                // asks whichever router the phone is connected to.
                SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(NetWorkUtils.getInstence().getMain()));
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                        // The gateway is the same router if its sn matches and it has no mesh. In
                        // that case a local-only RouterData is passed to goToOldMain and the cloud
                        // bind is skipped.
                        if (protocal0100Parser.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                            RouterData cloudRouterData = new RouterData();
                            cloudRouterData.setLocal(true);
                            offlineNovaView.goToOldMain(cloudRouterData);
                            offlineNovaView.delayTime(12);
                        } else {
                            // The gateway is another router, so the previous local host is
                            // restored before falling back to the cloud.
                            SocketManagerLocal.getInstance().resetSocket(oldHost);
                            connectCloudRouter(routerData);

                        }

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The probe failed, so the local socket is restored the same way before
                        // trying the cloud.
                        SocketManagerLocal.getInstance().resetSocket(oldHost);
                        connectCloudRouter(routerData);
                    }
                });
            } else {
                connectCloudRouter(routerData);
            }

        }
    }


    private void connectCloudRouter(final RouterData routerData) {
        CmdWhereRouteAResult routeAResult = routerData.getAddr();
        // Without a relay ip there is nothing to connect to, so only the short delay of 6 is
        // requested and no bind is sent.
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)) {
            LogUtil.e(className, "routeAResult =" + routeAResult);
            offlineNovaView.delayTime(6);
            return;
        }
        // The device-server socket must target the router's relay ip and port before the bind
        // request is sent over it.
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // Non-mesh routers are bound by sn alone; mesh routers are bound by mesh id plus sn in the
        // other branch.
        if (TextUtils.isEmpty(routerData.getMesh())) {
            mRequestService.cloudBindRouteQ(
                    routerData.getSn(),
                    new DevicesICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // The non-mesh success path opens the old main screen without changing
                            // the link type.
                            offlineNovaView.goToOldMain(routerData);
                            offlineNovaView.delayTime(12);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            offlineNovaView.ErrorHandle(errorCode);
                            // After a failed bind the assign-server socket is reset again and the
                            // local scan is tried as the fallback.
                            SocketManagerAssignServer.getInstance().resetSocket();
                            getAllLocalRouter();
                        }
                    });
        } else {
            mRequestService.cloudBindMeshRouteQ(
                    routerData.getMesh(),
                    routerData.getSn(),
                    new DevicesICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // Mesh success records the cloud direct link type and the shared flag
                            // before telling the view it is connected.
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            mApp.setShared(routerData.isShared);
                            offlineNovaView.connectedRouter();
                            offlineNovaView.delayTime(12);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // Mesh bind failure is handled like the non-mesh case: the error is
                            // shown, the assign socket is reset and the local scan runs.
                            offlineNovaView.ErrorHandle(errorCode);
                            SocketManagerAssignServer.getInstance().resetSocket();
                            getAllLocalRouter();
                        }
                    });
        }

    }

}
