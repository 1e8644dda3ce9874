/*
 * Runs a started Android service that moves requests from the shared NetWorkUtils.mRequestDeque to
 * one of three socket servers: local, device or assign. A dispatcher thread takes each request,
 * and sendRequest files it into a per-server queue by listener class, message type and link type.
 * Three sender threads each drain one queue, connect through their socket manager, stamp an id
 * from the shared id queue, register the listener and send. When a connect fails, the failure is
 * posted to resultErrHandler so the listener's onFailure runs on the handler's thread. onCreate
 * fills the id queue before any sender thread starts, and onDestroy interrupts all four threads.
 */
package com.obrelor.old.router.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.netutil.BaseRequestData;
import com.obrelor.router.network.net.socket.RequestManager;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.LinkedBlockingDeque;

public class ConnectionService extends Service {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Dispatcher thread: it only sorts requests from NetWorkUtils.mRequestDeque into the three
     * per-server queues and never calls a socket manager itself, so a slow connect on one server
     * holds up only that server's sender thread.
     */
    private Thread mSendThread;
    /**
     * 本地服务器发送线程
     */
    private Thread mLocalSendThread;
    /**
     * 正常外网服务器发送线程
     */
    private Thread mDevicesSendThread;
    /**
     * 万能分配服务器发送线程
     */
    private Thread mAssignSendThread;

    /**
     * 请求队列，本地的请求
     */
    private LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<BaseRequestData>();
    /**
     * 请求队列，设备服务器的请求
     */
    private LinkedBlockingDeque<BaseRequestData> mDevicesRequestDeque = new LinkedBlockingDeque<BaseRequestData>();
    /**
     * 请求队列，万能分配服务器的请求
     */
    private LinkedBlockingDeque<BaseRequestData> mAssignRequestDeque = new LinkedBlockingDeque<BaseRequestData>();


    /**
     * 万能分配服务器管理
     */
    private SocketManagerAssignServer mSoMgr;
    /**
     *  本地服务器管理
     */
    private SocketManagerLocal mSoMgrLocal;
    /**
     * 正常服务器管理
     */
    private SocketManagerDevicesServer mSoMgrCloudRouter;

    public ConnectionService() {
    }

