/*
 * Hosts the same routing and sending pipeline as a JobScheduler job service, so it can be revived
 * by a periodic job as well as by a start command. invoke schedules job 1 to run every 15 minutes
 * on any network and to survive reboots. Each job run and each start command calls initThread,
 * which refreshes the socket managers and starts any thread that is missing or dead. Requests flow
 * from NetWorkUtils.mRequestDeque through sendRequest into three static deques, then out through
 * the assign, local or devices socket manager. Connect failures come back through resultErrHandler
 * as onFailure(4098). No method here interrupts the threads, and their loops keep taking after an
 * InterruptedException.
 */
package com.lantarix.SterenRouter.app.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;

import com.lantarix.SterenRouter.app.cons.TenApplication;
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

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobConnectionService extends JobService {
    private static final String TAG="JobConnectionService";
    // Threads and queues are static so that a service instance created again reuses the live
    // threads instead of starting a second set on the shared request queue.
    private static Thread mSendThread;
    private static Thread mLocalSendThread;
    private static Thread mDevicesSendThread;
    private static Thread mAssignSendThread;
    private static LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque =
            new LinkedBlockingDeque<>();
    private static LinkedBlockingDeque<BaseRequestData> mDevicesRequestDeque =
            new LinkedBlockingDeque<>();
    private static LinkedBlockingDeque<BaseRequestData> mAssignRequestDeque =
            new LinkedBlockingDeque<>();
    /**
     * These fields are per-instance, unlike the threads. Each thread's runnable is bound to the
     * instance that created it, so it sends through that instance's managers and resultErrHandler.
     */
    private SocketManagerDevicesServer mSoMgrCloudRouter;
    private SocketManagerLocal mSoMgrLocal;
    private SocketManagerAssignServer mSoMgr;


    @Override
    public boolean onStartJob(JobParameters params) {
        initThread();
        // Returning false tells JobScheduler the work is already finished; the threads started in
        // initThread keep running after the job ends.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks JobScheduler not to retry this stopped run; the periodic schedule stays in
        // place.
        return false;
    }

    public static void invoke(ComponentName jobServiceComponentName) {
        JobScheduler jobScheduler = (JobScheduler) TenApplication.getApplication().
                getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // 15 * 60 * 1000 is 900000 ms, fifteen minutes. With the fixed job id 1, a later invoke
        // replaces the pending job rather than adding a second one. Persisted keeps the job across
        // device reboots.
        JobInfo.Builder builder = new JobInfo.Builder(1, jobServiceComponentName)
                .setPeriodic(15 * 60 * 1000)
                .setPersisted(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        JobInfo jobInfo = builder.build();
        // If the scheduler service is unavailable, nothing is scheduled and no error is raised.
        if (jobScheduler != null) {
            jobScheduler.schedule(jobInfo);
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets plain start commands bring up the pipeline too, not only scheduled job runs.
        initThread();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The threads are left running here: they are static and are reused by the next instance's
        // initThread.
        super.onDestroy();
    }
    /**
     * Runs on every job run and start command. The socket managers, network observer and
     * request-manager reset are redone each time, but a thread is recreated only if it is missing
     * or has ended. The fields are static, so the check also sees threads of an earlier instance.
     */
    private void initThread(){
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();
        NetWorkUtils.getInstence().initNetWorkObserver();
        RequestManager.resetRequestManager();
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        // Unlike ConnectionService, the catch does not leave the loop. An
                        // interrupt is printed and the thread goes back to take, so only an
                        // uncaught error ends it.
                        try {
                            BaseRequestData dataInpt = NetWorkUtils.mRequestDeque.take();
                            sendRequest(dataInpt);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mSendThread.start();
        }
        // mSendThread is non-null here whichever branch ran above.
        LogUtil.i("routerDebug","mSendThread"+mSendThread.getId());
        // The local, devices and assign threads repeat the routing thread's loop, each draining
        // one static deque into its send method.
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
                        }
                    }
                }
            });
            mAssignSendThread.start();
        }
    }
    /**
     * Listener type is checked before message type, so a DevicesICompletionListener request of
     * type 213 goes to the devices deque without the link type being read. Type 213 without either
     * listener type follows NetWorkUtils.getmLinkType(): LOCAL_LINK routes it local, and other
     * links route it to the devices deque. Requests matching no rule go to the assign deque. A
     * NullPointerException while routing drops only that request.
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
        // A failed connect is not retried here; the request is reported through resultErrHandler
        // instead of being re-queued.
        if (mSoMgr.connect()) {
            if (data != null) {
                // Each request consumes one id from the shared pool. The listener is stored under
                // that id before send, so it is registered when the request leaves.
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(TAG, "request: " + data.toString());
                mSoMgr.send(data);
            }
        } else {
            // msg.what carries 4098, which handleMessage passes to onFailure unchanged; arg1 and
            // arg2 only feed the log line.
            Message msg = Message.obtain();
            LogUtil.i(TAG,"Error:ConnectionService 1 4098");
            msg.what = 4098;
            msg.obj = data.getListener();
            LogUtil.i(TAG,"listener:"+data.getListener());
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Mirrors sendAssignServerMessgae, using the local socket manager.
     */
    private void sendMessageLocalServer(BaseRequestData data) {

        if (mSoMgrLocal.connect()) {
            if (data != null) {
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(TAG, "request: " + data.toString());
                mSoMgrLocal.send(data);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG,"Error:ConnectionService 2 4098");
            msg.what = 4098;
            ICompletionListener l = data.getListener();
            msg.obj = l;
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Mirrors sendAssignServerMessgae, using the devices-server socket manager.
     */
    private void sendMessageDeviceServer(BaseRequestData data) {

        if (mSoMgrCloudRouter.connect()) {
            if (data != null) {
                int id = NetWorkUtils.mIdQueue.poll();
                data.setId(id);
                NetWorkUtils.putListener(id, data.getListener());
                LogUtil.i(TAG, "request: " + data.toString());
                mSoMgrCloudRouter.send(data);
            }
        } else {
            Message msg = Message.obtain();
            LogUtil.i(TAG,"Error:ConnectionService 3 4098");
            msg.what = 4098;
            ICompletionListener l = data.getListener();
            msg.obj = l;
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }
    /**
     * The handler is built during instance construction, so it is tied to the looper of the thread
     * that created the service. onFailure runs there instead of on a sender thread.
     */
    private Handler resultErrHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int error = msg.what;
            LogUtil.d(TAG, "Error:MessageType:" + msg.arg1 + "RequestType:" + msg.arg2);
            // Without a listener the failure is only logged.
            if (listener != null) {
                listener.onFailure(error);
            }
            super.handleMessage(msg);
        }
    };
}
