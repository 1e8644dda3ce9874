/*
 * Runs the same request routing as the started service, but as a JobService. It can be launched by
 * the JobScheduler or by startService, and both paths call initThread. A dispatcher thread takes
 * from NetWorkUtils.mRequestDeque, and sendRequest sorts each request into a local, device or
 * assign queue. One sender thread per queue connects, stamps an id, registers the listener and
 * sends, or posts a 4098 failure to a main-looper handler. invoke schedules the periodic job whose
 * runs restart any thread that has ended, and each routing and send step also logs the request as
 * JSON under the SocketRequest tag.
 */
package com.obrelor.old.router.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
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

import java.util.concurrent.LinkedBlockingDeque;

public class JobConnectionService extends JobService {
    private static final String TAG = "JobConnectionService";
    // Threads and queues are static so that a service instance created again reuses the live
    // threads instead of starting a second set on the shared request queue.
    private static Thread mSendThread;
    /**
     * 本地服务器发送线程
     */
    private static Thread mLocalSendThread;
    /**
     * 正常外网服务器发送线程
     */
    private static Thread mDevicesSendThread;
    /**
     * 万能分配服务器发送线程
     */
    private static Thread mAssignSendThread;

    /**
     * 请求队列，本地的请求
     */
    private static LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<BaseRequestData>();
    /**
     * 请求队列，设备服务器的请求
     */
    private static LinkedBlockingDeque<BaseRequestData> mDevicesRequestDeque = new LinkedBlockingDeque<BaseRequestData>();
    /**
     * 请求队列，万能分配服务器的请求
     */
    private static LinkedBlockingDeque<BaseRequestData> mAssignRequestDeque = new LinkedBlockingDeque<BaseRequestData>();

    /**
     * 万能分配服务器管理
     */
    private SocketManagerAssignServer mSoMgr;
    /**
     * 本地服务器管理
     */
    private SocketManagerLocal mSoMgrLocal;
    /**
     * 正常服务器管理
     */
    private SocketManagerDevicesServer mSoMgrCloudRouter;

    /**
     * Returning false asks the scheduler not to reschedule this run when it is stopped. The work
     * lives on the static threads, which stopping the job does not end.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        initThread();
        // initThread only checks and starts threads, then returns, so false tells the scheduler
        // this run is already finished. The sender threads keep working after the job is over.
        return false;
    }

    /**
     * 调度周期任务
     */
    public static void invoke(ComponentName componentName) {
        // The period is 1000 * 60 * 15 = 900000 ms. Scheduling with job id 1 again replaces an
        // existing job with that id rather than adding a second one. The scheduler comes from
        // NetWorkUtils' main context, and nothing is scheduled if it is null.
        JobScheduler jobScheduler = (JobScheduler) NetWorkUtils.getInstence().getMain().getSystemService(JOB_SCHEDULER_SERVICE);
        //15分钟间隔
        JobInfo jobInfo = new JobInfo.Builder(1, componentName)
                .setPeriodic(1000 * 60 * 15)
                .setPersisted(true)// 设备重启后，任务继续执行
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)//有网络执行job任务
                .build();
        if (jobScheduler != null)
            jobScheduler.schedule(jobInfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets the class be started with startService as well as by the scheduler;
        // START_NOT_STICKY keeps the system from recreating it by itself after a kill.
        initThread();
        return START_NOT_STICKY;
    }

