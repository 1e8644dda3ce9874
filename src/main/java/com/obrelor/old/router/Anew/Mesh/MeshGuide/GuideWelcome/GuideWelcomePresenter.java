/*
 * Runs the first setup step of the mesh guide: it pushes time, language and time zone to the
 * device, then reads the WAN setup and the WAN line status for the view. start() sends a one-port
 * DHCP WAN setup and builds the three setting messages. submitBaseConfig() sends all three
 * settings together and retries after a reset and a delay until they all succeed. It then chains
 * getWanCfg() into getWanLineStatus(). isActivityDestroy, set by detachView(), stops new requests,
 * and isCanSetGuide stops retries once the language is refused with code 29.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWelcome;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1807Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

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
     * Mode value given to setMode for the default WAN port in setDefaultWanCfg.
     */
    private final int DHCP = 0;
    /**
     * Milliseconds to wait after a failed submitBaseConfig before it is tried again.
     */
    private final int DELAY_TIME = 1500;

    private int mMinutes;
    private int mHours;
    private long mCurrentTime;

    private final String CHINA = "zh";
    private final String ENGLISH = "en";
    private String mLanguage;
    private String mEmptyStr;
    /**
     * Cleared only when SetLanguage fails with code 29, and set again when SetLanguage succeeds.
     * While false, the timed retry and the step on to getWanCfg are both skipped.
     */
    private boolean isCanSetGuide;
    private boolean isActivityDestroy;



    /**
     * Rebuilt by every initDefaultConfig call and read by the three request observables when they
     * are subscribed.
     */
    private BasicInfo.TimeInfo mTimeInfo;
    private BasicInfo.APPLang mAppLang;
    private BasicInfo.MeshTimeZone mTimeZone;
    /**
     * Holds the first WAN port from the last GetWanCfg reply that had one; a reply with no ports
     * leaves the old value in place.
     */
    private Wan.WanPortCfg wanPortCfg;


    GuideWelcomeContract.guideWelcomeView mView;

    public GuideWelcomePresenter(GuideWelcomeContract.guideWelcomeView view){
        this.mView = view;
        isCanSetGuide = true;
        mMinutes = 0;
        mHours = 0;
        mCurrentTime = 0;
        mLanguage = "";
        mEmptyStr = "";

    }



    @Override
    public void start() {
        isActivityDestroy = false;
        // The default WAN setup is sent before the setting messages are built; neither of its
        // callbacks does anything, so nothing waits on its result.
        setDefaultWanCfg();
        initDefaultConfig();
    }

    @Override
    public void detachView() {
        isActivityDestroy = true;
    }

    private void initDefaultConfig() {

        // getRawOffset is in milliseconds, so dividing by 60000 gives minutes. For UTC+5:30,
        // 19800000 ms gives 330, then 5 hours and 30 minutes; for UTC-3:30, -210 gives -3 and -30,
        // because Java division keeps the sign.
        int min = TimeZone.getDefault().getRawOffset() / 60000;// 时区分钟偏移值
        mHours = min / 60;// 取得小时部分
        mMinutes = min % 60;// 取得分钟部分
        // All three messages carry this one timestamp, taken when start() runs and again on each
        // submitBaseConfig.
        mCurrentTime = System.currentTimeMillis();
        // Any plugin language other than "zh" is sent as "en".
        mLanguage = Utils.getLanguageForPlugin().equals(CHINA) ? CHINA : "en" ;



        mTimeInfo = BasicInfo.TimeInfo.newBuilder()
                .setTimeval(mCurrentTime)
                .build();
        mAppLang = BasicInfo.APPLang.newBuilder()
                .setLang(mLanguage)
                .setTimestamp(mCurrentTime)
                .build();
        mTimeZone = BasicInfo.MeshTimeZone.newBuilder()
                .setTzHour(mHours)
                .setTzMin(mMinutes)
                .setTimestamp(mCurrentTime)
                .build();

    }



    /**
     * Each subscription sends a new SetSysTime request; the observable emits true once on success
     * and never completes, which is all combineLatest needs.
     */
    Observable<Boolean> setSysTimeResult(){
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
                        // The response code travels as the Throwable message and is logged by
                        // submitBaseConfig's onError.
                        subscriber.onError(new Throwable("" + responseCode));
                        LogUtil.e(TAG, "SetSysTime onFailure responseCode = " + responseCode);
                    }

                });
            }

        });


    }
    Observable<Boolean> setLangResult(){

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {

                mRequestService.SetLanguage(mAppLang, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Re-enables retries and the step on to the WAN stage in case an earlier
                        // attempt failed with code 29.
                        isCanSetGuide = true;
                        subscriber.onNext(true);
                    }
                    @Override
                    public void onFailure(int responseCode)    {
                        subscriber.onError(new Throwable("" + responseCode));
                        LogUtil.e(TAG, "SetLanguage onFailure responseCode = " + responseCode);
                        // Code 29 is the only failure that stops retrying; the view is told and a
                        // toast is shown as well as the error being emitted.
                        if (responseCode == 29){
                            isCanSetGuide = false;
                            mView.setLanguageFailed();
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_lang_check_fail);
                        }
                    }

                });
            }

        });


    }
    Observable<Boolean> setTimeZoneResult(){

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
                        subscriber.onError(new Throwable("" + responseCode));
                        LogUtil.e(TAG, "SetSysTimeZone onFailure responseCode = " + responseCode);
                        // 4097 / 4098: 读取超时
                        if(4097 == responseCode ||
                                4098 == responseCode){
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.read_time_out_tip);
                        }else{
                            // Failure codes other than the two timeout codes go to the shared
                            // ErrorHandle.
                            ErrorHandle.handleErrorCode(responseCode);
                        }

                    }

                });
            }

        });


    }

    @Override
    public void submitBaseConfig() {
        // Checked here because the timed retry calls back into this method after the view may be
        // gone.
        if (isActivityDestroy) {return;}
        // Rebuilds the messages so each retry carries a fresh timestamp and the current time zone
        // and language.
        initDefaultConfig();
        // combineLatest emits only after each of the three requests has emitted once, and an error
        // from any one of them fails the whole attempt. All three requests are sent again on the
        // next try.
        Observable.combineLatest(setSysTimeResult(),
                                 setLangResult(),
                                 setTimeZoneResult(),
                                 new Func3<Boolean, Boolean, Boolean, Object>() {
            @Override
            public Object call(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3) {
                LogUtil.i(TAG, "设置基本配置成功");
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
                        LogUtil.e(TAG, "submitBaseConfig onError " + e.toString());
                        // Resets whichever connection is in use, the device socket or the local
                        // IP, before the retry.
                        if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                            SocketManagerDevicesServer.getInstance().resetSocket();
                        } else {
                            Utils.resetLocalIP();
                        }

                        // After 1500 ms the whole attempt runs again, unless a code 29 language
                        // failure has cleared isCanSetGuide.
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
                        // Reached once all three settings succeed; it moves on to the WAN stage.
                        if (isCanSetGuide) {
                            getWanCfg();
                        }
                    }
                });
    }
    public void getWanCfg() {
        if (isActivityDestroy) {return;}
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Wan.WanCfg wanCfg = ((Protocal1802Parser) result).getWanCfg();
                if (wanCfg != null) {
                    List<Wan.WanPortCfg> wanList = wanCfg.getWanList();
                    if (wanList != null && !wanList.isEmpty()) {
                        wanPortCfg = wanList.get(0);
                    }
                }
                // Called even when the reply had no port, so the view may get the earlier port or
                // null.
                mView.showWanPortCfg(wanPortCfg);
                getWanLineStatus();
            }

            @Override
            public void onFailure(int responseCode) {
                // Retries at once, with no delay or count; each call checks isActivityDestroy
                // first.
                getWanCfg();
            }
        });
    }
    /**
     * Builds a WAN setup with one port, index 0, in DHCP mode, with automatic DNS and empty DNS
     * server strings.
     */
    private void setDefaultWanCfg() {
       if (isActivityDestroy) {return;}
        Wan.WanDnsCfg wanDnsCfg = Wan.WanDnsCfg.newBuilder()
                .setDns1(mEmptyStr)
                .setDns2(mEmptyStr)
                .setAutomic(true)
                .build();
        Wan.DynamicCfg dynamicCfg = Wan.DynamicCfg.newBuilder()
                .setDns(wanDnsCfg)
                .build();
        Wan.WanPortCfg wanPortCfgBuilt = Wan.WanPortCfg.newBuilder()
                .setIdx(0)
                .setMode(DHCP)
                .setDhcp(dynamicCfg)
                .build();
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfgBuilt)
                .setTimestamp(System.currentTimeMillis())
                .build();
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
        if (isActivityDestroy) {return;}
        mRequestService.getWanLineStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser parser = (Protocal1807Parser) result;
                // A null result is reported to the view as error 546 instead of a status.
                if (parser == null){
                    mView.getLineStatusError(546);
                    return;
                }
                boolean status = parser.status;
                mView.showWanLineStatus(status);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getLineStatusError(responseCode);
            }
        });
    }

    @Override
    public void pause() {


    }
}
