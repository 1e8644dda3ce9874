/*
 * Drives the welcome step of a mesh setup guide. start pushes a default WAN port config (mode
 * DHCP, automatic DNS) and builds time, language and time-zone messages from the phone's clock,
 * default zone and plugin language. submitBaseConfig sends those three messages and, once all have
 * succeeded, reads the WAN config, shows its first port, then queries and shows the WAN cable
 * status. On a failed submit it resets the link and retries after 1.5 s unless the device rejected
 * the language. isActivityDestroy, set by start and detachView, stops new requests once the view
 * is gone.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1807Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func3;

public class GuideWelcomePresenter extends BaseModel implements GuideWelcomeContract.guideWelcomePresenter {

    /**
     * Mode value written into the port built by setDefaultWanCfg, alongside its DynamicCfg.
     */
    private final int DHCP = 0;
    /**
     * Milliseconds submitBaseConfig waits after an error before trying again.
     */
    private final int DELAY_TIME = 1500;

    /**
     * Offset parts and capture time filled by initDefaultConfig and copied into mTimeZone and the
     * other messages.
     */
    private int mMinutes = 0;
    private int mHours = 0;
    private long mCurrentTime = 0;



    private BasicInfo.TimeInfo mTimeInfo;
    private BasicInfo.APPLang mAppLang;
    private BasicInfo.MeshTimeZone mTimeZone;

    private final String CHINA = "zh";
    private final String ENGLISH = "en";

    private String mLanguage = "";

    private String mEmptyStr = "";

    /**
     * First port from the latest GetWanCfg reply; if a reply has no ports it keeps its previous
     * value (null at first), which is still passed to the view.
     */
    private Wan.WanPortCfg wanPortCfg;

    private boolean isActivityDestroy;

    /**
     * Set false when the device answers SetLanguage with code 29, which blocks both the retry and
     * the WAN query; set true again by a successful language request.
     */
    private boolean isCanSetGuide = true;

    GuideWelcomeContract.guideWelcomeView view;

    public GuideWelcomePresenter(GuideWelcomeContract.guideWelcomeView view) {
        this.view = view;
    }

    @Override
    public void start() {
        isActivityDestroy = false;
        setDefaultWanCfg();
        initDefaultConfig();
    }

    @Override
    public void pause() {

    }

    @Override
    public void detachView() {
        isActivityDestroy = true;
    }

    /**
     * 初始化 Guide 界面基本配置信息
     */
    private void initDefaultConfig() {
        TimeZone tz = TimeZone.getDefault();
        long offset = tz.getRawOffset();
        // The cast binds to offset before the division, which is fine since offsets fit in an int.
        // For UTC+5:30, 19,800,000 ms gives 330 min, so 5 h and 30 min; for UTC-3:30, -210 min
        // gives -3 h and -30 min because Java division truncates toward zero. The raw offset
        // leaves out daylight saving.
        int offsetMin = (int) offset / (1000 * 60);

        mHours = offsetMin / 60;
        mMinutes = offsetMin % 60;

        mCurrentTime = System.currentTimeMillis();
        //设置默认语言
        mLanguage = Utils.getLanguageForPlugin().equals(CHINA) ? CHINA : ENGLISH;
        // All three messages share one mCurrentTime stamp.
        mTimeInfo = BasicInfo.TimeInfo.newBuilder().setTimeval(mCurrentTime).build();
        mAppLang = BasicInfo.APPLang.newBuilder().setLang(mLanguage).setTimestamp(mCurrentTime).build();
        mTimeZone = BasicInfo.MeshTimeZone.newBuilder()
                .setTzHour(mHours).setTzMin(mMinutes).setTimestamp(mCurrentTime).build();

    }


    /**
     * Each subscription sends a new SetSysTime request. It emits true once on success and never
     * completes, and a failure becomes an error whose message is the response code.
     */
    Observable<Boolean> sendSysTime() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                mRequestService.SetSysTime(mTimeInfo, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(true);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onError(new Throwable(responseCode + ""));
                        LogUtil.e(className, "SetSysTime onFailure responseCode = " + responseCode);
                    }
                });
            }
        });
    }

    /**
     * Same pattern as sendSysTime, plus handling for a rejected language.
     */
    Observable<Boolean> sendLanguage() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                mRequestService.SetLanguage(mAppLang, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        isCanSetGuide = true;
                        subscriber.onNext(true);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onError(new Throwable(responseCode + ""));
                        LogUtil.e(className, "SetLanguage onFailure responseCode = " + responseCode);
                        // the device rejected the language parameter
                        if (29 == responseCode) {
                            // The retry checks this flag only after the 1.5 s delay, so setting it
                            // after subscriber.onError still stops the retry.
                            isCanSetGuide = false;
                            view.setLanguageFailed();
                            CustomToast.ShowCustomToast(R.string.mesh_lang_check_fail);
                        }
                    }
                });
            }
        });
    }


    Observable<Boolean> sendTimeZone() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                mRequestService.SetSysTimeZone(mTimeZone, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(true);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onError(new Throwable(responseCode + ""));
                        LogUtil.e(className, "SetSysTimeZone onFailure responseCode = " + responseCode);
                        // timeout codes get their own hint
                        if (4097 == responseCode || 4098 == responseCode) {
                            CustomToast.ShowCustomToast(R.string.read_time_out_tip);
                        } else {
                            ErrorHandle.handleErrorCode(responseCode);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void submitBaseConfig() {
        // Also stops the retry loop scheduled in onError once the view has detached.
        if (isActivityDestroy) {
            return;
        }
        // Rebuilt on each attempt so that a retry sends the current time, not the time of the
        // first try.
        initDefaultConfig();
        // combineLatest waits until every source has emitted. Each source emits at most once, so
        // the combiner runs at most once. The first error ends the whole chain, and the retry
        // sends all three requests again, including any that succeeded.
        Observable.combineLatest(
                sendSysTime(), sendLanguage(), sendTimeZone(),
                new Func3<Boolean, Boolean, Boolean, Object>() {
                    @Override
                    public Object call(Boolean aBoolean, Boolean aLanguage, Boolean aBoolean2) {
                        LogUtil.i(className, "设置基本配置成功");
                        return new Boolean(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(className, "submitBaseConfig onError " + e.toString());
                        // Resets the device-server socket for remote links, or the local IP on a
                        // local link, before retrying.
                        if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                            SocketManagerDevicesServer.getInstance().resetSocket();
                        } else {
                            Utils.resetLocalIP();
                        }
                        Observable.timer(DELAY_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (isCanSetGuide) {
                                    submitBaseConfig();
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // Guards against a language rejection that arrived after this success was
                        // queued.
                        if (isCanSetGuide) {
                            getWanCfg();
                        }
                    }
                });

    }

    /**
     * Each failure sends the request again at once with no delay; only isActivityDestroy, checked
     * on entry, ends that loop.
     */
    public void getWanCfg() {
        if (isActivityDestroy) {
            return;
        }
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Assumes the reply parser for this request is a Protocal1802Parser.
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                if (wanCfg != null) {
                    List<Wan.WanPortCfg> wanPortCfgList = wanCfg.getWanList();
                    if (wanPortCfgList != null && !wanPortCfgList.isEmpty()) {
                        wanPortCfg = wanPortCfgList.get(0);
                    }
                }
                view.showWanPortCfg(wanPortCfg);
                // The line status is queried only after the WAN config has been shown.
                getWanLineStatus();
            }

            @Override
            public void onFailure(int responseCode) {
                getWanCfg();
            }
        });
    }

    /**
     * 主要设置 Dhcp 和 AutoDns
     */
    private void setDefaultWanCfg() {
        if (isActivityDestroy) {
            return;
        }

        // DNS entries are empty strings with automatic DNS turned on, and the timestamp is the
        // send time.
        Wan.WanDnsCfg dns = Wan.WanDnsCfg.newBuilder().setDns1(mEmptyStr).setDns2(mEmptyStr).setAutomic(true).build();
        Wan.DynamicCfg dhcp = Wan.DynamicCfg.newBuilder().setDns(dns).build();
        Wan.WanPortCfg wan = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(DHCP).setDhcp(dhcp).build();
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder().addWan(wan).setTimestamp(System.currentTimeMillis()).build();

        // Both callbacks are empty, so the request is not waited on and its outcome is ignored.
        // submitBaseConfig does not depend on it.
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {
            }
        });
    }

    @Override
    public void getWanLineStatus() {
        // Also called right after getWanCfg succeeds, so a detach between the two stops here.
        if (isActivityDestroy) {
            return;
        }

        mRequestService.getWanLineStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser protocal1807 = (Protocal1807Parser) result;
                // A null reply is reported to the view as error code 546, through the same path as
                // request failures.
                if (protocal1807 == null) {
                    view.getLineStatusError(546);
                } else {
                    // The parser's status flag is passed to the view as the plug state.
                    boolean isPlug = protocal1807.status;
                    view.showWanLineStatus(isPlug);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // The failure code is passed to the view as-is, with no retry.
                view.getLineStatusError(responseCode);
            }
        });
    }

}
