/*
 * Keeps retrying to attach the app to a router while a no-connection screen is shown. start sets
 * continueSend and runs initNetWork, which checks the device network and then picks one of two
 * paths: the cloud path when a cloud account is logged in, otherwise a search of the local
 * network. The cloud path takes the first online or mesh router from the account's list, tries a
 * shortcut over the current Wi-Fi gateway, and otherwise binds through the devices server; every
 * failure falls back to the local search. Each outcome ends in a timed delayTime call that
 * re-enters initNetWork, so the loop runs until pause clears continueSend or the view reports
 * itself destroyed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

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

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {
    /**
     * One shared presenter held statically; getInstence creates it only the first time.
     */
    public static NoconnectionPresenter instence;
    /**
     * The view that receives results; it is replaced on every getInstence call.
     */
    private NoconnectionContract.View mView;
    /**
     * Handle of the pending retry timer, stored in the timer's onStart so that pause and each new
     * delayTime can cancel it.
     */
    Subscriber timerSubscriber;

    /**
     * Gate for the retry loop: true after start, false after pause. It is read when a timer is
     * scheduled, when it fires, and before each local search.
     */
    boolean continueSend;


    /**
     * Reuses the one instance but swaps in the given view, so callbacks from requests still in
     * flight go to whichever view asked last.
     */
    public static NoconnectionPresenter getInstence(NoconnectionContract.View contextView) {
        if (instence == null)
            instence = new NoconnectionPresenter();
        instence.mView = contextView;
        return instence;
    }


    @Override
    public void start() {
        this.continueSend = true;
        initNetWork();
    }

    @Override
    public void pause() {
        this.continueSend = false;
        // Cancelling here stops a timer that is already counting down; clearing the flag alone
        // would only stop it at the moment it fires.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();
    }


    /**
     * Schedules one run of initNetWork after delayTime seconds. Any earlier pending timer is
     * cancelled first, so repeated calls replace each other rather than stack; with continueSend
     * false nothing is scheduled. For example, delayTime(6) followed by delayTime(12) leaves a
     * single run 12 seconds later.
     */
    private void delayTime(long delayTime) {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();
        if (continueSend)
            Observable.timer(delayTime, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    timerSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Checked again at firing time because pause may have run during the wait.
                    if(continueSend)    initNetWork();
                }
            });

    }

    private void initNetWork() {
        LogUtil.e(className, "isCuntinueSend = " + continueSend + " isDestroyView = " + mView.isDestroyView());
        // initNetWork is also reached directly from start, so a timer left from an earlier round
        // is dropped to avoid a second run.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) timerSubscriber.unsubscribe();
        // Once the view is destroyed no timer is scheduled here, which ends the loop.
        if (!mView.isDestroyView()) {
            if (Utils.isNetworkAvailable(mApp)) {
                autoConnnectRouter();
            } else {
                // No network at all: wait 6 seconds and check again without touching any socket.
                delayTime(6);
            }
        }
    }

    /**
     * Resets the assign-server socket before each attempt, then chooses the cloud or local path by
     * whether a cloud account is logged in.
     */
    public void autoConnnectRouter() {
        LogUtil.d(className, "noconnection autoConnnectRouter");
        SocketManagerAssignServer.getInstance().resetSocket();
        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            getAllLocalRouter();
        }
    }

    /**
     * With no routers found it retries in 6 seconds. With several, the view lists them and the
     * check repeats in 12 seconds. With exactly one, it switches to a local link on that router's
     * ip. It then opens MainActivity when the router has no mesh value, or reports connectedRouter
     * when it has one. onError retries in 6 seconds.
     */
    public void getAllLocalRouter() {
        // While paused the search is skipped, and since no delayTime runs, the loop stays stopped
        // until start.
        if (continueSend) {
            MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    delayTime(6);
                }

                @Override
                public void onNext(ArrayList<RouterData> localRouters) {
                    // The found list is stored in NetWorkUtils before branching, even when it is
                    // empty.
                    NetWorkUtils.getInstence().setLocalRouters(localRouters);
                    if (localRouters.isEmpty()) {
                      delayTime(6);
                    } else if (localRouters.size() > 1) {
                        mView.showLocalRouters();
                        delayTime(12);
                    } else {
                        RouterData routerData0 = localRouters.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // The local socket is pointed at the single router's ip before the view is
                        // told which screen to show.
                        SocketManagerLocal.getInstance().resetSocket(routerData0.getAddr().ip);
                        if (TextUtils.isEmpty(routerData0.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.connectedRouter();
                        }
                        // Both single-router outcomes rearm the check at 12 seconds, as the
                        // multi-router branch does.
                        delayTime(12);
                    }
                }
            });
        }
    }


    /**
     * 选择在线的云路由进入Main
     */
    private void selectCloudRouter() {
        // Requests the account's router list with an empty argument array.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult routerListA = (CmdRouterListAResult) result;
                // An empty list goes straight to the local search; the loop below then does
                // nothing.
                if (routerListA.devs.size() == 0) getAllLocalRouter();
                for (CmdRouterListAResult.DevInfo devInfo : routerListA.devs) {
                    // A device qualifies if it is online or carries a non-empty mesh value.
                    // Because of the break, only the first qualifying device is used: states
                    // offline then online pick the second device.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) {
                        RouterData routerData0 = new RouterData();
                        routerData0.setLocal(false)
                                .setSn(devInfo.sn)
                                .setShared(devInfo.isShared)
                                .setMesh(devInfo.mesh)
                                .setAddr(devInfo.addr);
                        switchRouters(routerData0);
                        break;
                    } else {
                        // Falls back to the local search only when the non-matching device is the
                        // last one, so with two offline devices the search runs once, at index 1
                        // of size 2.
                        if (routerListA.devs.indexOf(devInfo) == (routerListA.devs.size() - 1)) {
                            getAllLocalRouter();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                // Only the response code equal to ERR_OTHER_APP_ONLINE's ordinal plus 9000 is
                // shown to the user; every failure then falls back to the local search.
                if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) mView.ErrorHandle(code);
                getAllLocalRouter();
            }
        });

    }

    /**
     * 切换路由
     */
    public void switchRouters(final RouterData routerData) {
        // The Wi-Fi shortcut is tried only when the connection is not mobile data, the network is
        // available and the router has no mesh value; otherwise it goes straight to the cloud
        // binding.
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity())
                && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())
                && TextUtils.isEmpty(routerData.getMesh())) {
            //局域网快捷优先方式：wifi和参数一样的话就直接进入Main，不一样就跳转新路由
            final String oldSocketHost = SocketManagerLocal.getInstance().getSocketHost();
            // The local socket is moved to the Wi-Fi gateway so that the router answering there
            // can be asked for its basic info; the previous host is saved first so it can be
            // restored.
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gayway);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser info = (Protocal0100Parser) result;
                    // A matching serial means the router is the one on this Wi-Fi, so the main
                    // screen opens with a RouterData that has only its local flag set.
                    if (info.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                        RouterData localRouter = new RouterData();
                        localRouter.setLocal(true);
                        mView.goToOldMain(localRouter);
                        delayTime(12);
                    } else {
                        // On a mismatch, and likewise on failure, the local socket goes back to
                        // its saved host before the cloud binding, so it points where it did
                        // before the gateway probe.
                        SocketManagerLocal.getInstance().resetSocket(oldSocketHost);
                        connectCloudRouter(routerData);
                    }
                }

                @Override
                public void onFailure(int code) {
                    SocketManagerLocal.getInstance().resetSocket(oldSocketHost);
                    connectCloudRouter(routerData);
                }
            });
        } else {
            connectCloudRouter(routerData);
        }
    }

    /**
     * Binds to the router through the devices server at the router's own address, which must have
     * a non-empty ip.
     */
    private void connectCloudRouter(final RouterData routerData) {
        final CmdWhereRouteAResult routeAResult = routerData.getAddr();
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            // With no mesh value this uses the plain bind and the old main screen; with one, it
            // uses the mesh bind, the cloud direct link type and connectedRouter.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                mRequestService.cloudBindRouteQ(routerData.getSn(),
                        new DevicesICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                mView.goToOldMain(routerData);
                                delayTime(12);
                            }

                            @Override
                            public void onFailure(int code) {
                                // On either bind failure the error is shown, the assign-server
                                // socket is reset, and the local search is tried.
                                mView.ErrorHandle(code);
                                SocketManagerAssignServer.getInstance().resetSocket();
                                getAllLocalRouter();
                            }
                        });
            } else {
                mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(),
                        new DevicesICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                                // The shared flag is stored on the application before the view is
                                // told the router is connected.
                                mApp.setShared(routerData.isShared);
                                mView.connectedRouter();
                                delayTime(12);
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
            // With no usable address there is only a log entry, then the whole cycle retries after
            // 6 seconds.
            LogUtil.e(className, "routeAResult =" + routeAResult);
        delayTime(6);

        }

    }


}
