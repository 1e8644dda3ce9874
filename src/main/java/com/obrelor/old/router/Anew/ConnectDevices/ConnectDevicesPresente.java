/*
 * Presenter for the add-device screen that does four jobs. It logs into a router over the LAN and
 * checks or sets up its cloud-account binding. It finds routers on the LAN and opens the screen
 * that fits the one picked. While started, it polls failover, WAN and SIM state on a self-renewing
 * 6-second timer, and it joins LTE network info with traffic figures. Replies arrive through
 * listener callbacks and reach the view through the contract view. The state they share is two
 * retry counters (sendNumber for busy retries, retryWanNumber for polling failures), the
 * isCuntinueSend flag that start and pause toggle, and mGetWanSubscriber, the single pending poll
 * tick.
 */
package com.obrelor.old.router.Anew.ConnectDevices;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.util.ByteConstants;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0109Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0607Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0806Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * The constructor registers this presenter on its view, so the view can call back before any
 * request is made.
 */
public class ConnectDevicesPresente extends BaseModel implements ConnectDevicesContract.ContractPrenter {
    private FragmentListener fragmentListener;
    ConnectDevicesContract.ContractView mView;
    /**
     * Set by start and cleared by pause; it is read only when a poll tick fires, so clearing it
     * ends the polling loop at the next tick.
     */
    boolean isCuntinueSend;
    /**
     * Read once from a string resource when the presenter is built, and passed as the label of the
     * add-router and login dialogs.
     */
    String localSsid = NetWorkUtils.getInstence().getMain().getString(R.string.em_report_dev_model_format);
    /**
     * Stays empty until the basic-info reply after login supplies a serial number.
     */
    String localSn = "";
    /**
     * Busy-retry counter shared by the account query in loginAndBindNewRouter and by upAccount;
     * each resets it to 1. A retry is allowed while it is at most 3, and it rises after each
     * resend, so values 1, 2 and 3 give three resends, four attempts in all.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before a busy request is sent again.
     */
    private int intervalsTime = 3000;
    /**
     * Filled by the cloud-enable query after login; while it is still false, upCloudAcount enables
     * cloud access before binding.
     */
    boolean isOpenCloudEnable = false;
    /**
     * Consecutive-failure count shared by WAN and SIM polling and reset to 1 by either success.
     * Starting from 0, failures at 0, 1 and 2 keep polling and the fourth gives up; after a
     * success, failures at 1 and 2 retry and the third gives up.
     */
    int retryWanNumber = 0;
    /**
     * Host callback used when the router is treated as connected, and also as the way out after
     * repeated polling failures.
     */
    public interface FragmentListener{
        void connectedRouter();
    }

    public ConnectDevicesPresente(ConnectDevicesContract.ContractView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        isCuntinueSend = true;
    }

