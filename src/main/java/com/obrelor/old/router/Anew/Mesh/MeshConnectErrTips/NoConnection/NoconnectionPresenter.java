/*
 * Polls repeatedly for a router to connect to while the no-connection screen is active. start sets
 * isCuntinueSend and runs initNetWork. When the network is available, it tries routers bound to
 * the logged-in cloud account first and otherwise falls back to local UDP discovery. Each outcome
 * either moves the view on or schedules another pass through delayTime: 6 seconds after finding
 * nothing or failing, 12 seconds after a connection or a multi-router list. pause clears the flag
 * and cancels the pending timer; mSubscriber holds only the latest timer, so at most one pass is
 * pending.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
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
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {
    /**
     * One shared instance; getInstence rebinds mView on every call, so the most recent fragment
     * receives all callbacks.
     */
    public static NoconnectionPresenter instence;
    private NoconnectionContract.View mView;
    /**
     * Gate for polling: set by start, cleared by pause, and re-checked before scheduling and when
     * a timer fires.
     */
    boolean isCuntinueSend;
    /**
     * The currently pending timer subscriber, kept so a new schedule, a new pass or pause can
     * cancel it.
     */
    Subscriber mSubscriber;

    public static NoconnectionPresenter getInstence(NoconnectionContract.View mView) {
        if (instence == null) {
            instence = new NoconnectionPresenter();
        }
        instence.mView = mView;
        return instence;

    }

    @Override
    public void start() {
        isCuntinueSend = true;
        initNetWork();
    }

    @Override
    public void pause() {
        isCuntinueSend = false;
        if (mSubscriber != null) {
            if (!mSubscriber.isUnsubscribed()) {
                mSubscriber.unsubscribe();
            }
        }
    }

    private void delayTime(long time) {
        // Cancels any earlier timer first so two passes never overlap.
        if (mSubscriber != null) {
            if (!mSubscriber.isUnsubscribed()) {
                mSubscriber.unsubscribe();
            }
        }
        if (isCuntinueSend) {
            Observable.timer(time, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                // Recording the subscriber in onStart makes it cancellable as soon as it is
                // subscribed, before the delay ends.
                @Override
                public void onStart() {
                    super.onStart();
                    mSubscriber = this;
                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again because pause may have run during the wait.
                    if (isCuntinueSend) {
                        initNetWork();
                    }
                }
            });
        }
    }

    private void initNetWork() {
        // Reads mView, so a view must already be bound through getInstence.
        LogUtil.e(TAG, "isCuntinueSend = " + isCuntinueSend + " isDestroyView = " + mView.isDestroyView());
        if (mSubscriber != null) {
            if (!mSubscriber.isUnsubscribed()) {
                mSubscriber.unsubscribe();
            }
        }
        // Returns without scheduling a retry, so polling stays stopped until start is called
        // again.
        if (mView.isDestroyView()) {
            return;
        }
        if (Utils.isNetworkAvailable(mApp)) {
            autoConnnectRouter();
        } else {
            delayTime(6);
        }
    }

    public void autoConnnectRouter() {
        LogUtil.d(TAG, "noconnection autoConnnectRouter");
        // Resets the assign-server socket before each attempt so the attempt starts from a fresh
        // connection.
        SocketManagerAssignServer.getInstance().resetSocket();
        //第一步先去检测云登录
        if (Utils.isLoginCloudAccount())
            selectCloudRouter();
        else
            getAllLocalRouter();
    }

    /**
     * 获取本地路由器
     */
    public void getAllLocalRouter() {
        // Cloud failure paths also land here, so this check stops work that was started before
        // pause.
        if (!isCuntinueSend) {
            return;
        }
        // Clears the discovery flag, then broadcasts the mesh UDP probe before collecting the
        // replies.
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        //获取路由器列表
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onError(Throwable e) {
                delayTime(6);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ArrayList<RouterData> localRouters) {
                NetWorkUtils.getInstence().setLocalRouters(localRouters);
                //未获取到数据或者多个路由器
                if (localRouters.isEmpty()) {
                    delayTime(6);
                } else if (localRouters.size() > 1) {
                    mView.showLocalRouters();
                    delayTime(12L);
                } else {
                    RouterData localRouter = localRouters.get(0);
                    // With exactly one router, the link becomes local and the local socket targets
                    // its IP. A router without a mesh id opens MainActivity; one with a mesh id
                    // goes to connectedRouter.
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SocketManagerLocal.getInstance().resetSocket(localRouter.getAddr().ip, getClass().getSimpleName());
                    if (TextUtils.isEmpty(localRouter.getMesh()))
                        mView.toNextActivity(MainActivity.class);
                    else
                        mView.connectedRouter();
                    delayTime(12L);
                }
            }
        });
    }

    /**
     * 从服务器上获得绑定路由器列表，没获取到绑定路由器，则到本地查询
     */
    private void selectCloudRouter() {
        // Requests the account's router list with an empty argument array.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(),
                new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) baseResult;
                        if (cmdRouterListAResult.devs.size() == 0) {
                            //云账号没有路由器
                            getAllLocalRouter();
                        }
                        // Picks the first device that is online or has a mesh id. Example: devs [A
                        // offline with no mesh, B online] skips A (index 0 is not last) and
                        // switches to B. If no device matches, reaching the last index falls back
                        // to local discovery.
                        for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                            if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                    || !TextUtils.isEmpty(devInfo.mesh)) {
                                RouterData routerData = new RouterData();

                                routerData.setLocal(false).setSn(devInfo.sn)
                                        .setFirm(devInfo.product)
                                        .setShared(devInfo.isShared).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                                switchRouters(routerData);
                                break;
                            }
                            if (cmdRouterListAResult.devs.indexOf(devInfo) == cmdRouterListAResult.devs.size() - 1) {
                                getAllLocalRouter();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // Only the code computed from ERR_OTHER_APP_ONLINE is passed to the view;
                        // every failure then tries local discovery.
                        if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9011) {
                            mView.ErrorHandle(code);
                        }
                        getAllLocalRouter();
                    }
                }
        );
    }


    /**
     * 连接一个路由器
     *
     * @param routeData
     */
    public void switchRouters(RouterData routeData) {
        // 非移动数据且网络可用时，先通过网关检查该路由器是否就在本地
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())&&
                (TextUtils.isEmpty(routeData.getMesh()) || "easy_mesh_id".equalsIgnoreCase(routeData.getMesh()))){
            // Saves the current host so the local socket can be pointed back at it when the
            // gateway is not this router.
            String nowHost=SocketManagerLocal.getInstance().getSocketHost();
            String gayway= WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            // Points the local socket at the Wi-Fi gateway and asks for its basic info, to test
            // whether the cloud router is the one on this network.
            SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0100Parser parser = (Protocal0100Parser) baseResult;
                    // A serial match means the router is reachable locally. With no mesh id it
                    // opens the old main; with "easy_mesh_id" it opens the easy main. Either way
                    // it passes a new RouterData marked local rather than the cloud record.
                    if (parser.sn.equals(routeData.getSn()) && TextUtils.isEmpty(routeData.getMesh())){
                        RouterData routerData = new RouterData();
                        routerData.setLocal(true);
                        mView.goToOldMain(routerData);
                        delayTime(12L);
                        return;
                    }else if (parser.sn.equals(routeData.getSn())&& "easy_mesh_id".equalsIgnoreCase(routeData.getMesh())){
                        RouterData routerData = new RouterData();
                        routerData.setLocal(true);
                        mView.goToEasyMain(routerData);
                        delayTime(12L);
                        return;
                    }
                    // No match: restore the previous host and connect through the cloud instead.
                    // Failure of the info request takes the same path.
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    connectCloudRouter(routeData);
                }

                @Override
                public void onFailure(int errorCode) {
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    connectCloudRouter(routeData);
                }
            });
        }else {
            connectCloudRouter(routeData);
        }

    }

    private void connectCloudRouter(RouterData routeData) {
        CmdWhereRouteAResult routeAResult = routeData.getAddr();
        // A cloud connection needs the router's IP from the cloud address. Without it, a retry is
        // scheduled in 6 s.
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            /*
             用云端获取到的路由器IP做为socket的目标连接地址，后续所有的HTTP协议命令都将走云端通道
             */
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            // The device-server socket now targets the router's cloud address, and the
            // assign-server socket is reset for the bind request that follows.
            SocketManagerAssignServer.getInstance().resetSocket();
            LogUtil.d("dddddddddddddddd8888888", "-2" + routeData.getFirm());
            // Routers without a mesh id bind with cloudBindRouteQ; mesh routers bind with
            // cloudBindMeshRouteQ using their mesh id.
            if (TextUtils.isEmpty(routeData.getMesh())) {
                mRequestService.cloudBindRouteQ(routeData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // EasyMesh firmware or deviceType 3 becomes a cloud direct link handled by
                        // connectedRouter; any other router opens the old main with the cloud
                        // record.
                        if (EMUtils.isEasyMesh(routeData.getFirm()) || routeData.deviceType==3) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            NetWorkUtils.getInstence().setShared(routeData.isShared);
                            mView.connectedRouter();
                            delayTime(12L);
                        } else {
                            mView.goToOldMain(routeData);
                            delayTime(12L);
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // On bind failure the view gets the code, the assign socket is reset and
                        // local discovery is tried next.
                        mView.ErrorHandle(code);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();
                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(routeData.getMesh(), routeData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // A mesh bind always uses a cloud direct link and records the shared flag
                        // before notifying the view.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        NetWorkUtils.getInstence().setShared(routeData.isShared);
                        mView.connectedRouter();
                        delayTime(12L);
                    }

                    @Override
                    public void onFailure(int code) {
                        // Same fallback as the non-mesh bind: report the code, reset the assign
                        // socket, then try local discovery.
                        mView.ErrorHandle(code);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();
                    }
                });
            }
        } else {
            LogUtil.e(TAG, "routeAResult =" + routeAResult);
            delayTime(6);
        }
    }
}
