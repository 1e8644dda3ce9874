/*
 * Runs mesh firmware upgrades for an UpdateContract view through two request flows. In the
 * multi-node flow, getAllNode collects mesh nodes. requestUpdateInfo then asks the router which of
 * them have newer firmware. getUpgradeInfo starts a batch download and polls its progress half a
 * second after each reply until the router reports the upgrade stage. In the older flow,
 * requestOldUpdateInfo fetches single update info, and download() polls an update status whose
 * value selects one of the Status handlers. Requests go through the inherited mRequestService.
 * Retries run on RxJava main-thread timers or java.util.Timer threads, and the isActivityDestory
 * flag set by detachView makes pending retries stop sending.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUpdate;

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
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * mRequestService, mContext and TAG are not declared here and come from BaseModel.
 */
public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {
    UpdateContract.updataView mView;
    private Protocal0324Parser updateInfo;

    private static final int RETRY_TIME = 3;
    /**
     * Delay in milliseconds before the old flow re-sends getUpdateInfo after a code 19 or 20
     * failure.
     */
    private static final long TIME = 4000;
    private Timer updateTimer;
    private TimerTask updateTask;
    UcMOlUpgrade.fw_upgrade_info_t fwUpgradeInfo; //请求批量更新的升级包参数
    /**
     * Request body sent on every batch progress poll, built once per getUpgradeInfo call with op 0
     * from mUpgradeInfos.
     */
    UcMOlUpgrade.fw_multi_upgrade_info_t mUpgradeInfo;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mCheckVersionDevList; //检查版本的设备列表
    /**
     * Kept parallel with mNewVerInfos: both are appended together, so index i in one matches index
     * i in the other.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos; //升级信息 -- 待升级设备信息列表
    private List<UcMOlUpgrade.version_info_t> mNewVerInfos; //升级信息 -- 新版本信息列表
    private String mCountryCode; //配置国家信息
    private String[] mCodeArry; //国家代码数组
    private boolean isSpecialUpdata; //当前国家是否允许升级到特殊版本
    private boolean isActivityPause = false; //页面是否已暂停
    private boolean isActivityDestory; //页面是否已销毁
    /**
     * Nodes from the last successful GetNodeStatus with free-role nodes removed, sorted by
     * comparator. It is replaced only when a reply carries a non-empty list, so an empty reply
     * leaves the previous list, or null, in place.
     */
    private List<Node.MxpInfo> nodeList;

    /**
     * Keeps the bar from moving backwards: a poll reporting a lower percentage than already shown
     * leaves this value unchanged.
     */
    private int mLastProgress; //进度辅助处理
    /**
     * Raw status code from the last Protocal0001 reply, used as an index into
     * FirmwareUpdateStatus.values().
     */
    private int mStatus; //当前的升级状态
    /**
     * Values of op in batch upgrade replies. The switch in requestDownloadInfo matches 2 and 3 as
     * literals, which equal OOM and UPGRADE.
     */
    private final int DOWNLOAD = 0;
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;
    private final int DOWNLOAD_DELAY_TIME = 500;
    private final int RETRY_DELAY_TIME = 1000;
    private final int SHOW_TIPS_DELAY_TIME = 1200;
    private final int MAX_PROGRESS = 100;
    /**
     * Command number passed to Utils.IsModleCmdAlive when parseUpdateError decides between failing
     * at once and other handling.
     */
    private final int CMD_MULTI_UPGRADE = 388;
    /**
     * Role value of nodes left out of nodeList and therefore never checked for updates.
     */
    private final int FREE_NODE_TYPE = 2;
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Last op reported by the router, -1 until the first reply; delayed polls and ErrorRetry stop
     * sending once it equals UPGRADE.
     */
    private int op = -1;
    private int time = 0;
    /**
     * Consecutive code 19 failures of the old-flow status query; cleared by any success and when
     * it reaches 5.
     */
    private int Count = 0;
    /**
     * Retry budget for the cloud path, reduced by 5 per use. enableUcloud success takes it from 25
     * to 20, then the default branch retries at 20, 15, 10 and 5, so four re-polls 5 s apart
     * before it reaches 0 and the upgrade fails.
     */
    private int ucloud_count = 25;
    private int mRetry = 0;
    private int mReCheck = 0;
    private int mGetNodeListCount = 0;
    /**
     * Set only after setCloudEnable succeeds; until then the default error branch never retries.
     */
    private boolean ucloud_enable = false;
    /**
     * New version offered only when isSpecialUpdata is true; every other new version passes the
     * filter.
     */
    private final String SPECIAL_VER = "V1.0.0.32(7308)";

    public UpdateControlPresenter(UpdateContract.updataView view) {
        this.mView = view;
    }

    /**
     * Re-reads the locale country on each call, so the special-version rule follows locale changes
     * between starts. It also clears the pause and destroy flags, so requests are sent again after
     * an earlier detachView.
     */
    @Override
    public void start() {
        mCountryCode = Locale.getDefault().getCountry();
        if (mCodeArry == null){
            mCodeArry = new String[]{  "AL", "AD", "AM", "AT", "AZ", "BE", "BA", "BG", "BY", "CH", "CY", "CZ",
                    "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GE", "GR", "HR", "HU", "IS",
                    "IE", "IT", "KZ", "LV", "LI", "LT", "LU", "MK", "MT", "MD", "MC", "ME",
                    "NL", "NO", "PL", "PT", "RO", "RU", "RS", "SM", "SK", "SI", "SE", "TR",
                    "UA", "VA", "YK"
            };
        }
        // A locale with country FR matches an entry here and gives true; a US locale gives false.
        isSpecialUpdata = Arrays.asList(mCodeArry).contains(mCountryCode);
        isActivityPause = false;
        isActivityDestory = false;
    }

    /**
     * Only suppresses the generic failure toast in parseUpdateError; requests and polling keep
     * running until start clears the flag.
     */
    @Override
    public void pause() {
        isActivityPause = true;
    }

    /**
     * Shows the toast 1.2 s later on the main thread; detachView does not cancel it.
     */
    private void delayShowTip(final int resid){
        Observable.timer(SHOW_TIPS_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                CustomToast.ShowCustomToast(resid);
            }
        });
    }

    /**
     * Retries the version check one second later. With mReCheck starting at 0, a check that keeps
     * failing or returning nothing is sent four times in all before the already-latest tip
     * appears.
     */
    private void delayRequestUpdataInfo(){
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mReCheck < MAX_RETRY_COUNT){
                    mReCheck ++;
                    checkUpdataInfo();
                }else {
                    mReCheck = 0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.device_upgrade_already_ver);
                }

            }
        });
    }

    /**
     * Schedules the next progress poll half a second later, skipped once op has reached UPGRADE.
     */
    private void delayRequestDownload(){
        Observable.timer(DOWNLOAD_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (op != UPGRADE)  requestDownloadInfo();
            }
        });
    }

    /**
     * Starting from mRetry 0, three re-polls follow the first bad-size reply, and a fourth bad
     * reply reports failure. Only a valid progress reply resets mRetry, and once op is UPGRADE
     * neither a poll nor the count happens.
     */
    private void ErrorRetry(final int error_code){   //对没收到进度的情况进行失败重试处理
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mRetry < MAX_RETRY_COUNT){
                    if (op != UPGRADE){
                        requestDownloadInfo();
                        mRetry++;
                    }
                }else {
                    mRetry =0;
                    parseUpdateError(error_code, null);
                }

            }
        });
    }

    @Override
    public void getAllNode() {
        if(isActivityDestory)  return;

        // A failure retries at once, up to three more times, then gives the view null. The counter
        // is cleared only when those retries run out.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser protocal = (Protocal1700Parser) result;
                Node.MeshNodeList meshNodeList = protocal.getMeshNodeList();
                List<Node.MxpInfo> nodeList1 = null;
                if (meshNodeList != null){
                    nodeList1 = meshNodeList.getNodeList();
                    if(nodeList1 != null && !nodeList1.isEmpty()){
                        nodeList = new ArrayList<>();
                        for (int i = 0; i < nodeList1.size(); i++){
                            Node.MxpInfo mxpinfo = nodeList1.get(i);
                            if (mxpinfo.getRole() != FREE_NODE_TYPE) nodeList.add(mxpinfo);
                        }
                    }
                }
                // Higher roles come first. The view gets nodeList even when this reply held no
                // nodes, so it may receive the previous list or null.
                if (nodeList != null) Collections.sort(nodeList, comparator);
                mView.showAllNode(nodeList);
            }

            @Override
            public void onFailure(int responseCode) {
                if (mGetNodeListCount < MAX_RETRY_COUNT){
                    mGetNodeListCount += 1;
                    getAllNode();
                }else {
                    mGetNodeListCount = 0;
                    mView.showAllNode(null);
                }
            }
        });
    }

    /**
     * Builds one check entry per node from its serial number, mode and firmware version. Without
     * nodes from getAllNode it returns before showing the checking popup.
     */
    @Override
    public void requestUpdateInfo() {
        mCheckVersionDevList = new ArrayList<>();
        if (nodeList != null){
            for (int i = 0; i < nodeList.size(); i++){
                Node.MxpInfo mxpInfo = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t device = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder().setSn(mxpInfo.getSerialNum())
                        .setProduct(mxpInfo.getMode())
                        .setVersion(mxpInfo.getFwversion()).build();
                mCheckVersionDevList.add(device);
            }
        }
        if (mCheckVersionDevList.isEmpty()) return;
        mView.showCheckingPop();
        // Kept in a field so that retries from delayRequestUpdataInfo resend the same device list.
        fwUpgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(mCheckVersionDevList).build();
        checkUpdataInfo();
    }

    private void checkUpdataInfo(){
        if(isActivityDestory)  return;
        mRequestService.getMultiVersionInfo(fwUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0388Parser protocal0388Parser = (Protocal0388Parser) result;
                UcMOlUpgrade.multi_version_info_t multi_version_info = protocal0388Parser.getMulti_version_info_t();
                List<UcMOlUpgrade.version_info_t> newVerList = null;
                if (multi_version_info != null) newVerList = multi_version_info.getNewVerList();
                if (newVerList != null && !newVerList.isEmpty()){
                    // A check that returns versions ends the retry chain, so the next empty reply
                    // gets a fresh three retries.
                    mReCheck = 0;
                    mNewVerInfos = new ArrayList<>();
                    mUpgradeInfos = new ArrayList<>();
                    for (int i = 0; i < newVerList.size(); i++){
                        UcMOlUpgrade.version_info_t versionInfo = newVerList.get(i);

                        // Each new-version entry is matched to a checked device by serial number;
                        // an entry with no matching serial is dropped.
                        for (int j = 0; j < mCheckVersionDevList.size(); j++){
                            UcMOlUpgrade.fw_mesh_device_info_t deviceInfo = mCheckVersionDevList.get(j);
                            if (versionInfo.getSn().equals(deviceInfo.getSn())){
                                if (isSpecialUpdata || !versionInfo.getNewestFwVer().equalsIgnoreCase(SPECIAL_VER)){
                                    mUpgradeInfos.add(deviceInfo);
                                    mNewVerInfos.add(versionInfo);
                                }
                                break;
                            }
                        }
                    }
                    // The view can still get an empty list here when every match was filtered out.
                    mView.hideCheckingPop();
                    mView.showUpdateInfo(mNewVerInfos);
                }else {
                    // A reply without versions is treated like a failure: retry, then the
                    // already-latest tip.
                    delayRequestUpdataInfo();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "检测新的版本异常  responseCode=" + responseCode);
                delayRequestUpdataInfo();
            }
        });
    }

    /**
     * Needs mUpgradeInfos from a successful version check; resets the shown progress before the
     * first poll.
     */
    @Override
    public void getUpgradeInfo() {
        mLastProgress = 0;
        mUpgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(mUpgradeInfos).setOp(0).build();
        mView.preparDownload(mContext.getResources().getString(R.string.toolbox_upgrade_preparing_download));
        requestDownloadInfo();
        LogUtil.i(TAG, "批量升级 -- 开始下载镜像.....");
    }
    /**
     * Each reply sets op and decides the next step: poll again, retry, show the upgrade stage, or
     * end with an error.
     */
    private void requestDownloadInfo(){
        if(isActivityDestory) return;
        mRequestService.MultiUpgrade(mUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1706Parser protocal1706Parser = (Protocal1706Parser) result;
                UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = protocal1706Parser.getFw_multi_upgrade_info_t();
                if (fw_multi_upgrade_info_t != null){
                    op = fw_multi_upgrade_info_t.getOp();
                    LogUtil.i(TAG, "批量升级 当前的状态 op = " + op);
                    switch (op){
                        case DOWNLOAD:
                            if (fw_multi_upgrade_info_t.hasDownload()){
                                UcMOlUpgrade.fw_download_info_t fw_download_info_t = fw_multi_upgrade_info_t.getDownload();
                                int total = fw_download_info_t.getFwSize(); //升级文件总字节数
                                if (total > 0){
                                    mRetry = 0;
                                    int recover = fw_download_info_t.getRecved(); //已经接收字节数
                                    int lastTime = fw_download_info_t.getSecLeft();  //剩余秒数
                                    // Widening to long keeps recved times 100 from overflowing int
                                    // once more than about 21 MB is received. For 3,000,000 of
                                    // 12,000,000 bytes this gives 25.
                                    int progress = (int) ((long) recover * MAX_PROGRESS / total);
                                    if (progress > mLastProgress) mLastProgress = progress;
                                    // Caps the bar at 100 if recved ever exceeds the firmware
                                    // size.
                                    if (MAX_PROGRESS < mLastProgress) mLastProgress = MAX_PROGRESS;
                                    mView.showDownloadInfo(mLastProgress, lastTime);
                                    LogUtil.i(TAG, "total=" + total + " ;recover=" + recover +" ;progress=" + progress +" ;left=" + lastTime);
                                    delayRequestDownload();
                                }else {
                                    // A non-positive size is retried rather than failed at once;
                                    // see ErrorRetry.
                                    ErrorRetry(4097);
                                    LogUtil.e(TAG, "批量升级 固件大小异常 size=" + total);
                                }
                            }else {
                                // A download-stage reply without a download block ends the flow at
                                // once.
                                parseUpdateError(4097, null);
                            }
                            break;
                        // The router has not started receiving yet, so the poll repeats without
                        // updating the bar.
                        case CONNECTING:
                            delayRequestDownload();
                            break;
                        case 2:
                            LogUtil.e(TAG, "批量升级 OOM异常");
                            // Error 9 maps to the not-enough-memory tip in parseUpdateError.
                            parseUpdateError(9, null);
                            break;
                        // No further poll is scheduled here, and op now blocks delayed polls and
                        // ErrorRetry, so batch polling ends.
                        case 3:
                            mView.showUpgrade();
                            LogUtil.i(TAG, "批量升级 -- 下载镜像完成，准备升级....");
                            break;
                        case DOWNLOAD_FAILED:
                            LogUtil.e(TAG, "批量升级 下载失败");
                            parseUpdateError(4097, null);
                            break;
                        default:parseUpdateError(4097, null);
                            break;
                    }
                }else {
                    parseUpdateError(4097, null);
                    LogUtil.e(TAG, "批量升级 数据返回异常");
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "批量升级 获得镜像下载进度失败 onFailure =" + responseCode);
                // A failed poll request ends the flow at once, unlike the size case, which is
                // retried.
                parseUpdateError(4097, null);
            }
        });
    }

    /**
     * Maps an error code to a tip and closes the dialog. The listener matters only in the default
     * branch, where it is re-polled. The batch flow passes only 9 and 4097 with a null listener,
     * and both are handled without it.
     */
    private void parseUpdateError(int error, final ICompletionListener listener){
        if (isActivityDestory) return;
        switch (error){
            case 6:
            case 7:
            case 22:
            case 4097:
            case 4098:
                // Only this generic tip is suppressed while paused; the dialog is still dismissed.
                if (!isActivityPause) CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                mView.dismissDialog();
                break;
            case 9:
                CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                mView.dismissDialog();
                break;
            // When the router does not answer command 388, cloud access is enabled and the status
            // is queried again instead of failing.
            case 15:
                if (Utils.IsModleCmdAlive(CMD_MULTI_UPGRADE)) {
                    CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                    mView.dismissDialog();
                }else enableUcloud();
                break;
            case 2001:
                CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                mView.dismissDialog();
                break;
            default:
                if (Utils.IsModleCmdAlive(CMD_MULTI_UPGRADE)) {
                    CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                    mView.dismissDialog();
                }else if (ucloud_count > 0 && ucloud_enable){
                    ucloud_count = ucloud_count - 5;
                    continueRequest(listener, 5000);
                }else {
                    CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                    mView.dismissDialog();
                }
                break;
        }
    }

    /**
     * One timer thread shared by all old-flow status re-polls; created on first use and cancelled
     * by detachView.
     */
    private Timer mContinueSendTimer;
    @Override
    public void requestOldUpdateInfo() {
        mView.showCheckingPop();
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                updateInfo = (Protocal0324Parser) result;
                time = 0;
                mView.hideCheckingPop();
                // A null result still reaches the view, followed by the already-latest tip.
                if (updateInfo != null) {
                    mView.showOldUpdateInfo(updateInfo);
                }else {
                    mView.showOldUpdateInfo(null);
                    delayShowTip(R.string.device_upgrade_already_ver);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "老的升级方式 获得新版本信息异常 responseCode = " + responseCode);
                // Codes 19 and 20 are retried 4 s apart, at most 3 times. time counts requests
                // sent from the timer thread and is reset to 0 on success or when the chain ends
                // in a tip.
                if ((responseCode == 19
                        || responseCode == 20) && time < 3){
                    // One timer thread runs these retries. Cancelling the pending task keeps at
                    // most one retry outstanding.
                    if (updateTimer == null) updateTimer = new Timer();
                    if (updateTask != null) {
                        updateTask.cancel();
                        updateTask = null;
                    }
                    // Reusing this listener sends the retry's reply back through the same
                    // onSuccess and onFailure, so time carries across attempts.
                    final ICompletionListener listener = this;
                    updateTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (isActivityDestory) return;
                            mRequestService.getUpdateInfo(listener);
                            // Runs on the timer thread and counts the request only after it has
                            // been handed to mRequestService.
                            time++;
                        }
                    };
                    updateTimer.schedule(updateTask, TIME);
                }else if (responseCode == 6){
                    updateInfo = null;
                    mView.hideCheckingPop();
                    time = 0;
                    delayShowTip(R.string.common_server_error);
                }else {
                    updateInfo = null;
                    mView.hideCheckingPop();
                    time = 0;
                    delayShowTip(R.string.device_upgrade_already_ver);
                }
            }
        });
    }


    /**
     * Registers the four status handlers, replacing any from a previous call, then sends the first
     * status query. Without this call setUpdateStatusDisplay finds no handler.
     */
    @Override
    public void download() {
        LogUtil.i(TAG, "老的升级方式 -- 开始下载镜像.....");
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    /**
     * The same anonymous listener is passed on to the handlers and continueRequest, so every
     * re-poll comes back here.
     */
    private void queryUpdateStatus(){
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0001Parser protocal0001Parser = (Protocal0001Parser) result;
                Count = 0;
                mStatus = protocal0001Parser.status;
                setUpdateStatusDisplay(protocal0001Parser, this);
            }

            @Override
            public void onFailure(int responseCode) {
                // The view sees every failure code before it is retried or mapped to a tip.
                mView.ErrorHandle(responseCode);
                if (responseCode == 19) {
                    Count ++;
                    // Codes 19 one to four are retried one second apart; the fifth in a row ends
                    // the upgrade.
                    if (Count >= 5) {
                        Count = 0;
                        mView.dismissDialog();
                        CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                    }else {
                        continueRequest(this, RETRY_DELAY_TIME);
                    }
                }else  {
                    // Passing this listener lets the default error branch keep polling the status.
                    parseUpdateError(responseCode, this);
                }
            }
        });
    }

    /**
     * Orders nodes by descending role. Roles 0 and 1 put the role 1 node first.
     */
    private Comparator comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo virtualDevice, Node.MxpInfo devInfo) {
            if (virtualDevice.getRole() < devInfo.getRole()){
                return 1;
            }
            return -1;
        }
    };

    /**
     * Handler for one router status; refreshView updates the view and decides whether to poll
     * again through the listener.
     */
    private abstract class Status{
        public abstract void refreshView (Protocal0001Parser protocal, ICompletionListener listener);
    }

    protected void setUpdateStatusDisplay(Protocal0001Parser respData, ICompletionListener listener) {
        // mStatus comes straight from the router and is used as an index into
        // FirmwareUpdateStatus.values(). Only the four states registered in download() have a
        // handler here. Other statuses, and replies before download() ran, end the upgrade as failed.
        Constants.FirmwareUpdateStatus[] all = Constants.FirmwareUpdateStatus.values();
        Status status = (mStatus >= 0 && mStatus < all.length) ? mOperatingByStatus.get(all[mStatus]) : null;
        if (status == null) {
            LogUtil.e(TAG, "unhandled status=" + mStatus);
            parseUpdateError(4097, listener);
            return;
        }
        status.refreshView(respData, listener);
    }

    private void continueRequest(ICompletionListener listener){
        continueRequest(listener, 1000);
    }
    /**
     * Sends one delayed getUpdateStatus on the shared timer thread, so the reply re-enters the
     * given listener. It does nothing for a null listener or after detachView.
     */
    private void continueRequest(final ICompletionListener listener, int delay){
        if (listener == null || isActivityDestory)   return;
        if (mContinueSendTimer == null) mContinueSendTimer = new Timer();
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestService.getUpdateStatus(listener);
            }
        }, delay);
    }

    private class PreparingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser protocal, ICompletionListener listener) {
            LogUtil.e(TAG, "老的升级方式    preparing");
            mView.preparDownload(mContext.getResources().getString(R.string.toolbox_upgrade_preparing_download));
            // Polls again every second while the router prepares.
            continueRequest(listener);
        }
    }
    private class WaitingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser protocal, ICompletionListener listener) {
            LogUtil.e(TAG, "老的升级方式   waiting");
            // Shows the queue position and waiting time from the reply, then polls every 2 s.
            mView.preparDownload(mContext.getResources().getString(R.string.toolbox_download_wait, protocal.update_status.pos, protocal.update_status.time));
            continueRequest(listener, 2000);
        }
    }
    private class DownloadingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser protocal, ICompletionListener listener) {
            LogUtil.e(TAG, "老的升级方式   download");
            int total = protocal.update_status.fw_size; //升级文件总字节数
            if (total > 0){
                // Unlike the batch flow, this value is not kept monotonic or capped. For example,
                // 6,000,000 of 8,000,000 bytes shows 75.
                int progress = (int) ((long) protocal.update_status.recved * MAX_PROGRESS / total);
                int lastTime = protocal.update_status.sec_left;  //剩余秒数
                mView.showDownloadInfo(progress, lastTime);
                continueRequest(listener);
            }else {
                // A non-positive firmware size ends the upgrade instead of polling again.
                parseUpdateError(4097, listener);
            }
        }
    }
    private class UpgradeStartedStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser protocal, ICompletionListener listener) {
            LogUtil.e(TAG, "老的升级方式  upgrade");
            // No continueRequest here, so status polling stops once the upgrade has started.
            mView.showUpgrade();
            LogUtil.i(TAG, "老的升级方式 -- 下载镜像成功，准备升级....");
        }
    }

    /**
     * Filled by download(); empty before that, which sends every status reply to the failure path.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>();

    /**
     * On success it marks cloud as enabled, takes 5 from the retry budget and queries the status
     * again. On failure the code goes through parseUpdateError with this callback.
     */
    private void enableUcloud(){
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count = ucloud_count - 5;
                queryUpdateStatus();
            }

            @Override
            public void onFailure(int responseCode) {
                parseUpdateError(responseCode, this);
            }
        });
    }

    /**
     * Sets the flag first so that pending Rx timers and re-polls stop sending. It then cancels and
     * drops both Timer threads, which are recreated if requests start again. Tips already
     * scheduled by delayShowTip still appear.
     */
    @Override
    public void detachView() {
        isActivityDestory = true;
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
        if (mContinueSendTimer != null) {
            mContinueSendTimer.cancel();
            mContinueSendTimer = null;
        }
    }
}
