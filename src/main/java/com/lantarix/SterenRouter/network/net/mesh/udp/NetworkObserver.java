/*
 * Runs a UDP exchange on its own thread: it binds a broadcast-capable socket on port 11111,
 * broadcasts one default header to port 11112 at the Wi-Fi subnet's broadcast address, then loops
 * receiving datagrams. Each datagram not sent from the phone's own Wi-Fi address has its first 12
 * bytes skipped, and the rest is parsed into TLV records that go to the Listener. The socket is
 * shared between the receive loop and any sender threads, and it is recreated on demand once
 * closed. stopObserver ends the loop by interrupting the thread and closing the socket.
 */
package com.lantarix.SterenRouter.network.net.mesh.udp;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.lantarix.SterenRouter.network.net.util.BytesUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;

public class NetworkObserver extends Thread {
    private static final int RECEIVE_PORT = 11111;
    private static final int SEND_PORT = 11112;
    private DatagramSocket datagramSocket;
    private String TAG = NetworkObserver.class.getCanonicalName();

    private Context mContext;
    /**
     * Volatile because stopObserver may clear it from another thread while the loop is calling
     * back.
     */
    private volatile Listener mListener;

    public NetworkObserver(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        try {
            initDatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    private void initDatagramSocket() throws SocketException {
        if (datagramSocket == null || datagramSocket.isClosed()) {
            LogUtil.i(TAG, "initDatagramSocket()");
            // The socket is created unbound so that address reuse can be set, which must happen
            // before bind.
            datagramSocket = new DatagramSocket(null);
            datagramSocket.setReuseAddress(true);
            datagramSocket.bind(new InetSocketAddress(RECEIVE_PORT));
            datagramSocket.setBroadcast(true);
        }
    }

    public void startObserver() {
        start();
    }

    @Override
    public void run() {
        sendBroadcastData(new MeshUdpHeader().toByteArray());
        // When stopObserver closes the socket, a blocked receive throws, and that is logged below;
        // the loop then sees the interrupt flag and exits.
        while (!isInterrupted()) {
            try {
                listenForResponses();
            } catch (IOException e) {
                LogUtil.e(TAG, "listenForResponses IOException e");
                e.printStackTrace();
            }
        }
    }

    private void sendBroadcastMessage(String strData) {
        sendBroadcastData(strData.getBytes());
    }

    public void sendMeshUdpMessage() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MeshUdpHeader meshUdpHeader = new MeshUdpHeader();
                sendBroadcastData(meshUdpHeader.toByteArray());
            }
        });
        try {
            thread.start();
            // Waits at most 500 ms for the send, and a slower send carries on in the background.
            thread.join(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void sendBroadcastData(byte[] byteData) {
        try {
            LogUtil.i(TAG, "sendBroadcastData" + Arrays.toString(byteData));
            DatagramPacket sendPacket = new DatagramPacket(byteData, byteData.length, getBroadcastAddress(), SEND_PORT);
            // Recreates the socket if it was never opened or has been closed, so sending still
            // works after stopObserver.
            initDatagramSocket();
            datagramSocket.send(sendPacket);
        } catch (Exception e) {
            LogUtil.e(TAG, "" + e.toString());
            e.printStackTrace();
        }
    }

    private void listenForResponses() throws IOException {
        byte[] receiveData = new byte[1024];
        try {
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            if (datagramSocket == null) {
                stopObserver();
            } else {
                datagramSocket.receive(receivePacket);
                // Drops datagrams sent from the phone's own Wi-Fi address. An address without a
                // host name prints as "/a.b.c.d", which is why the slash is prepended.
                if (("/" + getLocalIp()).equalsIgnoreCase(receivePacket.getAddress().toString())) {
                    LogUtil.e(TAG, "own message - do nothing");
                } else {
                    LogUtil.i(TAG, "Receive message from" + receivePacket.getAddress().toString());
                    // A datagram of 12 bytes or fewer gives an empty slice, since Math.max keeps
                    // the end no lower than the start, and so it yields an empty map. The buffer
                    // caps each datagram at 1024 bytes.
                    HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> info = MeshTlvUtils.parseByteArrayToTlvMeshUdps(Arrays.copyOfRange(receivePacket.getData(), MeshUdpHeader.HEADER_LENGTH, Math.max(MeshUdpHeader.HEADER_LENGTH, receivePacket.getLength())));
                    handleIncomingData(info, receivePacket.getAddress().toString());
                }
            }
        } catch (SocketTimeoutException e) {
            LogUtil.e(TAG, "listenForResponses Receive timed out");
        }


    }

    private void handleIncomingData(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> map, String remoteIp) {
        // Copied to a local so a concurrent stopObserver cannot null it between the check and the
        // call.
        Listener listener = mListener;
        if (listener != null) {
            listener.onMesssageReceived(remoteIp, map);
        }
    }

    /**
     * The Wi-Fi int holds the first octet in its low byte, so the bytes are printed from low to
     * high. Each call also reports the address to the listener.
     */
    private String getLocalIp() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int ipAddress = wm.getConnectionInfo().getIpAddress();

        String ip = String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        Listener listener = mListener;
        if (listener != null) {
            listener.onLocalIpGet(ip);
        }
        return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
    }

    private InetAddress getBroadcastAddress() throws IOException {
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }

    public void stopObserver() {
        interrupt();
        LogUtil.i(TAG, "stopObserver()");
        // Cleared so later datagrams reach no listener.
        mListener = null;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
    }


    /************************************************************************************************
     *****************************************Listener***********************************************
     ***********************************************************************************************/

    public interface Listener {
        void onMesssageReceived(String remoteIp, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> tlvMeshUdpHashMap);

        void onLocalIpGet(String localIp);
    }
}
