/*
 * Drives the main router screen through two 2-second polling loops. One loop fetches the mesh
 * topology and the user list. The other runs WAN diagnostics and then the WAN config and
 * traffic-rate queries. Both loops run only while isCuntinueSend is set by start, and pause
 * cancels their pending timers. The class also switches routers: it prefers a local socket to the
 * Wi-Fi gateway when the serial number matches, and otherwise binds through the cloud device
 * server. The cloud-account query after login and the account update both retry error 19 at
 * 3-second intervals, and they share the sendNumber counter.
 */
package com.obrelor.old.router.Anew.G0.G0Main.Fragment;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1808Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class G0MainFragmentPresente  extends BaseModel implements G0MainFragmentContract.ContractPrenter{
    String ssid = NetWorkUtils.getInstence().getMain().getString(R.string.common_home_deafult_title);
    /**
     * Passed unchanged to addNewRouteDialog after a login.
     */
    String localSsid = NetWorkUtils.getInstence().getMain().getString(R.string.common_home_deafult_title);
    /**
     * Filled from basic info after a successful login. It is then used as the key under which the
     * login password is stored.
     */
    String localSn = "";
    G0MainFragmentContract.ContractView mView;

    private FragmentListener fragmentListener;
    /**
     * Gate for both polling loops. A timer that fires after pause has cleared this flag does
     * nothing, so neither loop restarts.
     */
    boolean isCuntinueSend;
    /**
     * Retry counter shared by the cloud-account query in loginAndBindNewRouter and by upAccount.
     * Each of them resets it to 1 before its first request.
     */
    private int sendNumber = 1;
    private int intervalsTime = 3000;
    /**
     * Set from getCloudEnable after a login. When it is true, upCloudAcount skips enabling cloud
     * before updating the account.
     */
    boolean isOpenCloudEnable = false;
    // 桥接模式
    private final int BRIGE = 16;

    public G0MainFragmentPresente(G0MainFragmentContract.ContractView view){
        this.mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        isCuntinueSend = true;
        initWanInfo();
        GetWanDiag();
    }

    /**
     * The flag is cleared before the timers are cancelled. A request still in flight may schedule
     * a new timer, but that timer's onNext sees the flag is false and stops.
     */
    @Override
    public void pause() {
        isCuntinueSend = false;
        if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()){
            mGetWanSubscriber.unsubscribe();
        }

        if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()){
            mDiagSubscriber.unsubscribe();
        }
    }

    /**
     * Mobile data or no network goes straight to the cloud, and so does any router with a mesh id.
     * For a non-mesh router, the local socket is pointed at the Wi-Fi gateway and basic info is
     * read. A matching serial number opens the local management screen. Otherwise the previous
     * host is restored and the cloud path is tried.
     */
    @Override
    public void switchRouters(RouterData data, boolean isAuto) {
        if (Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) ||!Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())) {
            connectCloudRouter(data, isAuto);
        } else {
            if (TextUtils.isEmpty(data.getMesh())) {
                // Saved so the local socket can be pointed back if the gateway turns out not to be
                // the requested router.
                String nowHost = SocketManagerLocal.getInstance().getSocketHost();
                String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                SocketManagerLocal.getInstance().resetSocket(gayway, getClass().getSimpleName());
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Global base info is replaced before the comparison, so it changes even
                        // when the serial number differs.
                        NetWorkUtils.getInstence().setBaseInfo((Protocal0100Parser) result);
                        Protocal0100Parser baseInfo = (Protocal0100Parser) result;
                        if (baseInfo.sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                            // A new RouterData, not the one passed in, goes to the view; only its
                            // local flag is set.
                            RouterData routerData = new RouterData();
                            routerData.setLocal(true);
                            if (EMUtils.isEasyMesh(baseInfo)) {
                                mView.goToEasyMeshMain(routerData);
                            } else {
                                mView.goToOldMain(routerData);
                            }
                        } else {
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
    }

    /**
     * Needs the router's assigned cloud address. Without an address it returns silently, with no
     * view callback. Otherwise it points the device-server socket at that ip and port, resets the
     * assign-server socket, then sends the non-mesh or mesh bind request.
     */
    private void connectCloudRouter(final RouterData data, final boolean isAuto){
        CmdWhereRouteAResult routeAResult = data.getAddr();
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip)){
            LogUtil.e("jiang","routeAResult ="+routeAResult);
            return;
        }
        SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        isAutoBinding = false;
        if (TextUtils.isEmpty(data.getMesh())) {
            mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    mView.goToOldMain(data);
                }

                @Override
                public void onFailure(int errorCode) {
                    mView.ErrorHandle(errorCode);
                    // Error 4097 also gets the read-timeout toast, on top of the generic error
                    // handling.
                    if (errorCode == 4097){
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    // Only automatic switches fall back to the no-device view.
                    if (isAuto){
                        mView.showNodevice();
                    }
                    SocketManagerAssignServer.getInstance().resetSocket();
                    isAutoBinding = false;
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    NetWorkUtils.getInstence().setShared(data.isShared);
                    // fragmentListener must have been set through setFragmentListener before a
                    // mesh bind succeeds.
                    fragmentListener.connectedRouter();
                }
                @Override
                public void onFailure(int errorCode) {
                    if (errorCode == 4097){
                        CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                    }
                    if (isAuto){
                        mView.showNodevice();
                    }
                    mView.ErrorHandle(errorCode);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    isAutoBinding = false;
                }
            });
        }
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }


    /**
     * Cleared whenever a cloud bind starts or fails. The loginAndBindNewRouter parameter of the
     * same name shadows this field inside that method.
     */
    boolean isAutoBinding;
    /**
     * Holds the pending topology timer, so a newly scheduled timer cancels the old one and pause
     * can cancel it too.
     */
    Subscriber mGetWanSubscriber;

    /**
     * Does nothing unless a cloud account is logged in. After the local login succeeds, it fires
     * the cloud-enable and basic-info queries without waiting for them and saves the password. A
     * manual bind shows the add-router dialog straight away. An automatic bind first asks whether
     * the router already has a cloud account.
     */
    @Override
    public void loginAndBindNewRouter(final String username, final String paw, final boolean isRemenberIsp, final boolean isAutoBinding) {
        if (!Utils.isLoginCloudAccount()){
            return;
        }
        sendNumber = 1;
        mRequestService.requestMeshLoginRouter(username, paw, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                //登录成功后查询云功能状态
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0806Parser parser = (Protocal0806Parser) result;
                        isOpenCloudEnable = parser.cloud_enable == 1;
                    }

                    @Override
                    public void onFailure(int errorCode) {

                    }
                });
                //记录登录账号密码
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0100Parser baseInfo = (Protocal0100Parser) result;
                        if (!TextUtils.isEmpty(baseInfo.sn)) {
                            localSn = baseInfo.sn;
                            // Password stored under the router's serial number in the "login"
                            // preferences.
                            SharedPreferencesUtils.saveSharedPrefrences("login", localSn, paw);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {

                    }
                });
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", paw);
                // Uses the isAutoBinding parameter, not the field. Only a manual login without the
                // remember-ISP option notifies the listener.
                if (!isAutoBinding && !isRemenberIsp && fragmentListener !=null){
                    fragmentListener.connectedRouter();
                }
                if (!isAutoBinding){
                    mView.dismissBindToast();
                    mView.addNewRouteDialog(localSsid);
                    mView.dismissLoginDialog();
                }else {
                    //判断是否设置云账号
                    mRequestService.requestCloudAccount(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0318Parser parser = (Protocal0318Parser) result;
                            mView.dismissBindToast();
                            // When an account is already set, only the bind toast is dismissed; no
                            // dialog is shown and the login dialog stays open.
                            if (parser.account.equals("")){
                                mView.addNewRouteDialog(localSsid);
                                mView.dismissLoginDialog();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // The saved password is wiped unless this is error 19 with retries
                            // left. For example, error 19 with sendNumber 2 keeps it, but error 19
                            // with sendNumber 4, or any other code, clears it.
                            if (errorCode != 19 || sendNumber > 3) {
                                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                            }
                            // Error 15 is handled like an empty account: the add-router dialog is
                            // shown.
                            if (errorCode == 15){
                                mView.addNewRouteDialog(localSsid);
                                mView.dismissLoginDialog();
                            }else {
                                mView.ErrorHandle(errorCode);
                                // The retry reuses this same listener (the lambda's this), so each
                                // failed retry runs this branch again. Error 19 is retried at
                                // sendNumber 1, 2 and 3, and sendNumber grows after each retry
                                // request is sent. Timer errors are ignored.
                                if (errorCode == 19 && sendNumber <= 3){
                                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(l -> {
                                        mRequestService.requestCloudAccount(this);
                                        sendNumber++;
                                    }, e ->{
                                    });
                                }
                            }
                        }
                    });
                }

            }
            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                mView.dismissBindToast();
                CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
            }
        });
    }

    /**
     * If cloud was already enabled at the last login, the account is updated directly. Otherwise
     * cloud is enabled first, and the update still runs after a failed enable, once the error has
     * been reported.
     */
    @Override
    public void upCloudAcount() {
        if (isOpenCloudEnable){
            upAccount();
        }else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount();
                }

                @Override
                public void onFailure(int errorCode) {
                    mView.ErrorHandle(errorCode);
                    upAccount();
                }
            });
        }
    }


    /**
     * When the view says no refresh is needed, it only reschedules itself 2 seconds later.
     * Otherwise it fetches the topology and reschedules. On failure it passes null to the view and
     * retries, until the retry limit ends this loop and the listener is notified.
     */
    @Override
    public void initWanInfo() {
        if (!mView.isShouldRefeshData()) {
            delayTime();
            return;
        }
        LogUtil.i("G0MainFragment","getTopology startTime: "+System.currentTimeMillis());
        mRequestService.getTopology(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("G0MainFragment","getTopology endTime: "+System.currentTimeMillis());
                Protocal2802Parser meshAppPerson = (Protocal2802Parser) result;
                mView.setTopologyInfo(meshAppPerson);
                delayTime();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setTopologyInfo(null);
                //失败重试
                if (retryWanNumber<=2){
                    delayTime();
                    retryWanNumber++;
                }else {
                    if (fragmentListener != null){
                        fragmentListener.connectedRouter();
                    }
                }
                mView.ErrorHandle(errorCode);
            }
        });
        // The user-list request goes out on every refreshing cycle, alongside the topology request
        // and whatever its outcome.
        getG0UserList();
    }


    /**
     * Entries are scanned in order. The first entry that is not both SUCCESS and CONNECTED is
     * reported and ends the scan. If all entries are healthy, the last one is passed on, and
     * checkWanDiag makes no report for CONNECTED. The next diagnostic is scheduled whether the
     * request succeeds or fails.
     */
    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDiag = parser.getnWanDiag();
                if (nWanDiag != null){
                    for (int i = 0; i< nWanDiag.getDiagsCount(); i++){
                        Wan.WanDiag wanDiag = nWanDiag.getDiags(i);
                        if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.SUCCESS && wanDiag.getStatus() == Wan.MESH_CONN_STA.CONNECTED){
                            if (nWanDiag.getDiagsCount() -1 == i){
                                //探测正常后结束
                                checkWanDiag(wanDiag,nWanDiag.getDiagsCount());
                            }
                        }else {
                            checkWanDiag(wanDiag,nWanDiag.getDiagsCount());
                            break;
                        }
                    }
                }
                delayCheckWanDiag();
            }


            @Override
            public void onFailure(int errorCode) {
                delayCheckWanDiag();
            }
        });
    }

    /**
     * Maps one diagnostic entry to a trouble type and passes it to the view, with the enum
     * ordinals and the port index. Under SUCCESS: UNPLUGED maps to NO_WAN, DISCONNECT and DIALING
     * to CONNECTING, and CONNECTING to NO_REMOTE_RESPONSE. AUTH_ERROR maps to VALIDATION_FAILS,
     * SERVER_ERROR and NORESP to NO_REMOTE_RESPONSE, and CLOUD_OFFLINE to CLOUD_OFFLINE. Any other
     * combination reports nothing.
     */
    private boolean checkWanDiag(Wan.WanDiag wanDiag,int size ){
        int idx = wanDiag.getIdx();
        if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.SUCCESS){
            switch (wanDiag.getStatus()){
                case UNPLUGED://未插网线
                    mView.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_WAN,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
                    break;
                case DISCONNECT://宽带连接断开
                case DIALING://宽带拨号中
                    mView.wanErrHandle(G0MainFragment.TROUBLETYPE.CONNECTING,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
                    break;
                case CONNECTING://宽带连接中
                    mView.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
                    break;
            }
        }else if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR){
            mView.wanErrHandle(G0MainFragment.TROUBLETYPE.VALIDATION_FAILS,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
        }else if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR) {
            mView.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
        }else if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
            mView.wanErrHandle(G0MainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
        }else if (wanDiag.getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
            mView.wanErrHandle(G0MainFragment.TROUBLETYPE.CLOUD_OFFLINE,wanDiag.getErrcode().ordinal(),wanDiag.getStatus().ordinal(),idx);
        }
        return false;
    }


    /**
     * onStart runs when subscribing. It cancels the previously pending timer and records this one,
     * so at most one topology timer waits at a time.
     */
    private void delayTime(){
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()){
                    mGetWanSubscriber.unsubscribe();
                }
                mGetWanSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (isCuntinueSend){
                    initWanInfo();
                }
            }
        });
    }

    private Subscriber mDiagSubscriber;

    /**
     * Same single-pending-timer pattern as delayTime. Each tick also runs GetWanStatus, so WAN
     * mode and traffic refresh at the diagnostics rate.
     */
    private void delayCheckWanDiag(){
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()){
                    mDiagSubscriber.unsubscribe();
                }
                mDiagSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (isCuntinueSend){
                    GetWanDiag();
                    GetWanStatus();
                }
            }
        });
    }


    /**
     * Error 21 shows the max-bound toast and returns without ErrorHandle. Error 19 retries at
     * 3-second intervals while sendNumber is at most 3. Any other error with retries left, other
     * than 4097, shows the bind-failed toast. Everything else shows the read-timeout toast: for
     * example, error 19 at sendNumber 4, or error 4097 at sendNumber 1.
     */
    private void upAccount(){
        sendNumber = 1;
        try{
            mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.add_device_admin_connect_success);
                }
                @Override
                public void onFailure(int errorCode) {
                    if (errorCode == 21){
                        CustomToast.ShowCustomToast(R.string.error_max_bind_account_tip);
                        return;
                    }else {
                        if (errorCode == 19 && sendNumber <= 3){
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(l -> {
                                mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(),this);
                                sendNumber++;
                            }, e ->{
                            });
                        }else if (sendNumber <= 3 && errorCode != 4097){
                            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_ios);
                        }
                        else {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }
                    }
                    mView.ErrorHandle(errorCode);
                }
            });
        } catch (NullPointerException e){
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_ios);
        }
    }

    /**
     * 获取路由下的用户
     */
    private void getG0UserList(){
        // Counts users whose access type is non-zero; access types 0, 2 and 1 give a count of 2. A
        // failure reports error code 0, not the received code.
        mRequestService.getAllUser(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2812Parser protocal2812Parser = (Protocal2812Parser) result;
                List<G0.USR_INFO> usrListList = protocal2812Parser.getUsr_list_info().getUsrListList();
                int num=0;
                for(int i=0;i<usrListList.size();i++){
                    if(usrListList.get(i).getAccessType()!=0){
                        num++;
                    }
                }
                mView.setDevNum(num);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(0);
            }
        });
    }


    //------------------------获取流量信息--------------------------------
    //关于获取流量流程：1、先获取wan的状态  2、wan口正常后，请求wan口流量
    int retryWanNumber = 1;

    /**
     * A success resets retryWanNumber, the counter that also limits the topology retries. A
     * missing or empty config, or a failed request, queries traffic with mode -1. Otherwise the
     * double-WAN flag and the first WAN's mode are recorded, and the ISP state is reset to -1 and
     * false.
     */
    public void GetWanStatus() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                retryWanNumber = 1;
                Protocal1802Parser parser = (Protocal1802Parser) result;
                Wan.WanCfg cfg = parser.getWanCfg();
                if (cfg == null || cfg.getWanList() == null || cfg.getWanCount() == 0) {
                    GetTrafficInfo(-1);
                } else {
                    NetWorkUtils.getInstence().setWan2Open(cfg.hasDoubleWan() && cfg.getDoubleWan() == 1);
                    int mode = cfg.getWanList().get(0).getMode();
                    NetWorkUtils.getInstence().setMode(mode);

                    NetWorkUtils.getInstence().setIspMode(-1);
                    NetWorkUtils.getInstence().setNewIsp(false);
                    if (mode == BRIGE) {
                        mView.setWanSpeed(mode, 0, 0);
                    } else {
                        GetTrafficInfo(mode);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                GetTrafficInfo(-1);
            }
        });
    }

    /**
     * Sums the up and down rates over all WAN ports. For example, ports (100, 200) and (50, 30)
     * report 150 up and 230 down. A null rate list or a failed request leaves the view's last
     * speed unchanged.
     */
    public void GetTrafficInfo(final int mode) {
        mRequestService.GetNetRate(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser parser = (Protocal1808Parser) result;
                if (parser.getWanRate() != null) {
                    int uprate = 0;
                    int downprate = 0;
                    List<Wan.WanPortRate> list = parser.getWanRate().getWanList();
                    for (Wan.WanPortRate rate : list) {
                        uprate += rate.getUprate();
                        downprate += rate.getDownrate();
                    }
                    mView.setWanSpeed(mode, uprate, downprate);
                }
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }


   /**
    * Callback the hosting screen supplies through setFragmentListener. It is told when a router
    * connection is made and when topology polling gives up.
    */
   public interface FragmentListener{
       void connectedRouter();
    }
}
