/*
 * Drives the router-selection screen. It builds the list of routers from the cloud account plus an
 * optional local router, and switches the connection to the chosen router, trying the LAN gateway
 * before a cloud direct link. It also binds a newly found router to the cloud account, picks a
 * router automatically at start-up, and polls WAN state every six seconds while started. All
 * results arrive through request-service callbacks that update the view or call the fragment
 * listener. Shared fields tie the flows together: retry counters, the autoConnecting flag that
 * makes late cloud-list replies ignorable, the started flag that gates polling, and routerName,
 * which the new-router check fills and later dialogs show.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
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
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0318Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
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
 * Each public method starts an asynchronous request and returns at once. Outcomes are delivered
 * later through the view or FragmentListener, so no method here returns a result to its caller.
 */
public class ConnectDevicesPresenter extends BaseModel implements ConnectDevicesContract.ContractPrenter {

    /**
     * Receives every UI update; the constructor registers this presenter with it.
     */
    ConnectDevicesContract.ContractView view;

    /**
     * Starts as the default router title and is replaced by the first Wi-Fi entry's SSID in
     * getSsid.
     */
    String ssid = TenApplication.getApplication().getString(R.string.home_tenda_router_title);
    /**
     * Reset to the default title by getAllRouters and checkNewRouter, then overwritten with the
     * SSID found during the new-router check. It is shown in the bind dialogs and used as the SSID
     * of the local entry in the cloud list.
     */
    String	routerName		= TenApplication.getApplication().getString(R.string.home_tenda_router_title);
    /**
     * Set from the router's basic info in checkNewRouter. It is the key under which
     * loginAndBindNewRouter saves the router password, so checkNewRouter must run first.
     */
    String	routerSn		= "";;
    /**
     * One retry counter shared by three flows: the cloud-account query in loginAndBindNewRouter,
     * unbindRouters and upAccount. Each flow resets it to 1. A code-19 failure retries while it is
     * at most 3 and increments it after scheduling: 1→2, 2→3, 3→4, then no more. That gives three
     * retries, four attempts in total. Two flows running at once share the count.
     */
    private int sendNumber=1;
    /**
     * Delay in milliseconds before each code-19 retry driven by sendNumber.
     */
    private int intervalsTime=3000;
    /**
     * Separate retry counter for devIsBind, reset by getSupportType. It follows the same 1→4
     * progression, so at most three re-queries.
     */
    private int bindQueryNumber=1;
    /**
     * Handle for the 200 ms deferred loading dialog, so cancelDelayShow can stop it when login
     * finishes first.
     */
    private Subscription delayShowSubscription;

    @Override
    public void mThirdLogin(String niceName, String userIcon) {

    }

    /**
     * Set through setFragmentListener. Several paths null-check it, but loginAndBindNewRouter,
     * unbindRouters and the WAN failure path call it directly, so it must be set before those run.
     */
    private FragmentListener fragmentListener;

	/**
	 * Reset to false by checkNewRouter and set from the router's cloud-enable query after login.
	 * That query is not awaited, so upCloudAccount may still see false and send the enable request
	 * anyway.
	 */
	boolean	cloudEnabled	= false;

    /**
     * Allows one getCloudList request at a time; both callbacks clear it so a later call can run
     * again.
     */
    boolean	cloudListLoading	= false;
    /**
     * Set only by autoConnectRouter and cleared by getCloudList, connectCloudRouter and
     * unbindRouters. The selectCloudRouter callbacks return early when it is false, so a late
     * cloud-list reply cannot switch routers after the user has acted.
     */
    boolean	autoConnecting;
    /**
     * Counts WAN query failures since the last success. Values 1 and 2 reschedule polling; at 3
     * control passes to connectedRouter.
     */
    int wanRetryCount = 1;

    /**
     * The single callback fired when a non-mesh router connection is ready, by local or cloud
     * link.
     */
    public interface FragmentListener {

        public void connectedRouter();

    }

    /**
     * Wires both directions: the presenter keeps the view, and the view receives this presenter.
     */
    public ConnectDevicesPresenter(ConnectDevicesContract.ContractView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Lets delayTime schedule polls; pause clears it.
        started = true;
    }
    /**
     * Checked both when a poll is scheduled and when it fires.
     */
    boolean started;

    @Override
    public void pause() {
        // Clearing the flag first means a WAN response already in flight calls delayTime but
        // schedules nothing.
        started = false;
        if(delaySubscriber!=null&&!delaySubscriber.isUnsubscribed()){
            delaySubscriber.unsubscribe();
        }
    }

    /**
     * Shows an empty list in the simple mode first, then replaces it with the cloud list. Passing
     * null adds no local router entry.
     */
    @Override
    public void getAllRouters() {
        ArrayList<RouterData> routers = new ArrayList<RouterData>();
        // The true flag selects the simple display; the cloud callback later shows the full list
        // with false.
        showRouters(routers,true);
        routerName = TenApplication.getApplication().getString(R.string.home_tenda_router_title);
        getCloudList(null);

    }

