/*
 * Acts as a process-wide hub for router networking: a lazily created singleton holds the link
 * type, cached login and router credentials, registered activity classes and the routers found on
 * the LAN. Each request pairs an id from mIdQueue with a listener in mListenerMap. The id returns
 * to the pool when getListenerById removes that listener, either because a reply arrived or
 * because the 10-second timer in putListener fired and occurException posted a failure to the main
 * thread. In local mode a NetworkObserver hears mesh UDP packets, and addRouter turns each one
 * into a RouterData keyed by IP, resetting the local socket when the logged-in router's address
 * moves. initInfo and initNetWorkObserver both use the stored Application, so bindApplication has
 * to run before them.
 */
package com.lantarix.SterenRouter.network.net;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.netutil.BaseRequestData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.mesh.udp.NetworkObserver;
import com.lantarix.SterenRouter.network.net.mesh.udp.TlvMeshUdp;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.RequestManager;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.BytesUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class NetWorkUtils {
    protected static final String TAG = "NetWorkUtils";

    public static LinkedBlockingDeque<BaseRequestData> mRequestDeque = new LinkedBlockingDeque();

    /**
     * Maps a request id to the listener awaiting its reply; every access locks the map itself
     * because the Rx timeout timer and reply handling can run on different threads.
     */
    private static HashMap<Integer, ICompletionListener> mListenerMap = new HashMap();
    /**
     * Keyed by the LAN IP text, so a router heard again at the same IP replaces its earlier entry.
     */
    private static HashMap<String, RouterData> routerDatas = new HashMap();  //LAN内所有路由器
    private static ArrayList<RouterData> localRouters = new ArrayList<>();   //云端范围内的路由器
    private static Constants.LinkType mLinkType = Constants.LinkType.LOCAL_LINK;
    /**
     * Pool of free request ids, filled by initIdQueue with the 255 non-zero values from -128 to
     * 127 and created on the first getInstence call.
     */
    public static LinkedBlockingQueue<Integer> mIdQueue;//id一定要是byte,并不能超过127

    private static String mRouterCloudPsw; //云端范围内的开启云管理的路由器密码
    private static String mRouterId;  //云端范围内的开启云管理的路由器ID

    private static String userName;
    private static String passWord; //登录密码
    private boolean loginSuccess = false;

    private Class splashActivity;
    private Class loginActivity;
    private Class personelActivity;
    private Class forgetPasswordActivity;
    private Class meshRoutersActivity;
    private Class mainActivity;

    private String pushToken;

    private String deviceId;

    private View.OnClickListener offlineTips; //离线提示

    /**
     * When true, updateLocalIp leaves the local socket alone even if the logged-in router reports
     * a new IP.
     */
    private boolean isGetAllLocalRouter = false; //用于标记登录本地路由器时是否需要初始化所有的mesh路由

    /**
     * Loads the password and router ID from preferences on first use; initInfo clears that
     * preference file after reading, so the values can be read from it only once and then live
     * only in these fields.
     */
    public String getmRouterCloudPsw() {
        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterCloudPsw;
    }

    public void setmRouterCloudPsw(String mRouterCloudPsw) {
        this.mRouterCloudPsw = mRouterCloudPsw;
    }

    public String getmRouterId() {
        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterId;
    }

    public static boolean isCloudDirectLink() {
        return mLinkType == Constants.LinkType.CLOUD_DIRECT_LINK;
    }

    public void setmRouterId(String mRouterId) {
        this.mRouterId = mRouterId;
    }

    /**
     * Removing the listener lets only one of reply handling and timeout claim it. The id goes back
     * into the pool only when a listener was actually removed, so a second call for the same id
     * adds no duplicate id to the queue.
     */
    public static ICompletionListener getListenerById(int id) {
        ICompletionListener listener;
        synchronized (mListenerMap) {
            listener = mListenerMap.remove(id);
        }
        if (listener != null)
            mIdQueue.add(id);
        return listener;
    }

    /**
     * Registers the listener under the id and arms a one-shot 10-second Rx timer; if this same
     * listener is still registered when the timer fires, the request fails with code 4097.
     */
    public static void putListener(final int id, final ICompletionListener listener) {
        synchronized (mListenerMap) {
            mListenerMap.put(Integer.valueOf(id), listener);
        }
        try {
            //若10s没有，就当请求失败处理
            Observable.timer(10, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    LogUtil.i(TAG, "TIMEOUT 4097 id:" + id);
                    //这里需要移除，否则会收到回调
                    synchronized (mListenerMap) {
                        // Identity check, not a null check: a reply may already have removed this
                        // listener and the id may since have been reused by a new request, whose
                        // listener the old timer must leave alone.
                        if (mListenerMap.get(id) != listener)
                            return;
                        // Runs while holding the map lock; getListenerById locks the same map
                        // again, which works because Java monitors are reentrant.
                        occurException(id, 4097);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ThrowableExtension.printStackTrace(throwable);
                }
            });
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.e(TAG, "err:" + e.toString());
        }
    }

    public static Looper looper = Looper.getMainLooper();

    /**
     * Bound to the main looper, so every onFailure raised through occurException runs on the UI
     * thread; msg.what carries the error code and msg.obj the listener.
     */
    private static Handler errHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            if (listener != null) {
                listener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fails the request only if its listener is still registered; getListenerById removes it and
     * frees the id, so a late reply for this id finds no listener.
     */
    private static void occurException(int id, int msg) {
        ICompletionListener listener = getListenerById(id);
        if (listener != null) {
            Message hdmsg = Message.obtain();
            hdmsg.what = msg;
            hdmsg.obj = listener;
            errHandler.sendMessage(hdmsg);
        }
    }

    private static Protocal0100Parser baseInfo; //路由器基本信息

    /**
     * Hands out a placeholder with an empty sn until a real one is set, so callers that read sn,
     * such as addRouter and updateLocalIp, don't get null from it.
     */
    public Protocal0100Parser getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new Protocal0100Parser();
            baseInfo.sn = "";//以免判断出错
        }
        return baseInfo;
    }

    public void setBaseInfo(Protocal0100Parser baseInfo) {
        LogUtil.v(TAG, "set baseInfo:" + baseInfo);
        this.baseInfo = baseInfo;
    }

    public static NetWorkUtils netWorkUtils;

    /**
     * Falls back to the saved cloud login password when the field is empty and caches what it
     * reads; getUserName below works the same way.
     */
    public String getPassWord() {
        if (TextUtils.isEmpty(passWord)) {
            passWord = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        }
        return passWord;
    }

    public NetWorkUtils setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        }
        return userName;
    }

    public NetWorkUtils setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Creates the singleton on first use and also fills the id pool if it doesn't exist yet, so
     * request ids are ready once any caller has the instance.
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

    public IRequestService getmRequestManager() {
        return mRequestManager.getRequestService();
    }

    public static Constants.LinkType getmLinkType() {
        return mLinkType;
    }

    /**
     * Acts only on a real change of link type; switching into LOCAL_LINK starts the multicast
     * observer, or replaces one whose thread has stopped.
     */
    public static void setmLinkType(Constants.LinkType mLinkType) {
        if (NetWorkUtils.mLinkType != mLinkType) {
            NetWorkUtils.mLinkType = mLinkType;
            if (mLinkType == Constants.LinkType.LOCAL_LINK) {
                //如果是本地连接, 去监听组播
                NetWorkUtils.getInstence().initNetWorkObserver();
            }
        }
    }


    private Class connectService;

    private RequestManager mRequestManager = null;

    /**
     * Takes the shared RequestManager, which getmRequestManager uses to give callers its request
     * service.
     */
    public NetWorkUtils() {
        if (mRequestManager == null) {
            mRequestManager = RequestManager.getRequestManager();
        }
    }

    private static Application main;

    public NetWorkUtils bindApplication(Application main) {
        this.main = main;
        return this;
    }

    public NetWorkUtils addConnectClass(Class connectService) {
        this.connectService = connectService;
        return this;
    }


    public NetWorkUtils setDebugMode(boolean bug) {
        LogUtil.setDebugMode(bug);
        return this;
    }

    public Class getConnectService() {
        return connectService;
    }


    public Application getMain() {
        return main;
    }


    /**
     * 初始化路由器id
     */
    private void initInfo() {
        // Reads the saved router ID and password only if an ID was stored, then clears the whole
        // "remote_router" file so the same values are not loaded again.
        SharedPreferences sharedPreferences = main.getSharedPreferences("remote_router", main.MODE_PRIVATE);
        if (sharedPreferences.contains("router_id")) {
            mRouterId = sharedPreferences.getString("router_id", "");
            mRouterCloudPsw = sharedPreferences.getString("router_psw", "");
            sharedPreferences.edit().clear().apply();   //清空保存的旧数据
        }
    }

    /**
     * Zero is skipped and all values fit in a signed byte, giving 255 ids; that is the most
     * requests that can hold an id at one time.
     */
    public static void initIdQueue() {
        mIdQueue = new LinkedBlockingQueue<>();
        for (int i = -128; i < 128; i++)
            if (i != 0)
                mIdQueue.offer(Integer.valueOf(i));
    }

    public NetWorkUtils addloginActivity(Class loginActivity) {
        this.loginActivity = loginActivity;
        return this;
    }

    public NetWorkUtils addPersonnelActivity(Class personelActivity) {
        this.personelActivity = personelActivity;
        return this;
    }

    public NetWorkUtils addSplashActivity(Class splashActivity) {
        this.splashActivity = splashActivity;
        return this;
    }


    public Class getLoginActivity() {
        return loginActivity;
    }

    public Class getForgetPasswordActivity() {
        return forgetPasswordActivity;
    }

    public NetWorkUtils setForgetPasswordActivity(Class forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
        return this;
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

    public Class getPersonelActivity() {
        return personelActivity;
    }


    public Class getSplashActivity() {
        return splashActivity;
    }

    public String getPushToken() {
        return SharedPreferencesUtils.getSharedPrefrences("token", "ali_device");
    }

    public NetWorkUtils setPushToken(String pushToken) {
        // Writes the token only when it is non-empty and differs from the stored one, so repeated
        // calls with the same token cause no write.
        if (!TextUtils.isEmpty(pushToken) && !SharedPreferencesUtils.getSharedPrefrences("token", "ali_device").equals(pushToken))
            SharedPreferencesUtils.saveSharedPrefrences("token", "ali_device", pushToken);
        return this;
    }

    public View.OnClickListener getOfflineTips() {
        return offlineTips;
    }

    public void setOfflineTips(View.OnClickListener offlineTips) {
        this.offlineTips = offlineTips;
    }

    private NetworkObserver networkObserver = null;

    /**
     * Builds a new observer only when none exists or the current one reports it is not alive; each
     * received packet goes to addRouter, and any exception it throws is caught and printed inside
     * the callback.
     */
    public NetWorkUtils initNetWorkObserver() {
        if (networkObserver == null || !networkObserver.isAlive()) {
            networkObserver = new NetworkObserver(main, new NetworkObserver.Listener() {
                @Override
                public void onLocalIpGet(String ip) {

                }

                @Override
                public void onMesssageReceived(String s, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> hashMap) {
                    try {
                        addRouter(hashMap);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            });
            networkObserver.startObserver();
        }
        return this;
    }

    /**
     * 重新发起Mesh探测
     */
    public void sendMeshUdpMessage() {
        // Asks a running observer to send a new mesh probe; if there is none, starting one takes
        // its place.
        if (networkObserver != null && networkObserver.isAlive())
            networkObserver.sendMeshUdpMessage();
        else
            initNetWorkObserver();
    }

    public boolean isMeshDevices() {
        // Counts as mesh if capability 1501 is reported by Utils.IsModleCmdAlive or the logged-in
        // router has a non-empty mesh_id; the overload below checks the same things on a given
        // parser.
        boolean isMesh = Utils.IsModleCmdAlive(1501) || !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
        return isMesh;
    }

    public boolean isMeshDevices(Protocal0100Parser info) {
        boolean isMesh = Utils.IsModleCmdAlive(info.modes, 1501) || !TextUtils.isEmpty(info.mesh_id);
        return isMesh;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public NetWorkUtils setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Records a router only when the packet carries a LAN-IP TLV; packets without one are dropped.
     */
    public void addRouter(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> maps) {
        if (maps.get(TlvMeshUdp.TlvType.TYPE_LANIP) != null) {
            // The IP TLV bytes become an int that Formatter.formatIpAddress turns into dotted
            // text; the router is then addressed at that IP on port 9000.
            String ip = Formatter.formatIpAddress(BytesUtils.bytesToInt(maps.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue(), false));
            CmdWhereRouteAResult where = new CmdWhereRouteAResult(ip, 9000);
            // A missing or empty mesh ID becomes the literal "meshId", so all such routers share
            // one marker, and getLocalMeshRouter called with "meshId" matches any of them.
            String mesh = "meshId";
            String sn = "";
            String devssid = "";
            if (maps.get(TlvMeshUdp.TlvType.TYPE_MESHID) != null) {
                mesh = new String(maps.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
                if (TextUtils.isEmpty(mesh)) {
                    mesh = "meshId";  //没有meshId一律用meshId标记
                }
            }
            if (maps.get(TlvMeshUdp.TlvType.TYPE_SN) != null) {
                sn = new String(maps.get(TlvMeshUdp.TlvType.TYPE_SN).getValue());
            }
            // Runs before the RouterData is built, so a logged-in router that moved gets its
            // socket host updated as soon as its packet is read.
            updateLocalIp(mesh, sn, ip);

            if (maps.get(TlvMeshUdp.TlvType.TYPE_DEVSSID) != null) {
                devssid = new String(maps.get(TlvMeshUdp.TlvType.TYPE_DEVSSID).getValue());
            }

            String firm = "";
            if (maps.get(TlvMeshUdp.TlvType.TYPE_MODEL) != null) {
                firm = new String(maps.get(TlvMeshUdp.TlvType.TYPE_MODEL).getValue());
            }
            RouterData router = new RouterData();
            router.setMesh(mesh).setSn(sn).setLocal(true).setSsid(devssid).setFirm(firm).setOnline(true);
            // Selected when the packet's non-empty sn equals the logged-in sn, or its mesh equals
            // the logged-in mesh_id. With the placeholder base info (empty sn, no mesh_id) nothing
            // is selected.
            boolean isSelected = (!TextUtils.isEmpty(sn) && sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn)) || !TextUtils.isEmpty(mesh) && mesh.equals(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
            router.setSelected(isSelected).setAddr(where);

            LogUtil.i(TAG, "[ssid] = " + devssid + "[ips] = " + ip + "[meshId] = " + mesh + "[sn] = " + sn + "[firm] = " + firm);
            // Overwrites any router stored under the same IP, keeping one entry per address.
            routerDatas.put(ip, router);
        }
    }

    public void delRouter(RouterData data) {
        // Deletes the entry at that IP only if it has the same sn, so a different router that has
        // since taken the address stays listed.
        RouterData delData = routerDatas.get(data.getAddr().ip);
        if (delData != null) {
            LogUtil.i(TAG, "delData = " + delData.getSn() + " data = " + data.getSn());
            if (data.getSn().equals(delData.getSn())) {
                routerDatas.remove(data.getAddr().ip);
            }
        }
    }

    public HashMap<String, RouterData> getRouterDatas() {
        // HashMap.clone is shallow: callers may add or remove entries freely, but the RouterData
        // objects are the same ones stored here.
        return (HashMap<String, RouterData>) routerDatas.clone();
    }

    /**
     * Returns the live list, so changes made by callers show up in getLocalRouter.
     */
    public ArrayList<RouterData> getLocalRouters() {
        return localRouters;
    }

    public void setLocalRouters(ArrayList<RouterData> localRouters) {
        this.localRouters = localRouters;
    }

    /**
     * 获取本地网络局部Mesh路由
     */
    public RouterData getLocalMeshRouter(String sn, String meshId) {
        // Returns the first router matching by sn or by mesh ID; HashMap order is not defined, so
        // when several match, which one comes back is not fixed.
        RouterData matchData = null;
        if (!routerDatas.isEmpty()) {
            Set<Map.Entry<String, RouterData>> set = routerDatas.entrySet();
            Iterator<Map.Entry<String, RouterData>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RouterData> entry = iterator.next();
                RouterData data = entry.getValue();
                if (sn.equals(data.getSn()) || meshId.equals(data.getMesh())) {
                    matchData = data;
                    break;
                }
            }
        }
        return matchData;
    }

    /**
     * 获取本地网络云ID一致路由器
     */
    public RouterData getLocalRouter(String sn) {
        // Linear search of localRouters by sn alone; returns null when the list is empty or
        // nothing matches.
        RouterData matchData = null;
        if (!localRouters.isEmpty()) {
            Iterator<RouterData> iterator = localRouters.iterator();
            while (iterator.hasNext()) {
                RouterData data = iterator.next();
                if (sn.equals(data.getSn())) {
                    matchData = data;
                    break;
                }
            }
        }
        return matchData;
    }

    public boolean isGetAllLocalRouter() {
        return isGetAllLocalRouter;
    }

    public void setGetAllLocalRouter(boolean getAllLocalRouter) {
        isGetAllLocalRouter = getAllLocalRouter;
    }

    /**
     * Example: logged in locally to router A whose socket points at its old IP; a packet from A,
     * matched by mesh_id or non-empty sn, reports a new IP, so resetSocket moves the socket there
     * unless isGetAllLocalRouter is true. A packet from another router, or in a cloud link type,
     * changes nothing.
     */
    private void updateLocalIp(String meshId, String sn, String ip) {
        //本地连接时监听到已登录路由器的udp包且ip变化, 需要重置socket
        if (getmLinkType() == Constants.LinkType.LOCAL_LINK && ((meshId.equals(getInstence().getBaseInfo().mesh_id)) || (!TextUtils.isEmpty(sn) && sn.equals(getInstence().getBaseInfo().sn)))) {
            if (!ip.equals(SocketManagerLocal.getInstance().getSocketHost())) {
                LogUtil.i(TAG, "[getSocketHost] = " + SocketManagerLocal.getInstance().getSocketHost() + "[meshId] = " + NetWorkUtils.getInstence().getBaseInfo().mesh_id + "[sn] = " + NetWorkUtils.getInstence().getBaseInfo().sn + "[isGetAllLocalRouter] = " + isGetAllLocalRouter);
                //更新目前mesh ip
                if (!isGetAllLocalRouter) {
                    SocketManagerLocal.getInstance().resetSocket(ip);
                }
            }
        }
    }
}
