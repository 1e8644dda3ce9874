package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import com.obrelor.router.network.net.util.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Singleton that floods UDP packets at a router address and counts what arrives back, for the
 * speed test.
 */
public class WiFiUdpManager {
    private static final String TAG = "UdpManager";
    private static WiFiUdpManager instance;

    //UDP发送数据目标地址
    private InetAddress broadcastAddress;
    private static final int SEND_PORT = 10008;
    private static final int DEFAULT_PACKET_LENGTH = 1438;
    public static int RECEIVE_STATUS_RECEIVING=0;
    public static int RECEIVE_STATUS_RECEIVE_OVER=1;

    private static final int RECEIVE_PORT = 10008;
    private static final int DEFAULT_PACKET_LENGTH_APP = 1438;
    private volatile boolean isSendUdp;

    private volatile boolean isReceiveUdp;
    private static final int DEFAULT_SEND_THREAD_NUM = 4;

    private AtomicLong mAtomicLongOfReceiver;
    private long mAllLengthOfReceiver;
    private Subscription subscribe;
    private int countSec = 0;
    public static WiFiUdpManager getInstance() {
        if (instance == null) {
            synchronized (WiFiUdpManager.class) {
                if (instance == null) {
                    instance = new WiFiUdpManager();
                }
            }
        }
        return instance;
    }
    private UDPReceiveListener mUDPReceiveListener;
    /**
     * A call while already receiving only swaps the listener; counters, thread and timer keep
     * running.
     */
    public synchronized void startReceiveUdp(int timeSec, UDPReceiveListener mUDPReceiveListener) {
        LogUtil.i(TAG, "startReceiveUdp: ");
        this.mUDPReceiveListener = mUDPReceiveListener;
        if (!isReceiveUdp) {
            isReceiveUdp = true;
            SpeedTestUtils.get().initSpeedUtil();
            if (mAtomicLongOfReceiver == null) {
                mAtomicLongOfReceiver = new AtomicLong(0);
            } else {
                mAtomicLongOfReceiver.set(0);
            }
            this.mAllLengthOfReceiver = 0;
            //接收udp包

            receiverPacket();
            startReceiverTimer(timeSec);
        }
    }

