/*
 * Keeps process-wide router-app state in one lazily created singleton plus static maps. Outgoing
 * requests are tracked by id: putListener stores each request's listener, optionally wraps it in a
 * per-request-type proxy, and starts a timer whose length depends on the request type.
 * getListenerById removes a listener and returns its id to mIdQueue, both for normal replies and
 * for timeouts; on timeout the failure is posted to a main-looper Handler. LAN discovery runs from
 * NetworkObserver through addRouter and updateLocal into routerDatas, keyed by IP and kept unique
 * by serial number; getRouterDatas prunes entries that went silent. bindApplication must run
 * before initNetWorkObserver, which passes the stored Application to the observer.
 */
package com.obrelor.router.network.net;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obrelor.router.network.net.cloud.CmdAppNewVerAResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.mesh.udp.NetworkObserver;
import com.obrelor.router.network.net.mesh.udp.TlvMeshUdp;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.RequestManager;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Mixes static state (request ids, listeners, discovered routers, link type) with per-instance
 * cached settings of the router being managed; the instance fields are reached only through the
 * singleton from getInstence.
 */
public class NetWorkUtils {
    protected static final String TAG = "NetWorkUtils";
    protected static final String UdpDataTAG = "UdpData";
    public static final String MODE_LTE = "4G07";

    /**
     * Static, so it is shared by every caller; getBaseInfo replaces null with an empty parser
     * whose sn is "".
     */
    private static Protocal0100Parser baseInfo;
    /**
     * Both credential fields are overwritten from the "cloud_login" preferences on every getter
     * call, so a value passed to the setters lasts only until the next get.
     */
    private static String userName;
    private static String passWord;
    private String deviceId;
    public static NetWorkUtils netWorkUtils = null;

    /**
     * Pool of free request ids, filled by initIdQueue with the 255 values from -128 to 127 except
     * 0; getListenerById puts an id back only when it actually removed a listener for it.
     */
    public static LinkedBlockingQueue<Integer> mIdQueue;


    public static LinkedBlockingDeque<BaseRequestData> mRequestDeque = new LinkedBlockingDeque<BaseRequestData>();
    /**
     * Every access in this class synchronizes on the map itself, and callers of getmListenerMap
     * must do the same.
     */
    private static HashMap<Integer, ICompletionListener> mListenerMap = new HashMap<Integer, ICompletionListener>();

    /**
     * Keyed by the dotted IP built from the TYPE_LANIP value; updateLocal keeps at most one entry
     * per serial number.
     */
    private static HashMap<String, RouterData> routerDatas = new HashMap<String, RouterData>();//本地局域网设备列表
    private static ArrayList<RouterData> localRouters = new ArrayList<RouterData>();//已绑定的本地设备

    /**
     * Starts as LOCAL_LINK, which is why setmLinkType starts the LAN observer only when the type
     * changes back to LOCAL_LINK.
     */
    private static Constants.LinkType mLinkType = Constants.LinkType.LOCAL_LINK;

    /**
     * errHandler is built on this looper, so timeout failures reach listeners on the main thread.
     */
    public static Looper looper = Looper.getMainLooper();

    private Class connectService;
    private Class jobConnectService;
    private static Application main;
    private Class meshRoutersActivity;
    private Class mainActivity;
    private View.OnClickListener offlineTips;
    /**
     * Filled only by initInfo from the "remote_router" preferences.
     */
    private static String mRouterId;
    private static String mRouterCloudPsw;
    private String mSsid;
    private String phoneMac;
    private String mProductMode;
    private boolean isCloseDual = false;
    private boolean isHasDual = false;
    //带wan1/wan2的设备是否设置过用户名密码
    private int pwdIsNone = -101;//默认*，1有账号密码(需要登录)，0无账号密码
    //防止重复获取router flag
    private boolean loginSuccess = false;
    private List<String> deviceCommonModels;
    private List<String> deviceCommonModelsMesh;
    private List<String> deviceCommonModelsVert;
    private List<String> deviceCommonModelsMeshVert;
    /**本地缓存数据
     *
     */
    private int mode = -1;
    private int workMode = -1;
    private int ispMode = -1;
    private int connectionType = -1;
    private boolean isBridge;
    private int mConnectType = -1;
    private boolean isShowGuide = true;
    private JSONObject jsonObject;
    private List<Advance.PortFwdCfg> mRules;
    private List<Family.familyRule> familyRules;
    //连接LTE的方式
    private boolean isWan2Open = false;
    private boolean highModeOpen = false;
    private boolean isNewIsp = false; //LTE新模式
    public boolean hasMainWan = false;
    private List<Onhosts.DevicMarks> marksList;
    private Map<String,String> hostNameMap;

    private RouterData currentManageDevice;//当前管理的设备

    public UcMSystem.proto_failover_message failover_message;//failover配置数据
    public boolean isFailover = false;

    private String mHost = "";

