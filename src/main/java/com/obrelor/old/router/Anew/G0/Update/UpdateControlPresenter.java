/*
 * Drives a firmware upgrade screen. It checks the mesh devices for newer versions (with an older
 * single-reply check beside it), then polls the upgrade until the device reports that flashing has
 * begun. There are two polling paths. requestDownloadInfo() reads an op code from each
 * MultiUpgrade reply and reschedules itself on Rx timers. queryUpdateStatus() hands each status
 * reply to a Status handler that schedules the next query on a java.util.Timer. Both paths share
 * the isContinue gate, set by start() and pause(), and the op and retry counters. Request bodies
 * must be built first: requestUpdateInfo() before checkUpdataInfo(), getUpgradeInfo() before
 * requestDownloadInfo(), and download() must register the handlers before the first status reply
 * is handled.
 */
package com.obrelor.old.router.Anew.G0.Update;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0388Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1706Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for the upgrade view; all results go back through mView, and the request service and
 * context it uses come from BaseModel.
 */
public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {

    /**
     * pause() casts this view to UpdateActivity, so the view passed in must be that activity.
     */
    public UpdateControlPresenter(UpdateContract.updataView mView) {
        this.mView=mView;
    }

    private Protocal0324Parser updateInfo;
    UpdateContract.updataView mView;
    /**
     * Delay in milliseconds before each retry of requestOldUpdateInfo() after status 19 or 20.
     */
    private final static long TIME = 4000;  //定时器任务频率
    /**
     * Upper bound on those old-info retries, counted in the field time.
     */
    private static final int RETRY_TIME = 8;
    /**
     * Values of op as reported in MultiUpgrade replies; requestDownloadInfo() switches on them and
     * treats anything else as a failure.
     */
    private final int DOWNLOAD =0;
    private final int CONNECTING=1;
    private final int OOM=2;
    private final int UPGRADE=3;
    private final int DOWNLOAD_FAILED=4;
    /**
     * op holds the last reported op code, -1 meaning none yet; time counts old-info retries; Count
     * counts status-query failures with code 19 since the last success.
     */
    private int op = -1, time = 0,Count=0;
    private Timer updateTimer;
    private TimerTask updateTask;
    /**
     * ucloud_count is the retry budget after the cloud is enabled; mRetry counts ErrorRetry()
     * attempts; mReCheck counts version-check retries.
     */
    private int ucloud_count = 25, mRetry = 0,mReCheck=0; // 还可以再试几次
    private boolean ucloud_enable = false;
    /**
     * Checked by every delayed callback and by continueRequest(), so pending work does nothing
     * once the screen is finishing.
     */
    private boolean isContinue=true;

    /**
     * One shared timer for status re-queries; a cancelled Timer cannot schedule again, so pause()
     * nulls it and continueRequest() builds a new one.
     */
    private Timer mContinueSendTimer;
    private int mStatus;
    private boolean mStopRequest = false;
    /**
     * Maps a firmware status to the handler that updates the view; empty until download() fills
     * it.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>(); // 用于根据状态刷新View

    @Override
    public void start() {
        // Re-allows delayed callbacks after a pause that did not end the activity.
        isContinue=true;
    }

    @Override
    public void pause() {
        // Work keeps running through a pause unless the activity is finishing; only then are both
        // timers cancelled and dropped.
        isContinue=!((UpdateActivity) mView).isFinishing();
        if (!isContinue) {
            if (updateTimer != null) updateTimer.cancel();
            if (mContinueSendTimer != null) mContinueSendTimer.cancel();
            updateTimer = null;
            mContinueSendTimer = null;
        }
    }

    private void delayShowTip(final int resid){
        // Shows the tip 1.2 s later on the main thread, and only if the screen is still active
        // when the timer fires.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue)
                            CustomToast.ShowCustomToast(resid);
                    }
                });
    }

    private void delayRequestUpdataInfo(){
        // Single retry of the version check, one second later on the main thread.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue)
                            checkUpdataInfo();
                    }
                });
    }
    private Subscription mDownloadSub;
    private Subscription mErrorSub;
    /**
     * Cancels any pending progress poll and error retry, so at most one delayed
     * requestDownloadInfo() is ever pending.
     */
    private void closeObservable(){
        if (mDownloadSub!=null && !mDownloadSub.isUnsubscribed()) {
            mDownloadSub.unsubscribe();
        }
        if (mErrorSub!=null && !mErrorSub.isUnsubscribed()) {
            mErrorSub.unsubscribe();
        }
    }

    private void delayRequestDownload() {
        // Next progress poll after 500 ms; skipped once the device has reported UPGRADE.
        closeObservable();
        mDownloadSub = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isContinue && op!=UPGRADE )
                            requestDownloadInfo();
                    }
                });
    }

    private void ErrorRetry(final int error){
        // Retries the progress request after one second, at most five times. mRetry goes 0 to 5
        // across five failures without a good download reply; on the sixth failure it resets and
        // the error code is reported. While the screen is inactive, nothing is requested and
        // mRetry does not grow.
        closeObservable();
        mErrorSub=Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                    if(mRetry<5){
                        if (isContinue && op!=UPGRADE ) {
                         requestDownloadInfo();
                        mRetry++;
                        }
                    }else {
                        mRetry=0;
                        resetOp();
                        // The listener is null here, so the default branch of parseUpdateError()
                        // reports the failure and never schedules a status query.
                        parseUpdateError(error,null);
                    }}
                });
    }

    /**
     * 请求所有小机当前的信息
     */
    @Override
    public void getAllNode(){
        // The view gets the node list on success and null on any failure.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser parser= (Protocal1700Parser) baseResult;
                mView.showAllNode(parser);
            }

            @Override
            public void onFailure(int i) {
                mView.showAllNode(null);
            }
        });

    };

    @Override
    public void resetOp(){
        // Clears the last op so requestDownloadInfo(), which stops once op is 3, can poll again.
        op=-1;
    }

    UcMOlUpgrade.fw_upgrade_info_t fw_upgrade_info_t=null;

    @Override
    public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> oom) {
        mView.showCheckingPop();
        // Kept in a field so that delayed retries in checkUpdataInfo() resend the same device
        // list.
        fw_upgrade_info_t=UcMOlUpgrade.fw_upgrade_info_t.newBuilder()
                .addAllDevice(oom)
                .build();
        if (isContinue) {  ////线程控制
            checkUpdataInfo();
        }
    }

    /**
     * Asks for newer versions of the devices in fw_upgrade_info_t. It shows the list only when it
     * is non-empty; an empty or missing answer shows the already-latest tip.
     */
    private void checkUpdataInfo() {
        mRequestService.getMultiVersionInfo(fw_upgrade_info_t, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0388Parser parser= (Protocal0388Parser) baseResult;
                UcMOlUpgrade.multi_version_info_t multi_version_info_t=parser.getMulti_version_info_t();
                if (multi_version_info_t!=null){  ///版本信息不为null
                    mReCheck=0;
                    mView.hideCheckingPop();
                    List<UcMOlUpgrade.version_info_t> newVersionList=multi_version_info_t.getNewVerList();
                    if (newVersionList!=null &&!newVersionList.isEmpty()){
                        mView.showUpdateInfo(newVersionList);
                    }else {    ////版本已经是最新 所有的新版本信息都是null
                        delayShowTip(R.string.device_upgrade_already_ver);
                    }
                }else {
                    mReCheck=0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.device_upgrade_already_ver);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------requestUpdateInfo","responseCode="+responseCode);
                // One retry only: the first failure sets mReCheck to 1 and retries, and a second
                // failure closes the popup with the already-latest tip.
                if (mReCheck<1){
                    mReCheck++;
                    delayRequestUpdataInfo();
                }else {
                    mReCheck=0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.device_upgrade_already_ver);
                }
            }
        });
    }
    UcMOlUpgrade.fw_multi_upgrade_info_t mUpgradeInfo;
    @Override
    public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> oom) {
        // Stored for every later poll; it is sent with op 0, the DOWNLOAD value.
        mUpgradeInfo=UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder()
                .addAllOom(oom)
                .setOp(0)
                .build();
       mView.preparDownload(mContext.getResources().getString(R.string.toolbox_upgrade_preparing_download));
        requestDownloadInfo();
    }

    /**
     * Sends mUpgradeInfo and acts on the op in the reply. Progress ops schedule another poll
     * through delayRequestDownload(), failures go through ErrorRetry(), and UPGRADE ends polling.
     */
    private void requestDownloadInfo() {
        LogUtil.i("kamisama","当前的状态 op = "+op);
        closeObservable();
        // 3 is UPGRADE: once flashing has started, pending timers are cleared and no request is
        // sent.
        if (op==3) {  ///升级下发成功  不请求进度
            return;
        }
        mRequestService.MultiUpgrade(mUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1706Parser parser= (Protocal1706Parser) baseResult;
                UcMOlUpgrade. fw_multi_upgrade_info_t fw_multi_upgrade_info_t=parser.getFw_multi_upgrade_info_t();
                if (fw_multi_upgrade_info_t!=null) {
                    // Stored so that the delayed callbacks and this method can see whether UPGRADE
                    // was reached.
                    op=fw_multi_upgrade_info_t.getOp();
                    switch (op){
                    case DOWNLOAD:
                        if (fw_multi_upgrade_info_t.hasDownload()){
                           UcMOlUpgrade. fw_download_info_t download=fw_multi_upgrade_info_t.getDownload();
                           int total=download.getFwSize();
                            if (total>0) {
                                // A valid size counts as a good reply, so the error retry budget
                                // starts over.
                                mRetry=0;  //返回正常
                                int left=download.getSecLeft();
                                int recover=download.getRecved();
                                // The product is computed in long to avoid int overflow: recved
                                // 30,000,000 of 60,000,000 gives 3,000,000,000 / 60,000,000 = 50
                                // percent, and 3e9 would overflow an int.
                                int progress=(int) ((long) recover*100/total);
                                mView.showDownloadInfo(progress,left);
                                LogUtil.i("---------requestDownloadInfo","total="+total+" recover="+recover+" left="+left);
                                delayRequestDownload();
                            }else {
                                // A zero or negative firmware size is treated like a failed
                                // download; parseUpdateError() maps 4097 to the update-failed tip.
                                ErrorRetry(4097);
                                LogUtil.e("kami","固件大小异常 size="+total);
                            }
                        }else {
                            ErrorRetry(4097);
                        }
                        break;
                    case CONNECTING:
                        LogUtil.i("--------","CONNECTING="+op);
                        delayRequestDownload();
                        break;
                    case OOM:
                        // A reply of OOM is retried and, if it persists, reported as code 9, the
                        // not-enough-memory tip.
                        ErrorRetry(9);
                        break;
                    case UPGRADE:
                        LogUtil.i("--------","UPGRADE="+op);
                        // Cancels pending polls and retries, the same as closeObservable(), so no
                        // request follows showUpgrade().
                        if (mDownloadSub!=null && !mDownloadSub.isUnsubscribed()) {
                            mDownloadSub.unsubscribe();
                        }
                        if (mErrorSub!=null && !mErrorSub.isUnsubscribed()) {
                            mErrorSub.unsubscribe();
                        }
                        mView.showUpgrade();
                        break;
                    case DOWNLOAD_FAILED:
                        ErrorRetry(4097);
                        LogUtil.i("--------","download_failed="+op);
                        break;
                        default:
                            ErrorRetry(4097);
                            LogUtil.i("--------","未知的状态="+op);
                            break;
                    }
                }else {
                    ErrorRetry(4097);
                    LogUtil.i("--------","数据返回异常");
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------requestDownloadInfo","onFailure ="+responseCode);
                // The transport code is passed on as-is; codes with no case of their own reach the
                // default branch of parseUpdateError() with a null listener and end as failed.
                ErrorRetry(responseCode);
            }
        });

    }



    /**
     * Maps an error code to a tip and closes the dialog. Code 15 first tries to enable the cloud.
     * Other codes retry the status query only when a listener is given and the cloud budget allows
     * it.
     */
    private void parseUpdateError(int trans, final ICompletionListener listener) {
        switch (trans) {
            case 6:
            case 7:
            case 22:
                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                mView.dismissDialog();
                break;
            case 9:
                CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                mView.dismissDialog();
                break;
            case 4097:
            case 4098:
                CustomToast.ShowCustomToast(R.string.tw_aboutus_version_update_fail);
                mView.dismissDialog();
                break;
            case 2001:
                CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                mView.dismissDialog();
                break;
            case 15:
                // On success this spends 5 of ucloud_count and restarts the status query from
                // scratch.
                enableUcloud();
                break;
            default:
                if (listener == null) {
                    CustomToast.ShowCustomToast(R.string.tw_aboutus_version_update_fail);
                    mView.dismissDialog();
                    break;
                }
                // ucloud_count starts at 25 and drops by 5 per attempt, so this allows at most 5
                // retries, counting the one spent by enableUcloud(). Retries only happen after the
                // cloud was enabled, and are skipped while command 388 is still running. Once they
                // are used up, or while the cloud is not enabled, the upgrade ends as failed.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count -= 5;
                    if (!Utils.IsModleCmdAlive(388)) {
                        continueRequest(listener, 5000);
                    }
                } else {
                    CustomToast.ShowCustomToast(R.string.tw_aboutus_version_update_fail);
                    mView.dismissDialog();
                }
                break;
        }
    }


    @Override
    public void download() {
        // Builds new handlers on each call, replacing earlier ones; this must happen before
        // queryUpdateStatus() so that replies find a handler.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    @Override
    public void requestOldUpdateInfo() {
        mView.showCheckingPop();
        // Resets the retry count so each new check gets the full RETRY_TIME retries.
        time = 0;
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                updateInfo = (Protocal0324Parser) baseResult;
                mView.hideCheckingPop();
                if (updateInfo != null) {
                    mView.showOldUpdateInfo(updateInfo);
                }else {
                    mView.showOldUpdateInfo(null);
                    delayShowTip(R.string.device_upgrade_already_ver);
                }
            }

            @Override
            public void onFailure(int status) {
                // The same callback object is reused for retries, so every retry reply comes back
                // through this onSuccess/onFailure.
                ICompletionListener listener = this;
                LogUtil.e("---------updateINfo", status + "");
                // Status 19 or 20 is retried every 4 s. time is incremented when each retry runs,
                // so values 0 to 7 give eight retries. A failure seen at time 8 stops the retries
                // and shows the server-error tip.
                if ((status == 19 || status == 20) && time < RETRY_TIME) {
                    if (updateTimer == null)
                        updateTimer = new Timer();
                    // Cancels a still-pending retry so that only one is scheduled at a time.
                    if (updateTask != null) {
                        updateTask.cancel();
                        updateTask = null;
                    }
                    updateTask = new TimerTask() {
                        @Override
                        public void run() {
                            mRequestService.getUpdateInfo(listener);
                            time++;
                        }
                    };
                    updateTimer.schedule(updateTask, TIME);
                } else if (status == 19 || status == 20) {
                    time = 0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.common_server_error);
                }
                // Status 6 shows the server-error tip, and 8, 4097 and 4098 show the
                // already-latest tip; 19 and 20 show the server-error tip once the retries are used up.
                switch (status) {
                    case 6:
                    case 8:
                    case 4097:
                    case 4098:
                        updateInfo = null;
                        mView.hideCheckingPop();
                        if (status != 6)
                            delayShowTip(R.string.device_upgrade_already_ver);
                        else
                            delayShowTip(R.string.common_server_error);
                        break;
                }
            }
        });
    }

    /**
     * 查询当前升级的状态
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply is processed only while mStopRequest is false.
                if (!mStopRequest) {
                    Protocal0001Parser parser = (Protocal0001Parser) baseResult;
                    // A good reply resets the count of code-19 failures.
                    Count = 0;
                    mStatus = parser.status;
                    setUpdateStatusDisplay(parser, this);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // The view sees every failure code before any retry decision.
                mView.ErrorHandle(responseCode);
                final ICompletionListener listener = this;
                if (!mStopRequest) {
                    switch (responseCode) {
                        case 19:
                            Count++;
                            // The tenth code-19 failure since the last success ends polling; the
                            // first nine each re-query after one second.
                            if (Count >= 10) {
                                Count = 0;
                                mView.dismissDialog();
                                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                                return;
                            }
                            continueRequest(listener);
                            break;
                        default:
                            parseUpdateError(responseCode, listener);
                            break;
                    }
                }
            }
        });
    }

    protected void setUpdateStatusDisplay(Protocal0001Parser parser, ICompletionListener listener) {
        // mStatus is used as an ordinal of FirmwareUpdateStatus.
        // Only the four states registered in download() have handlers. Other statuses, and
        // replies before download() ran, end the upgrade as failed.
        Constants.FirmwareUpdateStatus[] all = Constants.FirmwareUpdateStatus.values();
        // Bounds check on the ordinal, so an out-of-range status takes the failure path instead of
        // throwing.
        Status status = (mStatus >= 0 && mStatus < all.length) ? mOperatingByStatus.get(all[mStatus]) : null;
        if (status == null) {
            LogUtil.e("--------status", "unhandled status=" + mStatus);
            parseUpdateError(4097, listener);
            return;
        }
        status.refreshView(parser, listener);
    }

    // 准备下载状态
    private class PreparingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------preparing","preparing");
            // Keeps polling every second while the device is preparing.
            mView.preparDownload(mContext.getResources().getString(R.string.toolbox_upgrade_preparing_download));
            continueRequest(listener);
        }
    }

    // 等待下载状态
    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------waiting","waiting");
            // Shows the queue position and time from the reply, and polls less often, every two
            // seconds.
            mView.preparDownload(mContext.getResources().getString(R.string.toolbox_download_wait, parser.update_status.pos, parser.update_status.time));
            continueRequest(listener, 2000);
        }
    }

    // 下载中的状态
    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("-------download","download");
            int fw_size=parser.update_status.fw_size;
            // A zero size would divide by zero, so it is reported as a failed update instead.
            if (fw_size!=0){
                // Same long arithmetic as the multi-upgrade progress, so large byte counts do not
                // overflow.
                int progress= (int) ((long) parser.update_status.recved * 100 / fw_size); // 下载进度
                int left_time =parser.update_status.sec_left; // 剩余时间
                mView.showDownloadInfo(progress, left_time);
                continueRequest(listener);
            }else {
                parseUpdateError(4097,listener);
            }

        }
    }

    // 升级开始状态
    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------upgrade","upgrade");
            // Schedules no further query, so status polling ends here.
            mView.showUpgrade();
        }
    }

    /**
     * One subclass per firmware status; each decides the view update and whether polling
     * continues.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser parser, ICompletionListener listener);
    }

    private void continueRequest(ICompletionListener listener) {
        // Default re-query delay of one second.
        continueRequest(listener, 1000);
    }

    // 延时后再次查询升级状态
    private void continueRequest(final ICompletionListener listener, int duration) {
        // Without a listener there is nothing to call back, and while inactive polling stops
        // silently.
        if (listener == null || !isContinue)
            return;
        if (mContinueSendTimer == null)
            mContinueSendTimer = new Timer();
        // One-shot task; it runs on the Timer's background thread, so the request is issued off
        // the main thread.
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestService.getUpdateStatus(listener);
            }
        }, duration);
    }

    private void enableUcloud() {
        // Requests cloud enable with value 1; a failure code goes back through parseUpdateError()
        // with this callback as its listener.
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                ucloud_enable = true;
                ucloud_count -= 5;
                queryUpdateStatus();
            }

            @Override
            public void onFailure(int trans) {
                parseUpdateError(trans, this);
            }
        });
    }

}
