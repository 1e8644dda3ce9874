/*
 * Keeps one TCP connection to either a local router or a remote endpoint, and moves request frames
 * and responses over it. connect opens the socket with retries and starts a background reader.
 * send writes a frame and reconnects when needed. The reader thread reads a 16-byte header, checks
 * it, then reads, decrypts and decompresses the body and parses it. The parsed result goes to
 * resultHandler. Failures reach the listener registered for a request id through errHandler on the
 * main looper. A response code of 18 starts a re-login, after which the request kept in
 * mTmpMessage is queued again. Subclasses supply the host, the port and the reset behaviour.
 */
package com.lantarix.SterenRouter.network.net.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.network.R;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.netutil.BaseRequestData;
import com.lantarix.SterenRouter.network.net.data.netutil.MessageParser;
import com.lantarix.SterenRouter.network.net.data.netutil.NetUtils;
import com.lantarix.SterenRouter.network.net.data.netutil.ZLibUtils;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.ProtocolHeader;
import com.lantarix.SterenRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0320Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.util.BytesUtils;
import com.lantarix.SterenRouter.network.net.util.EncryptUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.NotificationUtils;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class BaseSocketManager {

	private static final String TAG = "BaseSocketManager";
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	/**
	 * Read timeout used when the port is 9000; every other port gets sockectCloudTimeout.
	 */
	private final int sockectLocalTimeout = 30 * 1000;// in mills
	private final int sockectCloudTimeout = 45 * 1000;
	private final int HANDLER_EMPTY_MESSAGE = 291;
	private final int RETRY_TIME = 3;
	protected Handler resultHandler;
	public Socket mSocket = new Socket();
	/**
	 * Pending request frames keyed by String.valueOf(request id). After a successful re-login the
	 * entry is taken out and queued again; resetSocket clears the whole map.
	 */
	protected HashMap<String, BaseRequestData> mTmpMessage = new HashMap<String, BaseRequestData>();
	/**
	 * An empty host makes connect return false without any attempt.
	 */
	public abstract String getSocketHost();

	public abstract int getSocktPort();

	/**
	 * Called after a refused connection, a failed write, a bad or missing header, and any I/O or
	 * null-pointer error in the reader.
	 */
	public abstract void childResetSockt();

	private Thread mReceiveThread;
	private Thread mDnsShortThread;
	private SocketAddress soAddress;
	/**
	 * Static, so one flag covers every instance; it gates the background name lookup.
	 */
	private static boolean DNS = true;
	/**
	 * Longest time, in milliseconds, connect waits on the lookup thread through join.
	 */
	private int dnsTime = 3 * 1000; //in mills

	/**
	 * Runs once the dialog confirms. It takes the next id from mIdQueue and registers the listener
	 * under it. It writes the id into byte 3 of the frame, keeping only the low 8 bits (id 300
	 * becomes 44), and resends. A dialog failure passes its code straight to the listener.
	 */
	protected void dealNotSameDevice(final byte[] resendMessage, final ICompletionListener listener) {
		CustomDialogPlus.showSeviceLoginDialog(ActivityStackManager.getTheLastActvity(), new LocalICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				NetWorkUtils.getInstence();
				int id = NetWorkUtils.mIdQueue.poll();
				NetWorkUtils.putListener(id, listener);
				resendMessage[3] = (byte) id;
				send(resendMessage, id);
			}

			@Override
			public void onFailure(int responseCode) {
				listener.onFailure(responseCode);
			}
		});
	}

	/**
	 * Returns "" when there is no socket or it has never connected, because getInetAddress returns
	 * null for an unconnected Socket.
	 */
	public String getConnectHost() {
		if (mSocket == null) {
			return "";
		} else {
			InetAddress address = mSocket.getInetAddress();
			return address == null ? "" : address.getHostAddress();
		}
	}

	/**
	 * Socket.isConnected stays true after close, so only closeSocket, which sets mSocket to null,
	 * makes this return false.
	 */
	public boolean isConnect() {
		return mSocket != null && mSocket.isConnected();
	}

	/**
	 * Returns true at once if already connected. Otherwise it tries up to RETRY_TIME attempts and
	 * returns true on the first connection. It returns false if the host is empty, the resolved
	 * address is empty, or every attempt throws.
	 */
	public boolean connect() {
		if (!isConnect()) {
			if (!TextUtils.isEmpty(getSocketHost())) {
				// the attempt counter only advances when an attempt throws
				for (int i = 0; i < RETRY_TIME;) {
					if (i != 0) {
						LogUtil.d(TAG,"debug -- Re-connecting:" + i); 
					}
					try {
						// Each attempt closes the old socket and builds a new one, because a
						// closed Socket cannot be connected again.
						if (mSocket != null) {
							mSocket.close();
						}
						mSocket = new Socket();
						// On port 9000 the host name goes straight into InetSocketAddress. Other
						// ports resolve the address explicitly below and use the longer timeout.
						if (getSocktPort() == 9000) {
							String hostName = getSocketHost();
							soAddress = new InetSocketAddress(hostName, getSocktPort());
							mSocket.setSoTimeout(sockectLocalTimeout);
						}else {
							mSocket.setSoTimeout(sockectCloudTimeout);
							// One-element array so the anonymous lookup Runnable can write the
							// resolved address back to this method.
							final String[] ipp = new String[1];
							// For this one fixed host, the address cached under "IP" in the "DNS"
							// preferences is used. If none is cached, a lookup thread runs and
							// join waits at most dnsTime (3000 ms). A lookup that takes longer
							// leaves ipp[0] empty.
							if (getSocketHost().equals("relay.vendor.example")) {
								final SharedPreferences sp = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
								ipp[0] = sp.getString("IP", "");
								if (DNS && TextUtils.isEmpty(ipp[0])) {
									// A lookup thread that is still running is joined rather than
									// a second one started.
									if (mDnsShortThread == null || !mDnsShortThread.isAlive()) {
										mDnsShortThread = new Thread(new Runnable() {
											@Override
											public void run() {
												try {
													ipp[0] = InetAddress.getByName("relay.vendor.example").getHostAddress();
													if (!TextUtils.isEmpty(ipp[0])) {
														SharedPreferences.Editor ed = sp.edit();
														ed.putString("IP", ipp[0]);
														ed.apply();
													}
												} catch (UnknownHostException e) {
													e.printStackTrace();
												}
											}
										});
										mDnsShortThread.start();
									}
									mDnsShortThread.join(dnsTime);
								}
							}else {
								ipp[0] = getSocketHost();
							}
							LogUtil.e(TAG, "InetAddressaaaaaa = " + ipp[0]);
							// An empty address ends connect with false at once; the retry loop
							// does not get another pass.
							if (TextUtils.isEmpty(ipp[0])) {
								return false;
							}
							soAddress = new InetSocketAddress(ipp[0], getSocktPort());
						}
						LogUtil.e(TAG, "SocketAddress = " + soAddress);
						// Connect timeout grows with the attempt index: 500 ms, then 1000 ms, then
						// 1500 ms.
						int timeOut = (i + 1) * 500;
						mSocket.connect(soAddress, timeOut);
						// The reader is started before isConnected is checked, so it runs for each
						// attempt that reaches this point.
						startReceive();
						if (mSocket.isConnected()) {
							LogUtil.e(TAG, "sockect重连 重连成功 soAddress=" + soAddress);
							return true;
						}else {
							Thread thread = new Thread();
							thread.sleep(timeOut);
							if (mSocket.isConnected()) {
								LogUtil.e(TAG, "sockect重连 重连成功 延时500");
								return true;
							}
							LogUtil.e(TAG, "sockect重连 重连失败 延时500");
						}
					} catch (Exception e) {
						i++;
						LogUtil.e(TAG, "dbg : "+e.toString());
						if (e instanceof ConnectException) {
							childResetSockt();
						}
						e.printStackTrace();
						// Clearing the "DNS" preferences drops the cached address, so the next
						// connect to the fixed host resolves it again.
						SharedPreferences sp = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
						SharedPreferences.Editor ed = sp.edit();
						ed.clear();
						ed.apply();
					}
				}
				return false;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Reports code 4098 through occurException when it cannot connect. Reports 4097 when three
	 * writes fail or the socket is lost. Success produces no callback here.
	 */
	public void send(byte[] data, int id) {
		if (mSocket == null || !mSocket.isConnected()) {
			// Streams from an earlier socket are closed and cleared so that the next write takes a
			// stream from the new socket.
			try {
				if (mInputStream != null) {
					mInputStream.close();
					mInputStream = null;
				}
				if (mOutputStream != null) {
					mOutputStream.close();
					mOutputStream = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.e(TAG, "err: "+e.toString());
			}
			if (!connect()) {
				LogUtil.i(TAG, "Error SocketManager send 4098");
				occurException(id, 4098);
				return;
			}
		} 
		LogUtil.e(TAG, "err send2");
		// Counts failed writes. Setting it to 3 ends the loop and forces the 4097 report below.
		int retry = 0;
		try {
			while (mSocket != null && mSocket.isConnected() && retry < 3) {
				try {
					LogUtil.e(TAG, "err send3 id=" + id);
					if (mOutputStream == null) {
						mOutputStream = mSocket.getOutputStream();
					}
					LogUtil.i(TAG, "address send to " + mSocket.getInetAddress() + ":" + mSocket.getPort());
					mOutputStream.write(data);
					mOutputStream.flush();
					break;
				} catch (IOException e) {
					// After an IOException: reset the subclass state, wait 2 s, then reconnect. A
					// failed reconnect sets retry to 3 so no further write is tried.
					retry++;
					e.printStackTrace();
					LogUtil.e(TAG, "Error closeSocket IOException e" + retry);
					childResetSockt();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e1) {
						e.printStackTrace();
					}
					if (!connect()) {
						retry = 3;
					}
				} catch (Exception e) {
					LogUtil.i("Error", e.toString());
					retry = 3;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "err: "+e.toString());
			LogUtil.e(TAG, "err senderr4");
		}
		LogUtil.e(TAG, "err send4");
		// Reached on success too; only a lost socket or three failed writes report 4097.
		if (mSocket == null || !mSocket.isConnected() || retry >= 3) {
			LogUtil.i(TAG, "Error SocketManager send 4097" + (mSocket == null) + " retry=" + retry);
			occurException(id, 4097);
		}
	}
	
	/**
	 * Posts the failure to errHandler so that onFailure runs on the main looper. With no listener
	 * registered for the id, nothing is sent.
	 */
	private void occurException(int id, int resultCode){
		NetWorkUtils.getInstence();
		ICompletionListener listener = NetWorkUtils.getListenerById(id);
		if (listener != null){
			Message message = Message.obtain();
			message.what = resultCode;
			message.obj = listener;
			errHandler.sendMessage(message);
		}
	}

	/**
	 * The reader is stopped both ways, by interrupt and by the flag, because its loop checks both.
	 * The finally block clears the socket and both streams even if a close throws, so isConnect
	 * then returns false and send reconnects.
	 */
	public void closeSocket() {
		LogUtil.i(TAG, "error SocketMananger closeSocket");
		if (mReceiveThread != null) {
			mReceiveThread.interrupt();
			mReceiveRunnable.stopRunable = true;
			mReceiveThread = null;
		}
		if (mSocket != null) {
			try {
				if (mInputStream != null) {
					mInputStream.close();
				}
				if (mOutputStream != null) {
					mOutputStream.close();
				}
				if (mSocket != null) {
					mSocket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} finally {
				mSocket = null;
				mInputStream = null;
				mOutputStream = null;
			}
		}
	}

	/**
	 * Declared above errHandler on purpose: field initializers run in text order, so looper is
	 * already set when errHandler is built.
	 */
	public Looper looper = Looper.getMainLooper();

	/**
	 * Any live reader is stopped before a new StopRunable is created. The new runnable's flag
	 * starts false, and closeSocket can still reach it through mReceiveRunnable.
	 */
	public void startReceive() {
		if (mReceiveThread != null && mReceiveThread.isAlive()) {
			mReceiveThread.interrupt();
			mReceiveRunnable.stopRunable = true;
			mReceiveThread = null;
		}
		mReceiveRunnable = new StopRunable();
		mReceiveThread = new Thread(mReceiveRunnable);
		mReceiveThread.start();
	}

	/**
	 * Clears the encrypt and compress flags and every pending frame, then closes the socket.
	 */
	protected void resetSocket() {
		mEncrypt = false;
		mCompress = false;
		mTmpMessage.clear();
		closeSocket();
	}

	private class StopRunable implements Runnable {
		public boolean stopRunable = false;

		@Override
		public void run() {
			try {
				// Prepared so this thread can run Looper.loop once the read loop ends.
				if (Looper.myLooper() == null) {
					Looper.prepare();
				}
				if (mSocket != null && mSocket.isConnected() && mInputStream == null) {
					mInputStream = mSocket.getInputStream();
					LogUtil.i(TAG, "SocketMamager mInputStream");
				}
				while (mInputStream != null && !Thread.interrupted() && !stopRunable) {
					// Polls available() and reads nothing until a whole 16-byte header is
					// buffered.
					if (mInputStream.available() >= 16) {
						byte[] byte_header = new byte[16];
						ProtocolHeader header;
						// Port 9000 reads the header with getHeaderLocal; other ports use
						// getHeader.
						if (getSocktPort() == 9000) {
							header = NetUtils.getHeaderLocal(mInputStream, byte_header);
						}else {
							header = NetUtils.getHeader(mInputStream, byte_header);
						}
						if (header == null) {
							LogUtil.i(TAG, "SocketMamager header == null");
							childResetSockt();
							continue;
						}
						Utils.dumpHeaderInfo(header.toByteArray());
						// Only a header with version 2, compress and encrypt flags of 0 or 1, and
						// header length at most 4 is parsed. A lower version shows a toast. A
						// higher version or longer header shows the force-update dialog when an
						// activity is open. Every rejected header resets the subclass state and
						// reading continues.
						if (!(header.getHdrVer() >= 0 && header.getCompress() >= 0 && header.getCompress() <= 1) || !(header.getEncrypt() >= 0 && header.getEncrypt() <= 1)) {
							childResetSockt();
						} else if (header.getHdrVer() < 2) {
							CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.error_lower_router_version_tip_android));
							childResetSockt();
						} else if (header.getHdrVer() > 2) {
							if (ActivityStackManager.getActivityCount() != 0) {
								NotificationUtils.showAppForceUpdateDialog(ActivityStackManager.getTheLastActvity());
							}
							childResetSockt();
						} else if (header.getHdrLen() > 4) {
							if (ActivityStackManager.getActivityCount() != 0) {
								NotificationUtils.showAppForceUpdateDialog(ActivityStackManager.getTheLastActvity());
							}
							childResetSockt();
						} else {
							int body_len = header.getBodyLength();
							if (header.isEncrypt()) {
								// An encrypted body is read at its aligned length, not at
								// getBodyLength.
								body_len = Utils.alignTheLengthByEncrypt(body_len);
							}
							LogUtil.i(TAG, "开始解析body数据");
							byte[] body = NetUtils.readMessageBodyByteArray(mInputStream, body_len);
							if (header.isEncrypt() && body != null) {
								// Decrypts header plus body as one buffer, limited to the real
								// length (body length + 16). The first 16 bytes are then dropped
								// to leave the body. Decryption happens before decompression.
								byte[] decryptBody = EncryptUtils.decryptInternal(BytesUtils.byteArrayJoin(byte_header, body), header.getBodyLength() + 16);
								body = BytesUtils.subBytes(decryptBody, 16);
							}
							if (header.isCompress() && body != null) {
								body = ZLibUtils.decompress(body);
							}
							BaseResult result = null;
							if (body != null) {
								result = MessageParser.parser(body, header.getRequestType(), header.getMessageType());
							}
							// A response with request type 0x0314 is always replaced by an empty
							// Protocal0320Parser with resp_code 0, whatever its body held.
							if (header.getRequestType() == 0x0314) {
								Protocal0320Parser parser = new Protocal0320Parser();
								result = parser;
								parser.resp_code = 0;
							}
							StringBuilder info = new StringBuilder();
							if (header != null) {
								info.append("request: return Id:" + header.getId() + ", RespCode:" + header.getRespCode() + ", Message Type:" + header.getMessageType() + ", Request Type:" + Utils.formatHex(header.getRequestType()));
							}

							if (result != null) {
								info.append(", Result:" + result.toString());
							} else {
								info.append(", Result: null");
							}
							LogUtil.i(TAG, info.toString());
							// what carries the message type, arg1 the request id, arg2 the
							// response code, and obj the parsed result, which may be null.
							Message msg = Message.obtain();
							msg.what = header.getMessageType();
							msg.arg1 = header.getId();
							msg.arg2 = header.getRespCode();
							msg.obj = result;
							resultHandler.sendMessage(msg);
						}
					}
				}
				// After the read loop stops, this blocks the thread on its own message queue.
				Looper.loop();
			} catch (NullPointerException e) {
				e.printStackTrace();
				childResetSockt();
			} catch (SocketException e) {
				e.printStackTrace();
				childResetSockt();
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				childResetSockt();
			} catch (IOException e) {
				e.printStackTrace();
				childResetSockt();
			}
		}
	}

	/**
	 * Delivers onFailure on the main thread, with msg.what as the failure code.
	 */
	private Handler errHandler = new Handler(looper){
		@Override
		public void handleMessage(Message msg) {
			ICompletionListener listener = (ICompletionListener) msg.obj;
			if (listener != null){
				listener.onFailure(msg.what);
			}
			super.handleMessage(msg);
		}
		
	};
    private StopRunable mReceiveRunnable = new StopRunable();
	/**
	 * Finds the listener by msgType and passes id to it as the failure code.
	 */
	public void handleErrorInfo(short id, int msgType) {
		ICompletionListener listener = NetWorkUtils.getListenerById(msgType);
		if (listener != null) {
			listener.onFailure(id);
		}
	}

	/**
	 * A result that is not a BaseProtoBufParser throws ClassCastException; a null result or a
	 * missing listener does nothing. Codes 0 and 14 count as success, and an exception thrown by
	 * onSuccess becomes onFailure(546). Code 18 re-logs in only when the top activity is not of
	 * the personnel activity class.
	 */
	protected void handleDirectInfo(BaseResult result, int msgType) {
		BaseProtoBufParser parser = (BaseProtoBufParser) result;
		ICompletionListener listener = NetWorkUtils.getListenerById(msgType);
		LogUtil.e(TAG, "SocketMananger " + msgType + listener);
		if (parser != null && listener != null) {
			if (parser.resp_code == 0 || parser.resp_code == 14) {
				LogUtil.e(TAG, "SocketMananger success");
				try {
					listener.onSuccess(parser);
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailure(546);
				}
			} else if (parser.resp_code == 18 && ActivityStackManager.getTheLastActvity() != null && !ActivityStackManager.getTheLastActvity().getClass().equals(NetWorkUtils.getInstence().getPersonelActivity())) {
				reLoginRouter(msgType, listener);
			} else {
				LogUtil.e(TAG, "SocketMananger failure");
				listener.onFailure(parser.resp_code);
			}
		}
	}

	/**
	 * Marks the login as lost and fetches the system basic info to choose the mesh or non-mesh
	 * login. Codes 4098 and 4097 are passed on; any other failure becomes 18.
	 */
	public void reLoginRouter(final int id, final ICompletionListener listener) {
		NetWorkUtils.getInstence().setLoginSuccess(false);
		NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
				boolean mesh = NetWorkUtils.getInstence().isMeshDevices(protocal0100Parser);
				if (mesh) {
					loginMeshRoute(protocal0100Parser,id,listener);
				} else {
					loginOldRoute(protocal0100Parser,id,listener);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				if (responseCode == 4098 || responseCode== 4097){
					listener.onFailure(responseCode);
				}else{
					listener.onFailure(18);
				}
			}
		});
	}

	/**
	 * Cleared by resetSocket. getEncrypt returns it as the byte 1 or 0.
	 */
	private boolean mEncrypt = false;

	public boolean isEncrypt() {
		return mEncrypt;
	}

	public byte getEncrypt() {
		return (byte) (mEncrypt ? 1 : 0);
	}

	public void setEncrypt(boolean encrypt) {
		this.mEncrypt = encrypt;
	}

	/**
	 * Cleared by resetSocket. getCompress returns it as the byte 1 or 0.
	 */
	private boolean mCompress = false;

	public boolean isCompress() {
		return this.mCompress;
	}

	public byte getCompress() {
		return (byte) (mCompress ? 1 : 0);
	}

	public void setCompress(boolean compress) {
		this.mCompress = compress;
	}

	/**
	 * Logs in as "admin" with the password stored in the "login" preferences under the device
	 * serial. The pending frame is removed before the request, so it is queued again at most once.
	 * Success without a pending frame reports -1.
	 */
	public void loginOldRoute(final Protocal0100Parser protocal0100Parser, final int id, final ICompletionListener listener) {
		String pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.sn);
		LogUtil.e(TAG, "dbg pwd = " + (TextUtils.isEmpty(pwd) ? "" : "***"));
		final BaseRequestData resendMessage = mTmpMessage.remove(String.valueOf(id));
		NetWorkUtils.getInstence().getmRequestManager().requestLoginRouter("admin", pwd, new LocalICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				NetWorkUtils.getInstence().setLoginSuccess(true);
				if (resendMessage != null) {
					NetWorkUtils.mRequestDeque.offer(resendMessage);
				} else {
					listener.onFailure(-1);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				LogUtil.i(TAG, "session time out SocketManager session time out");
				if (responseCode == 4098 || responseCode== 4097){
					listener.onFailure(responseCode);
				}else{
					listener.onFailure(18);
				}
			
			}
		});
	}

	/**
	 * Status 2 logs in with the MD5 of the user name and an empty password. Any other status uses
	 * the password stored under the serial, falling back to mesh_id when that password is empty
	 * and mesh_id is not.
	 */
	public void loginMeshRoute(final Protocal0100Parser protocal0100Parser, final int id, final ICompletionListener listener) {
		final BaseRequestData resendMessage = mTmpMessage.remove(String.valueOf(id));
		NetWorkUtils.getInstence().getmRequestManager().requestMeshPwdSta(new LocalICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				Protocal2400Parser parser = (Protocal2400Parser) result;
				switch (parser.sta) {
					case 2:
						String userName = NetWorkUtils.getInstence().getUserName();
						loginRoute(resendMessage,Utils.convertToMd5String(userName),"",listener);
						break;
					default:
						String pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.sn);
						if (TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(protocal0100Parser.mesh_id)){
							pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.mesh_id);
						}
						loginRoute(resendMessage,"",pwd,listener);
						break;
				}
			}

			@Override
			public void onFailure(int responseCode) {
				if (responseCode == 4098 || responseCode== 4097){
					listener.onFailure(responseCode);
				}else{
					listener.onFailure(18);
				}
				
			}
		});
	}

	/**
	 * Success marks the login done and puts the frame back on mRequestDeque; a null frame reports
	 * -1. Failure codes map the same way as in reLoginRouter.
	 */
	public void loginRoute(final BaseRequestData resendMessage, final String name, final String pwd, final ICompletionListener listener) {
		NetWorkUtils.getInstence().getmRequestManager().requestMeshLoginRouter(name, pwd, new LocalICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				NetWorkUtils.getInstence().setLoginSuccess(true);
				if (resendMessage != null) {
					NetWorkUtils.mRequestDeque.offer(resendMessage);
				} else {
					listener.onFailure(-1);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				LogUtil.e(TAG, "dbg login mesh onFailure responseCode = " + responseCode);
				if (responseCode == 4098 || responseCode== 4097){
					listener.onFailure(responseCode);
				}else{
					listener.onFailure(18);
				}
			}
		});
	}

	/**
	 * Dropping the entry means this request is not queued again after a later re-login.
	 */
	public void removeTmpMessage(int id) {
		if (mTmpMessage.containsKey(String.valueOf(id))){
			mTmpMessage.remove(String.valueOf(id));
		}
	}
}
