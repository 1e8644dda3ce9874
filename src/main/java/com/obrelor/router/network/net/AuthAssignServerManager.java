/*
 * Authenticates the app to an assignment server through a singleton state machine, in either cloud
 * account or version mode. Each public doAuth records the mode and dispatches on mCurrentState.
 * Each request callback moves the state forward and calls doAuth again, so a run goes from
 * NOT_AUTH to a key-generated state, then through a key exchange and possibly push registration,
 * and ends at AUTH_SUCCESS, where the listener is notified. The key and IV derived in the query
 * step are kept in evp_both for the key step. Failures pass a code to the listener, and some also
 * reset the state or clear the key.
 */
package com.obrelor.router.network.net;

import com.blankj.utilcode.util.GsonUtils;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.obrelor.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptAResult;
import com.obrelor.router.network.net.cloud.CmdAppEncryptLResult;
import com.obrelor.router.network.net.cloud.Tlv;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthAssignServerManager {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Mode of the latest doAuth call, returned by getAuthMode.
     */
    private AuthMode mMode;
    /**
     * Read only when the push registration logs its result.
     */
    private boolean isAutoRegiste;
    /**
     * Decides whether a successful cloud key exchange goes on to PUSH_REGISTE or straight to
     * AUTH_SUCCESS; the four-argument doAuth sets it to true.
     */
    private boolean hasPush;
    private IRequestService mRequestService;
    /**
     * Persists between calls, so a new doAuth resumes from the last state reached, and once
     * AUTH_SUCCESS is reached, later calls succeed at once until the state is reset.
     */
    private AuthState mCurrentState = AuthState.NOT_AUTH;
    /**
     * Index 0 holds the derived key and index 1 the IV; both are null until a query step fills
     * them.
     */
    private byte[][] evp_both = new byte[2][];
    private static AuthAssignServerManager sInstance;

    private AuthAssignServerManager() {
        init();
    }

    /**
     * Builds the instance lazily, and the lock stops two threads that both see null from each
     * constructing one.
     */
    public static AuthAssignServerManager getInstance() {
        if (sInstance == null) {
            synchronized (AuthAssignServerManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthAssignServerManager();
                }
            }
        }
        return sInstance;
    }

    private void init() {
        // The request service is fetched once, when the singleton is built.
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    public void doAuth(AuthMode mode, boolean isAutoRegiste, OnAuthSuccessListener mListener) {
        LogUtil.i("Kami","-----------> "+mode);
        doAuth(mode, mListener);
        // The flags are set after dispatch starts; the request callbacks read hasPush and
        // isAutoRegiste when they run.
        this.isAutoRegiste = isAutoRegiste;
        this.hasPush = true;
    }

    public void doAuth(AuthMode mode, boolean isAutoRegiste, boolean hasPush, OnAuthSuccessListener mListener) {
        LogUtil.i("Kami","-----------> hasPush "+mode);
        doAuth(mode, mListener);
        this.isAutoRegiste = isAutoRegiste;
        this.hasPush = hasPush;
    }

    /**
     * The state picks the step. A key state left by the other mode resets the assignment socket
     * and dispatches again. In NOT_AUTH, only the two known modes start a query.
     */
    private void doAuth(AuthMode mMode, OnAuthSuccessListener mListener) {
        this.mMode = mMode;
        switch (mCurrentState) {
            case NOT_AUTH:
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mMode) {
                    // 走云认证
                    doCmdAppAuthQ(mMode, mListener);
                } else if (AuthMode.VERSION_AUTH == mMode){
                    doCmdAppVerAuthQ(mMode, mListener);
                }
                break;
            // For example, cloud mode in KEY_GENERATED goes to the key step, while version mode
            // here resets the socket first.
            case KEY_GENERATED:
                if (AuthMode.CLOUD_ACCOUNT_AUTH != mMode) {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mMode, mListener);
                } else {
                    doCmdAppAuthK(mMode, mListener);
                }
                break;
            case VER_KEY_GENERATED:
                if (AuthMode.VERSION_AUTH != mMode) {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mMode, mListener);
                } else {
                    doCmdAppVerAuthK(mMode, mListener);
                }
                break;
            case PUSH_REGISTE:
                if (AuthMode.CLOUD_ACCOUNT_AUTH != mMode) {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mMode, mListener);
                } else {
                    doCmdPushResgiste(mMode, mListener);
                }
                break;
            // With a null listener, success is reached silently.
            case AUTH_SUCCESS:
                if (mListener != null) {
                    LogUtil.e("SocketRequest", "AssignServer success --------> 分配服务器认证成功");
                    LogUtil.i("Kami", "---------> AssignServer success");
                    mListener.onAuthSuccess();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the cloud key message: a name TLV carrying the user name encrypted with a
     * constant-derived key and IV, followed by an MD5 TLV over the session key, the session IV and
     * an 8-byte app id.
     */
    private void doCmdAppAuthK(final AuthMode mode, final OnAuthSuccessListener mListener) {
        byte[] md5key;
        byte[] evp_key = evp_both[0];
        byte[] evp_iv = evp_both[1];
        // This key comes from a constant, so it is the same on every call, unlike evp_both, which
        // depends on the server's random number.
        byte[][] keyAndIv = EncryptUtils.EVP_BytesToKey("jHENqnL".getBytes());
        byte[] key = keyAndIv[0];
        byte[] iv = keyAndIv[1];
        byte[] userName = NetWorkUtils.getInstence().getUserName().getBytes();
        byte[] enUserName = EncryptUtils.encrypt(userName, key, iv);
        Tlv userNameTLv = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, enUserName);
        byte[] userNameTlvBytes = userNameTLv.toTlvByteArray();

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Without a session key from the query step, this fails with -1 and returns to NOT_AUTH.
        if (evp_key != null && evp_iv != null) {
            md.update(evp_key);
            md.update(evp_iv);
            byte[] appId = "tenda".getBytes();
            // The hash covers the app id after fillDataToLength brings it to 8 bytes, not the raw
            // string.
            appId = BytesUtils.fillDataToLength(appId, 8);
            md.update(appId);

            md5key = md.digest();
            Tlv authKTLv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key);

            byte[] cmdAppAuthKTLv = BytesUtils.byteArrayJoin(userNameTlvBytes, authKTLv.toTlvByteArray());
            mRequestService.cloudAppCloudAuthK(cmdAppAuthKTLv, new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult mResult) {
                    LogUtil.d(TAG, "cloudAuthK + ");

                    CmdAppCloudAuthLResult mAuthLResult = (CmdAppCloudAuthLResult) mResult;
                    // The server's reply sets whether later assignment-socket traffic is
                    // compressed and encrypted.
                    SocketManagerAssignServer.getInstance().setCompress(mAuthLResult.compress);
                    SocketManagerAssignServer.getInstance().setEncrypt(mAuthLResult.encrypt);

                    LogUtil.i("EncryptTag", "Assign authL:"+GsonUtils.toJson(mAuthLResult));

                    mCurrentState = hasPush ? AuthState.PUSH_REGISTE : AuthState.AUTH_SUCCESS;
                    doAuth(mode, mListener);
                }

                @Override
                public void onFailure(int mError) {
                    LogUtil.d(TAG, "cloudAuthK - " + mError);
                    // Clears both this key and the static copy in EncryptUtils, so the next
                    // attempt must start again from a fresh query.
                    mCurrentState = AuthState.NOT_AUTH;
                    mListener.onAuthFailed(mError);
                    EncryptUtils.evp_key = null;
                    EncryptUtils.evp_iv = null;
                    evp_both[0] = null;
                    evp_both[1] = null;
                }
            });
        } else {
            mCurrentState = AuthState.NOT_AUTH;
            mListener.onAuthFailed(-1);
        }

    }

    private void doCmdPushResgiste(final AuthMode mode, final OnAuthSuccessListener mListener) {
        // On failure, the state stays PUSH_REGISTE, so a later cloud-mode doAuth repeats only the
        // registration.
        mRequestService.pushRegister(mode, NetWorkUtils.getInstence().getUserName(), NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(),
                "0", new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.i("Kami","----------->注册推送 成功");
                        LogUtil.v(TAG, "注册成功 int = " + (isAutoRegiste ? "1" : "0") + "PushToken()=" + NetWorkUtils.getInstence().getPushToken());
                        mCurrentState = AuthState.AUTH_SUCCESS;
                        doAuth(mode, mListener);
                    }

                    @Override
                    public void onFailure(int mError) {
                        LogUtil.i("Kami","----------->注册推送 失败");
                        mListener.onAuthFailed(mError);
                    }
                });
    }

    /**
     * Asks the server for a random number and derives the session key from it before moving to
     * KEY_GENERATED.
     */
    private void doCmdAppAuthQ(final AuthMode mode, final OnAuthSuccessListener mListener) {
        // 生成密钥
        mRequestService.cloudAppCloudAuthQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    CmdAppCloudAuthAResult mResult = (CmdAppCloudAuthAResult) result;
                    generateAppKey(mResult.randNum.getValue());
                    mCurrentState = AuthState.KEY_GENERATED;
                    doAuth(mode, mListener);
                } catch (NullPointerException e) {
                    mListener.onAuthFailed(4098);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int mError) {
                mListener.onAuthFailed(mError);
            }
        });
    }


    /**
     * Joins the constant, the server random, the user name bytes and the decoded password in that
     * order before deriving the key; changing any part or the order changes the key and IV.
     */
    private void generateAppKey(byte[] appMsg) {
        byte[] evp_pwd = "jHENqnL".getBytes();
        byte[] id_tag = NetWorkUtils.getInstence().getUserName().getBytes();

        byte[] pwd_bytes;
        // The password is read as a hex string and decoded to raw bytes before the join.
        pwd_bytes = BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord());

        byte[] evpkey = BytesUtils.byteArrayJoin(evp_pwd, appMsg, id_tag, pwd_bytes);

        // Replaces the whole pair, so a previously cleared or stale key is overwritten on every
        // successful query.
        evp_both = EncryptUtils.EVP_BytesToKey_Internal(evpkey).clone();
    }

    /**
     * Version-mode key step: the same MD5 over the key, the IV and the padded app id as in cloud
     * mode, but sent without a user name TLV; on failure the state stays VER_KEY_GENERATED.
     */
    private void doCmdAppVerAuthK(final AuthMode mode, final OnAuthSuccessListener mListener) {
        if (evp_both == null || evp_both[0] == null || evp_both[1] == null) {
            mListener.onAuthFailed(-1);
            return;
        }

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(evp_both[0]);
        md.update(evp_both[1]);

        byte[] appId = "tenda".getBytes();
        appId = BytesUtils.fillDataToLength(appId, 8);
        md.update(appId);
        byte[] encryptkey = md.digest();

        Tlv authKTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, encryptkey);

        mRequestService.cloudAppEncryptK(authKTlv.toTlvByteArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult mResult) {
                LogUtil.d(TAG, "cloudAppEncryptK + ");
                CmdAppEncryptLResult mAuthLResult = (CmdAppEncryptLResult) mResult;
                SocketManagerAssignServer.getInstance().setCompress(mAuthLResult.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(mAuthLResult.encrypt);
                LogUtil.i("EncryptTag", "Assign authL:"+GsonUtils.toJson(mAuthLResult));

                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(mode, mListener);
            }

            @Override
            public void onFailure(int mError) {
                LogUtil.d(TAG, "cloudAppEncryptK - " + mError);
                mListener.onAuthFailed(mError);
            }
        });
    }

    /**
     * Version-mode query: the key is derived from the constant and the server random only, with no
     * user credentials.
     */
    private void doCmdAppVerAuthQ(final AuthMode mode, final OnAuthSuccessListener mListener) {
        mRequestService.cloudAppEncryptQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptAResult mResult = (CmdAppEncryptAResult) result;
                byte[] evpstr = "jHENqnL".getBytes();
                byte[] salt = mResult.randNum.getValue();
                byte[] evpkey = BytesUtils.byteArrayJoin(evpstr, salt);
                evp_both = EncryptUtils.EVP_BytesToKey_Internal(evpkey).clone();
                mCurrentState = AuthState.VER_KEY_GENERATED;
                doAuth(mode, mListener);
            }

            @Override
            public void onFailure(int mError) {
                mListener.onAuthFailed(mError);
            }
        });
    }

    public enum AuthState {
        NOT_AUTH, KEY_GENERATED, VER_KEY_GENERATED, PUSH_REGISTE, AUTH_SUCCESS
    }

    public AuthState getAuthState(){
        return mCurrentState;
    }

    /**
     * Lets callers move the machine directly; setting AUTH_SUCCESS, for example, makes the next
     * doAuth report success without any request.
     */
    public void setAuthState(AuthState state){
        this.mCurrentState = state;
    }

    public AuthMode getAuthMode(){
        return mMode;
    }

    /**
     * Makes the next doAuth start from the query step; evp_both is kept until a new query
     * overwrites it.
     */
    public void resetAuthState(){
        mCurrentState = AuthState.NOT_AUTH;
    }

    public enum AuthMode {
        CLOUD_ACCOUNT_AUTH,
        VERSION_AUTH
    }

    /**
     * onAuthFailed receives server error codes, -1 when the session key is missing, or 4098 when
     * the query reply lacks the random number.
     */
    public interface OnAuthSuccessListener {
        void onAuthSuccess();

        void onAuthFailed(int failureCode);
    }

}