    /**
     * 开启线程
     */
    private void initThread() {
        // These fields belong to this instance only. A thread started by an earlier instance keeps
        // calling that earlier instance's send methods and fields, because each anonymous Runnable
        // holds the instance that created it.
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();

        // Reset runs on every job run or start command, before the threads are checked.
        RequestManager.resetRequestManager();
        // A thread is started only when none exists or the last one has ended, so each periodic
        // job run also restarts any thread that died from an uncaught exception.
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            BaseRequestData mRequestData = NetWorkUtils.mRequestDeque.take();
                            sendRequest(mRequestData);
                        } catch (InterruptedException e) {
                            // An InterruptedException here is only printed and the loop takes
                            // again, so an interrupt does not end this thread; the same holds for
                            // the three sender loops below.
                            e.printStackTrace();
                        }
                    }
                }
            });
            mSendThread.start();
        }
        // The id stays the same across service instances for as long as this static thread stays
        // alive.
        LogUtil.i("skyHuang", "mSendThread" + mSendThread.getId());

        if (mLocalSendThread == null || !mLocalSendThread.isAlive()) {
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
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }

        if (mDevicesSendThread == null || !mDevicesSendThread.isAlive()) {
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
                        }
                    }
                }
            });
            mDevicesSendThread.start();
        }
        if (mAssignSendThread == null || !mAssignSendThread.isAlive()) {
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
                        }
                    }
                }
            });
            mAssignSendThread.start();
        }
    }

    /**
     * Only calls super; the static threads and queues outlive each service instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Routes in the same order as the started service. A LocalICompletionListener comes first. A
     * DevicesICompletionListener or type 211 goes to the device queue, type 213 goes by link type,
     * and the rest goes to the assign queue. Example: a type 213 request with a plain listener,
     * while the link type is not LOCAL_LINK, lands in mDevicesRequestDeque.
     */
    private void sendRequest(BaseRequestData reqData) {
        try {
            LogUtil.i("SocketRequest", "JobConnectionService sendRequest|reqData:" + GsonUtils.toJson(reqData));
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
            // A NullPointerException during routing is printed and the request is dropped, while
            // the dispatcher keeps taking.
            e.printStackTrace();
        }
    }

    /**
     * Runs on mAssignSendThread. After a successful connect, the request is stamped with the next
     * id, registered and sent, then logged again so the log shows its id. After a failed connect,
     * a message with what 4098, the listener, the message type and the request type goes to
     * resultErrHandler.
     */
    private void sendAssignServerMessgae(BaseRequestData reqData) {
        LogUtil.i("SocketRequest", "JobConnectionService sendAssignServerMessgae|reqData:" + GsonUtils.toJson(reqData));
        if (mSoMgr.connect()) {
            //登记监听并发送
            if (reqData != null) {
                // The id is set before putListener, so the listener is registered with the id
                // already on the request.
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgr.send(reqData);
                LogUtil.i("SocketRequest", "JobConnectionService sendAssignServerMessgae setId|reqData:" + GsonUtils.toJson(reqData));
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 1 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            LogUtil.i(TAG, "listener:" + reqData.getListener());
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
            LogUtil.i("SocketRequest", "JobConnectionService sendAssignServerMessgae|Error:ConnectionService 1 4098");
        }
    }

    /**
     * Same steps as sendAssignServerMessgae through the local socket manager on mLocalSendThread;
     * its error log lines use 2.
     */
    private void sendMessageLocalServer(BaseRequestData reqData) {
        LogUtil.i("SocketRequest", "JobConnectionService sendMessageLocalServer|reqData:" + GsonUtils.toJson(reqData));
        if (mSoMgrLocal.connect()) {
            //登记监听并发送
            if (reqData != null) {
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgrLocal.send(reqData);
                LogUtil.i("SocketRequest", "JobConnectionService sendMessageLocalServer setId|reqData:" + GsonUtils.toJson(reqData));
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 2 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
            LogUtil.i("SocketRequest", "JobConnectionService sendMessageLocalServer|Error:ConnectionService 2 4098");
        }
    }

    /**
     * Same steps through the device server manager on mDevicesSendThread; its error log lines use
     * 3.
     */
    private void sendMessageDeviceServer(BaseRequestData reqData) {
        LogUtil.i("SocketRequest", "JobConnectionService sendMessageDeviceServer|reqData:" + GsonUtils.toJson(reqData));
        if (mSoMgrCloudRouter.connect()) {
            //登记监听并发送
            if (reqData != null) {
                reqData.setId(NetWorkUtils.mIdQueue.poll());
                NetWorkUtils.putListener(reqData);
                LogUtil.i(TAG, "request: " + reqData.toString());
                mSoMgrCloudRouter.send(reqData);
                LogUtil.i("SocketRequest", "JobConnectionService sendMessageDeviceServer setId|reqData:" + GsonUtils.toJson(reqData));
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG, "Error:ConnectionService 3 4098");
            msg.what = 4098;
            msg.obj = reqData.getListener();
            msg.arg1 = reqData.getMessageType();
            msg.arg2 = reqData.getRequestType();
            resultErrHandler.sendMessage(msg);
            LogUtil.i("SocketRequest", "JobConnectionService sendMessageDeviceServer|Error:ConnectionService 3 4098");
        }
    }

    /**
     * Bound to the main looper explicitly, so each onFailure runs on the main thread whichever
     * sender thread posts the message. Building the handler this way needs no looper on the
     * constructing thread.
     */
    private Handler resultErrHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int errorCode = msg.what;
            LogUtil.d(TAG, "Error:MessageType:" + msg.arg1 + "RequestType:" + msg.arg2);
            // A message with no listener is only logged, and msg.what, which is always 4098 here,
            // becomes the error code.
            if (null != listener) {
                listener.onFailure(errorCode);
            }
            super.handleMessage(msg);
        }
    };
}
