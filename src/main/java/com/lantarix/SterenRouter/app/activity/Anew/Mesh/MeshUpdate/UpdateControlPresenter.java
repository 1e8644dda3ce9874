/*
 * Runs mesh firmware upgrades for a view in one of two ways. In the multi-node way, getAllNode
 * loads every node that is not of the free role, requestUpdateInfo asks for newer versions of
 * those nodes, and getUpgradeInfo sends one batched download request. requestDownloadInfo then
 * polls every 500 ms until the device reports the upgrade phase or an error. In the older
 * single-device way, requestOldUpdateInfo checks for a version, and download registers status
 * handlers and polls the update status on a Timer, passing each reply to a handler chosen by
 * status ordinal. Both ways send failures to parseUpdateError, and each step needs the lists
 * filled by the step before it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0388Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1706Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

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

public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {
    /**
     * Receives every UI callback from both upgrade ways.
     */
    UpdateContract.updataView view;
    /**
     * Built once in requestUpdateInfo and sent again unchanged on each recheck made by
     * checkUpdataInfo.
     */
    UcMOlUpgrade.fw_upgrade_info_t upgradeInfoRequest;
    /**
     * Built in getUpgradeInfo with op 0, and every progress poll resends this same request.
     */
    UcMOlUpgrade.fw_multi_upgrade_info_t multiUpgradeRequest;
    /**
     * mNewVerInfos and mUpgradeInfos are filled together in checkUpdataInfo, so index i of each
     * refers to the same node.
     */
    private List<UcMOlUpgrade.version_info_t> mNewVerInfos;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    /**
     * One entry per listed node, holding serial, product and current version; checkUpdataInfo
     * matches reply entries against it by serial.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mCheckVersionDevList;
    private Protocal0324Parser updateInfo;
    private TimerTask updateTask;
    private Timer updateTimer;
    private Timer mContinueSendTimer;
    /**
     * Delay in milliseconds before the older version check is retried after code 19 or 20.
     */
    private static final long TIME = 4000;
    /**
     * DOWNLOAD through DOWNLOAD_FAILED are the values 0 to 4 that the device returns as op in a
     * batched download reply.
     */
    private final int DOWNLOAD = 0;
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;
    /**
     * Caps both the number of version rechecks and the number of download retries.
     */
    private static final int RETRY_TIME = 3;
    private final int DOWNLOAD_DELAY_TIME = 500;
    private final int RETRY_DELAY_TIME = 1000;
    private final int SHOW_TIPS_DELAY_TIME = 1200;
    private final int MAX_PROGRESS = 100;
    private final int CMD_MULTI_UPGRADE = 0x0184;
    private final int FREE_NODE_TYPE = 2;
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Holds -1 until the first download reply. The delayed polls compare it with UPGRADE, so once
     * the device reports upgrading, no download request is sent again.
     */
    private int op = -1;
    /**
     * time counts older version check retries, and Count counts consecutive status query failures
     * with code 19.
     */
    private int time = 0;
    private int Count = 0;
    /**
     * Polling budget used while the cloud is enabled; enableUcloud and the default branch of
     * parseUpdateError each take 5 from it.
     */
    private int ucloud_count = 25;
    private int mRetry = 0;
    /**
     * Highest progress shown so far in this batch, so that the progress bar never moves backwards.
     */
    private int mLastProgress;
    /**
     * Latest status value from the older way, used as an ordinal into FirmwareUpdateStatus.
     */
    private int mStatus;
    private int mReCheck = 0;
    private int mGetNodeListCount = 0;
    /**
     * Only hides the generic failure toast in parseUpdateError; polling goes on while paused.
     */
    private boolean isActivityPause = false;
    private boolean ucloud_enable = false;
    /**
     * Nodes offered exactly this newest version are kept only when isSpecialUpdata is true.
     */
    private final String SPECIAL_VER = "V1.0.0.32(7308)";
    /**
     * Filled by download with one handler for each of four statuses; dispatchStatus looks handlers
     * up here.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<Constants.FirmwareUpdateStatus, Status>();

    /**
     * Country codes whose devices may be offered SPECIAL_VER; the array is created on the first
     * start.
     */
    private String[] mCodeArry;
    private String mCountryCode;
    private boolean isSpecialUpdata;
    /**
     * Stays null until a reply brings a non-empty node list; an empty or missing list keeps the
     * previous value.
     */
    private List<Node.MxpInfo> nodeList;
    /**
     * Set by detachView; the multi-node requests, continueRequest and parseUpdateError do nothing
     * once it is true.
     */
    private boolean isActivityDestory;

    public UpdateControlPresenter(UpdateContract.updataView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The country is read again on every start, so a locale change between starts alters
        // whether SPECIAL_VER is offered.
        mCountryCode = Locale.getDefault().getCountry();
        if (mCodeArry == null) {
            mCodeArry = new String[]{"AL", "AD", "AM", "AT", "AZ", "BE", "BA", "BG", "BY", "CH", "CY", "CZ",
                    "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GE", "GR", "HR", "HU", "IS", "IE", "IT",
                    "KZ", "LV", "LI", "LT", "LU", "MK", "MT", "MD", "MC", "ME", "NL", "NO", "PL", "PT", "RO",
                    "RU", "RS", "SM", "SK", "SI", "SE", "TR", "UA", "VA", "YK"};
        }
        isSpecialUpdata = Arrays.asList(mCodeArry).contains(mCountryCode) ? true : false;
        isActivityPause = false;
        isActivityDestory = false;
    }

    @Override
    public void pause() {
        isActivityPause = true;
    }

    //延时显示提示
    private void delayShowTip(final int tipRes) {
        // Waits 1200 ms, then shows the toast on the main thread, so the tip appears after the
        // checking popup has closed.
        Observable.timer(SHOW_TIPS_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                CustomToast.ShowCustomToast(tipRes);
            }
        });
    }

    //检查版本信息
    private void delayRequestUpdataInfo() {
        // After 1000 ms, checks again while mReCheck is below 3. With one first request and three
        // rechecks, four empty or failed replies in a row end with the latest version tip. A
        // non-empty reply resets mReCheck to 0.
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mReCheck < RETRY_TIME) {
                    mReCheck++;
                    checkUpdataInfo();
                } else {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    delayShowTip(R.string.common_latest_version);
                }
            }
        });
    }

    //请求下载信息
    private void delayRequestDownload() {
        // Schedules the next progress poll in 500 ms, unless op has meanwhile become UPGRADE.
        Observable.timer(DOWNLOAD_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (op == UPGRADE) {
                    return;
                } else {
                    requestDownloadInfo();
                }
            }
        });
    }

    //下载出现了错误自动进行重试
    private void ErrorRetry(final int errorCode) {
        // Retries the download request after 1000 ms while mRetry is below 3. A valid download
        // reply resets mRetry, so only consecutive bad replies count. After three retries the
        // original code goes to parseUpdateError.
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mRetry < RETRY_TIME) {
                    if (op == UPGRADE) {
                        return;
                    } else {
                        requestDownloadInfo();
                        mRetry++;
                    }
                } else {
                    mRetry = 0;
                    parseUpdateError(errorCode, null);
                }
            }
        });
    }

    /**
     * A failed request is sent again at once, up to three times, and then the view gets null.
     */
    @Override
    public void getAllNode() {
        if (!isActivityDestory) {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    final Protocal1700Parser MsgParser1700 = (Protocal1700Parser) baseResult;
                    Node.MeshNodeList meshNodeList = MsgParser1700.getMeshNodeList();
                    if (meshNodeList != null) {
                        List<Node.MxpInfo> tmpNodeList = meshNodeList.getNodeList();
                        if (tmpNodeList != null && !tmpNodeList.isEmpty()) {
                            nodeList = new ArrayList<>();
                            //过滤掉free类型的node
                            for (int i = 0; i < tmpNodeList.size(); i++) {
                                Node.MxpInfo MxpInfo = tmpNodeList.get(i);
                                // Nodes with role FREE_NODE_TYPE, which is 2, are left out of the
                                // list, and so out of version checks and upgrades.
                                if (MxpInfo.getRole() != FREE_NODE_TYPE) {
                                    nodeList.add(MxpInfo);
                                }
                            }
                        }
                    }
                    if (nodeList != null) {
                        // Sorted by the comparator below, so nodes with a higher role come first.
                        Collections.sort(nodeList, comparator);
                    }
                    // This may be null, or a list from an earlier call, when the reply held no
                    // nodes.
                    view.showAllNode(nodeList);
                }

                @Override
                public void onFailure(int responseCode) {
                    if (mGetNodeListCount < MAX_RETRY_COUNT) {
                        mGetNodeListCount++;
                        getAllNode();
                    } else {
                        mGetNodeListCount = 0;
                        view.showAllNode(null);
                    }
                }
            });
        }
    }

    /**
     * Returns 1 when lhs has the lower role, so the list is sorted by role in descending order.
     */
    private Comparator comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo lhs, Node.MxpInfo rhs) {
            return lhs.getRole() < rhs.getRole() ? 1 : -1;
        }
    };

    //检测所有mesh节点的新版本
    @Override
    public void requestUpdateInfo() {
        // Builds one device entry per node, with serial number, mode as product and firmware
        // version. With no nodes the list stays empty, and no popup or request follows.
        mCheckVersionDevList = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo MxpInfo = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t dev = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder().setSn(MxpInfo.getSerialNum())
                        .setProduct(MxpInfo.getMode()).setVersion(MxpInfo.getFwversion()).build();
                mCheckVersionDevList.add(dev);
            }
        }

        if (!mCheckVersionDevList.isEmpty()) {
            view.showCheckingPop();
            upgradeInfoRequest = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(mCheckVersionDevList).build();
            checkUpdataInfo();
        }
    }


    /**
     * Each version entry is matched to the first checked device with the same serial. An entry
     * whose newest version equals SPECIAL_VER, ignoring case, is dropped unless isSpecialUpdata is
     * true; the break still ends the search for it. The view therefore gets a list of the kept
     * entries, which can be empty.
     */
    private void checkUpdataInfo() {
        if (!isActivityDestory) {
            mRequestService.getMultiVersionInfo(upgradeInfoRequest, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    final Protocal0388Parser parser0388 = (Protocal0388Parser) baseResult;
                    final UcMOlUpgrade.multi_version_info_t allVersionInfo = parser0388.getMulti_version_info_t();

                    List<UcMOlUpgrade.version_info_t> verList = null;

                    if (allVersionInfo != null) {
                        verList = allVersionInfo.getNewVerList();
                    }
                    if (verList != null && !verList.isEmpty()) {
                        mReCheck = 0;
                        mNewVerInfos = new ArrayList<>();
                        mUpgradeInfos = new ArrayList<>();
                        UcMOlUpgrade.version_info_t versionInfo;
                        for (int i = 0; i < verList.size(); i++) {
                            versionInfo = verList.get(i);
                            for (int j = 0; j < mCheckVersionDevList.size(); j++) {
                                final UcMOlUpgrade.fw_mesh_device_info_t dev = mCheckVersionDevList.get(j);
                                if (versionInfo.getSn().equals(dev.getSn())) {
                                    //SPECIAL_VER只对列表中的地区提供升级
                                    if (isSpecialUpdata || !versionInfo.getNewestFwVer().equalsIgnoreCase(SPECIAL_VER)) {
                                        mUpgradeInfos.add(dev);
                                        mNewVerInfos.add(versionInfo);
                                    }
                                    break;
                                }
                            }
                        }

                        view.hideCheckingPop();
                        view.showUpdateInfo(mNewVerInfos);

                    } else {
                        //无信息自动重新检测
                        delayRequestUpdataInfo();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(className, "检测新的版本异常  responseCode=" + responseCode);
                    //异常重复检测
                    delayRequestUpdataInfo();
                }
            });
        }
    }

    //同时下载所有镜像
    @Override
    public void getUpgradeInfo() {
        // Reset so that the progress clamp starts from 0 for this batch.
        mLastProgress = 0;
        multiUpgradeRequest = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(mUpgradeInfos).setOp(0).build();
        view.preparDownload(mContext.getResources().getString(R.string.software_update_ready_download));
        // Starts the poll loop, which reschedules itself through delayRequestDownload or
        // ErrorRetry until UPGRADE or an error.
        requestDownloadInfo();
        LogUtil.i(className, "批量升级 -- 开始下载镜像.....");
    }

    //请求所有mesh节点的下载状态
    private void requestDownloadInfo() {
        if (!isActivityDestory) {
            mRequestService.MultiUpgrade(multiUpgradeRequest, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    final Protocal1706Parser MsgParser1706 = (Protocal1706Parser) baseResult;
                    final UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = MsgParser1706.getFw_multi_upgrade_info_t();
                    UcMOlUpgrade.fw_download_info_t downInfo;
                    if (fw_multi_upgrade_info_t != null) {
                        // Stored before the switch so that pending delayed callbacks see the
                        // newest op.
                        op = fw_multi_upgrade_info_t.getOp();
                        LogUtil.i(className, "批量升级 当前的状态 op = " + op);
                        switch (op) {
                            case DOWNLOAD:
                                if (fw_multi_upgrade_info_t.hasDownload()) {
                                    downInfo = fw_multi_upgrade_info_t.getDownload();
                                    int fwSize = downInfo.getFwSize();
                                    int total = fwSize;
                                    if (total > 0) {
                                        mRetry = 0;
                                        int recoverd = downInfo.getRecved();
                                        int left = downInfo.getSecLeft();
                                        // The cast to long keeps recved times 100 from overflowing
                                        // an int once recved passes about 21 million. For example,
                                        // 3,000,000 received of 12,000,000 gives 300,000,000 /
                                        // 12,000,000 = 25.
                                        int progress = (int) ((long) recoverd * 100 / total);
                                        // The value is clamped between the last shown progress and
                                        // 100. With a last value of 40, a reported 35 shows as 40
                                        // and a reported 120 shows as 100.
                                        int mProgress = progress > mLastProgress ? progress : mLastProgress;
                                        mProgress = MAX_PROGRESS > mProgress ? mProgress : MAX_PROGRESS;
                                        view.showDownloadInfo(mProgress, left);
                                        mLastProgress = mProgress;
                                        LogUtil.i(className, "total=" + total + " ;recover=" + recoverd + " ;progress=" + progress + " ;left=" + left);
                                        delayRequestDownload();
                                    } else {
                                        // A firmware size of zero or less is retried through
                                        // ErrorRetry and not ended at once, so it may be a passing
                                        // state.
                                        ErrorRetry(4097);
                                        LogUtil.e(className, "批量升级 固件大小异常 size=" + total);
                                    }
                                } else {
                                    parseUpdateError(4097, null);
                                }
                                break;
                            case CONNECTING:
                                // Polls again without changing progress or mRetry.
                                delayRequestDownload();
                                break;
                            case OOM:
                                LogUtil.e(className, "批量升级 OOM异常");
                                // Code 9 selects the not-enough-memory tip in parseUpdateError.
                                parseUpdateError(9, null);
                                break;
                            case UPGRADE:
                                // No further poll is scheduled, which ends the loop; any delayed
                                // callback still pending sees op and stops.
                                view.showUpgrade();
                                LogUtil.i(className, "批量升级 -- 下载镜像完成，准备升级....");
                                break;
                            case DOWNLOAD_FAILED:
                                LogUtil.e(className, "批量升级 下载失败");
                                parseUpdateError(4097, null);
                                break;
                            default:
                                parseUpdateError(4097, null);
                                break;
                        }
                    } else {
                        parseUpdateError(4097, null);
                        LogUtil.e(className, "批量升级 数据返回异常");
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(className, "批量升级 获得镜像下载进度失败 onFailure =" + responseCode);
                    // A failed request is not retried on the multi-node way; the upgrade ends at
                    // once.
                    parseUpdateError(4097, null);
                }
            });
        }
    }

    //解析更新多个mesh的错误情况
    private void parseUpdateError(int errorCode, final ICompletionListener listener) {
        // The multi-node way passes a null listener, while the older way passes its status
        // listener so that the default branch can keep polling.
        if (!isActivityDestory) {
            switch (errorCode) {
                case 6:
                case 7:
                case 22:
                case 4097:
                case 4098:
                    if (!isActivityPause) {
                        CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                    }
                    view.dismissDialog();
                    break;
                case 9:
                    CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                    view.dismissDialog();
                    break;
                case 15:
                    // Utils.IsModleCmdAlive is checked for CMD_MULTI_UPGRADE; if it reports true,
                    // code 15 ends as failed, otherwise the cloud is enabled and polling resumes
                    // through enableUcloud.
                    if (Utils.IsModleCmdAlive(CMD_MULTI_UPGRADE)) {
                        CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                        view.dismissDialog();
                    } else {
                        enableUcloud();
                    }
                    break;
                case 2001:
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                    view.dismissDialog();
                    break;
                default:
                    // The same command check as for code 15 decides between ending at once and
                    // cloud polling.
                    if (Utils.IsModleCmdAlive(CMD_MULTI_UPGRADE)) {
                        CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                        view.dismissDialog();
                    } else {
                        // Each pass takes 5 from ucloud_count, which starts at 25. After
                        // enableUcloud has already taken 5, this allows four more polls at 5000 ms
                        // each. With a null listener, as on the multi-upgrade path,
                        // continueRequest schedules nothing. Once the budget is spent, or while
                        // the cloud is not enabled, the upgrade ends as failed.
                        if (ucloud_count > 0 && ucloud_enable) {
                            ucloud_count -= 5;
                            continueRequest(listener, 5000);
                        } else {
                            CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                            view.dismissDialog();
                        }
                    }
                    break;
            }
        }
    }

    //************************************************兼容老的升级方法************************************************


    //获取新版本信息
    @Override
    public void requestOldUpdateInfo() {
        // A null parser counts as no new version, and the view gets null together with the latest
        // version tip.
        view.showCheckingPop();
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                updateInfo = (Protocal0324Parser) baseResult;
                time = 0;
                view.hideCheckingPop();
                if (updateInfo != null) {
                    view.showOldUpdateInfo(updateInfo);
                } else {
                    view.showOldUpdateInfo(null);
                    delayShowTip(R.string.common_latest_version);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(className, "老的升级方式 获得新版本信息异常 responseCode = " + responseCode);
                // Codes 19 and 20 are retried at most three times, 4000 ms apart; code 6 gives the
                // busy tip, and any other code gives the latest version tip.
                if (responseCode == 19 || responseCode == 20) {
                    if (time < 3) {
                        if (updateTimer == null) {
                            updateTimer = new Timer();
                        }
                        // Any pending retry is cancelled first, so only one retry is queued at a
                        // time.
                        if (updateTask != null) {
                            updateTask.cancel();
                            updateTask = null;
                        }
                        // The retry reuses this listener, so its reply returns to these same
                        // success and failure handlers.
                        final ICompletionListener retryListener = this;
                        updateTask = new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateInfo(retryListener);
                                // time is raised on the Timer's thread after the request is sent;
                                // the third failure after that ends the retries.
                                time++;
                            }
                        };
                        updateTimer.schedule(updateTask, TIME);
                    } else {
                        updateInfo = null;
                        view.hideCheckingPop();
                        time = 0;
                        delayShowTip(R.string.common_latest_version);
                    }
                } else if (responseCode == 6) {
                    // 服务器繁忙，请稍后再试
                    updateInfo = null;
                    view.hideCheckingPop();
                    time = 0;
                    delayShowTip(R.string.error_server_busy_tip);
                } else {
                    updateInfo = null;
                    view.hideCheckingPop();
                    time = 0;
                    delayShowTip(R.string.common_latest_version);
                }
            }
        });
    }

    //下载镜像
    @Override
    public void download() {
        LogUtil.i(className, "老的升级方式 -- 开始下载镜像.....");
        // Handlers are registered on each download call; put replaces any earlier handler for the
        // same status.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }


    /**
     * The listener made here is passed on through dispatchStatus, so every later poll reuses it,
     * and each success resets Count.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                final Protocal0001Parser MsgParser1 = (Protocal0001Parser) baseResult;
                Count = 0;
                mStatus = MsgParser1.status;
                dispatchStatus(MsgParser1, this);
            }

            @Override
            public void onFailure(int responseCode) {
                // The view gets every failure code before the retry decision is made.
                view.ErrorHandle(responseCode);
                final ICompletionListener retryListener = this;
                // Code 19 is retried after 1000 ms up to four times in a row; the fifth
                // consecutive failure ends the upgrade.
                if (responseCode == 19) {
                    Count++;
                    if (Count >= 5) {
                        Count = 0;
                        view.dismissDialog();
                        CustomToast.ShowCustomToast(R.string.common_upgrade_failed);
                    } else {
                        continueRequest(retryListener);
                    }
                } else {
                    // Any other code goes to parseUpdateError with this listener, which can
                    // continue polling while cloud polling is allowed.
                    parseUpdateError(responseCode, this);
                }
            }
        });
    }


    protected void dispatchStatus(final Protocal0001Parser MsgParser1, ICompletionListener listener) {
        // The device status is used as an ordinal into FirmwareUpdateStatus.values(). A status
        // without one of the four handlers registered by download() ends the upgrade as failed.
        Constants.FirmwareUpdateStatus[] all = Constants.FirmwareUpdateStatus.values();
        Status status = (mStatus >= 0 && mStatus < all.length) ? mOperatingByStatus.get(all[mStatus]) : null;
        if (status == null) {
            parseUpdateError(4097, listener);
            return;
        }
        // The handler decides whether polling continues; UpgradeStartedStatus schedules nothing,
        // so the loop ends there.
        status.refreshView(MsgParser1, listener);
    }

    /**
     * Default gap of 1000 ms between status polls.
     */
    private void continueRequest(ICompletionListener listener) {
        continueRequest(listener, 1000);
    }

    private void continueRequest(final ICompletionListener listener, int time) {
        // A null listener schedules nothing. One shared Timer holds every pending poll, so
        // detachView can cancel them all with one call.
        if (listener != null && !isActivityDestory) {
            if (mContinueSendTimer == null) mContinueSendTimer = new Timer();
            mContinueSendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mRequestService.getUpdateStatus(listener);
                }
            }, time);
        }
    }

    /**
     * Sends setCloudEnable with 1. On success the cloud is marked enabled, 5 is taken from
     * ucloud_count and status polling restarts with a fresh listener; a failure goes to
     * parseUpdateError.
     */
    private void enableUcloud() {
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count -= 5;
                queryUpdateStatus();
            }

            @Override
            public void onFailure(int responseCode) {
                parseUpdateError(responseCode, this);
            }
        });
    }

    @Override
    public void detachView() {
        // The flag is set before the timers are cancelled, so callbacks that arrive late see it
        // and stop.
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

    /**
     * One handler per update status; each handler updates the view and decides whether to poll
     * again.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser MsgParser1, ICompletionListener listener);
    }

    private class PreparingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser MsgParser1, ICompletionListener listener) {
            // Shows the ready-to-download text and polls again after 1000 ms.
            LogUtil.e(className, "老的升级方式    preparing");
            view.preparDownload(mContext.getResources().getString(R.string.software_update_ready_download));
            continueRequest(listener);
        }
    }

    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser MsgParser1, ICompletionListener listener) {
            // Shows the queue position and wait time from update_status, then polls every 2000 ms.
            LogUtil.e(className, "老的升级方式   waiting");
            view.preparDownload(mContext.getResources().getString(R.string.firmware_update_wait_for_download, MsgParser1.update_status.pos,
                    MsgParser1.update_status.time));
            continueRequest(listener, 2000);
        }
    }

    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser MsgParser1, ICompletionListener listener) {
            LogUtil.e(className, "老的升级方式   download");
            // Uses the same progress formula as the multi-node way, but without the monotonic
            // clamp; a size of zero or less ends the upgrade through code 4097.
            int total = MsgParser1.update_status.fw_size;
            if (total > 0) {
                int progress = (int) ((long) MsgParser1.update_status.recved * 100 / total);
                int left = MsgParser1.update_status.sec_left;
                view.showDownloadInfo(progress, left);
                continueRequest(listener);
            } else {
                parseUpdateError(4097, listener);
            }
        }
    }

    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser MsgParser1, ICompletionListener listener) {
            // Shows the upgrade state and schedules no poll, which ends the older status loop.
            LogUtil.e(className, "老的升级方式  upgrade");
            view.showUpgrade();
            LogUtil.i(className, "老的升级方式 -- 下载镜像成功，准备升级....");
        }
    }


}
