/*
 * Wraps callback-based router requests from an IRequestService in RxJava 1 Observables, one
 * factory method per query or setting, reached through a lazily created shared instance. Each
 * Observable is built with Observable.create, so no request goes out until something subscribes,
 * and each new subscription sends the request again. Many methods first call Utils.IsModleCmdAlive
 * with the number that matches the parser class they yield. When it reports false, they emit an
 * empty parser or null instead of calling the service. Listener callbacks turn onSuccess into
 * onNext with the result cast to that parser type, and turn onFailure into either onError carrying
 * the error code as text or a null item.
 */
package com.lantarix.SterenRouter.network.net.socket.MergeRequest;

import android.content.Context;

import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.ErrorHandle;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.PluginAllUnitGson;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0502Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0509Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0510Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0902Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0908Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0909Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1001Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1101Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1201Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds no state besides the request service, so all per-call data lives in the closures captured
 * by each Observable.
 */
public class MergeRequestManger implements IMergeRequestService {
    private static final String TAG = "MergeRequestManger";

    /**
     * Stays null until the first getInstance call creates it.
     */
    private static MergeRequestManger mergeRequestManger;

    /**
     * Returns the same object on every later call; the constructor stays public, so code that
     * builds its own instance gets a separate one that shares nothing with this.
     */
    public static MergeRequestManger getInstance() {
        if (mergeRequestManger == null) {
            mergeRequestManger = new MergeRequestManger();
        }
        return mergeRequestManger;
    }

    /**
     * Fetched once in the constructor and never reassigned, so every Observable from this instance
     * sends through the service NetWorkUtils returned when the instance was built.
     */
    IRequestService mRequestService;

    public MergeRequestManger() {
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();

    }

