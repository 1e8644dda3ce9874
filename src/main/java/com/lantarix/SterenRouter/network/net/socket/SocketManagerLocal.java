/*
 * Keeps one shared socket connection to the router on the local network at a settable host and the
 * fixed port 9000. Replies reach a Handler where protocol id 1 is a failure whose code, offset by
 * 9000, goes to the request's error path, and every other protocol goes to direct result handling.
 * Each request is cached by id before being encoded in the local wire form and sent. If 30 seconds
 * or more have passed since the previous send, the socket is reset first.
 */
package com.lantarix.SterenRouter.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.lantarix.SterenRouter.network.net.data.netutil.BaseRequestData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class SocketManagerLocal extends BaseSocketManager {
    /**
     * Null until setLocalHost or resetSocket(String) assigns it.
     */
    String host;

    private static SocketManagerLocal socketManager;

    public SocketManagerLocal() {
        resultHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                int protocalId = msg.what;
                int seq = msg.arg1;
                BaseResult result = (BaseResult) msg.obj;
                switch (protocalId) {
                    case 1:
                        // For example, failure code 5 in arg2 becomes error 9005.
                        short error = (short) (msg.arg2 + 9000);
                        handleErrorInfo(error, seq);
                        break;
                    default:
                        handleDirectInfo(result, seq);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    public static SocketManagerLocal getInstance() {
        if (socketManager == null) {
            socketManager = new SocketManagerLocal();
        }
        return socketManager;
    }

    @Override
    public String getSocketHost() {
        LogUtil.d("jiang", "getSocketHost =" + host);
        return host;
    }

    public void setLocalHost(String host) {
        this.host = host;
    }

    @Override
    public int getSocktPort() {
        return 9000;
    }

    @Override
    public void childResetSockt() {
        resetSocket();
    }

    /**
     * Zero means nothing has been sent yet, which skips the idle check on the first send.
     */
    private long mLastSendTime;
    private final int mMaxIntervalTime = 30 * 1000;//30s

    public void send(BaseRequestData data) {
        long curTime = System.currentTimeMillis();
        // Example: last send at 10,000 ms and now 45,000 ms gives 35,000, at least the 30,000 ms
        // limit, so the socket is reset before sending.
        if (mLastSendTime != 0) {
            long intervalTime = curTime - mLastSendTime;
            if (intervalTime >= mMaxIntervalTime) {
                //避免socket挂了
                childResetSockt();
                LogUtil.i("SocketManagerLocal", "service socket maybe closed");
            }
        }

        mTmpMessage.put(String.valueOf(data.getId()), data);
        send(data.toByteArrayLocal(data.getId()), data.getId());
        // Taken after the send returns, so the next idle gap is measured from the end of this
        // send.
        mLastSendTime = System.currentTimeMillis();
    }


    @Override
    public void send(byte[] sendData, int id) {
        super.send(sendData, id);
        LogUtil.i("address", "send to localRouter");
    }

    @Override
    public void resetSocket() {
        super.resetSocket();

        LogUtil.i("jiang", "SocketManangerLocal resetSocket");
    }

    /**
     * The host is replaced before the base reset so later getSocketHost calls return the new
     * address.
     */
    public void resetSocket(String ip) {
        this.host = ip;
        super.resetSocket();
        LogUtil.i("jiang", "SocketManangerLocal resetSocket host=" + ip);
    }
}
