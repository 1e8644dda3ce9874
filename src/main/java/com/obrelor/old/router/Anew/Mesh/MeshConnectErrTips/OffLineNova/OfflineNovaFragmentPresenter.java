/*
 * Runs one reconnect attempt for the offline screen and reports the outcome to the view. Without a
 * cloud login it scans local routers. With a login it fetches the cloud router list, picks the
 * router matching the saved "login" sn/mesh_id, and switchRouters tries the Wi-Fi gateway locally
 * before binding through the device server. Most paths end in mView.delayTime, with 6 seconds when
 * nothing usable was found and 12 seconds after navigating, so the fragment's timer keeps
 * retrying. Cloud failures fall back to getAllLocalRouter. State is shared through
 * SharedPreferences, NetWorkUtils link type and router list, and the socket manager singletons.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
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
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineNovaFragmentPresenter extends BaseModel implements OfflineNovaFragmentContract.OfflineNovaPresenter {
    /**
     * The fragment; every callback into it arrives asynchronously from network or scan listeners.
     */
    OfflineNovaFragmentContract.OfflineNovaView mView;

    public OfflineNovaFragmentPresenter(OfflineNovaFragmentContract.OfflineNovaView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void autoConnnectRouter() {
        LogUtil.d(TAG, "offline autoConnnectRouter");

        // Not logged into a cloud account, so only the local scan is tried and the offline text is
        // shown meanwhile.
        if (!Utils.isLoginCloudAccount()) {
            mView.setView(1);
            getAllLocalRouter();
            return;
        }
        selectCloudRouter();


    }

    public void getAllLocalRouter() {
        // Skips the scan once the fragment has paused; no retry is scheduled in that case.
        if (!mView.isCuntinueSend()) {
            return;
        }
        LogUtil.d(TAG, "离线界面自动重连，搜索本地设备");
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        // Resets the NetWorkUtils getAllLocalRouter flag and sends the mesh UDP message before
        // asking MainPresenterUtils for the router list.
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed scan is retried after 6 seconds.
                mView.delayTime(6);
            }

            @Override
            public void onNext(ArrayList<RouterData> routers) {
                // The scan result is cached in NetWorkUtils before a router is chosen from it.
                NetWorkUtils.getInstence().setLocalRouters(routers);
                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String mesh = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");

                // When either a saved sn or a saved mesh_id exists, the remembered router is
                // preferred over the plain count-based choice further below.
                if (!TextUtils.isEmpty(sn) || !TextUtils.isEmpty(mesh)) {
                    RouterData data = chooseRouterData(routers, sn, mesh);
					if (data == null) {
						// fall back to the first router that has not finished the setup guide
						for (RouterData data1 : routers) {
							if (data1.guideDone == 0) {
								data = data1;
								break;
							}
						}
						// No saved match and no router still needing setup, so the scan is retried
						// in 6 seconds.
						if (data == null) {
							mView.delayTime(6);
							return;
						}
						// The fallback router is recorded with saveLastRouter before the local
						// socket is pointed at its address.
						SharedPreferencesUtils.saveLastRouter(data);
						NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
						SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, getClass().getSimpleName());

						// Dispatch rule: deviceType 3 or EasyMesh firmware opens
						// EasyMeshMainActivity; otherwise an empty mesh id opens MainActivity;
						// otherwise the host is told it is connected. For example, deviceType 1
						// with mesh "" goes to MainActivity.
						if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
							mView.toNextActivity(EasyMeshMainActivity.class);
						} else if (TextUtils.isEmpty(data.getMesh())) {
							mView.toNextActivity(MainActivity.class);
						} else {
							mView.connectedRouter();
						}
						// The 12-second delay after navigating is longer than the 6 seconds used
						// when nothing was found.
						mView.delayTime(12);
						return;
					}
					NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, getClass().getSimpleName());

                    if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
                        mView.toNextActivity(EasyMeshMainActivity.class);
                    } else if (TextUtils.isEmpty(data.getMesh())) {
                        mView.toNextActivity(MainActivity.class);
                    } else {
                        mView.connectedRouter();
                    }
                    mView.delayTime(12);
                    return;

                }
                // Without saved identity, 0 routers means a retry in 6 seconds. More than one
                // router hands the choice to the host list, and exactly one router is connected
                // directly; both non-empty cases then wait 12 seconds.
                if (!routers.isEmpty()) {
                    if (routers.size() > 1) {
                        mView.showLocalRouters();
                    } else {
                        RouterData data = routers.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
						SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, getClass().getSimpleName());

						if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
							mView.toNextActivity(EasyMeshMainActivity.class);
						} else if (TextUtils.isEmpty(data.getMesh())) {
							mView.toNextActivity(MainActivity.class);
						} else {
							mView.connectedRouter();
						}
					}
					mView.delayTime(12);
					return;
				}
                mView.delayTime(6);


            }

        });
    }


    private void selectCloudRouter() {

        // Asks the cloud for this account's routers, passing an empty argument array.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                CmdRouterListAResult result = (CmdRouterListAResult) data;
                // With an empty list the loop below does not run, so this local scan is the only
                // follow-up.
                if (result.devs.size() == 0) {
                    getAllLocalRouter();
                }
				String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
				String mesh = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");

				for (CmdRouterListAResult.DevInfo info : result.devs) {
                    // A device is eligible if it is online or has a mesh id.
                    if (info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(info.mesh)) {
                        // An eligible device is skipped only when a saved sn exists, differs from
                        // the device's sn, and the mesh id is either unsaved or different.
                        // Example: saved sn "A" with no mesh skips device "B" and takes device
                        // "A". With no saved sn, the first eligible device is taken.
                        if (!TextUtils.isEmpty(sn) && !sn.equals(info.sn) && (TextUtils.isEmpty(mesh) || !mesh.equals(info.mesh))) {

                            // indexOf finds the device's first position. Reaching the last device
                            // without a pick falls back to the local scan.
                            if (result.devs.indexOf(info) == result.devs.size() - 1) {
                                getAllLocalRouter();
                            }
                            continue;
                        }
                        RouterData routerData = new RouterData();

                        // A non-local RouterData is built from the cloud entry, including its
                        // server address for connectCloudRouter.
                        routerData.setLocal(false).setSn(info.sn).setFirm(info.product).setShared(info.isShared).setMesh(info.mesh).setAddr(info.addr);
                        switchRouters(routerData);
                        break;
                    }
                    if (result.devs.indexOf(info) == result.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }


            }

            @Override
            public void onFailure(int errcode) {
                // Only an errcode equal to the ERR_OTHER_APP_ONLINE ordinal plus 9011 goes to the
                // view's ErrorHandle; every failure then falls back to the local scan.
                if (errcode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9011) {
                    mView.ErrorHandle(errcode);
                }
                getAllLocalRouter();
            }
        });

    }
    /**
     * Returns the first router whose sn equals sn, or whose mesh equals a non-empty meshid. It
     * returns null for an empty list or no match. sn must be non-null because equals is called on
     * it.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDataArray, String sn, String meshid) {

        if (routerDataArray.isEmpty()) {
            return null;
        }
        for (RouterData data : routerDataArray) {
            if (!sn.equals(data.getSn()) && (TextUtils.isEmpty(meshid) || !meshid.equals(data.getMesh()))) {
                continue;
            }
            return data;
        }
        return null;
    }

    public void switchRouters(RouterData data) {
        // Without usable Wi-Fi the local gateway cannot be reached, so the cloud path is used
        // directly.
        if (Utils.isUseMobileData(ActivityStackManager.getTheLastActvity())||!Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())) {//使用了流量移动数据
            connectCloudRouter(data);
            return;
        }
        if (TextUtils.isEmpty(data.getMesh())) {
            // The current local host is kept so the socket can be restored if the gateway turns
            // out to be a different router.
            final String nowHost = SocketManagerLocal.getInstance().getSocketHost();
            final String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            // Only non-mesh routers are tried locally: the local socket is pointed at the Wi-Fi
            // gateway and its basic info is queried to compare serial numbers.
            SocketManagerLocal.getInstance().resetSocket(gateway, getClass().getSimpleName());
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data0) {
                    if (((Protocal0100Parser) data0).sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                        RouterData data1 = new RouterData();
                        // On a serial match, the old main screen receives a fresh RouterData
                        // marked local, not the cloud entry.
                        data1.setLocal(true);

                        mView.goToOldMain(data1);
                        mView.delayTime(12);
                    } else {
                        // A different router answered at the gateway, so the old host is restored
                        // and the cloud path is used.
                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                        connectCloudRouter(data);
                    }

                }

                @Override
                public void onFailure(int errcode) {
                    // A failed query to the gateway also restores the old host and falls back to
                    // the cloud.
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    connectCloudRouter(data);
                }
            });

        } else {
            connectCloudRouter(data);
        }

    }

    private void connectCloudRouter(final RouterData data) {
        final CmdWhereRouteAResult routeAResult = data.getAddr();
        // A cloud link needs a server address with a non-empty ip. The device-server socket is
        // pointed at that ip and port, and the assign-server socket is reset before binding.
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            LogUtil.d("dddddddddddddddd8888888", "-3" + data.getFirm());
            if (TextUtils.isEmpty(data.getMesh())) {
                // Routers without a mesh id are bound by sn alone; mesh routers use
                // cloudBindMeshRouteQ with both mesh id and sn.
                mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data1) {

                        // EasyMesh firmware or deviceType 3 is treated as a direct cloud link and
                        // the host is told it is connected; every other non-mesh router opens the
                        // old main screen with the cloud data.
                        if (EMUtils.isEasyMesh(data.getFirm()) || data.deviceType == 3) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            NetWorkUtils.getInstence().setShared(data.isShared);
                            mView.connectedRouter();
                            mView.delayTime(12);
                            return;
                        }
									mView.goToOldMain(data);
									mView.delayTime(12);
                    }


                    @Override
                    public void onFailure(int errcode) {
                        // After a failed bind the error is reported, the assign-server socket is
                        // reset, and the local scan is tried as a fallback.
                        mView.ErrorHandle(errcode);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();

                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data1) {
                        // A mesh bind always ends as a direct cloud link, carrying over the
                        // router's shared flag.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        NetWorkUtils.getInstence().setShared(data.isShared);
                        mView.connectedRouter();
                        mView.delayTime(12);

                    }


                    @Override
                    public void onFailure(int errcode) {
                        mView.ErrorHandle(errcode);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        getAllLocalRouter();

                    }
                });
            }

        } else {
            // With no server address nothing can be bound, so the attempt is retried in 6 seconds.
            LogUtil.e(TAG, "routeAResult =" + routeAResult);
            mView.delayTime(6);
        }
    }
}
