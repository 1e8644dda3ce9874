/*
 * Keeps one shared socket manager for the cloud device server, whose host and port are set at run
 * time rather than fixed. Callers set the address with setCloudHost and setCloudPort, the latter
 * also marking the manager bound, and send requests that are recorded in mTmpMessage by id before
 * the bytes go to the base class. resultHandler sends a fixed set of success commands to the
 * request's listener and the rest to handleDirectInfo. Error codes are compared raw with
 * Constants.ResponseCode ordinals and shifted by 9011 only afterwards. One error supplies a new
 * address, on which the socket is reset and the original request is resent after a mesh bind.
 */
package com.obrelor.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ActivityUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthDeviceServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.CmdFailParser;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 云管理 设备
 */
public class SocketManagerDevicesServer extends BaseSocketManager {

	private String host = "";
	private int port;
	String hostv6 = "";

	/**
	 * Set true by setCloudPort, cleared by every resetSocket overload, and read through
	 * getBindState.
	 */
	private boolean isBind;

	private static SocketManagerDevicesServer socketManager;

	public static SocketManagerDevicesServer getInstance() {
		if (socketManager == null) {
			socketManager = new SocketManagerDevicesServer();
		}
		return socketManager;
	}

	protected SocketManagerDevicesServer() {
		resultHandler = new Handler(looper) {
			@Override
			public void handleMessage(Message msg) {
				int command = msg.what;
				int key = msg.arg1;
				BaseResult b = (BaseResult) msg.obj;
				if (command == 1) {
					// Unlike the other managers the code is not shifted here: it is compared as is
					// with enum ordinals, and 9011 is added only inside the branches that need it.
					short code = (short) (msg.arg2);

					LogUtil.e("dbg9:SocketManagerDevicesServer", "respCode = " + code);
					if(code == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()){
						// With no request key the offline case goes to the shared response
						// handling; with a key the user only sees an offline toast.
						if(key == 0){
							code = (short) (msg.arg2 + 9011);
							ErrorHandle.handleRespCode(ActivityUtils.getTopActivity(), code);
						} else {
							CustomToast.ShowCustomToast(R.string.router_offline_title_ios);
						}
					} else if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
						code = (short) (msg.arg2 + 9011);
						ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
						// Only a real request key gets the per-request error handling on top of
						// the shared handling.
						if (key != 0) {
							handleErrorInfo(code, key);
						}
					} else if (code == Constants.ResponseCode.ERR_EMAIL_IS_UPPER.ordinal()) {
						code = (short) (msg.arg2 + 9011);
						ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
					} else if (code == Constants.ResponseCode.ERR_OTHER_APP_MANAGE.ordinal()) {
						code = (short) (msg.arg2 + 9011);
						ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
					} else if (code == Constants.ResponseCode.ERR_MESH_NEW_DEVICE_IS_ONLINE.ordinal()) {
						// For this error obj is cast to CmdFailParser, which supplies the new
						// address and the getMesh and getSn values used for the bind.
						CmdFailParser parser = (CmdFailParser) b;
						LogUtil.e("dbg2", parser.toString());

						// The socket moves to the address from the reply first; the mesh bind then
						// runs and resends the stored request.
						resetSocket(parser.getIp(),parser.getPort());
						connectCloudRouter(parser, key);
					} else {

						code = (short) (msg.arg2 + 9011);
						handleErrorInfo(code, key);
					}
				} else {
					// These commands are answered straight to the listener registered for the key;
					// every other command goes to handleDirectInfo.
					switch (command) {
						case 15:
						case 17:
						case 19:
						case 21:
						case 212:
						case 266:
						case 300:
							ICompletionListener listener = NetWorkUtils.getListenerById(key);
							if (null != listener) {
								listener.onSuccess(b);
							}
							break;
						default:
							handleDirectInfo(b,key);
							break;
					}
				}
				super.handleMessage(msg);
			}
		};
	}

	/**
	 * Socket地址（默认IPV4）
	 * @return 地址
	 */
	public String getSocketHost() {
			return host;
	}

	@Override
	public String getSocketHostV6() {

		return hostv6;
	}

	@Override
	public int getSocketPort() {
			return port;
	}

	@Override
	public int getSocketPortOld() {
		return port;
	}

	@Override
	public void childResetSct(){
		resetSocket();
	}

	public void setCloudHost(String host,String hostv6) {
		this.host = host;
		this.hostv6 = hostv6;
	}
	public void setCloudPort(int port){
		this.port = port;
		// Setting the port is what marks the manager bound; setting the host alone does not.
		isBind = true;
	}

	public void send(BaseRequestData req) {
		// Stored by id so connectCloudRouter can resend it after a mesh bind.
		mTmpMessage.put(String.valueOf(req.getId()), req);
		byte[] msg = req.toByteArray(req.getId(),this);
		send(msg, req.getId());
	}

	@Override
	public void send(byte[] msg, int id) {
		super.send(msg, id);
		LogUtil.i(TAG, "send to DevicesServer");
	}

	public boolean getBindState() {
		return isBind;
	}

	@Override
	public void resetSocket() {
		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
		LogUtil.e(TAG, "DevicesServer resetSocket");
	}

	/**
	 * Host and port are replaced before the base reset, so getSocketHost and getSocketPort already
	 * return the new address once the reset has run.
	 */
	public void resetSocket(String host,int port) {
		this.host = host;
		this.port = port;
		LogUtil.i(TAG, "service address = " + host+":"+port);
		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
	}

	/**
	 * Clears the bind flag and the device auth state along with the base reset, keeping the
	 * current host and port.
	 */
	public void resetSocket(Constants.LinkType linkType) {

		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
	}
	/**
	 * 当第三方云直接获取到在线路由
	 */
	private void connectCloudRouter(CmdFailParser data,int requestId){
		NetWorkUtils.getInstence().getmRequestManager().cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
			@Override
			public void onSuccess(BaseResult baseResult) {
				// The request saved under the original id is sent again, which stores and
				// serialises it anew; if it is no longer there, nothing is resent.
				BaseRequestData req = mTmpMessage.get(String.valueOf(requestId));
				if (null != req) {
					send(req);
				}
			}

			@Override
			public void onFailure(int errorCode) {
				// A failed bind is reported to the original request's listener with the error code
				// from the bind.
				ICompletionListener listener = NetWorkUtils.getListenerById(requestId);
				if (null != listener) {
					listener.onFailure(errorCode);
				}
			}
		});
	}
}
