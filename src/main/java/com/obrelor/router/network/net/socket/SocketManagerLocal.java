/*
 * Keeps one socket manager for talking to a router on the local network, at the host given by
 * setLocalHost or resetSocket. send(BaseRequestData) first resets the connection when the last
 * send was 30 seconds or more ago, then records the request by id, serialises it in the local
 * format and passes the bytes on. Replies go through resultHandler, where what 1 is an error
 * shifted by 9011 and any other command goes to handleDirectInfo. Port 9011 is the primary port
 * and 9000 the old one, which isOldSocket checks for.
 */
package com.obrelor.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * 本地控制
 */
public class SocketManagerLocal extends BaseSocketManager {

	private String host;

	private static SocketManagerLocal socketManager;
	/**
	 * Zero until the first send, so the first request never triggers the idle reset.
	 */
	private long mLastSendTime;

	public synchronized static SocketManagerLocal getInstance() {
		if (socketManager == null) {
			socketManager = new SocketManagerLocal();
		}
		return socketManager;
	}

	public SocketManagerLocal() {
		resultHandler = new Handler(looper) {
			@Override
			public void handleMessage(Message msg) {
				int command = msg.what;
				int key = msg.arg1;
				BaseResult b = (BaseResult) msg.obj;
				if (command == 1) {
					// arg2 is shifted by 9011 before handling, so arg2 5 becomes 9016.
					short code = (short) (msg.arg2 + 9011);
					handleErrorInfo(code, key);
				} else {
					handleDirectInfo(b,key);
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
			LogUtil.d(TAG, "getSocketHost =" + host);
			return host;
	}

	@Override
	public String getSocketHostV6() {
		return "";
	}
	public void setLocalHost(String host) {
		this.host = host;
	}

	@Override
	public void childResetSct() {
		resetSocket();
	}

	@Override
	public int getSocketPort() {
			return 9011;
	}

	@Override
	public int getSocketPortOld() {
		return 9000;
	}

	public void send(BaseRequestData req) {
		// Example: a last send at 10000 ms and now 40000 ms gives a gap of 30000, which meets the
		// limit and resets the connection.
		long currentTimeMillis = System.currentTimeMillis();
		// 距上次发送超过30秒，连接可能已失效，先重置
		if (mLastSendTime != 0 && currentTimeMillis - mLastSendTime >= 30000) {
			childResetSct();
			LogUtil.e("SocketRequest", "service socket maybe closed");
		}
		mTmpMessage.put(String.valueOf(req.getId()), req);
		// Local requests are serialised with toByteArrayLocal, which takes only the id, unlike the
		// server managers.
		byte[] msg = req.toByteArrayLocal(req.getId());
		send(msg, req.getId());
		// The time is taken after sending, so the 30 second window counts from the end of this
		// send.
		mLastSendTime = System.currentTimeMillis();
	}

	@Override
	public void send(byte[] msg, int id) {
		super.send(msg, id);
		LogUtil.i("SocketRequest", "send to localRouter");
	}

	@Override
	public void resetSocket() {
		super.resetSocket();
		LogUtil.i("SocketRequest", "SocketLocal resetSocket");
	}

	public void resetSocket(String host) {
		// The connection is kept when the same non-blank host is given again; a blank or different
		// host resets it, and the new value is stored either way.
		if (StringUtils.isTrimEmpty(host) || !host.equals(this.host)){
			super.resetSocket();
		}
		this.host = host;
		LogUtil.i(TAG, "SocketLocal resetSocket host = " + host);
	}

	public void resetSocket(String host,String message) {
		// Same rule as resetSocket(String), with the caller's message used in the log line.
		if (StringUtils.isTrimEmpty(host) || !host.equals(this.host)){
			super.resetSocket();
		}
		this.host = host;
		LogUtil.i(TAG, message + " resetSocket: " + host);
	}

	public boolean isOldSocket() {
		// No socket counts as old; a connected socket is old only on port 9000, and an unconnected
		// one is not.
		if (mSocket == null) {
			return true;
		} else {
			if (mSocket.isConnected()) {
				if (mSocket.getPort() == 9000) {
					return true;
				} else {
					return false;
				}
			}
			return false;
		}
	}
}
