/*
 * Drives the EasyMesh home screen: it picks and connects a router over the cloud or the local
 * network, polls node, host and WAN status, and runs the firmware version check and batch upgrade.
 * Connection starts at autoConnectRouter or switchRouters and ends in
 * fragmentListener.connectedRouter, goToOldMain or a jump to another activity. Polling runs as two
 * 2-second timer loops, one for nodes and one for hosts, WAN state and speed, and they continue
 * only while isCuntinueSend is true. start must therefore run before refreshAllData, and pause
 * stops both loops. The upgrade path goes requestUpdateInfo, then checkUpdateInfo, then
 * getNodeVersion, which polls requestDownloadInfo until the router reports the upgrade stage or an
 * error.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main.Fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.retrofit.BaseObserver;
import com.obrelor.old.router.retrofit.BaseResponse;
import com.obrelor.old.router.retrofit.FirmwareVersion;
import com.obrelor.old.router.retrofit.RequestMger;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.FirmwareNewPlate;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0388Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0602Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0611Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2343Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2906Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Presenter for the view contract; it uses mRequestService and mergeRequestService from BaseModel
 * to send router requests and pushes each result back to mView.
 */
public class EMMainFragmentPresenter extends BaseModel implements EMMainFragmentContract.IPresenter {
    private EMMainFragmentContract.IView mView;

    /**
     * Reset to 0 by refreshAllData and by each successful host-list round; three failed rounds are
     * tolerated before the view is told to switch routers or show the router as offline.
     */
    private int cnt; //统计请求首页数据失败的次数
    /**
     * Handles to the pending 2-second timers of the two polling loops, kept so that a new timer
     * can cancel the old one and so that pause can cancel both.
     */
    private Subscriber mGetNodeStatusSubscriber, mGetTrafficInfoSubscriber;

