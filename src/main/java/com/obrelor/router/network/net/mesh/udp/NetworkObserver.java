/*
 * Finds mesh peers over UDP broadcast on two port pairs at once. It sends the same header bytes to
 * ports 12005 and 11112 at the Wi-Fi subnet's broadcast address, and listens on 12004 and 11111
 * through two sockets bound at construction. Starting the thread sends one broadcast and then
 * starts one listener thread per socket. Each listener loops on receive, drops packets from the
 * device's own Wi-Fi address, parses the bytes after the 12-byte header as TLV entries and hands
 * the map to the Listener.
 */
package com.obrelor.router.network.net.mesh.udp;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.obrelor.router.network.net.util.BytesUtils;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class NetworkObserver extends Thread {

    private String TAG = NetworkObserver.class.getCanonicalName();

    //接收端口
    private final static int RECEIVE_PORT = 12004;
    //发送端口
    private final static int SEND_PORT = 12005;

    // 旧协议的接收/发送端口
    private final static int RECEIVE_PORT_OLD = 11111;
    private final static int SEND_PORT_OLD = 11112;

    private Context mContext;

    private DatagramSocket datagramSocket;
    private DatagramSocket datagramSocketOld;
    private Listener mListener;
    private ExecutorService threadPool;
    /**
     * 实例化端口不绑定地址, 然后bind()
     * 为true时强制重新创建socket
     */
    private boolean needRecreateSocket = false;

    /**
     * Ids of the current listener threads, written when each task's run begins and compared on
     * every received packet.
     */
    private volatile long threadId;
    private volatile long threadIdOld;
    /**
     * Receive-call counters, used only to log at calls 0, 10, 20 and so on.
     */
    private volatile int receiveCnt;
    private volatile int receiveCntOld;

    public interface Listener {
        void onMessageReceived(String ipAddress, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> tlvMap);
        void onLocalIpGet(String ip);
    }

    /**
     * A bind failure is only printed; an unbound socket's local port is not RECEIVE_PORT, so the
     * next initDatagramSocket call rebuilds it.
     */
    public NetworkObserver(Context context, Listener listener) {
        mContext = context;
        this.mListener = listener;
        if (threadPool == null) {
            threadPool = ThreadUtils.getCachedPool();
        }
        try {
            initDatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a socket only when it is missing, closed, bound to another port, or a rebuild is
     * forced. Reuse-address has to be set before bind, which is why each socket is created unbound
     * with a null address. Shares this object's lock with sendBroadcastData.
     */
    private synchronized void initDatagramSocket() throws SocketException {
        if (datagramSocket == null || datagramSocket.isClosed() || datagramSocket.getLocalPort() != RECEIVE_PORT || needRecreateSocket) {
            LogUtil.i(TAG, "initDatagramSocket()");
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            datagramSocket = new DatagramSocket(null);
            datagramSocket.setReuseAddress(true);
            datagramSocket.bind(new InetSocketAddress(RECEIVE_PORT));
            datagramSocket.setBroadcast(true);
        }

        if (datagramSocketOld == null || datagramSocketOld.isClosed() || datagramSocketOld.getLocalPort() != RECEIVE_PORT_OLD || needRecreateSocket) {
            LogUtil.i(TAG, "initDatagramSocket()");
            if (datagramSocketOld != null) {
                datagramSocketOld.close();
            }
            datagramSocketOld = new DatagramSocket(null);
            datagramSocketOld.setReuseAddress(true);
            datagramSocketOld.bind(new InetSocketAddress(RECEIVE_PORT_OLD));
            datagramSocketOld.setBroadcast(true);
        }
    }

    public void startObserver() {
        start();
    }

    /**
     * 在线程池中广播发送UDP头部
     */
    public void sendMeshUdpMessage() {
        // Builds a fresh header each time, so its checksum is recomputed, and sends on a pooled
        // thread so the caller does not wait on the sockets.
        threadPool.execute(() -> sendBroadcastData(new MeshUdpHeader().toByteArray()));
    }

    @Override
    public void run() {
        // This first broadcast goes out before the listener threads start; both sockets are
        // already bound, so early replies wait in their receive buffers.
        sendBroadcastData(new MeshUdpHeader().toByteArray());

        LogUtil.d(TAG, "udp接收线程启动：" + getId());

        if (mListenTask == null || !mListenTask.isAlive()) {
            mListenTask = new ListenTask();
            mListenTask.start();
        }
        if (mListenOldTask == null || !mListenOldTask.isAlive()) {
            mListenOldTask = new ListenOldTask();
            mListenOldTask.start();
        }
    }

    /**
     * 1.构造想要发送的数据包
     * — 广播发送port, 广播地址
     * 2.打开socket并且发送数据
     */
    public synchronized void sendBroadcastData(byte[] datas) {
        DatagramPacket sendPacketNew;
        DatagramPacket sendPacketOld;
        try {
            LogUtil.i(TAG, String.format("udp local ip: %s, sendBroadcastData: %s", getLocalIp(), Arrays.toString(datas)));
            // Both packets share one byte array, and the broadcast address is looked up once per
            // packet. initDatagramSocket runs after both are built, so a closed or force-rebuilt
            // socket is replaced just before sending; any failure is logged and that send is
            // dropped.
            sendPacketNew = new DatagramPacket(datas, datas.length, getBroadcastAddress(), SEND_PORT);
            sendPacketOld = new DatagramPacket(datas, datas.length, getBroadcastAddress(), SEND_PORT_OLD);
            initDatagramSocket();
            datagramSocket.send(sendPacketNew);
            datagramSocketOld.send(sendPacketOld);
        } catch (Exception e) {
            LogUtil.e(TAG, "" + e.toString());
            e.printStackTrace();
        }
    }

    private void listenForResponses() throws IOException {
        if (mContext == null) {
            return;
        }
        // receivePacket.getData() returns this whole buffer, so any bytes past the datagram's
        // length are zeros, and datagrams longer than 1024 bytes are cut off.
        byte[] receiveData = new byte[1024];
        try {
            final DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            if (datagramSocket == null) {
                stopObserver();
                return;
            }
            if (receiveCnt % 10 == 0) {
                LogUtil.e(TAG, "receive udp cnt: " + receiveCnt);
            }
            receiveCnt++;
            // Blocks until a datagram arrives; closing the socket from another thread makes this
            // throw, the catch below logs it, and the task loop then checks its interrupt flag.
            datagramSocket.receive(receivePacket);

            // InetAddress.toString() for a received packet has the form "/a.b.c.d", so the leading
            // slash lets the own-address comparison match.
            String localIpAddress = "/" + getLocalIp();
            long curThreadId = Thread.currentThread().getId();
            // A mismatch with the id ListenTask stored saves the new id and throws, and the catch
            // only logs, so that packet is not delivered.
            if (curThreadId != threadId) {
                LogUtil.e(TAG, String.format(Locale.US, "udp接收线程Id变更: %d -> %d", threadId, curThreadId));
                threadId = curThreadId;
                throw new IllegalArgumentException("udp线程Id发生变更");
            }
            LogUtil.d(TAG, "udp接收线程Id: %d, udp listener: %s, udp local ip: %s", curThreadId, getName(), localIpAddress);
            if (localIpAddress.equalsIgnoreCase(receivePacket.getAddress().toString())) {
                // 过滤自己发送的数据包, 当前网络下只接收其他的数据包
                LogUtil.e(TAG, "own message - do nothing");
                return;
            }

            HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> mTlvs =
                    MeshTlvUtils.parseByteArrayToTlvMeshUdps(BytesUtils.subBytes(receivePacket.getData(), MeshUdpHeader.HEADER_LENGTH));
            handleIncomingData(mTlvs, receivePacket.getAddress().toString(), true);
        } catch (Exception e) {
            LogUtil.e(TAG, "listenForResponses Receive timed out");
        }
    }

    private void listenForResponsesOld() throws IOException {
        if (mContext == null) {
            return;
        }
        byte[] receiveData = new byte[1024];
        try {
            final DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            if (datagramSocketOld == null) {
                stopObserverOld();
                return;
            }
            if (receiveCntOld % 10 == 0) {
                LogUtil.e(TAG, "receive udp cnt: " + receiveCntOld);
            }
            receiveCntOld++;
            datagramSocketOld.receive(receivePacket);

            String localIpAddress = "/" + getLocalIp();
            long curThreadId = Thread.currentThread().getId();
            // Same id check as listenForResponses, against the id ListenOldTask stored; the
            // mismatched packet is dropped by the catch.
            if (curThreadId != threadIdOld) {
                LogUtil.e(TAG, String.format(Locale.US, "udp接收线程Id变更: %d -> %d", threadIdOld, curThreadId));
                threadIdOld = curThreadId;
                throw new IllegalArgumentException("udp线程Id发生变更");
            }
            LogUtil.d(TAG, "udp接收线程Id: %d, udp listener: %s, udp local ip: %s", curThreadId, getName(), localIpAddress);
            if (localIpAddress.equalsIgnoreCase(receivePacket.getAddress().toString())) {
                // 过滤自己发送的数据包, 当前网络下只接收其他的数据包
                LogUtil.e(TAG, "own message - do nothing");
                return;
            }

            HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> mTlvs =
                    MeshTlvUtils.parseByteArrayToTlvMeshUdps(BytesUtils.subBytes(receivePacket.getData(), MeshUdpHeader.HEADER_LENGTH));
            handleIncomingData(mTlvs, receivePacket.getAddress().toString(), false);
        } catch (Exception e) {
            LogUtil.e(TAG, "listenForResponses Receive timed out");
        }
    }

    private ListenTask mListenTask;
    private ListenOldTask mListenOldTask;

    /**
     * Calls listenForResponses until interrupted. The flag is checked only between calls, so a
     * thread blocked in receive stops only once stopObserver also closes the socket.
     */
    private class ListenTask extends Thread {
        @Override
        public void run() {
            threadId = getId();
            while (!isInterrupted()) {
                try {
                    listenForResponses();
                } catch (IOException e) {
                    LogUtil.e(TAG, "listenForResponses IOException e");
                    e.printStackTrace();
                }
            }
        }
    }

    private class ListenOldTask extends Thread {
        @Override
        public void run() {
            threadIdOld = getId();
            while (!isInterrupted()) {
                try {
                    listenForResponsesOld();
                } catch (IOException e) {
                    LogUtil.e(TAG, "listenForResponses IOException e");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the listener thread that received the packet, not the caller's thread; the address
     * string keeps its leading slash.
     */
    private void handleIncomingData(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> tlvMap, String s, boolean isNew) {
        mListener.onMessageReceived(s, tlvMap);
    }

    private String localIp;

    private String getLocalIp() {
        if (mContext == null) {
            return "";
        }
        if (TextUtils.isEmpty(localIp) || localIp.equals("0.0.0.0")) {
            WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            localIp = String.format(Locale.US, "%d.%d.%d.%d",
                    (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                    (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
            LogUtil.d(TAG, "WiFi ip address = " + localIp);
            mListener.onLocalIpGet(localIp);
        }
        return localIp;
    }

    /**
     * Makes the next getLocalIp call query WifiManager again and report the address to the
     * Listener.
     */
    public void clearLocalIp() {
        localIp = "";
    }

    private InetAddress getBroadcastAddress() throws IOException {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        LogUtil.d(TAG, "DhcpInfo = " + dhcpInfo.toString());

        int broadcast = (dhcpInfo.ipAddress & dhcpInfo.netmask) | ~(dhcpInfo.netmask);
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }

        return InetAddress.getByAddress(quads);
    }

    /**
     * Needs run to have started ListenTask, since mListenTask is dereferenced. Interrupts that
     * task, drops the Listener and closes the port 12004 socket so a blocked receive returns.
     */
    public void stopObserver() {
        interrupt();
        mListenTask.interrupt();
        LogUtil.i(TAG, "stopObserver()");
        this.mListener = null;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
    }

    /**
     * Counterpart of stopObserver for the port 11111 socket and ListenOldTask; it also clears the
     * shared Listener.
     */
    public void stopObserverOld() {
        interrupt();
        mListenOldTask.interrupt();
        LogUtil.i(TAG, "stopObserverOld()");
        this.mListener = null;
        if (datagramSocketOld != null) {
            datagramSocketOld.close();
        }
    }

    public void setNeedRecreateSocket(boolean needRecreateSocket) {
        this.needRecreateSocket = needRecreateSocket;
    }
}
