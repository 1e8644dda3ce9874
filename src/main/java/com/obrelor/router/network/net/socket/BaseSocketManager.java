/*
 * Keeps one TCP connection to a router, either on the local network or through a cloud host, and
 * carries the router's binary request/response protocol over it. Subclasses supply the hosts, the
 * two ports and childResetSct(), and must set resultHandler. connect() picks an address, tries the
 * primary port and then the old port, and starts a fresh receive thread after each connect. send()
 * writes bytes and reconnects on write failure. The receive thread reads each frame, checks it,
 * decrypts and decompresses the body, parses it and posts it to resultHandler. handleDirectInfo()
 * routes parsed results to listeners by response code, and a login-timeout code starts a re-login
 * that re-queues the request saved in mTmpMessage.
 */
package com.obrelor.router.network.net.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.CommonRequestHandler;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.ErrorCode;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.data.netutil.MessageParser;
import com.obrelor.router.network.net.data.netutil.NetUtils;
import com.obrelor.router.network.net.data.netutil.ZLibUtils;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.ProtocolHeader;
import com.obrelor.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0320Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.EncryptUtils;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class BaseSocketManager {
    /**
     * Uses the runtime class name, so log lines show the concrete subclass rather than this base
     * class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /*
     网络管理socket连接
     */
    public Socket mSocket;
    /**
     * Both streams are created lazily and shared between threads: the receive thread sets the
     * input stream and send() sets the output stream; closeSocket() closes and nulls both.
     */
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    /**
     * mAddress is the host on getSocketPort(); mAddressOld is the same host on getSocketPortOld()
     * and is tried only when connecting to mAddress throws.
     */
    private SocketAddress mAddress,mAddressOld;
    public static final String SocketRequestTAG = "SocketRequest";
    private Thread mReceiveThread;
    /**
     * Read timeouts (SO_TIMEOUT) in milliseconds, applied in connect(): 30 s in local mode and 45
     * s in cloud mode.
     */
    private final int sockectLocalTimeout = 30000;
    private final int sockectCloudTimeout = 45000;
    /**
     * The receive thread posts each frame here with what = message type, arg1 = request id, arg2 =
     * response code and obj = parsed result. It is never assigned in this class; if it is still
     * null when a frame arrives, the NullPointerException is caught by the receive loop and leads
     * to childResetSct().
     */
    protected Handler resultHandler;
    private final int HANDLER_EMPTY_MESSAGE = 291;
    //标签记录数据是否压缩
    private boolean mCompress = false;
    //标签记录数据是否加密
    private boolean mEncrypt = false;
    /**
     * Keyed by String.valueOf(request id). The re-login paths remove the entry for the timed-out
     * id and re-offer it to NetWorkUtils.mRequestDeque; resetSocket() empties it.
     */
    protected HashMap<String, BaseRequestData> mTmpMessage = new HashMap<String, BaseRequestData>();
    public Looper looper = Looper.getMainLooper();
    /**
     * Bound to the main looper, so onFailure runs on the main thread whichever thread reported the
     * error; msg.what carries the error code and msg.obj the listener.
     */
    private Handler errHandler = new Handler(looper) {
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
     * Starts with an unconnected socket, so isConnect() is false until connect() succeeds, and
     * with a placeholder runnable so closeSocket() always has a flag to set.
     */
    protected BaseSocketManager() {
        mReceiveRunnable = new StopRunable();
        mSocket = new Socket();
    }

    public abstract String getSocketHost();

    public abstract String getSocketHostV6();

    public abstract int getSocketPort();

    public abstract int getSocketPortOld();

    /**
     * Returns "" when there is no socket or it is not connected yet, because getInetAddress() is
     * null before a connect.
     */
    public String getConnectHost() {
        if (mSocket == null) {
            return "";
        }
        InetAddress inetAddr = mSocket.getInetAddress();
        if (null == inetAddr) {
            return "";
        }
        return inetAddr.getHostAddress();
    }

    /**
     * The isClosed() check is needed because a Java socket keeps reporting isConnected() as true
     * after it has been closed.
     */
    public boolean isConnect() {
        if (mSocket == null || !mSocket.isConnected() || mSocket.isClosed()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first IPv6 entry in the order the resolver gave, or "" when there is none;
     * getIPv4Addresses does the same for IPv4.
     */
    public String getIPv6Addresses(InetAddress[] inetAddresses) {
        for (InetAddress inetAddress : inetAddresses) {
            if (inetAddress instanceof Inet6Address) {
                return inetAddress.getHostAddress();
            }
        }
        LogUtil.d(TAG, "no ipv6 ip,use default ip");
        return "";
    }

    public String getIPv4Addresses(InetAddress[] inetAddresses) {
        LogUtil.d(TAG, "get ipv4 ip");
        for (InetAddress ipv4Add : inetAddresses) {
            if (ipv4Add instanceof Inet4Address) {
                return ipv4Add.getHostAddress();
            }
        }
        LogUtil.d(TAG, "no ipv4 ip,use default ip");
        return "";
    }

    /**
     * Upper bound on connect() attempts; each attempt tries the primary port and then, on an
     * exception, the old port.
     */
    private final int RETRY_TIME = 3;
    /**
     * Longest time in milliseconds that connect() waits on the DNS thread before going on with
     * whatever addresses it has.
     */
    private int dnsTime = 3000;
    private Thread mDnsShortThread;
    private static boolean DNS = true;
    /**
     * Cache of the last resolved cloud addresses, written by the DNS thread and reused by later
     * connect() calls until a failure clears it.
     */
    private String ipv4 = "", ipv6 = "";

    /**
     * Returns true at once when already connected and false when the host is blank. Up to three
     * attempts run; only a failure of both ports moves retry forward. The connect timeout grows
     * per attempt: 500, 1000 and 1500 ms on the primary port.
     */
    public boolean connect() {
        if (isConnect()) return true;
        if (StringUtils.isTrimEmpty(getSocketHost())) {
            return false;
        }
        int retry = 0;
        while (retry < RETRY_TIME) {
            try {
                LogUtil.i("ReConnect", "begin...");
                // Every attempt after the first waits 1.2 s before trying again.
                if (retry != 0) {
                    Thread.sleep(1200);
                    LogUtil.d(TAG, "debug -- Re-connecting:" + retry);
                }
                // A closed socket cannot be connected again, so a new one is made; closeSocket()
                // also leaves mSocket null.
                if (mSocket == null || mSocket.isClosed()) {
                    mSocket = new Socket();
                }
                // Local mode uses the host as given and needs no name lookup.
                if (getSocketPort() == 9011 || getSocketPortOld() == 9000) {//本地socket
                    mAddress = new InetSocketAddress(getSocketHost(), getSocketPort());
                    mAddressOld = new InetSocketAddress(getSocketHost(), getSocketPortOld());
                    mSocket.setSoTimeout(sockectLocalTimeout);

                } else {
                    mSocket.setSoTimeout(sockectCloudTimeout);
                    String[] ipAddresses = new String[2];
                    //当云模式并且请求的目标地址是默认域名时，才需要强制刷新目标地址为正确的IP
                    if (getSocketHost().equals("cloud.obrelor.com.cn")) {
                        // Starts from the cached addresses; an empty IPv4 entry means no lookup
                        // has filled the cache yet.
                        ipAddresses[0] = ipv4;
                        ipAddresses[1] = ipv6;
                        //如果云端有固定IP，直接使用。
                        if (TextUtils.isEmpty(ipAddresses[0])) {
                            LogUtil.d(TAG, "the first time to get dns ip");
                            // Starts a lookup only if none is running; a lookup still running from
                            // an earlier attempt is simply waited on again.
                            if (mDnsShortThread == null || !mDnsShortThread.isAlive()) {
                                mDnsShortThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Blocking name lookup, done off this thread so the
                                            // join below can cap the wait.
                                            InetAddress[] inetAddresses = InetAddress.getAllByName("cloud.obrelor.com.cn");
                                            if (inetAddresses == null || inetAddresses.length == 0) {
                                                LogUtil.d(TAG, "no dns ip ,use default ip");
                                                ipAddresses[0] = "";
                                                ipAddresses[1] = "";
                                            } else {
                                                ipAddresses[0] = getIPv4Addresses(inetAddresses);
                                                ipAddresses[1] = getIPv6Addresses(inetAddresses);
                                            }
                                            // The fields are written even if the join has already
                                            // timed out, so a slow lookup still fills the cache
                                            // for the next attempt.
                                            ipv4 = ipAddresses[0];
                                            ipv6 = ipAddresses[1];
                                            LogUtil.d(TAG, "final ipv4:" + ipv4 + ",ipv6:" + ipv6);
                                        } catch (UnknownHostException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                mDnsShortThread.start();
                            }
                            // Waits at most dnsTime; if the lookup is not done, ipAddresses may
                            // still hold empty strings and the host name is used below.
                            mDnsShortThread.join(dnsTime);
                        }
                        // IPv6 is preferred except on the second attempt or when no IPv6 is known.
                        // Example with both cached: attempt 0 uses IPv6, attempt 1 uses IPv4 (or
                        // the host name if IPv4 is empty), and attempt 2 resolves again because
                        // the cache is cleared after attempt 1 fails.
                        if (retry == 1 || TextUtils.isEmpty(ipAddresses[1])) {
                            String host = TextUtils.isEmpty(ipAddresses[0]) ? getSocketHost() : ipAddresses[0];
                            mAddress = new InetSocketAddress(host, getSocketPort());
                            mAddressOld = new InetSocketAddress(host, getSocketPortOld());
                        } else {
                            mAddress = new InetSocketAddress(ipAddresses[1], getSocketPort());
                            mAddressOld = new InetSocketAddress(ipAddresses[1], getSocketPortOld());
                        }
                    } else {
                        // For other hosts the configured IPv6 host is preferred, and the second
                        // attempt falls back to the plain host.
                        if (!TextUtils.isEmpty(getSocketHostV6()) && retry != 1) {//ipv6
                            ipAddresses[0] = getSocketHostV6();
                        } else {
                            ipAddresses[0] = getSocketHost();
                        }
                        // Stops at once with false, without using the remaining attempts.
                        if (TextUtils.isEmpty(ipAddresses[0])) {
                            return false;
                        }
                        mAddress = new InetSocketAddress(ipAddresses[0], getSocketPort());
                        mAddressOld = new InetSocketAddress(ipAddresses[0], getSocketPortOld());
                    }
                }
                // Attempt index 0, 1, 2 gives a 500, 1000 or 1500 ms connect timeout.
                int delayMillis = (retry + 1) * 500;
                LogUtil.i("ReConnect", "socket connect..." + mAddress.toString());
                mSocket.connect(mAddress, delayMillis);
                // Each successful connect replaces any running receive thread with a new one bound
                // to the new socket.
                startReceive();

                if (mSocket.isConnected()) {
                    LogUtil.i("ReConnect", "socket 重连成功...");
                    LogUtil.i(TAG, "socket 重连成功 soAddress=" + mAddress);
                    return true;
                } else {
                    // Waits the same delay and checks once more before treating the attempt as
                    // failed.
                    Thread.sleep(delayMillis);  //延时后再检查一次
                    if (mSocket.isConnected()) {
                        LogUtil.i(TAG, "socket 重连成功 延时500");
                        return true;
                    } else {
                        LogUtil.e(TAG, "socket 重连失败 延时500");
                    }
                }
            } catch (Exception e) {
                // 主端口连接失败时改用旧端口
                int nextRetry = retry + 1;
                // Timeout for the old port: nextRetry 1, 2, 3 gives 500, 1000 or 1500 ms.
                int delayMillis2 = nextRetry * 500;
                try {
                    LogUtil.i("ReConnect", "socket connect..." + mAddressOld.toString());
                    // A socket whose connect has failed cannot be connected again, so the old port
                    // gets a new one.
                    mSocket = new Socket();
                    mSocket.connect(mAddressOld, delayMillis2);
                    startReceive();

                    if (mSocket.isConnected()) {
                        LogUtil.i("ReConnect", "socket 重连成功...");
                        LogUtil.i(TAG, "socket 重连成功 soAddress=" + mAddressOld);
                        return true;
                    } else {
                        Thread.sleep(delayMillis2);  //延时后再检查一次
                        if (mSocket.isConnected()) {
                            LogUtil.i(TAG, "socket 重连成功 延时500");
                            return true;
                        } else {
                            LogUtil.e(TAG, "socket 重连失败 延时500");
                        }
                    }
                } catch (Exception e2) {
                    LogUtil.i("ReConnect", "catch Exception new Socket");
                    // Leaves a fresh, unconnected socket for the next attempt.
                    mSocket = new Socket();
                    e2.printStackTrace();
                    LogUtil.i("ReConnect", "catch Exception retry++");
                    if (TextUtils.isEmpty(ipv4)) {
                        ipv4 = "";
                        ipv6 = "";
                    }
                    // After the second attempt fails, the cached addresses are cleared so the
                    // third attempt does a new lookup.
                    if (nextRetry == 2) {
                        ipv4 = "";
                        ipv6 = "";
                    }
                    LogUtil.e(TAG, "socket connect error : " + e2.toString());
                    // Only a ConnectException, such as a refused connection, makes the subclass
                    // reset.
                    if (e2 instanceof ConnectException) {
                        LogUtil.i("ReConnect", "catch Exception childResetSct");
                        childResetSct();
                    }
                    // Every failed attempt clears the whole "DNS" preferences file.
                    SharedPreferences dnsSharedPreferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = dnsSharedPreferences.edit();
                    edit.clear();
                    edit.apply();
                    // The only place the attempt counter moves forward.
                    retry = nextRetry;
                }
            }
        }
        // Reached only when all three attempts failed on both ports.
        return false;
    }

    public abstract void childResetSct();

    /**
     * If the socket is missing or unconnected, old streams are closed and connect() is tried; if
     * that fails, ERROR_SOCKET_ERROR goes to the listener for id. Then up to three writes are
     * tried: an IOException resets the subclass, waits 2 s and reconnects. Any final failure
     * reports ERROR_TIMEOUT through errHandler.
     */
    public void send(byte[] sendData, int id) {
        LogUtil.i("ReConnect", "begin send message");
        LogUtil.i(SocketRequestTAG, "socket server: " + mAddress);
        int count = 0;
        if (mSocket == null || !mSocket.isConnected()) {
            LogUtil.i("ReConnect", "socket is null or disconnected");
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
                LogUtil.i(SocketRequestTAG, "socket send err: " + e.toString());
                LogUtil.e(TAG, "socket send err: " + e.toString());
            }

            // Nothing is written when reconnecting fails; the caller learns of it only through the
            // listener.
            if (!connect()) {
                LogUtil.i(SocketRequestTAG, "socket send error disconnect 4098");
                LogUtil.i(TAG, "socket send error disconnect 4098");
                occurException(id, ErrorCode.ERROR_SOCKET_ERROR);
                return;
            }
        }
        // count limits the write attempts to three; setting it to 3 below ends the loop and forces
        // the error report.
        while (mSocket != null && mSocket.isConnected() && count < 3) {
            try {
                // Fetched once and reused for later writes until closeSocket() nulls it.
                if (mOutputStream == null) {
                    mOutputStream = mSocket.getOutputStream();
                }
                LogUtil.i(TAG, "socket send to " + mSocket.getInetAddress() + ":" + mSocket.getPort());
                LogUtil.i("ReConnect", "send message send to " + mSocket.getInetAddress() + ":" + mSocket.getPort());
                mOutputStream.write(sendData);
                mOutputStream.flush();
                // A successful flush leaves count below 3, so no error is reported unless the
                // socket was closed meanwhile.
                break;
            } catch (IOException e) {
                LogUtil.i("ReConnect", "send message IOException");
                e.printStackTrace();
                count++;
                LogUtil.e(TAG, "send id = " + id + ", socket error retry count: " + count);
                childResetSct();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e1) {
                    e.printStackTrace();
                }
                // If reconnecting fails, the loop stops at once instead of trying the remaining
                // writes.
                if (!connect()) {
                    count = 3;
                    break;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "send id = " + id + ", socket error: " + e.toString());
                count = 3;
                break;
            }
        }

        // Example: three IOExceptions in a row leave count at 3, so the listener gets
        // ERROR_TIMEOUT even if the socket is connected again.
        if (mSocket == null || !mSocket.isConnected() || mSocket.isClosed() || count >= 3) {
            LogUtil.i("ReConnect", "send message socket is null or Closed or disconnected");
            LogUtil.e(SocketRequestTAG, "socket send timeout 4097" + (mSocket == null));
            LogUtil.i("RequestTimeout", "BaseSocketManager request timeout");
            occurException(id, ErrorCode.ERROR_TIMEOUT);
        }
    }

    /**
     * An id with no registered listener is dropped without notice; otherwise the failure is posted
     * to the main thread.
     */
    private void occurException(int id, int errorCode) {
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        if (null == listener) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = errorCode;
        msg.obj = listener;
        errHandler.sendMessage(msg);
    }

    /**
     * 关闭socket连接
     */
    public void closeSocket() {
        LogUtil.e(TAG, "error SocketMananger closeSocket");

        // 停止异步读取
        if (mReceiveThread != null) {
            // Both interrupt and the flag are set, because the receive loop checks
            // Thread.interrupted() and stopRunable on every pass.
            mReceiveThread.interrupt();
            mReceiveRunnable.stopRunable = true;
            mReceiveThread = null;
        }

        if (mSocket != null) {
            try {
                if (mInputStream != null)
                    mInputStream.close();
                if (mOutputStream != null)
                    mOutputStream.close();
                if (mSocket != null)
                    mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                // 赋空，以便重新连接
                mSocket = null;
                mInputStream = null;
                mOutputStream = null;
            }
        }
    }

    /**
     * The runnable of the current receive thread; startReceive() replaces it each time.
     */
    private StopRunable mReceiveRunnable;

    /**
     * Receive loop for one connection. It waits until a full header is buffered, checks the
     * header, reads the body, then decrypts, decompresses and parses it, and posts the result. It
     * ends when the input stream is null, the thread is interrupted or stopRunable is set. The
     * caught I/O and null errors end the thread and call childResetSct().
     */
    private class StopRunable implements Runnable {
        public boolean stopRunable = false;

        @Override
        public void run() {
            try {
                // Gives this worker thread a looper before any code that may need one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // The input stream is taken from the socket only when none is cached yet.
                if (mSocket != null && mSocket.isConnected() && mInputStream == null) {
                    mInputStream = mSocket.getInputStream();
                }
                while (mInputStream != null && !Thread.interrupted() && !stopRunable) {
                    // Polls available() so a header is read only once all of its bytes are
                    // buffered.
                    if (mInputStream.available() < ProtocolHeader.HEADER_LENGTH) {
                        continue;
                    }
                    byte[] headBuffer = new byte[ProtocolHeader.HEADER_LENGTH];
                    ProtocolHeader metaHeader;
                    // Local mode reads the header with getHeaderLocal; cloud mode calls getHeader
                    // and passes this manager as well.
                    if (getSocketPort() == 9011 || getSocketPortOld() == 9000) {//本地socket
                        metaHeader = NetUtils.getHeaderLocal(mInputStream, headBuffer);
                    } else {
                        metaHeader = NetUtils.getHeader(mInputStream, headBuffer, BaseSocketManager.this);
                    }
                    // A header that cannot be read resets the subclass and the loop goes on with
                    // whatever stream is cached.
                    if (metaHeader == null) {
                        LogUtil.i(TAG, "BaseSocket header == null, reset socket");
                        childResetSct();
                        continue;
                    }
                    // Version must not be negative, and the compress and encrypt fields must each
                    // be 0 or 1.
                    if (metaHeader.getHdrVer() < 0 || metaHeader.getCompress() < 0 || metaHeader.getCompress() > 1 || metaHeader.getEncrypt() < 0 || metaHeader.getEncrypt() > 1) {
                        LogUtil.i(TAG, "BaseSocket header不符合规格, reset socket");
                        childResetSct();
                        continue;
                    }
                    // With the two checks below, only header version 2 is accepted; below 2 the
                    // user is also shown a toast, and header length above 4 is rejected too.
                    if (metaHeader.getHdrVer() < 2) {
                        CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.error_lower_router_version_tip_ios));
                        LogUtil.i(TAG, "BaseSocket 路由器版本过低, reset socket");
                        childResetSct();
                        continue;
                    }
                    if (metaHeader.getHdrVer() > 2) {//check
                        childResetSct();
                        continue;
                    }
                    if (metaHeader.getHdrLen() > 4) {//check
                        childResetSct();
                        continue;
                    }
                    // Encrypted bodies are read at the length returned by alignTheLengthByEncrypt,
                    // not at the raw body length.
                    int messageBodyLen = metaHeader.getBodyLength();
                    if (metaHeader.isEncrypt()) {
                        messageBodyLen = Utils.alignTheLengthByEncrypt(messageBodyLen);
                    }
                    LogUtil.i(SocketRequestTAG, "socket server: " + mAddress.toString());

                    byte[] dataBuffer = NetUtils.readMessageBodyByteArray(mInputStream, messageBodyLen);
                    // A null buffer with a positive length means the body was cut short; a
                    // zero-length body may give null and is still posted.
                    if (dataBuffer == null && messageBodyLen > 0) {
                        LogUtil.i(TAG, "BaseSocket body cut short, reset socket");
                        childResetSct();
                        continue;
                    }
                    // Decryption runs on header plus body joined together, limited to bodyLength +
                    // HEADER_LENGTH bytes; subBytes then drops the first HEADER_LENGTH bytes so
                    // only the decrypted body is left.
                    if (metaHeader.isEncrypt() && dataBuffer != null) {
                        byte[] tempBuffer =
                                BytesUtils.byteArrayJoin(headBuffer,
                                        dataBuffer);
                        dataBuffer = BytesUtils.subBytes(EncryptUtils.decryptInternal(tempBuffer, metaHeader.getBodyLength() + ProtocolHeader.HEADER_LENGTH), ProtocolHeader.HEADER_LENGTH);
                    }
                    // Decompression comes after decryption because it needs the decrypted bytes.
                    if (metaHeader.isCompress() && dataBuffer != null) {
                        dataBuffer = ZLibUtils.decompress(dataBuffer);
                    }
                    BaseResult parseData;
                    // The parser is chosen by request type and message type; a missing body gives
                    // a null result.
                    if (dataBuffer != null) {
                        parseData = MessageParser.parser(
                                dataBuffer, metaHeader.getRequestType(),
                                metaHeader.getMessageType());
                    } else {
                        parseData = null;
                    }

                    // For request type 0x0314 the parsed result is replaced with a new, empty
                    // Protocal0320Parser whose resp_code is 0.
                    if (metaHeader.getRequestType() == 0x0314) {
                        Protocal0320Parser protocal0320Parser = new Protocal0320Parser();
                        parseData = protocal0320Parser;
                        protocal0320Parser.resp_code = 0;
                    }
                    // Built only for the log line below.
                    StringBuffer errorMessage = new StringBuffer();
                    errorMessage.append("request: return Id:" + metaHeader.getId() + ", RespCode:"
                            + metaHeader.getRespCode() + ", "
                            + "Message Type:" + metaHeader.getMessageType()
                            + ", Request Type:" + Utils.formatHex(metaHeader.getRequestType()) + ", " + "\n");
                    errorMessage.append("Result: " + (parseData == null ? "null" : parseData.toString()));
                    Log.e(SocketRequestTAG, "body数据: " + errorMessage.toString());

                    // The id and response code let the subclass's handler match the frame to the
                    // request and its listener.
                    Message msg = Message.obtain();
                    msg.what = metaHeader.getMessageType();
                    msg.arg1 = metaHeader.getId();
                    msg.arg2 = metaHeader.getRespCode();
                    msg.obj = parseData;
                    resultHandler.sendMessage(msg);
                }
                // Reached only when the loop ends normally, through a null stream, an interrupt or
                // the stop flag.
                Looper.myLooper().quitSafely();
                Looper.loop();
            } catch (NullPointerException e) {
                e.printStackTrace();
                childResetSct();
            } catch (SocketException e) {
                e.printStackTrace();
                childResetSct();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                childResetSct();
            } catch (IOException e) {
                e.printStackTrace();
                childResetSct();
            }
        }
    }

    /**
     * A live receive thread is interrupted and flagged before a new runnable and thread start, so
     * only one loop reads the stream at a time.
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
     * Clears the encryption and compression flags and the saved requests, then closes the
     * connection.
     */
    protected void resetSocket() {
        mEncrypt = false;
        mCompress = false;
        mTmpMessage.clear();
        closeSocket();
    }

    /**
     * Calls the listener on the calling thread, unlike occurException(), which posts to the main
     * thread.
     */
    public void handleErrorInfo(short statusCode, int id) {
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        if (null != listener) {
            listener.onFailure(statusCode);
        }
    }


    /**
     * The result must be a BaseProtoBufParser; a null result or no listener for id ends the call
     * quietly. Codes 0 and 14 count as success, and an exception thrown by onSuccess becomes
     * onFailure(546). Code 18 starts a re-login while an activity is on screen; every other code
     * is passed to onFailure.
     */
    protected void handleDirectInfo(BaseResult object, int id) {
        BaseProtoBufParser responseData = (BaseProtoBufParser) object;
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        if (null == responseData || null == listener)
            return;
        switch (responseData.resp_code) {
            case 0:
            case 14:
                LogUtil.e(TAG, "SocketMananger success");
                try {
                    listener.onSuccess(responseData);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "SocketMananger failure:" + e.toString());
                    listener.onFailure(546);
                }
                break;
            // Without an activity the case falls through to default, so the listener gets
            // onFailure(18).
            case 18://登陆超时
                if (ActivityStackManager.getTheLastActvity() != null) {
                    reLoginRouter(id, listener);
                    break;
                }
                // 无界面时按普通失败处理
            default:
                LogUtil.e(TAG, "SocketMananger failure");
                listener.onFailure((int) responseData.resp_code);
                break;
        }
    }

    /**
     * Marks the session as logged out, then reads system basic info to choose a login path.
     * EasyMesh is checked first, so an EasyMesh device takes the old path even if it also counts
     * as mesh; mesh and Go devices take the mesh path. If the info request fails, the two socket
     * error codes pass through and any other code becomes 18.
     */
    public void reLoginRouter(int id, ICompletionListener listener) {
        NetWorkUtils.getInstence().setLoginSuccess(false);
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) object;
                if (NetWorkUtils.getInstence().isEasyMeshDevices(protocal0100Parser)) {
                    loginOldRoute(protocal0100Parser, id, listener);
                } else {
                    if (NetWorkUtils.getInstence().isMeshDevices(protocal0100Parser) || Utils.isGoDevice(protocal0100Parser))
                        loginMeshRoute(protocal0100Parser, id, listener);
                    else {
                        loginOldRoute(protocal0100Parser, id, listener);
                    }
                }

            }

            @Override
            public void onFailure(int error) {
                if (error == ErrorCode.ERROR_SOCKET_ERROR || error == ErrorCode.ERROR_TIMEOUT) {
                    listener.onFailure(error);
                } else {
                    listener.onFailure(18);
                }

            }
        });
    }

    /**
     * The mEncrypt and mCompress flags start false and go back to false in resetSocket().
     */
    public boolean isEncrypt() {
        return mEncrypt;
    }

    /**
     * Byte form of the flag: 1 when set, 0 when not.
     */
    public byte getEncrypt() {
        return (byte) (mEncrypt ? 1 : 0);
    }

    public void setEncrypt(boolean isEncrypt) {
        mEncrypt = isEncrypt;
    }

    public boolean isCompress() {
        return mCompress;
    }

    /**
     * Byte form of the compress flag: 1 when set, 0 when not.
     */
    public byte getCompress() {
        return (byte) (mCompress ? 1 : 0);
    }

    public void setCompress(boolean isCompress) {
        mCompress = isCompress;
    }


    /**
     * Logs in as "admin" with the password stored under the device serial in the "login"
     * preferences. The saved request is removed before the login starts, so it is used up even if
     * login fails. On success it is re-queued; with no saved request the listener gets
     * onFailure(-1).
     */
    public void loginOldRoute(Protocal0100Parser protocal0100Parser, int id, ICompletionListener listener) {
        String pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.sn);
        LogUtil.e(TAG, "relogin old route");
        BaseRequestData message = this.mTmpMessage.remove(String.valueOf(id));
        NetWorkUtils.getInstence().getmRequestManager().requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                if (message != null)
                    NetWorkUtils.mRequestDeque.offer(message);
                else
                    listener.onFailure(-1);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i(TAG, "BaseSocket login router session time out");
                // 4098 and 4097 reach the listener unchanged; any other code is reported as 18.
                if (errorCode == 4098 || errorCode == 4097) {
                    listener.onFailure(errorCode);
                } else {
                    listener.onFailure(18);
                }
            }
        });
    }

    /**
     * Asks for the mesh password state first. A state of 2 logs in with the stored login user and
     * an empty password. Any other state uses the password stored under the serial, or under
     * mesh_id when none is stored under the serial. The saved request is removed before either
     * path runs.
     */
    public void loginMeshRoute(Protocal0100Parser protocal0100Parser, int id, ICompletionListener listener) {
        BaseRequestData message = this.mTmpMessage.remove(String.valueOf(id));
        NetWorkUtils.getInstence().getmRequestManager().requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) object;
                String pwd;
                if (protocal2400Parser.sta == 2) {//云登录
                    NetWorkUtils.getInstence().getUserName();
                    loginRoute(message, LocalDataUtils.getLoginUser(), "", listener);
                } else {//localLogin
                    pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.sn);
                    // The mesh_id key is tried only when the serial has no password and mesh_id is
                    // not empty.
                    if (TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(protocal0100Parser.mesh_id)) {
                        pwd = SharedPreferencesUtils.getSharedPrefrences("login", protocal0100Parser.mesh_id);
                    }
                    loginRoute(message, "", pwd, listener);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (errorCode == 4098 || errorCode == 4097) {
                    listener.onFailure(errorCode);
                } else {
                    listener.onFailure(18);
                }
            }
        });
    }

    /**
     * Login through the request manager with a plain user name; on success the saved request goes
     * back on the request deque.
     */
    public void loginRoute(BaseRequestData message, String user, String pwd, ICompletionListener listener) {
        NetWorkUtils.getInstence().getmRequestManager().requestMeshLoginRouter(user, pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                if (message != null)
                    NetWorkUtils.mRequestDeque.offer(message);
                else
                    listener.onFailure(-1);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e(TAG, "BaseSocket login mesh onFailure responseCode = " + errorCode);
                // Same mapping as the other login paths: 4098 and 4097 pass through, and anything
                // else becomes 18.
                if (errorCode == 4098 || errorCode == 4097) {
                    listener.onFailure(errorCode);
                } else {
                    listener.onFailure(18);
                }
            }
        });
    }

    /**
     * Same flow as the String overload, but it sends the account object through
     * CommonRequestHandler instead of the request manager.
     */
    public void loginRoute(BaseRequestData message, AccountBean user, String pwd, ICompletionListener listener) {
        CommonRequestHandler.requestMeshLoginRouter(user, pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                if (message != null)
                    NetWorkUtils.mRequestDeque.offer(message);
                else
                    listener.onFailure(-1);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e(TAG, "BaseSocket login mesh onFailure responseCode = " + errorCode);
                if (errorCode == 4098 || errorCode == 4097) {
                    listener.onFailure(errorCode);
                } else {
                    listener.onFailure(18);
                }
            }
        });
    }


}
