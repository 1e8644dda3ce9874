/*
 * Turns the router's callback-style requests on IRequestService into RxJava 1 Observables. Each
 * method builds an Observable whose subscribe action sends one request through the shared
 * mRequestService and maps ICompletionListener.onSuccess to onNext and onFailure to onError, or
 * sometimes to a null emission. Many methods first ask Utils.IsModleCmdAlive about a number that
 * matches the suffix of the expected parser class. When it answers false they emit a placeholder,
 * either null or a newly built parser, instead of sending anything. Nothing is sent until
 * subscription, and every new subscription sends the request again.
 */
package com.obrelor.router.network.net.socket.MergeRequest;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.PluginAllUnitGson;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0502Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0509Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0510Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0908Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1006Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1007Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1201Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.socket.IRequestService;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

import rx.Observable;

/**
 * 聚合请求类
 * 实现IMergeRequestService 封装好的请求API
 */

public class MergeRequestManger implements IMergeRequestService {
    private static final String TAG = "MergeRequestManger";
    /**
     * Set by the first getInstance call and handed out on every later call.
     */
    private static MergeRequestManger mergeRequestManger;
    /**
     * Reference taken once, when the instance is constructed. Every request method in this class
     * sends through it.
     */
    IRequestService mRequestService = NetWorkUtils.getInstence().getmRequestManager();

    /**
     * Lazily builds the single instance, so mRequestService is resolved on the first call rather
     * than at class load.
     */
    public static MergeRequestManger getInstance() {
        if (mergeRequestManger == null) {
            mergeRequestManger = new MergeRequestManger();
        }
        return mergeRequestManger;
    }

