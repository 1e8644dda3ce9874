/*
 * Runs a request pipeline for the app's socket connections. One thread takes each request from the
 * shared NetWorkUtils.mRequestDeque and routes it by listener type, message type and link type
 * into one of three deques. A dedicated thread per deque then sends each request through the
 * matching socket manager singleton. Before a send, each request gets an id polled from
 * NetWorkUtils.mIdQueue, and its listener is stored under that id. When connect fails, the
 * listener rides in a message to resultErrHandler, which calls onFailure(4098). onCreate seeds the
 * id queue, onStartCommand starts any thread that is missing or dead, and onDestroy interrupts all
 * four.
 */
package com.lantarix.SterenRouter.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.netutil.BaseRequestData;
import com.lantarix.SterenRouter.network.net.socket.RequestManager;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerLocal;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.LinkedBlockingDeque;

public class ConnectionService extends Service {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name.
     */
    protected final String  className = getClass().getSimpleName();
    private SocketManagerAssignServer mSoMgr;
    private SocketManagerLocal mSoMgrLocal;
    private SocketManagerDevicesServer mSoMgrCloudRouter;
    private Thread mSendThread;

    private Thread mLocalSendThread;
    private Thread mDevicesSendThread;

    private Thread mAssignSendThread;
    /**
     * Each destination has its own unbounded deque and thread. Offer therefore never blocks the
     * routing thread, and a slow connect to one server only holds up that server's requests.
     */
    private LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<BaseRequestData> mDevicesRequestDeque = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<BaseRequestData> mAssignRequestDeque = new LinkedBlockingDeque<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before the first onStartCommand, so the id pool is seeded before any
        // sender thread polls it.
        initIdQueue();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // These lookups run on every start command, even when all threads are still alive, so the
        // singletons, network observer and request-manager reset are refreshed each time.
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();
        NetWorkUtils.getInstence().initNetWorkObserver();
        RequestManager.resetRequestManager();
        LogUtil.i("routerDebug","mSendThread=-->"+mSendThread);
        // A thread is made only when absent or ended, so repeated start commands never put a
        // second consumer on the same deque.
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Loops until the thread is interrupted. An interrupt is logged and ends the
                    // loop.
                    while (true) {
                        try {
                            BaseRequestData dataInpt = NetWorkUtils.mRequestDeque.take();
                            sendRequest(dataInpt);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mSendThread.start();
        }
        // mSendThread is non-null at this point whichever branch ran above.
        LogUtil.i("routerDebug","mSendThread=-->"+mSendThread.getId());
        // The three sender threads follow the routing thread's pattern: block in take, hand the
        // request to one send method, and return on interrupt.
        if(mLocalSendThread==null||!mLocalSendThread.isAlive()){
            mLocalSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData dataInpt = mLocalRequestDeque.take();
                            sendMessageLocalServer(dataInpt);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }

        if(mDevicesSendThread==null||!mDevicesSendThread.isAlive()){
            mDevicesSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData dataInpt = mDevicesRequestDeque.take();
                            sendMessageDeviceServer(dataInpt);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mDevicesSendThread.start();
        }

        if(mAssignSendThread==null||!mAssignSendThread.isAlive()){
            mAssignSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData dataInpt = mAssignRequestDeque.take();
                            sendAssignServerMessgae(dataInpt);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mAssignSendThread.start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // LinkedBlockingDeque.take throws InterruptedException on an interrupted thread. A thread
        // blocked in take exits at once, and a busy one exits at its next take.
        if (mSendThread != null) mSendThread.interrupt();
        if (mLocalSendThread != null) mLocalSendThread.interrupt();
        if (mDevicesSendThread != null) mDevicesSendThread.interrupt();
        if (mAssignSendThread != null) mAssignSendThread.interrupt();
        super.onDestroy();
    }

    /**
     * Public, but within this class it is only called from onCreate.
     */
    public void initIdQueue() {
        NetWorkUtils.getInstence().initIdQueue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Checks run in order, so listener type wins over message type: a LocalICompletionListener
     * request goes local even with type 211. Type 213 without either listener type follows the
     * current link type. For example, LOCAL_LINK sends it to the local deque and any other link
     * sends it to the devices deque. Everything else goes to the assign server. A
     * NullPointerException while routing is printed and drops only that request, leaving the
     * routing thread running.
     */
    private void sendRequest(BaseRequestData data){
        try {
            if(data.getListener() instanceof LocalICompletionListener){
                mLocalRequestDeque.offer(data);
            }else if(data.getListener() instanceof DevicesICompletionListener||data.getMessageType() ==211){
                mDevicesRequestDeque.offer(data);
            }else if(data.getMessageType() ==213) {
                if(NetWorkUtils.getmLinkType()== Constants.LinkType.LOCAL_LINK){
                    mLocalRequestDeque.offer(data);
                }else {
                    mDevicesRequestDeque.offer(data);
                }
            }else {
                mAssignRequestDeque.offer(data);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }
    private void sendAssignServerMessgae(BaseRequestData data) {
        // connect() decides between sending and reporting failure. A failed request is not
        // re-queued.
        if (mSoMgr.connect()) {
            if (data != null) {
                // Each request consumes one id from the shared pool. The listener is stored under
                // that id before send, so it is already registered when the request goes out.
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(className, "request: " + data.toString());
                mSoMgr.send(data);
            }
        } else {
            // On a failed connect, the listener, message type and request type are packed into a
            // pooled Message and passed to resultErrHandler. onFailure then runs on the handler's
            // thread rather than on this sender thread.
            Message msg = Message.obtain();
            LogUtil.i(className,"Error:ConnectionService 1 4098");
            msg.what = 4098;
            msg.obj = data.getListener();
            LogUtil.i(className,"listener:"+data.getListener());
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Same steps as sendAssignServerMessgae, using the local socket manager.
     */
    private void sendMessageLocalServer(BaseRequestData data) {

        if (mSoMgrLocal.connect()) {
            if (data != null) {
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(className, "request: " + data.toString());
                mSoMgrLocal.send(data);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(className,"Error:ConnectionService 2 4098");
            msg.what = 4098;
            ICompletionListener l = data.getListener();
            msg.obj = l;
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Same steps again, using the devices-server socket manager.
     */
    private void sendMessageDeviceServer(BaseRequestData data) {

        if (mSoMgrCloudRouter.connect()) {
            if (data != null) {
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(className, "request: " + data.toString());
                mSoMgrCloudRouter.send(data);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(className,"Error:ConnectionService 3 4098");
            msg.what = 4098;
            ICompletionListener l = data.getListener();
            msg.obj = l;
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, which
     * for a system-created service is the main thread.
     */
    private Handler resultErrHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int error = msg.what;
            LogUtil.d(className, "Error:MessageType:" + msg.arg1 + "RequestType:" + msg.arg2);
            // A null listener is tolerated: the failure is then only logged.
            if (listener != null) {
                listener.onFailure(error);
            }
            super.handleMessage(msg);
        }
    };


}