    private void receiverPacket() {
          new Thread(() -> {
                DatagramSocket datagramSocket = null;

                DatagramPacket receiverPacket=getReceiverPacket();
                datagramSocket = getDatagramSocket();
                if (datagramSocket != null) {

                    try {
                        while (isReceiveUdp) {
                            // Blocks until a datagram arrives, so the flag is checked only after
                            // each receive returns. The same packet and buffer are reused on every
                            // pass.
                            datagramSocket.receive(receiverPacket);

                            // Length of the latest datagram only, at most 1438 bytes; anything
                            // longer is cut to the buffer size.
                            long getLength = receiverPacket.getLength();
                            mAtomicLongOfReceiver.addAndGet(getLength);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Reached both on a normal stop and after an IOException, so the shared port
                    // is released either way.
                    closeDatagramSocket(datagramSocket);

                } else {
                    // Error and stop are delivered on the main thread, not on this worker thread.
                    receiveFailed(4096);
                }
            }).start();

    }
    private DatagramPacket getReceiverPacket() {
        byte[] buffer = new byte[DEFAULT_PACKET_LENGTH];
        return new DatagramPacket(buffer, buffer.length);
    }
    public void stopReceiveUdp() {
        LogUtil.i(TAG, "stopReceiveUdp: ");
        isReceiveUdp = false;
        cancelTimer(subscribe);
        mUDPReceiveListener=null;
    }

    private void closeDatagramSocket(DatagramSocket datagramSocket) {
        if (datagramSocket != null && !datagramSocket.isClosed()) {
            LogUtil.i(TAG, "closeDatagramSocket");
            datagramSocket.close();
        }
    }

    private UDPSendListener mUDPSendListener;

    public synchronized void startSendUdp(UDPSendListener mUDPSendListener, String routerAPIP) {
        if (!isSendUdp) {
            LogUtil.i(TAG, "startSendUdp: ");
            isSendUdp = true;
            this.mUDPSendListener = mUDPSendListener;
            //发送udp包

            try {
                // 发出广播包的目标地址
                broadcastAddress = InetAddress.getByName(routerAPIP);
                // Four threads send the same fixed packet in a tight loop to raise the load. Each
                // one runs until stopSendUdp clears the flag.
                for (int i = 0; i < DEFAULT_SEND_THREAD_NUM; i++) {
                    buildSendThread();
                }
                if (this.mUDPSendListener != null) {
                    this.mUDPSendListener.sendStart();
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                sendFailed(4096);
            }

        }
    }

    private void buildSendThread() {
        new Thread(() -> {
                DatagramSocket  datagramSocket = null;

                DatagramPacket sendPacket=getSendPacket();
                datagramSocket = getDatagramSocket();
                if (datagramSocket != null) {
                    while (isSendUdp) {
                        try {
                            datagramSocket.send(sendPacket);
                        } catch (IOException e) {
                            // A failed send is only logged, and the loop keeps sending.
                            e.printStackTrace();
                        }
                    }
                    closeDatagramSocket(datagramSocket);
                }
            }).start();
    }
    private DatagramPacket getSendPacket() {
        byte[] bufferData = new byte[DEFAULT_PACKET_LENGTH];
         return new DatagramPacket(bufferData, bufferData.length, broadcastAddress, SEND_PORT);
    }

    /**
     * 初始化UDP socket
     *
     * @return 发送\接收数据的WiFi udp 的socket包
     */
    private DatagramSocket getDatagramSocket() {
        DatagramSocket datagramSocket = null;
        try {
            // Created unbound so that reuse can be set before binding; it has no effect once the
            // socket is bound.
            datagramSocket = new DatagramSocket(null);
            //使socket启动重用属性
            datagramSocket.setReuseAddress(true);
            // Every send thread and the receive thread bind this same port, so the reuse flag
            // above is what lets up to five sockets share it.
            datagramSocket.bind(new InetSocketAddress(RECEIVE_PORT));
            // Needed for sending to a broadcast address; receiving does not depend on it.
            datagramSocket.setBroadcast(true);
        } catch (SocketException e) {
            e.printStackTrace();
            return null;
        }
        return datagramSocket;
    }
    private void sendFailed(final int errorCode) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                LogUtil.e(TAG, "speedTestFailed errorCode=" + errorCode);
                if (mUDPSendListener != null) {
                    mUDPSendListener.sendFailed(errorCode);
                }
                stopSendUdp();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe();
    }
    private void receiveFailed(final int errorCode) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                LogUtil.e(TAG, "speedTestFailed errorCode=" + errorCode);
                if (mUDPReceiveListener != null) {
                    mUDPReceiveListener.receiveFailed(errorCode);
                }
                stopReceiveUdp();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe();
    }

    public void stopSendUdp() {
        LogUtil.i(TAG, "stopSendUdp: ");
        isSendUdp = false;
        mUDPSendListener = null;

    }


    private void startReceiverTimer(final int timeSec) {
        // Keeps a single timer alive; a new one starts only after the old one is cancelled.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            return;
        }
        countSec = 0;
        // The first tick comes one second after start, so every tick covers about one second of
        // traffic.
        subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Reading and resetting in one step gives the bytes for this second only,
                        // without losing packets counted by the receive thread meanwhile.
                        long receiveBytesUdp = mAtomicLongOfReceiver.getAndSet(0);
                        long receiveBytesTrafficStats = SpeedTestUtils.get().getReceiveBytes();
                        LogUtil.i(TAG, "startReceiverTimer accept: udp=" + SpeedTestUtils.byteToMbps(receiveBytesUdp) + ", receive = " + SpeedTestUtils.byteToMbps(receiveBytesTrafficStats));
                        long speedUdp = receiveBytesUdp;
                        // The larger of the socket count and the SpeedTestUtils count is reported.
                        speedUdp = Math.max(speedUdp, receiveBytesTrafficStats);
                        // -1 means report per second with no end; the total stays 0.
                        if (timeSec == -1) {
                            if (mUDPReceiveListener != null) {
                                mUDPReceiveListener.receiveSuccess(speedUdp, 0,RECEIVE_STATUS_RECEIVING);
                            }
                        } else {
                            mAllLengthOfReceiver += speedUdp;
                            countSec++;
                            // After timeSec ticks, the average per second is the total divided by
                            // timeSec. For example, 10 ticks and 50,000,000 bytes give 5,000,000.
                            if (countSec == timeSec) {
                                if (mUDPReceiveListener != null) {
                                    mUDPReceiveListener.receiveSuccess(mAllLengthOfReceiver / timeSec, mAllLengthOfReceiver,RECEIVE_STATUS_RECEIVE_OVER);
                                    stopReceiveUdp();
                                }
                            } else {
                                if (mUDPReceiveListener != null) {
                                    mUDPReceiveListener.receiveSuccess(speedUdp, mAllLengthOfReceiver,RECEIVE_STATUS_RECEIVING);
                                }
                            }
                        }
                    }
                });
    }
    private void cancelTimer(final   Subscription subscribe  ) {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

}
