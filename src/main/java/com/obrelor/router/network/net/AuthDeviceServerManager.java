/*
 * Runs a step-by-step authentication handshake with the device server as a singleton state
 * machine. doAuth reads mCurrentState and sends the request for the current step. Each success
 * callback stores derived key material or socket settings, moves the state on and calls doAuth
 * again, so one call walks the chain until the listener gets onAuthSuccess or onAuthFailed.
 * Cloud-account mode runs random-number query, key upload, push registration, then success;
 * version mode runs random-number query, key upload, then success. The key and IV derived from the
 * device's random number are kept in evp_both between the query step and the key-upload step.
 */
package com.obrelor.router.network.net;

import com.blankj.utilcode.util.GsonUtils;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptAResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptLResult;
import com.obrelor.router.network.net.cloud.Tlv;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthDeviceServerManager {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created on first use by getInstance.
     */
    private static AuthDeviceServerManager sInstance;
    /**
     * Current handshake step. It starts at NOT_AUTH and returns there through resetAuthState, a
     * failed cloud key upload, or setAuthState.
     */
    private AuthState mCurrentState = AuthState.NOT_AUTH;
    /**
     * Mode passed to the latest doAuth call, returned by getAuthMode.
     */
    private AuthMode mMode;
    private IRequestService mRequestService;
    /**
     * Slot 0 holds the derived key and slot 1 the IV. generateAppKey or doCmdAppVerAuthQ fills it,
     * doCmdAppAuthK reads it, and a failed cloud key upload clears it.
     */
    private byte[][] evp_both = new byte[2][];
    /**
     * Sent as "1" or "0" during push registration. A successful registration sets it to true and
     * setAutoLogin sets it to false.
     */
    private boolean isAutoLogin;

    public enum AuthState {
        /**
         * 未认证
         */
        NOT_AUTH,
        /**
         * key生成(Q命令生成)
         */
        KEY_GENERATED,
        /**
         * 本地生成key
         */
        VER_KEY_GENERATED,
        /**
         * push注册
         */
        PUSH_REGISTE,
        /**
         * 认证成功
         */
        AUTH_SUCCESS
    }


    private AuthDeviceServerManager() {
        init();
    }

    private void init() {
        // The request service is fetched once here, so every handshake step goes through the same
        // request manager.
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    public static AuthDeviceServerManager getInstance() {
        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building an instance.
        if (sInstance == null) {
            synchronized (AuthDeviceServerManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthDeviceServerManager();
                }
            }
        }
        return sInstance;
    }

    public void setAutoLogin() {
        isAutoLogin = false;
    }

    /**
     * Example: from NOT_AUTH in cloud mode, the random-number query succeeds, the state becomes
     * KEY_GENERATED and this is re-entered. The key upload succeeds, the state becomes
     * PUSH_REGISTE, and push registration moves it to AUTH_SUCCESS, where the listener is told.
     */
    public void doAuth(AuthMode authMode, OnAuthSuccessListener listener) {
        mMode = authMode;
        switch (mCurrentState) {
            case NOT_AUTH:
                if (AuthMode.CLOUD_ACCOUNT_AUTH == authMode) {
                    //设备获取随机数
                    doCmdAppAuthQ(authMode, listener);
                } else if (AuthMode.VERSION_AUTH == authMode) {
                    //本地生成key
                    doCmdAppVerAuthQ(authMode, listener);
                }
                break;
            case KEY_GENERATED:
                // On a mode mismatch the socket is reset and doAuth runs again without changing
                // mCurrentState here. The re-dispatch depends on resetSocket moving the state off
                // KEY_GENERATED; otherwise this branch is reached again.
                if (AuthMode.CLOUD_ACCOUNT_AUTH != authMode) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(authMode, listener);
                    return;
                }
                //app上传加密的用户名及密钥MD5
                doCmdAppAuthK(authMode, listener);
                break;
            case VER_KEY_GENERATED:
                if (AuthMode.VERSION_AUTH != authMode) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(authMode, listener);
                    return;
                }
                //app上传加密key随机数
                doCmdAppVerAuthK(authMode, listener);
                break;
            case PUSH_REGISTE:
                if (AuthMode.CLOUD_ACCOUNT_AUTH != authMode) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(authMode, listener);
                    return;
                }
                //上传推送消息
                doCmdPushResgiste(authMode, listener);
                break;
            case AUTH_SUCCESS:
                // Only this branch checks the listener for null. The step callbacks call
                // onAuthFailed on it directly, so a handshake that still has requests to send
                // needs a non-null listener.
                if (listener != null) {
                    listener.onAuthSuccess();
                }
                break;
        }
    }

    /**
     * Builds the cloud-mode key upload: a name TLV with the user name encrypted under a key and IV
     * derived from the fixed string alone, followed by an MD5 TLV over the session key, the
     * session IV and an 8-byte padded field. It must follow a successful doCmdAppAuthQ, because it
     * reads evp_both.
     */
    private void doCmdAppAuthK(AuthMode authMode, OnAuthSuccessListener listener) {
        final byte[] evp_key = evp_both[0];
        final byte[] evp_iv = evp_both[1];
        byte[][] keyAndIv = EncryptUtils.EVP_BytesToKey("jHENqnL".getBytes());
        final byte[] secKey = keyAndIv[0];
        final byte[] secIv = keyAndIv[1];
        byte[] encryptedUname = EncryptUtils.encrypt(NetWorkUtils.getInstence().getUserName().getBytes(), secKey, secIv);
        Tlv tlv = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, encryptedUname);
        byte[] tlv_byte = tlv.toTlvByteArray();
        //计算aes的MD5并上传
        byte[] m_evp_key = evp_key;
        byte[] m_evp_iv = evp_iv;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(m_evp_key);
            messageDigest.update(m_evp_iv);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The digest covers the key, then the IV, then this field padded to 8 bytes, in that
        // order. doCmdAppVerAuthK builds the same kind of digest from EncryptUtils' static key and
        // IV.
        byte[] filedDatas = BytesUtils.fillDataToLength("tenda".getBytes(), 8);
        messageDigest.update(filedDatas);
        byte[] evpKey = messageDigest.digest();
        Tlv cmdAppAuthKTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, evpKey);
        byte[] evp_key_tlv_byte = cmdAppAuthKTlv.toTlvByteArray();
        // The request body is the name TLV followed directly by the MD5 TLV.
        byte[] keyAuthRequestData = BytesUtils.byteArrayJoin(tlv_byte, evp_key_tlv_byte);
        mRequestService.cloudAppCloudAuthK(keyAuthRequestData, new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d(TAG, "cloudAppCloudAuthK onSuccess + ");
                MessageDigest messageDigest = null;
                try {
                    messageDigest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // This second MD5, taken over the first digest, is only logged.
                messageDigest.update(evpKey);
                LogUtil.e(TAG, "cmdAppAuthKTlv:" + BytesUtils.bytesToHexString(evpKey));
                String md5String = BytesUtils.bytesToHexString(messageDigest.digest());
                LogUtil.e(TAG, "authkey:" + md5String);
                CmdAppCloudAuthLResult cmdAppCloudAuthLResult = (CmdAppCloudAuthLResult) result;
                LogUtil.e("EncryptTag", "Device cloudAppCloudAuthK authL:" + GsonUtils.toJson(cmdAppCloudAuthLResult));
                // The device's compress and encrypt flags configure the socket for later traffic
                // before the state moves to push registration.
                SocketManagerDevicesServer.getInstance().setCompress(cmdAppCloudAuthLResult.compress);
                SocketManagerDevicesServer.getInstance().setEncrypt(cmdAppCloudAuthLResult.encrypt);
                mCurrentState = AuthState.PUSH_REGISTE;
                doAuth(authMode, listener);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.d(TAG, "cloudAppCloudAuthK onFailure - " + responseCode);
                // Both the shared EncryptUtils key and IV and the local pair are cleared and the
                // state returns to NOT_AUTH, so the next doAuth starts again with a fresh
                // random-number query.
                EncryptUtils.evp_key = null;
                EncryptUtils.evp_iv = null;
                evp_both[0] = null;
                evp_both[1] = null;
                mCurrentState = AuthState.NOT_AUTH;
                listener.onAuthFailed(responseCode);
            }
        });
    }

    private void doCmdAppAuthQ(AuthMode authMode, OnAuthSuccessListener listener) {
        // Asks the device for a random number. On success the cloud key is derived from it and the
        // state moves to KEY_GENERATED.
        mRequestService.cloudAppCloudAuthQ(new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    CmdAppCloudAuthAResult cmdAppCloudAuthAResult = (CmdAppCloudAuthAResult) result;
                    generateAppKey(cmdAppCloudAuthAResult.randNum.getValue());
                    mCurrentState = AuthState.KEY_GENERATED;
                    doAuth(authMode, listener);
                } catch (NullPointerException e) {
                    listener.onAuthFailed(4098);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    /**
     * Joins the fixed string, the device's random bytes, the user name bytes and the password
     * decoded from hex, then derives the key and IV from that. The stored password must therefore
     * be a hex string.
     */
    private void generateAppKey(byte[] randStr) {
        byte[] evp_pwd = "jHENqnL".getBytes();
        byte[] rand_bytes = randStr;
        byte[] user_bytes = NetWorkUtils.getInstence().getUserName().getBytes();
        byte[] pwd_bytes = BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord());
        byte[] evpkey = BytesUtils.byteArrayJoin(evp_pwd, rand_bytes, user_bytes, pwd_bytes);

        // clone copies only the outer two-slot array, so the key and IV arrays themselves are
        // shared with the returned value.
        evp_both = EncryptUtils.EVP_BytesToKey_Internal(evpkey).clone();
    }

    /**
     * The version-mode digest reads EncryptUtils.evp_key and evp_iv, not evp_both, so those static
     * fields must already hold this session's values.
     */
    private void doCmdAppVerAuthK(AuthMode authMode, OnAuthSuccessListener listener) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        messageDigest.update(EncryptUtils.evp_key);
        messageDigest.update(EncryptUtils.evp_iv);
        byte[] field = BytesUtils.fillDataToLength("tenda".getBytes(), 8);
        messageDigest.update(field);
        byte[] auth_key = messageDigest.digest();
        Tlv tlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, auth_key);
        mRequestService.cloudAppEncryptK(tlv.toTlvByteArray(), new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptLResult cmdAppEncryptLResult = (CmdAppEncryptLResult) result;
                SocketManagerDevicesServer.getInstance().setCompress(cmdAppEncryptLResult.compress);
                SocketManagerDevicesServer.getInstance().setEncrypt(cmdAppEncryptLResult.encrypt);
                // Version mode has no push step, so a successful key upload goes straight to
                // AUTH_SUCCESS.
                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(authMode, listener);
            }

            @Override
            public void onFailure(int responseCode) {
                // On failure the state stays VER_KEY_GENERATED, so calling doAuth again in version
                // mode retries only this upload.
                listener.onAuthFailed(responseCode);
            }
        });
    }

    private void doCmdAppVerAuthQ(AuthMode authMode, OnAuthSuccessListener listener) {
        // The version-mode key comes from the fixed string followed by the device's random number,
        // with no user credentials, and the state moves to VER_KEY_GENERATED.
        mRequestService.cloudAppEncryptQ(new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptAResult cmdAppEncryptAResult = (CmdAppEncryptAResult) result;
                byte[] rand_num = cmdAppEncryptAResult.randNum.getValue();
                byte[] evpkey = BytesUtils.byteArrayJoin("jHENqnL".getBytes(), rand_num);
                evp_both = EncryptUtils.EVP_BytesToKey_Internal(evpkey).clone();
                mCurrentState = AuthState.VER_KEY_GENERATED;
                doAuth(authMode, listener);
            }

            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    /**
     * 上传推送信息
     *
     * @param authMode
     * @param listener
     */
    private void doCmdPushResgiste(AuthMode authMode, OnAuthSuccessListener listener) {
        // Sends the user name, push token, platform name, language and location, and the
        // auto-login flag. The first argument is passed as null.
        mRequestService.pushRegister(null, NetWorkUtils.getInstence().getUserName(), NetWorkUtils.getInstence().getPushToken(), "Android",
                Utils.getLanguageAndLocation(), isAutoLogin ? "1" : "0", new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e("EncryptTag", "doCmdPushResgiste onSuccess result:" + GsonUtils.toJson(result));
                        // The state is set before re-entering doAuth, so doAuth reaches
                        // AUTH_SUCCESS and calls onAuthSuccess. isAutoLogin becomes true only
                        // after that, so this registration still sent the earlier value.
                        mCurrentState = AuthState.AUTH_SUCCESS;
                        doAuth(authMode, listener);
                        isAutoLogin = true;
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        LogUtil.e("EncryptTag", "doCmdPushResgiste onFailure responseCode:" + responseCode);
                        // On failure the state stays PUSH_REGISTE, so the next cloud-mode doAuth
                        // retries only push registration.
                        listener.onAuthFailed(responseCode);
                    }
                });
    }

    public AuthState getAuthState() {
        return mCurrentState;
    }

    /**
     * Lets outside code move the machine to any step; the next doAuth resumes from there.
     */
    public void setAuthState(AuthState authState) {
        mCurrentState = authState;
    }

    public AuthMode getAuthMode() {
        return mMode;
    }

    public enum AuthMode {
        /**
         * 云账号认证
         */
        CLOUD_ACCOUNT_AUTH,
        /**
         * 版本认证
         */
        VERSION_AUTH
    }

    public interface OnAuthSuccessListener {
        /**
         * 认证成功
         */
        public void onAuthSuccess();

        /**
         * 认证失败
         */
        public void onAuthFailed(int responseCode);
    }

    /**
     * Returns the state to NOT_AUTH without clearing evp_both or the EncryptUtils key, so the next
     * doAuth starts with a new query.
     */
    public void resetAuthState() {
        mCurrentState = AuthState.NOT_AUTH;
    }
}