    @Override
    public void pause() {
        // Cancelling the pending timer stops the next tick, and clearing the flag stops a tick
        // that has already fired from sending new requests.
        isCuntinueSend = false;
        if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()) {
            mGetWanSubscriber.unsubscribe();
        }
    }

    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void loginAndBindNewRouter(final String paw, final boolean autoLogin, final boolean autoBind) {
        if (!Utils.isLoginCloudAccount()){
            return;
        }
        sendNumber = 1;
        mRequestService.requestLoginRouter("admin", paw, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // This reply and the basic-info reply are not awaited, so isOpenCloudEnable and
                // localSn may still hold their defaults when the next steps run.
                mRequestService.getCloudEnable(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        Protocal0806Parser parser = (Protocal0806Parser) data;
                        ConnectDevicesPresente.this.isOpenCloudEnable = parser.cloud_enable == 1;
                    }
                    @Override
                    public void onFailure(int code) {
                    }
                });
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        Protocal0100Parser baseInfo = (Protocal0100Parser) data;
                        if (!TextUtils.isEmpty(baseInfo.sn)) {
                            localSn = baseInfo.sn;
                            // The password is stored under the router's serial number, so it can
                            // be looked up for that router later.
                            SharedPreferencesUtils.saveSharedPrefrences("login", localSn, paw);
                        }
                    }
                    @Override
                    public void onFailure(int code) {
                    }
                });
                // Saved before the binding check; the account-query failure path below may blank
                // it again.
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", paw);
                // With both flags false the host is told it is connected, and the add-router
                // dialog below is still shown, because autoBind is false.
                if (!autoBind&&!autoLogin){
                    fragmentListener.connectedRouter();
                }
                if (!autoBind) {
                    mView.dismissBindToast();
                    mView.addNewRouteDialog(localSsid);
                    mView.dismissLoginDialog();
                    return;
                }
                // Only reached with autoBind; a non-empty account in the reply just closes the
                // bind toast.
                mRequestService.requestCloudAccount(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        Protocal0318Parser parser = (Protocal0318Parser) data;
                        mView.dismissBindToast();
                        if (parser.account.equals("")){//设备没有绑定账号
                            mView.addNewRouteDialog(localSsid);
                            mView.dismissLoginDialog();
                            return;
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // A failure of the account query clears the saved password, except for
                        // busy replies that are still retried below.
                        if (code != 19 || sendNumber > 3) {
                            SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                        }
                        // Code 15 is handled like an empty account and returns before ErrorHandle,
                        // so no error is shown for it.
                        if (code ==15 ){//设备没有绑定账号

                            mView.addNewRouteDialog(localSsid);
                            mView.dismissLoginDialog();
                            return;
                        }
                        mView.ErrorHandle(code);//显示错误信息
                        // Inside the lambda, this is still the enclosing anonymous listener, so
                        // the resend feeds its reply back into this same method. Example: busy
                        // replies at sendNumber 1, 2 and 3 each schedule a resend; a fourth busy
                        // reply finds 4 and stops.
                        if (code == 19){//设备忙-重试
                            if (sendNumber <=3) {
                                Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                                    mRequestService.requestCloudAccount(this);
                                    sendNumber++;
                                }, throwable -> {
                                });
                            }
                        }

                    }
                });
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
                mView.dismissBindToast();
                if (!autoLogin) {
                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                }else {
                    mView.showLoginRouterDialogPlus(localSsid);
                }
            }
        });
    }

    @Override
    public void upCloudAcount() {
        if (isOpenCloudEnable) {
            upAccount();
        }else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    upAccount();
                }
                @Override
                public void onFailure(int code) {
                    mView.ErrorHandle(code);
                    upAccount();
                }
            });
        }
    }

    @Override
    public void autoConnnectRouter() {
        getAllLocalRouter();
    }

    /**
     * Sends a UDP discovery message and then takes the list of routers found. With no saved serial
     * or mesh id the choice depends on how many routers were found; otherwise the saved router is
     * looked for, and if it is absent the first router whose guideDone is 0 is used.
     */
    public void getAllLocalRouter() {
        LogUtil.d(TAG,"离线界面自动重连，搜索本地设备");
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        NetWorkUtils.getInstence().sendMeshUdpMessage();
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> localRouters) {
                // Stored on the shared NetWorkUtils before any branch, so the screen opened next
                // can read the same list.
                NetWorkUtils.getInstence().setLocalRouters(localRouters);

                String sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
                String meshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
                EMUtils.getManagerEasyMesh();

                if (TextUtils.isEmpty(sn) && TextUtils.isEmpty(meshId)) {
                    if (localRouters.isEmpty()) {
                        mView.showNodevice();

                    } else if (localRouters.size() > 1){
                        mView.goToMeshMain(2);
                    } else {
                        RouterData routerData = localRouters.get(0);
                        // Link type and socket are switched to the chosen router's IP before
                        // navigating, so the next screen's requests go to that router; the same
                        // pair precedes each navigation below.
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip, getClass().getSimpleName());
                        // Order of checks for the single router: deviceType 3 or easy-mesh
                        // firmware opens easy mesh, then a non-empty mesh value opens mesh, and
                        // anything else counts as a plain connected router.
                        if (routerData.deviceType == 3 || EMUtils.isEasyMesh(routerData.getFirm()))
                            mView.goToEasyMeshMain(0);
                        else if (!TextUtils.isEmpty(routerData.getMesh())) {
                            mView.goToMeshMain(0);
                        } else {
                            if (fragmentListener!=null){
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }else {
                    RouterData routerData = chooseRouterData(localRouters, sn, meshId);
                    if (routerData == null) {
                        LogUtil.d("jiang", "can not connect the last device");
                        // Fallback when the saved router is not on the LAN. The first router with
                        // guideDone 0 is saved as the last router along with its SSID and then
                        // opened. Easy mesh is tested before deviceType 0 here, the reverse of the
                        // order at the end, so a deviceType 0 router with easy-mesh firmware opens
                        // EasyMeshMainActivity on this path only.
                        for (int i = 0; i < localRouters.size(); i++) {
                            if (localRouters.get(i).guideDone == 0) {
                                routerData = localRouters.get(i);
                                SharedPreferencesUtils.saveLastRouter(routerData);
                                NetWorkUtils.getInstence().setmSsid(routerData.getSsid());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip, getClass().getSimpleName());
                                if (routerData.deviceType == 3 || EMUtils.isEasyMesh(routerData.getFirm()))
                                    mView.toNextActivity(EasyMeshMainActivity.class);
                                else if (routerData.deviceType == 0) {
                                    if (fragmentListener!=null){
                                        fragmentListener.connectedRouter();
                                    }
                                } else if (routerData.deviceType == 2) {
                                    mView.toNextActivity(G0MainActivity.class);
                                }else {
                                    mView.toNextActivity(MeshMainActivity.class);
                                }
                                return;
                            }
                        }
                        // No saved match and no router with guideDone 0, so no screen change
                        // happens.
                        return;
                    }
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip, getClass().getSimpleName());
                    // deviceType 0 is checked first, then easy mesh, then 2 for G0; any other type
                    // opens the mesh main activity.
                    if (routerData.deviceType == 0) {
                        if (fragmentListener!=null){
                            fragmentListener.connectedRouter();
                        }
                    } else if (routerData.deviceType == 3 || EMUtils.isEasyMesh(routerData.getFirm()))
                        mView.toNextActivity(EasyMeshMainActivity.class);
                    else if (routerData.deviceType == 2) {
                        mView.toNextActivity(G0MainActivity.class);
                    }else {
                        mView.toNextActivity(MeshMainActivity.class);
                    }
                }
            }
        });
    }
    /**
     * Returns the first router, in list order, whose serial equals the saved one or whose mesh
     * equals a non-empty saved mesh id. Example: saved sn "A", mesh "M", list [sn "B"/mesh "M", sn
     * "A"] returns the first entry, because both tests run on each item before moving on. Returns
     * null for an empty list or when nothing matches.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> localRouters, String sn, String meshId) {
        if (localRouters.isEmpty()) return null;
        for (int i = 0; i < localRouters.size(); i++) {
            RouterData routerData = localRouters.get(i);
            if (sn.equals(routerData.getSn())) {
                return routerData;
            } else if (!TextUtils.isEmpty(meshId) && meshId.equals(routerData.getMesh())) {
                return routerData;
            }
        }
        return null;
    }

    /**
     * Holds the one pending 6-second poll tick; delayTime replaces it and cancels the previous
     * one, and pause cancels it.
     */
    Subscriber mGetWanSubscriber ;
    @Override
    public void initWanInfo() {

        if (mView.isShouldRefeshData()) {
            mRequestService.getWanInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    retryWanNumber = 1;
                    Protocal0601Parser parser = (Protocal0601Parser) data;
                    // One model, firmware and Wi-Fi mode combination, with an empty IP on WAN 0,
                    // no error and state 1 or 3, is shown as AP mode. The return comes before
                    // delayTime, so polling stops here.
                    if (NetWorkUtils.getInstence().getBaseInfo()!=null&&NetWorkUtils.getInstence().getBaseInfo().soft_ver.equals("V12.01.01.32_cn")&&NetWorkUtils.getInstence().getBaseInfo().model.equals("F9")&&NetWorkUtils.getInstence().getBaseInfo().wifi_mode==0
                            &&parser.getWanIp(0).equals("")&&parser.getWanState(0).getErr()==0&&(parser.getWanState(0).getSta()==1||parser.getWanState(0).getSta()==3)){
                        mView.showF9ApMode();
                        return;
                    }
                    // The first WAN with error 0 and state 3 ends the loop as online. Otherwise
                    // the decision is made only at the last index, and apart from the LTE case it
                    // is made from WAN 0's state, not the last WAN's. With zero WANs nothing is
                    // shown and only the next tick is scheduled.
                    for (int i = 0; i < parser.getWanCount(); i++) {
                        if (parser.getWanState(i).getErr() == 0 && parser.getWanState(i).getSta() == 3) {//能上网
                            mView.addDeviceList(true);
                            break;
                        }else {//不能上网，判断机型是否支持lte,判断最后一个wan口是否为lte(两个wan口)，如果是，判断连接状态
                            if (i == parser.getWanCount()-1){
                                // On an LTE device whose current WAN id is 2, the last WAN's state
                                // decides; for example, state 3 with a non-zero error still
                                // reports true.
                                if (NetWorkUtils.getInstence().isLteDev()&&( parser.wan_cur_id == 2)){
                                    mView.addDeviceList(parser.getWanState(i).getSta() == 3);
                                    break;
                                }
                                // State 0 is checked before any error code, so a missing cable
                                // hides errors 549, 547, 548 and 561.
                                if (parser.getWanState(0).getSta() == 0) {//没网线
                                    mView.addNoWan();
                                }else {
                                    if (parser.getWanState(0).getErr() == 549) {//认证失败
                                        mView.addAuthFailed();
                                    }else if (parser.getWanState(0).getErr() == 547 || parser.getWanState(0).getErr() == 561 || parser.getWanState(0).getErr() == 548) {//DHCP获取不到IP,超时，服务器无响应
                                        mView.addServicesNoResponse();
                                    }else {
                                        if (parser.getWanState(0).getSta() == 2) {//正在联网
                                            mView.addNetConnectting();
                                        }else {//联网错误
                                            mView.addNetERR();
                                        }
                                    }
                                }

                            }
                        }
                    }
                    delayTime();
                }

                @Override
                public void onFailure(int code) {
                    // Polling goes on while the counter is at most 2 and then hands over to the
                    // host; the error is shown in both cases.
                    if (retryWanNumber <= 2) {
                        //重试次数
                        delayTime();
                        retryWanNumber++;
                    } else {
                        fragmentListener.connectedRouter();
                    }
                    mView.ErrorHandle(code);
                }
            });
        }else{
            delayTime();
        }

    }
    @Override
    public void getSimStatus(){
        LogUtil.d(TAG,"WorkLte:"+NetWorkUtils.getInstence().workLteWan()+" cur_wan_id:"+NetWorkUtils.getInstence().getCurWanId());
        if (NetWorkUtils.getInstence().workLteWan()&&(NetWorkUtils.getInstence().getCurWanId()!=-1)){

            LogUtil.d(TAG,"getSimStatus");
            if (mView.isShouldRefeshData()) {
                mRequestService.getSimStatus(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        retryWanNumber = 1;
                        Protocal0608Parser protocol = (Protocal0608Parser) data;
                        mView.showSimStatus(protocol.getProto_sim_status());

                        delayTime();
                    }

                    @Override
                    public void onFailure(int code) {
                        // On failure the view gets the status built by loadSimError before the
                        // retry logic runs, so the SIM display is never left empty.
                        mView.showSimStatus(((Protocal0608Parser)loadSimError()).proto_sim_status);
                        if (retryWanNumber <= 2) {
                            //重试次数
                            delayTime();
                            retryWanNumber++;
                        } else {
                            fragmentListener.connectedRouter();
                        }
                        mView.ErrorHandle(code);
                    }
                });
            }else{
                delayTime();
            }
        }else {
            LogUtil.d(TAG,"当前为路由模式或failover通过有线上网");
        }
    }
    /**
     * Builds a parser whose SIM status has state 1, returned as Object and cast back by its
     * caller.
     */
    private Object loadSimError() {
        Protocal0608Parser protocal0608Parser = new Protocal0608Parser();
        UcMWan.proto_sim_status status = UcMWan.proto_sim_status.newBuilder().setSta(1).build();
        protocal0608Parser.setProto_sim_status(status);
        return protocal0608Parser;
    }
    /**
     * Maps the network type to a label; unregistered uses a localized string and any value not
     * listed becomes "Unknown".
     */
    private String convertNet( UcMWan.MOBILE_NETWORK_TYPE network){
        String deviceTypeString;
        switch (network){
            case MOBILE_2G:
                deviceTypeString = "2G";
                break;
            case MOBILE_3G:
                deviceTypeString ="3G";
                break;
            case MOBILE_4G:
                deviceTypeString = "4G";
                break;
            case MOBILE_FAIL:
                deviceTypeString ="Fail";
                break;
            case MOBILE_UNREG:
                deviceTypeString =mView.getNetString(R.string.router_lte_net_unreg);
                break;
            case MOBILE_5G_SA:
                deviceTypeString ="5G SA";
                break;
            case MOBILE_5G_NSA:
                deviceTypeString ="5G NSA";
                break;
            default:
                deviceTypeString ="Unknown";
                break;

        }
        return deviceTypeString;
    }

    /**
     * 获取LTE数据
     */
    @Override
    public void getMobileLte(){
        LogUtil.d(TAG,"getMobileLte");
       Observable.combineLatest(loadLte(),loadTraffic(), new Func2<Protocal0607Parser, Protocal0109Parser, MobileLteData>() {

           @Override
           public MobileLteData call(Protocal0607Parser lte, Protocal0109Parser traffic) {
               MobileLteData lteData=new MobileLteData();
               UcMWan.proto_lte_network_info networkInfo=lte.getProto_lte_network_info();
               UcMSystem.proto_lte_traffic proto_lte_traffic=traffic.getProto_lte_traffic();
               lteData.setStatus(networkInfo.getStatus());
               lteData.setCarrier(networkInfo.getCarrier());
               lteData.setNetwork(convertNet(networkInfo.getMobileNetwork()));
               lteData.setSingle(networkInfo.getSignalStrength().getNumber());
               // Limit text plus a unit: unitLimit 0 picks the GB label, and any other value picks
               // MB. Example: limit "10" with unit 0 gives "10" followed by the GB label.
               lteData.setAllowance(proto_lte_traffic.getMonthlyLimit()+(proto_lte_traffic.getUnitLimit() ==0? ByteConstants.getInstance().GBS():ByteConstants.getInstance().MBS()));
               try {
                   // Values within 0.0001 of zero, and text that does not parse as a number, are
                   // both shown as "0" plus the MB label; other values keep their original text.
                   if (Math.abs(Double.parseDouble(proto_lte_traffic.getMonthlyUsed()))< 0.0001){
                       lteData.setUsed("0"+ByteConstants.getInstance().MBS());
                   }else {
                       lteData.setUsed(proto_lte_traffic.getMonthlyUsed()+ByteConstants.getInstance().MBS());
                   }

               }catch (Exception e){
                   lteData.setUsed("0"+ByteConstants.getInstance().MBS());
               }
               // Only a switch value of 1 counts as the limit being on.
               lteData.setLimit(proto_lte_traffic.getDataLimitSwitch()==1);
               lteData.setUsageAlert(proto_lte_traffic.getUsageAlert());
               return lteData;
           }
       }
       ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MobileLteData>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {
                       LogUtil.e(TAG,"getMobileLte:"+e.toString());
                       mView.getMobileDataSuccess(null);
                   }

                   @Override
                   public void onNext(MobileLteData mobileLteData) {
                      mView.getMobileDataSuccess(mobileLteData);
                   }
               });
    }

    private Observable<Protocal0607Parser> loadLte(){
        UcMWan.proto_lte_network_info networkInfo =UcMWan.proto_lte_network_info.newBuilder().setStatus(0).setCarrier("Tim").setMobileNetwork(UcMWan.MOBILE_NETWORK_TYPE.MOBILE_4G).setSignalStrength(UcMWan.MOBILE_SIGNAL_STRENGTH.EXCELLENT).build();
        Protocal0607Parser protocal0607Parser = new Protocal0607Parser();
        protocal0607Parser.proto_lte_network_info = networkInfo;
            // The request is sent when the observable is subscribed, and its callback becomes one
            // emission or an error.
            return Observable.create((Observable.OnSubscribe<Protocal0607Parser>) subscriber -> mRequestService.getLteNetworkInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.e(TAG,"get 0607 success");
                    Protocal0607Parser protocal0607Parser = (Protocal0607Parser) data;
                    subscriber.onNext(protocal0607Parser);

                }

                @Override
                public void onFailure(int code) {
                    // The failure code becomes the Throwable's message, which onError in
                    // getMobileLte logs.
                    subscriber.onError(new Throwable(""+code));
                }
            }));

    }

    private Observable<Protocal0109Parser> loadTraffic(){
        // Same callback-to-observable wrapping as loadLte, but for the monthly traffic figures.
        return Observable.create((Observable.OnSubscribe<Protocal0109Parser>) subscriber -> {
            mRequestService.getMobileData(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.e(TAG,"get 0109 success");
                    Protocal0109Parser protocal0109Parser = (Protocal0109Parser) data;
                    subscriber.onNext(protocal0109Parser);
                }

                @Override
                public void onFailure(int code) {
                    subscriber.onError(new Throwable(""+code));
                }
            });
        });

    }

    /**
     * Arms a 6-second timer with no observeOn, so the tick runs on RxJava's default computation
     * scheduler. onStart cancels any pending tick and takes its place, so when WAN and SIM replies
     * both reschedule, only the later timer survives. A tick sends the failover, WAN and SIM
     * requests in that order.
     */
    private void delayTime(){
        Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mGetWanSubscriber!=null&&!mGetWanSubscriber.isUnsubscribed()){
                    mGetWanSubscriber.unsubscribe();
                }
                mGetWanSubscriber =this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(Long aLong) {
                // A tick that fires after pause sends nothing and schedules nothing, which ends
                // the loop.
                if (isCuntinueSend) {
                    getFailover();
                    initWanInfo();
                    getSimStatus();
                }
            }
        });
    }

    /**
     * Results are written to the shared NetWorkUtils instance for other code to read; a failure
     * only clears the failover flag and leaves the main-WAN flag and message as they were.
     */
    private void getFailover() {
        mRequestService.getFailover(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal0117Parser parser = (Protocal0117Parser) data;
                NetWorkUtils.getInstence().isFailover = parser.getFailover_message().getFailover() == 1;
                NetWorkUtils.getInstence().hasMainWan = parser.getFailover_message().hasMainWan();
                NetWorkUtils.getInstence().failover_message =parser.getFailover_message();
                LogUtil.d(TAG,"get failover:"+NetWorkUtils.getInstence().isFailover);
            }

            @Override
            public void onFailure(int code) {
                LogUtil.e(TAG,"get failover error:"+code);
                NetWorkUtils.getInstence().isFailover = false;
            }

        });
    }

    /**
     * Binds the current user name to the router. Code 21 shows the account-limit toast and skips
     * ErrorHandle. Busy code 19 is resent while sendNumber is at most 3. Other failures show a
     * bind-failed toast, or a timeout toast for code 4097 or after the retries run out.
     */
    private void upAccount() {
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    CustomToast.ShowCustomToast(R.string.add_device_admin_connect_success);
                }

                @Override
                public void onFailure(int code) {
                    if (code == 21) {
                        CustomToast.ShowCustomToast(R.string.error_max_bind_account_tip);
                        return;
                    } else if (code == 19 && sendNumber <=3){//设备忙，重试
                        // The same listener is reused, so each resend's reply comes back into this
                        // method and the count applies across them.
                        LocalICompletionListener listener = this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), listener);
                            sendNumber++;
                        }, throwable -> {
                        });

                    } else {
                        // Example: four busy replies; the first three resend, and the fourth
                        // arrives with sendNumber 4, so it lands here and shows the timeout toast.
                        if (sendNumber > 3 || code == 4097) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        }else {
                            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_ios);

                        }

                    }
                    mView.ErrorHandle(code);//显示错误信息
                }
            });
        }catch (NullPointerException e){
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.cloud_list_bind_failed_ios);

        }
    }

    /**
     * Queries the binding but ignores a successful result; a busy reply starts another query 3
     * seconds later, and any other failure ends it.
     */
    private void devIsBind() {
        mRequestService.requestCloudAccount(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal0318Parser parser = (Protocal0318Parser) data;

            }

            @Override
            public void onFailure(int code) {
                //重连
                if (code == 19) delay();
            }
        });
    }

    /**
     * Waits 3000 ms, then calls devIsBind again on the main thread, which closes the busy-retry
     * loop.
     */
    private void delay() {
        Observable.timer(3000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long timeout) {
                        devIsBind();

                    }
                });
    }
}