    /**
     * Returning null makes the service start-only; callers reach it through startService and the
     * shared request queue, not through a binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per service instance, and Android always calls onCreate before onStartCommand,
        // so the id queue is filled before the sender threads begin polling ids from it.
        initIdQueue();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The managers are fetched again on every start command; the sender methods read these
        // fields from their own threads.
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();

        //已保存隐私协议记录时注册网络变化监听
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("privacy_dir", Utils.getLanguageForPlugin()))) {
            NetWorkUtils.getInstence().initNetWorkObserver();
        }
        RequestManager.resetRequestManager();

        LogUtil.i("skyHuang", "mSendThread=-->"+mSendThread);
        // A thread is created only if none exists or the previous one has ended, for example after
        // an interrupt or an uncaught exception. Repeated start commands therefore leave exactly
        // one dispatcher running.
        if (mSendThread == null || !mSendThread.isAlive()){
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            // take() blocks until a request arrives; an interrupt is logged
                            // and ends the loop, so this thread stops when the service is destroyed.
                            BaseRequestData mRequestData = NetWorkUtils.mRequestDeque.take();
                            sendRequest(mRequestData);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            });
            mSendThread.start();
        }
        // mSendThread cannot be null here, because the branch above assigns it whenever it was
        // null.
        LogUtil.i("skyHuang", "mSendThread=-->"+mSendThread.getId());

        if (mLocalSendThread == null||!mLocalSendThread.isAlive()) {
            //发送本机服务器请求
            mLocalSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData mRequestData = mLocalRequestDeque.take();
                            sendMessageLocalServer(mRequestData);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }

        if (mDevicesSendThread == null||!mDevicesSendThread.isAlive()) {
            //发送设备服务器请求
            mDevicesSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData mRequestData = mDevicesRequestDeque.take();
                            sendMessageDeviceServer(mRequestData);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            });
            mDevicesSendThread.start();
        }
        if (mAssignSendThread == null||!mAssignSendThread.isAlive()) {
            //发送分配服务器请求
            mAssignSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData mRequestData = mAssignRequestDeque.take();
                            sendAssignServerMessgae(mRequestData);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            });
            mAssignSendThread.start();
        }
        // START_NOT_STICKY means the system will not recreate this service by itself after killing
        // it, unless new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mSendThread != null) {
            // An interrupt wakes a loop blocked in take() with an InterruptedException, and the
            // loop breaks. A thread interrupted in the middle of a send keeps its interrupt flag,
            // so its next take() throws at once and it ends there.
            mSendThread.interrupt();
        }
        if (mLocalSendThread != null) {
            mLocalSendThread.interrupt();
        }
        if (mDevicesSendThread != null) {
            mDevicesSendThread.interrupt();
        }
        if (mAssignSendThread != null) {
            mAssignSendThread.interrupt();
        }
        super.onDestroy();
    }

    //初始化消息ID队列
    public void initIdQueue() {
        // Delegates to NetWorkUtils, whose mIdQueue is the source all three sender methods poll
        // when they stamp a request's id.
        NetWorkUtils.getInstence().initIdQueue();
    }

    /**
     * Tests run in a fixed order. A LocalICompletionListener wins first. Next, a
     * DevicesICompletionListener or message type 211 goes to the device queue. Then type 213 goes
     * to the local or device queue by the current link type, and anything else goes to the assign
     * queue. Example: a type 211 request with a LocalICompletionListener goes local, because the
     * first test matches. offer does not block, since the queues are created with no capacity
     * limit.
     */
    private void sendRequest(BaseRequestData reqData) {
        try {
            if (reqData.getListener() instanceof LocalICompletionListener) {
                //如果是本地局域网服务器请求加入本地服务器请求队列
                mLocalRequestDeque.offer(reqData);
            } else if (reqData.getListener() instanceof DevicesICompletionListener
                    || reqData.getMessageType() == 211) {
                //设备服务器请求加入设备服务器请求队列
                mDevicesRequestDeque.offer(reqData);
            } else if (reqData.getMessageType() == 213) {
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                    //本地链接
                    mLocalRequestDeque.offer(reqData);
                } else {
                    //外网链接
                    mDevicesRequestDeque.offer(reqData);
                }
            } else {
                //其余请求加入分配服务器请求队列
                mAssignRequestDeque.offer(reqData);
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised while routing is printed and that request is dropped;
            // the dispatcher loop then takes the next one.
            e.printStackTrace();
        }
    }

    /**
     * Runs on mAssignSendThread, and connect() picks the path. On success, the request gets the
     * next id, its listener is registered and it is sent. On failure nothing is sent, and a
     * message carrying what 4098, the listener, the message type and the request type goes to
     * resultErrHandler.
     */
    private void sendAssignServerMessgae(BaseRequestData reqData) {
        if (mSoMgr.connect()) {
            //登记监听并发送
            if (reqData != null) {
                // The id is set before putListener, so the listener is registered while the
                // request already carries that id, and both steps come before send.
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgr.send(reqData);
            }
        } else {
            // Message.obtain reuses a pooled Message instead of allocating a new one.
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 1 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            LogUtil.i(TAG, "listener:" + reqData.getListener());
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Same steps as sendAssignServerMessgae, but through the local socket manager on
     * mLocalSendThread; its error log line uses 2.
     */
    private void sendMessageLocalServer(BaseRequestData reqData) {
        if (mSoMgrLocal.connect()) {
            //登记监听并发送
            if (reqData != null) {
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgrLocal.send(reqData);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 2 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }
    /**
     * Same steps through the device server manager on mDevicesSendThread; its error log line uses
     * 3.
     */
    private void sendMessageDeviceServer(BaseRequestData reqData) {
        if (mSoMgrCloudRouter.connect()) {
            //登记监听并发送
            if (reqData != null) {
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgrCloudRouter.send(reqData);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 3 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Built without a looper argument, so it binds to the looper of the thread that constructs the
     * service. The sender threads post here so that onFailure runs on that thread, receiving
     * msg.what (4098 from every sender) as the error code.
     */
    private Handler resultErrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int errorCode = msg.what;
            LogUtil.d(TAG,"Error:MessageType:"+msg.arg1+"RequestType:"+msg.arg2);
            // A failure with no listener is only logged.
            if (null != listener) {
                listener.onFailure(errorCode);
            }
            super.handleMessage(msg);
        }
    };
}
