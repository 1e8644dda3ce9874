/*
 * Runs the splash screen's startup routing: it loads the saved router serial and mesh id, then
 * either signs in to the cloud with stored credentials or, with no network, waits one second and
 * opens the mesh screen. After cloud auth it fetches the account's router list, may register a
 * push token, binds one matching device through the device server and picks a cloud-direct or
 * local link. Failure paths set the local link and call jumpTomain, which scans the LAN through
 * getAllLocalRouter. The link type lives in static NetWorkUtils state that jumpTomain reads, so it
 * must be set before that call. Separate entry points load the privacy document version, app
 * update info and supported-router texts into the application object.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Splash;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.HttpResponseListener;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppCommonResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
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
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.download.SimpleDownloadListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class SplashPresenter extends BaseModel implements SplashContract.Presenter {

    /**
     * Every navigation decision ends in a call on this view; jumpTomain2 also casts it to
     * BaseActivity.
     */
    private final SplashContract.View mView;

    /**
     * Set by saveRouteType and read by the response switches there and in getCloudSupport;
     * getCloudSupport runs only after saveRouteType has assigned it.
     */
    String language;
    /**
     * These are final fields with constant initialisers, so Java treats them as constants and
     * allows them as case labels in the language switches.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    /**
     * Resolved once, when the presenter is constructed; downloadPrivacy saves the privacy page
     * into this folder.
     */
    private final String folder = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();

    public SplashPresenter(SplashContract.View view) {
        this.mView = view;
    }

    /**
     * Loaded in initNetWork; an empty serial means no router was used before, which handle treats
     * as accepting any reachable device.
     */
    String routerSn;
    String routerMeshId;

    /**
     * Assigned only on the online path of initNetWork, so offline they stay null;
     * TextUtils.isEmpty treats null and empty alike as having no cloud account.
     */
    String cloudUsername;
    String cloudPassword;


    @Override
    public void start() {
        Log.v(className, "resume");
    }

    @Override
    public void pause() {
    }

    @Override
    public void initNetWork() {
        routerSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        routerMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        // Clears the setup guide's stored serial on every launch, before any branch.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");

        if (Utils.isNetworkAvailable(mApp)) {
            cloudUsername = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username").toLowerCase();
            cloudPassword = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
            // The shared network helper gets the lower-cased name, so the auth that follows uses
            // the same form.
            NetWorkUtils.getInstence().setUserName(cloudUsername).setPassWord(cloudPassword);
            autoLoginCloud(false);
            // Drops the cached app update info so a fresh check can replace it.
            SharedPreferencesUtils.saveSharedPrefrences("UpdateInfo", "app", null);

        } else {
            // Offline path: no login is attempted; after one second the mesh screen opens with
            // argument 1, the same value getAllLocalRouter passes when it finds no local router.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                mView.toNextActivity(MeshMainActivity.class, 1);
            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    @Override
    public void initUpdateInfo() {
        // With both credentials present the check authenticates as the account; otherwise it uses
        // the version-only auth mode.
        boolean isCheckCloudUpdate = !TextUtils.isEmpty(cloudUsername) && !TextUtils.isEmpty(cloudPassword);
        mRequestService.cloudAppNewVerQ(
                isCheckCloudUpdate ? AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH : AuthAssignServerManager.AuthMode.VERSION_AUTH,
                new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        CmdAppNewVerAResult cmdAppNewVerAResult = (CmdAppNewVerAResult) result;
                        mApp.setCmdAppNewVerAResult(cmdAppNewVerAResult);
                        mView.showUpdateInfo(cmdAppNewVerAResult);
                        Log.v(className, "updatesuccess");
                    }

                    @Override
                    public void onFailure(int respCode) {
                        // Response code 9016 restarts the cloud login and clears cached update
                        // info; any other code goes to authFail, which may wipe the saved
                        // credentials.
                        if (respCode == 9016) {
                            autoLoginCloud(false);
                            SharedPreferencesUtils.saveSharedPrefrences("UpdateInfo", "app", null);
                            Log.v(className, "updateFail");
                        } else {
                            authFail(respCode);
                        }
                    }
                });
    }

    @Override
    public void autoLoginCloud(boolean isRestart) {
        // Resets the assign-server socket so each login attempt starts on a fresh connection.
        SocketManagerAssignServer.getInstance().resetSocket();
        // Without saved cloud credentials (or on restart) fall back to the local link
        if (isRestart || TextUtils.isEmpty(cloudUsername) || TextUtils.isEmpty(cloudPassword)) {
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            jumpTomain();
            return;
        }

        AuthAssignServerManager.getInstance().doAuth(
                AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                true,
                new AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthSuccess() {
                        // Passes an empty array as the list argument; the result comes back as a
                        // CmdRouterListAResult.
                        mRequestService.cloudRouterList(
                                AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                                new ArrayList<String>().toArray(),
                                new CloudICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                                        String token = mView.getToken();
                                        LogUtil.e(className, "token:" + token);
                                        // Push registration is skipped without a token; when it
                                        // runs, success and failure both continue to handle, so a
                                        // push error never blocks routing.
                                        if (TextUtils.isEmpty(token)) {
                                            handle(cmdRouterListAResult);
                                        } else {
                                            LogUtil.e(className, NetWorkUtils.getInstence().getPushToken() + "haha");
                                            Log.v(className, "listSuccess");
                                            mRequestService.pushRegister(
                                                    AuthAssignServerManager.AuthMode.VERSION_AUTH,
                                                    mApp.getUsername().toLowerCase(Locale.ROOT),
                                                    token,
                                                    "Android",
                                                    Utils.getLanguageAndLocation(),
                                                    "1",
                                                    new ICompletionListener() {
                                                        @Override
                                                        public void onSuccess(BaseResult result) {
                                                            handle(cmdRouterListAResult);
                                                            Log.v(className, "pushSuccess");
                                                        }

                                                        @Override
                                                        public void onFailure(int respCode) {
                                                            Log.v(className, "pushFail");
                                                            handle(cmdRouterListAResult);
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onFailure(int responseCode) {
                                        Log.v(className, "listFail");
                                        // If the router list cannot be fetched, the app continues
                                        // on the local link and scans the LAN.
                                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                                        jumpTomain();
                                    }
                                });
                    }

                    @Override
                    public void onAuthFailed(int respCode) {
                        // Auth failure follows the same path as a failed update check: credentials
                        // may be cleared, then the local link is used.
                        authFail(respCode);
                    }
                });
    }

    /**
     * Walks devs in list order and binds only the first device that passes the test; if none
     * passes, the LAN scan runs with the default subscriber. Example: saved serial A, list [B
     * online, A offline with mesh id m]: B fails because its serial differs and a serial was saved
     * (unless B's mesh id equals the saved one), A passes through its mesh id and gets bound.
     */
    private void handle(CmdRouterListAResult cmdRouterListAResult) {
        boolean isFound = false;
        List<CmdRouterListAResult.DevInfo> devs = cmdRouterListAResult.devs;
        for (int i = 0; i < devs.size(); i++) {
            // Reachable device matching the saved sn or mesh id (any device if no sn was saved)
            if (((devs.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) ||
                    !TextUtils.isEmpty(devs.get(i).mesh)) &&
                    devs.get(i).addr != null &&
                    (devs.get(i).sn.equals(routerSn) ||
                            (!TextUtils.isEmpty(devs.get(i).mesh) && devs.get(i).mesh.equals(routerMeshId)) || TextUtils.isEmpty(routerSn))
                    ) {
                isFound = true;
                LogUtil.e(className, "sn:" + devs.get(i).sn);
                LogUtil.e(className, "state:" + devs.get(i).state);
                // The assign-server session is reset before binding, and bindDevice then points
                // the device-server socket at the chosen device's address.
                SocketManagerAssignServer.getInstance().resetSocket();
                bindDevice(devs.get(i));
                break;
            }
        }
        if (!isFound) {
            getAllLocalRouter(null);
        }
    }

    /**
     * Records the serial as the current router id and connects the device-server socket to the
     * device's ip and port before asking the cloud to bind. A device without a mesh id is bound as
     * a single router, then probed over the LAN to choose the link; a mesh device is bound by mesh
     * id and opens the mesh screen on the cloud-direct link. Either bind failure sets the local
     * link and calls jumpTomain.
     */
    private void bindDevice(CmdRouterListAResult.DevInfo devInfo) {
        mApp.setRouterId(devInfo.sn);
        SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip, devInfo.addr.port);
        if (TextUtils.isEmpty(devInfo.mesh)) {
            mRequestService.cloudBindRouteQ(
                    devInfo.sn,
                    new DevicesICompletionListener() {

                        @Override
                        public void onSuccess(BaseResult result) {
                            LogUtil.i(className, "bind Success:" + mApp.getRouterId());
                            // Connects the local socket to the gateway of the current Wi-Fi so the
                            // next request asks the router the phone is directly attached to.
                            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                            SocketManagerLocal.getInstance().resetSocket(gayway);
                            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                                    // A matching serial means the bound router is the one on this
                                    // LAN, so the local link is used and its basic info cached; a
                                    // different serial keeps the cloud-direct link and caches
                                    // nothing.
                                    if (devInfo.sn.equals(basicInfo.sn)) {
                                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                                        mApp.setBasicInfo(basicInfo);
                                        mView.toNextActivity(MainActivity.class);
                                    } else {
                                        setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                                        mView.toNextActivity(MainActivity.class);
                                    }
                                }

                                @Override
                                public void onFailure(int responseCode) {
                                    // If the local probe fails, the cloud binding still succeeded,
                                    // so MainActivity opens on the cloud-direct link.
                                    setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                                    mView.toNextActivity(MainActivity.class);
                                    Log.v(className, "fail");
                                }
                            });
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            setmLinkType(Constants.LinkType.LOCAL_LINK);
                            jumpTomain();
                        }
                    });
        } else {
            mRequestService.cloudBindMeshRouteQ(
                    devInfo.mesh,
                    devInfo.sn,
                    new DevicesICompletionListener() {

                        @Override
                        public void onSuccess(BaseResult result) {
                            LogUtil.i(className, "bind Success:" + mApp.getRouterId());
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            // Only the mesh branch stores the device's shared flag on the
                            // application.
                            mApp.setShared(devInfo.isShared);
                            mView.toNextActivity(MeshMainActivity.class);
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            // Codes are enum ordinals offset by 9000, so the check matches
                            // ERR_OLD_APP_MANAGE's ordinal plus 9000; it sets a static flag on
                            // OfflineNovaFragment before falling back to local.
                            if (responseCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
                                OfflineNovaFragment.isOldAccountManage = true;
                            }
                            setmLinkType(Constants.LinkType.LOCAL_LINK);
                            jumpTomain();
                        }
                    });
        }
    }


    /**
     * On the local link it scans the LAN; if NetWorkUtils has no router data yet, the network
     * observer is started first and the scan begins 500 ms later, otherwise at once. Any other
     * link type goes to jumpTomain2.
     */
    @Override
    public void jumpTomain() {
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            if (NetWorkUtils.getInstence().getRouterDatas().isEmpty()) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    getAllLocalRouter(null);
                }, throwable -> {
                    throwable.printStackTrace();
                });
            } else {
                getAllLocalRouter(null);
            }
        } else {
            jumpTomain2();
        }
    }

    /**
     * Fetches basic info over whatever link is active, caches it and hands it to the view, which
     * must be a BaseActivity for the cast to succeed. The screen is chosen by isMeshDevices; on
     * failure the mesh screen opens with argument 1.
     */
    private void jumpTomain2() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                mApp.setBasicInfo(basicInfo);
                ((BaseActivity) mView).setMainActivity(basicInfo);

                Class target = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                mView.toNextActivity(target);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.toNextActivity(MeshMainActivity.class, 1);
                LogUtil.e("Casey", "goMain onFailure \uff0c type =" + NetWorkUtils.getmLinkType().ordinal() + "responseCode=" + responseCode);
            }
        });
    }

    /**
     * Compares the privacy version stored under the current plugin language with the server's
     * ver_id. When they match, the update check runs at once; otherwise the page is downloaded and
     * the view is asked to show it, and initUpdateInfo is not called on this path. A failed
     * version request goes straight to the update check.
     */
    @Override
    public void getPrivacyVersion() {
        mRequestService.getPrivacyVersion(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppCommonResult cmdAppCommonResult = (CmdAppCommonResult) result;
                String verId = cmdAppCommonResult.ver_id;
                String url = cmdAppCommonResult.url;

                String privacy_version = SharedPreferencesUtils.getSharedPrefrences("privacy_dir",
                        com.lantarix.SterenRouter.network.net.util.Utils.getLanguageForPlugin());
                // A missing stored version counts as outdated, so a first launch always downloads
                // the page and shows it.
                if (!TextUtils.isEmpty(privacy_version) && privacy_version.equals(verId)) {
                    initUpdateInfo();
                    return;
                }
                downloadPrivacy(url);
                mView.showPrivateInfo(url, verId);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("Robin", "------------->getPrivacyVersion failure" + responseCode);
                initUpdateInfo();
            }
        });
    }

    /**
     * Saves the page as privacy_ plus the language plus .htm, e.g. privacy_en.htm for language en,
     * so each language keeps its own file; the listener only logs start and finish.
     */
    private void downloadPrivacy(String url) {
        String fileName = "privacy_" + com.lantarix.SterenRouter.network.net.util.Utils.getLanguageForPlugin() + ".htm";
        DownloadRequest request = NoHttp.createDownloadRequest(url, RequestMethod.GET, folder, fileName, true, true);
        NoHttp.getDownloadQueueInstance().add(0, request, new SimpleDownloadListener() {
            @Override
            public void onStart(int what, boolean isResume, long beforeLength, Headers headers, long allCount) {
                super.onStart(what, isResume, beforeLength, headers, allCount);
                LogUtil.i("Robin", "\u5f00\u59cb\u4e0b\u8f7d\uff1a" + allCount);
            }

            @Override
            public void onFinish(int what, String filePath) {
                super.onFinish(what, filePath);
                LogUtil.i("Robin", "\u4e0b\u8f7d\u6210\u529f\uff1a" + filePath);
            }
        });
    }


    /**
     * Stores the plugin language, then sends a GET with 20-second connect and read timeouts. The
     * JSON reply is parsed into SupportTypeBean and the text for that language goes to the
     * application; unknown languages use the English text. Any exception in parsing or selection,
     * or a failed request, stores an empty string instead.
     */
    @Override
    public void saveRouteType() {
        language = Utils.getLanguageForPlugin();
        String url;
        Request request;
        url = "http://api1.cloud.router.example/app/display_document/supported_router/v1";
        request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        // The ver query parameter sent with this request.
        request.add("ver", "3.2.0");
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    Gson gson = new Gson();
                    SupportTypeBean mSupport = gson.fromJson(response.get().toString(), SupportTypeBean.class);
                    LogUtil.i("Morgan", "mSupport=" + mSupport.getEn());

                    switch (language) {
                        case ZH: {
                            mApp.setmSupport(mSupport.getCh());
                            break;
                        }
                        case TW: {
                            mApp.setmSupport(mSupport.getCht());
                            break;
                        }
                        case UK: {
                            mApp.setmSupport(mSupport.getUk());
                            break;
                        }
                        case RU: {
                            mApp.setmSupport(mSupport.getRu());
                            break;
                        }
                        case DE: {
                            mApp.setmSupport(mSupport.getDe());
                            break;
                        }
                        // English shares the default branch, so any language code not listed above
                        // ends up here.
                        case EN:
                        default: {
                            mApp.setmSupport(mSupport.getEn());
                            break;
                        }
                    }
                } catch (Exception e) {
                    mApp.setmSupport("");
                    return;
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                mApp.setmSupport("");
            }
        }));

        // Called right after the first request is queued, not from its callback, so both requests
        // are in flight at the same time.
        getCloudSupport();
    }

    /**
     * Like saveRouteType but for cloud-managed routers; it also keeps the whole parsed bean. An
     * exception clears both the text and the bean, while a failed request clears only the text.
     */
    private void getCloudSupport() {
        Request request;
        String url;
        url = "http://api1.cloud.router.example/app/display_document/supported_cloud_manage_router/v1";
        request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    Gson gson = new Gson();
                    SupportTypeBean mSupport = gson.fromJson(response.get().toString(), SupportTypeBean.class);
                    mApp.setCloudSupportBean(mSupport);
                    switch (language) {
                        case ZH: {
                            mApp.setmCloudSupport(mSupport.getCh());
                            break;
                        }
                        case TW: {
                            mApp.setmCloudSupport(mSupport.getCht());
                            break;
                        }
                        case UK: {
                            mApp.setmCloudSupport(mSupport.getUk());
                            break;
                        }
                        case RU: {
                            mApp.setmCloudSupport(mSupport.getRu());
                            break;
                        }
                        case DE: {
                            mApp.setmCloudSupport(mSupport.getDe());
                            break;
                        }
                        case EN:
                        default: {
                            mApp.setmCloudSupport(mSupport.getEn());
                            break;
                        }
                    }
                } catch (Exception e) {
                    mApp.setmCloudSupport("");
                    mApp.setCloudSupportBean(null);
                    return;
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                mApp.setmCloudSupport("");
            }
        }));
    }

    /**
     * Writes the static link type only when it differs from the current value.
     */
    private void setmLinkType(Constants.LinkType linkType) {
        if (NetWorkUtils.getmLinkType() != linkType)
            NetWorkUtils.setmLinkType(linkType);
    }

    /**
     * A null subscriber is replaced with the default routing subscriber below; the scan itself is
     * delegated with the saved serial and mesh id.
     */
    public void getAllLocalRouter(Subscriber subscriber) {
        if (subscriber == null) {
            subscriber = new Subscriber<ArrayList<RouterData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ArrayList<RouterData> onLineRouterDatas) {
                    NetWorkUtils.getInstence().setLocalRouters(onLineRouterDatas);
                    // With no router found, MainActivity opens only when a serial was saved
                    // without a mesh id; every other case opens the mesh screen with argument 1.
                    if (onLineRouterDatas.isEmpty()) {
                        if (!TextUtils.isEmpty(routerSn)) {
                            if (TextUtils.isEmpty(routerMeshId)) {
                                mView.toNextActivity(MainActivity.class);
                            } else {
                                mView.toNextActivity(MeshMainActivity.class, 1);
                            }
                        } else {
                            mView.toNextActivity(MeshMainActivity.class, 1);
                        }

                    } else if (onLineRouterDatas.size() > 1) {
                        // More than one local router found: the mesh screen opens with argument 2.
                        mView.toNextActivity(MeshMainActivity.class, 2);
                    } else {
                        RouterData onLineRouterData = onLineRouterDatas.get(0);
                        // Exactly one router: this sets the static link type directly, without
                        // setmLinkType, points the local socket at the router's ip, then picks the
                        // screen by whether it reports a mesh id.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(onLineRouterData.getAddr().ip);
                        if (TextUtils.isEmpty(onLineRouterData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    }
                }
            };
        }
        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber, routerSn, routerMeshId);
    }

    /**
     * Codes are enum ordinals offset by 9000; e.g. if ERR_AUTH_FAILED had ordinal 3, code 9003
     * would match. For that error or ERR_OTHER_APP_ONLINE it wipes the saved username, password
     * and niceName, so the next initNetWork finds no credentials and autoLoginCloud goes straight
     * to the local link. Every code then sets the local link and calls jumpTomain.
     */
    private void authFail(int respCode) {
        LogUtil.d(className, "authFail:respCode = " + respCode);
        if (respCode - 9000 == Constants.ResponseCode.ERR_AUTH_FAILED.ordinal()
                || respCode - 9000 == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "");
        }
        setmLinkType(Constants.LinkType.LOCAL_LINK);
        jumpTomain();
    }

}