    /**
     * Holds a formatted resource string until getSsid replaces it with the SSID of the first Wi-Fi
     * entry.
     */
    String ssid = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);

    /**
     * getSsidSuccess stops getNodeStatus from asking for the SSID again after a success, and
     * isGettingSsid stops it from sending a second request while one is still running.
     */
    boolean getSsidSuccess = false, isGettingSsid = false;
    /**
     * Gate for both polling loops: each timer checks this flag before it sends the next request,
     * so clearing it ends the loop once the pending timer fires.
     */
    boolean isCuntinueSend = false;
    private FragmentListener fragmentListener;

    /**
     * Highest download percentage shown so far; the shown value never goes below it, even if the
     * router reports less.
     */
    private int lastProgress;
    /**
     * Last op value from the batch-upgrade reply; the retry and delay timers stop polling once it
     * equals UPGRADE.
     */
    private int curOp;//批量升级当前的状态
    /**
     * The next four constants are the op values that requestDownloadInfo switches on; any other
     * value is handled as a failure.
     */
    private final int DOWNLOAD = 0x00;
    private final int CONNECTING = 0x01;
    private final int OOM = 0x02;
    private final int UPGRADE = 0x03;
    private final int DOWNLOAD_FAILED = 0x04;
    private final int MAX_PROGRESS = 100;// 最大下载进度（用于更新UI进度）
    private final int DOWNLOAD_DELAY_TIME = 500;
    private final int SHOW_TIPS_DELAY_TIME = 1200;
    /**
     * Delay before a retry after a download reply reports a firmware size of zero or less.
     */
    private final int RETRY_DELAY_TIME = 1 * 1000; // 重连时间间隔
    private final int MAX_RETRY_COUNT = 3;
    /**
     * Number of retries since the last reply with a valid size; errorRetry stops retrying after
     * MAX_RETRY_COUNT.
     */
    private int retryCnt; // 重连次数
    private int retryCheckCnt; // 检查重连次数
    /**
     * Devices that have a newer firmware, filled by both version queries; getNodeVersion sends
     * them as the upgrade list.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos; // 更新设备信息列表
    private List<UcMOlUpgrade.version_info_t> mNewVerInfos; // 版本列表
    /**
     * One entry per node from nodeList, rebuilt by requestUpdateInfo; replies from both version
     * queries are matched to it by serial number.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mCheckVersionDevList; // 更新设备信息列表
    /**
     * Version-check request built from mCheckVersionDevList, and the batch-upgrade request that
     * requestDownloadInfo sends on each poll.
     */
    UcMOlUpgrade.fw_upgrade_info_t fwUpgradeInfo;
    UcMOlUpgrade.fw_multi_upgrade_info_t upgradeInfo;
    /**
     * Nodes whose role is not 2 and whose status is 1, rebuilt on each successful node poll; it
     * stays null until the first one.
     */
    private List<Node.MxpInfo> nodeList;


    /**
     * Registers itself as the view's presenter so that the view can call back into it.
     */
    public EMMainFragmentPresenter(EMMainFragmentContract.IView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    /**
     * Only re-enables polling; the loops start again only when refreshAllData or a pending timer
     * calls the request methods.
     */
    @Override
    public void start() {
        isCuntinueSend=true;
    }

    /**
     * Clearing the flag before cancelling the timers means a timer that is already firing will not
     * schedule another round.
     */
    @Override
    public void pause() {
        isCuntinueSend=false;
        unsubscribeAll();
    }

    /**
     * Cancels only the pending timers; requests already sent still deliver their callbacks to the
     * view.
     */
    private void unsubscribeAll() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        if (mGetTrafficInfoSubscriber != null && !mGetTrafficInfoSubscriber.isUnsubscribed()) {
            mGetTrafficInfoSubscriber.unsubscribe();
        }
    }

    /**
     * 检查当设备的网络是否为移动网络
     */
    @Override
    public void switchRouters(RouterData data, boolean isAuto) {
        // Nothing can be checked without a foreground activity, so the call does nothing in that
        // case.
        if(ActivityUtils.getTopActivity()==null){
            return;
        }
        if (!Utils.isUseMobileData(ActivityUtils.getTopActivity()) &&
                Utils.isNetworkAvailable(ActivityUtils.getTopActivity()) &&
                TextUtils.isEmpty(data.getMesh())) {
            // The current host is saved so that the local socket can be pointed back at it if the
            // gateway is not the wanted router.
            String nowHost = SocketManagerLocal.getInstance().getSocketHost();
            String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gayway, this.getClass().getSimpleName());
            // The gateway counts as the wanted router only if its serial matches, the router has
            // no mesh id and its firmware is not EasyMesh; then a new local RouterData opens the
            // old main screen.
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (((Protocal0100Parser) result).sn.equals(data.getSn()) &&
                            TextUtils.isEmpty(data.getMesh()) && !EMUtils.isEasyMesh(data.getFirm())) {
                            RouterData data = new RouterData();
                            data.setLocal(true);
                            mView.goToOldMain(data);
                    } else {
                        // Restores the socket host saved before the probe so that the failed local
                        // check does not leave it on the gateway.
                        SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                        connectCloudRouter(data, isAuto);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    SocketManagerLocal.getInstance().resetSocket(nowHost, getClass().getSimpleName());
                    connectCloudRouter(data, isAuto);
                }
            });
        } else {
            connectCloudRouter(data, isAuto);
        }
    }

    /**
     * 将登录功能通过socket封装到设备连接中
     */
    private void connectCloudRouter(RouterData data, boolean isAuto) {
        CmdWhereRouteAResult addr = data.getAddr();
        if (addr == null || TextUtils.isEmpty(addr.ip)) {
            LogUtil.e(TAG, "routeAResult =" + addr);
            return;
        }
        // Points the device-server socket at the router's cloud address and resets the
        // assign-server socket before the bind request is sent.
        SocketManagerDevicesServer.getInstance().resetSocket(addr.ip, addr.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // A router without a mesh id is bound by serial alone; one with a mesh id is bound by mesh
        // id and serial.
        if (TextUtils.isEmpty(data.getMesh())) {
            mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Only EasyMesh firmware or device type 3 stays on this screen as a cloud
                    // direct link; any other single router goes to the old main screen.
                    if (EMUtils.isEasyMesh(data.getFirm()) || data.deviceType == 3) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        NetWorkUtils.getInstence().setShared(data.isShared);
                        if(fragmentListener!=null){
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        mView.goToOldMain(data);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    mView.ErrorHandle(errorCode);
                    // The same error goes to ErrorHandle first, and code 4097 also shows a toast.
                    if (errorCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    // Only an automatic connection attempt shows the no-device page on failure; a
                    // manual switch leaves the current page.
                    if (isAuto) {
                        mView.showNodevice();
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                }
            });
        } else {
            // For a mesh router, the bind always ends here on success, whatever its firmware or
            // device type.
            mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(),new DevicesICompletionListener(){
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    NetWorkUtils.getInstence().setShared(data.isShared);
                    if(fragmentListener!=null){
                        fragmentListener.connectedRouter();
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    if (errorCode == 4097) {
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    if (isAuto) {
                        mView.showNodevice();
                    }
                    // Same failure handling as the single-router branch, but ErrorHandle runs
                    // after the toast and the no-device page.
                    mView.ErrorHandle(errorCode);
                    SocketManagerAssignServer.getInstance().resetSocket();
                }
            });
        }
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener){
        this.fragmentListener=fragmentListener;
    }

    /**
     * A logged-in cloud account first enables remote management and then selects from the cloud
     * list; without one, only the local network is searched.
     */
    @Override
    public void autoConnectRouter() {
        LogUtil.d(TAG, "自动重连设备");
        if (Utils.isLoginCloudAccount()) {
            enableCloud();
        } else {
            getAllLocalRouter();
        }
    }

    /**
     * 启用远程管理
     */
    public void enableCloud() {
        mRequestService.setCloudEnable(1, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                selectCloudRouter();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                selectCloudRouter();
            }
        });
    }

    /**
     * 多设备管理，选择连接最后连接的设备
     */
    private void selectCloudRouter() {
        ArrayList<String> arrayList = new ArrayList<>();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, arrayList.toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult result1 = (CmdRouterListAResult) result;
                // With an empty list the loop below does not run, so local discovery is started
                // only once, here.
                if (result1.devs.size() == 0) {
                    getAllLocalRouter();
                }
                String sharedPrefrences = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                for (CmdRouterListAResult.DevInfo info : result1.devs) {
                    // A router is a candidate if it is online or has a mesh id, and it matches
                    // when no serial was saved, the saved serial equals its serial, or the saved
                    // mesh id equals its mesh id.
                    if(info.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE)||!TextUtils.isEmpty(info.mesh)) {
                        if (TextUtils.isEmpty(sharedPrefrences) || sharedPrefrences.equals(info.sn) || (!TextUtils.isEmpty(meshId) && meshId.equals(info.mesh))) {
                            RouterData data = new RouterData();
                            data.setLocal(false).setSn(info.sn).setFirm(info.product).setShared(info.isShared).setMesh(info.mesh).setAddr(info.addr);
                            switchRouters(data, true);
                            break;
                        }
                    }
                    // Reaching the last entry without a break means nothing matched, so local
                    // discovery takes over. For example, with two routers where only the second
                    // matches, the loop breaks on the second and this check is skipped.
                    if (result1.devs.indexOf(info) == result1.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Only the one error code computed from ERR_OTHER_APP_ONLINE is shown to the user;
                // every failure falls back to local discovery.
                if (errorCode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9011) {
                    mView.ErrorHandle(errorCode);
                }
                getAllLocalRouter();
            }
        });
    }

    /**
     * 获取所有本地网络中的设备，选择最后连接的设备
     */
    public void getAllLocalRouter() {
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                // With no saved login at all, the first router found is used; an empty result
                // shows the no-device page unless it is already shown.
                if(TextUtils.isEmpty(sn)&&TextUtils.isEmpty(meshId)) {
                    if (routerDatas.isEmpty()) {
                        if (!mView.isNoconnectShown()) {
                            mView.showNodevice();
                        }
                    } else {
                        RouterData data = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // The local socket must point at the chosen router before connectedRouter
                        // runs or an activity opens, since the next requests go through it.
                        SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, this.getClass().getSimpleName());
                        if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
                            EMUtils.saveManagerEasyMesh(data.getSsid(),data.getSn(),data.getMesh());
                            if(fragmentListener!=null){
                                fragmentListener.connectedRouter();
                            }
                        } else {
                            if (TextUtils.isEmpty(data.getMesh())) {
                                LogUtils.i("EMMainFragmentPresenter","373");
                                if(!(ActivityUtils.getTopActivity() instanceof MainActivity)){
                                    mView.toNextActivity(MainActivity.class);
                                }
                            } else {
                                if(!(ActivityUtils.getTopActivity() instanceof MeshMainActivity)){
                                    mView.toNextActivity(MeshMainActivity.class);
                                }
                            }
                        }
                    }
                }else {
                    // Saved login present: the router matching it is used if found, otherwise the
                    // first router with guideDone equal to 0 is used and its serial and mesh id
                    // are saved as the new login.
                    RouterData localRouterData = chooseRouterData(routerDatas, sn, meshId);
                    if (localRouterData == null) {// 无法连接上次的设备，重连自动连接符合登录的设备
                        LogUtil.d(TAG, "can not connect the last device");
                        for (RouterData data : routerDatas) {
                            // If no router has guideDone 0, the loop ends without connecting
                            // anything and the view is not told.
                            if (data.guideDone == 0) {  // 未完成引导页的设备
                                SharedPreferencesUtils.saveSharedPrefrences("login", "sn", data.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", data.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip, this.getClass().getSimpleName());
                                if (data.deviceType == 3 || EMUtils.isEasyMesh(data.getFirm())) {
                                    EMUtils.saveManagerEasyMesh(data.getSsid(),data.getSn(),data.getMesh());
                                    if(fragmentListener!=null){
                                        fragmentListener.connectedRouter();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(data.getMesh())) {
                                        LogUtils.i("EMMainFragmentPresenter","351");
                                        if(!(ActivityUtils.getTopActivity() instanceof MainActivity)){
                                            mView.toNextActivity(MainActivity.class);
                                        }
                                    } else {
                                        if(!(ActivityUtils.getTopActivity() instanceof MeshMainActivity)){
                                            mView.toNextActivity(MeshMainActivity.class);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(localRouterData.getAddr().ip, this.getClass().getSimpleName());
                        if (localRouterData.deviceType == 3 || EMUtils.isEasyMesh(localRouterData.getFirm())) {
                            EMUtils.saveManagerEasyMesh(localRouterData.getSsid(),localRouterData.getSn(),localRouterData.getMesh());
                            if(fragmentListener!=null){
                                fragmentListener.connectedRouter();
                            }
                        } else {
                            if (TextUtils.isEmpty(localRouterData.getMesh())) {
                                LogUtils.i("EMMainFragmentPresenter","333");
                                if(!(ActivityUtils.getTopActivity() instanceof MainActivity)){
                                    mView.toNextActivity(MainActivity.class);
                                }
                            } else {
                                if(!(ActivityUtils.getTopActivity() instanceof MeshMainActivity)){
                                    mView.toNextActivity(MeshMainActivity.class);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 根据上次的登录状态来选择连接设备
     *
     * @param routerDatas 所有本地路由器
     * @param sn          单设备管理的状态下，序列号
     * @param meshId      多设备管理的状态下，mesh id
     * @return 选择的设备
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, String sn, String meshId) {

        if (routerDatas.isEmpty()) {
            return null;
        }
        // 符合登录状态的设备
        for (RouterData data : routerDatas) {
            if (sn.equals(data.getSn()) || (!TextUtils.isEmpty(meshId) && meshId.equals(data.getMesh()))) {
                return data;
            }
        }
        return null;
    }

    /***
     **  ssid
     ***/
    @Override
    public void getSsid() {
        isGettingSsid = true;
        mRequestService.getWifiBasic(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // Success is recorded before parsing, so a reply of the wrong type is only logged
                // and the SSID is not asked for again.
                isGettingSsid = false;
                getSsidSuccess = true;
                try {
                    Protocal0501Parser model = (Protocal0501Parser) result;
                    // A reply with exactly two Wi-Fi entries marks the router as having 5G; the
                    // SSID always comes from the first entry.
                    Constants.HAS_5G = model.wifiDetail.length == 2;
                    ssid = model.wifiDetail[0].ssid;
                    NetWorkUtils.getInstence().setmSsid(ssid);
                    NetWorkUtils.getInstence().setHasDual(model.isDoubleBandBlend);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                isGettingSsid = false;
                getSsidSuccess = false;
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /*------------------------------刷新数据流程---------------------------------*/

    /***
     **  刷新首页所有数据
     ***/
    @Override
    public void refreshAllData() {
        // Nothing is sent while the view shows a fault page or an upgrade is running.
        if (!mView.isShouldRefeshData() || mView.isUpdate()) {
            //首页故障页面，不刷新
            LogUtil.d(TAG, "首页故障页面，不刷新");
            return;
        }
        cnt = 0;
        getNodeStatus();
        getHostList();
        getWorkMode();
    }

    /**
     * Reads the router's work mode once per refresh and stores it for the WAN and upgrade code;
     * getWorkModeDone is called on both success and failure.
     */
    private void getWorkMode() {
        mRequestService.em_GetOperationMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2343Parser model = (Protocal2343Parser) result;
                // For mode 1 the code also forces the stored mode to 16 and resets the ISP
                // settings, matching the bridge value that getWanSpeed later reads.
                if (model.getWorkMode().getMode() == 1) {//ap模式
                    NetWorkUtils.getInstence().setMode(16);
                    NetWorkUtils.getInstence().setIspMode(-1);
                    NetWorkUtils.getInstence().setNewIsp(false);
                }
                mView.getWorkModeDone();
                // The bridge flag set here is read by getWanInfo to choose between the bridge and
                // router fault checks.
                NetWorkUtils.getInstence().setBridge(model.getWorkMode().getMode() == 1);
                NetWorkUtils.getInstence().setWorkMode(model.getWorkMode().getMode());
                // Modes 2 and 3 are passed to the view as error 666, the same two modes for which
                // the update dialog is held back.
                if (model.getWorkMode().getMode() == 2 || model.getWorkMode().getMode() == 3) {
                    //不兼容的工作模式
                    LogUtils.d("----->WorkMode:" + model.getWorkMode().getMode() + " setFragment unable!!!!");
                    mView.ErrorHandle(666);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getWorkModeDone();
            }
        });
    }

    /**
     * Counts consecutive failed node polls; it is reset to 0 on a success.
     */
    int retryNoteNumber = 0;

    /***
     **  获取节点信息
     ***/
    private void getNodeStatus() {
        if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
            mGetNodeStatusSubscriber.unsubscribe();
        }
        // While the view should not refresh, no request is sent, but the loop keeps ticking so it
        // resumes by itself afterwards.
        if (!mView.isShouldRefeshData() || mView.isUpdate()) {
            delayGetNodeTime();
            return;
        }
        LogUtil.d(TAG, "获取节点列表");
        mRequestService.em_GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                retryNoteNumber=0;
                Protocal2900Parser model = (Protocal2900Parser) result;
                if (model != null && model.getMeshNodeList() != null) {
                    nodeList = new ArrayList<>();
                    for (int i = 0; i < model.getMeshNodeList().getNodeCount(); i++) {
                        Node.MxpInfo info = model.getMeshNodeList().getNode(i);
                        // Only nodes whose role is not 2 and whose status is 1 go into nodeList,
                        // which the version check uses; the node with role 1 sets mppSn whatever
                        // its status.
                        if (info.getRole() != 2 && info.getStatus() == 1) {
                            nodeList.add(info);
                        }
                        if(info.getRole()==1){
                            mppSn = info.getSerialNum();
                        }
                    }
                }
                // The whole reply, including nodes left out of nodeList, goes to the view.
                mView.setMeshNodeList(model);
                delayGetNodeTime();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setMeshNodeList(null);
                // Failures with the counter at 0, 1 and 2 reschedule and raise it to 3; the fourth
                // straight failure calls connectedRouter instead of rescheduling, which ends this
                // loop.
                if(retryNoteNumber<=2){
                    delayGetNodeTime();
                    retryNoteNumber++;
                }else {
                    if(fragmentListener!=null){
                        fragmentListener.connectedRouter();
                    }
                }
                mView.ErrorHandle(errorCode);
            }

        });
        // The SSID request is sent even when the node request fails, as long as no earlier one
        // succeeded and none is running.
        if (!getSsidSuccess && !isGettingSsid) {
            getSsid();
        }
    }


    // 广域网口状态
    @Override
    public void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser model = (Protocal0601Parser) result;
                for (int i = 0; i < model.getWanCount(); i++) {
                    UcMWan.proto_wan_staus proto_wan_statusPublic = model.getWanState(i);
                    if (proto_wan_statusPublic.getErr() == 0 && proto_wan_statusPublic.getSta() == 3){//表示有一个口是好的 直接返回
                        mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.NO_ERROR,0,4);
                        return;
                    }
                    if( i == model.getWanCount()-1){//判断到了最后一个口
                        UcMWan.proto_wan_staus proto_wan_statusPublic1 = model.getWanState(0);
                        LogUtil.d(TAG, "处理wan口异常，[sta=%s, err=%s]", proto_wan_statusPublic1.getSta(), proto_wan_statusPublic1.getErr());
                        // In bridge mode only sta 3 counts as fine; any other value is a bridge
                        // fault, whatever the err code.
                        if (NetWorkUtils.getInstence().isBridge()) {
                            if (proto_wan_statusPublic1.getSta() == 3) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.NO_ERROR, 0, 4);
                            } else {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.BRIDGE_TROUBLE, 0, 1);
                            }
                        } else {
                            // The checks run in order, so sta 0 wins over any err code, and sta 2
                            // is reported as connecting only when err is none of 549, 547, 548 or
                            // 561.
                            if (proto_wan_statusPublic1.getSta() == 0) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.NO_WAN, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            } else if (proto_wan_statusPublic1.getErr() == 549) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.VALIDATION_FAILS, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            } else if (proto_wan_statusPublic1.getErr() == 547 || proto_wan_statusPublic1.getErr() == 548) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.SERVER_NO_RESPONCE, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            } else if (proto_wan_statusPublic1.getErr() == 561) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.DHCP_NO_RESPONCE, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            } else if (proto_wan_statusPublic1.getSta() == 2) {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.CONNECTING, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            } else {
                                mView.handelWanTrouble(EMMainFragment.TROUBLETYPE.NET_FAULT, proto_wan_statusPublic1.getErr(), proto_wan_statusPublic1.getSta());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
            }

        });

    }

    /***
     **  获取连接设备列表，流量中调用
     ***/
    public void getHostList() {
        // While refreshing is paused, only the WAN speed is fetched and no next round is
        // scheduled; the loop starts again through refreshAllData.
        if (!mView.isShouldRefeshData() || mView.isUpdate()) {
            getWanSpeed();
            return;
        }
        Observable.combineLatest(mergeRequestService.getOnlineHost(), mergeRequestService.getGlobleMacControl(), new Func2<BaseProtoBufParser, BaseProtoBufParser, ArrayList<OlHostDev>>() {


            @Override
            public ArrayList<OlHostDev> call(BaseProtoBufParser model, BaseProtoBufParser model2) {
                ArrayList<OlHostDev> olHostDevs;
                if (model instanceof Protocal1005Parser) {
                    olHostDevs = ((Protocal1005Parser) model).olHostDevArray;
                } else if (model instanceof Protocal1000Parser) {
                    olHostDevs = ((Protocal1000Parser) model).olHostDevArray;
                } else {
                    olHostDevs = ((Protocal1001Parser) model).allBaseInfoHosts;
                }
                // An empty map sized to the host count replaces the shared host-name map on each
                // round.
                HashMap<String, String> hostNameMap = new HashMap<>(olHostDevs.size());
                NetWorkUtils.getInstence().setHostNameMap(hostNameMap);
                return olHostDevs;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
            @Override
            public void onCompleted() {
                cnt = 0;
                delayGetWanSpeed();
            }

            @Override
            public void onError(Throwable e) {
                // Each error before the fourth retries through the normal 2-second timer; the
                // fourth consecutive one asks to reconnect on a local link and shows the router as
                // offline on a cloud link.
                if (cnt < 3) {
                    cnt++;
                    mView.ErrorHandle(0);
                    delayGetWanSpeed();
                } else {
                    if (NetWorkUtils.getInstence().getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                        LogUtil.e(TAG, "本地首页数据接口未知错误超过3次");
                        mView.retryConnectOtherRouter();
                    } else {
                        LogUtil.e(TAG, "云管理首页数据接口未知错误超过3次");
                        mView.showRouterOffline();
                    }
                }
            }

            @Override
            public void onNext(ArrayList<OlHostDev> olHostDevs) {
                // Inside this method cnt is a local count of online hosts, separate from the
                // failure counter field.
                Collections.sort(olHostDevs);
                LogUtil.d(TAG, "筛选节点各自连接设备");
                List<MeshNodeNumBean> mesh_node_arr = new ArrayList<>();
                int cnt = 0;
                boolean flag;
                //回调给EMMainfragment
                for (OlHostDev dev : olHostDevs) {
                    if (dev.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
                        cnt++;
                    }
                    flag = true;
                    for (int j = 0; j < mesh_node_arr.size(); j++) {
                        if (dev.getAccess_sn().equals(mesh_node_arr.get(j).getSn())) {
                            flag = false;
                            mesh_node_arr.get(j).addAllNum();
                            if (dev.isOnline()) {
                                mesh_node_arr.get(j).addOnlineNum();
                            }
                            break;
                        }
                    }
                    if (flag) {
                        MeshNodeNumBean meshNodeNumBean = new MeshNodeNumBean();
                        meshNodeNumBean.setSn(dev.getAccess_sn());
                        if (dev.isOnline()) {
                            meshNodeNumBean.addOnlineNum();
                        }
                        meshNodeNumBean.addAllNum();
                        mesh_node_arr.add(meshNodeNumBean);
                    }
                }
                LogUtil.d(TAG,"mesh node arr:" + Arrays.toString(mesh_node_arr.toArray()));
                mView.setNodeConnectNum(mesh_node_arr);
                mView.setDevNum(cnt);
                // Completion is signalled by hand after each result so the next round is
                // scheduled; a later call replaces the pending timer because delayGetWanSpeed
                // cancels the earlier one.
                onCompleted();
            }
        });

    }

    /***
     **  获取网络状态
     ***/
    public void getWanSpeed() {
        mRequestService.em_GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0611Parser model = (Protocal0611Parser) result;
                if (model.getWanStatus() != null && model.getWanStatus().getWanList() != null && model.getWanStatus().getWanCount() != 0) {
                    List<UcMWan.WanPortStatus> plist = model.getWanStatus().getWanList();
                    int mode = plist.get(0).getMode();
                    // Mode 16 is the same value getWorkMode stores for mode 1 and is treated as
                    // bridge here; the view gets zero speeds and no rate request is sent.
                    if (mode != 16) {
                        getWanPortRate(mode);
                    } else {
                        mView.setWanSpeed(mode, 0, 0);
                    }
                    NetWorkUtils.getInstence().setMode(mode);
                    NetWorkUtils.getInstence().setIspMode(-1);
                    NetWorkUtils.getInstence().setNewIsp(false);

                    NetWorkUtils.getInstence().setBridge(mode == 16);
                } else {
                    getWanPortRate(-1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                getWanPortRate(-1);
            }
        });
    }


    /**
     * Passes the mode through to the view together with the total up and down rate; a null reply
     * shows zeros, and a failure is only logged, so the view keeps its previous speed.
     */
    public void getWanPortRate(final int mode) {
        mRequestService.getWanSpeedRate(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0602Parser model = (Protocal0602Parser) result;
                if (model != null) {
                    mView.setWanSpeed(mode, model.getAllUpRate(), model.getAllDownRate());
                } else {
                    mView.setWanSpeed(mode, 0, 0);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i(TAG, "获取速度失败:" + errorCode);
            }
        });

    }

    /***
     **  2s后重复获取节点信息
     ***/
    private void delayGetNodeTime() {
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {

            @Override
            public void onStart() {
                super.onStart();
                if (mGetNodeStatusSubscriber != null && !mGetNodeStatusSubscriber.isUnsubscribed()) {
                    mGetNodeStatusSubscriber.unsubscribe();
                }
                mGetNodeStatusSubscriber = this;
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // The flag is checked when the timer fires, not when it is set, so a pause in
                // between stops the loop.
                if (isCuntinueSend) {
                    getNodeStatus();
                }
            }
        });
    }

    /***
     **  2s后重复获取流量信息
     ***/
    private void delayGetWanSpeed() {
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mGetTrafficInfoSubscriber != null && !mGetTrafficInfoSubscriber.isUnsubscribed()) {
                    mGetTrafficInfoSubscriber.unsubscribe();
                }
                mGetTrafficInfoSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (isCuntinueSend) {
                    getHostList();
                    getWanInfo();
                    getWanSpeed();
                }
            }
        });
    }

    /***
     **  查询是否离线或者在线
     ***/
    @Override
    public void querryNodeResult(Node.MxpInfo info) {
        mRequestService.em_QueryAddNodeResult(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2905Parser model = (Protocal2905Parser) result;
                if (model.resp_code == 0) {
                    mView.showRealAdd();
                } else {
                    mView.showRealFailed(model.resp_code);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showRealFailed(errorCode);
            }

        });
    }

    @Override
    public void requestUpdateInfo() {
        // The version check needs the node list from the node loop, so it retries every 500 ms
        // until the first successful node poll.
        if (nodeList == null) {
            delayRequestVersion();
            return;
        }
        mCheckVersionDevList = new ArrayList<>();
        for (int i = 0; i < nodeList.size(); i++) {
            Node.MxpInfo info = nodeList.get(i);
            if (info.getRole() == 1) {

                // Once a check has run for a given master node serial, further calls return here,
                // so the check runs once per master until updateSN changes.
                if (!TextUtils.isEmpty(updateSN) && updateSN.equals(info.getSerialNum())) {
                    return;
                }
                updateSN = info.getSerialNum();
                //处理主节点的更新
                updateSN = info.getSerialNum();
            }
            //把每一个节点都加到检查版本列表
            UcMOlUpgrade.fw_mesh_device_info_t fw_mesh_device_info_t = UcMOlUpgrade.fw_mesh_device_info_t.
                    newBuilder().setSn(info.getSerialNum())
                    .setProduct(info.getMode())
                    .setVersion(info.getVersion())
                    .build();
            mCheckVersionDevList.add(fw_mesh_device_info_t);
        }
        // An empty node list means no request is sent and no result reaches the view.
        if (!mCheckVersionDevList.isEmpty()) {
            fwUpgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(mCheckVersionDevList).build();
            checkUpdateInfo();
        }
    }

    /**
     * Retries requestUpdateInfo after DOWNLOAD_DELAY_TIME on the main thread; it has no limit and
     * continues until nodeList is set.
     */
    private void delayRequestVersion() {
        Observable.timer(DOWNLOAD_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        requestUpdateInfo();
                    }
                });

    }

    /**
     * updateSN holds the master serial of the last check; hasMqttUpgrade is set when the cloud
     * query reports a new firmware and lets the upgrade go ahead without download data.
     */
    private String updateSN = "";
    private boolean hasMqttUpgrade = false;

    /**
     * Starts the batch upgrade for the devices collected in mUpgradeInfos with op 0, so the
     * version check must have run first; progress restarts from 0.
     */
    @Override
    public void getNodeVersion() {
        lastProgress = 0;
        upgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder()
                .addAllOom(mUpgradeInfos)
                .setOp(0).build();
        mView.setUpdate(true);
        mView.prepareDownload();
        LogUtil.d(TAG, "批量升级 -- 开始下载镜像.....");
        requestDownloadInfo();
    }

    /**
     * One poll of the batch upgrade. DOWNLOAD with a size updates progress and polls again in 500
     * ms, CONNECTING polls again, UPGRADE shows the upgrade step, and OOM, DOWNLOAD_FAILED or an
     * unknown op end the upgrade through parseUpdateError.
     */
    private void requestDownloadInfo() {

        mView.setUpdate(true);
        mRequestService.em_MultiUpgrade(upgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = ((Protocal2906Parser) result).getFw_multi_upgrade_info_t();
                if (fw_multi_upgrade_info_t != null) {
                    curOp = fw_multi_upgrade_info_t.getOp();
                    LogUtil.i(TAG,"批量升级 当前的状态 op = " + curOp);
                    switch (curOp) {
                        case DOWNLOAD:
                            if (fw_multi_upgrade_info_t.hasDownload()) {
                                UcMOlUpgrade.fw_download_info_t downloadInfo = fw_multi_upgrade_info_t.getDownload();
                                long size = downloadInfo.getFwSize();
                                // A size of zero or less is retried after RETRY_DELAY_TIME instead
                                // of ending the upgrade at once.
                                if (size > 0) {
                                    retryCnt = 0;
                                    long recover = downloadInfo.getRecved();
                                    int left = downloadInfo.getSecLeft();
                                    // Example: 512 of 2048 received gives 25; if lastProgress is
                                    // 30, 30 is shown instead, and the value is capped at
                                    // MAX_PROGRESS. The product is computed in long, so large
                                    // sizes do not overflow.
                                    int totalProgress = (int) (recover * 100 / size);
                                    LogUtil.d(TAG, "progress=" + totalProgress);

                                    int currentProgress = totalProgress > lastProgress ? totalProgress : lastProgress;

                                    currentProgress = currentProgress < MAX_PROGRESS ? currentProgress : MAX_PROGRESS;
                                    LogUtil.d(TAG, "last progress=" + lastProgress);
                                    LogUtil.d(TAG, "current progress=" + currentProgress);
                                    LogUtil.d(TAG, "total=" + size + " ;recover=" + recover + " ;progress=" + totalProgress + " ;left=" + left);
                                    mView.showDownloadInfo(currentProgress, left);
                                    lastProgress = currentProgress;
                                    delayRequestDownload();
                                } else {
                                    errorRetry(4097);
                                    LogUtil.e(TAG, "批量升级 固件大小异常 size=" + size);
                                }
                            } else {
                                // DOWNLOAD without download data is treated as ready to upgrade
                                // when the cloud query found a new firmware; otherwise it is a
                                // failure.
                                if (hasMqttUpgrade) {
                                    mView.showUpgrade();
                                } else {
                                    parseUpdateError(4097, null);
                                }
                            }
                            break;
                        case OOM:
                            LogUtil.e(TAG, "批量升级 OOM异常");
                            parseUpdateError(9, null);
                            break;
                        case DOWNLOAD_FAILED:
                            LogUtil.e(TAG, "批量升级 下载失败");
                            parseUpdateError(4097, null);
                            break;
                        case UPGRADE:
                            LogUtil.d(TAG, "批下载镜像完成，量升级 -- 准备升级....");
                            mView.showUpgrade();
                            break;
                        case CONNECTING:
                            delayRequestDownload();
                            break;
                        default:
                            parseUpdateError(4097, null);
                            break;
                    }
                } else {
                    parseUpdateError(4097, null);
                    LogUtil.e(TAG, "批量升级 数据返回异常");
                }
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e(TAG, "批量升级 获得镜像下载进度失败 onFailure =" + errorCode);
                parseUpdateError(4097, null);
            }
        });
    }

    /**
     * Ends the upgrade state and closes the dialog after a toast chosen by code: 9 for low memory,
     * 2001 for the cloud being disabled, and any other code for a general failure.
     */
    private void parseUpdateError(int errorCode, ICompletionListener listener) {

        mView.setUpdate(false);
        switch (errorCode) {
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

        }

    }

    /**
     * Clears the collected results, then sends the cloud version query at once and the device
     * version query 1000 ms later; both add to the same two lists.
     */
    private void checkUpdateInfo() {
        mUpgradeInfos = new ArrayList<>();
        mNewVerInfos = new ArrayList<>();
        queryNewPlateVersionRequest();
        Observable.timer(DOWNLOAD_DELAY_TIME * 2, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    getMultiVersionInfoRequest();
                });
    }

    /**
     * Sends every node's serial, version, model, MAC, location and role (controller for role 1,
     * agent otherwise) to the cloud; a missing nodeList sends an empty list.
     */
    private void queryNewPlateVersionRequest() {
        List<FirmwareNewPlate> newPlate = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo nodeInfo = nodeList.get(i);
                FirmwareNewPlate firmwareNewPlate =
                        new FirmwareNewPlate(nodeInfo.getSerialNum(), nodeInfo.getVersion(), nodeInfo.getMode(),
                                nodeInfo.getEthaddrL(), "mesh",
                                nodeInfo.getRole() == 1 ? "controller":"agent", nodeInfo.getLocation());
                newPlate.add(firmwareNewPlate);
            }
        }
        RequestMger.getInstance().queryNewPlateVersion(newPlate, new BaseObserver<BaseResponse<FirmwareVersion>>() {
            @Override
            public void onSuccess(BaseResponse<FirmwareVersion> response) {
                List<FirmwareVersion.FirmwareInfo> newFwVerList = response.data.list;
                // A missing or empty list adds nothing, and a failure is ignored, so the device
                // query alone decides the result.
                if (newFwVerList == null || newFwVerList.isEmpty()) {
                    return;
                }
                for (FirmwareVersion.FirmwareInfo info : newFwVerList) {
                    int newLangLength = info.descp.size();
                    UcMOlUpgrade.description_info[] descriptionInfos = new UcMOlUpgrade.description_info[newLangLength];
                    for (FirmwareVersion.FirmwareInfo.DescpInfo descp : info.descp) {
                        int langIndex = getLangIndex(descp.language);
                        UcMOlUpgrade.description_info descriptionInfo =
                                UcMOlUpgrade.description_info.newBuilder().addDescription(descp.change_log).setLangtype(langIndex).build();
                        // The array has one slot per description, but language indexes run up to
                        // 5. Any index past the end goes into the last slot. For example, with 2
                        // descriptions, "de" maps to 5 and lands in slot 1, while "zh-Hans" maps
                        // to 0 and lands in slot 0. Two descriptions that map to the same slot
                        // overwrite each other, and a slot nothing maps to stays null and is left out.
                        if (newLangLength <= langIndex) {
                            descriptionInfos[newLangLength - 1] = descriptionInfo;
                        } else {
                            descriptionInfos[langIndex] = descriptionInfo;
                        }
                    }
                    List<UcMOlUpgrade.description_info> descInfoList = new ArrayList<>();
                    for (UcMOlUpgrade.description_info descInfo : descriptionInfos) {
                        if (descInfo != null) {
                            descInfoList.add(descInfo);
                        }
                    }
                    // Only devices with is_new set are added, with a firmware size of 0 and the
                    // description list built above; hasMqttUpgrade is set on the first such match.
                    for (UcMOlUpgrade.fw_mesh_device_info_t meshDevInfo: mCheckVersionDevList){
                        if (TextUtils.equals(info.sn, meshDevInfo.getSn())) {
                            if (info.is_new) {
                                hasMqttUpgrade = true;
                            }else {
                                continue;
                            }
                            mUpgradeInfos.add(meshDevInfo);
                            UcMOlUpgrade.version_info_t versionInfo =
                                    UcMOlUpgrade.version_info_t.newBuilder().setSn(info.sn)
                                            .setNewestFwVer(info.software_version)
                                            .setUpdateDate(info.updated_at)
                                            .setFwSize(0)
                                            .addAllDescInfo(descInfoList)
                                            .build();
                            mNewVerInfos.add(versionInfo);
                        }
                    }
                }
            }
            @Override
            public void onFailure(int threeCode) {
            }
        });
    }

    /**
     * Asks the router for newer versions of the devices in fwUpgradeInfo, adds matches to the
     * collected lists and shows one version in the update dialog: the master node's if found,
     * otherwise the first collected entry.
     */
    private void getMultiVersionInfoRequest() {
        // A one-element array, so the anonymous listener below can set the chosen version.
        UcMOlUpgrade.version_info_t[] mains = new UcMOlUpgrade.version_info_t[1];
        mRequestService.getMultiVersionInfo(fwUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.multi_version_info_t multiVersionInfo = ((Protocal0388Parser) result).getMulti_version_info_t();
                List<UcMOlUpgrade.version_info_t> newVerList;
                if (multiVersionInfo != null) {
                    newVerList = multiVersionInfo.getNewVerList();
                } else {
                    newVerList = null;
                }
                // With no new versions from the router, nothing is shown even if the cloud query
                // collected some.
                if (newVerList != null && !newVerList.isEmpty()) {
                    retryCheckCnt = 0;
                    for (int i = 0; i < newVerList.size(); i++) {
                        UcMOlUpgrade.version_info_t versionInfo = newVerList.get(i);
                        for (int j = 0; j < mCheckVersionDevList.size(); j++) {
                            UcMOlUpgrade.fw_mesh_device_info_t meshDevInfo = mCheckVersionDevList.get(j);
                            if (versionInfo.getSn().equals(meshDevInfo.getSn())) {
                                if (versionInfo.getSn().equals(mppSn)) {
                                    mains[0] = versionInfo;
                                }
                                mUpgradeInfos.add(meshDevInfo);
                                mNewVerInfos.add(versionInfo);
                                break;
                            }
                        }
                    }
                    // The dialog is held back in work modes 2 and 3, the same modes getWorkMode
                    // reports as errors.
                    if (!mNewVerInfos.isEmpty() && NetWorkUtils.getInstence().getWorkMode() != 2 && NetWorkUtils.getInstence().getWorkMode() != 3) {
                        if(mains[0] == null){
                            mains[0] = mNewVerInfos.get(0);
                        }
                        mView.showUpdateInfo(mains[0]);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e(TAG, "检测新的版本异常  responseCode=" + errorCode);
                // When the device query fails, any versions already collected from the cloud query
                // are still shown, except in work modes 2 or 3.
                if (mNewVerInfos != null && !mNewVerInfos.isEmpty() && NetWorkUtils.getInstence().getWorkMode() != 2 && NetWorkUtils.getInstence().getWorkMode() != 3) {
                    mView.showUpdateInfo(mNewVerInfos.get(0));
                }
            }
        });
    }

    /**
     * Serial of the role-1 node from the last node poll; the device version query uses it to put
     * the master's version in the dialog.
     */
    private String mppSn = "";
    private List<String> snList = new ArrayList<>();

    /**
     * Maps a cloud language tag to a description language index; any unlisted tag falls through to
     * 1, the same as "en".
     */
    private int getLangIndex(String language) {
        switch (language) {
            case "zh-Hans":
                return 0;
            default:
            case "en":
                return 1;
            case "zh-Hant":
                return 2;
            case "uk":
                return 3;
            case "ru":
                return 4;
            case "de":
                return 5;
        }
    }

    /**
     * Polls the upgrade state again after DOWNLOAD_DELAY_TIME unless the last reply already
     * reached UPGRADE.
     */
    private void delayRequestDownload() {
        Observable.timer(DOWNLOAD_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (curOp != UPGRADE) {
                    requestDownloadInfo();
                }
            }
        });
    }

    /**
     * Retries the download poll after RETRY_DELAY_TIME; the count only rises when a request is
     * sent. With MAX_RETRY_COUNT 3, three retries can run, and the next call resets the count and
     * ends the upgrade with the given error.
     */
    private void errorRetry(int error) {
        Observable.timer(RETRY_DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (retryCnt < MAX_RETRY_COUNT) {
                    if (curOp != UPGRADE) {
                        requestDownloadInfo();
                        retryCnt++;
                    }
                } else {
                    retryCnt = 0;
                    parseUpdateError(error, null);
                }
            }
        });
    }

    /**
     * Called when a router has been connected, and also when the node poll fails four times in a
     * row; the owner sets it through setFragmentListener.
     */
    public interface FragmentListener{
        void connectedRouter();
    }
}
