/*
 * Drives the mesh firmware-update screen: it lists the online mesh nodes, checks them for newer
 * firmware, then downloads and tracks the image for the router to install. getNodeList fills
 * nodeList, which requestUpdateInfo needs, and the upgrade lists built there are what
 * getNodeVersion and doSingleUpgrade send. Version results come from a cloud query and a router
 * query started two seconds later, merged into mUpgradeInfos and mNewVerInfos. The download is
 * followed by re-sending the same request every half second until the router reports the upgrade
 * state or an error. The pause and destroy flags mute toasts or stop further requests once the
 * screen goes away.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.retrofit.BaseObserver;
import com.obrelor.old.router.retrofit.BaseResponse;
import com.obrelor.old.router.retrofit.FirmwareVersion;
import com.obrelor.old.router.retrofit.RequestMger;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.FirmwareNewPlate;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0388Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2906Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FirmwarePresenter extends BaseModel implements FirmwareConstract.IPresenter {
    private FirmwareConstract.IView mView;

    /**
     * Set true when the cloud query reports a newer version for any checked node; later, a
     * download reply with no download block then goes straight to the upgrade step instead of an
     * error.
     */
    private boolean hasMqttUpgrade = false; // 是否有mqtt远程升级包

    /**
     * Rebuilt from nodeList on each version check; both the cloud and router results are matched
     * against these serial numbers.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mCheckVersionDevList;
    /**
     * Devices that need an upgrade; each entry is added together with its version entry in
     * mNewVerInfos, from the cloud reply or the router reply.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    private List<UcMOlUpgrade.version_info_t> mNewVerInfos;


    /**
     * Request re-sent on every download poll; built by getNodeVersion or doSingleUpgrade, so one
     * of them must run before requestDownloadInfo.
     */
    UcMOlUpgrade.fw_multi_upgrade_info_t upgradeInfo;
    UcMOlUpgrade.fw_upgrade_info_t upgradeCheckInfo;
    /**
     * retryCnt counts download retries, retryCheckCnt counts version-check retries, getNodeCnt
     * counts node-list retries, and curOp holds the last op the router reported.
     */
    private int lastProgress, retryCnt,retryCheckCnt, curOp, getNodeCnt;
    private List<Node.MxpInfo> nodeList;

    /**
     * Nodes whose role equals this value are dropped from the node list.
     */
    private final int FREE_NODE_TYPE = 0x2;// 解绑节点
    private final int MAX_RETRY_COUNT = 3;// 最大重试次数

    // 批量升级下载状态
    private final int DOWNLOAD = 0;
    /**
     * These op values are compared with the op the router returns in the multi-upgrade reply; any
     * other value is treated as a failure.
     */
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;
    private final int MAX_PROGRESS = 100;

    // 下载状态开始和延迟间隔时间
    private final int DOWNLOAD_DELAY_TIME = 500;
    private final int RETRY_DELAY_TIME = 1000;
    private final int SHOW_TIPS_DELAY_TIME = 1200;

    private final int CMD_MULTI_UPGRADE = 0x184;


    /**
     * Set by pause and cleared by start; while true, only the first group of failure codes in
     * parseUpdateError skips its toast.
     */
    private boolean isActivityPause;
    /**
     * Set by detachView; checkUpdateInfo, requestDownloadInfo and parseUpdateError return at once
     * when it is true, which ends any polling chain.
     */
    private boolean isActivityDestroy;

    public FirmwarePresenter(FirmwareConstract.IView view) {
        this.mView = view;
    }


    @Override
    public void start() {
        isActivityPause = false;
        isActivityDestroy = false;
    }

    @Override
    public void pause() {
        isActivityPause = true;
    }

    private List<String> strings = Arrays.asList("优化Cable Modem接入兼容性。",
            "优化Cable Modem接入兼容性。",
            "优化Cable Modem接入兼容性。",
            "优化Cable Modem接入兼容性。",
            "优化Cable Modem接入兼容性。");



    @Override
    public void getNodeList() {
        mRequestService.em_GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A successful reply resets the retry count so a later failure gets the full
                // number of retries again.
                getNodeCnt = 0;
                Node.MeshNodeList meshNodeList = ((Protocal2900Parser)result).getMeshNodeList();
                if (meshNodeList != null) {
                    List<Node.MxpInfo> tempNodeList = meshNodeList.getNodeList();
                    // 过滤不需要的节点类型
                    if (tempNodeList != null && !tempNodeList.isEmpty()) {
                        nodeList = new ArrayList<>();
                        for (int i = 0; i < tempNodeList.size(); i++) {
                            Node.MxpInfo node = tempNodeList.get(i);
                            // Only nodes with status 1 and a role other than FREE_NODE_TYPE are
                            // kept.
                            if (node.getRole() != FREE_NODE_TYPE
                                    && node.getStatus() == 1) {
                                nodeList.add(node);
                            }
                        }
                    }
                }
                // If the reply carries no nodes, nodeList keeps whatever an earlier call stored,
                // or stays null if none did.
                if (nodeList != null) {
                    // Orders by role from highest to lowest; for roles 1 and 3 the comparator
                    // returns 1 when o1 has role 1, so the role-3 node comes first.
                    Collections.sort(nodeList,(o1,o2)->{
                        if (o1.getRole()<o2.getRole()){
                            return 1;
                        }else {
                            return -1;
                        }
                    });
                }
                mView.getNodeSuccess(nodeList);
            }

            @Override
            public void onFailure(int responseCode) {
                // Up to MAX_RETRY_COUNT retries follow the first failure, so four requests in all
                // before the view gets null.
                if (getNodeCnt < MAX_RETRY_COUNT) {
                    getNodeCnt++;
                    getNodeList();
                } else {
                    getNodeCnt = 0;
                    mView.getNodeSuccess(null);
                }
            }
        });
    }

    @Override
    public void getNodeVersion() {
        // Progress only moves forward against lastProgress, so it must start at zero for a new
        // download.
        lastProgress = 0;
        upgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder()
                .addAllOom(mUpgradeInfos)
                .setOp(DOWNLOAD)
                .build();

        LogUtil.d(TAG,"批量升级 -- 开始下载镜像.....");
        // Both arguments are -1 because no download reply exists yet.
        mView.showDownloadInfo(-1,-1);
        requestDownloadInfo();
    }

    @Override
    public void doSingleUpgrade(String sn) {
        lastProgress = 0;
        List<UcMOlUpgrade.fw_mesh_device_info_t> infos = new ArrayList<>();
        // Takes only the first entry whose serial number matches; with no match the request is
        // still sent, carrying no devices.
        if (null != mUpgradeInfos && !mUpgradeInfos.isEmpty()) {
            for (UcMOlUpgrade.fw_mesh_device_info_t info : mUpgradeInfos) {
                if (info.getSn().equals(sn)) {
                    infos.add(info);
                    break;
                }
            }
        }

        upgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder()
                .addAllOom(infos)
                .setOp(DOWNLOAD)
                .build();

        LogUtil.d(TAG,"单独升级 -- 开始下载镜像.....");
        mView.showDownloadInfo(-1,-1);
        requestDownloadInfo();
    }


    @Override
    public void requestUpdateInfo() {
        hasMqttUpgrade = false;
        // Cleared on each check so results from an earlier check do not carry over.
        mCheckVersionDevList = new ArrayList<>();
        List<FirmwareNewPlate> devices = new ArrayList<>();
        if (nodeList != null){
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo node = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t info = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(node.getSerialNum())
                        .setProduct(node.getMode())
                        .setVersion(node.getVersion())
                        .build();
                mCheckVersionDevList.add(info);
                FirmwareNewPlate device = new FirmwareNewPlate(node.getSerialNum(),
                        node.getVersion(),
                        node.getMode(),
                        node.getEthaddrL(),
                        "mesh",
                        node.getRole() == 1 ? "controller" : "agent",
                        node.getLocation());
                devices.add(device);

            }
        }


        // With no nodes, the method returns before showing the checking popup or starting either
        // query.
        if (mCheckVersionDevList.isEmpty()) {
            return;
        }

        mView.showCheckingPop();

        upgradeCheckInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder()
                .addAllDevice(mCheckVersionDevList).build();

        // Both result lists are reset before the cloud query fills them; checkUpdateInfo later
        // adds to the same lists.
        mNewVerInfos = new ArrayList<>();
        mUpgradeInfos = new ArrayList<>();

        RequestMger.getInstance().queryNewPlateVersion(devices, new BaseObserver<BaseResponse<FirmwareVersion>>() {
            @Override
            public void onSuccess(BaseResponse<FirmwareVersion> firmwareInfoBaseResponse) {
                List<FirmwareVersion.FirmwareInfo> list = firmwareInfoBaseResponse.data.list;
                if (list != null && !list.isEmpty()) {
                    for (FirmwareVersion.FirmwareInfo firmwareInfo : list) {
                        // One slot per description; each description is placed by its language
                        // index, so the list follows that index order and not the reply order.
                        int lengh = firmwareInfo.descp.size();
                        UcMOlUpgrade.description_info[] description_infos = new UcMOlUpgrade.description_info[lengh];
                        for (FirmwareVersion.FirmwareInfo.DescpInfo descpInfo : firmwareInfo.descp) {
                            int langIndex = getLangIndex(descpInfo.language);
                            UcMOlUpgrade.description_info info = UcMOlUpgrade.description_info.newBuilder()
                                    .addDescription(descpInfo.change_log)
                                    .setLangtype(langIndex)
                                    .build();
                            // An index past the array goes to the last slot: with two descriptions
                            // and language "uk" (index 3), the entry lands in slot 1 and replaces
                            // what was there.
                            if (lengh<=langIndex){
                                description_infos[lengh-1] = info;
                            }else{
                                description_infos[langIndex] = info;
                            }
                        }
                        List<UcMOlUpgrade.description_info> descInfoList = new ArrayList<>();
                        for (UcMOlUpgrade.description_info descInfo : description_infos) {
                            if (descInfo != null) {
                                descInfoList.add(descInfo);
                            }
                        }
                        // A device is added only when its serial number matches and the cloud
                        // marks that firmware as new.
                        for (UcMOlUpgrade.fw_mesh_device_info_t fw_mesh_device_info_t : mCheckVersionDevList) {
                            if (TextUtils.equals(firmwareInfo.sn, fw_mesh_device_info_t.getSn()) && firmwareInfo.is_new) {
                                hasMqttUpgrade = true;
                                mUpgradeInfos.add(fw_mesh_device_info_t);
                                UcMOlUpgrade.version_info_t info = UcMOlUpgrade.version_info_t.newBuilder()
                                        .setSn(firmwareInfo.sn)
                                        .setNewestFwVer(firmwareInfo.software_version)
                                        .setUpdateDate(firmwareInfo.updated_at)
                                        .setFwSize(0)
                                        .addAllDescInfo(descInfoList)
                                        .build();
                                mNewVerInfos.add(info);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code) {
            }
        });

        // The router check starts two seconds after this call, not when the cloud reply arrives,
        // so it merges whatever cloud results exist by then.
        Observable.timer(2,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        checkUpdateInfo();
                    }
                });



    }

    /**
     * Maps a language tag to the description slot; any tag not listed gets 1.
     */
    private int getLangIndex(String en){
        switch (en){
            case "zh-Hans":
                return 0;
            case "zh-Hant":
                return 2;
            case "uk":
                return 3;
            case "ru":
                return 4;
            case "de":
                return 5;
            default:
                return 1;
        }
    }

    @Override
    public void requestUpdate() {

    }

    @Override
    public void detachView() {
        isActivityDestroy = true;
    }

    private void checkUpdateInfo() {
        if (isActivityDestroy) {
            return;
        }

        mRequestService.getMultiVersionInfo(upgradeCheckInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.multi_version_info_t info = ((Protocal0388Parser) result).getMulti_version_info_t();
                List<UcMOlUpgrade.version_info_t> renew = null;
                if (info != null) {
                    renew = info.getNewVerList();
                }

                // Results from either source are enough to show the update list; only when both
                // are empty does the screen report the latest version.
                if ((renew != null && !renew.isEmpty()) || !mNewVerInfos.isEmpty()) {
                    retryCheckCnt = 0;
                    if (renew != null) {
                        for (int i = 0; i < renew.size(); i++) {
                            UcMOlUpgrade.version_info_t nodeInfo = renew.get(i);
                            for (int j = 0; j < mCheckVersionDevList.size(); j++) {
                                UcMOlUpgrade.fw_mesh_device_info_t deviceInfo = mCheckVersionDevList.get(j);
                                if (nodeInfo.getSn().equals(deviceInfo.getSn())) {
                                    // Protobuf messages compare by value, so a device the cloud
                                    // already added is not added again from the router reply.
                                    if (!mUpgradeInfos.contains(deviceInfo)) {
                                        mUpgradeInfos.add(deviceInfo);
                                        mNewVerInfos.add(nodeInfo);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    mView.showUpdateInfo(mNewVerInfos);
                } else {
                    mView.hideCheckingPop();
                    delayShowTip(R.string.em_upgrade_latest_version);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "检测新的版本异常" + "  responseCode=" + responseCode + "==" + retryCheckCnt);
                // Only this code retries, after RETRY_DELAY_TIME, up to MAX_RETRY_COUNT times
                // through delayRequestUpdateInfo.
                if (responseCode == 0x13){
                    delayRequestUpdateInfo();
                    return;
                }
                // Any other failure falls back to the cloud results alone.
                if (mNewVerInfos.isEmpty()) {
                    mView.hideCheckingPop();
                    delayShowTip(R.string.em_upgrade_latest_version);
                } else {
                    mView.showUpdateInfo(mNewVerInfos);
                }
            }
        });
    }

    private void requestDownloadInfo() {
        if (isActivityDestroy) {
            return;
        }

        mRequestService.em_MultiUpgrade(upgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.fw_multi_upgrade_info_t info = ((Protocal2906Parser) result).getFw_multi_upgrade_info_t();
                if (info != null) {
                    curOp = info.getOp();
                    LogUtil.i(TAG,"批量升级 当前的状态 op = " + curOp);
                    switch (curOp) {
                        case DOWNLOAD:
                            // The download block carries the size, bytes received and seconds left
                            // used for the progress bar.
                            if (info.hasDownload()) {

                                UcMOlUpgrade.fw_download_info_t downloadInfo = info.getDownload();
                                long total = downloadInfo.getFwSize();
                                // A size of zero or less cannot give a percentage, so it goes to
                                // errorRetry instead of the progress math.
                                if (total > 0) {
                                    // A valid reply resets the download retry count.
                                    retryCnt = 0;
                                    long recover = downloadInfo.getRecved();
                                    int left = downloadInfo.getSecLeft();
                                    // Example: 3,000,000 of 12,000,000 bytes gives 25; if
                                    // lastProgress was 30, current stays 30, and any value over
                                    // 100 is clamped to MAX_PROGRESS.
                                    int progress = (int) (recover * MAX_PROGRESS / total);
                                    LogUtil.d(TAG,"progress="+progress);
                                    int current = progress > lastProgress ? progress : lastProgress;
                                    current = current < MAX_PROGRESS ? current : MAX_PROGRESS;
                                    LogUtil.d(TAG,"last progress="+lastProgress);
                                    LogUtil.d(TAG,"current progress="+current);

                                    LogUtil.d(TAG, "total=" + total + " ;recover=" + recover + " ;progress=" + progress + " ;left=" + left);
                                    mView.showDownloadInfo(current, left);
                                    lastProgress = current;
                                    // Schedules the next poll; this chain ends only on UPGRADE, an
                                    // error, or when the screen is destroyed.
                                    delayRequestDownload();
                                } else {
                                    errorRetry(0x1001);
                                    LogUtil.e(TAG, "批量升级 固件大小异常 size=" + total);
                                }

                            } else {
                                if (hasMqttUpgrade) {
                                    mView.showUpgrade();
                                }else{
                                    parseUpdateError(0x1001,null);
                                }
                            }

                            break;
                        // While connecting, no progress is shown; the poll is simply repeated.
                        case CONNECTING:
                            delayRequestDownload();
                            break;
                        case OOM:
                            LogUtil.e(TAG, "批量升级 OOM异常");
                            parseUpdateError(0x9,null);
                            break;
                        case UPGRADE:
                            LogUtil.d(TAG,"批下载镜像完成，量升级 -- 准备升级....");
                            mView.showUpgrade();
                            break;
                        case DOWNLOAD_FAILED:
                            LogUtil.e(TAG,"批量升级 下载失败");

                            parseUpdateError(0x1001,null);
                            break;
                        default:
                            parseUpdateError(0x1001,null);
                            break;
                    }
                } else {
                    parseUpdateError(0x1001,null);
                    LogUtil.e(TAG, "批量升级 数据返回异常");
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e(TAG, "批量升级 获得镜像下载进度失败 onFailure =" + responseCode);
                parseUpdateError(0x1001, null);
            }
        });
    }

    /**
     * The listener argument is not read; the code chooses the toast, and every branch closes the
     * dialog.
     */
    private void parseUpdateError(int code, ICompletionListener listener) {
        if (isActivityDestroy) {
            return;
        }

        switch (code) {
            case 22:
            case 0x1001:
            case 0x1002:
            case 6:
            case 7:
                // Only this group of codes suppresses its toast while the screen is paused; the
                // other branches always show one.
                if (!isActivityPause) {
                    CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                }
                mView.dismissDialog();
                break;
            case 15:
                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                mView.dismissDialog();
                break;
            case 9:
                CustomToast.ShowCustomToast(R.string.router_upgrade_no_enough_mem_tip);
                mView.dismissDialog();
                break;
            case 2001:
                CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                mView.dismissDialog();
                break;
            default:
                CustomToast.ShowCustomToast(R.string.device_upgrade_faild);
                mView.dismissDialog();
                break;
        }
    }


    /**
     * Shows the toast after SHOW_TIPS_DELAY_TIME milliseconds on the main thread, so it appears
     * after the checking popup has been hidden.
     */
    private void delayShowTip(final int tip) {
        Observable.timer(SHOW_TIPS_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long a) {
                        CustomToast.ShowCustomToast(tip);
                    }
                });
    }

    /**
     * Each retry runs after RETRY_DELAY_TIME; after MAX_RETRY_COUNT retries the count resets and
     * the user is told the firmware is current.
     */
    private void delayRequestUpdateInfo() {
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long a) {
                        if (retryCheckCnt < MAX_RETRY_COUNT) {
                            retryCheckCnt++;
                            checkUpdateInfo();
                        } else {
                            retryCheckCnt = 0;

                            mView.hideCheckingPop();
                            delayShowTip(R.string.em_upgrade_latest_version);
                        }
                    }
                });
    }

    private void delayRequestDownload() {
        Observable.timer(DOWNLOAD_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long a) {
                        // Re-checks curOp when the timer fires, so no poll is sent once the router
                        // has reported UPGRADE.
                        if (curOp != UPGRADE) {
                            requestDownloadInfo();
                        }
                    }
                });
    }

    /**
     * Retries the download poll after RETRY_DELAY_TIME; after MAX_RETRY_COUNT retries the count
     * resets and the given code is shown through parseUpdateError.
     */
    private void errorRetry(final int code) {
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long a) {
                        if (retryCnt < MAX_RETRY_COUNT) {
                            if (curOp != UPGRADE) {
                                requestDownloadInfo();
                                // The count rises only when a request is actually sent, so a
                                // reached UPGRADE state uses no retry.
                                retryCnt ++;
                            }
                        } else {
                            retryCnt = 0;

                            parseUpdateError(code, null);
                        }
                    }
                });
    }
}
