/*
 * Picks a router to reconnect to after the app has gone offline and hands the result back to the
 * view. autoConnnectRouter takes the cloud path when a cloud account is logged in, else the local
 * path. The cloud path lists the account's routers, tries a matching one through switchRouters and
 * connectCloudRouter, and falls back to the local UDP search in getAllLocalRouter when the list or
 * bind request fails. Both paths match routers against the sn and mesh_id saved under the "login"
 * preferences. Attempts end in mView.delayTime: 12 seconds after a connection is handed off, 6
 * seconds when none is found, so the view arms the next retry.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.OfflineNova;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineFragmentPresenter extends BaseModel implements
        OfflineFragmentContract.OfflineNovaPresenter {

    /**
     * View that receives navigation, status and retry calls; it is set once, in the constructor.
     */
    OfflineFragmentContract.OfflineNovaView mView;

    public OfflineFragmentPresenter(OfflineFragmentContract.OfflineNovaView view) {
        this.mView = view;
    }

    @Override
    public void autoConnnectRouter() {
        LogUtil.d(TAG,"offline autoConnnectRouter");
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            mView.setView(1);
            getAllLocalRouter();
        }
    }

    /**
     * Broadcasts a mesh UDP discovery message and subscribes to the local router list. It does
     * nothing once the view has stopped sending, as after onPause.
     */
    public void getAllLocalRouter() {
        if (!mView.isCuntinueSend()) {
            return;
        }
        LogUtil.d(TAG,"离线界面自动重连，搜索本地设备");
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "getAllLocalRouter onError " + e);
                        // A failed search retries after 6 seconds.
                        mView.delayTime(6L);
                    }

                    @Override
                    public void onNext(ArrayList<RouterData> routers) {
                        NetWorkUtils.getInstence().setLocalRouters(routers);
                        String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                        String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                        // With a saved sn or mesh id, the router matching it is preferred; with
                        // neither saved, the else branch takes the first router found.
                        if (!TextUtils.isEmpty(sn) || !TextUtils.isEmpty(meshId)) {
                            RouterData data = chooseRouterData(routers, sn, meshId);
                            if (data != null) {
                                // Local link: the local socket is re-pointed at the router's IP
                                // before the view navigates.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, getClass().getSimpleName());
                                // deviceType 3 or EasyMesh firmware stays in the host activity
                                // through connectedRouter; other routers open MainActivity when
                                // they have no mesh id and MeshMainActivity when they have one.
                                if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
                                    mView.connectedRouter();
                                } else {
                                    if (TextUtils.isEmpty(data.getMesh())) {
                                        mView.toNextActivity(MainActivity.class);
                                    }else {
                                        mView.toNextActivity(MeshMainActivity.class);
                                    }
                                }
                                // A handed-off connection waits 12 seconds before the next retry
                                // check, double the 6 used when nothing connects.
                                mView.delayTime(12L);
                            } else {
                                // No saved match: the first router with guideDone 0 is saved as
                                // the last router and connected the same way, and return stops at
                                // that one. For example, guideDone values [1, 0, 0] pick the
                                // second router.
                                for (RouterData routerData : routers) {
                                    if (routerData.guideDone == 0) {
                                        SharedPreferencesUtils.saveLastRouter(routerData);
                                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip, getClass().getSimpleName());
                                        if (routerData.deviceType == 3 || EMUtils.isEasyMesh(routerData.getFirm())) {
                                            mView.connectedRouter();
                                        } else {
                                            if (TextUtils.isEmpty(routerData.getMesh())) {
                                                mView.toNextActivity(MainActivity.class);
                                            }else {
                                                mView.toNextActivity(MeshMainActivity.class);
                                            }
                                        }
                                        mView.delayTime(12L);
                                        return;
                                    }
                                }
                                // No router had guideDone 0, so the next retry comes after 6
                                // seconds.
                                mView.delayTime(6L);
                            }
                        } else {
                            // Nothing saved: the first router found is used, and an empty list
                            // retries after 6 seconds.
                            if (!routers.isEmpty()) {
                                RouterData data = routers.get(0);
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, getClass().getSimpleName());
                                if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
                                    mView.connectedRouter();
                                } else {
                                    if (TextUtils.isEmpty(data.getMesh())) {
                                        mView.toNextActivity(MainActivity.class);
                                    }else {
                                        mView.toNextActivity(MeshMainActivity.class);
                                    }
                                }
                                mView.delayTime(12L);
                            } else {
                                mView.delayTime(6L);
                            }
                        }
                    }
                });
    }

    /**
     * Asks the cloud for the account's routers, passing an empty filter array, and connects the
     * first one that qualifies.
     */
    private void selectCloudRouter() {
        LogUtil.d(TAG,"离线界面自动重连，连接云端设备");
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<String>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult routerListAResult = (CmdRouterListAResult) result;
                // An empty list goes straight to the local search, and the loop below then has
                // nothing to iterate.
                if (routerListAResult.devs.size() == 0) {
                    getAllLocalRouter();
                }
                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                for (CmdRouterListAResult.DevInfo devInfo : routerListAResult.devs) {
                    // A device qualifies if it is online or belongs to a mesh. It matches when no
                    // sn is saved, when its sn equals the saved one, or when its mesh equals the
                    // saved mesh_id.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) {
                        if (TextUtils.isEmpty(sn) || sn.equals(devInfo.sn) || (!TextUtils.isEmpty(meshId) && meshId.equals(devInfo.mesh))) {
                            RouterData data = new RouterData();
                            data.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared)
                                    .setMesh(devInfo.mesh).setFirm(devInfo.product).setAddr(devInfo.addr);
                            switchRouters(data);
                            // break leaves the loop before the last-element check, so a match
                            // never also starts a local search.
                            break;
                        }
                    }
                    // Reaching the last device without a match falls back to the local search. For
                    // example, with three devices and none matching, this check is true at index
                    // 2.
                    if (routerListAResult.devs.indexOf(devInfo) == routerListAResult.devs.size() - 1)
                        getAllLocalRouter();
                }
            }

            @Override
            public void onFailure(int code) {
                // Only the code computed as ERR_OTHER_APP_ONLINE's ordinal plus 9011 is passed to
                // the view's error handling, but the local search runs for every failure code.
                if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9011) {
                    mView.ErrorHandle(code);
                }
                getAllLocalRouter();
            }
        });
    }

    /**
     * Returns the first router whose sn equals the saved sn or, when a mesh id is saved, whose
     * mesh equals it. It returns null for an empty list or when nothing matches.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> data, String sn, String meshId) {
        if (data.isEmpty()) {
            return null;
        }
        for (RouterData datum : data) {
            if (sn.equals(datum.getSn()) || (!TextUtils.isEmpty(meshId) && meshId.equals(datum.getMesh()))) {
                return datum;
            }
        }
        return null;
    }

    /**
     * On a non-mobile network, a router without a mesh id is first checked against the gateway by
     * reading the gateway's basic info over the local socket. Otherwise, or when that check fails,
     * the router is connected through the cloud.
     */
    public void switchRouters(final RouterData data) {
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())) {// 连接的时本地服务器
            if (TextUtils.isEmpty(data.getMesh())) {
                // The current host is kept so the local socket can be pointed back at it whenever
                // the gateway turns out not to be the wanted router.
                final String nowHost = SocketManagerLocal.getInstance().getSocketHost();
                final String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                        // When the gateway's sn matches and the firmware is not EasyMesh, the old
                        // main screen opens with a fresh local RouterData instead of using the
                        // cloud.
                        if (protocal0100Parser.sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                            if (!EMUtils.isEasyMesh(data.getFirm())) {
                                RouterData routerData = new RouterData();
                                routerData.setLocal(true);
                                mView.goToOldMain(routerData);
                                mView.delayTime(12L);
                            } else {
                                // EasyMesh routers go through the cloud even when the gateway
                                // matches.
                                SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                                connectCloudRouter(data);
                            }
                        } else {
                            SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                            connectCloudRouter(data);
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                        connectCloudRouter(data);
                    }
                });
            } else {
                connectCloudRouter(data);
            }
        } else {
            connectCloudRouter(data);// 走云端
        }
    }

    /**
     * Needs a devices-server address with an IP. It points the devices-server socket at that ip
     * and port, resets the assign-server socket, then binds by sn for plain routers or by mesh id
     * plus sn for mesh routers.
     */
    private void connectCloudRouter(final RouterData data) {
        CmdWhereRouteAResult routeAResult = data.getAddr();
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            LogUtil.d("dddddddddddddddd8888888","-1"+data.getFirm());
            if (TextUtils.isEmpty(data.getMesh())) {
                mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        // As on the local path, deviceType 3 or EasyMesh firmware stays in the
                        // host activity over a cloud direct link; other routers go to the old main
                        // screen with this data.
                        if (EMUtils.isEasyMesh(data.getFirm()) || data.deviceType == 3){
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            NetWorkUtils.getInstence().setShared(data.isShared);
                            mView.connectedRouter();
                            mView.delayTime(12L);
                        } else {
                            mView.goToOldMain(data);
                            mView.delayTime(12L);//12s
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // On bind failure the code is reported, the assign socket is reset and the
                        // local search takes over.
                        mView.ErrorHandle(code);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();
                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Mesh binds always continue in the host activity over a cloud direct
                        // link, carrying the router's shared flag.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        NetWorkUtils.getInstence().setShared(data.isShared);
                        mView.connectedRouter();
                        mView.delayTime(12L);
                    }

                    @Override
                    public void onFailure(int code) {
                        mView.ErrorHandle(code);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();
                    }
                });
            }
        } else {
            // With no IP there is nothing to connect to, so the next retry comes after 6 seconds.
            LogUtil.e(TAG, "routeAResult =" + routeAResult);
            mView.delayTime(6L);
        }
    }

    /**
     * The lifecycle hooks have no work here; the fragment's timer drives the retries.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}