    /**
     * Probes two commands in order: 1000 through getOlHosts, then 1001 through getAllHosts. If
     * neither is alive it emits an empty Protocal1000Parser and completes. On the success paths
     * only onNext is called; completion is not signalled.
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHostOld() {
        return Observable.create(subscriber -> {
            if(Utils.IsModleCmdAlive(1000)) {
                mRequestService.getOlHosts(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // A result of any other type is dropped without an emission or
                                // error, so the subscriber receives nothing for that request.
                                if (result instanceof Protocal1000Parser) {
                                    subscriber.onNext((Protocal1000Parser) result);
                                }
                            }

                            @Override
                            public void onFailure(int resultCode) {
                                LogUtil.e(TAG, "获取设备失败");
                                // The numeric result code survives only as the Throwable message
                                // text. For example, code 5 becomes message "5", and a subscriber
                                // recovers it with Integer.parseInt(e.getMessage()).
                                subscriber.onError(new Throwable(String.valueOf(resultCode)));
                            }
                        });
            }else{
                // Reached only when command 1000 is reported not alive.
                if (Utils.IsModleCmdAlive(1001)){
                    mRequestService.getAllHosts(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                if(result instanceof Protocal1001Parser){
                                    subscriber.onNext((Protocal1001Parser) result);
                                }
                            }

                            @Override
                            public void onFailure(int resultCode) {
                                subscriber.onError(new Throwable(String.valueOf(resultCode)));
                            }
                        });
                }else {
                    // Placeholder so subscribers still get a value of the declared base type when
                    // neither command is supported. This branch is the only one in the method that
                    // calls onCompleted.
                    subscriber.onNext(new Protocal1000Parser());
                    subscriber.onCompleted();
                }

            }

        });
    }

    /**
     * Same idea as getOnlineHostOld with one extra, preferred step. The order is 1005
     * (getOlHostsNew), then 1000 (getOlHosts), then 1001 (getAllHosts), then an empty
     * Protocal1000Parser. Example: if 1005 is not alive but 1000 is, getOlHosts is sent, a
     * Protocal1000Parser is emitted, and getAllHosts is never sent. Subscribers must therefore
     * handle three parser types behind BaseProtoBufParser.
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHost() {
        return Observable.create(subscriber -> {
            if(Utils.IsModleCmdAlive(1005)) {
                mRequestService.getOlHostsNew(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Only a Protocal1005Parser is forwarded. Any other result type yields no
                        // emission.
                        if (result instanceof Protocal1005Parser) {
                            subscriber.onNext((Protocal1005Parser) result);
                        }
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        LogUtil.e(TAG, "获取设备失败");
                        subscriber.onError(new Throwable(String.valueOf(resultCode)));
                    }
                });
            } else {
                // Fallback taken only when 1005 is not alive.
                if(Utils.IsModleCmdAlive(1000)) {
                    mRequestService.getOlHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            if (result instanceof Protocal1000Parser) {
                                subscriber.onNext((Protocal1000Parser) result);
                            }
                        }

                        @Override
                        public void onFailure(int resultCode) {
                            LogUtil.e(TAG, "获取设备失败");
                            subscriber.onError(new Throwable(String.valueOf(resultCode)));
                        }
                    });
                } else {
                    // Last request fallback, reached when both 1005 and 1000 are not alive.
                    if (Utils.IsModleCmdAlive(1001)){
                        mRequestService.getAllHosts(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                if(result instanceof Protocal1001Parser){
                                    subscriber.onNext((Protocal1001Parser) result);
                                }
                            }

                            @Override
                            public void onFailure(int resultCode) {
                                subscriber.onError(new Throwable(String.valueOf(resultCode)));
                            }
                        });
                    } else {
                        // Same empty-parser placeholder as the older method. It is the only branch
                        // here that completes the stream.
                        subscriber.onNext(new Protocal1000Parser());
                        subscriber.onCompleted();
                    }
                }

            }
        });
    }

    /**
     * Sends getAllHosts unconditionally, with no command check. The unchecked cast throws
     * ClassCastException inside the callback if a result of another type arrives.
     */
    @Override
    public Observable<Protocal1001Parser> getAllHosts() {
        return Observable.create(subscriber -> mRequestService.getAllHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Unlike most methods here, success both emits and completes, so operators that
                // wait for completion (toList, concat) can proceed.
                subscriber.onNext((Protocal1001Parser) result);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(int resultCode) {
                subscriber.onError(new Throwable(resultCode + ""));
            }
        }));
    }

    /**
     * Unconditional request, unlike setDevPriorityList below, which checks 1007. It emits and
     * completes on success.
     */
    @Override
    public Observable<Protocal1006Parser> getDevPriorityList() {
        return Observable.create(subscriber -> mRequestService.getDevPriorityList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                subscriber.onNext((Protocal1006Parser) result);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(int resultCode) {
                subscriber.onError(new Throwable(resultCode + ""));
            }
        }));
    }

    /**
     * Sends the priority list only when 1007 is alive.
     */
    @Override
    public Observable<Protocal1007Parser> setDevPriorityList(UcMOlHost.dev_pri dev_pri) {
        return Observable.create(subscriber -> {
            if (Utils.IsModleCmdAlive(1007)) {
                mRequestService.setDevPriorityList(dev_pri, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1007Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            } else {
                // RxJava 1 permits null emissions, so a subscriber sees null here rather than an
                // error and must null-check before using the parser.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Reads guest network info with no command check. Emission and error are skipped once the
     * subscriber has unsubscribed.
     */
    @Override
    public Observable<Protocal0503Parser> getGuestInfo() {
        return Observable.create(subscriber -> {
            mRequestService.getWifiGuestNet(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Prevents delivering to a subscriber that already unsubscribed while the
                    // request was in flight.
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext((Protocal0503Parser) result);
                    }
                }

                @Override
                public void onFailure(int resultCode) {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                }
            });
        });
    }

    /**
     * Guarded by command 510. When it is not alive, the method emits null and completes. Otherwise
     * it emits the Protocal0510Parser without completing.
     */
    @Override
    public Observable<Protocal0510Parser> getGuestHideInfo() {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(510)) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                mRequestService.getHideTotalAndRemainTime(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0510Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }
        });
    }

    /**
     * Writes guest network settings with no command check. Success emits the cast result without
     * completing.
     */
    @Override
    public Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info proto_guest_info) {
        return Observable.create(subscriber -> {
            mRequestService.setWifiGuestNet(proto_guest_info, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal0502Parser) result);
                }

                @Override
                public void onFailure(int resultCode) {
                    subscriber.onError(new Throwable(resultCode + ""));
                }
            });
        });
    }

    /**
     * Mirror of getGuestHideInfo for the write side, gated on 509 with the same null-and-complete
     * fallback.
     */
    @Override
    public Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info proto_ssid_hide_info) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(509)) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                mRequestService.setHideTotalTime(proto_ssid_hide_info, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0509Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }
        });
    }

    /**
     * Reads the main Wi-Fi info. It uses the same unsubscribe guard as getGuestInfo and has no
     * command check.
     */
    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {

        return Observable.create(subscriber -> {
            mRequestService.getWifiBasic(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.onNext((Protocal0501Parser) result);
                    }
                }

                @Override
                public void onFailure(int resultCode) {
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                }
            });
        });
    }

    /**
     * Unconditional request for the installed plugin list. Success emits once and does not
     * complete.
     */
    @Override
    public Observable<Protocal1700Parser> getInstalledPluginList() {
        return Observable.create(subscriber -> {
            mRequestService.getInstallPlugins(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal1700Parser) result);
                }

                @Override
                public void onFailure(int resultCode) {
                    subscriber.onError(new Throwable(resultCode + ""));
                }
            });

        });
    }

    /**
     * Looks up where the plugin list is fetched from. The address comes from the app's private
     * "PluginIP" preferences.
     */
    @Override
    public Observable<PluginAllUnitGson> getAllPlugInList(Context activity, String language, String country, String CurrentVersionCode) {

        return Observable.create(subscriber -> {
            // The Context is used only to open the preference file. Key "ip" holds a previously
            // stored address, and the literal default applies when the key is absent.
            SharedPreferences mSharedPreferences = activity.getSharedPreferences("PluginIP", Context.MODE_PRIVATE);
            String plugInListIP = mSharedPreferences.getString("ip", "https://plugins.vendor.example")
;
        });
    }

    /**
     * Per-device QoS lookup gated on 1100. When 1100 is not alive, an empty Protocal1100Parser is
     * emitted without completion, so callers cannot tell "unsupported" from "no rule" by type
     * alone.
     */
    @Override
    public Observable<Protocal1100Parser> getSingleOldQos(String oldMac) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(1100)) {
                subscriber.onNext(new Protocal1100Parser());
            } else {
                // Passing the MAC narrows getHandQos to one device. getQosRules sends the same
                // request with null to fetch every rule.
                mRequestService.getHandQos(oldMac, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1100Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }
        });
    }

    /**
     * Per-device parental-control lookup gated on 1200. The fallback is an empty
     * Protocal1200Parser.
     */
    @Override
    public Observable<Protocal1200Parser> getSingleOldParent(String oldMac) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(1200)) {
                subscriber.onNext(new Protocal1200Parser());

            } else {
                // PARENT_CONTROL_OPT_GET_SPEC together with the MAC selects a single device's
                // rule. getParentsRules uses GET_ALL through an overload that takes no MAC.
                mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, oldMac, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1200Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }
        });
    }

    /**
     * Lists all QoS rules when 1100 is alive. Otherwise it emits an empty parser. Neither branch
     * calls onCompleted.
     */
    @Override
    public Observable<Protocal1100Parser> getQosRules() {
        return Observable.create(subscriber -> {
            if (Utils.IsModleCmdAlive(1100)) {
                // A null MAC is what distinguishes this full listing from getSingleOldQos's
                // single-device query.
                mRequestService.getHandQos(null, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1100Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(String.valueOf(resultCode)));
                    }
                });
            } else {
                subscriber.onNext(new Protocal1100Parser());
            }
        });
    }

    /**
     * All-device counterpart of getSingleOldParent, with the same 1200 gate and empty-parser
     * fallback.
     */
    @Override
    public Observable<Protocal1200Parser> getParentsRules() {
        return Observable.create(subscriber -> {
            if (Utils.IsModleCmdAlive(1200)) {
                mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1200Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onError(new Throwable(String.valueOf(resultCode)));
                    }
                });
            } else {
                subscriber.onNext(new Protocal1200Parser());
            }
        });
    }

    /**
     * Queries basic system info over the local link only. It emits null when the phone is not on
     * Wi-Fi or is using mobile data.
     */
    @Override
    public Observable<Protocal0100Parser> getLocalSystemInfo(Context context) {
        return Observable.create(subscriber -> {
            // Either condition skips the request. For example, if Wi-Fi is connected but mobile
            // data is in use, the request is still not sent.
            if(!Utils.isWifiConnect(context) || Utils.isUseMobileData(context)){
                subscriber.onNext(null);
            } else {
                // Uses LocalICompletionListener rather than the plain ICompletionListener used
                // elsewhere in this class.
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0100Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        // Failure is turned into a null emission, not onError. The stream stays
                        // alive, and a subscriber cannot tell a failed request from the
                        // not-on-Wi-Fi case.
                        subscriber.onNext(null);
                    }
                });
            }
        });
    }

    /**
     * Fetches the cloud account's router list, or emits null when no cloud account is logged in.
     */
    @Override
    public Observable<CmdRouterListAResult> getAssignCloudListInfo() {
        return Observable.create(subscriber -> {
            if(!Utils.isLoginCloudAccount()){
                //没有登陆账号
                subscriber.onNext(null);
            } else {
                //登陆状态下获取路由器列表
                SocketManagerAssignServer.getInstance().resetSocket();
                // Sent right after the assign-server socket is reset. It uses cloud-account auth
                // mode and an empty argument array.
                mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.i(TAG, " NetWorkUtils.getInstence().getPushToken()" +NetWorkUtils.getInstence().getPushToken());
                        // The unchecked cast expects a CmdRouterListAResult. Any other result type
                        // throws inside the callback.
                        subscriber.onNext((CmdRouterListAResult) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        // The code goes to ErrorHandle with the activity on top of the stack. The
                        // subscriber then gets null instead of an error, so the stream keeps
                        // running.
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(),resultCode);
                        subscriber.onNext(null);
                    }
                });
            }
        });
    }

    /**
     * Unconditional safety-check status request, using the unsubscribe guard before each delivery.
     */
    @Override
    public Observable<Protocal1300Parser> getSafeCheckInfo() {
        return Observable.create(subscriber -> {
            mRequestService.getSafeCheckStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (subscriber != null && !subscriber.isUnsubscribed())
                        subscriber.onNext((Protocal1300Parser) result);
                }

                @Override
                public void onFailure(int resultCode) {
                    if (subscriber != null && !subscriber.isUnsubscribed())
                        subscriber.onError(new Throwable(resultCode + ""));
                }
            });
        });
    }

    /**
     * Gated on 1302, with null as the fallback. The callbacks use the same unsubscribe guard as
     * getSafeCheckInfo.
     */
    @Override
    public Observable<Protocal1302Parser> getAutoSafeState() {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(1302)) {
                subscriber.onNext(null);
            } else {
                mRequestService.getAutoSafeStates(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onNext((Protocal1302Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }

        });
    }

    /**
     * Reads the blacklist when 905 is alive. Otherwise it emits an empty Protocal0905Parser so
     * subscribers get a non-null object. Failure surfaces as onError with the code as message.
     */
    @Override
    public Observable<Protocal0905Parser> getBlackList() {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(905)) {
                subscriber.onNext(new Protocal0905Parser());
            } else {
                mRequestService.requestRubBlackList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0905Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        LogUtil.e(TAG, "获取黑名单失败");
                        subscriber.onError(new Throwable(resultCode + ""));
                    }
                });
            }

        });
    }

    /**
     * Whitelist read sent unconditionally, with no command check and no unsubscribe guard.
     */
    @Override
    public Observable<Protocal0909Parser> getWhiteList() {
        return Observable.create(subscriber -> {
            mRequestService.getRubWitheList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal0909Parser) result);
                }

                @Override
                public void onFailure(int resultCode) {
                    subscriber.onError(new Throwable(resultCode + ""));
                }
            });
        });
    }

    /**
     * Gated on 907. Both the unsupported case and a request failure emit null, so a null here does
     * not say which one happened.
     */
    @Override
    public Observable<Protocal0907Parser> getGlobleMacControl() {
        return Observable.create(subscriber -> {
            if (Utils.IsModleCmdAlive(907)) {
                mRequestService.getGlobalMacControl(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0907Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        subscriber.onNext(null);
                    }
                });
            } else {
                subscriber.onNext(null);
            }
        });
    }

    /**
     * Writes the global MAC filter with no command check. Failure becomes onError with the numeric
     * code as message.
     */
    @Override
    public Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter) {
        return Observable.create(subscriber -> {
            mRequestService.setGlobalMacControl(globel_mac_filter, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal0908Parser) result);
                }

                @Override
                public void onFailure(int resultCode) {
                    subscriber.onError(new Throwable(resultCode + ""));
                }
            });
        });
    }

    /**
     * Deletes one device's QoS rule when 1101 is alive. Otherwise it emits an empty
     * Protocal1101Parser.
     */
    @Override
    public Observable<Protocal1101Parser> delectSingleQosRule(String mMac) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(1101)) {
                subscriber.onNext(new Protocal1101Parser());
            } else {
                // Delete needs only the MAC. The other numeric arguments are filled with zeros: 0
                // for the integer and 0.0F for both floats.
                mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE, 0, mMac, 0.0F, 0.0F, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1101Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        LogUtil.v(TAG, "Qos删除失败");
                        // The result code is replaced by the fixed message "QosFail". Subscribers
                        // get a constant marker instead of the code.
                        subscriber.onError(new Throwable("QosFail"));
                    }
                });
            }

        });
    }

    /**
     * Deletes one device's parental-control rule when 1201 is alive. Otherwise it emits an empty
     * Protocal1201Parser.
     */
    @Override
    public Observable<Protocal1201Parser> delectSingleParentRule(String mMac) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(1201)) {
                subscriber.onNext(new Protocal1201Parser());
            } else {
                //删除请求只需要MAC，其余字段填固定值
                OlHostDev rule = new OlHostDev(7);
                // The rule object only carries values into the positional setParentControl call
                // below. It is not sent on its own.
                rule.days = "1#2#3#4#5#6#7";
                rule.restricted = 0;
                rule.urls = "";
                rule.mac = mMac;
                rule.pc_flag = 0;
                //这里被写死了
                rule.time_desc = "19:00-21:00";
                rule.url_limit_type = 0;
                rule.host_alias = "unKonw";
                // Arguments are passed in this order: option, pc_flag, MAC, days, time_desc,
                // restricted, urls, url_limit_type. Reordering the fields set above would not
                // change the request, but changing this argument order would.
                mRequestService.setParentControl(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_DELETE, rule.pc_flag, mMac, rule.days, rule.time_desc, rule.restricted, rule.urls, rule.url_limit_type, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1201Parser) result);
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        // Failure uses the fixed message "ParentFail", dropping the result code.
                        subscriber.onError(new Throwable("ParentFail"));
                    }
                });
            }

        });
    }

    /**
     * Removes a MAC from the trust list when 902 is alive. When 902 is not alive, it emits an
     * empty parser and completes.
     */
    @Override
    public Observable<Protocal0902Parser> delectSingleTrustRule(String mMac) {
        return Observable.create(subscriber -> {
            if (!Utils.IsModleCmdAlive(902)) {
                subscriber.onNext(new Protocal0902Parser());
                subscriber.onCompleted();
            } else {
                // RUB_NET_OPT_RM_FROM_TRUSTLIST with the MAC; the second argument is null.
                mRequestService.SetRubNetAccessUserOperate(mMac, null, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Emits a new empty Protocal0902Parser instead of the received result.
                        // Subscribers get only the signal that the request succeeded.
                        subscriber.onNext(new Protocal0902Parser());
                    }

                    @Override
                    public void onFailure(int resultCode) {
                        // Failure is reported as the fixed message "TrustFail", with no result
                        // code.
                        subscriber.onError(new Throwable("TrustFail"));
                    }
                });
            }

        });
    }
}
