/*
 * Turns app calls into queued network requests. Each RequestService method packs its arguments
 * into a BaseRequestData and posts it to mRequestHandler, whose callback offers it to
 * NetWorkUtils.mRequestDeque. Cloud calls carry a key-value map, and router calls carry protobuf
 * bytes under head 0xd5. Many cloud calls first run doAuth on AuthAssignServerManager or
 * AuthDeviceServerManager; they post only from onAuthSuccess and pass the auth code to the
 * listener on failure. Router requests made over a cloud direct link while the device server is
 * not authenticated are parked in mCatcheListener while directBindDevice rebinds, then re-queued
 * or failed together, with errHandler reporting failures on the main thread.
 */
package com.obrelor.router.network.net.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.AuthDeviceServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.constants.ErrorCode;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Device;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHistoryApp;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMPlugin;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Single shared holder for the request pipeline. It owns the handler that every RequestService
 * instance posts to, the list of requests parked during a rebind, and the error handler that
 * reports failures on the main thread. RequestService is an inner class, so each service instance
 * posts to the handler of the RequestManager that created it, not to whatever instance is current
 * later.
 */
public class RequestManager {

    private final static String TAG = "RequestManager";

    /**
     * Main looper for errHandler, so failures posted through occurException reach listeners on the
     * main thread. It must stay declared above errHandler: field initializers run in text order,
     * and moving it below would pass a null looper to the Handler constructor.
     */
    public Looper looper = Looper.getMainLooper();

    /**
     * Created lazily by getRequestManager and replaced by resetRequestManager. Code that still
     * holds an older instance, or a RequestService made from it, keeps posting to that older
     * instance's handler and parked list.
     */
    private static RequestManager mInstance;

    /**
     * Sent as the OS name in the cloud maps built by the handshake, version and party-login
     * requests.
     */
    private static final String ANDROID = "android";

    /**
     * Static flag that failRetryConnect raises only while it walks mCatcheListener. While it is
     * true, the request callback fails a newly held request at once instead of adding its wrapper
     * to the list being walked.
     */
    private static boolean removeCatcheListener = false;

    /**
     * Static flag marking a device-server rebind in progress. directBindDevice sets it and returns
     * early while it is set; only a bind success callback or failRetryConnect clears it. Being
     * static, it is also shared with any instance created later by resetRequestManager.
     */
    private static boolean retryDevicesServers = false;

    /**
     * Wrappers standing in for router requests held back during a rebind. Each wrapper re-queues
     * its own request on success or reports a socket error on failure. The list is drained and
     * cleared either by a bind success callback or by failRetryConnect, never item by item.
     */
    private ArrayList<ICompletionListener> mCatcheListener = new ArrayList<>();


    /**
     * Replaces the singleton unconditionally, which drops the old instance's parked wrappers along
     * with its handlers; the two static flags keep whatever values they had.
     */
    public static void resetRequestManager() {
        synchronized (RequestService.class) {
            mInstance = new RequestManager();
        }
    }

    /**
     * Creates the instance on first use. The field initializers build mRequestHandler with the
     * calling thread's looper, so the first call must come from a thread that has a Looper;
     * otherwise the Handler constructor throws.
     */
    public static RequestManager getRequestManager() {
        if (mInstance == null)
            synchronized (RequestService.class) {
                mInstance = new RequestManager();
            }

        return mInstance;
    }

    /**
     * Private so that instances come only from getRequestManager or resetRequestManager.
     */
    private RequestManager() {
    }


    /**
     * Facade with no state of its own: most methods build one BaseRequestData and post it to
     * mRequestHandler. Results never come back as return values; they always arrive through the
     * listener passed in, sometimes synchronously on the caller's thread, as in cloudWhereRouterQ
     * with a cached address.
     */
    class RequestService implements IRequestService {

        /**
         * Queues a cloud request with code 14 at once, with no doAuth step, carrying the app
         * version string and OS name in a map. The Cloud and Devices listener overloads build an
         * identical request and differ only in the listener type passed along.
         */
        @Override
        public void cloudAppCloudAuthQ(CloudICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            // VERSION holds a fixed app version string; the encryption query and cloudAppNewVerQ
            // send the same literal under their own keys.
            mDatas.put("VERSION", "HomeMesh1.2.0");
            mDatas.put("OS", ANDROID);

            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 14, (short) -1
                    , mDatas, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends the caller's already encoded bytes as the body of a code 16 request, again with no
         * auth gate. The array is passed on as given, with no length or null check in this method.
         */
        @Override
        public void cloudAppCloudAuthK(byte[] encodeBytes, CloudICompletionListener iCompletionListener) {
            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 16, (short) -1
                    , encodeBytes, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same request as the Cloud listener version. The listener subtype matters in the request
         * callback, where Local and Cloud listeners escape the rebind hold, but that hold also
         * requires a message type of 213, and this request is built with code 14.
         */
        @Override
        public void cloudAppCloudAuthQ(final DevicesICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("VERSION", "HomeMesh1.2.0");
            mDatas.put("OS", ANDROID);

            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 14, (short) -1
                    , mDatas, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Devices-listener twin of the code 16 request; the bytes are forwarded unchanged and
         * nothing waits on auth.
         */
        @Override
        public void cloudAppCloudAuthK(byte[] encodeBytes, DevicesICompletionListener iCompletionListener) {
            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 16, (short) -1
                    , encodeBytes, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Asks for the router list once the assign server is authenticated in the caller's mode.
         * If auth fails nothing is queued and the listener receives the auth response code instead
         * of a request result.
         */
        @Override
        public void cloudRouterList(AuthAssignServerManager.AuthMode mode, Object[] sns, final CloudICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = null;

            // An empty serial array leaves the map null, so the request carries no DEV_SN entry
            // rather than an empty list. A null array throws here, on the length read, before
            // anything is built.
            if (sns.length > 0) {
                mDatas = new HashMap();
                mDatas.put("DEV_SN", sns);
            }


            // Built before doAuth and captured as a final local, so the exact object created here
            // is what onAuthSuccess posts, whenever that callback runs.
            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 201, (short) -1
                    , mDatas, iCompletionListener);


            // Two-argument assign-server doAuth with the flag true; several calls below pass false
            // or use a three-argument form, and those flags are the only auth difference between
            // them.
            AuthAssignServerManager.getInstance().doAuth(mode,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        // Failure path logs and hands the auth code straight to the caller's
                        // listener on the thread doAuth calls back on, not through errHandler.
                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.i(TAG, "onAuthFailed cloudRouterList" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    });

        }

        /**
         * Returns the cached address synchronously when the DevInfo already carries one, with no
         * auth and no network call; otherwise it falls through to the serial-number overload.
         * Example: a DevInfo with addr set calls onSuccess immediately on the caller's thread with
         * that address.
         */
        @Override
        public void cloudWhereRouterQ(final AuthAssignServerManager.AuthMode mode, CmdRouterListAResult.DevInfo devInfo, ICompletionListener iCompletionListener) {
            CmdWhereRouteAResult addr = devInfo.addr;
            // Only a null addr triggers the lookup; a non-null address is trusted as is and never
            // refreshed here.
            if (addr != null) {
                iCompletionListener.onSuccess(addr);
                return;
            }
            cloudWhereRouterQ(mode, devInfo.sn, iCompletionListener);
        }

        /**
         * Looks up a router by serial number as code 232, gated on assign-server auth in the
         * caller's mode, with the same build-then-auth-then-post order as cloudRouterList.
         */
        @Override
        public void cloudWhereRouterQ(final AuthAssignServerManager.AuthMode mode, String sn, final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("DEV_SN", sn);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 232, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(mode,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.i("onAuthFailed", "cloudWhereRouterQ" + respCode);
                            iCompletionListener.onFailure(respCode);

                        }
                    });
        }

        /**
         * Binds one router by serial as code 211. Unlike most cloud calls here it authenticates
         * against AuthDeviceServerManager rather than the assign server. The rebind path in
         * connectDeviceServiceNew uses it for routers whose mesh id is empty.
         */
        @Override
        public void cloudBindRouteQ(final String sn, final ICompletionListener iCompletionListener) {

            LogUtil.d(TAG, "绑定设备");
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("DEV_SN", sn);
            LogUtil.d("Toko", "bind router auth");
            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 211, (short) -1
                    , mDatas, iCompletionListener);

            // The device-server doAuth takes only the mode and the listener, with no extra flags.
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    new AuthDeviceServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            LogUtil.d("Toko", "bind router auth success");
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.d("Toko", "bind router auth failed");
                            LogUtil.e(TAG, "onAuthFailed cloudBindRouteQ" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }


        /**
         * Encryption handshake query, code 18, with the same version and OS map as the auth query
         * and no auth gate; like that query it has Cloud and Devices listener overloads.
         */
        @Override
        public void cloudAppEncryptQ(CloudICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("VERSION", "HomeMesh1.2.0");
            mDatas.put("OS", ANDROID);

            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 18, (short) -1
                    , mDatas, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends the caller's encoded bytes as code 20, with no auth gate and no check on the
         * array.
         */
        @Override
        public void cloudAppEncryptK(byte[] encodeBytes, CloudICompletionListener iCompletionListener) {

            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 20, (short) -1
                    , encodeBytes, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);

        }

        /**
         * Devices-listener form of the code 18 query; the map and code are identical to the Cloud
         * form above.
         */
        @Override
        public void cloudAppEncryptQ(final DevicesICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("VERSION", "HomeMesh1.2.0");
            mDatas.put("OS", ANDROID);

            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 18, (short) -1
                    , mDatas, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Devices-listener form of the code 20 request, forwarding the bytes unchanged.
         */
        @Override
        public void cloudAppEncryptK(byte[] encodeBytes, DevicesICompletionListener iCompletionListener) {
            BaseRequestData mRequestData = new BaseRequestData(
                    (short) 20, (short) -1
                    , encodeBytes, iCompletionListener);
            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Requests an SMS code as code 236 with phone and operation. The request is queued only
         * after VERSION_AUTH on the assign server succeeds; on failure the listener gets the auth
         * code and nothing is sent.
         */
        @Override
        public void cloudVaSmsReq(String phone_number, int op, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("PHONE", phone_number);
            mDatas.put("OP", op);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 236,
                    (short) -1,
                    mDatas,
                    iCompletionListener);


            AuthAssignServerManager mgr = AuthAssignServerManager.getInstance();

            if (mgr.getAuthState() != AuthAssignServerManager.AuthState.AUTH_SUCCESS
                    || mgr.getAuthState() != AuthAssignServerManager.AuthState.NOT_AUTH) {
                SocketManagerAssignServer.getInstance().resetSocket();
            }

            mgr.doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.e(TAG, "onAuthFailed cloudVaSmsReq" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );


        }

        /**
         * Checks an SMS code together with phone and password as code 238.
         */
        @Override
        public void cloudVaSmsMatchReq(String phone_number, String password, String verify_code, int op, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("PHONE", phone_number);
            mDatas.put("PASSWORD", password);
            mDatas.put("VERIFY_CODE", verify_code);
            mDatas.put("OP", op);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 238,
                    (short) -1,
                    mDatas,
                    iCompletionListener);

            // Uses the three-argument doAuth form with both flags false, unlike the two-argument
            // form with true that most calls here use.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    false,
                    false,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.e(TAG, "onAuthFailed cloudVaSmsMatchReq" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }

        /**
         * Sends serial number and password as code 234, queued only after VERSION_AUTH with the
         * flag true succeeds.
         */
        @Override
        public void cloudAppDirectAuthQ(String sn, String pwd, final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("DEV_SN", sn);
            mDatas.put("PASSWORD", pwd);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 234, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    });

        }