    /**
     * 向导模式下配置的上网参数
     */
    private String wizardIP = "";
    private String wizardMask = "";
    private String wizardGateway = "";
    private String wizardDns1 = "";
    private String wizardDns2 = "";
    private String wizardUsername = "";
    private String wizardPassword = "";
    /**
     * Start of the current pruning window used by getRouterDatas; it begins when the singleton is
     * created.
     */
    private Long lastSettleTime = System.currentTimeMillis();
    /**
     * Serial numbers seen by updateLocal since the last prune; getRouterDatas drops map entries
     * whose serial is not in this set, then clears it.
     */
    private Set<String> snSets = new HashSet<>();
    private RequestManager mRequestManager = null;
    private NetworkObserver networkObserver = null;
    /**
     * While true, updateLocalIp leaves the local socket alone even when the router's IP changes.
     */
    private boolean isGetAllLocalRouter = false;
    private boolean isSimplify = false;


    private List<Family.DeviceInfo> allDev;
    private String actualProductMode;
    /**
     * -1 until setCurWanId is called; workLteWan treats the value 2 as a WAN that includes LTE.
     */
    private int curWanId = -1;
    private boolean isShared;
    private CmdAppNewVerAResult cmdAppNewVerAResult;
    private boolean isShowNoconnectionFragment =false;

    public String getHost() {
        return mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }

    /**
     * True only for CLOUD_DIRECT_LINK; LOCAL_LINK and any other link type give false.
     */
    public static boolean isCloudDirectLink() {
        return mLinkType == Constants.LinkType.CLOUD_DIRECT_LINK;
    }

    /**
     * Removes the listener, so a second call with the same id returns null. The id goes back into
     * mIdQueue only on a real removal, which keeps a duplicate reply from adding an id twice. The
     * queue is offered after the lock is released.
     */
    public static ICompletionListener getListenerById(int id) {
        ICompletionListener remove;
        synchronized (mListenerMap) {
            remove = mListenerMap.remove(id);
        }
        if (remove != null) {
            mIdQueue.add(id);//将Id归还队列
        }
        return remove;
    }

    /**
     * 代理监听
     */
    public static ICompletionListener createProxy(ICompletionListener listener, ProxyListener proxyListener) {
        // The wrapper hands the original listener to the proxy on both outcomes, so the proxy
        // decides whether and how the caller's listener is notified.
        return new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                proxyListener.onSuccess(listener, baseResult);
            }

