/*
 * Drives a speed test run on the device through the request service, polling its status once a
 * second and reporting rates through SpeedTestResultListener. spdStart resets the run state and
 * asks the device to start; on success, getSpeedStatus polls while speedMode steps up from 1 or 3
 * each time the device reports a phase complete with status 3. In mode 1 the phone itself receives
 * UDP and sends its measured rate back to the device, and in mode 2 it sends UDP to devIp. The
 * isStopSpeedTest, isSendStop and testRun fields make a stopped or superseded run send at most one
 * stop request and schedule no further polls.
 */
package com.obrelor.old.router.Anew.EasyMesh.SpeedTest;

import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2348Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.socket.RequestManager;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WiFiSpeedTestManager {
    private static final String TAG = "WiFiSpeedTestManager";
    private static WiFiSpeedTestManager instance;
    private SpeedTestResultListener speedTestResultListener;
    /**
     * Passed to startReceiveUdp; it stays -1 unless setTimeSec is called.
     */
    private int timeSec = -1;
    /**
     * True while no test is running; pending polls and UDP callbacks check it before acting.
     */
    private boolean isStopSpeedTest = true;
    private boolean isDownloading = false;
    private boolean isUploading = false;
    /**
     * Counts UDP receive callbacks in mode 1; at 16, the phone declares its download phase done.
     */
    private int downloadCount = 0;
    /**
     * Last Mbps value measured by the phone, sent to the device with mode 1 polls.
     */
    private float appDownload = 0;
    private String devIp;
    private String phoneIp;
    /**
     * Set once the stop request has been sent; only spdStart clears it, so each run sends at most
     * one.
     */
    private boolean isSendStop = false;
    /**
     * Allows a single retry after error 4097 in mode 2.
     */
    private boolean tryAgain = true;
    /**
     * Run counter; delay captures it so that timers from an earlier run do nothing.
     */
    private int testRun = 0;

    /**
     * Values set through the setters stay on this shared instance and carry over to later runs.
     */
    public static WiFiSpeedTestManager getInstance() {
        if (null == instance) {
            synchronized (WiFiSpeedTestManager.class) {
                if (null == instance) {
                    instance = new WiFiSpeedTestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 配置并开始测速
     *
     * @param account   测速时设备上的用户帐号
     * @param accounSta 帐号状态
     */
    public void spdStart(final boolean isLocal, String account, int accounSta) {
        // Resets everything an earlier run left behind; incrementing testRun turns any
        // still-pending timer from that run into a no-op.
        isSendStop = false;
        isStopSpeedTest = false;
        tryAgain = true;
        downloadCount = 0;
        speedMode = 0;
        status = 0;
        testRun++;
        LogUtil.i(TAG, "spdtstConfigTXAndStart");
        // An explicit phone IP wins; otherwise the address is read from the Wi-Fi manager.
        String staIp = phoneIp;
        if (staIp == null || staIp.isEmpty()) {
            staIp = WiFiUtil.getPhoneIpByWiFiManager();
        }
        Advance.SpdTestStart spdTestStart = Advance.SpdTestStart.newBuilder()
                .setAccountStatus(accounSta)
                .setStaIp(staIp)
                .setAccount(account)
                .setTimestamp(System.currentTimeMillis()).build();
        RequestManager.getRequestManager().getRequestService().spdtestStart(spdTestStart, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // Local tests begin at mode 1, and others start directly at mode 3.
                speedMode = isLocal ? 1 : 3;
                getSpeedStatus();
            }

            @Override
            public void onFailure(int errorCode) {
                speedTestConfigFailed(errorCode);
            }
        });
    }

    /**
     * Phase being polled: modes 1 and 3 report through downloadSpeed, modes 2 and 4 through
     * uploadSpeed, and 0 means the start request has not succeeded yet.
     */
    private int speedMode = 0;
    int cnt = 0;
    /**
     * Last status from the device; in mode 1, receiverUdp may also set it to 3 locally so it is
     * sent back.
     */
    private int status = 0;

    /**
     * 获取测速状态
     */
    public void getSpeedStatus() {
        LogUtil.i(TAG, "spdtstConfigget");
        // While the phone is still receiving in mode 1, no request is sent and the poll is only
        // rescheduled.
        if (speedMode == 1 && isDownloading) {//正在局域网下载
            delay();
            return;
        }

        Advance.SpdTestInfo spdTestInfo = Advance.SpdTestInfo.newBuilder()
                .setSpdTestDelay(0)
                .setSpdTestMode(speedMode)
                .setSpdTestStatus(speedMode == 1 ? status : 0)
                .setSpdTestRate(speedMode == 1 ? appDownload : 0)
                .setTimestamp(System.currentTimeMillis()).build();
        RequestManager.getRequestManager().getRequestService().getSpeedTest(spdTestInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2348Parser spdTestInfo = (Protocal2348Parser) result;
                status = spdTestInfo.getSpdTestInfo().getSpdTestStatus();
                LogUtil.i("WiFiSpeedTestManager", "status======" + status + "--"+ speedMode);
                //状态3代表当前阶段测速完成
                if (status == 3) {
                    // Mode 4 is the last phase: the final upload rate is reported, the listener is
                    // told the test finished, and the run stops.
                    if(speedMode == 4){
                        if (null != speedTestResultListener) {
                            speedTestResultListener.uploadSpeed(spdTestInfo.getSpdTestInfo().getSpdTestRate(), false,spdTestInfo.getSpdTestInfo().getSpdTestDelay());
                            speedTestResultListener.speedTestFinish();
                        }
                        // release already sends the stop request, so the stopTest call after it
                        // returns at once because of isSendStop.
                        release(false);
                        stopTest();
                        return;
                    }
                    // The next mode follows the mode the device reports. Example: the device
                    // reports mode 3 complete, so speedMode becomes 4 and polling continues. When
                    // the next mode is 2 or 3, no poll is scheduled in this callback; the next one
                    // must come from an outside call to getSpeedStatus.
                    speedMode = spdTestInfo.getSpdTestInfo().getSpdTestMode()+1;
                    if (speedMode != 2&&speedMode != 3) {
                        delay();
                    }else{
                        if(speedMode ==3){//本局
                            if (null != speedTestResultListener)
                                speedTestResultListener.modeEnd();
                        }
                    }
                }
                //状态1代表测试任务已开启
                if (speedMode == 1 && status == 1) {//开始接收UDP数据
                    // receiverUdp and sendUdpByPhone ignore repeat calls while their transfer is
                    // active, so repeated status 1 replies start each transfer only once.
                    receiverUdp();
                }
                if (speedMode == 2&& status == 1) {
                    sendUdpByPhone();
                }
                if (status == 2 || status == 3) {
                    // The switch uses the mode the device reports, which can differ from speedMode
                    // after the step above.
                    int speedType = spdTestInfo.getSpdTestInfo().getSpdTestMode();
                    switch (speedType) {
                        case 0://0代表无测速模式（既没有局域网测试，也没有广域网测试)
                            release(false);
                            break;
                        case 1://1代表局域网测试（有从设备时才会有的模式，同时只能测试一个从设备)
                            // The device's mode 1 rate is reported only at completion; while mode
                            // 1 is running, the listener gets the phone's own readings from
                            // receiverUdp.
                            if(status == 3){
                                if (null != speedTestResultListener){
                                    stopDownloadSpeedTest();
                                    speedTestResultListener.modeEnd();
                                    speedTestResultListener.downloadSpeed(spdTestInfo.getSpdTestInfo().getSpdTestRate(), true, spdTestInfo.getSpdTestInfo().getSpdTestDelay());
                                }
                            }
                            break;
                        case 2:
                            if(status == 3){
                                stopUploadTest();
                            }
                            stopDownloadSpeedTest();
                            if (null != speedTestResultListener) {
                                speedTestResultListener.uploadSpeed(spdTestInfo.getSpdTestInfo().getSpdTestRate(), true, spdTestInfo.getSpdTestInfo().getSpdTestDelay());
                            }
                            break;
                        case 3:
                            stopUploadTest();
                            stopDownloadSpeedTest();
                            if (null != speedTestResultListener)
                                speedTestResultListener.downloadSpeed(spdTestInfo.getSpdTestInfo().getSpdTestRate(), false, spdTestInfo.getSpdTestInfo().getSpdTestDelay());
                            break;
                        case 4:// 代表软件在FW端请求从设备进行速度测试结束
                            stopUploadTest();
                            stopDownloadSpeedTest();
                            if (null != speedTestResultListener)
                                speedTestResultListener.uploadSpeed(spdTestInfo.getSpdTestInfo().getSpdTestRate(), false, spdTestInfo.getSpdTestInfo().getSpdTestDelay());
                            break;
                    }
                }
                // Statuses 1 and 2 keep polling; status 3 continues only through the paths above,
                // and status 0 or any value not handled here schedules nothing.
                if (status == 1||status==2) {
                    delay();
                }
                if(status == 4 || status ==5){
                    // Statuses 4 and 5 end the run as a failure with code 546.
                    stopTest();
                    speedTestConfigFailed(546);
                    release(false);
                }


            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d("errre", errorCode + "--" + speedMode + "--" + tryAgain);
                // Error 4097 in mode 2 stops the phone's sending and retries the poll once.
                if (errorCode == 4097 && tryAgain&& speedMode == 2) {
                    stopUploadTest();
                    tryAgain = false;
                    delay();
                    return;
                }
                // In mode 1 the same error never ends the test, and polling simply continues with
                // no limit.
                if(errorCode == 4097&& speedMode == 1){//局域网测试时继续获取状态
                    delay();
                    return;
                }
                stopTest();
                speedTestConfigFailed(errorCode);
                release(false);
            }
        });
    }

    /**
     * 停止测试
     */

    private void stopTest() {
        //防止重复发送停止测速
        if (isSendStop) {
            return;
        }
        isSendStop = true;
        LogUtil.i(TAG, "stop test now");
        // A request with mode, status and rate set to zero, sent through the status call, serves
        // as the stop; its replies are ignored.
        Advance.SpdTestInfo spdTestInfo = Advance.SpdTestInfo.newBuilder()
                .setSpdTestDelay(0)
                .setSpdTestMode(0)
                .setSpdTestStatus(0)
                .setSpdTestRate(0)
                .setTimestamp(System.currentTimeMillis()).build();
        RequestManager.getRequestManager().getRequestService().getSpeedTest(spdTestInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    public void delay() {
        // Schedules one poll after 1 second on the main thread. It is skipped if the test was
        // stopped or a new test was started in the meantime.
        final int run = testRun;
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isStopSpeedTest && run == testRun) {
                    getSpeedStatus();
                }
            }
        });
    }

    /**
     * 接收UDP消息
     */
    private void receiverUdp() {
        // Repeat calls while reception is active return here, so only one receiver runs at a time.
        if (isDownloading) {
            return;
        }
        isDownloading = true;
        WiFiUdpManager.getInstance().startReceiveUdp(timeSec, new UDPReceiveListener() {
            @Override
            public void receiveSuccess(long bytes, long time, int cnt) {
                LogUtil.d("ssssssppp",downloadCount+"-----");
                // A reading that arrives after the test has stopped shuts reception down instead
                // of being reported.
                if (!isStopSpeedTest) {
                    if (null != speedTestResultListener) {
                        appDownload = SpeedTestUtils.byteToMbps(bytes);
                        // downloadCount advances only when a listener is set.
                        downloadCount++;
                        //强制超时结束
                        if (downloadCount>=16) {
                            isDownloading = false;
                            status = 3;
                            return;
                        }
                        speedTestResultListener.downloadSpeed(appDownload, true, -1);
                    }
                }else{
                    stopDownloadSpeedTest();
                }
            }

            @Override
            public void receiveFailed(int errorCode) {
                stopDownloadSpeedTest();
                // Reported to the listener as 4096, not with the receiver's own code.
                speedTestFailed(4096);
            }
        });
    }

    private void stopDownloadSpeedTest() {
        isDownloading = false;
        WiFiUdpManager.getInstance().stopReceiveUdp();
    }

    /**
     * 手机发送UDP消息
     */
    private void sendUdpByPhone() {
        // Repeat calls while sending is active return here, so only one sender runs at a time.
        if (isUploading) {
            return;
        }
        isUploading = true;
        // Sends toward devIp as set through setDevIp.
        WiFiUdpManager.getInstance().startSendUdp(new UDPSendListener() {
            @Override
            public void sendStart() {
            }

            @Override
            public void sendFailed(int errorCode) {
                stopUploadTest();
                // Sending failures are reported as 546.
                speedTestFailed(546);
            }
        }, devIp);
    }

    private void stopUploadTest() {
        isUploading = false;
        WiFiUdpManager.getInstance().stopSendUdp();
    }

    private void speedTestFailed(final int errorCode) {
        // Posts the failure to the listener on the main thread, then releases the run unless it
        // was already stopped.
        Observable.create(new Observable.OnSubscribe<Double>() {
            @Override
            public void call(Subscriber<? super Double> subscriber) {
                LogUtil.e(TAG, "speedTestFailed: " + errorCode);
                if (null != speedTestResultListener) {
                    speedTestResultListener.speedTestFailed(errorCode);
                }
                if (!isStopSpeedTest) {
                    stopSpeedTestByException();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe();
    }

    private void speedTestConfigFailed(final int errorCode) {
        // Unlike speedTestFailed, this only marks the run stopped and tells the listener; callers
        // that also need the stop request or a UDP shutdown call stopTest or release themselves.
        Observable.create(new Observable.OnSubscribe<Double>() {
            @Override
            public void call(Subscriber<? super Double> subscriber) {
                LogUtil.e(TAG, "speedTestFailed: " + errorCode);
                isStopSpeedTest = true;
                if (null != speedTestResultListener) {
                    speedTestResultListener.speedTestFailed(errorCode);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe();
    }

    private void stopSpeedTestByException() {
        release(false);
    }

    public void release(boolean isClearListener) {
        // Setting isStopSpeedTest first makes pending polls and late UDP callbacks do nothing, and
        // stopTest sends at most once per run; passing true also drops the listener.
        isStopSpeedTest = true;
        stopTest();
        stopUploadTest();
        stopDownloadSpeedTest();
        if (isClearListener) {
            speedTestResultListener = null;
        }
    }

    public WiFiSpeedTestManager setDevIp(String devIp) {
        this.devIp = devIp;
        return this;
    }

    public WiFiSpeedTestManager setSpeedTestResultListener(SpeedTestResultListener l) {
        this.speedTestResultListener = l;
        return this;
    }

    public WiFiSpeedTestManager setPhoneIp(String phoneIp) {
        this.phoneIp = phoneIp;
        return this;
    }

    public WiFiSpeedTestManager setTimeSec(int timeSec) {
        this.timeSec = timeSec;
        return this;
    }

}