        /**
         * Sends phone with old and new password as code 242. It authenticates with
         * CLOUD_ACCOUNT_AUTH, not the VERSION_AUTH used by the SMS and email requests.
         */
        @Override
        public void cloudVaUpdatePasswordReq(String phone_number, String old_password, String new_password, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("PHONE", phone_number);
            mDatas.put("OLD_PASSWORD", old_password);
            mDatas.put("NEW_PASSWORD", new_password);
            // OP is fixed to 5 here rather than taken from the caller, unlike the SMS and email
            // requests, which pass their op argument through.
            mDatas.put("OP", 5);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 242,
                    (short) -1,
                    mDatas,
                    iCompletionListener);

            // Assign-server CLOUD_ACCOUNT_AUTH with the flag true; on failure the listener gets
            // the auth code directly.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    });

        }


        /**
         * Email counterpart of the SMS request, code 240, adding password and a language string;
         * it is queued after VERSION_AUTH succeeds.
         */
        @Override
        public void cloudVaEmailReq(String email_number, String password, int op, String language, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("EMAIL", email_number);
            mDatas.put("PASSWORD", password);
            mDatas.put("OP", op);
            mDatas.put("LANGUAGE", language);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 240,
                    (short) -1,
                    mDatas,
                    iCompletionListener);


            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Sends serial and mesh id arrays as code 246 after CLOUD_ACCOUNT_AUTH. Both arrays go
         * into the map exactly as given, so null or empty arrays are not rejected in this method.
         */
        @Override
        public void cloudSnListDelQ(String[] mesh, String[] sn,
                                    final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("DEV_SN", sn);
            mDatas.put("DEV_MESH", mesh);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 246, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, 
                    true, 
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            LogUtil.i("Lumo", "--------> 分配服务器认证成功");
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }

        /**
         * Version check, code 261, gated on assign-server auth in the caller's mode.
         */
        @Override
        public void cloudAppNewVerQ(AuthAssignServerManager.AuthMode mode, ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("SOFT_VER", "HomeMesh1.2.0");
            mDatas.put("OS_TYPE", ANDROID);
            // OS_VER carries the platform API level as a decimal string, for example "29" on an
            // API 29 device, while LANGUAGE comes from Utils.getLanguageAndLocation().
            mDatas.put("OS_VER", Integer.toString(Build.VERSION.SDK_INT));
            mDatas.put("LANGUAGE", Utils.getLanguageAndLocation());

            // Unlike the earlier handshake requests, this one waits for auth before being posted,
            // so an auth failure means the version map never leaves the device.
            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 261, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    mode,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }


        /**
         * Push registration as code 265, queued immediately with no doAuth step.
         */
        @Override
        public void pushRegister(final AuthAssignServerManager.AuthMode mode, String userID, String devID, final String os, String language, String autoLogin,
                                 final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("UserID", userID);
            mDatas.put("DevToken", devID);
            // DevToken carries the devID argument, while DevID comes from NetWorkUtils. The second
            // pushRegister overload puts its devID argument under DevID and sends no DevToken, so
            // the two overloads fill these keys differently.
            mDatas.put("DevID", NetWorkUtils.getInstence().getDeviceId());
            mDatas.put("OS", os);
            mDatas.put("LANGUAGE", language);
            // autoLogin must be a decimal integer string. Integer.valueOf throws
            // NumberFormatException for anything else, for example "yes", and then nothing is
            // queued.
            mDatas.put("AutoLogin", Integer.valueOf(autoLogin));
            mDatas.put("TimeZone", Utils.getUTCtimeZone());
            mDatas.put("PushOs", Utils.getPushOS());

            BaseRequestData mData = new BaseRequestData(
                    (short) 265, (short) -1
                    , mDatas, iCompletionListener);

            // The log line runs after sendMessage, so it prints the same map object already
            // attached to the posted request.
            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
            LogUtil.i(TAG, "pushRegister"+mDatas.toString());
        }


        /**
         * Push unregistration as code 267. Unlike the first pushRegister, its DevID is the
         * caller's argument, and it waits for assign-server auth in the caller's mode.
         */
        @Override
        public void pushUnRegister(AuthAssignServerManager.AuthMode mode, String userID, String devID, final String os, String language, final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("UserID", userID);
            mDatas.put("DevID", devID);
            mDatas.put("OS", os);
            mDatas.put("LANGUAGE", language);
            mDatas.put("PushOs", Utils.getPushOS());

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 267, (short) -1
                    , mDatas, iCompletionListener);

            // Three-argument doAuth with flags true and false, the same form getPrivacyVersion
            // uses with both false.
            AuthAssignServerManager.getInstance().doAuth(
                    mode,
                    true,
                    false,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);

                            LogUtil.i(TAG, "pushUnRegister onAuthSuccess");
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.e(TAG, "pushUnRegister onAuthFailed respCode=" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }


        /**
         * Reads notification settings as code 282 after CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void requestNotification(final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();

            // An empty map is passed rather than null, so this request carries an empty data set,
            // unlike cloudRouterList when it has no serials.
            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 282, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }


        /**
         * Writes the two notification values as Integers under code 284; no range check is made
         * before sending.
         */
        @Override
        public void setNotification(int notifications, int dontDisturb, final ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("Notifications", notifications);
            mDatas.put("DontDisturb", dontDisturb);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 284, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Sends a party login as code 297 after VERSION_AUTH with the flag false.
         */
        @Override
        public void cloudPartyLogin(String openid, JSONObject partyInfo, final CloudICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("type", openid);
            mDatas.put("os", ANDROID);
            // The JSONObject is placed in the map unconverted, so its serialisation depends on how
            // BaseRequestData handles map values.
            mDatas.put("data", partyInfo);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 297, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    false,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }

        /**
         * Binds a router by mesh id and serial as code 299 after device-server auth. The rebind
         * path chooses this call over cloudBindRouteQ whenever the router data has a non-empty
         * mesh id.
         */
        @Override
        public void cloudBindMeshRouteQ(final String mesh, final String sn, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();
            mDatas.put("DEV_MESH", mesh);
            mDatas.put("DEV_SN", sn);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 299, (short) -1
                    , mDatas, iCompletionListener);

            // Device-server CLOUD_ACCOUNT_AUTH, as in cloudBindRouteQ; the request is posted
            // before the success log line.
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    new AuthDeviceServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {

                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);

                            LogUtil.i("Bram", "cloudBindMeshRouteQ onAuthSuccess");
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            LogUtil.i("Bram", "cloudBindRouteQ" + respCode);
                            iCompletionListener.onFailure(respCode);
                        }
                    });
        }

        /**
         * Second push registration form: no auth mode, no DevToken, and DevID taken from the
         * argument. It still queues code 265 immediately and has the same NumberFormatException
         * rule for autoLogin.
         */
        @Override
        public void pushRegister(String userID, String devID, String os, String language, String autoLogin, final ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("UserID", userID);
            mDatas.put("DevID", devID);
            mDatas.put("OS", os);
            mDatas.put("LANGUAGE", language);
            mDatas.put("AutoLogin", Integer.valueOf(autoLogin));
            mDatas.put("TimeZone", Utils.getUTCtimeZone());
            mDatas.put("PushOs", Utils.getPushOS());

            BaseRequestData mRequestData = new BaseRequestData((short) 265, (short) -1,
                    mDatas, iCompletionListener);

            Message message = new Message();
            message.obj = mRequestData;
            mRequestHandler.sendMessage(message);
            LogUtil.e("registe",mDatas.toString());
        }

        /**
         * Sends the mac argument under the key "mesh" as code 332 after CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudShareAccounts(String mac, ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("mesh", mac);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 332, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Adds an account name under the same "mesh" key as code 334; the delete below uses code
         * 336 with identical keys, so only the code separates the two.
         */
        @Override
        public void addCloudShareAccount(String mac, String account, ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("mesh", mac);
            mDatas.put("name", account);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 334, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Identical map to the add request; code 336 is the only difference.
         */
        @Override
        public void delCloudShareAccount(String mac, String account, ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("mesh", mac);
            mDatas.put("name", account);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 336, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Renames a device as code 339 after CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudDevRename(String deviceSn, String mesh, String name, ICompletionListener iCompletionListener) {

            HashMap<String, Object> mDatas = new HashMap<>();
            // Serial and mesh id are each optional: a null or empty value leaves its key out
            // entirely. Example: deviceSn "A1" with an empty mesh sends only DEV_SN and MARK.
            if (!TextUtils.isEmpty(deviceSn)) {
                mDatas.put("DEV_SN", deviceSn);
            }

            if (!TextUtils.isEmpty(mesh)) {
                mDatas.put("DEV_MESH", mesh);
            }

            // MARK is always present, even when name is null, since HashMap accepts null values.
            mDatas.put("MARK", name);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 339, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Code 343 with a "cmd" entry. getPrivacyVersion and isMaintenance use the same code and
         * differ only by their cmd value and extra keys, so the cmd string is the only field that
         * separates the three requests.
         */
        @Override
        public void doCloseAccount(String account, ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("cmd", "DeleteAccount");
            mDatas.put("name", account);

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 343, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Code 343 with cmd GetPrivacyPolicy. It writes the literal "android" rather than the
         * ANDROID constant, which holds the same text.
         */
        @Override
        public void getPrivacyVersion(ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("cmd", "GetPrivacyPolicy");
            mDatas.put("system", "android");
            mDatas.put("language", Utils.getLanguageForPlugin());

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 343, (short) -1
                    , mDatas, iCompletionListener);

            // Three-argument doAuth with both flags false, unlike the CLOUD_ACCOUNT_AUTH used by
            // the account-closing request that shares code 343.
            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    false,
                    false,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * Code 343 with cmd GetSerStatus, authenticated with VERSION_AUTH and the two-argument
         * form with the flag true.
         */
        @Override
        public void isMaintenance(ICompletionListener iCompletionListener) {
            HashMap<String, Object> mDatas = new HashMap<>();

            mDatas.put("cmd", "GetSerStatus");
            mDatas.put("language", Utils.getLanguageForPlugin());

            final BaseRequestData mRequestData = new BaseRequestData(
                    (short) 343, (short) -1
                    , mDatas, iCompletionListener);

            AuthAssignServerManager.getInstance().doAuth(
                    AuthAssignServerManager.AuthMode.VERSION_AUTH,
                    true,
                    new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            Message message = new Message();
                            message.obj = mRequestData;
                            mRequestHandler.sendMessage(message);
                        }

                        @Override
                        public void onAuthFailed(int respCode) {
                            iCompletionListener.onFailure(respCode);
                        }
                    }
            );
        }

        /**
         * From here the methods address the router: head 0xd5 with a per-operation type code, and
         * no doAuth step in this class.
         */
        @Override
        public void getSysBaisicInfo(ICompletionListener iCompletionListener) {
            // The explicit (byte[]) cast on null selects the byte-array constructor over the map
            // one; without the cast the overloaded call would be ambiguous and fail to compile.
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x100, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same request, but a LocalICompletionListener is exempt from the rebind hold in the
         * request callback, so this form is queued even over a cloud direct link without
         * device-server auth. With a plain listener the same request would be parked and a rebind
         * started.
         */
        @Override
        public void getSysBaisicInfo(LocalICompletionListener iCompletionListener) {

            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x100, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * With delay true it first calls initNetWorkObserver and then waits 500 ms. With false the
         * timer fires after 0 ms, so the request still goes out asynchronously rather than during
         * this call.
         */
        @Override
        public void getSysBaisicInfo(final LocalICompletionListener iCompletionListener, boolean delay) {
            final long millisecond;
            // The delay flag only decides whether the network observer is started and how long to
            // wait; the request built afterwards is the same either way.
            if (delay) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                millisecond = 500;
            } else {
                millisecond = 0;
            }

            // Observable.timer emits on RxJava's computation scheduler by default, so the request
            // is built there. sendMessage hands it back to mRequestHandler's own thread.
            Observable.timer(millisecond, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            BaseRequestData mData = new BaseRequestData(
                                    (short) 0xd5, (short) 0x100, (byte[]) null
                                    , iCompletionListener);

                            Message message = new Message();
                            message.obj = mData;
                            mRequestHandler.sendMessage(message);
                        }
                    }, new Action1<Throwable>() {
                        // Timer errors are only printed; the listener is never told, so a failed
                        // timer leaves the caller waiting.
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });

        }

        /**
         * Advance info query, type 0x101, with no body; the reset and reboot requests below follow
         * the same bodiless form with 0x102 and 0x103.
         */
        @Override
        public void getSysAdvanceInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x101, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Posted with no body and no confirmation step in this class.
         */
        @Override
        public void requestSysReset(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x102, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless like the reset request; only the type code differs.
         */
        @Override
        public void requestSysReBoot(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x103, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The caller's schedule message is serialised as is under 0x106; getScheduleReboot reads
         * it back under 0x107.
         */
        @Override
        public void setScheduleReboot(UcMSystem.proto_schedule_reboot_info bootInfo, ICompletionListener iCompletionListener) {
            byte[] body = bootInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x106, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read paired with setScheduleReboot.
         */
        @Override
        public void getScheduleReboot(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x107, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the zone string in proto_sys_time_zone. The string's format is not checked here,
         * and a null zone throws from the protobuf setter before anything is queued.
         */
        @Override
        public void setSysTimeZome(String zone, ICompletionListener iCompletionListener) {
            UcMSystem.proto_sys_time_zone timeInfo = UcMSystem.proto_sys_time_zone.newBuilder()
                    .setTimeZone(zone).build();

            byte[] body = timeInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x104, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read under 0x105.
         */
        @Override
        public void getRouterAuthKey(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x105, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the int mode in proto_set_op_mode with no range check; em_SetOperationMode later
         * sends an Advance.WorkMode through sendMeshMessage instead.
         */
        @Override
        public void setOperationMode(int type, ICompletionListener iCompletionListener) {
            UcMSystem.proto_set_op_mode opMode = UcMSystem.proto_set_op_mode.newBuilder()
                    .setMode(type).build();
            byte[] body = opMode.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x108, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds a nickname list holding exactly one name pair. A null mac or nickname throws from
         * the protobuf setter before anything is queued.
         */
        @Override
        public void setNickname(String mac, String nickName, ICompletionListener iCompletionListener) {
            UcDev.name_pair_t namePair = UcDev.name_pair_t.newBuilder()
                    .setId(mac).setNickname(nickName).build();
            // cnt is set to 1 by hand to match the single pair added; adding more pairs without
            // changing cnt would make them disagree.
            UcDev.nickname_info_t nickInfo = UcDev.nickname_info_t.newBuilder()
                    .setCnt(1).addNamePairs(namePair).build();
            byte[] body = nickInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x200, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read under 0x312; requestUpdateCloudAccount writes under 0x314.
         */
        @Override
        public void requestCloudAccount(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x312, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Writes the cloud account string under 0x314.
         */
        @Override
        public void requestUpdateCloudAccount(String msg, ICompletionListener iCompletionListener) {
            // A null or empty account fails the listener synchronously with -1 on the caller's
            // thread and queues nothing.
            if (TextUtils.isEmpty(msg)) {
                iCompletionListener.onFailure(-1);
                return;
            }

            UcMCloudManage.cloud_account account = null;
            try {
                account = UcMCloudManage.cloud_account.newBuilder()
                        .setAccount(msg).build();

                byte[] body = account.toByteArray();
                BaseRequestData mData = new BaseRequestData(
                        (short) 0xd5, (short) 0x314, body
                        , iCompletionListener);

                Message message = new Message();
                message.obj = mData;
                mRequestHandler.sendMessage(message);
            } catch (NullPointerException e) {
                e.printStackTrace();
                account = UcMCloudManage.cloud_account.newBuilder()
                        .setAccount(msg).build();

                byte[] body = account.toByteArray();
                BaseRequestData mData = new BaseRequestData(
                        (short) 0xd5, (short) 0x314, body
                        , iCompletionListener);

                Message message = new Message();
                message.obj = mData;
                mRequestHandler.sendMessage(message);
            }
        }

        /**
         * Bodiless read under 0x318; getUpdateStatus below uses 0x31C the same way.
         */
        @Override
        public void getUpdateInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x318, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getUpdateStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x31C, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The two speed-test calls here use 0x335 and 0x336 with no body, unlike spdtestStart and
         * getSpeedTest later, which send messages through sendMeshMessage.
         */
        @Override
        public void getTestSpeed(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x335, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getTestSpeedInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x336, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends the caller's fw_upgrade_info_t unchanged under 0x358, so the message's content is
         * entirely the caller's responsibility.
         */
        @Override
        public void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t updateInfo, ICompletionListener iCompletionListener) {
            byte[] body = updateInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x358, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds the login body from username and password under 0x400. A null for either throws
         * from the protobuf setter before queuing.
         */
        @Override
        public void requestLoginRouter(String username, String pwd, ICompletionListener iCompletionListener) {
            UcMLogin.login loginInfo = UcMLogin.login.newBuilder()
                    .setUsername(username)
                    .setPassword(pwd)
                    .build();
            byte[] body = loginInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x400, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same shape as the login request, with old and new password, under 0x401.
         */
        @Override
        public void requestUpdatePwd(String username, String oldPwd, String newPwd, ICompletionListener iCompletionListener) {
            UcMLogin.update_pwd pwdData = UcMLogin.update_pwd.newBuilder()
                    .setUsername(username)
                    .setOldPwd(oldPwd)
                    .setNewPwd(newPwd)
                    .build();
            byte[] body = pwdData.toByteArray();
            LogUtil.i(TAG, "密码修改");
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x401, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless status read under 0x402; requestMeshPwdSta uses 0x1800 for the mesh form.
         */
        @Override
        public void requestPwdSta(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x402, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wi-Fi set and get calls pair up with consecutive codes: the setter serialises the
         * caller's message and the getter sends no body, for example 0x500 and 0x501, or 0x502 and
         * 0x503.
         */
        @Override
        public void setWifiBasic(UcMWifi.proto_wifi_basic wifiBasic, ICompletionListener iCompletionListener) {
            byte[] body = wifiBasic.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x500, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read that pairs with setWifiBasic.
         */
        @Override
        public void getWifiBasic(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x501, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setWifiGuestNet(UcMWifi.proto_guest_info guestInfo, ICompletionListener iCompletionListener) {
            byte[] body = guestInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x502, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getWifiGuestNet(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x503, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless trigger under 0x504; getWifiChannelStatus reads under 0x505.
         */
        @Override
        public void requestWifiChannelOpti(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x504, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getWifiChannelStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x505, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The same power value is written to both the 2.4G and 5G fields, so the bands cannot be
         * set apart through this call. Example: power 3 sets both fields to 3.
         */
        @Override
        public void setWifiStrength(int power, ICompletionListener iCompletionListener) {
            UcMWifi.proto_wifi_power wifiPower = UcMWifi.proto_wifi_power.newBuilder()
                    .setWifi2GPower(power)
                    .setWifi5GPower(power)
                    .build();

            byte[] body = wifiPower.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x506, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read paired with setWifiStrength.
         */
        @Override
        public void getWifiStrength(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x507, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's hide message under 0x509; the read below uses 0x50A.
         */
        @Override
        public void setHideTotalTime(UcMWifi.proto_ssid_hide_info hideInfo, ICompletionListener iCompletionListener) {
            byte[] body = hideInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x509, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getHideTotalAndRemainTime(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x50A, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds the WAN message from the caller's array before adding skipSetup.
         */
        @Override
        public void setWanInfo(int skipSetup, UcMWan.proto_wan_basic_detail[] wanInfo, ICompletionListener iCompletionListener) {
            UcMWan.proto_wan_basic_info.Builder builder = UcMWan.proto_wan_basic_info.newBuilder();
            // Details are appended in array order. An empty array yields a message with no wan
            // entries that still carries skipSetup, and a null array throws on iteration.
            for (UcMWan.proto_wan_basic_detail wanDetail : wanInfo) {
                builder = builder.addWan(wanDetail);
            }

            // The first build is turned back into a builder only to add skipSetup, so the final
            // message holds both the wan entries and that flag.
            UcMWan.proto_wan_basic_info wifiPower = builder.build().toBuilder().setSkipSetup(skipSetup).build();

            LogUtil.d(TAG, "set wan info:" + wifiPower);
            byte[] body = wifiPower.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x600, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless WAN reads follow under 0x601, 0x602 and 0x603.
         */
        @Override
        public void getWanInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x601, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getWanSpeedRate(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x602, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getWanConnectionType(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x603, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Tells the router which language the app uses, under 0x604.
         */
        @Override
        public void setAppLanguageToRouter(ICompletionListener iCompletionListener) {
            UcMWan.proto_language_message builder;
            // Only the exact string "zh-CN" maps to "zh_cn"; any other value, such as "zh-TW" or
            // "en-US", sends "other". A null from getLanguageAndLocation would throw because
            // equals is called on it.
            if (Utils.getLanguageAndLocation().equals("zh-CN")) {
                builder = UcMWan.proto_language_message.newBuilder().setLanguageMessage("zh_cn").build();
            } else {
                builder = UcMWan.proto_language_message.newBuilder().setLanguageMessage("other").build();
            }

            byte[] body = builder.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x604, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless reads under 0x605 and 0x607.
         */
        @Override
        public void getConflictIPInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x605, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getLteNetworkInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x607, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Energy calls pair reads and writes: 0x700 and 0x701 for the LED, 0x702 and 0x703 for the
         * wireless timer, and 0x704 and 0x705 for the mode.
         */
        @Override
        public void getLedStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x700, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The caller's energy_led message is sent as is.
         */
        @Override
        public void setLedStatus(UcMEnergy.energy_led ledStatus, ICompletionListener iCompletionListener) {
            byte[] body = ledStatus.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x701, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getWirelessTimerStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x702, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds the wireless timer message under 0x703.
         */
        @Override
        public void setWirelessTimerStatus(boolean status, int start, int end, int days, ICompletionListener iCompletionListener) {
            // status is encoded as 1 for true and 0 for false; start, end and days pass through
            // with no check.
            UcMEnergy.energy_timer timer = UcMEnergy.energy_timer.newBuilder()
                    .setStatus(status ? 1 : 0)
                    .setStartTime(start)
                    .setEndTime(end)
                    .setDay(days)
                    .build();

            byte[] body = timer.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x703, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getEnergyMode(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x704, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the int mode as the status field of energy_mode with no range check.
         */
        @Override
        public void setEnergyMode(int type, ICompletionListener iCompletionListener) {

            UcMEnergy.energy_mode mode = UcMEnergy.energy_mode.newBuilder()
                    .setStatus(type)
                    .build();

            byte[] body = mode.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x705, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getCloudEnable(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x806, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the int value as the enable field under 0x807; getCloudEnable reads it under
         * 0x806.
         */
        @Override
        public void setCloudEnable(int type, ICompletionListener iCompletionListener) {
            UcMCloudManage.cloud_manage enable = UcMCloudManage.cloud_manage.newBuilder()
                    .setEnable(type)
                    .build();

            byte[] body = enable.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x807, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends a per-client access operation under 0x900.
         */
        @Override
        public void SetRubNetAccessUserOperate(String clienetMac, String clientName, UcMRubNet.rub_net_opt opt, ICompletionListener iCompletionListener) {
            UcMRubNet.access_user.Builder builder = UcMRubNet.access_user.newBuilder()
                    .setMac(clienetMac).setOp(opt);
            // name is set only when non-empty, so an empty or null name leaves the field unset
            // rather than sending an empty string.
            if (!TextUtils.isEmpty(clientName)) {
                builder = builder.setName(clientName);
            }

            UcMRubNet.access_user status = builder.build();

            byte[] body = status.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x900, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same type 0x900 as SetRubNetAccessUserOperate, but with bssid taken from relatedMac;
         * that field is the only difference between the two bodies.
         */
        @Override
        public void setNotifyEnable(String clienetMac, String name, String relatedMac, UcMRubNet.rub_net_opt opt, ICompletionListener iCompletionListener) {
            UcMRubNet.access_user.Builder builder = UcMRubNet.access_user.newBuilder()
                    .setMac(clienetMac).setOp(opt).setBssid(relatedMac);
            if (!TextUtils.isEmpty(name)) {
                builder = builder.setName(name);
            }

            UcMRubNet.access_user status = builder.build();

            byte[] body = status.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x900, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Bodiless read under 0x901; setRubNetStatus writes under 0x902.
         */
        @Override
        public void getRubNetStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x901, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the int status with no range check.
         */
        @Override
        public void setRubNetStatus(int status, ICompletionListener iCompletionListener) {
            UcMRubNet.rub_net_status netStatus = UcMRubNet.rub_net_status.newBuilder()
                    .setStatus(status)
                    .build();

            byte[] body = netStatus.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x902, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * History list read and clear use 0x903 and 0x904, and the black list read and clear use
         * 0x905 and 0x906, all without a body.
         */
        @Override
        public void getRubNetHistoryList(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x903, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void requestRubNetHistoryListClear(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x904, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void requestRubBlackList(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x905, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless under 0x906.
         */
        @Override
        public void deleteAllRubBlackList(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x906, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getGlobalMacControl(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x907, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's global filter message under 0x908; getGlobalMacControl reads it
         * under 0x907.
         */
        @Override
        public void setGlobalMacControl(UcMRubNet.globel_mac_filter switchStatus, ICompletionListener iCompletionListener) {
            byte[] body = switchStatus.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x908, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getRubWitheList(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x909, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Adds one MAC under 0x90A; addMultiWhiteList sends the same type with many MACs and
         * names.
         */
        @Override
        public void addRubWitheList(String macAddr, ICompletionListener iCompletionListener) {
            UcMRubNet.access_list_set whiteSet = UcMRubNet.access_list_set.newBuilder()
                    .addMac(macAddr)
                    .build();

            byte[] body = whiteSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90A, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * mac and name are added as two separate repeated fields in list order. A null list or
         * null element throws from addAll before anything is queued.
         */
        @Override
        public void addMultiWhiteList(List<String> mac, List<String> name, ICompletionListener iCompletionListener) {
            UcMRubNet.access_list_set whiteSet = UcMRubNet.access_list_set.newBuilder()
                    .addAllMac(mac)
                    .addAllName(name)
                    .build();

            byte[] body = whiteSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90A, body
                    , iCompletionListener);
            // Unlike the single-MAC add, the built set is also attached through setReqObj, so this
            // request object carries the structured list alongside its bytes.
            mData.setReqObj(whiteSet);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }



        /**
         * Single-MAC removal under 0x90B, also attaching the set through setReqObj, as
         * removeMultiWhiteList does.
         */
        @Override
        public void removeRubWitheList(String macAddr, ICompletionListener iCompletionListener) {
            UcMRubNet.access_list_set whiteSet = UcMRubNet.access_list_set.newBuilder()
                    .addMac(macAddr)
                    .build();

            byte[] body = whiteSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90B, body
                    , iCompletionListener);
            mData.setReqObj(whiteSet);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends type 0x90C with no body.
         */
        @Override
        public void removeAllRubWitheList(String macAddr, ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90C, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Batch removal under 0x90B, with the same null rules for both lists as addMultiWhiteList.
         */
        @Override
        public void removeMultiWhiteList(List<String> mac, List<String> name, ICompletionListener iCompletionListener) {
            UcMRubNet.access_list_set whiteSet = UcMRubNet.access_list_set.newBuilder()
                    .addAllMac(mac)
                    .addAllName(name)
                    .build();

            byte[] body = whiteSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90B, body
                    , iCompletionListener);
            mData.setReqObj(whiteSet);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Batch add under 0x90D instead of 0x90A, and without setReqObj, so it differs from
         * addMultiWhiteList in both code and attached object.
         */
        @Override
        public void addMultiRubWitheList(List<String> macAddr, List<String> name, ICompletionListener iCompletionListener) {
            UcMRubNet.access_list_set whiteSet = UcMRubNet.access_list_set.newBuilder()
                    .addAllMac(macAddr)
                    .addAllName(name)
                    .build();

            byte[] body = whiteSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x90D, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Host reads under 0xA00, 0xA05 and 0xA01, all without a body.
         */
        @Override
        public void getOlHosts(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA00, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getOlHostsNew(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA05, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getAllHosts(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA01, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps one MAC in single_mac_info_msg under 0xA02; delectedSingleHostAllRules below sends
         * the same body under 0xA03.
         */
        @Override
        public void getSingleHost(String macAddr, ICompletionListener iCompletionListener) {
            UcMOlHost.single_mac_info_msg mac = UcMOlHost.single_mac_info_msg.newBuilder()
                    .addMac(macAddr)
                    .build();

            byte[] body = mac.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA02, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same body as getSingleHost, with only the type code changed.
         */
        @Override
        public void delectedSingleHostAllRules(String macAddr, ICompletionListener iCompletionListener) {
            UcMOlHost.single_mac_info_msg mac = UcMOlHost.single_mac_info_msg.newBuilder()
                    .addMac(macAddr)
                    .build();

            byte[] body = mac.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA03, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Reads QoS rules under 0xB00.
         */
        @Override
        public void getHandQos(String macAddr, ICompletionListener iCompletionListener) {
            byte[] body;
            // A null MAC asks for all rules with GET_ALL and no mac field; any non-null MAC asks
            // for that one with GET_SPEC.
            if (macAddr == null) {
                UcMHandQos.hand_qos_get_param getAll = UcMHandQos.hand_qos_get_param.newBuilder()
                        .setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_ALL)
                        .build();
                body = getAll.toByteArray();
            } else {
                UcMHandQos.hand_qos_get_param getSpecial = UcMHandQos.hand_qos_get_param.newBuilder()
                        .setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_SPEC)
                        .setMac(macAddr)
                        .build();

                body = getSpecial.toByteArray();
            }

            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB00, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Toggles one rule: opt is fixed to SET_UPDATE and the rule carries only enable and MAC,
         * leaving the rate fields unset. The set_info wraps exactly one set_param.
         */
        @Override
        public void setHandQosEnable(int status, String macAddr, ICompletionListener iCompletionListener) {
            UcMHandQos.hand_qos_rule rule = UcMHandQos.hand_qos_rule.newBuilder()
                    .setEnable(status)
                    .setMacAddr(macAddr)
                    .build();
            UcMHandQos.hand_qos_set_param setParam = UcMHandQos.hand_qos_set_param.newBuilder()
                    .setOpt(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE)
                    .setRule(rule)
                    .build();

            UcMHandQos.hand_qos_set_info setInfo = UcMHandQos.hand_qos_set_info.newBuilder()
                    .addSetRule(setParam)
                    .build();
            byte[] body = setInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Full single-rule form: the caller picks the opt, and both rates go into the float rate
         * fields unconverted, under the same 0xB01 as setHandQosEnable.
         */
        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, int status, String macAddr, float upLoad, float downLoad, ICompletionListener iCompletionListener) {
            UcMHandQos.hand_qos_rule.Builder rule = UcMHandQos.hand_qos_rule.newBuilder()
                    .setEnable(status)
                    .setMacAddr(macAddr)
                    .setURate(upLoad)
                    .setDRate(downLoad);
            UcMHandQos.hand_qos_set_param setParam = UcMHandQos.hand_qos_set_param.newBuilder()
                    .setOpt(opt)
                    .setRule(rule.build())
                    .build();

            UcMHandQos.hand_qos_set_info setInfo = UcMHandQos.hand_qos_set_info.newBuilder()
                    .addSetRule(setParam)
                    .build();
            byte[] body = setInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends a caller-built rule set under 0xB01.
         */
        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, UcMHandQos.qos_rules qosRules, ICompletionListener iCompletionListener) {
            // toBuilder copies the caller's qos_rules, so the caller's message is left unchanged
            // and any opt it already held is replaced by the given one.
            byte[] body = qosRules.toBuilder().setOpt(opt).build().toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Global switch read and write use 0xB02 and 0xB03; 0xB04 and 0xB05 are further bodiless
         * reads.
         */
        @Override
        public void getSpeedControlGlobal(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB02, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps the int switch as globalEn with no range check.
         */
        @Override
        public void setSpeedControlGlobal(int status, ICompletionListener iCompletionListener) {
            UcMHandQos.hand_qos_global_en setGlobal = UcMHandQos.hand_qos_global_en.newBuilder()
                    .setGlobalEn(status)
                    .build();

            byte[] body = setGlobal.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB03, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getQosSpeedMax(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB04, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getQosGlobleInfo(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB05, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's global info under 0xB06.
         */
        @Override
        public void setQosGlobleInfo(UcMHandQos.globle_qos_info globleInfo, ICompletionListener iCompletionListener) {
            byte[] body = globleInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xB06, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Query by opt alone; the overload below adds a MAC. Both use 0xC00.
         */
        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, ICompletionListener iCompletionListener) {
            UcMParentControl.parent_control_get_param get = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(opt)
                    .build();

            byte[] body = get.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xC00, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same query with a mac field set; a null mac throws from the setter.
         */
        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, String mac, ICompletionListener iCompletionListener) {
            UcMParentControl.parent_control_get_param get = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(opt)
                    .setMac(mac)
                    .build();

            byte[] body = get.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xC00, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps a ready rule with opt fixed to SET_UPDATE. The long overload below lets the caller
         * choose opt and builds the rule from separate fields; both use 0xC01.
         */
        @Override
        public void setParentControl(UcMParentControl.parent_control_rule rule, ICompletionListener iCompletionListener) {
            UcMParentControl.parent_control_set_param set = UcMParentControl.parent_control_set_param.newBuilder()
                    .setOpt(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE)
                    .setRule(rule)
                    .build();

            byte[] body = set.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xC01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Each argument maps to one rule field: status to pcFlag, limitDay to days, limitTime to
         * timeDesc, focus to restricted, listPath to urls and listType to urlLimitType. Null
         * strings throw from the setters.
         */
        @Override
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int status, String mac, String limitDay, String limitTime, int focus,
                                     String listPath, int listType, ICompletionListener iCompletionListener) {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                    .setPcFlag(status)
                    .setMac(mac)
                    .setDays(limitDay)
                    .setTimeDesc(limitTime)
                    .setRestricted(focus)
                    .setUrls(listPath)
                    .setUrlLimitType(listType)
                    .build();
            UcMParentControl.parent_control_set_param set = UcMParentControl.parent_control_set_param.newBuilder()
                    .setOpt(opt)
                    .setRule(rule)
                    .build();

            byte[] body = set.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xC01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read under 0xC02.
         */
        @Override
        public void getWhiteOrBlackListType(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xC02, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Safety reads and triggers under 0xD00, 0xD01 and 0xD02 send no body.
         */
        @Override
        public void getSafeCheckStatus(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xD00, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setDnsOptimize(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xD01, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getAutoSafeStates(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xD02, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's guard_info under 0xD03.
         */
        @Override
        public void setAutoSafeStates(UcMSafeCheck.guard_info guardInfo, ICompletionListener iCompletionListener) {
            byte[] body = guardInfo.toByteArray();

            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xD03, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void getLoveControlAllRull(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF00, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises one app_info (name, switch and id) under 0xF01. The library and MAC switches
         * below use 0xF02 and 0xF05 with their own messages.
         */
        @Override
        public void setLoveControlAppSwitch(String appName, int status, int appId, ICompletionListener iCompletionListener) {
            UcMLoveControl.app_info appInfo = UcMLoveControl.app_info.newBuilder()
                    .setName(appName)
                    .setSwitchOn(status)
                    .setId(appId)
                    .build();

            byte[] body = appInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF01, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends group id, switch and isStatic under 0xF02, with no range checks.
         */
        @Override
        public void setLoveControlLibrarySwitch(int groupId, int status, int type, ICompletionListener iCompletionListener) {
            UcMLoveControl.url_group groupInfo = UcMLoveControl.url_group.newBuilder()
                    .setId(groupId)
                    .setSwitchOn(status)
                    .setIsStatic(type)
                    .build();

            byte[] body = groupInfo.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF02, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps a single time slot in effect_time. setLoveControlTimeList sends a caller-built
         * list under the same 0xF03, so the router receives one message type carrying one slot or
         * many.
         */
        @Override
        public void setLoveControlTime(String selectTime, String selectWeek, ICompletionListener iCompletionListener) {

            UcMLoveControl.time_info timeInfo = UcMLoveControl.time_info.newBuilder()
                    .setTimeDesc(selectTime)
                    .setDays(selectWeek)
                    .build();

            UcMLoveControl.effect_time effectTime = UcMLoveControl.effect_time.newBuilder()
                    .addTime(timeInfo)
                    .build();

            byte[] body = effectTime.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF03, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Forwards the caller's time list unchanged.
         */
        @Override
        public void setLoveControlTimeList(UcMLoveControl.effect_time timeList, ICompletionListener iCompletionListener) {

            byte[] body = timeList.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF03, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The two overloads differ only in whether url_info gets a name; id and op pass through,
         * both under 0xF04.
         */
        @Override
        public void setLoveControlCustomUrl(int groupId, String url, int opType, ICompletionListener iCompletionListener) {

            UcMLoveControl.url_set urlSet = UcMLoveControl.url_set.newBuilder()
                    .setId(groupId)
                    .setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(url).build())
                    .setOp(opType)
                    .build();

            byte[] body = urlSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF04, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Adds the url name; a null titile throws from the setter.
         */
        @Override
        public void setLoveControlCustomUrl(int groupId, String url, String titile, int opType, ICompletionListener iCompletionListener) {

            UcMLoveControl.url_set urlSet = UcMLoveControl.url_set.newBuilder()
                    .setId(groupId)
                    .setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(url).setUrlName(titile).build())
                    .setOp(opType)
                    .build();

            byte[] body = urlSet.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF04, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends MAC and switch under 0xF05.
         */
        @Override
        public void setLoveControlMacSwitch(String mac, int status, ICompletionListener iCompletionListener) {

            UcMLoveControl.mac_set switchStatus = UcMLoveControl.mac_set.newBuilder()
                    .setMac(mac)
                    .setSwitchOn(status)
                    .build();

            byte[] body = switchStatus.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xF05, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends a MAC list under 0x1000.
         */
        @Override
        public void getAppInfo(ArrayList<String> macList, ICompletionListener iCompletionListener) {
            UcMHistoryApp.history_app_mac.Builder macs = UcMHistoryApp.history_app_mac.newBuilder();

            // MACs are appended in list order. An empty list still queues a request whose body is
            // the zero-length serialisation of an empty message, not null.
            for (String item : macList) {
                macs = macs.addMac(item);
            }

            byte[] body = macs.build().toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x1000, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read under 0x1100.
         */
        @Override
        public void getInstallPlugins(ICompletionListener iCompletionListener) {
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x1100, (byte[]) null
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Wraps a single plugin_opt holding opt and package name in proto_plugin_opt, so each call
         * addresses exactly one plugin.
         */
        @Override
        public void setPluginsCommon(String name, int opt, ICompletionListener iCompletionListener) {
            UcMPlugin.plugin_opt pluginInfo = UcMPlugin.plugin_opt.newBuilder()
                    .setOpt(opt)
                    .setPkgName(name).build();

            byte[] body = UcMPlugin.proto_plugin_opt.newBuilder()
                    .addPluginOpt(pluginInfo).build().toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x1101, body
                    , iCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * From here many methods go through sendMeshMessage, which checks the message for a
         * timestamp field. With no message, as here, the body is null.
         */
        @Override
        public void GetIsSuilt(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1000, null, mCompletionListener);
        }

        /**
         * Routed through sendMeshMessage, so whether a prefix is added depends on MeshTimeZone
         * having a timestamp field.
         */
        @Override
        public void SetSysTimeZone(BasicInfo.MeshTimeZone data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1001, data, mCompletionListener);
        }

        @Override
        public void SetSysTime(BasicInfo.TimeInfo data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1002, data, mCompletionListener);
        }

        @Override
        public void SetLanguage(BasicInfo.APPLang data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1003, data, mCompletionListener);
        }

        /**
         * Posts directly instead of using sendMeshMessage, because there is no message to read a
         * timestamp from.
         */
        @Override
        public void SetGuideDone(ICompletionListener mCompletionListener) {
            // byteArrayJoin receives a single array here, so the body is only the byte form of the
            // current time, with nothing after it.
            byte[] body = BytesUtils.byteArrayJoin(
                    BytesUtils.longToByte(System.currentTimeMillis()));
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x1004, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless reads through sendMeshMessage under 0x1005, 0x1006 and 0x1007.
         */
        @Override
        public void GetMeshIdInfo(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1005, null, mCompletionListener);
        }

        @Override
        public void GetDiagLogUpload(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1006, null, mCompletionListener);
        }

        @Override
        public void GetSysTimeZone(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1007, null, mCompletionListener);
        }

        /**
         * Node reads and grants use the 0x110x range, with bodies passed through sendMeshMessage
         * when given.
         */
        @Override
        public void GetNodeStatus(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1100, null, mCompletionListener);
        }

        /**
         * Add and delete below take the same MxpManageList type; only 0x1101 versus 0x1102
         * separates them.
         */
        @Override
        public void GrantNodeAdd(Node.MxpManageList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1101, data, mCompletionListener);
        }

        @Override
        public void GrantNodeDel(Node.MxpManageList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1102, data, mCompletionListener);
        }

        @Override
        public void SetNodeLocation(Node.NodeLocation data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1103, data, mCompletionListener);
        }

        @Override
        public void SetLedStatus(Node.NodeLedStatus data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1104, data, mCompletionListener);
        }

        @Override
        public void QueryAddNodeResult(Node.MxpInfo data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1105, data, mCompletionListener);
        }

        /**
         * Passes the caller's multi-upgrade message to sendMeshMessage under 0x1106.
         */
        @Override
        public void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1106, data, mCompletionListener);
        }

        @Override
        public void ManualAddNode(Node.ManualNodeInfo data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1107, data, mCompletionListener);
        }

        @Override
        public void RebootNode(Node.MxpManageList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x110A, data, mCompletionListener);
        }

        /**
         * Uses 0x1731 instead of the 0x110x range of the neighbouring node calls, while taking the
         * same MxpManageList as RebootNode.
         */
        @Override
        public void RebootMesh(Node.MxpManageList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1731, data, mCompletionListener);
        }

        @Override
        public void RestoreNode(Node.MxpManageList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x110B, data, mCompletionListener);
        }

        /**
         * WAN calls here use 0x1200 to 0x1208; SetDnsCfg takes the same Wan.WanCfg type as
         * SetWanCfg.
         */
        @Override
        public void GetWanStatus(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1200, null, mCompletionListener);
        }

        @Override
        public void SetWanCfg(Wan.WanCfg data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1201, data, mCompletionListener);
        }

        @Override
        public void GetWanCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1202, null, mCompletionListener);
        }

        @Override
        public void GetWanConnectType(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1203, null, mCompletionListener);
        }

        @Override
        public void GetWanDiag(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1204, null, mCompletionListener);
        }

        @Override
        public void GetDnsCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1205, null, mCompletionListener);
        }

        @Override
        public void SetDnsCfg(Wan.WanCfg data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1206, data, mCompletionListener);
        }

        @Override
        public void getWanLineStatus(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1207, null, mCompletionListener);
        }

        @Override
        public void GetNetRate(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1208, null, mCompletionListener);
        }

        /**
         * WLAN set and get calls use 0x1300 to 0x1307; both setters take a WlanCfgAll.
         */
        @Override
        public void SetWlanCfg(Wlan.WlanCfgAll data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1300, data, mCompletionListener);
        }

        @Override
        public void GetWlanCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1301, null, mCompletionListener);
        }

        @Override
        public void SetGuestWlanCfg(Wlan.WlanCfgAll data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1302, data, mCompletionListener);
        }

        @Override
        public void GetGuestWlanCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1303, null, mCompletionListener);
        }

        @Override
        public void GetWlRoaming(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1304, null, mCompletionListener);
        }

        @Override
        public void SetWlRoaming(Wlan.WlanRoaming data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1305, data, mCompletionListener);
        }

        @Override
        public void GetWpsInfo(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1306, null, mCompletionListener);
        }

        /**
         * Writes WPS settings for one node under 0x1307.
         */
        @Override
        public void SetWpsInfo(Wlan.NodeWpsInfo data, ICompletionListener mCompletionListener) {

            // Wraps the single node entry in WpsCfg and prefixes the current time itself rather
            // than going through sendMeshMessage, so the prefix is the send time, not a field of
            // the message.
            Wlan.WpsCfg wpsCfg = Wlan.WpsCfg.newBuilder().addWpsinfo(data).build();
            byte[] body = BytesUtils.byteArrayJoin(
                    BytesUtils.longToByte(System.currentTimeMillis()), wpsCfg.toByteArray());
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x1307, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Host list reads and remarks under 0x1400 to 0x1402, through sendMeshMessage.
         */
        @Override
        public void GetHostList(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1400, null, mCompletionListener);
        }

        @Override
        public void SetHostMarks(Onhosts.DeviceMarkList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1401, data, mCompletionListener);
        }

        @Override
        public void GetRemarkList(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1402, null, mCompletionListener);
        }

        /**
         * Device limit read and write under 0x1722 and 0x1723, outside the host range just above.
         */
        @Override
        public void getDevLimit(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1722, null, mCompletionListener);
        }

        @Override
        public void setDevLimit(Onhosts.DeviceFlowCtrlList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1723, data, mCompletionListener);
        }

        /**
         * MAC filter read and write under 0x1500 and 0x1501; SetBlack later sends the same
         * mf_lists type under 0x1C13.
         */
        @Override
        public void GetMacfilter(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1500, null, mCompletionListener);
        }

        @Override
        public void SetMacfilter(Macfilter.mf_lists data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1501, data, mCompletionListener);
        }

        /**
         * Family group calls pair reads and writes for the time, user and family groups under
         * 0x1600 to 0x1605.
         */
        @Override
        public void GetTimeGrp(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1600, null, mCompletionListener);
        }

        @Override
        public void SetTimeGrp(Family.TimeGroup data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1601, data, mCompletionListener);
        }

        @Override
        public void GetUsrGrp(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1602, null, mCompletionListener);
        }

        @Override
        public void SetUsrGrp(Family.UserGroup data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1603, data, mCompletionListener);
        }

        @Override
        public void GetFmlyGrp(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1604, null, mCompletionListener);
        }

        @Override
        public void SetFmlyGrp(Family.familyGroup data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1605, data, mCompletionListener);
        }

        /**
         * Advanced settings pair reads and writes under 0x1700 to 0x1709, all through
         * sendMeshMessage.
         */
        @Override
        public void GetPortFwdCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1700, null, mCompletionListener);
        }

        @Override
        public void SetPortFwdCfg(Advance.PortFwdList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1701, data, mCompletionListener);
        }

        @Override
        public void GetUPnPCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1702, null, mCompletionListener);
        }

        @Override
        public void SetUPnPCfg(Advance.UPnPCfg data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1703, data, mCompletionListener);
        }

        @Override
        public void GetAutoMaintainCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1704, null, mCompletionListener);
        }

        @Override
        public void SetAutoMaintainCfg(Advance.AutoMaint data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1705, data, mCompletionListener);
        }

        @Override
        public void GetDhcpsCfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1706, null, mCompletionListener);
        }

        @Override
        public void SetDhcpsCfg(Advance.DhcpCfg data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1707, data, mCompletionListener);
        }

        @Override
        public void GetQOS(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1708, null, mCompletionListener);
        }

        @Override
        public void SetQOS(Advance.QosRule data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1709, data, mCompletionListener);
        }


        /**
         * A read that still sends a body: the DeviceAssistant message is prefixed with the current
         * time, as in SetDevAssistantCfg, which differs only by type 0x170B.
         */
        @Override
        public void GetDevAssistantCfg(Advance.DeviceAssistant data, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(
                    BytesUtils.longToByte(System.currentTimeMillis()), data.toByteArray());
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x170A, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same body construction as the read above, under 0x170B.
         */
        @Override
        public void SetDevAssistantCfg(Advance.DeviceAssistant data, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(
                    BytesUtils.longToByte(System.currentTimeMillis()), data.toByteArray());
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x170B, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Elink, device config and static route calls pair reads and writes under 0x170D to
         * 0x1712.
         */
        @Override
        public void GetElink(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x170D, null, mCompletionListener);
        }

        @Override
        public void SetElink(Advance.ElinkConfig data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x170E, data, mCompletionListener);
        }

        @Override
        public void GetHighDeviceConfig(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x170F, null, mCompletionListener);
        }

        @Override
        public void SetHighDeviceConfig(Advance.HighDeviceConfig data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1710, data, mCompletionListener);
        }

        @Override
        public void GetStaticRouterList(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1711, null, mCompletionListener);
        }

        @Override
        public void SetStaticRouterList(Advance.StaticRouterList data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1712, data, mCompletionListener);
        }

        /**
         * IPTV read and write are 0x1717 and 0x1718, with skipGuideStep at 0x1719 between them.
         */
        @Override
        public void GetIptvConfig(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1717, null, mCompletionListener);
        }

        /**
         * Bodiless through sendMeshMessage.
         */
        @Override
        public void skipGuideStep(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1719, null, mCompletionListener);
        }

        @Override
        public void SetIptvConfig(Advance.IptvConfig data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1718, data, mCompletionListener);
        }

        @Override
        public void GetPlatformState(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x171A, null, mCompletionListener);
        }

        @Override
        public void GetTr069Cfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x171B, null, mCompletionListener);
        }

        /**
         * The IPv6 read uses 0x171D and the write below uses 0x171C, the reverse of the
         * read-then-write order most pairs here follow.
         */
        @Override
        public void GetIpv6Cfg(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x171D, null, mCompletionListener);
        }

        /**
         * Sent under 0x171C through sendMeshMessage.
         */
        @Override
        public void SetIpv6Cfg(Advance.IPv6Cfg data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x171C, data, mCompletionListener);
        }

        /**
         * Bodiless mesh password status read under 0x1800.
         */
        @Override
        public void requestMeshPwdSta(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1800, null, mCompletionListener);
        }

        /**
         * Account goes into the account field and the password argument into qrmsg. The message
         * then passes through sendMeshMessage, which prefixes a timestamp only if LoginMsg defines
         * a field of that name.
         */
        @Override
        public void requestMeshLoginRouter(String user, String psd, ICompletionListener mCompletionListener) {
            Device.LoginMsg loginInfo = Device.LoginMsg.newBuilder()
                    .setAccount(user)
                    .setQrmsg(psd)
                    .build();
            sendMeshMessage((short) 0xd5, (short) 0x1801, loginInfo, mCompletionListener);
        }

        /**
         * Bodiless topology read under 0x1C02.
         */
        @Override
        public void getTopology(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1C02, null, mCompletionListener);
        }

        //router
        @Override
        public void setRouterName(G0.ROUTE_INFO info, ICompletionListener mCompletionListener) {
            // Most G0 calls with a body below prefix System.currentTimeMillis() to the message
            // bytes and post directly, bypassing sendMeshMessage; only the type code changes
            // between them.
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C03, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Router info read and router reboot are bodiless calls through sendMeshMessage.
         */
        @Override
        public void getRouterInfo(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1C04, null, mCompletionListener);
        }

        @Override
        public void rebootRouter(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1C05, null, mCompletionListener);
        }


        /**
         * AP name uses 0x1C06; AP Wi-Fi below takes the same AP_INFO under 0x1C07.
         */
        @Override
        public void setApName(G0.AP_INFO info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C06, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same body shape as setApName under 0x1C07.
         */
        @Override
        public void setApWifi(G0.AP_INFO info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C07, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Delete, reset and reboot all take an AP_LIST with the time prefix, under 0x1C09, 0x1C0A
         * and 0x1C0B.
         */
        @Override
        public void deleteAp(G0.AP_LIST list, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), list.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C09, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void resetAP(G0.AP_LIST list, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), list.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C0A, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same time-prefixed AP_LIST body as deleteAp, under 0x1C0B.
         */
        @Override
        public void rebootAP(G0.AP_LIST list, ICompletionListener mCompletionListener) {

            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), list.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C0B, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);

        }

        /**
         * Channel and power take AP_INFO with the time prefix, under 0x1C0E and 0x1C0F.
         */
        @Override
        public void setApChannel(G0.AP_INFO info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C0E, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setApPower(G0.AP_INFO info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C0F, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Bodiless AP and user reads through sendMeshMessage.
         */
        @Override
        public void getApInfo(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1C08, null, mCompletionListener);
        }

        @Override
        public void getAllUser(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1C0C, null, mCompletionListener);

        }

        /**
         * AP management and all-Wi-Fi settings take AP_MANAGE with the time prefix, under 0x1C0D
         * and 0x1C10.
         */
        @Override
        public void setApManage(G0.AP_MANAGE info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C0D, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same body as setApManage under 0x1C10.
         */
        @Override
        public void setAllWifi(G0.AP_MANAGE info, ICompletionListener mCompletionListener) {
            byte[] body = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), info.toByteArray());
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1C10, body
                    , mCompletionListener);
            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Unlike the other G0 setters, PORT_FWD_LIST goes through sendMeshMessage, so its prefix
         * depends on whether the message has a timestamp field.
         */
        @Override
        public void setPort(G0.PORT_FWD_LIST data, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1C11, data, mCompletionListener);
        }

        @Override
        public void getPort(ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1C12, null, mCompletionListener);

        }

        /**
         * Same mf_lists type as SetMacfilter, but under 0x1C13.
         */
        @Override
        public void SetBlack(Macfilter.mf_lists data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1C13, data, mCompletionListener);

        }

        /**
         * Named get but sends the caller's proto_sim_err_num under 0x10B, with no time prefix.
         */
        @Override
        public void getSimPinInfo(UcMSystem.proto_sim_err_num sim, ICompletionListener mCompletionListener) {

            byte[] body = sim.toByteArray();
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x10B, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);

        }

        /**
         * Serialises the caller's SIM PIN message under 0x10C.
         */
        @Override
        public void setSimPinInfo(UcMSystem.proto_set_sim_pin sim, ICompletionListener mCompletionListener) {

            byte[] body = sim.toByteArray();
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x10C, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * SIM status read and write are 0x608 and 0x60A.
         */
        @Override
        public void getSimStatus(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x608, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setSimStatus(UcMWan.proto_set_sim sim, ICompletionListener mCompletionListener) {
            byte[] body = sim.toByteArray();
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x60A, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Mobile data read and write are 0x109 and 0x10A, and mobile internet read and write are
         * 0x10D and 0x10E.
         */
        @Override
        public void getMobileData(ICompletionListener mCompletionListener) {

            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x109, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setMobileData(UcMSystem.proto_set_lte_traffic data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x10A, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless read; setMobileProfile below uses 0x10F.
         */
        @Override
        public void getMobileInternet(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x10D, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setMobileInternet(UcMSystem.proto_set_internet_info data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x10E, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setMobileProfile(UcMSystem.proto_profile_info data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x10F, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Failover reads under 0x111 and writes under 0x110, the reverse of the usual
         * read-after-write order.
         */
        @Override
        public void getFailover(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x111, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's failover message under 0x110.
         */
        @Override
        public void setFailover(UcMSystem.proto_failover_message data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x110, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Bodiless port status read; the log line prints the Message before it is sent.
         */
        @Override
        public void getNetPortStatus(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x112, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            LogUtil.d("NodeInfoWAN", "  msg  " + message);
            mRequestHandler.sendMessage(message);
        }

        /**
         * Named get but sends the caller's proto_band_info under 0x113; setBandInfo sends the same
         * message type under 0x114.
         */
        @Override
        public void getBandInfo(UcMSystem.proto_band_info data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x113, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            LogUtil.d("getBandStatus", "  msg  " + message);
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same message type as getBandInfo, with only the type code changed.
         */
        @Override
        public void setBandInfo(UcMSystem.proto_band_info data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x114, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Device priority read and write under 0xA06 and 0xA07.
         */
        @Override
        public void getDevPriorityList(ICompletionListener mCompletionListener) {

            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0xA06, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void setDevPriorityList(UcMOlHost.dev_pri data, ICompletionListener mCompletionListener) {
            byte[] body = data.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA07, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * The em_ node methods mirror the earlier node methods one for one in the 0x1D0x range,
         * for example em_RebootNode at 0x1D0A against RebootNode at 0x110A.
         */
        @Override
        public void em_GetNodeStatus(ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D00, null, mCompletionListener);

        }

        @Override
        public void em_GrantNodeAdd(Node.MxpManageList list, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D01, list, mCompletionListener);

        }

        @Override
        public void em_GrantNodeDel(Node.MxpManageList list, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D02, list, mCompletionListener);

        }

        @Override
        public void em_SetNodeLocation(Node.NodeLocation location, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D03, location, mCompletionListener);

        }

        @Override
        public void em_SetLedStatus(Node.NodeLedStatus dataEntity, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D04, dataEntity, mCompletionListener);

        }

        @Override
        public void em_QueryAddNodeResult(Node.MxpInfo info, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D05, info, mCompletionListener);

        }

        /**
         * Forwards the multi-upgrade message through sendMeshMessage under 0x1D06.
         */
        @Override
        public void em_MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t date, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D06, date, mCompletionListener);


        }

        @Override
        public void em_ManualAddNode(Node.ManualNodeInfo info, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D07, info, mCompletionListener);

        }


        @Override
        public void em_RebootNode(Node.MxpManageList list, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D0A, list, mCompletionListener);

        }

        @Override
        public void em_RestoreNode(Node.MxpManageList list, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x1D0B, list, mCompletionListener);

        }

        /**
         * Serialises the offline host list with no time prefix under 0xA04.
         */
        @Override
        public void em_DelOfflineHost(UcMOlHost.offline_dev_del onlineDevList, ICompletionListener mCompletionListener) {
            byte[] body = onlineDevList.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0xA04, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Built directly with a null body rather than through sendMeshMessage, unlike the other
         * 0x1D0x calls.
         */
        @Override
        public void em_GetFreeNode(ICompletionListener mCompletionListener) {

            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1D09, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * em_ WAN calls use 0x60B to 0x60E; only the DNS setter carries a body.
         */
        @Override
        public void em_GetWanStatus(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x60B, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Serialises the caller's WanDnsCfg under 0x60C with no time prefix.
         */
        @Override
        public void em_SetWanDns(UcMWan.WanDnsCfg msg, ICompletionListener mCompletionListener) {
            byte[] body = msg.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x60C, body
                    , mCompletionListener);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void em_GetWanDns(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x60D, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void em_GetWanPower(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x60E, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The em_ setters for mesh key, DHCP, static IP, operation mode and device limit go
         * through sendMeshMessage. Their matching getters build BaseRequestData directly with a
         * null body; both paths end in mRequestHandler.
         */
        @Override
        public void em_SetMeshKey(Advance.MeshKey data, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1724, data, mCompletionListener);
        }

        /**
         * Bodiless read under 0x1725.
         */
        @Override
        public void em_GetMeshKey(ICompletionListener iCallback) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1725, (byte[]) null
                    , iCallback);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Sends the node WPS message under 0x50F with no time prefix, unlike SetWpsInfo.
         */
        @Override
        public void em_SetWPS(UcMWifi.NodeWpsInfo msg, ICompletionListener mCompletionListener) {
            byte[] body = msg.toByteArray();
            BaseRequestData mData = new BaseRequestData(
                    (short) 0xd5, (short) 0x50F, body
                    , mCompletionListener);
            // The debug lines print the message, its byte length and its hex form before the
            // request is posted.
            LogUtil.d(TAG, "wps:" + msg);
            LogUtil.d(TAG, "wps len:" + body.length);
            LogUtil.d(TAG, "wps body:" + BytesUtils.getByteHex(body));

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);

        }

        /**
         * Bodiless read under 0x510.
         */
        @Override
        public void em_GetWPS(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x510, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * The DHCP setter goes through sendMeshMessage under 0x1726, and the getter below uses
         * 0x1727.
         */
        @Override
        public void em_SetDHCP(Advance.DhcpServerCfg msg, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1726, msg, mCompletionListener);
        }

        @Override
        public void em_GetDHCP(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1727, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void em_SetStaticIP(Advance.StaticIpCfg msg, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1728, msg, mCompletionListener);
        }

        @Override
        public void em_GetStaticIP(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x1729, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void em_SetOperationMode(Advance.WorkMode msg, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x172A, msg, mCompletionListener);
        }

        @Override
        public void em_GetOperationMode(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x172B, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        @Override
        public void em_SetDeviceLimit(Advance.RouterDeviceFlowCtrl msg, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x172C, msg, mCompletionListener);
        }

        @Override
        public void em_GetDeviceLimit(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x172D, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Bodiless read under 0x172E.
         */
        @Override
        public void getUsedIPSegment(ICompletionListener mCompletionListener) {
            BaseRequestData data = new BaseRequestData(
                    (short) 0xd5, (short) 0x172E, (byte[]) null
                    , mCompletionListener);

            Message message = new Message();
            message.obj = data;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Both speed-test calls send their message through sendMeshMessage; getSpeedTest carries a
         * body even though its name reads as a query.
         */
        @Override
        public void spdtestStart(Advance.SpdTestStart spdStart, ICompletionListener mCompletionListener) {
            sendMeshMessage((short) 0xd5, (short) 0x172F, spdStart, mCompletionListener);
        }

        @Override
        public void getSpeedTest(Advance.SpdTestInfo speedinfo, ICompletionListener mCompletionListener) {

            sendMeshMessage((short) 0xd5, (short) 0x1730, speedinfo, mCompletionListener);
        }

        // 消息含 timestamp 字段时，在消息体前拼接该时间戳
        private void sendMeshMessage(short head, short type, GeneratedMessage msg, ICompletionListener cmp) {
            // Stays null when msg is null, so a request with no message sends no body at all
            // rather than an empty one.
            byte[] body = null;

            if (msg != null) {
                // findFieldByName matches the declared proto field name exactly, so a field
                // spelled otherwise, such as "time_stamp", is not found and the message goes out
                // without a prefix.
                Descriptors.FieldDescriptor fieldDescriptor = msg.getDescriptorForType().findFieldByName("timestamp");
                if (fieldDescriptor != null) {
                    // The cast assumes a 64-bit integer field: getField returns a boxed Long for
                    // int64, uint64, sint64, fixed64 and sfixed64, and any other type throws
                    // ClassCastException. Example: timestamp 1000 puts the byte form of 1000 ahead
                    // of a serialisation that also holds 1000.
                    long timestamp = (long) msg.getField(fieldDescriptor);
                    body = BytesUtils.byteArrayJoin(
                            BytesUtils.longToByte(timestamp), msg.toByteArray());
                } else {
                    body = msg.toByteArray();
                }
            }

            // head and type pass through unchanged.
            BaseRequestData mData = new BaseRequestData(
                    head, type, body
                    , cmp);
            // Keeps the original message on the request alongside its bytes, including null for
            // requests without a body.
            mData.setMessage(msg);

            Message message = new Message();
            message.obj = mData;
            mRequestHandler.sendMessage(message);
        }

    }


    /**
     * Runs on mRequestHandler's thread for each posted request and decides between queueing it now
     * and parking it behind a rebind.
     */
    private Handler.Callback mRequestCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message posted to this handler comes from RequestService and carries a
            // BaseRequestData, so this cast relies on nothing else posting here.
            final BaseRequestData reqData = (BaseRequestData) msg.obj;
            LogUtil.i("ReConnect", "authState:" + AuthDeviceServerManager.getInstance().getAuthState()+ "|linkType:"+NetWorkUtils.getmLinkType());
            // 云直连且设备服务器未鉴权时，缓存请求并重新绑定设备，绑定成功后再入队
            if (AuthDeviceServerManager.getInstance().getAuthState() != AuthDeviceServerManager.AuthState.AUTH_SUCCESS
                    && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                    && !(reqData.getListener() instanceof LocalICompletionListener)
                    && !(reqData.getListener() instanceof CloudICompletionListener)
                    && reqData.getMessageType() == 213 ) {

                // The wrapper stands in for the held request. Success re-offers the untouched
                // original request to the deque; failure drops the code it is given and reports
                // ERROR_SOCKET_ERROR to the original listener via errHandler. Example:
                // failRetryConnect passes the ordinal of ERR_ROUTER_IS_OFFLINE, yet the caller
                // sees ERROR_SOCKET_ERROR.
                ICompletionListener iCompletionListener = new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult subscriber) {
                        NetWorkUtils.mRequestDeque.offer(reqData);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        LogUtil.e(TAG, "RequestManager onFailure 4098 responseCode=" + responseCode);
                        occurException(reqData.getListener(), ErrorCode.ERROR_SOCKET_ERROR);
                    }
                };


                // While failRetryConnect is walking mCatcheListener the flag is true, so the new
                // wrapper fails at once instead of being added. Otherwise it waits in the list for
                // the outcome of the bind.
                if (!removeCatcheListener) {
                    mCatcheListener.add(iCompletionListener);
                } else {
                    // The ordinal passed here is replaced inside the wrapper, so the caller
                    // receives ERROR_SOCKET_ERROR on the main thread.
                    iCompletionListener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
                }

                // Called for each held request, but it returns at once while a bind is running, so
                // a burst of held requests starts one bind and all of them wait on its result.
                directBindDevice(iCompletionListener);

                // Returning false lets Handler also call its own handleMessage, which is empty for
                // a handler built from a callback only.
                return false;
            }

            // Ordinary path: the request is appended to the shared deque with no further check,
            // whatever its listener type. 213 is the decimal form of 0xd5, the head the router
            // requests pass, so cloud requests such as code 211 always take this path.
            LogUtil.i("SocketRequest","进入请求队列数据:"+reqData.getMessageType());
            NetWorkUtils.mRequestDeque.offer(reqData);
            return false;
        }
    };

    /**
     * Built with a callback only, so it takes the looper of the thread that first constructs
     * RequestManager.
     */
    private Handler mRequestHandler = new Handler(mRequestCallback);


    /**
     * A null listener is ignored, so failures for requests posted without a listener are dropped.
     */
    private void occurException(ICompletionListener listener, int errCode) {
        if (listener == null) {
            return;
        }

        // The error code travels in what and the listener in obj; errHandler unpacks them on the
        // main thread.
        Message errMsg = Message.obtain();
        errMsg.what = errCode;
        errMsg.obj = listener;

        errHandler.sendMessage(errMsg);
    }

    /**
     * Delivers failures on the main looper, so onFailure runs on the UI thread whatever thread
     * raised the error.
     */
    private Handler errHandler = new Handler(looper){

        @Override
        public void handleMessage(Message msg) {
            // The listener in obj is null only if a message was posted without one; occurException
            // never posts such a message.
            ICompletionListener mCallback = (ICompletionListener) msg.obj;
            if (mCallback == null) {
                return;
            }
            // onFailure runs before super.handleMessage; the base method does nothing, so the
            // order only matters if that method is overridden.
            mCallback.onFailure(msg.what);
            super.handleMessage(msg);
        }
    };

    /**
     * Starts one device-server rebind for the currently managed router. The held requests learn
     * the outcome through mCatcheListener, which a bind success callback or failRetryConnect
     * walks.
     */
    public void directBindDevice(final ICompletionListener failCallback) {
        // Guards against overlapping binds; the flag is cleared only by a bind success callback or
        // failRetryConnect.
        if (retryDevicesServers) {
            return;
        }

        LogUtil.i("Lumo666", "-----------> directBind");

        // Set before the timer and the bind start, so a held request arriving during this call
        // already sees a bind in progress.
        retryDevicesServers = true;
        // Watchdog: if the bind has neither succeeded nor failed within 25 seconds,
        // failRetryConnect fails every held request.
        Observable.timer(25, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // If the bind already finished, the flag is false and the timer does nothing.
                if (retryDevicesServers) {
                    failRetryConnect();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.e(TAG, "retryDevicesServers" + throwable.toString());
            }
        });

        // Drops the assign-server socket before rebinding; connectDeviceServiceNew resets it again
        // and then points the device-server socket at the router's address.
        SocketManagerAssignServer.getInstance().resetSocket();

        // With no managed device there is nothing to bind, so every held request fails at once
        // with the router-offline code.
        if (NetWorkUtils.getInstence().getCurrentManageDevice() != null) {
            connectDeviceServiceNew(NetWorkUtils.getInstence().getCurrentManageDevice());
        } else {
            failRetryConnect();
        }
    }



    private void tryConnectDevice(CmdRouterListAResult cmdRouterListResult) {
        String localSn = NetWorkUtils.getInstence().getBaseInfo().sn;
        String localMesh = NetWorkUtils.getInstence().getBaseInfo().mesh_id;

        if (cmdRouterListResult == null) {
            failRetryConnect();
            return;
        }
        for (CmdRouterListAResult.DevInfo routerInfo : cmdRouterListResult.devs) {
            if (localSn.equals(routerInfo.sn) || !TextUtils.isEmpty(localMesh) && localMesh.equals(routerInfo.mesh)) {
                connectDeviceService(routerInfo);
                if (routerInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) && TextUtils.isEmpty(routerInfo.mesh)) {
                    if (NetWorkUtils.getInstence().getOfflineTips() != null) {
                        NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                    }
                }
                break;
            } else if (cmdRouterListResult.devs.indexOf(routerInfo) == cmdRouterListResult.devs.size() - 1) {
                failRetryConnect();
                continue;
            }
        }

        if (cmdRouterListResult.devs.size() == 0) {
            failRetryConnect();
        }
    }

    /**
     * routerInfo.addr must be set: its ip and port are read here without a null check.
     */
    private void connectDeviceServiceNew(RouterData routerInfo) {
        SocketManagerAssignServer.getInstance().resetSocket();
        // The device-server socket is pointed at the router's address before the bind request is
        // queued, so the bind goes to that address.
        SocketManagerDevicesServer.getInstance().resetSocket(routerInfo.addr.ip, routerInfo.addr.port);

        // An empty mesh id selects the single-router bind by serial; otherwise the mesh bind with
        // both ids is used. Both branches do the same work on success and on failure.
        if (TextUtils.isEmpty(routerInfo.mesh)) {
            getRequestService().cloudBindRouteQ(routerInfo.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // The wrappers released next put their requests straight into the deque,
                    // bypassing the request callback, so those requests are not checked for auth
                    // or held again.
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                    // Each wrapper's onSuccess ignores the bind result and re-offers its own
                    // request, so the held requests go out in the order they were held.
                    for (ICompletionListener item : mCatcheListener) {
                        item.onSuccess(result);
                    }
                    mCatcheListener.clear();

                    // Cleared last, after the list is emptied, so the watchdog finds no bind in
                    // progress when it fires.
                    retryDevicesServers = false;
                }

                @Override
                public void onFailure(int responseCode) {
                    // Any bind failure, whatever its code, becomes the router-offline failure for
                    // every held request.
                    failRetryConnect();
                }
            });
        } else {
            // Mesh branch with the same success and failure handling as the serial branch above.
            getRequestService().cloudBindMeshRouteQ(routerInfo.mesh, routerInfo.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                    for (ICompletionListener item : mCatcheListener) {
                        item.onSuccess(result);
                    }
                    mCatcheListener.clear();
                    retryDevicesServers = false;
                }

                @Override
                public void onFailure(int responseCode) {
                    failRetryConnect();
                }
            });
        }
    }

    private void connectDeviceService(CmdRouterListAResult.DevInfo deviceInfo) {
        LogUtil.d("dddddddddddddddd8888888","-5"+deviceInfo.product);
        if (deviceInfo.state != CmdRouterListAResult.DevInfo.OnlineState.ONLINE && TextUtils.isEmpty(deviceInfo.mesh)) {
            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.router_offline_title_ios));
            failRetryConnect();
            return;
        }

        SocketManagerAssignServer.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket(deviceInfo.addr.ip, deviceInfo.addr.port);

        if (TextUtils.isEmpty(deviceInfo.mesh)) {
            getRequestService().cloudBindRouteQ(deviceInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                    for (ICompletionListener item : mCatcheListener) {
                        item.onSuccess(result);
                    }
                    mCatcheListener.clear();
                    retryDevicesServers = false;
                }

                @Override
                public void onFailure(int responseCode) {
                    failRetryConnect();
                }
            });
        } else {
            getRequestService().cloudBindMeshRouteQ(deviceInfo.mesh, deviceInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);

                    for (ICompletionListener item : mCatcheListener) {
                        item.onSuccess(result);
                    }
                    mCatcheListener.clear();
                    retryDevicesServers = false;
                }

                @Override
                public void onFailure(int responseCode) {
                    failRetryConnect();
                }
            });
        }
    }

    /**
     * Fails every held request and ends the bind attempt, after first resetting the assign-server
     * socket.
     */
    private void failRetryConnect() {
        // Locks on this instance, so the watchdog and a bind failure calling in at once cannot
        // walk and clear the list at the same time.
        synchronized (this) {
            SocketManagerAssignServer.getInstance().resetSocket();
            // 通知所有已缓存的监听者路由器离线
            removeCatcheListener = true;
            // Each wrapper receives the ordinal of ERR_ROUTER_IS_OFFLINE and turns it into
            // ERROR_SOCKET_ERROR for its caller via errHandler.
            for (ICompletionListener item : mCatcheListener) {
                item.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
            }
            // The flags drop only after the walk. Until then a newly held request is failed at
            // once and directBindDevice refuses to start a new bind.
            removeCatcheListener = false;
            retryDevicesServers = false;
            // Clearing after the walk means a request held after this point joins a fresh list for
            // the next bind.
            mCatcheListener.clear();
        }
    }

    /**
     * Returns a new RequestService on each call. Instances hold no state of their own and all post
     * to this manager's mRequestHandler.
     */
    public IRequestService getRequestService() {
        return new RequestService();
    }


}
