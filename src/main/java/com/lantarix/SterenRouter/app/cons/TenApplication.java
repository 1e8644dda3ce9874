/*
 * Acts as the process-wide Application singleton. onCreate sets up image loading, QR scanning, the
 * NoHttp client, the shared NetWorkUtils helper and crash handling, then watches Wi-Fi and
 * cellular networks so it can refresh the screen in front. Most other members are getters and
 * setters over in-memory state that screens share through getApplication(). Several of them
 * forward to NetWorkUtils instead of keeping a field. Session, static-IP and PPPoE wizard values,
 * link type, remote router credentials and device info are written to SharedPreferences by
 * saveConfig when memory runs low. On the next start loadConfig reads them back once and then
 * clears them. Background tasks go through a three-thread pool via execRunnable.
 */
package com.lantarix.SterenRouter.app.cons;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.webkit.WebView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScan;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScanConfiguration;
import com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Splash.SplashActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.push.AliyunPushDate;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.DeviceUuidFactory;
import com.lantarix.SterenRouter.app.util.ReadSystemMemory;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.Fresco.ImagePipelineConfigUtils;
import com.lantarix.SterenRouter.app.view.dialog.CustomDialog;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.RequestManager;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TenApplication extends MultiDexApplication {
    /**
     * Assigned at the start of onCreate, so getApplication() returns null to any caller that runs
     * before the Application is created.
     */
    private static TenApplication mInstance;
    protected final String tag = getClass().getSimpleName();
    private List<Family.familyRule> familyRules;
    private List<Family.DeviceInfo> allDev;
    private Protocal1800Parser mStatusList;
    private AliyunPushDate aliyunPushDate;
    private boolean isWan2Open;
    /**
     * Kept apart from connectionType below; only connectionType is saved by saveConfig and
     * restored by loadConfig, while this one lives only in memory.
     */
    private int mConnectType = -1;
    private JSONObject jsonObject;
    private CmdAppNewVerAResult cmdAppNewVerAResult;
    private List<Advance.PortFwdCfg> mRules;
    private RequestManager mRequestManager = null;
    /**
     * Together with connectionType and mIdentifier, this is written to the "router_connection"
     * preferences by saveConfig and restored, then erased, by loadConfig.
     */
    private String mSession = "";
    private int connectionType = -1;
    private String mIdentifier = "";
    private boolean isShared;
    /**
     * Image cache limit in MB. onCreate takes the larger of a Fresco-pool figure and a
     * total-memory figure; getLimitCache recomputes only the pool figure when the value is 0.
     */
    private float limitCache;
    private Protocal1Parser deviceInfo;
    private String wizardIP = "";
    private String wizardMask = "";
    private String wizardGateway = "";
    private String wizardDns1 = "";
    private String wizardDns2 = "";
    private String wizardUsername = "";
    private String wizardPassword = "";
    /**
     * Maps each phone number to the System.currentTimeMillis() of its latest saveSendSMSTime call;
     * a repeated number overwrites the earlier time.
     */
    private HashMap<String, Long> mUserSendSMSTime = new HashMap<>();
    /**
     * Holds -101 until setPwdIsNone is called, so readers can tell "never set" apart from any
     * value written later.
     */
    private int pwdIsNone = -101;
    /**
     * Three worker threads are created with the instance; runnables beyond three wait in the
     * executor's queue until a thread is free.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(3);
    private String mSsid = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that code run later in onCreate, such as NetWorkUtils, CrashHandler and
        // the callbacks, can already reach the instance through getApplication().
        mInstance = TenApplication.this;
        /**
         * 获取默认配置
         */
        ImagePipelineConfig defaultConfig = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
        /**
         *  算出图片缓存内存大小
         */
        /*MB*/
        limitCache=(int)(defaultConfig.getPoolFactory().getFlexByteArrayPool().getStats().get("hard_cap")) / 1048576 /3*2;
        /*MB*/
        float memoryi= 0;
        // limitCache was first set, with integer steps, to two thirds of the Fresco flex byte
        // array pool "hard_cap" in whole MB. For example, a cap of 50000000 bytes gives 47 MB,
        // then 15, then 30.
        String TotalMemory=ReadSystemMemory.getTotalMemory();
        try {
            // The total-memory string is divided by 1048576 and by 1024, then multiplied by 10.
            // For example, "2147483648" gives 2048, then 2, then 20. A non-numeric or null string
            // lands in the catch block, and memoryi stays 0.
            memoryi = Float.valueOf(TotalMemory)/1048576;
            memoryi = memoryi/1024;
            memoryi=memoryi*10;
            LogUtil.v(tag,"ecatche:"+memoryi);
        } catch (Exception o) {
            LogUtil.v(tag,"e:"+o.toString());
        }
        // Keeps the larger of the two figures, so a failed memory read falls back to the
        // pool-based value.
        limitCache=limitCache>memoryi?limitCache:memoryi;

        /**
         * 初始化缓存
         */
        Fresco.initialize(this, defaultConfig);
        // Sets the look of the QR scan screen: title bar, tip text, scan-line icon, corner and
        // mask colours. The viewfinder is sized at 0.7 of the screen rate. QrScan must hold this
        // configuration before any scan screen opens.
        QrScanConfiguration configuration = new QrScanConfiguration.Builder(this)
                .setTitleHeight(53)//标题栏高度设置
                .setTitleText("QR")//标题栏显示文字
                .setTitleTextSize(18)//标题字体大小
                .setTitleTextColor(R.color.white)//标题字体颜色
                //二维码扫描提示tips部分
                .setTipText("")//tips显示的文字。
                .setTipTextSize(14)//tips文字的size
                .setTipMarginTop(40)//tips距离屏幕的上边距
                .setTipTextColor(R.color.white)//tips文字的颜色
                .setSlideIcon(R.drawable.ic_capture_scanning)//扫描线的图片
                .setAngleColor(R.color.white)//取景框四个边角的颜色。
                .setMaskColor(R.color.grey_translation)//取景框外的背景颜色。
                .setScanFrameRectRate(0.7f)
                .build();
        QrScan.getInstance().init(configuration);
        // Every NoHttp request gets 3000 ms connect and read timeouts, runs on the OkHttp
        // executor, and uses disabled database cache and cookie stores, so no responses or cookies
        // are kept between calls.
        NoHttp.initialize(InitializationConfig.newBuilder(getApplicationContext())
                .connectionTimeout(3000)
                .readTimeout(3000)
                .cacheStore(
                        new DBCacheStore(getApplicationContext()).setEnable(false)
                )
                .cookieStore(
                        new DBCookieStore(getApplicationContext()).setEnable(false)
                )
                .networkExecutor(new OkHttpNetworkExecutor())
                .build());
        // NoHttp debug logging is switched on for every build, whereas LogUtil below follows
        // whether the APK is debuggable.
        Logger.setDebug(true); // 开启NoHttp调试模式。
        Logger.setTag("nohttp");
        mRequestManager = RequestManager.getRequestManager();

        LogUtil.setDebugMode(Utils.isApkDebugable(this));

        // Registers with NetWorkUtils the activity and service classes it navigates to, plus the
        // debug flag, push token and a device UUID. MainActivity is only the initial main screen;
        // setBasicInfo may later switch it to MeshMainActivity.
        NetWorkUtils.getInstence().bindApplication(this)
                .addloginActivity(CloudAccountLoginActivity.class)
                .addPersonnelActivity(PersonalCenterActivity.class)
                .addSplashActivity(SplashActivity.class)
                .setForgetPasswordActivity(CloudAccountForgetPasswordActivity.class)
                .setMeshRoutersActivity(MeshRoutersActivity.class)
                .addConnectClass(ConnectionService.class)
                .setMainActivity(MainActivity.class)
                .setDebugMode(Utils.isApkDebugable(this))
                .setPushToken(aliDevId)
                .setDeviceId(new DeviceUuidFactory(this).getUUID());
        // Runs after NetWorkUtils is bound, because it writes the restored link type, router id
        // and router password into that helper.
        loadConfig();
        // The phone MAC is read once at start-up into a shared constant for the networking layer.
        Constants.PhoneMac = Utils.getMacAddr();
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
        // These lifecycle callbacks only log activity transitions; no state changes here.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.i(tag, "onActivityCreated -->" + activity.getLocalClassName());

            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.i(tag, "Started -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.i(tag, "resumed -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.i(tag, "paused  -->" + activity.getLocalClassName());

            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.i(tag, "Stopped  -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.i(tag, "onActivityDestroyed  -->" + activity.getLocalClassName());
            }
        });

            // Network callbacks need API 21. On older devices no connectivity monitoring is
            // registered here.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // The request needs internet capability. The two transport types are matched
                    // as alternatives, so both Wi-Fi and cellular networks report through this
                    // callback.
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

                            .build(), new ConnectivityManager.NetworkCallback() {

                        @Override
                        public void onAvailable(Network network) {
                            super.onAvailable(network);
                            LogUtil.e(tag, "onAvailable ==>" + network.toString());
                        }

                        @Override
                        public void onLosing(Network network, int maxMsToLive) {
                            super.onLosing(network, maxMsToLive);
                            // getNetworkInfo can return null for a network that is going away;
                            // string concatenation then logs "null" instead of throwing.
                            LogUtil.i(tag, "NetworkInfo->" +  connectivityManager.getNetworkInfo(network));
                            LogUtil.e(tag, "onLosing ==>" + network.toString()+" max==>"+maxMsToLive);
                        }

                        @Override
                        public void onLost(Network network) {
                            super.onLost(network);
                            LogUtil.i(tag, "NetworkInfo->" +  connectivityManager.getNetworkInfo(network));
                            LogUtil.e(tag, "onLost ==>" + network.toString());
                        }

                        @Override
                        public void onUnavailable() {
                            super.onUnavailable();
                            LogUtil.e(tag, "onUnavailable ==>");
                        }

                        @Override
                        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                            super.onCapabilitiesChanged(network, networkCapabilities);
                            // Looked up again for each change, because the capability object alone
                            // does not say whether the network has reached the CONNECTED state.
                            final NetworkInfo info =  connectivityManager.getNetworkInfo(network);
                            LogUtil.i(tag, "NetworkInfo->" +  info);
                            LogUtil.e(tag, "onCapabilitiesChanged ==>" + networkCapabilities.toString());
                            // A refresh is triggered only for a network in the CONNECTED state,
                            // only when an activity is on the stack, and only when
                            // Utils.isNeedFresh() agrees.
                            if (info != null && info.getState().equals(NetworkInfo.State.CONNECTED)) {
                                LogUtil.e("WiFiReceiver", info.toString());
                               if (ActivityStackManager.getTheLastActvity() != null && Utils.isNeedFresh()) {
                                   // The callback runs off the main thread, so the refresh is
                                   // posted to the UI thread of the activity that is on top at
                                   // that moment.
                                   ActivityStackManager.getTheLastActvity().runOnUiThread(new Runnable() {

                                       @Override
                                       public void run() {
                                           // The top activity is read again inside the runnable,
                                           // because it may have changed or finished between
                                           // posting and running.
                                           Activity currentactivity = ActivityStackManager.getTheLastActvity();
                                           // The splash screen is skipped. Every other top
                                           // activity is cast to BaseActivity, so an activity that
                                           // does not extend BaseActivity would throw
                                           // ClassCastException here.
                                           if (currentactivity != null && !(currentactivity instanceof SplashActivity))

                                               ((BaseActivity) currentactivity).reFreshActivity(true);
                                       }
                                   });
                               }
                            }
                        }

                        @Override
                        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                            super.onLinkPropertiesChanged(network, linkProperties);
                            LogUtil.e(tag, "onLinkPropertiesChanged ==>" + linkProperties.toString());
                        }
                    });
                }
            }
        // From Android P, WebView data directories cannot be shared between processes. A suffix is
        // set for a process whose name lacks the package name, and it must be set before any
        // WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            LogUtil.e(tag,"进程" +processName+"---包名"+getApplicationContext().getPackageName());

            // With the fallback name from getProcessName, this branch is taken whenever the
            // package name does not contain that fallback text.
            if (!processName.contains(getApplicationContext().getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the current process name by matching android.os.Process.myPid() against the running
     * app processes, logging each name it checks along the way.
     */
    public String getProcessName(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
            LogUtil.e(tag,"-----"+appProcess.processName);
            if (appProcess.pid == android.os.Process.myPid()) {
                return appProcess.processName;
            }
        }
       // Returned when no listed process has this pid, so callers always get a non-null name.
       return "examplerouter";
    }

    /**
     * Only TRIM_MEMORY_COMPLETE saves state, since the process is then next in line to be killed.
     * All other trim levels fall through to the superclass alone.
     */
    @Override
    public void onTrimMemory(int level) {
        switch (level) {
            case TRIM_MEMORY_COMPLETE://进程即将被回收时保存配置
                saveConfig();
                break;
            default:

        }
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        // Saves state before the superclass call, so the values reach SharedPreferences even if
        // the process is reclaimed soon after.
        saveConfig();
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Reads the six preference files that saveConfig writes, each guarded by a key check. Each
     * file is cleared right after it is read, so saved values are restored at most once and a
     * later start without a new save keeps the field defaults.
     */
    private void loadConfig() {
        SharedPreferences sharedPreferences = TenApplication.this
                .getSharedPreferences("router_connection", MODE_PRIVATE);
        if (sharedPreferences.contains("session")) {
            mSession = sharedPreferences.getString("session", "");
            connectionType = sharedPreferences.getInt("connection_type", -1);
            mIdentifier = sharedPreferences.getString("identifier", "");
            // apply() clears the file asynchronously; the values are already copied into fields by
            // this point.
            sharedPreferences.edit().clear().apply();
        }
        sharedPreferences = TenApplication.this.getSharedPreferences("static_ip",
                MODE_PRIVATE);
        if (sharedPreferences.contains("ip")) {
            wizardIP = sharedPreferences.getString("ip", "");
            wizardMask = sharedPreferences.getString("mask", "");
            wizardGateway = sharedPreferences.getString("gateway", "");
            wizardDns1 = sharedPreferences.getString("dns1", "");
            wizardDns2 = sharedPreferences.getString("dns2", "");
            sharedPreferences.edit().clear().apply();
        }

        sharedPreferences = TenApplication.this.getSharedPreferences("pppoe",
                MODE_PRIVATE);
        if (sharedPreferences.contains("username")) {
            wizardUsername = sharedPreferences.getString("username", "");
            wizardPassword = sharedPreferences.getString("password", "");
            sharedPreferences.edit().clear().apply();
        }

        sharedPreferences = TenApplication.this.getSharedPreferences("link",
                MODE_PRIVATE);
        if (sharedPreferences.contains("link_type")) {
            // The link type is stored as an enum ordinal. Reordering Constants.LinkType changes
            // which constant a saved number maps to, and an ordinal past the end throws
            // ArrayIndexOutOfBoundsException.
            NetWorkUtils.setmLinkType(Constants.LinkType.values()[sharedPreferences.getInt(
                    "link_type", 0)]);
            sharedPreferences.edit().clear().apply();
        }

        sharedPreferences = TenApplication.this
                .getSharedPreferences("remote_router", MODE_PRIVATE);
        if (sharedPreferences.contains("router_id")) {
            // Remote router id and password go straight into NetWorkUtils rather than into fields
            // of this class.
            NetWorkUtils.getInstence().setmRouterId(sharedPreferences.getString("router_id", ""));
            NetWorkUtils.getInstence().setmRouterCloudPsw(sharedPreferences.getString("router_psw", ""));
            sharedPreferences.edit().clear().apply();
        }

        sharedPreferences = TenApplication.this
                .getSharedPreferences("device_info", MODE_PRIVATE);
        // deviceInfo stays null unless "api_level" was saved; in that case a fresh parser is
        // filled from the four saved values.
        if (sharedPreferences.contains("api_level")) {
            deviceInfo = new Protocal1Parser();
            deviceInfo.api_level = sharedPreferences.getInt("api_level", 1);
            deviceInfo.vendor = sharedPreferences.getString("vendor", "");
            deviceInfo.product_name = sharedPreferences.getString("product_name",
                    "");
            deviceInfo.fw_version = sharedPreferences.getString("fw_version",
                    "");
            sharedPreferences.edit().clear().apply();
        }

    }

    /**
     * Writes session, wizard, link, remote router, device and basic info to SharedPreferences with
     * apply(), which queues the disk write instead of blocking the caller.
     */
    private void saveConfig() {
        SharedPreferences sharedPreferences = TenApplication.this
                .getSharedPreferences("router_connection", MODE_PRIVATE);
        sharedPreferences.edit().putString("session", mSession)
                .putInt("connection_type", connectionType)
                .putString("identifier", mIdentifier).apply();

        sharedPreferences = TenApplication.this.getSharedPreferences(
                "static_ip", MODE_PRIVATE);
        sharedPreferences.edit().putString("ip", wizardIP)
                .putString("mask", wizardMask)
                .putString("gateway", wizardGateway)
                .putString("dns1", wizardDns1).putString("dns2", wizardDns2)
                .apply();

        sharedPreferences = TenApplication.this.getSharedPreferences("pppoe",
                MODE_PRIVATE);
        sharedPreferences.edit().putString("username", wizardUsername)
                .putString("password", wizardPassword).apply();
        // Link type and device info are saved only when present, because a null enum has no
        // ordinal to store.
        if (NetWorkUtils.getmLinkType()!=null) {
            sharedPreferences = TenApplication.this.getSharedPreferences("link",
                    MODE_PRIVATE);
            sharedPreferences.edit().putInt("link_type", NetWorkUtils.getmLinkType().ordinal())
                    .apply();
        }

        sharedPreferences = TenApplication.this
                .getSharedPreferences("remote_router", MODE_PRIVATE);
        sharedPreferences.edit().putString("router_id", NetWorkUtils.getInstence().getmRouterId())
                .putString("router_psw", NetWorkUtils.getInstence().getmRouterCloudPsw()).apply();

        // When deviceInfo is null the "device_info" file is left untouched, so an earlier saved
        // copy stays on disk.
        if (deviceInfo != null) {
            sharedPreferences = TenApplication.this
                    .getSharedPreferences("device_info", MODE_PRIVATE);
            sharedPreferences.edit()
                    .putInt("api_level", deviceInfo.api_level)
                    .putString("vendor", deviceInfo.vendor)
                    .putString("product_name", deviceInfo.product_name)
                    .putString("fw_version", deviceInfo.fw_version)
                    .apply();
        }
        // The router's basic info from NetWorkUtils is stored under "basic_info" as firm, model
        // and software version.
        if(NetWorkUtils.getInstence().getBaseInfo()!=null){
            sharedPreferences = TenApplication.this
                    .getSharedPreferences("basic_info", MODE_PRIVATE);
            sharedPreferences.edit()
                    .putString("firm", NetWorkUtils.getInstence().getBaseInfo().firm)
                    .putString("product_name", NetWorkUtils.getInstence().getBaseInfo().model)
                    .putString("soft_ver", NetWorkUtils.getInstence().getBaseInfo().soft_ver)
                    .apply();
        }

    }

    /**
     * Delegates to the RequestManager fetched in onCreate, so it must not be called before
     * onCreate has run.
     */
    public IRequestService getRequestService() {
        return mRequestManager.getRequestService();
    }

    /**
     * Returns the instance stored in onCreate; it is null before that point.
     */
    public static TenApplication getApplication() {
        return mInstance;
    }



    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * No copy is kept here; the value lives in NetWorkUtils, and this call reads it from there.
     */
    public Protocal0100Parser getBasicInfo() {
        return NetWorkUtils.getInstence().getBaseInfo();
    }

    /**
     * Also picks the main screen from the new info. basicInfo must be non-null, because its fields
     * are read directly.
     */
    public void setBasicInfo(Protocal0100Parser basicInfo) {
        NetWorkUtils.getInstence().setBaseInfo(basicInfo);
        // MainActivity is chosen only when mode 1501 is not active and mesh_id is empty. For
        // example, an empty mesh_id with mode 1501 active still leads to MeshMainActivity.
        NetWorkUtils.getInstence().setMainActivity((!Utils.IsModleCmdAlive(basicInfo.modes, 1501) && TextUtils.isEmpty(basicInfo.mesh_id)) ? MainActivity.class : MeshMainActivity.class);
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean isShared) {
        this.isShared = isShared;
    }

    public void setPwdIsNone(int pwdIsNone) {
        this.pwdIsNone = pwdIsNone;
    }

    public int getPwdIsNone() {
        return pwdIsNone;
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

    /**
     * Held in memory until saveConfig writes it to the "pppoe" preferences.
     */
    public void SetWizardPppoe(String username, String password) {
        wizardUsername = username;
        wizardPassword = password;
    }

    /**
     * All five values are replaced together; saveConfig writes them as one group to "static_ip".
     */
    public void SetWizardStatic(String ip, String mask, String gateway,
                                String dns1, String dns2) {
        wizardIP = ip;
        wizardMask = mask;
        wizardGateway = gateway;
        wizardDns1 = dns1;
        wizardDns2 = dns2;
    }

    public String getUsername() {
        return NetWorkUtils.getInstence().getUserName();
    }

    public void setUsername(String username) {
        NetWorkUtils.getInstence().setUserName(username);
    }

    public String getPassword() {
        return NetWorkUtils.getInstence().getPassWord();
    }

    public void setPassword(String password) {
        NetWorkUtils.getInstence().setPassWord(password);
    }

    public String getRouterId() {
        return NetWorkUtils.getInstence().getmRouterId();
    }

    public void setRouterId(String routerId) {
        NetWorkUtils.getInstence().setmRouterId(routerId);
    }

    /**
     * Records the send time for this phone, replacing any earlier time stored for the same number.
     */
    public void saveSendSMSTime(String phone) {
        mUserSendSMSTime.put(phone, System.currentTimeMillis());
    }


    public String getmFeedbackSession() {
        return mFeedbackSession;
    }

    public String getmSsid() {
        return mSsid;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public AliyunPushDate getAliyunPushDate() {
        return aliyunPushDate;
    }

    public void setAliyunPushDate(AliyunPushDate aliyunPushDate) {
        this.aliyunPushDate = aliyunPushDate;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the primary dex can
        // be loaded from then on.
        MultiDex.install(this);
    }

    public void setFbJsonObject(JSONObject fbJsonObject) {
        this.fbJsonObject = fbJsonObject;
    }

    private String mFeedbackSession;
    private String aliDevId;
    private JSONObject fbJsonObject;

    public CmdAppNewVerAResult getCmdAppNewVerAResult() {
        return cmdAppNewVerAResult;
    }

    public void setCmdAppNewVerAResult(CmdAppNewVerAResult cmdAppNewVerAResult) {
        this.cmdAppNewVerAResult = cmdAppNewVerAResult;
    }

    public CustomDialog updateDialog;

    /**
     * Recomputes only the pool-based figure when the value is 0, for example after
     * setLimitCache(0); the total-memory comparison from onCreate is not repeated.
     */
    public float getLimitCache() {
        if (limitCache==0) {
            ImagePipelineConfig defaultConfig = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
           limitCache=(int)(defaultConfig.getPoolFactory().getFlexByteArrayPool().getStats().get("hard_cap")) / 1048576 /3*2;
        }
        return limitCache;
    }

    /**
     * Takes an int, so only whole MB values can be set this way.
     */
    public void setLimitCache(int limitCache) {
        this.limitCache = limitCache;
    }

    /**
     * Returns the ComponentName of a running JobConnectionService, or null when it is not among
     * the services the ActivityManager reports.
     */
    public ComponentName getJobConnectionService() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = null;

        if (activityManager != null) {
            // The list is capped at 30 running services, so a match beyond that count is not seen.
            serviceList = activityManager.getRunningServices(30);

            if (serviceList != null) {
                for(int i = 0; i < serviceList.size(); i++) {
                    LogUtil.i("tomWu","service="+serviceList.get(i).service.getClassName());
                    if (JobConnectionService.class.getName().equals(serviceList.get(i).service.getClassName())) {
                        return serviceList.get(i).service;
                    }
                }
            }
        }

        return null;
    }


    public int getmConnectType() {
        return mConnectType;
    }

    public void setmConnectType(int mConnectType) {
        this.mConnectType = mConnectType;
    }


    public Protocal1800Parser getmStatusList() {
        return mStatusList;
    }

    public void setmStatusList(Protocal1800Parser mStatusList) {
        this.mStatusList = mStatusList;
    }

    public boolean isWan2Open() {
        return isWan2Open;
    }

    public void setWan2Open(boolean wan2Open) {
        isWan2Open = wan2Open;
    }

    public List<Family.DeviceInfo> getAllDev() {

        return allDev;
    }

    public void setAllDev(List<Family.DeviceInfo> allDev) {
        this.allDev = allDev;
    }



    public List<Family.familyRule> getFamilyRules() {
        return familyRules;
    }

    public void setFamilyRules(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
    }

    /**
     * Once the pool has been shut down, runnables are dropped without running and without an
     * error.
     */
    public void execRunnable(Runnable runnable) {
        if (!executorService.isShutdown()) {
            executorService.execute(runnable);
        }
    }
    private String  mSupport="";

    public String getmSupport() {
        return mSupport;
    }

    public void setmSupport(String mSupport) {
        this.mSupport = mSupport;
    }


    public List<Advance.PortFwdCfg> getmRules() {
        return mRules;
    }

    public void setmRules(List<Advance.PortFwdCfg> mRules) {
        this.mRules = mRules;
    }

    public String getmCloudSupport() {
        return mCloudSupport;
    }

    public SupportTypeBean getSupportBean() {
        return supportBean;
    }

    private SupportTypeBean supportBean;

    public void setCloudSupportBean(SupportTypeBean supportBean) {
        this.supportBean = supportBean;
    }

    public void setmCloudSupport(String mCloudSupport) {
        this.mCloudSupport = mCloudSupport;
    }

    private String mCloudSupport="";

    private boolean isShowGuide = true;
    private int mode = -1;
    private String version = "N/A";
    private boolean isConnectNet = false;

    public List<Onhosts.DevicMarks> getMarksList() {
        return marksList;
    }

    public void setMarksList(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
    }

    private List<Onhosts.DevicMarks> marksList;

    public boolean ismHasCustomService() {
        return mHasCustomService;
    }

    public void setmHasCustomService(boolean mHasCustomService) {
        this.mHasCustomService = mHasCustomService;
    }

    private boolean mHasCustomService = false;

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public boolean isConnectNet() {
        return isConnectNet;
    }

    public void setConnectNet(boolean connectNet) {
        isConnectNet = connectNet;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isHighModeOpen() {
        return highModeOpen;
    }

    public void setHighModeOpen(boolean highModeOpen) {
        this.highModeOpen = highModeOpen;
    }

    private boolean highModeOpen = false;

    public boolean isCloseDual() {
        return isCloseDual;
    }

    public void setIsCloseDual(boolean isCloseDual) {
        this.isCloseDual = isCloseDual;
    }

    private boolean isCloseDual=false;

    public boolean isHasDual() {
        return isHasDual;
    }

    public void setHasDual(boolean hasDual) {
        isHasDual = hasDual;
    }

    private boolean isHasDual=false;

    public boolean isShowNoConnectionFragment() {
        return isShowNoconnectionFragment;
    }

    public void setIsShowNoConnectionFragment(boolean isShowNoConnectionFragment) {
        this.isShowNoconnectionFragment = isShowNoConnectionFragment;
    }

    private boolean isShowNoconnectionFragment=false;

    /**
     * On Android O and above, creates a high-importance notification channel with red lights and
     * vibration. It does nothing on older versions.
     */
    private void setNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String id = "tenda";
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = "notification channel";
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Following Android's pattern format, the first value is a delay and the rest
            // alternate between vibrating and pausing, in milliseconds.
            notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