    private void getCloudList(final Protocal0100Parser localRouter) {

        // Calls made while a request is pending are dropped, not queued.
        if (!cloudListLoading) {

            cloudListLoading = true;
            final ArrayList<RouterData> routers = new ArrayList<RouterData>();
            // A manual refresh cancels any automatic connection still waiting on its own cloud
            // list reply.
            autoConnecting =false;
            List<Object> refreshTasks = new ArrayList<Object>();
            // The refresh-task array is empty here; only the auth mode selects which account's
            // list is fetched.
            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, refreshTasks.toArray(),new CloudICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {

                    CmdRouterListAResult dataLists = (CmdRouterListAResult) result;

                    boolean localIsCloudBind = false;

                    // A null result leaves the list empty apart from the local entry.
                    if(dataLists!=null) {

                        for (CmdRouterListAResult.DevInfo d : dataLists.devs) {

                            // A cloud entry with the same serial as the local router is skipped
                            // and only flagged on the local entry, so that router appears once.
                            if (localRouter!=null&&d.sn.equals(localRouter.sn)) {
                                localIsCloudBind = true;
                                continue;
                            }

                            RouterData data = new RouterData();

                            // Puts a placeholder basic-info object with a non-null serial in
                            // place, so the comparisons below do not dereference null.
                            if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn==null) {
                                        mApp.setBasicInfo(new Protocal0100Parser());
                                        mApp.getBasicInfo().sn = "";
                            }

                            // && binds tighter than ||, so an entry is selected when its serial
                            // equals the current one, or when it has a non-empty mesh id equal to
                            // the current mesh id.
                            data.setFirm(d.product).setSn(d.sn).setShared(d.isShared)
                                    .setOnline(d.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE).setSelected(d.sn.equals(mApp.getBasicInfo().sn) ||
                                    !TextUtils.isEmpty(d.mesh)&&d.mesh.equals(mApp.getBasicInfo().mesh_id));

                            // The 2.4 GHz "wifi" feature is preferred; "wifi-5g" is used only when
                            // it is absent; with neither, no SSID is set.
                            if (d.features!=null) {
                                if (d.features.containsKey("wifi")) {
                                    data.setSsid(((Protocal1Parser.WifiInfo) d.features.get("wifi")).ssid);
                                } else if (d.features.containsKey("wifi-5g")) {
                                    data.setSsid(((Protocal1Parser.WifiInfo) d.features.get("wifi-5g")).ssid);
                                }
                            }
                                data.setBindtime(d.bindtime).setMesh(d.mesh).setAddr(d.addr);
                                routers.add(data);

                        }
                    }

                    // The local router is always marked online and takes routerName as its SSID,
                    // since cloud feature data is not available for it.
                    if (localRouter != null) {
                        RouterData data = new RouterData();

                        // Selection uses the same serial-or-mesh rule as the cloud entries, and
                        // the entry is tagged local plus whether the cloud list also contained it.
                        data.setFirm(localRouter.model).setOnline(true).setSsid(routerName).setSelected(localRouter.sn.equals(mApp.getBasicInfo().sn)||
                                !TextUtils.isEmpty(localRouter.mesh_id)&&localRouter.mesh_id.equals(mApp.getBasicInfo().mesh_id)).setSn(localRouter.sn)
                                .setLocal(true).setLocalIsCloudBind(localIsCloudBind);
                        data.setMesh(localRouter.mesh_id);
                        routers.add(data);
                    }


                    // Sorting happens in showRouters, so the append order above does not decide
                    // display order.
                    showRouters(routers, false);

                    // Cleared only after the view update, so a refresh during the update is still
                    // refused.
                    cloudListLoading = false;

                }

                @Override
                public void onFailure(int responseCode) {

                    // On failure the empty list from getAllRouters stays on screen.
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);

                    cloudListLoading = false;

                    LogUtil.e("获取云管理列表失败", "" + responseCode);

                }
            });
        }
    }

    /**
     * On Wi-Fi, meaning not mobile data and a network is available, and only for a non-mesh
     * router, the gateway is probed first. The local socket is pointed at it and its basic info
     * read; a matching serial gives a local link. Otherwise, and in every other case,
     * connectCloudRouter runs.
     */
    @Override
    public void switchRouters(final RouterData router, final boolean cloud) {
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity())
                && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())&&TextUtils.isEmpty(router.getMesh())) {
            // Remembered so the local socket can be pointed back when the gateway turns out to be
            // another device or does not answer.
            final String hostBackup = SocketManagerLocal.getInstance().getSocketHost();
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            // Must happen before getSysBaisicInfo so that query goes to the gateway, not to the
            // previous host.
            SocketManagerLocal.getInstance().resetSocket(gayway);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {

                    Protocal0100Parser basic = (Protocal0100Parser) result;
                    if (!basic.sn.equals(router.getSn())||!TextUtils.isEmpty(router.getMesh())) {
                        SocketManagerLocal.getInstance().resetSocket(hostBackup);
                        connectCloudRouter(router, cloud);
                    } else {
                        // Local link chosen: the devices-server socket is reset because the cloud
                        // path is not used.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // Restores the previous host before falling back to the cloud, mirroring the
                    // mismatch branch.
                    SocketManagerLocal.getInstance().resetSocket(hostBackup);
                    connectCloudRouter(router, cloud);
                }
            });
        } else {
            connectCloudRouter(router, cloud);
        }
    }

    /**
     * Requires a cloud address with an IP, taken from the cloud list. The devices-server socket is
     * pointed there and the assign-server socket reset, then a bind query is sent: by serial for
     * plain routers, by mesh id and serial for mesh routers. Without an address it only logs.
     */
    private void connectCloudRouter(final RouterData router, final boolean cloud) {

        CmdWhereRouteAResult routeAResult = router.getAddr();
        if(routeAResult!=null&&!TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            // A chosen switch ends any automatic connection, so its later callbacks are ignored.
            autoConnecting = false;
            if (TextUtils.isEmpty(router.getMesh())) {
                mRequestService.cloudBindRouteQ(router.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        // The link type is set before the listener fires, so code reacting to
                        // connectedRouter sees the cloud direct link.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                        // Code 4097 adds a time-out toast on top of the generic response handling.
                        if (responseCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        // cloud is true only when selectCloudRouter started the switch; only then
                        // is the no-device view shown, and a manual switch leaves the screen as it
                        // is.
                        if (cloud)
                            view.showNodevice();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        autoConnecting = false;

                    }
                });
            } else {
                // Mesh routers are bound by mesh id plus serial and open the mesh main screen
                // instead of notifying the fragment listener.
                mRequestService.cloudBindMeshRouteQ(router.getMesh(), router.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                        // Stores the shared flag before opening the mesh screen with mode 0;
                        // getAllLocalRouter uses mode 2 for several local routers.
                        mApp.setShared(router.isShared);

                        view.goToMeshMain(0);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                        if (responseCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        if (cloud)
                            view.showNodevice();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        autoConnecting = false;

                    }
                });
            }
        }
        else
        {
            LogUtil.e("jiang","routeAResult ="+routeAResult);
        }
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {

        this.fragmentListener = fragmentListener;
    }

    /**
     * Does nothing unless a cloud account is logged in. It logs in to the router as "admin" with
     * pwd, then branches. With neither flag set it fires connectedRouter and shows the add dialog.
     * With only plus set it shows the add dialog. With bindAccount set it first asks which cloud
     * account the router is bound to.
     */
    @Override
    public void loginAndBindNewRouter(final String pwd, final boolean plus, final boolean bindAccount) {
        //判断是否登陆云账号
        if (Utils.isLoginCloudAccount()) {
            // Starts the shared retry counter for the cloud-account retries below.
            sendNumber=1;
            mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    //获取cloudEnable状态
                    mRequestService.getCloudEnable(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0806Parser cloud_enable_data = (Protocal0806Parser) result;
                            cloudEnabled = cloud_enable_data.cloud_enable == 1;
                        }

                        @Override
                        public void onFailure(int responseCode) {
                        }
                    });

                    // Saves the password under the serial captured in checkNewRouter, and also as
                    // the single "usblogin" password.
                    SharedPreferencesUtils.saveSharedPrefrences("login",(String)routerSn,pwd);
                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);

                    if (!bindAccount&&!plus) {
                        fragmentListener.connectedRouter();
                    }
                    if (!bindAccount) {
                        view.dismissBindToast();
                        view.addNewRouteDialog(routerName);
                        view.dismissLoginDialog();
                    } else {
                        //查询路由器绑定的云账号
                        mRequestService.requestCloudAccount(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                Protocal0318Parser bindCloudData= (Protocal0318Parser) result;
                                // With a non-empty account only the bind toast is dismissed; no
                                // add dialog appears.
                                view.dismissBindToast();
                                //返回结果account为空代表没有被绑定
                                if (bindCloudData.account.equals("")) {
                                    view.addNewRouteDialog(routerName);
                                    view.dismissLoginDialog();
                                }
                            }

                            @Override
                            public void onFailure(int responseCode) {

                                // The saved "usblogin" password is cleared for any failure except
                                // a code 19 that will still be retried; once retries are used up,
                                // code 19 clears it too.
                                if (responseCode != 19 || sendNumber > 3) {
                                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                                }
                                // Code 15 is handled like an unbound router and opens the add
                                // dialog.
                                if (responseCode==15) {
                                    view.addNewRouteDialog(routerName);
                                    view.dismissLoginDialog();
                                } else {
                                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                                    // Re-sends after intervalsTime with this same listener, so
                                    // later failures re-enter this method and keep counting
                                    // through sendNumber. The RxJava 1 timer fires on its
                                    // computation scheduler.
                                    if (responseCode==19&&sendNumber<=3) {
                                        LocalICompletionListener listener=this;
                                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong-> {
                                                mRequestService.requestCloudAccount(listener);
                                            sendNumber++;
                                        },error->{

                                        });
                                    }
                                }
                            }
                        });
                    }
                }
                      // A failed router login in plus mode re-opens the plus login dialog;
                      // otherwise a login-failed toast is shown.
                      @Override
                      public void onFailure(int responseCode) {
                          ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                          view.dismissBindToast();
                          if (!plus) {
                              CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                          } else {
                              view.showLoginRouterDialogPlus(routerName);
                          }
                      }
                  }
            );

        }
    }

    @Override
    public void checkNewRouter() {
        // Reset so a later upCloudAccount enables cloud unless the post-login query reports it
        // enabled.
        cloudEnabled=false;
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.cloud_account_not_login_tip);
        }else {
            // The bind toast stays until basic info answers; every branch dismisses it.
            view.showBindToast();
            routerName = TenApplication.getApplication().getString(R.string.home_tenda_router_title);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    view.dismissBindToast();
                    Protocal0100Parser parser = (Protocal0100Parser) result;
                    // Captured here for the password key used by loginAndBindNewRouter.
                    routerSn = parser.sn;
                    // Mesh devices go through WLAN config and a password-state check; others read
                    // the SSID from the Wi-Fi basics.
                    if (Utils.isMeshDevices(parser)) {
                        checkMeshNewRouter(parser);
                    } else {
                        checkOldNewRouter(parser);
                    }

                }

                @Override
                public void onFailure(int responseCode) {
                    view.dismissBindToast();
                    view.showNotSupportDialog();
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                }
            });
        }
    }

    /**
     * Takes routerName from the first WLAN config entry when one exists. Either way it continues
     * to requestMeshPwdSta, which decides between the found dialog and the not-supported dialog.
     */
    public void checkMeshNewRouter(final Protocal0100Parser basic) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = parser.getWlanCfgAll();

                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    routerName = wlanCfgAll.getWlan(0).getSsid();
                }

                requestMeshPwdSta(basic);
            }

            @Override
            public void onFailure(int responseCode) {
                // A config failure still proceeds, keeping routerName as the default title set in
                // checkNewRouter.
                requestMeshPwdSta(basic);
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
            }
        });
    }

    /**
     * Uses the first Wi-Fi entry's SSID; on failure the found dialog shows the default title set
     * in checkNewRouter.
     */
    public void checkOldNewRouter(final Protocal0100Parser basic) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;
                routerName = parser.wifiDetail[0].ssid;
                view.showFoundNewNova(basic, routerName);
            }

            @Override
            public void onFailure(int responseCode) {
                view.showFoundNewNova(basic, routerName);
            }
        });
    }

    /**
     * Only states 0 and 3 show the found-router dialog; states 1 and 2, any other value, and a
     * failed request all show the not-supported dialog.
     */
    private void requestMeshPwdSta(final Protocal0100Parser basic) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                              @Override
                                              public void onSuccess(BaseResult result) {
                                                  Protocal2400Parser protocal2400 = (Protocal2400Parser) result;
                                                  switch (protocal2400.sta) {
                                                      case 0:
                                                          view.showFoundNewNova(basic, routerName);
                                                          break;
                                                      case 1:
                                                          view.showNotSupportDialog();
                                                          break;
                                                      case 2:
                                                          view.showNotSupportDialog();
                                                          break;
                                                      case 3:
                                                          view.showFoundNewNova(basic, routerName);
                                                          break;
                                                      default:
                                                          view.showNotSupportDialog();
                                                          break;
                                                  }
                                              }

                                              @Override
                                              public void onFailure(int responseCode) {
                                                  view.showNotSupportDialog();
                                              }
                                          }
        );
    }

    /**
     * Enables cloud on the router first when cloudEnabled is false. upAccount runs whether
     * enabling succeeds or fails.
     */
    @Override
    public void upCloudAccount() {
        if (cloudEnabled) {
            upAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount();
                }

                @Override
                public void onFailure(int responseCode) {
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                    upAccount();
                }
            });
        }
    }

    @Override
    public void autoConnectRouter() {
        // Logged in: cancels the pending WAN poll and tries a cloud router first. Not logged in:
        // goes straight to local discovery.
        if (Utils.isLoginCloudAccount()) {
            if(delaySubscriber!=null&&!delaySubscriber.isUnsubscribed())
                delaySubscriber.unsubscribe();
            autoConnecting = true;
            selectCloudRouter();
        } else {
            toMain();
        }
    }

    private void toMain() {

        getAllLocalRouter();
    }

    /**
     * Stores the locally found routers, then picks one. With no saved serial or mesh id: none
     * shows the no-device view, several open mesh main in mode 2, and exactly one is connected.
     * With saved ids it reconnects the matching router. If none matches, it takes the first router
     * whose guide_done is 0. If none qualifies, nothing is shown.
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
            public void onNext(ArrayList<RouterData> locaRouters) {

                NetWorkUtils.getInstence().setLocalRouters(locaRouters);
                String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String lastMesh = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                if (TextUtils.isEmpty(lastSn)&&TextUtils.isEmpty(lastMesh)) {
                    if (locaRouters.isEmpty()) {
                        view.showNodevice();
                    } else if (locaRouters.size() > 1) {
                        view.goToMeshMain(2);
                    } else {
                        RouterData data = locaRouters.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // Each local router must carry an address, since its IP becomes the local
                        // socket host.
                        SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);

                        if (TextUtils.isEmpty(data.getMesh())) {

                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        } else {
                            view.goToMeshMain(0);
                        }
                    }
                }
                else {

                    // Example: saved serial "A" and routers with serials B then A; the second
                    // router is picked.
                    RouterData data = chooseRouterData(locaRouters, lastSn, lastMesh);

                    if (data != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);

                        // deviceType 0 is treated as a plain router; any other value opens the
                        // mesh activity.
                        if (data.deviceType==0) {
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        }
                        else {

                            view.toNextActivity(MeshMainActivity.class);
                        }
                    } else {
                        LogUtil.d("jiang", "can not connect the last device");
                        // Only the first router with guide_done 0 is used; the return stops the
                        // loop there.
                        for (RouterData routerData : locaRouters) {
								if (routerData.guide_done==0)
								{
									// Saved as the last router so the next start finds it through
									// chooseRouterData.
									SharedPreferencesUtils.saveLastRouter(routerData);

									mApp.setmSsid(routerData.getSsid());
									NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
									SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
									if (routerData.deviceType==0) {
										if (fragmentListener != null) {
											fragmentListener.connectedRouter();
										}
									} else {
										view.toNextActivity(MeshMainActivity.class);
									}
                                    return;
								}
                        }
                    }

                }
            }
        });
    }

    /**
     * Returns the first router whose serial equals lastSn, or whose mesh id equals a non-empty
     * lastMesh. Returns null for an empty list or when none match. lastSn is compared with equals,
     * so it must not be null.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> locaRouters, String lastSn, String lastMesh) {
        if (!locaRouters.isEmpty()) {
            for (RouterData routerData : locaRouters) {

                if (lastSn.equals(routerData.getSn())||!TextUtils.isEmpty(lastMesh)&&lastMesh.equals(routerData.getMesh())) {
                    return routerData;
                }
            }
            return null;
        } else {

            return null;
        }
    }

    /**
     * Fetches the cloud list and walks it in order. Candidates are online devices or mesh devices.
     * The first candidate that matches the saved serial or mesh id, or any candidate when no
     * serial is saved, is switched to with cloud=true. Otherwise reaching the last entry falls
     * back to local discovery.
     */
    private void selectCloudRouter() {
        List<Object> refreshTasks = new ArrayList<Object>();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, refreshTasks.toArray(),new CloudICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                // autoConnecting may have been cleared by a manual action while the list was
                // loading.
                if (!autoConnecting)
                    return;

                CmdRouterListAResult dataLists = (CmdRouterListAResult) result;

                // An empty list goes local; the loop below then runs zero times.
                if (dataLists.devs.size() == 0) {
                    toMain();
                }

                String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String lastMesh = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");

                for (CmdRouterListAResult.DevInfo d : dataLists.devs) {
                    // Example: devs [X offline without mesh, Y online with another serial]. X is
                    // skipped at index 0; Y does not match, and at index 1, the last, local
                    // discovery starts.
                    if (d.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE)||!TextUtils.isEmpty(d.mesh)) {
                        if (TextUtils.isEmpty(lastSn)||lastSn.equals(d.sn)||!TextUtils.isEmpty(lastMesh)&&lastMesh.equals(d.mesh)) {
                            RouterData data = new RouterData();

                            // Only the fields switchRouters and connectCloudRouter read are filled
                            // in, including the cloud address.
                            data.setLocal(false).setSn(d.sn).setShared(d.isShared).setMesh(d.mesh).setAddr(d.addr);

                            switchRouters(data, true);
                            return;
                        } else if (dataLists.devs.indexOf(d) == dataLists.devs.size() - 1) {

                            getAllLocalRouter();
                        }
                    } else if (dataLists.devs.indexOf(d) == dataLists.devs.size() - 1) {

                        getAllLocalRouter();
                    }

                }

            }

            @Override
            public void onFailure(int responseCode) {
                if (!autoConnecting) {
                    return;
                }

                // Only the "other app online" code, offset by 9000, is shown to the user; every
                // failure then falls back to local discovery.
                if (responseCode == 9000 + Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                }
                toMain();

            }
        });
    }

    @Override
    public void unbindRouters(ArrayList<RouterData> routerDatas,boolean localLink) {
        // An empty list does nothing at all, not even the view calls.
        if (routerDatas.size() != 0) {
            view.stopGetHosts();
            sendNumber=1;
            SocketManagerAssignServer.getInstance().resetSocket();
            autoConnecting = false;

            // A first pass counts so both arrays are sized exactly. Example: [A without mesh, B
            // mesh m1, C without mesh] gives snList [A, C] and meshList [m1].
            int meshCount = 0;
            int snCount = 0;

            for (RouterData d : routerDatas) {
                if (TextUtils.isEmpty(d.getMesh())) {
                    snCount++;
                } else {
                    meshCount++;
                }
            }

            String[] snList = new String[snCount];
            String[] meshList = new String[meshCount];

            int meshTemp = 0;
            int snTemp = 0;
            boolean current = false;
            for (RouterData d : routerDatas) {
                if (TextUtils.isEmpty(d.getMesh())) {
                    snList[snTemp] = d.getSn();
                    snTemp++;
                } else {
                    meshList[meshTemp] = d.getMesh();
                    meshTemp++;
                }
                // Marks whether the router in use is among those unbound; mApp's basic info must
                // be set here.
                if (d.getSn().equals(mApp.getBasicInfo().sn)) {
                    current = true;

                }
            }
           // Effectively-final copy needed by the anonymous listener.
           final boolean current1 = current;
            // Both lists go in one request: mesh routers by mesh id, the others by serial.
            mRequestService.cloudSnListDelQ(meshList,snList, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {

                    view.dismissAllRouterDialog();

                    CustomToast.ShowCustomToast(R.string.cloud_list_unbind_sucess_android);

                    // Only unbinding the current router changes the connection. On a local link it
                    // stays local and fires connectedRouter; otherwise autoConnectRouter picks
                    // another router.
                    if (current1) {
                        if (localLink) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerDevicesServer.getInstance().resetSocket();
                            fragmentListener.connectedRouter();
                        } else {
                            SocketManagerDevicesServer.getInstance().resetSocket();
                            autoConnectRouter();
                            view.stopGetHosts();
                        }
                    }

                }

                @Override
                public void onFailure(int responseCode) {
                    // Code 19 retries after intervalsTime with this listener while sendNumber is
                    // at most 3. Once it exceeds 3, any failure shows the time-out toast; other
                    // codes before that show the unbind-failed toast.
                    if (responseCode==19&&sendNumber<=3) {
                        ICompletionListener iCompletionListener=this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong-> {
                            mRequestService.cloudSnListDelQ(meshList,snList,iCompletionListener);
                            sendNumber++;
                        },error->{

                        });
                    }else if (sendNumber>3){
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                    }
                    else {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindfailed);
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                    }
                }
            });
        }
    }

    /**
     * Sets HAS_5G exactly when the router reports two Wi-Fi entries, shows the first entry's SSID,
     * and saves it as "last_ssid" only when the current router is the one last logged into.
     */
    @Override
    public void getSsid() {

        mRequestService.getWifiBasic(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;

                if (parser.wifiDetail.length==2)
                    Constants.HAS_5G = true;
                else
                    Constants.HAS_5G = false;
                ssid = parser.wifiDetail[0].ssid;
                view.showSsid(ssid);
                String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                if (lastSn.equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
            }
        });
    }

    /**
     * One step of the WAN polling loop. It cancels a pending poll; when the view needs no refresh
     * it just reschedules, otherwise it queries the WAN state and reschedules from the response.
     */
    @Override
    public void initWanInfo() {
        if(delaySubscriber!=null&&!delaySubscriber.isUnsubscribed())
            delaySubscriber.unsubscribe();
        if(!view.isShouldRefreshData()){
            delayTime();
        }else {

            mRequestService.getWanInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Any success resets the failure count, so only consecutive failures reach the
                    // hand-off.
                    wanRetryCount = 1;

                    Protocal0601Parser parser = (Protocal0601Parser) result;
                    // This exact model, firmware and wifi_mode, with WAN 0 having an empty IP,
                    // error 0 and state 1 or 3, shows the AP-mode view. That branch does not call
                    // delayTime, so polling stops.
                    if (mApp.getBasicInfo()!=null&&mApp.getBasicInfo().soft_ver.equals("V12.01.01.32_cn")&&mApp.getBasicInfo().model.equals("F9")&&mApp.getBasicInfo().wifi_mode==0&&parser.getWanIp(0).equals("")&&parser.getWanState(0).getErr()==0&&(parser.getWanState(0).getSta()==1||parser.getWanState(0).getSta()==3)) {

                        view.showF9ApMode();
                    } else {
                        // Any WAN with error 0 and state 3 shows the device list. Otherwise, after
                        // the last WAN, WAN 0 alone decides, checked in order: state 0, error 549,
                        // errors 547/561/548, state 2, else a generic error. With zero WANs
                        // nothing is shown but polling continues.
                        for (int i = 0; i < parser.getWanCount(); i++) {

                            if (parser.getWanState(i).getErr() == 0 && parser.getWanState(i).getSta() == 3) {

                                view.addDeviceList(true);
                                break;
                            } else {

                                if (i == parser.getWanCount() - 1) {
                                    if (parser.getWanState(0).getSta() == 0) {
                                        view.addNoWan();
                                    } else if (parser.getWanState(0).getErr() == 549) {

                                        view.addAuthFailed();
                                    } else if (parser.getWanState(0).getErr() == 547 || parser.getWanState(0).getErr() == 561 || parser.getWanState(0).getErr() == 548) {

                                        view.addServicesNoResponse();

                                    } else if (parser.getWanState(0).getSta() == 2) {

                                        view.addNetConnectting();
                                    } else {
                                        view.addNetERR();
                                    }
                                }
                            }
                        }
                        // Reschedules after every result except the AP-mode branch.
                        delayTime();
                    }
                }
                @Override
                public void onFailure(int responseCode) {
                    // Failures 1 and 2 reschedule. From the third on, connectedRouter fires
                    // instead and polling stops until something calls initWanInfo again.
                    if(wanRetryCount<=2){
                        delayTime();
                        wanRetryCount++;
                    }else {
                        fragmentListener.connectedRouter();
                    }

                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);

                }
            });
        }

    }
    /**
     * The pending six-second poll, cancelled by pause, autoConnectRouter, initWanInfo and
     * delayTime.
     */
    Subscriber delaySubscriber;

    /**
     * Schedules initWanInfo six seconds out only while started, after cancelling any earlier timer
     * so at most one poll is pending.
     */
    private void delayTime(){
        if(delaySubscriber!=null&&!delaySubscriber.isUnsubscribed())
            delaySubscriber.unsubscribe();
        if(started)
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onStart() {
                    super.onStart();
                    // onStart runs at subscription, before the timer fires, so the field is set in
                    // time for pause to cancel it.
                    delaySubscriber=this;
                }

                @Override
                public void onNext(Long aLong) {
                    // Re-checks started in case it changed after scheduling.
                    if(started)
                        initWanInfo();
                }
            });
    }

    /**
     * Sends the app's cloud username to the router. Code 21 gives the limit toast. Code 19 retries
     * while sendNumber is at most 3. Any other code before that limit, except 4097, gives the
     * bind-failed toast. Code 4097 or exhausted retries give the time-out toast.
     */
    private void upAccount() {
        sendNumber=1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.common_bind_successfully_android);
                }
                @Override
                public void onFailure(int responseCode) {
                    if (responseCode==21) {
                        CustomToast.ShowCustomToast(R.string.error_max_bind_account_tip);
                    } else {
                        if (responseCode==19&&sendNumber<=3) {
                                LocalICompletionListener listener=this;
                                Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong-> {
                                    mRequestService.requestUpdateCloudAccount(mApp.getUsername(),listener);
                                    sendNumber++;
                                },error->{

                                });

                        }else if (sendNumber <= 3 && responseCode !=4097) {
                            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_android);
                        }else {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                        // Runs for every failure except code 21, including ones that schedule a
                        // retry.
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                    }
                }
            });

        } catch (NullPointerException e) {

            // A NullPointerException while building or sending the request is reported as a bind
            // failure, not thrown.
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_android);

        }
    }

    /**
     * Sorts the list in place by RouterData's natural ordering before handing it to the view with
     * the display-mode flag.
     */
    private void showRouters(ArrayList<RouterData> routers,boolean isSimle){
        Collections.sort(routers);
        view.showAllRouters(routers,isSimle);
    }

    /**
     * The loading dialog appears only if login takes longer than 200 ms; the observer switches to
     * the main thread to touch the view.
     */
    private void delayShow(){
        delayShowSubscription = Observable.timer(200L,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();
            }
        });
    }

    private void cancelDelayShow(){
        // Dismissing the dialog alone would not stop a timer that has not fired yet, so callers
        // cancel it as well.
        if(delayShowSubscription!=null&&!delayShowSubscription.isUnsubscribed())
            delayShowSubscription.unsubscribe();
    }


    @Override
    public void getSupportType(){
        // Resets the counter so each call gets its own three retries.
        bindQueryNumber=1;
        devIsBind();
    }
    /**
     * 判断路由器是否已绑定云账号
     */
    private void devIsBind(){
        LogUtil.d(className,"request");
        // An unbound router, meaning an empty account, shows the cloud tip. Code 19 re-queries up
        // to three times through delay(), and other failures are ignored.
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0318Parser bindCloudData = (Protocal0318Parser) result;
                LogUtil.d(className,"account:"+bindCloudData.account);
                if (TextUtils.isEmpty(bindCloudData.account)) {
                    view.showCloudTip();
                }
            }
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("--------responseCode",responseCode+"");
                if (responseCode==19&&bindQueryNumber<=3) {
                    bindQueryNumber++;
                    delay();
                }
            }
        });
    }

    private void delay(){
        // Waits 3000 ms and re-queries on the main thread, unlike the sendNumber retries, which
        // run on the timer's thread.
        Observable.timer(3000,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                devIsBind();
            }
        });
    }


    @Override
	public void cloudLogin(final String platform, JSONObject jsonObject, final String niceName, final String userIcon) {

		// Logs in with a third-party platform. On success it reads "name" from the returned JSON
		// as the account, saves the account, nickname, icon and the constant password "1", and
		// re-authenticates against the assign server.
		mRequestService.cloudPartyLogin(platform, jsonObject, new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {

                CmdAppPartyLoginAuthResult partyLoginResult=(CmdAppPartyLoginAuthResult) result;
                // Stays empty if the JSON cannot be parsed; the flow still continues and saves the
                // empty name.
                String partyAccount = "" ;
                try {
                     partyAccount =  new JSONObject(partyLoginResult.getJson()).getString("name");
                    LogUtil.i("----------平台名称",partyAccount);
                }catch (JSONException e1){
                    e1.printStackTrace();
                }
                  //设置平台名称
                    NetWorkUtils.getInstence().setUserName(partyAccount);
                    // The same constant is stored in memory and in preferences, so later logins
                    // read matching values.
                    NetWorkUtils.getInstence().setPassWord("1");
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", partyAccount);
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", niceName);
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login","usericon", userIcon);

                // The socket is reset before doAuth so auth uses a fresh connection.
                // autoBindNewRouter runs right after doAuth starts, not in onAuthSuccess, so it
                // does not wait for auth to finish.
                SocketManagerAssignServer.getInstance().resetSocket();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {

                    @Override
                    public void onAuthSuccess() {

                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onAuthFailed(int errorCode) {
                        view.dismissLoadingDialog();
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                    }
                });
                //自动绑定新路由器
                MainPresenterUtils.getInstence().autoBindNewRouter();
            }

            @Override
            public void onFailure(int responseCode) {
                view.dismissLoadingDialog();
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);

            }
        });
    }
	/**
	 * Same flow as cloudLogin for the "facebook" platform, with three differences: the loading
	 * dialog is deferred, the nickname comes from the input JSON's "name", and no icon is saved.
	 * It triggers no auto-bind, and it stops without saving anything when the response JSON cannot
	 * be parsed.
	 */
	@Override
	public void facebookLogin(JSONObject jsonObject){
        delayShow();
		final JSONObject userJson=jsonObject;
		String platform="facebook";
		mRequestService.cloudPartyLogin(platform, jsonObject, new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {
                CmdAppPartyLoginAuthResult partyLoginResult=(CmdAppPartyLoginAuthResult) result;
                String partyAccount = "" ;
                try {
                    partyAccount =  new JSONObject(partyLoginResult.getJson()).getString("name");
                    LogUtil.i("----------平台名称",partyAccount);
                }catch (JSONException e1){
                    e1.printStackTrace();
                    // Cancels the deferred dialog before dismissing, so one not yet shown cannot
                    // appear after the abort.
                    cancelDelayShow();
                    view.dismissLoadingDialog();
                    return;
                }
                //设置平台名称
                NetWorkUtils.getInstence().setUserName(partyAccount);
                NetWorkUtils.getInstence().setPassWord("1");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", partyAccount);
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", userJson.optString("name"));
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "1");

                SocketManagerAssignServer.getInstance().resetSocket();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {

                    @Override
                    public void onAuthSuccess() {

                        // Cancelling first keeps a still-pending dialog from popping up after auth
                        // completes.
                        cancelDelayShow();
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onAuthFailed(int errorCode) {
                        cancelDelayShow();
                        view.dismissLoadingDialog();
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                    }
                });

			}

			@Override
			public void onFailure(int responseCode) {
                // A failed platform login also clears the deferred dialog before reporting the
                // code.
                cancelDelayShow();
                view.dismissLoadingDialog();
				ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);

			}
		});
	}


}
