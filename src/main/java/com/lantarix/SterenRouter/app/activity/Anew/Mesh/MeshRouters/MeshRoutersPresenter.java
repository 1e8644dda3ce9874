/*
 * Loads the router list shown by the mesh router screen and connects the user to the router they
 * pick. getCloudList fetches the account's routers from the cloud and turns each one into a
 * RouterData for the view. Whether it succeeds or fails, it then starts a local discovery through
 * getAllLocalRouter. switchRouter is the entry point for connecting: local routers get a
 * password-state query and then a login, while cloud routers either try the phone's gateway first
 * or bind through the devices server. Each socket manager is reset to its target before the
 * request that uses it, and the connect paths finish in view.toMain. Unbind and rename requests
 * change the cloud record and then ask the view to refresh.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScan;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.HttpResponseListener;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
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
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class MeshRoutersPresenter  extends BaseModel implements MeshRoutersContract.meshRouterPresenter {

    /**
     * The view is also cast to BaseActivity and to Context below, so it must be an activity that
     * implements the contract.
     */
    MeshRoutersContract.meshRouterView view;
    boolean enabled = true;
    /**
     * Retry counter for getBasisInfo. It goes back to 0 on success and after the last retry. With
     * MAX_CIRCLE at 3, a request that keeps failing is sent four times (the first try plus three
     * retries) before toMain is called anyway.
     */
    private int circle = 0;
    private int MAX_CIRCLE = 3;
    /**
     * Counts resends of an unbind that failed with error 19. It goes back to 0 on success and on
     * the final failure.
     */
    private int sendNumber;


    public MeshRoutersPresenter(MeshRoutersContract.meshRouterView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getAllLocalRouter(Subscriber mesh_local_router_subscriber,boolean showPop) {
        // showPop marks a visible search. Only then is the finding popup shown and later hidden,
        // and an empty result opens the manual dialog.
        if(showPop){
            view.showFindingPop();
        }
        // Sends the mesh UDP message and then asks MainPresenterUtils for the local routers. A
        // subscriber passed in by the caller fully replaces the default one, so nothing is stored
        // in NetWorkUtils unless that subscriber does it.
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(mesh_local_router_subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // Keeps the found routers in NetWorkUtils. When a mesh bind fails,
                // connectCloudRouter later asks NetWorkUtils for a local router by sn or mesh id.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                if(showPop){
                    view.hidePop();
                    if(routerDatas.isEmpty()){
                        view.showHandDialog();
                    }
                }

                // Runs on every result, including an empty one. showPop is passed along so the
                // view knows whether a visible search produced the list.
                view.addLocalRouters(routerDatas,showPop);
            }
        } : mesh_local_router_subscriber);
    }


    @Override
    public void getCloudList() {
        // The assign-server socket is reset before this cloud call, the same way renameRouter and
        // connectCloudRouter reset it before theirs.
        SocketManagerAssignServer.getInstance().resetSocket();
        // Nothing is added to this list, so cloudRouterList always gets an empty array.
        ArrayList<String> route = new ArrayList<>();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, route.toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                // If the result is null, no routers are built, but the view still gets an empty
                // list and the local search still runs.
                CmdRouterListAResult result = (CmdRouterListAResult) baseResult;
                List<RouterData> cloudroute = new ArrayList<>();
                if(result!=null) {
                    for (CmdRouterListAResult.DevInfo devinfo : result.devs) {
                        RouterData router = new RouterData();
                        // When no basic info is stored yet, an empty parser with sn "" is
                        // installed. This way the reads of sn and mesh_id below never touch a null
                        // basic info. Only the first device in the loop can trigger this.
                        if(mApp.getBasicInfo()==null||mApp.getBasicInfo().sn==null){
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn="";
                        }
                        // A cloud router is marked selected when its sn equals the current sn, or
                        // when it has a mesh id equal to the current mesh_id. For example, with a
                        // current mesh_id of "m1", every node reporting mesh "m1" is selected.
                        router.setFirm(devinfo.product)
                                .setSn(devinfo.sn)
                                .setShared(devinfo.isShared)
                                .setMark(devinfo.mark)
                                .setLocal(false)
                                .setOnline(devinfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                .setSelected(devinfo.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(devinfo.mesh) && devinfo.mesh.equals(mApp.getBasicInfo().mesh_id)));

                        // The SSID comes from the "wifi" feature if it is present, otherwise from
                        // "wifi-5g". With neither feature, the SSID is left unset. Feature values
                        // are cast to Protocal1Parser.WifiInfo.
                        if(devinfo.features!=null){
                            if(devinfo.features.containsKey("wifi")){
                                router.setSsid(((Protocal1Parser.WifiInfo) devinfo.features.get("wifi")).ssid);
                            }else if(devinfo.features.containsKey("wifi-5g")) {
                                router.setSsid(((Protocal1Parser.WifiInfo) devinfo.features.get("wifi-5g")).ssid);
                            }
                        }
                        router.setBindtime(devinfo.bindtime)
                                .setMesh(devinfo.mesh)
                                .setAddr(devinfo.addr);
                        cloudroute.add(router);
                    }
                }
                    //处理云列表返回后主界面的场景切换
                    view.addCloudRouters(cloudroute);
                    // The local search runs without a popup after both success and failure. The
                    // default subscriber then adds local routers to the view next to the cloud
                    // ones.
                    getAllLocalRouter(null, false);

            }

            @Override
            public void onFailure(int errorCode) {
               // The error goes to the view, and local routers are still searched so reachable
               // devices can be listed without the cloud.
               view.ErrorHandle(errorCode);
               getAllLocalRouter(null, false);

            }
        });
    }

    @Override
    public void getWebInfo() {
            // GET request with 20-second connect and read timeouts. The reply is expected to be a
            // JSON object with url, id and description fields.
            final Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api1.cloud.router-vendor.example/app/ad/new_product/v1", RequestMethod.GET);
            request.setConnectTimeout(20000);
            request.setReadTimeout(20000);
            request.add("os", "android");
            request.add("phone", "Android" + Build.VERSION.RELEASE);
            request.add("app_ver", Utils.getPackageVersionName());
            // The account name is read from the "cloud_login" preferences under the key
            // "username".
            request.add("account", SharedPreferencesUtils.getSharedPrefrences("cloud_login","username"));
            request.add("lang", Utils.getLanguageAndLocation());
            request.add("location", Utils.getLocation());
            request.add("timezone", Utils.getOffsetTime());
            NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    try {
                        // The body is parsed again from its string. If url, id or description is
                        // missing, a JSONException is thrown and the view gets three empty
                        // strings, the same as on a network failure. The id is passed as text, so
                        // 12 becomes "12".
                        JSONObject obj = new JSONObject(response.get().toString());
                        String url = obj.getString("url");
                        int id = obj.getInt("id");
                        String description = obj.getString("description");
                        view.showWeb(url,description,id+"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showWeb("","","");
                    }

                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    view.showWeb("","","");
                }
            }));
    }

    /**
     * Used for cloud routers without a mesh id. It first tries the phone's current gateway: it
     * points the local socket there, reads basic info, and switches to a local RouterData if the
     * sn matches. A failed request or a different sn falls back to connectCloudRouter.
     */
    public void getLocalOldRouter(RouterData routerData) {
        String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
        SocketManagerLocal.getInstance().resetSocket(gateway);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser protocal0100Parser =(Protocal0100Parser) baseResult;
                // Basic info is stored before the sn check, so mApp holds whatever device answered
                // at the gateway, even when it is not the chosen router.
                mApp.setBasicInfo(protocal0100Parser);
                // deviceType is 2 when Utils.goToMain() is true, otherwise 1 for mesh devices and
                // 0 for the rest. switchRouter sends 0 to the requestPwdSta login and any other
                // value to the mesh login.
                int deviceType = Utils.goToMain()?2:(Utils.isMeshDevices() ? 1 : 0);
                if(protocal0100Parser!=null){
                    if(routerData.getSn().equals(protocal0100Parser.sn)){
                        RouterData router=new RouterData();
                        router.setFirm(protocal0100Parser.model).setOnline(true).setSn(protocal0100Parser.sn).setLocal(true);
                        // The local address is the gateway IP with port 9000.
                        CmdWhereRouteAResult cm =new CmdWhereRouteAResult(gateway, 9000);
                        router.setAddr(cm);
                        router.deviceType = deviceType;
                        // The new router has local set to true, so switchRouter takes the LAN
                        // login path and does not call back into this method.
                        switchRouter(router);
                        return;
                    }
                }
                connectCloudRouter(routerData);

            }

            @Override
            public void onFailure(int errorCode) {
               connectCloudRouter(routerData);
            }
        });
    }

    @Override
    public void connectCloudRouter(RouterData router) {
        CmdWhereRouteAResult routeAResult = router.getAddr();
        // If there is no address, the IP is empty, or the router is offline and has no mesh id,
        // the view goes straight to main with 1 and no request is sent.
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip) || (!router.isOnline() && TextUtils.isEmpty(router.getMesh()))) {
            LogUtil.e(className, "jiang routeAResult =" + routeAResult);
            view.toMain(router,1);
            return;
        }
        LogUtil.d("lallalal", "getBasisInfo onFailure=");
        // The devices-server socket is pointed at the router's cloud address and port before
        // either bind request is sent.
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // Routers without a mesh id are bound by sn and then have their basic info read. Mesh
        // routers are bound by mesh id and sn and go to main without reading basic info.
        if (TextUtils.isEmpty(router.getMesh())) {
            mRequestService.cloudBindRouteQ(router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    // The link type is set to cloud direct after both success and failure of the
                    // sn bind.
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    getBasisInfo(router);
                    LogUtil.d("lallalal2", "getBasisInfo onFailure=");
                }

                @Override
                public void onFailure(int errorCode) {
                    view.ErrorHandle(errorCode);
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    view.toMain(router,1);
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(router.getMesh(), router.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    // Stores the router's shared flag in the application state before moving to
                    // main.
                    mApp.setShared(router.isShared);
                    view.toMain(router,0);
                }

                @Override
                public void onFailure(int error) {
                    view.ErrorHandle(error);
                    // After a failed mesh bind, looks for a locally discovered copy of the router,
                    // first by sn and mesh id and then by sn alone. Switching to that copy tries a
                    // LAN login.
                    RouterData childRouter = NetWorkUtils.getInstence().getLocalMeshRouter(router.getSn(), router.getMesh());
                    if (childRouter == null) {
                        childRouter = NetWorkUtils.getInstence().getLocalRouter(router.getSn());
                    }
                    if (childRouter != null) {
                        switchRouter(childRouter);
                    } else {
                        //处理主界面老版本账号管理逻辑
                        if(error == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()+9000){
                            OfflineNovaFragment.isOldAccountManage = true;
                        }
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        view.toMain(router,1);

                    }
                }
            });
        }

    }

    /**
     * Reads basic info over the link set up by the sn bind. On success it stores the info and sets
     * deviceType by the same rule as getLocalOldRouter. After the last failed retry it still opens
     * main with 0.
     */
    private void getBasisInfo(RouterData router){
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                circle = 0;
                Protocal0100Parser protocal0100Parser =(Protocal0100Parser) baseResult;
                mApp.setBasicInfo(protocal0100Parser);
                if (Utils.goToMain()) {
                    router.deviceType = 2;
                } else {
                    router.deviceType = Utils.isMeshDevices() ? 1 : 0;
                }

                view.toMain(router,0);
            }

            @Override
            public void onFailure(int errorCode) {
                // Each failure calls this method again with the same router, counting up in
                // circle.
                if(circle<MAX_CIRCLE) {
                    circle++;
                    getBasisInfo(router);
                }else{
                    circle = 0;
                    view.toMain(router,0);
                }
                LogUtil.i("skyHuang","getBasisInfo onFailure="+errorCode);
            }
        });
    }

    /**
     * Shows the loading dialog, which only the failure handlers in this class hide. Local routers
     * get the local socket set to their IP and then a login. Cloud routers without a mesh id try
     * the gateway first, and mesh routers bind through the cloud.
     */
    @Override
    public void switchRouter(RouterData router) {
        ((BaseActivity)view).showLoadingDialog();
        // For local routers, deviceType 0 picks the requestPwdSta login. Any other value picks the
        // mesh login with scanning allowed.
        if (router.isLocal()) {
            SocketManagerLocal.getInstance().resetSocket(router.getAddr().ip);
            if(router.deviceType==0)
                initLogin(router);
            else initLogin(router,true);
        } else {
            if (TextUtils.isEmpty(router.getMesh())) {
                getLocalOldRouter(router);
            } else {
                connectCloudRouter(router);
            }
        }
    }

    /**
     * Asks the router for its mesh password state, and the state value decides the username and
     * password for loginRoute. enable only matters in state 3: it lets a missing saved password
     * open the QR scanner.
     */
    public void initLogin(RouterData router,boolean enable){
                mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2400Parser protocal2400Parser =(Protocal2400Parser) baseResult;
                        mApp.setPwdIsNone(protocal2400Parser.sta);
                        switch (protocal2400Parser.sta){
                            // The router's sn is saved under its own sn key, and the login uses
                            // "admin" with an empty password.
                            case 0://0.初始密码，首次登录
                                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                                loginRoute(router, protocal2400Parser.sta,"admin","",null,false);
                                break;
                            case 1://1.一般密码，有账号和密码
                                // Uses "admin" with the value saved under the router's sn, which
                                // is null or empty if nothing was saved.
                                loginRoute(router, protocal2400Parser.sta,"admin", SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()),null,false);
                                break;
                            case 2://2.老版本账号管理后，首次登录
                                // The username is the MD5 string of the user name held by
                                // NetWorkUtils, with an empty password.
                                String username=NetWorkUtils.getInstence().getUserName();
                                loginRoute(router, protocal2400Parser.sta,Utils.convertToMd5String(username), "",null,false);
                                break;
                            case 3://3.老版本账号管理后，已登录
                                // The password is looked up under the sn first and then under the
                                // mesh id. These logins pass enable as true, so a failed attempt
                                // opens the scanner.
                                String password=SharedPreferencesUtils.getSharedPrefrences("login", router.getSn());
                                if(TextUtils.isEmpty(password)){
                                    String mesh=router.getMesh();
                                    if(!TextUtils.isEmpty(mesh))
                                        password=SharedPreferencesUtils.getSharedPrefrences("login",mesh);
                                    if(!TextUtils.isEmpty(password))
                                        loginRoute(router, protocal2400Parser.sta,"",password,null,true);
                                    else if(enable){
                                        launchScan(router,protocal2400Parser.sta);
                                    }
                                } else
                                    loginRoute(router, protocal2400Parser.sta,"",password,null,true);
                                break;
                            default:
                                // Any other state uses the same credentials as state 1.
                                loginRoute(router, protocal2400Parser.sta,"admin", SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()),null,false);
                                break;
                        }



                    }
                    @Override
                    public void onFailure(int errorCode) {
                        ((BaseActivity)view).hideLoadingDialog();
                        // Errors 4097 and 4098 get the device-connect toast. Every other error
                        // gets the general login-fail toast.
                        if (errorCode == 4098 || errorCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                        } else {
                            CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                        }
                    }
                });
    }

    /**
     * Opens the QR scanner and logs in with the decoded text as the password. That retry passes
     * enable as false, so a failed login after a scan shows a toast and does not reopen the
     * scanner.
     */
    private void launchScan(RouterData router,int sta){
        QrScan.getInstance().launchScan((Context) view, new IScanModuleCallBack() {
            @Override
            public void OnReceiveDecodeResult(Context context, String decodeResult) {
                try {
                    // The password is the text after the last ';'. For example, "a;b;c" gives "c",
                    // and text with no ';' is used whole because lastIndexOf returns -1. Any
                    // exception, such as a null result, shows the data-error toast.
                    loginRoute(router, sta,"",decodeResult.substring(decodeResult.lastIndexOf(";")+1),null,false);
                }catch (Exception e){
                    CustomToast.ShowCustomToast(R.string.no_conncet_data_error);
                }
            }
        });
    }

    /**
     * Mesh login. A non-null listener replaces the default handler below, but every caller in this
     * class passes null.
     */
    public void loginRoute(RouterData router,int sta,String username,String password,LocalICompletionListener listener,boolean enable) {
        mRequestService.requestMeshLoginRouter(username, password,listener== null? new LocalICompletionListener(){
            @Override
            public void onSuccess(BaseResult baseResult) {
                // On success, the router's sn is saved under the sn key and, if the router has a
                // mesh id, under the mesh-id key too. initLogin's state 3 later reads these
                // entries as the password.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                if(!TextUtils.isEmpty(router.getMesh()))
                    SharedPreferencesUtils.saveSharedPrefrences("login", router.getMesh(), router.getSn());
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                view.toMain(router,0);
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)view).hideLoadingDialog();
                // For errors other than 4097 and 4098, enable decides the outcome: true reopens
                // the QR scanner, false shows the login-fail toast.
                if (errorCode == 4098 || errorCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    if(enable)
                        launchScan(router,sta);
                    else CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        }:listener);
    }

    /**
     * Login for routers with deviceType 0. It reads the password state, then logs in as "admin"
     * with either an empty password or the password saved for the sn.
     */
    private void initLogin(RouterData router) {
        mRequestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
            Protocal0402Parser protocal0402Parser = (Protocal0402Parser) baseResult;
            mApp.setPwdIsNone(protocal0402Parser.is_none);
            // is_none equal to 1 means an empty password is sent, and the value is also kept in
            // mApp.
            if (protocal0402Parser.is_none == 1) {
                loginRoute(router, "");
            } else {
                loginRoute(router, SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()));
            }


        }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)view).hideLoadingDialog();
                if (errorCode == 4098 || errorCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }
            }
        });
    }


    /**
     * Always logs in as "admin". On success, the password that worked is saved under the sn, so
     * the next initLogin reuses it. Errors other than 4097 and 4098 show the view's no-login tips
     * for the router.
     */
    public void loginRoute(RouterData router, String password) {
        mRequestService.requestLoginRouter("admin", password,new LocalICompletionListener(){
            @Override
            public void onSuccess(BaseResult baseResult) {
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), password);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                view.toMain(router,0);
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)view).hideLoadingDialog();
                if (errorCode == 4098 || errorCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.mesh_connect_dev_failed);
                } else {
                    view.showNoLoginRouterTips(router);
                }
            }
        });
    }


    /**
     * When the router being unbound is the current one (same mesh id or sn as the stored basic
     * info), the devices socket is reset and the saved "sn" and "mesh_id" are cleared. Saved login
     * entries for its sn and mesh id are always emptied.
     */
    @Override
    public void unbindRouter(RouterData meshRouterBean) {
        // 解绑当前路由时，清空本地保存的SN
        if ((!TextUtils.isEmpty(meshRouterBean.getMesh())&& meshRouterBean.getMesh().equals(mApp.getBasicInfo().mesh_id))
                || meshRouterBean.getSn().equals(mApp.getBasicInfo().sn)) {
            SocketManagerDevicesServer.getInstance().resetSocket();
            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", "");
            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "");
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", meshRouterBean.getSn(), "");
        if(!TextUtils.isEmpty(meshRouterBean.getMesh()))
            SharedPreferencesUtils.saveSharedPrefrences("login", meshRouterBean.getMesh(), "");
        // Exactly one of the two one-element arrays is filled: the mesh id when there is one,
        // otherwise the sn. The other array holds a null element.
        final String[] meshes = new String[1];
        final String[] sns = new String[1];
        if (TextUtils.isEmpty(meshRouterBean.getMesh())) {
            sns[0] = meshRouterBean.getSn();
        } else {
            meshes[0] = meshRouterBean.getMesh();
        }
        mRequestService.cloudSnListDelQ(meshes, sns, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                sendNumber = 0;
                view.refreshRouterList(2);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i(className, "unbind error = " + errorCode);
                // Error 19 schedules a resend after 3 seconds with the same listener. sendNumber
                // goes up after each resend, so up to four resends follow the first request. Any
                // other error, or running out of resends, shows a toast, hides the popup and
                // resets the counter.
                if (errorCode == 19 && sendNumber <= 3) {
                    ICompletionListener completionListener = this;
                    Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(
                            x -> {
                                mRequestService.cloudSnListDelQ(meshes, sns, completionListener);
                                sendNumber++;
                            }, err -> {

                            });
                } else {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindfailed);
                    view.hidePop();
                    sendNumber = 0;
                }

            }
        });
    }

    @Override
    public void renameRouter(RouterData meshRouterBean, String remark) {
        SocketManagerAssignServer.getInstance().resetSocket();
        String sn = "";
        String mesh = "";
        // The router is named by mesh id when it has one, otherwise by sn. The unused field is
        // sent as "".
        if (TextUtils.isEmpty(meshRouterBean.getMesh())) {
            sn = meshRouterBean.getSn();
        } else {
            mesh = meshRouterBean.getMesh();
        }

        // On success the list is refreshed with 1, where unbind uses 2. On failure a toast is
        // shown and the popup is hidden.
        mRequestService.cloudDevRename(sn, mesh, remark, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.refreshRouterList(1);
            }

            @Override
            public void onFailure(int errorCode) {
                CustomToast.ShowCustomToast(R.string.common_modify_failed);
                view.hidePop();
                LogUtil.i(className, "rename error = " + errorCode);
            }
        });
    }
}