    /**
     * Tries command 1000 first, then 1001, and otherwise emits an empty Protocal1000Parser; that
     * fallback is the only branch here that also completes. The declared type is
     * BaseProtoBufParser because the item can be either parser. For example, if
     * IsModleCmdAlive(1000) is false and IsModleCmdAlive(1001) is true, getAllHosts runs and a
     * Protocal1001Parser is emitted.
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHost() {
        // The OnSubscribe body runs once per subscription, so subscribing twice sends two
        // requests.
        return Observable.create(new Observable.OnSubscribe<BaseProtoBufParser>() {
            @Override
            public void call(Subscriber<? super BaseProtoBufParser> subscriber) {
                if (Utils.IsModleCmdAlive(1000)) {

                    mRequestService.getOlHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // A result of any other type is dropped with neither onNext nor
                            // onError, so the subscriber receives nothing at all.
                            if (result instanceof Protocal1000Parser)

                                subscriber.onNext((Protocal1000Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.e(TAG, "获取设备失败");
                            // The numeric code travels as the Throwable message text, so a
                            // subscriber that needs the number must parse it back from
                            // getMessage().
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });
                } else if (Utils.IsModleCmdAlive(1001)) {
                    mRequestService.getAllHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // Same type guard as the 1000 branch; unlike that branch, failures
                            // here are not logged.
                            if (result instanceof Protocal1001Parser)

                                subscriber.onNext((Protocal1001Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });

                } else {
                    // Used when neither command is available: subscribers get an empty parser and
                    // completion instead of an error.
                    subscriber.onNext(new Protocal1000Parser());
                    subscriber.onCompleted();
                }

            }
        });


    }

    /**
     * Calls getAllHosts with no command check and completes after the first result. The cast has
     * no instanceof guard, so a result of another type throws ClassCastException from onSuccess
     * instead of reaching onError.
     */
    @Override
    public Observable<Protocal1001Parser> getAllHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal1001Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1001Parser> subscriber) {
                mRequestService.getAllHosts(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Unlike most methods in this class, success completes right after the
                        // item, so operators that wait for completion do finish here.
                        subscriber.onNext((Protocal1001Parser) result);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });

            }
        });

    }

    /**
     * Guest network query with no command check; both callbacks skip emitting once the subscriber
     * has unsubscribed, so a reply that arrives after the consumer has gone is discarded.
     */
    @Override
    public Observable<Protocal0503Parser> getGuestInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0503Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0503Parser> subscriber) {
                mRequestService.getWifiGuestNet(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0503Parser) result);

                        }

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }
                    }
                });

            }
        });

    }

    /**
     * When command 510 is unavailable, this emits null and completes. RxJava 1 permits null items,
     * so downstream code must accept a null Protocal0510Parser. With the command available, the
     * result is emitted without completion.
     */
    @Override
    public Observable<Protocal0510Parser> getGuestHideInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0510Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0510Parser> subscriber) {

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
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }
                    });
                }


            }
        });

    }

    /**
     * Passes the guest settings object straight to setWifiGuestNet and emits the reply cast to
     * Protocal0502Parser; it has neither a command check nor the unsubscribe guard used by
     * getGuestInfo.
     */
    @Override
    public Observable<Protocal0502Parser> setGestInfo(final UcMWifi.proto_guest_info guestInfo) {
        return Observable.create(new Observable.OnSubscribe<Protocal0502Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0502Parser> subscriber) {
                mRequestService.setWifiGuestNet(guestInfo, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0502Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });

            }
        });

    }

    /**
     * Gated on command 509. When that command is unavailable, the given settings are never sent,
     * and subscribers get null followed by completion instead of a Protocal0509Parser.
     */
    @Override
    public Observable<Protocal0509Parser> setGuestHideInfo(final UcMWifi.proto_ssid_hide_info guestInfo) {
        return Observable.create(new Observable.OnSubscribe<Protocal0509Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0509Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(509)) {

                    subscriber.onNext(null);
                    subscriber.onCompleted();

                } else {
                    mRequestService.setHideTotalTime(guestInfo, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal0509Parser) result);


                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }
                    });
                }

            }
        });


    }

    /**
     * Same shape as getGuestInfo, but reads the main Wi-Fi basics through getWifiBasic into a
     * Protocal0501Parser, with the same unsubscribe guard on both callbacks.
     */
    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0501Parser> subscriber) {
                mRequestService.getWifiBasic(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0501Parser) result);

                        }

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }
                    }
                });

            }
        });


    }

    /**
     * No command check; the reply is cast to Protocal1700Parser, and the failure code is forwarded
     * as the error message.
     */
    @Override
    public Observable<Protocal1700Parser> getInstalledPluginList() {
        return Observable.create(new Observable.OnSubscribe<Protocal1700Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1700Parser> subscriber) {

                mRequestService.getInstallPlugins(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1700Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));

                    }
                });


            }
        });

    }

    @Override
    public Observable<PluginAllUnitGson> getAllPlugInList(final Context context, final String name, final String nv, final String mv) {
        return Observable.create(new Observable.OnSubscribe<PluginAllUnitGson>() {
            @Override
            public void call(final Subscriber<? super PluginAllUnitGson> subscriber) {
                String mHttpPrefix = context.getSharedPreferences("PluginIP", Context.MODE_PRIVATE).getString("ip", "https://plugin.router-cloud.example");
            }
        });
    }

    /**
     * Per-device QoS lookup by MAC, gated on command 1100. When the command is unavailable, an
     * empty Protocal1100Parser is emitted, and unlike the fallback in getOnlineHost, no
     * onCompleted follows.
     */
    @Override
    public Observable<Protocal1100Parser> getSingleOldQos(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1100Parser> subscriber) {

                if (!Utils.IsModleCmdAlive(1100)) {

                    subscriber.onNext(new Protocal1100Parser());

                } else {
                    // The MAC string is passed through without any check; getQosRules makes this
                    // same call with null in its place.
                    mRequestService.getHandQos(mac, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1100Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("" + errorCode));

                        }
                    });
                }

            }
        });

    }

    /**
     * Per-device parent-control lookup: GET_SPEC goes with the MAC here, while getParentsRules
     * uses GET_ALL through an overload with no MAC argument. It is gated on command 1200, with an
     * empty Protocal1200Parser as the fallback.
     */
    @Override
    public Observable<Protocal1200Parser> getSingleOldParent(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1200Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(1200)) {

                    subscriber.onNext(new Protocal1200Parser());

                } else {
                    mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1200Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("" + errorCode));

                        }
                    });
                }


            }
        });

    }

    /**
     * Same command 1100 gate and empty-parser fallback as getSingleOldQos, with the test written
     * the other way round; the only difference in the request is the null MAC.
     */
    @Override
    public Observable<Protocal1100Parser> getQosRules() {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1100Parser> subscriber) {
                if (Utils.IsModleCmdAlive(1100)) {

                    mRequestService.getHandQos(null, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1100Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));

                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1100Parser());

                }

            }
        });
    }

    /**
     * 家长控制信息
     */
    @Override
    public Observable<Protocal1200Parser> getParentsRules() {
        // Returns all parent-control rules in one Protocal1200Parser, or an empty one when command
        // 1200 is unavailable; the error path converts the code with String.valueOf, as
        // getOnlineHost does.
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1200Parser> subscriber) {
                if (Utils.IsModleCmdAlive(1200)) {
                    mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1200Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));

                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1200Parser());

                }

            }
        });
    }

    /**
     * Emits an item on every path and never an error. Null stands both for the device not meeting
     * the network condition and for a failed request, so a subscriber cannot tell the two apart.
     * The request uses a LocalICompletionListener rather than the plain ICompletionListener.
     */
    @Override
    public Observable<Protocal0100Parser> getLocalSystemInfo(final Context context) {

        return Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0100Parser> subscriber) {
                // Both conditions must hold: with Wi-Fi connected but Utils.isUseMobileData also
                // reporting true, the null branch is still taken.
                if (Utils.isWifiConnect(context) && !Utils.isUseMobileData(context)) {

                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal0100Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onNext(null);
                        }
                    });
                } else {
                    subscriber.onNext(null);
                }
            }
        });

    }

    /**
     * Asks the cloud for the router list only when Utils reports a logged-in cloud account;
     * otherwise it emits null at once. Failures also become null, after ErrorHandle.handleRespCode
     * has been given the last activity and the code. Subscribers therefore never see onError here
     * and must treat null as no list.
     */
    @Override
    public Observable<CmdRouterListAResult> getAssignCloudListInfo() {
        return Observable.create(new Observable.OnSubscribe<CmdRouterListAResult>() {
            @Override
            public void call(final Subscriber<? super CmdRouterListAResult> subscriber) {
                if (!Utils.isLoginCloudAccount()) {
                    subscriber.onNext(null);
                } else {
                    //每次请求云列表前，先重置tcp socket通道

                    SocketManagerAssignServer.getInstance().resetSocket();
                    // The reset runs inside call(), so each subscription resets the socket once
                    // before sending its own request. The request carries CLOUD_ACCOUNT_AUTH and
                    // an empty argument array.
                    mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // Logs the current push token on each successful reply; this has no
                            // effect on the emitted value.
                            LogUtil.i(TAG, " NetWorkUtils.getInstence().getPushToken()" + NetWorkUtils.getInstence().getPushToken());

                            subscriber.onNext((CmdRouterListAResult) result);

                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // Error handling runs before null is emitted, so any reaction
                            // ErrorHandle makes to the code happens ahead of the subscriber's own
                            // null handling.
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                            subscriber.onNext(null);

                        }
                    });
                }
            }
        });
    }

    /**
     * 安全检测信息
     */
    @Override
    public Observable<Protocal1300Parser> getSafeCheckInfo() {
        // Reads the check status with no command check; like getGuestInfo, it emits nothing once
        // the subscriber has unsubscribed.
        return
                Observable.create(new Observable.OnSubscribe<Protocal1300Parser>() {
                    @Override
                    public void call(final Subscriber<? super Protocal1300Parser> subscriber) {
                        mRequestService.getSafeCheckStatus(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                if (subscriber != null && !subscriber.isUnsubscribed()) {
                                    subscriber.onNext((Protocal1300Parser) result);

                                }

                            }

                            @Override
                            public void onFailure(int errorCode) {
                                if (subscriber != null && !subscriber.isUnsubscribed()) {
                                    subscriber.onError(new Throwable("" + errorCode));
                                }
                            }
                        });

                    }
                });

    }

    /**
     * Gated on command 1302. An unavailable command yields a null item; an available one yields a
     * Protocal1302Parser or an error, and both are suppressed after unsubscribe.
     */
    @Override
    public Observable<Protocal1302Parser> getAutoSafeState() {
        return
                Observable.create(new Observable.OnSubscribe<Protocal1302Parser>() {
                    @Override
                    public void call(final Subscriber<? super Protocal1302Parser> subscriber) {

                        if (!Utils.IsModleCmdAlive(1302)) {

                            subscriber.onNext(null);
                        } else {
                            mRequestService.getAutoSafeStates(new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                                        subscriber.onNext((Protocal1302Parser) result);

                                    }

                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                                        subscriber.onError(new Throwable("" + errorCode));
                                    }
                                }
                            });

                        }

                    }
                });

    }

    /**
     * Gated on command 905, with an empty Protocal0905Parser as the fallback; failures are logged
     * before the code is forwarded as the error message.
     */
    @Override
    public Observable<Protocal0905Parser> getBlackList() {
        return Observable.create(new Observable.OnSubscribe<Protocal0905Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0905Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(905)) {
                    subscriber.onNext(new Protocal0905Parser());
                } else {
                    mRequestService.requestRubBlackList(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal0905Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.e(TAG, "获取黑名单失败");
                            subscriber.onError(new Throwable("" + errorCode));

                        }
                    });
                }
            }
        });
    }

    /**
     * Unlike getBlackList, no command check is made, so the request is always sent.
     */
    @Override
    public Observable<Protocal0909Parser> getWhiteList() {
        return Observable.create(new Observable.OnSubscribe<Protocal0909Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0909Parser> subscriber) {
                mRequestService.getRubWitheList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0909Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));

                    }
                });
            }
        });

    }

    /**
     * Never signals an error: an unavailable command 907 and a failed request both emit null, so a
     * null item can mean either.
     */
    @Override
    public Observable<Protocal0907Parser> getGlobleMacControl() {
        return Observable.create(new Observable.OnSubscribe<Protocal0907Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0907Parser> subscriber) {
                if (Utils.IsModleCmdAlive(907)) {

                    mRequestService.getGlobalMacControl(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal0907Parser) result);

                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onNext(null);

                        }
                    });
                } else {
                    subscriber.onNext(null);

                }


            }
        });
    }

    /**
     * Sends the filter without a command check and reports failures through onError with the
     * numeric code, unlike getGlobleMacControl, which turns failures into null.
     */
    @Override
    public Observable<Protocal0908Parser> setGlobleMacControl(final UcMRubNet.globel_mac_filter macFilter) {
        return Observable.create(new Observable.OnSubscribe<Protocal0908Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0908Parser> subscriber) {
                mRequestService.setGlobalMacControl(macFilter, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0908Parser) result);

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));

                    }
                });
            }
        });
    }

    /**
     * Deletes one device's QoS rule by calling setHandQos with the DELETE option, passing 0 and 0f
     * for the remaining numeric arguments. When command 1101 is unavailable, an empty
     * Protocal1101Parser is emitted and nothing is sent.
     */
    @Override
    public Observable<Protocal1101Parser> delectSingleQosRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1101Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1101Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(1101)) {
                    subscriber.onNext(new Protocal1101Parser());

                } else {
                    mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE, 0, mac, 0f, 0f,
                            new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    subscriber.onNext((Protocal1101Parser) result);
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    LogUtil.v(TAG, "Qos删除失败");
                                    // The message is the fixed text QosFail, so the numeric error
                                    // code never reaches subscribers.
                                    subscriber.onError(new Throwable("QosFail"));

                                }
                            });
                }
            }
        });


    }

    @Override
    public Observable<Protocal1201Parser> delectSingleParentRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1201Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1201Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(1201)) {

                    subscriber.onNext(new Protocal1201Parser());
                } else {
                    // Only the MAC comes from the caller; every other argument of the delete call
                    // below is read back from the fixed values set on info here.
                    OlHostDev info = new OlHostDev(7);
                    info.days = "1#2#3#4#5#6#7";
                    info.restricted = 0;
                    info.urls = "";
                    info.mac = mac;
                    info.pc_flag = 0;
                    info.time_desc = "19:00-21:00";
                    info.url_limit_type = 0;
                    info.host_alias = "unKonw";
                    mRequestService.setParentControl(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_DELETE, info.pc_flag, mac, info.days, info.time_desc, info.restricted, info.urls, info.url_limit_type, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1201Parser) result);

                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // As with QoS deletion, the failure message is the fixed ParentFail
                            // and the error code is dropped.
                            subscriber.onError(new Throwable("ParentFail"));

                        }
                    });
                }
            }
        });
    }

    /**
     * Removes the MAC from the trust list with RUB_NET_OPT_RM_FROM_TRUSTLIST, gated on command
     * 902. Only the unavailable-command branch completes.
     */
    @Override
    public Observable<Protocal0902Parser> delectSingleTrustRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal0902Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0902Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(902)) {
                    subscriber.onNext(new Protocal0902Parser());
                    subscriber.onCompleted();

                } else {
                    mRequestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {

                            // The reply is not forwarded; a new empty Protocal0902Parser is
                            // emitted instead, so the subscriber learns only that the call
                            // succeeded.
                            subscriber.onNext(new Protocal0902Parser());

                        }

                        @Override
                        public void onFailure(int errorCode) {
                            // TrustFail replaces the error code in the message, so callers cannot
                            // distinguish one failure cause from another.
                            subscriber.onError(new Throwable("TrustFail"));

                        }
                    });
                }

            }
        });
    }
}
