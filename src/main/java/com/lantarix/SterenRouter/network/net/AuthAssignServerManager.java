/*
 * Runs a multi-step authentication handshake with the assign server as a singleton state machine.
 * doAuth dispatches on mCurrentState. Each request step completes asynchronously through
 * mRequestService, and on success it moves mCurrentState forward and calls doAuth again, so the
 * chain runs until AUTH_SUCCESS notifies the listener. Cloud-account mode goes query, then key,
 * then optional push registration; version mode goes query, then key. Key material derived from
 * the server's random number is held in evp_both between the query and key steps, and each key
 * response sets compression and encryption on the socket manager.
 */
package com.lantarix.SterenRouter.network.net;

import com.lantarix.SterenRouter.network.net.cloud.CmdAppCloudAuthAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppCloudAuthLResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppEncryptAResult;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppEncryptLResult;
import com.lantarix.SterenRouter.network.net.cloud.Tlv;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.BytesUtils;
import com.lantarix.SterenRouter.network.net.util.EncryptUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthAssignServerManager {

	protected final String TAG = this.getClass().getSimpleName();

	private IRequestService mRequestService;
	/**
	 * Created on the first getInstance call; the constructor captures the request service from
	 * NetWorkUtils once, so a later change there is not seen.
	 */
	private static AuthAssignServerManager sInstance = null;
	/**
	 * Persists across doAuth calls, so a second call resumes from the last completed step instead
	 * of starting over.
	 */
	private AuthState mCurrentState = AuthState.NOT_AUTH;
	private AuthMode mMode;
	/**
	 * Index 0 holds the derived key and index 1 the IV; filled by the query steps and read by the
	 * key steps.
	 */
	private byte[][] evp_both = new byte[2][];
	private boolean isAutoRegiste;
	/**
	 * Chooses whether a successful cloud key step goes on to PUSH_REGISTE or straight to
	 * AUTH_SUCCESS.
	 */
	private boolean hasPush;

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

		mRequestService = NetWorkUtils.getInstence().getmRequestManager();
	}

	private AuthAssignServerManager() {

		init();
	}

	public enum AuthState {
		NOT_AUTH, KEY_GENERATED, VER_KEY_GENERATED, PUSH_REGISTE, AUTH_SUCCESS
	}

	public enum AuthMode {
		CLOUD_ACCOUNT_AUTH, VERSION_AUTH
	}

	public interface OnAuthSuccessListener {
		void onAuthSuccess();

		void onAuthFailed(int errorCode);
	}

	/**
	 * This overload always turns push registration on.
	 */
	public void doAuth(AuthMode mode, boolean isAutoRegiste, OnAuthSuccessListener listener) {

		this.isAutoRegiste = isAutoRegiste;
		this.hasPush = true;

		doAuth(mode, listener);

	}

	public void doAuth(AuthMode mode, boolean isAutoRegiste, boolean hasPush, OnAuthSuccessListener listener) {

		this.isAutoRegiste = isAutoRegiste;
		this.hasPush = hasPush;

		doAuth(mode, listener);
	}

	/**
	 * When the stored state belongs to the other mode, the socket is reset and dispatch is retried
	 * with the same mode. mMode is assigned first, so the VER_KEY_GENERATED check on mMode matches
	 * the check on mode.
	 */
	private void doAuth(AuthMode mode, final OnAuthSuccessListener listener) {

		mMode = mode;
		switch (mCurrentState) {
		case NOT_AUTH:

			if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
				doCmdAppAuthQ(mode, listener);
			} else if (AuthMode.VERSION_AUTH == mode) {
				doCmdAppVerAuthQ(mode, listener);
			}

			break;

		case KEY_GENERATED:

			if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
				doCmdAppAuthK(mode, listener);
			} else {

				SocketManagerAssignServer.getInstance().resetSocket();
				doAuth(mode, listener);

			}

			break;
		case VER_KEY_GENERATED:

			if (AuthMode.VERSION_AUTH == mMode) {
				doCmdAppVerAuthK(mode, listener);
			} else {

				SocketManagerAssignServer.getInstance().resetSocket();
				doAuth(mode, listener);

			}

			break;
		case PUSH_REGISTE:

			if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {

				doCmdPushResgiste(mode, listener);

			} else {

				SocketManagerAssignServer.getInstance().resetSocket();
				doAuth(mode, listener);

			}
			break;

		case AUTH_SUCCESS:

			if (null != listener) {

				listener.onAuthSuccess();
			}

			break;

		default:
			break;

		}

	}

	/**
	 * Builds the cloud key request from two TLVs: the user name encrypted with a key derived from
	 * a fixed passphrase, then an MD5 over the stored key, the IV and a fixed tag. If the query
	 * step left no key or IV, the state drops back to NOT_AUTH and the listener gets -1.
	 */
	private void doCmdAppAuthK(final AuthMode mode, final OnAuthSuccessListener listener) {

		final byte[] evp_key = evp_both[0];
		final byte[] evp_iv = evp_both[1];

		byte[][] EVP_ByteToKey = EncryptUtils.EVP_BytesToKey("r4mEOmw".getBytes());
		byte[] plaintext = EncryptUtils.encrypt(NetWorkUtils.getInstence().getUserName().getBytes(), EVP_ByteToKey[0],EVP_ByteToKey[1]);

		Tlv name = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, plaintext);
		final byte[] cmdAppAuthK = name.toTlvByteArray();

		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		if (evp_key == null || evp_iv == null) {

			mCurrentState = AuthState.NOT_AUTH;
			listener.onAuthFailed(-1);
			return;
		}

		md5.update(evp_key);
		md5.update(evp_iv);
		// The fixed tag is brought to 8 bytes before hashing, and the same padding is used in the
		// version key step.
		md5.update(BytesUtils.fillDataToLength("acme".getBytes(), 8));

		final byte[] md5key = md5.digest();
		Tlv aesTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key);
		final byte[] cmdAppAuthKTlv = BytesUtils.byteArrayJoin(cmdAppAuthK, aesTlv.toTlvByteArray());
		mRequestService.cloudAppCloudAuthK(cmdAppAuthKTlv, new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {

				LogUtil.d(TAG, "cloudAuthK + ");

				MessageDigest md5 = null;

				try {
					md5 = MessageDigest.getInstance("MD5");
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}

				// This second digest of md5key is only logged and plays no part in the state
				// change.
				md5.update(md5key);
				LogUtil.e(TAG, "cmdAppAuthKTlv:" + BytesUtils.bytesToHexString(md5key));
				String md5Value = BytesUtils.bytesToHexString(md5.digest());
				LogUtil.e(TAG, "authkey:" + md5Value);

				CmdAppCloudAuthLResult lResult = (CmdAppCloudAuthLResult) result;

				SocketManagerAssignServer.getInstance().setCompress(lResult.compress);
				SocketManagerAssignServer.getInstance().setEncrypt(lResult.encrypt);

				// Example: with hasPush false, the recursive doAuth hits AUTH_SUCCESS and calls
				// onAuthSuccess right away.
				mCurrentState = hasPush ? AuthState.PUSH_REGISTE : AuthState.AUTH_SUCCESS;
				doAuth(mode, listener);
			}

			@Override
			public void onFailure(int errorCode) {

				LogUtil.d(TAG, "cloudAuthK - " + errorCode);
				listener.onAuthFailed(errorCode);
				// Clearing the key material leaves the state at KEY_GENERATED, so the next doAuth
				// fails with -1 and resets to NOT_AUTH, and the call after that restarts from the
				// query.
				EncryptUtils.evp_key = null;
				EncryptUtils.evp_iv = null;
				evp_both[0] = null;
				evp_both[1] = null;
			}
		});

	}

	/**
	 * Sends the user name, push token, platform, locale and the auto-register flag as "1" or "0".
	 * A failure leaves the state at PUSH_REGISTE, so the next doAuth retries only this step.
	 */
	private void doCmdPushResgiste(final AuthMode mode, final OnAuthSuccessListener listener) {

		mRequestService.pushRegister(mode, NetWorkUtils.getInstence().getUserName(),
				NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(),
				isAutoRegiste ? "1" : "0", new ICompletionListener() {

					@Override
					public void onSuccess(BaseResult result) {

						LogUtil.v(TAG, "注册成功 int = " + (isAutoRegiste ? "1" : "0") + "PushToken()="
								+ NetWorkUtils.getInstence().getPushToken());
						mCurrentState = AuthState.AUTH_SUCCESS;
						doAuth(mode, listener);
					}

					@Override
					public void onFailure(int errorCode) {

						listener.onAuthFailed(errorCode);
					}
				});
	}

	/**
	 * A result without a random number raises NullPointerException, which is reported as 0x1002
	 * and leaves the state at NOT_AUTH.
	 */
	private void doCmdAppAuthQ(final AuthMode mode, final OnAuthSuccessListener listener) {

		mRequestService.cloudAppCloudAuthQ(new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {

				try {
					CmdAppCloudAuthAResult lResult = (CmdAppCloudAuthAResult) result;
					byte[] randNum = lResult.randNum.getValue();
					generateAppKey(randNum);
					mCurrentState = AuthState.KEY_GENERATED;
					doAuth(mode, listener);
				} catch (NullPointerException e) {
					listener.onAuthFailed(0x1002);
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int errorCode) {

				listener.onAuthFailed(errorCode);
			}
		});
	}

	/**
	 * Joins the fixed passphrase, the server random number, the user name bytes and the
	 * hex-decoded password in that order, then derives the key and IV from the joined bytes.
	 */
	private void generateAppKey(byte[] randNum) {

		byte[][] src = new byte[][] { "r4mEOmw".getBytes(), randNum, NetWorkUtils.getInstence().getUserName().getBytes(),
				BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord()) };
		byte[] byteJoin = BytesUtils.byteArrayJoin(src);
		evp_both = EncryptUtils.EVP_BytesToKey_Internal(byteJoin).clone();
	}

	/**
	 * Sends only the MD5 TLV, built the same way as in the cloud key step, with no user name TLV.
	 */
	private void doCmdAppVerAuthK(final AuthMode mode, final OnAuthSuccessListener listener) {

		if (evp_both == null || evp_both[0] == null || evp_both[1] == null) {

			listener.onAuthFailed(-1);
			return;

		}

		byte[] evp_key = evp_both[0];
		byte[] evp_iv = evp_both[1];

		MessageDigest md5 = null;

		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e2) {
			e2.printStackTrace();
		}

		md5.update(evp_key);
		md5.update(evp_iv);
		md5.update(BytesUtils.fillDataToLength("acme".getBytes(), 8));

		byte[] bytes = md5.digest();

		Tlv aesTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, bytes);
		mRequestService.cloudAppEncryptK(aesTlv.toTlvByteArray(), new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {

				LogUtil.d(TAG, "cloudAppEncryptK + ");
				CmdAppEncryptLResult lResult = (CmdAppEncryptLResult) result;
				SocketManagerAssignServer.getInstance().setCompress(lResult.compress);
				SocketManagerAssignServer.getInstance().setEncrypt(lResult.encrypt);
				mCurrentState = AuthState.AUTH_SUCCESS;
				doAuth(mode, listener);
			}

			@Override
			public void onFailure(int errorCode) {

				LogUtil.d(TAG, "cloudAppEncryptK - " + errorCode);
				listener.onAuthFailed(errorCode);
			}
		});

	}

	/**
	 * Derives the key from the fixed passphrase and the random number only, with no account
	 * credentials, which suits the version mode that needs no login.
	 */
	private void doCmdAppVerAuthQ(final AuthMode mode, final OnAuthSuccessListener listener) {

		mRequestService.cloudAppEncryptQ(new CloudICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {

				CmdAppEncryptAResult lResult = (CmdAppEncryptAResult) result;
				byte[] passwordByte = BytesUtils.byteArrayJoin("r4mEOmw".getBytes(), lResult.randNum.getValue());

				evp_both = EncryptUtils.EVP_BytesToKey_Internal(passwordByte).clone();
				mCurrentState = AuthState.VER_KEY_GENERATED;

				doAuth(mode, listener);
			}

			@Override
			public void onFailure(int errorCode) {

				listener.onAuthFailed(errorCode);
			}
		});

	}

	public AuthState getAuthState() {

		return mCurrentState;
	}

	public void setAuthState(AuthState authState) {

		mCurrentState = authState;
	}

	public AuthMode getAuthMode() {

		return mMode;
	}

	/**
	 * Only the state is rewound. evp_both keeps its contents until the next query step overwrites
	 * them.
	 */
	public void resetAuthState() {
		mCurrentState = AuthState.NOT_AUTH;
	}

}