            @Override
            public void onFailure(int error_code) {
                proxyListener.onFailure(listener, error_code);
            }
        };
    }

    /**
     * Returns the live map, not a copy; changes made through it affect timeout and reply handling
     * directly.
     */
    public static HashMap<Integer, ICompletionListener> getmListenerMap() {
        return mListenerMap;
    }

    /**
     * Registers the request's listener under its id, stamps the send time, and arms a one-shot
     * timeout. The ordering matters: the map entry must exist before the timer can fire, and the
     * timer compares the send time stamped here.
     */
    public static void putListener(final BaseRequestData baseRequestData) {
        final int id = baseRequestData.getId();
        synchronized (mListenerMap) {
            mListenerMap.put(id, baseRequestData.getListener());
        }
        baseRequestData.sendTimeOfMillis = System.currentTimeMillis();
        // Timeout in seconds: 3 when the request type is 0x100 or the message type is 0x10,
        // otherwise 10; types 1285 and 7433 then become 15 and type 7430 becomes 30. For example,
        // request type 7430 with message type 0x10 first gets 3, then ends at 30.
        int requestTime = baseRequestData.getRequestType() == 0x100 || baseRequestData.getMessageType() == 0x10 ? 3 : 10;
        if (baseRequestData.getRequestType() == 1285) {
            requestTime = 15;
        }
        if (baseRequestData.getRequestType() == 7430) {
            requestTime = 30;
        }
        if (baseRequestData.getRequestType() == 7433) {
            requestTime = 15;
        }

        final int time = requestTime;

        // Only the first proxy registered for a request type is ever used, since setListenerProxy
        // ignores later registrations for the same type.
        short proxyKey = baseRequestData.getRequestType();
        if (sListenerProxyMap.containsKey(proxyKey)) {
            ProxyListener proxyListener = sListenerProxyMap.get(baseRequestData.getRequestType());
            if (proxyListener != null) {
                LogUtil.d(TAG,"接口调用代理");
                // The request object's listener is replaced as well, so whatever later reads
                // getListener() sees the wrapper, not the caller's listener.
                baseRequestData.setListener(NetWorkUtils.createProxy(baseRequestData.getListener(), proxyListener));
                LogUtil.d(TAG, "replace to listener: " + baseRequestData.getListener().toString());
                // The map already holds the unwrapped listener from the first put; it must be
                // overwritten, or replies would skip the proxy and the timeout identity check
                // below would always fail and never report.
                synchronized (mListenerMap) {
                    mListenerMap.put(id, baseRequestData.getListener());
                }
            }
        }

        try {
            // RxJava 1 runs Observable.timer on its computation scheduler, so this callback is off
            // the main thread; that is why the failure is handed to errHandler rather than
            // delivered here.
            Observable.timer(time, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // The elapsed time is measured from sendTimeOfMillis, not from when the timer
                    // was scheduled. If that field is moved forward after this point, this single
                    // timer fires without reporting anything. A request that has already been
                    // answered has no listener left, and an id reused by a newer request holds
                    // another listener, so nothing is reported for either.
                    if (System.currentTimeMillis() - baseRequestData.sendTimeOfMillis >= time * 1000) {
                        //请求超时
                        synchronized (mListenerMap) {
                            if (mListenerMap.get(id) != baseRequestData.getListener())
                                return;
                            // Runs while holding the mListenerMap lock; getListenerById
                            // synchronizes on the same monitor again, which Java allows for the
                            // same thread.
                            occurException(id, 4097, baseRequestData);
                        }
                    }


                }
            }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "err:" + e.toString());
        }
    }


    /**
     * Removes the listener through getListenerById, which also returns the id to the pool, then
     * logs the request and posts error_code to the main thread. Returns silently when a reply
     * already consumed the listener.
     */
    private static void occurException(int id, int error_code, BaseRequestData baseRequestData) {
        ICompletionListener listener = getListenerById(id);

        if (listener == null) {
            return;
        }
        LogUtil.i("RequestTimeout", "NetWorkUtils request timeout|body数据: " + GsonUtils.toJson(baseRequestData));
        LogUtil.e("SocketRequest", "request timeout|body数据: " + GsonUtils.toJson(baseRequestData));
        LogUtil.e(TAG, "接口调用超时 baseRequestData = " + baseRequestData.toString());
        // The listener travels in obj and the code in what, which is how errHandler gets both
        // without extra fields.
        Message message = Message.obtain();
        message.what = error_code;
        message.obj = listener;
        errHandler.sendMessage(message);

    }

    /**
     * Delivers a failure to the listener carried in the message, using msg.what as the error code,
     * on the main looper; a message with no listener is ignored.
     */
    private static Handler errHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener completionListener = (ICompletionListener) msg.obj;
            if (completionListener != null) {
                completionListener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Lazily creates an empty parser with sn set to "", so callers comparing serial numbers, as
     * addRouter and updateLocalIp do, get a non-null sn before any device info arrives.
     */
    public Protocal0100Parser getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new Protocal0100Parser();
            baseInfo.sn = "";
        }
        return baseInfo;
    }

    public void setBaseInfo(Protocal0100Parser baseInfo) {
        NetWorkUtils.baseInfo = baseInfo;
    }


    /**
     * Rereads the stored value each call, so the result follows the "cloud_login" preferences
     * rather than the last setPassWord argument.
     */
    public String getPassWord() {
        passWord = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        return passWord;
    }

    /**
     * The setters that return this let start-up code chain configuration calls after
     * getInstence().
     */
    public NetWorkUtils setPassWord(String passWord) {
        NetWorkUtils.passWord = passWord;
        return this;
    }

    public String getUserName() {
        userName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        return userName;
    }

    public NetWorkUtils setUserName(String userName) {
        NetWorkUtils.userName = userName;
        return this;
    }

    public NetWorkUtils setProductMode(String productMode) {
        this.mProductMode = productMode;
        return this;
    }

    /**
     * Never returns null: a null or empty mode gives "".
     */
    public String getProductMode() {
        return StringUtils.isEmpty(mProductMode) ? "" : mProductMode;
    }

    /**
     * 真实的product mode信息
     */
    public String getActualProductMode() {
        // Kept apart from mProductMode; also maps null or empty to "".
        return StringUtils.isEmpty(actualProductMode) ? "" : actualProductMode;
    }

    public void setActualProductMode(String mode) {
        this.actualProductMode = mode;

    }


    public NetWorkUtils setDeviceCommonModels(List<String> deviceModels) {
        deviceCommonModels = deviceModels;
        return this;
    }

    /**
     * When no list was set, each of these getters returns a new empty list, so items added to it
     * are not stored anywhere.
     */
    public List<String> getDeviceCommonModels() {
        return deviceCommonModels == null ? new ArrayList<>() : deviceCommonModels;
    }
    public List<String> getDeviceCommonModelsVert() {
        return deviceCommonModelsVert == null ? new ArrayList<>() : deviceCommonModelsVert;
    }

    public void setDeviceCommonModelsVert(List<String> deviceCommonModelsVert) {
        this.deviceCommonModelsVert = deviceCommonModelsVert;
    }
    public List<String> getDeviceCommonModelsMesh() {
        return deviceCommonModelsMesh == null ? new ArrayList<>() : deviceCommonModelsMesh;
    }

    public void setDeviceCommonModelsMesh(List<String> deviceCommonModelsMesh) {
        this.deviceCommonModelsMesh = deviceCommonModelsMesh;
    }
    public List<String> getDeviceCommonModelsMeshVert() {
        return deviceCommonModelsMeshVert == null ? new ArrayList<>() : deviceCommonModelsMeshVert;
    }

    public void setDeviceCommonModelsMeshVert(List<String> deviceCommonModelsMeshVert) {
        this.deviceCommonModelsMeshVert = deviceCommonModelsMeshVert;
    }
    public int getPwdIsNone() {
        return pwdIsNone;
    }

    public void setPwdIsNone(int pwdIsNone) {
        this.pwdIsNone = pwdIsNone;
    }
    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }


	/**
	 * The RequestManager is captured once in the constructor; this returns its current request
	 * service on each call.
	 */
	public IRequestService getmRequestManager() {
        return mRequestManager.getRequestService();
    }

    /**
     * Private so that getInstence is the only way to obtain an instance.
     */
    private NetWorkUtils() {
        mRequestManager = RequestManager.getRequestManager();
    }

    /**
     * Creates the singleton on first call and builds the id pool if it does not exist yet, so any
     * caller of getInstence can rely on mIdQueue being non-null afterwards.
     */
    public static NetWorkUtils getInstence() {
        if (netWorkUtils == null) {
            netWorkUtils = new NetWorkUtils();
        }
        if (mIdQueue == null) {
            initIdQueue();
        }
        return netWorkUtils;
    }



    public static Constants.LinkType getmLinkType() {
        return mLinkType;
    }

    /**
     * Setting the current type again does nothing. Switching to LOCAL_LINK starts the LAN
     * observer, which in turn needs bindApplication to have run.
     */
    public static void setmLinkType(Constants.LinkType linkType) {
        if (mLinkType == linkType) {
            return;
        }
        mLinkType = linkType;
        if (linkType ==Constants.LinkType.LOCAL_LINK) {
            getInstence().initNetWorkObserver();
        }
    }

    public NetWorkUtils bindApplication(Application application) {
        main = application;
        return this;
    }

    public NetWorkUtils addConnectClass(Class connectClass) {
        connectService = connectClass;

        return this;
    }

    public NetWorkUtils addJobConnectClass(Class connectClass) {
        jobConnectService = connectClass;

        return this;
    }

    public NetWorkUtils setDebugMode(boolean debugMode) {
        LogUtil.setDebugMode(debugMode);
        return this;
    }

    public Class getConnectService() {
        return connectService;
    }

    public Application getMain() {
        // Falls back to reading the current Application through ActivityThread when
        // bindApplication was never called; that path may return null.
        return main != null ? main : getApplicationByReflect();

    }

    /**
     * One-shot read: the stored router id and password are copied into the static fields and the
     * preference file is then cleared, so later calls find no "router_id" and leave the fields
     * unchanged. Needs main to be set.
     */
    private void initInfo() {
        SharedPreferences preferences = main.getSharedPreferences("remote_router", 0);
        if (preferences.contains("router_id")) {
            mRouterId = preferences.getString("router_id", "");
            mRouterCloudPsw = preferences.getString("router_psw", "");
            preferences.edit().clear().apply();
        }
    }

    /**
     * Clears and refills the pool, so ids handed out before the call can later be offered a second
     * time when their listeners are removed.
     */
    public static void initIdQueue() {
        if (mIdQueue == null) {
            mIdQueue = new LinkedBlockingQueue<>();

        }
        mIdQueue.clear();
        // Offers -128 to -1 and then 1 to 127, giving 255 ids; 0 is skipped so it is never used as
        // a request id.
        for (int i = Byte.MIN_VALUE; i <= Byte.MAX_VALUE; i++) {
            if (i == 0) {
                continue;
            }

            mIdQueue.offer(i);
        }
    }

    public Class getMeshRoutersActivity() {
        return meshRoutersActivity;
    }

    public NetWorkUtils setMeshRoutersActivity(Class meshRoutersActivity) {
        this.meshRoutersActivity = meshRoutersActivity;
        return this;
    }

    public Class getMainActivity() {
        return mainActivity;
    }

    public NetWorkUtils setMainActivity(Class mainActivity) {
        this.mainActivity = mainActivity;
        return this;
    }

    /**
     * Reads the stored push token from the "token" preferences under key "ali_device".
     */
    public String getPushToken(){
        String pushToken = SharedPreferencesUtils.getSharedPrefrences("token","ali_device");
        LogUtil.e(TAG, "get aliyun push token: " + pushToken);
        return pushToken;
    }

    /**
     * An empty token is ignored, and the preference is written only when the new token differs
     * from the stored one, avoiding repeated writes for the same value.
     */
    public NetWorkUtils setPushToken(String pushToken){
        if (TextUtils.isEmpty(pushToken)){
            return this;
        }
        if (!SharedPreferencesUtils.getSharedPrefrences("token","ali_device").equals(pushToken)){
            LogUtil.e(TAG, "set aliyun push token: " + pushToken);
            SharedPreferencesUtils.saveSharedPrefrences("token","ali_device",pushToken);
        }
        return this;
    }

    public View.OnClickListener getOfflineTips() {
        return offlineTips;
    }

    public void setOfflineTips(View.OnClickListener offlineTips) {
        this.offlineTips = offlineTips;
    }

    /**主要用于局域网通知
     */
    public NetWorkUtils initNetWorkObserver(){
        // Reuses a running observer; otherwise a new one is created for the bound Application and
        // started. Every received UDP message is fed to addRouter.
        if (networkObserver != null && networkObserver.isAlive()){
            return this;
        }
        networkObserver = new NetworkObserver(main, new NetworkObserver.Listener(){
            @Override
            public void onLocalIpGet(String localIp) {
            }

            @Override
            public void onMessageReceived(String ip, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> msg) {
                try {
                    // Errors from a malformed message are printed and dropped, so one bad packet
                    // does not stop the observer from handling later ones.
                    addRouter(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        networkObserver.startObserver();
        return this;
    }

    public NetworkObserver getNetworkObserver() {
        return networkObserver;
    }

    public void clearLocalIp() {
        if (networkObserver != null){
            networkObserver.clearLocalIp();
        }
    }

    public void sendMeshUdpMessage() {
        // When no observer is running, this call only starts one; the explicit sendMeshUdpMessage
        // is made only on calls that find a live observer.
        if (networkObserver == null || !networkObserver.isAlive()){
            initNetWorkObserver();
        }else {
            networkObserver.sendMeshUdpMessage();
        }
    }
    public boolean isMeshDevices() {
        // A device counts as mesh when mode command 1501 is reported alive or the current base
        // info carries a non-empty mesh_id.
        return Utils.IsModleCmdAlive(1501)
                || !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
    }
    public boolean isMeshDevices(Protocal0100Parser baseInfo) {
        // Same test as above, but against the given parser's modes and mesh_id instead of the
        // current device's.
        return Utils.IsModleCmdAlive(baseInfo.modes, 1501)
                || !TextUtils.isEmpty(baseInfo.mesh_id);
    }

    public boolean isEasyMeshDevices(Protocal0100Parser baseInfo) {
        // Decided only by mode command 1503 in the given parser.
        return Utils.IsModleCmdAlive(baseInfo.modes, 1503);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public NetWorkUtils setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Turns one UDP TLV message into a RouterData and stores it. Messages without TYPE_LANIP are
     * dropped, since the IP is the map key; every other field falls back to a default when its TLV
     * is missing.
     */
    public void addRouter(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> msg) {
        if (msg.get(TlvMeshUdp.TlvType.TYPE_LANIP) == null){
            return;
        }
        // The LAN IP TLV bytes are read as an int and formatted as a dotted address string; the
        // result is both the map key and the address stored in the RouterData.
        String ips = Formatter.formatIpAddress(BytesUtils.bytesToInt(msg.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue(), false));
        CmdWhereRouteAResult whereRouteAResult = new CmdWhereRouteAResult(ips, 9011);

        // Both a missing and an empty mesh id TLV leave the literal "meshId", so the mesh id
        // compared with the current device's below is never empty.
        String meshId = "meshId";
        if (msg.get(TlvMeshUdp.TlvType.TYPE_MESHID) != null) {
            String mesh = new String(msg.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
            if (!TextUtils.isEmpty(mesh)) {
                meshId = mesh;
            }
        }

        // Text TLVs are decoded with the platform default charset; an absent string field becomes
        // "" and an absent integer field becomes 0.
        String sn = msg.get(TlvMeshUdp.TlvType.TYPE_SN) != null ? new String(msg.get(TlvMeshUdp.TlvType.TYPE_SN).getValue()) : "";
        String place = msg.get(TlvMeshUdp.TlvType.TYPE_LOCATION) != null ? new String(msg.get(TlvMeshUdp.TlvType.TYPE_LOCATION).getValue()) : "";
        String deviceName = msg.containsKey(TlvMeshUdp.TlvType.TYPE_DEVICE_NAME) ? new String(msg.get(TlvMeshUdp.TlvType.TYPE_DEVICE_NAME).getValue()) : "";
        int mqtt = msg.containsKey(TlvMeshUdp.TlvType.TYPE_MQTT_SUPPORT) ? BytesUtils.bytesToInt(msg.get(TlvMeshUdp.TlvType.TYPE_MQTT_SUPPORT).getValue(), false) : 0;
        int quickset = msg.containsKey(TlvMeshUdp.TlvType.TYPE_QUICKSET) ? BytesUtils.bytesToInt(msg.get(TlvMeshUdp.TlvType.TYPE_QUICKSET).getValue(), false) : 0;
        int product = msg.containsKey(TlvMeshUdp.TlvType.TYPE_PRODUCT) ? BytesUtils.bytesToInt(msg.get(TlvMeshUdp.TlvType.TYPE_PRODUCT).getValue(), false) : 0;
        String ssid = msg.get(TlvMeshUdp.TlvType.TYPE_DEVSSID) != null ? new String(msg.get(TlvMeshUdp.TlvType.TYPE_DEVSSID).getValue()) : "";
        String firm = msg.get(TlvMeshUdp.TlvType.TYPE_MODEL) != null ? new String(msg.get(TlvMeshUdp.TlvType.TYPE_MODEL).getValue()) : "";
        // Unlike the other numeric fields, a missing password TLV defaults to 1 rather than 0.
        int passwdType = msg.get(TlvMeshUdp.TlvType.TYPE_PASSWD) != null ? BytesUtils.bytesToInt(msg.get(TlvMeshUdp.TlvType.TYPE_PASSWD).getValue(), false) : 1;
        //转化数据源
        RouterData routerData = new RouterData();
        // Selected marks the device being managed: a matching non-empty serial number, or a mesh
        // id equal to the current base info's mesh_id, is enough.
        routerData.setMesh(meshId)
                .setMqttSupport(mqtt)
                .setQuickSet(quickset)
                .setProductType(product)
                .setDeviceName(deviceName)
                .setLocation(place)
                .setSn(sn)
                .setLocal(true)
                .setSsid(ssid)
                .setFirm(firm)
                .setOnline(true)
                .setPasswdType(passwdType)
                .setSelected((!TextUtils.isEmpty(sn) && sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn)) ||
                        !TextUtils.isEmpty(meshId) && meshId.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id))
                .setAddr(whereRouteAResult);
        /** mx6 / mesh6x 型号的设备*/
        if (firm.equalsIgnoreCase("mx6") || firm.equalsIgnoreCase("mesh6x")){
            LogUtil.d(TAG,"udp 搜索设备:"+firm);
            // Only the model strings mx6 and mesh6x, compared case-insensitively, set deviceType
            // to 3; other models keep RouterData's default.
            routerData.deviceType = 3;//专门为该类型的设备设定类型
        }

        String temp = "[ssid] = "+ssid +
                " [ips] = "+ips +
                " [meshId] = "+meshId +
                " [sn] = "+sn + " [firm] = "+firm
                + " mqttSupport = " +mqtt
                + " quickset = " + quickset
                + " place = " + place
                + " name = " + deviceName
                + " product = " + product
                + " passwdType:"+passwdType;
        LogUtil.i(TAG, temp);
        LogUtil.i(UdpDataTAG,"发现udp本地设备: "+temp);

        // Stores the result keyed by its IP, replacing any entry already held for the same serial.
        updateLocal(ips, routerData);

    }

    /**
     * 添加局域网中的设备
     *
     * @param ip         地址
     * @param routerData 数据包
     */
    private synchronized void updateLocal(String ip, RouterData routerData) {
        snSets.add(routerData.getSn());
        if (routerDatas.size() != 0) {
            for (Map.Entry<String, RouterData> temp : routerDatas.entrySet()) {
                // Serials are unique in the map, so at most one match exists; breaking right after
                // the remove also keeps the loop from touching the iterator of the changed map.
                if (TextUtils.equals(routerData.getSn(), temp.getValue().getSn())) {
                    routerDatas.remove(temp.getKey());
                    break;
                }
            }
        }
        routerDatas.put(ip, routerData);

    }

    /**
     * 删除局域网中失联设备
     */
    public synchronized void delRouter(RouterData data) {
        // Removes the entry at the given data's IP only if that entry still has the same serial,
        // so a different device that has since taken the IP is kept.
        RouterData delData = routerDatas.get(data.getAddr().ip);
        if (delData != null) {
            LogUtil.i(TAG,"delData = " +delData.getSn() +" data = " + data.getSn());
            if (data.getSn().equals(delData.getSn())) {
                LogUtil.d(TAG, "udp 本地搜索移除设备");
                routerDatas.remove(data.getAddr().ip);
            }

        }
    }

    /**
     * 清除局域网设备列表，避免获取到已经不存在的设备.避免申请权限后马上使用还没有获取到设备的问题
     */
    public synchronized void clearRouters() {
        routerDatas.clear();
    }

    public synchronized HashMap<String, RouterData> getRouterDatas() {
        LogUtil.d(TAG,"获取udp 本地搜索设备："+routerDatas.size());
        LogUtil.d(UdpDataTAG,"获取udp 本地搜索设备："+ GsonUtils.toJson(routerDatas));
        // Pruning runs at most once per 20 seconds of calls. Example: device A announced at 5 s
        // and device B silent since the previous prune; a call at 25 s removes B, keeps A and
        // starts a new window with an empty serial set.
        if (System.currentTimeMillis() - lastSettleTime > 20000) {//每20秒检测一次
            //进行集合对比筛选
            Iterator<Map.Entry<String, RouterData>> iterator = routerDatas.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RouterData> next = iterator.next();
                if (!snSets.contains(next.getValue().getSn())) {
                    iterator.remove();
                }
            }
            lastSettleTime = System.currentTimeMillis();
            snSets.clear();
        }
        // Callers get a shallow copy: adding or removing entries does not change the internal map,
        // but the RouterData objects are shared.
        return (HashMap<String, RouterData>) routerDatas.clone();

    }

    /**
     * Replaces the shared static map itself; later updates from discovery go into the supplied
     * map.
     */
    public void setRouterDatas(HashMap<String, RouterData> routerDatas) {
        NetWorkUtils.routerDatas = routerDatas;
    }

    public ArrayList<RouterData> getLocalRouters() {
        return localRouters;
    }

    public void setLocalRouters(ArrayList<RouterData> localRouter) {
        NetWorkUtils.localRouters = localRouter;
    }

    /**
     * Returns the first discovered router whose serial or mesh id matches, or null. sn and meshId
     * must not be null, since equals is called on them.
     */
    public RouterData getLocalMeshRouter(String sn, String meshId) {
        if (!routerDatas.isEmpty()){
            for (Map.Entry<String, RouterData> next : routerDatas.entrySet()) {
                RouterData routerData = next.getValue();
                if (sn.equals(routerData.getSn()) || meshId.equals(routerData.getMesh())) {
                    return routerData;
                }
            }
        }
        return null;
    }

    /**
     * Searches only the bound-device list, matching by serial; sn must not be null.
     */
    public RouterData getLocalRouter(String sn) {
        if (!localRouters.isEmpty()){
            for (RouterData item : localRouters) {
                if (sn.equals(item.getSn())) {
                    return item;
                }
            }
        }
        return null;
    }

    public boolean isGetAllLocalRouter() {
        return isGetAllLocalRouter;
    }

    public void setGetAllLocalRouter(boolean getAllLocalRouter) {
        isGetAllLocalRouter = getAllLocalRouter;
    }

    /**
     * Only on a local link, and only for the device currently managed (same mesh_id, or same
     * non-empty serial), a changed IP makes the local socket reconnect to it. mesh_id must not be
     * null.
     */
    private void updateLocalIp(String mesh_id, String sn, String ip) {
        if ((getmLinkType() == Constants.LinkType.LOCAL_LINK) &&
                (mesh_id.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id) || (!TextUtils.isEmpty(sn) && sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn)))
                ){
            if (!ip.equals(SocketManagerLocal.getInstance().getSocketHost())) {
                LogUtil.i(TAG, "[getSocketHost] = " + SocketManagerLocal.getInstance().getSocketHost() +
                        "[meshId] = " + NetWorkUtils.getInstence().getBaseInfo().mesh_id +
                        "[sn] = " + NetWorkUtils.getInstence().getBaseInfo().sn +
                        "[isGetAllLocalRouter] = " + isGetAllLocalRouter);
                if (!isGetAllLocalRouter) {
                    // Skipped while isGetAllLocalRouter is set, so a full scan does not redirect
                    // the active socket.
                    SocketManagerLocal.getInstance().resetSocket(ip,NetWorkUtils.this.getClass().getSimpleName());

                }
            }
        }

    }

    /**
     * Reads the throwable's message as an integer code: a message "404" gives 404, while a null or
     * non-numeric message gives -233.
     */
    public static int convertRespCode(Throwable throwable){
        try {
            return Integer.parseInt(Objects.requireNonNull(throwable.getMessage()));
        }catch (Exception e){
            LogUtil.e(TAG, e.toString());
        }
        return -233; //convert failure
    }

    /**
     * 优化获取本机wifi网络的MAC地址
     */
    public String getPhoneMac() {
        // An empty value or the fixed address 02:00:00:00:00:00 is treated as unknown and read
        // again through Utils.getMacAddress on each call until a different value is stored.
        if (TextUtils.isEmpty(phoneMac) || TextUtils.equals("02:00:00:00:00:00", phoneMac)){
            phoneMac = Utils.getMacAddress();
        }
        return phoneMac;
    }

    public void setPhoneMac(String phoneMac) {
        this.phoneMac = phoneMac;
    }

    public String getmSsid() {
        return mSsid;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public boolean isSimplify() {
        return isSimplify;
    }

    public void setSimplify(boolean simplify) {
        isSimplify = simplify;
    }
    //-1，表明是第一次连接这个路由器
    public int getmConnectType() {
        return mConnectType;
    }

    /**
     * 连接的方式：0 局域网；1远端域名，2 mac；3 批量配置（新建默认模式）
     *
     * @param mConnectType
     */
    public void setmConnectType(int mConnectType) {
        this.mConnectType = mConnectType;
    }



    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public Map<String, String> getHostNameMap() {
        return hostNameMap;
    }

    public void setHostNameMap(Map<String, String> hostNameMap) {
        this.hostNameMap = hostNameMap;
    }

    public boolean isBridge() {
        return isBridge;
    }

    public void setBridge(boolean bridge) {
        isBridge = bridge;
        LogUtil.d(TAG, "set isBridge: " + bridge);
    }

    public String getWizardIP() {
        return wizardIP;
    }

    public String getWizardMask() {
        return wizardMask;
    }

    public String getWizardGateway() {
        return wizardGateway;
    }

    public String getWizardDns1() {
        return wizardDns1;
    }

    public String getWizardDns2() {
        return wizardDns2;
    }

    public void SetWizardPppoe(String username, String password) {
        this.wizardUsername = username;
        this.wizardPassword = password;
    }

    public void SetWizardStatic(String IP, String Mask, String Gateway, String DNS1, String DNS2) {
        this.wizardIP = IP;
        this.wizardMask = Mask;
        this.wizardGateway = Gateway;
        this.wizardDns1 = DNS1;
        this.wizardDns2 = DNS2;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * 连接的方式，分别为：
     * -1:第一次连接路由器,根据向导情况再跳转向导页面）默认为-1
     * 0：向导页面选择DHCP
     * 1：向导页面选择PPPOE
     * 2：向导页面选择STATIC
     *
     * @param connectionType
     */
    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    //需要添加的虚拟服务器
    public List<Advance.PortFwdCfg> getmRules() {
        return mRules;
    }

    public void setmRules(List<Advance.PortFwdCfg> mRules) {
        this.mRules = mRules;
    }

    public List<Family.familyRule> getFamilyRules() {
        return familyRules;
    }

    public void setFamilyRules(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
    }

    public List<Family.DeviceInfo> getAllDev() {
        return allDev;
    }

    public void setAllDev(List<Family.DeviceInfo> allDevs) {
        this.allDev = allDevs;
    }

    //是否包含lte
    public boolean workLteWan() {
        // True when WAN id 2 is current or when hasMainWan is set, whichever WAN id is current.
        return curWanId == 2 || hasMainWan;
    }


    public int getCurWanId() {
        return curWanId;
    }

    public void setCurWanId(int wanid) {
        this.curWanId = wanid;
        LogUtil.d(TAG,"wan Id:"+wanid);
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public boolean isCloseDual() {
        return isCloseDual;
    }

    public void setIsCloseDual(boolean closeDual) {
        isCloseDual = closeDual;
    }

    public boolean isHasDual() {
        return isHasDual;
    }

    public void setHasDual(boolean hasDual) {
        isHasDual = hasDual;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        LogUtil.d(TAG,"set mode: "+mode);
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public boolean isNewIsp() {
        return isNewIsp;
    }

    public void setNewIsp(boolean newIsp) {
        isNewIsp = newIsp;
    }

    public int getIspMode() {
        return ispMode;
    }

    public void setIspMode(int ispMode) {
        this.ispMode = ispMode;
    }

    public boolean isHighModeOpen() {
        return highModeOpen;
    }

    public void setHighModeOpen(boolean highModeOpen) {
        this.highModeOpen = highModeOpen;
    }

    public boolean isLteDev() {
        // Decided by mode command 117 in the current base info.
        return Utils.IsModleCmdAlive(getBaseInfo().modes, 117);
    }

    public boolean isWan2Open() {
        return isWan2Open;
    }

    public void setWan2Open(boolean wan2Open) {
        isWan2Open = wan2Open;
    }

    public List<Onhosts.DevicMarks> getMarksList() {
        return marksList;
    }

    public void setMarksList(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
    }

    public boolean isShowNoConnectionFragment() {
        LogUtil.d(TAG,"isShowNoConnectionFragment: "+isShowNoconnectionFragment);
        return isShowNoconnectionFragment;
    }

    public void setIsShowNoConnectionFragment(boolean showNoConnectionFragment) {
        isShowNoconnectionFragment = showNoConnectionFragment;
    }


    public CmdAppNewVerAResult getCmdAppNewVerAResult() {
        return cmdAppNewVerAResult;
    }

    public void setCmdAppNewVerAResult(CmdAppNewVerAResult cmdAppNewVerAResult) {
        this.cmdAppNewVerAResult = cmdAppNewVerAResult;
    }

    /**
     * 判断任务是否开启
     */
    public ComponentName getJobConnectionService() {

        // Looks for a running service whose class name equals the class registered with
        // addJobConnectClass and returns its ComponentName, or null; addJobConnectClass must have
        // been called first, since its class name is read.
        ActivityManager manager = (ActivityManager) getMain().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Only the first 30 running services are examined, so the service is not found if it
            // falls outside them.
            List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(30);
            if (runningServices != null) {
                for (int i = 0; i < runningServices.size(); i++) {
                    LogUtil.i("skyHuang", "service=" + runningServices.get(i).service.getClassName());
                    if (jobConnectService.getName().equals(runningServices.get(i).service.getClassName())) {
                        return runningServices.get(i).service;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Proxies by request type; putListener reads this map on every request.
     */
    private static final ConcurrentHashMap<Short, ProxyListener> sListenerProxyMap = new ConcurrentHashMap<Short, ProxyListener>();

    /**
     * The first proxy registered for a request type stays in place; later calls for the same type
     * are ignored.
     */
    public static void setListenerProxy(short requestType,ProxyListener proxy){
        if (!sListenerProxyMap.containsKey(requestType)){
            LogUtil.d(TAG,"设置接口代理："+requestType);
            sListenerProxyMap.put(requestType,proxy);
        }
    }

    /**
     * Receives the caller's original listener with each result, so it may forward, change or
     * suppress the outcome.
     */
    public static abstract class ProxyListener {
        public abstract void onSuccess(ICompletionListener listener, BaseResult baseResult);
        public abstract void onFailure(ICompletionListener listener, int error_code);
    }

    /**
     * Calls ActivityThread.currentApplication by reflection; any failure is printed and gives
     * null.
     */
    private Application getApplicationByReflect() {
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentApplication").invoke(null);
            return (Application) thread;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public RouterData getCurrentManageDevice() {
        return currentManageDevice;
    }

    /**
     * Only stores the reference; selection for LAN discovery results still comes from getBaseInfo,
     * not from this value.
     */
    public NetWorkUtils setCurrentManageDevice(RouterData currentManageDevice) {
        this.currentManageDevice = currentManageDevice;
        return this;
    }
}
