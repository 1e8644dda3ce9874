/*
 * Drives the internet settings screen by sending requests through the inherited mRequestService
 * and passing the parsed results to the View. Plain reads report straight to the View. The three
 * saves return cold Observables that send their request only when subscribed, emit a single null
 * on success, and never call onCompleted. getFailoverInfo starts four reads, combines their first
 * results into one LteFailover, and delivers it on the Android main thread. pause and start share
 * mFailoverSubscription and mFailoverPending, so a failover read cut off by a pause is sent again
 * on the next start.
 */
package com.obrelor.old.router.Anew.InternetSettings;

import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.Anew.InternetSettings.InternetSettingsContract.LteFailover;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0605Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.Presenter {

    /**
     * Every listener callback and subscriber in this class reports to this view.
     */
    private final InternetSettingsContract.View mView;

    /**
     * Holds the subscription from the latest getFailoverInfo call; each new call replaces it.
     */
    private Subscription mFailoverSubscription;

    /**
     * Only pause sets this to true, and only when it cancels an unfinished failover read. start
     * and getFailoverInfo clear it.
     */
    private boolean mFailoverPending;

    public InternetSettingsPresenter(InternetSettingsContract.View view) {
        this.mView = view;
    }

    @Override
    public void pause() {
        // A read that has already delivered, or already failed, leaves the subscription
        // unsubscribed. Only an unfinished read is cancelled here and flagged for reload.
        if (mFailoverSubscription != null && !mFailoverSubscription.isUnsubscribed()) {
            mFailoverSubscription.unsubscribe();
            mFailoverPending = true;
        }
    }

    @Override
    public void start() {
        // Only the IP conflict info loads on start; WAN and failover data load when the view asks
        // for them, and failover data loads again here if a pause cut off its request.
        getIpInfo();
        if (mFailoverPending) {
            mFailoverPending = false;
            getFailoverInfo();
        }
    }

    @Override
    public void getWanInfo() {
        // Starts the WAN read and then the host read in getUsedLanIp without waiting, so
        // handleWanInfo and handleLanIp can arrive in either order.
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // The cast assumes the WAN request always yields a Protocal0601Parser; any other
                // result type throws ClassCastException here.
                Protocal0601Parser parser = (Protocal0601Parser) data;
                mView.handleWanInfo(parser);
            }

            @Override
            public void onFailure(int resultCode) {
                mView.ErrorHandle(resultCode);
            }
        });
        getUsedLanIp();
    }

    @Override
    public void getIpInfo() {
        // When IsModleCmdAlive(605) is false, nothing is requested and the view gets no callback
        // at all.
        if(Utils.IsModleCmdAlive(605)){
            mRequestService.getConflictIPInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.handleIpInfo((Protocal0605Parser)data);
                }

                @Override
                public void onFailure(int resultCode) {
                    mView.ErrorHandle(resultCode);
                }
            });
        }
    }

    /**
     * 获取路由器全部设备信息
     */
    public void getUsedLanIp() {
        // Only the first available command is used: getOlHosts when 1000 is alive, otherwise
        // getAllHosts when 1001 is alive. If neither is alive, handleLanIp is never called.
        // Failures in either branch never reach the view.
        if(Utils.IsModleCmdAlive(1000)){

            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.handleLanIp(data);
                }

                @Override
                public void onFailure(int resultCode) {
                    // The failure is only logged, so the view is not told and keeps whatever LAN
                    // data it had.
                    LogUtil.e(TAG,"\u83b7\u53d6\u8bbe\u5907\u5931\u8d25");
                }
            });
        }else if(Utils.IsModleCmdAlive(1001)){
            mRequestService.getAllHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.handleLanIp(data);
                }

                @Override
                public void onFailure(int resultCode) {}
            });
        }else {
            Protocal1000Parser protocal1000Parser = new Protocal1000Parser();
        }
    }

    @Override
    public Observable<Protocal0600Parser> saveInternetSettings(UcMWan.proto_wan_basic_detail[] wanDetailArr,boolean isMalaysia) {
        // The saving dialog appears as soon as this method is called, before anyone subscribes. It
        // is only shown on non-LTE devices.
        if (!NetWorkUtils.getInstence().isLteDev()) {
            mView.showSaveingDialog();
        }
        // This reads element 0, so an empty array throws ArrayIndexOutOfBoundsException before the
        // Observable is even built.
        LogUtil.d(TAG, "save internet:" + wanDetailArr[0].toString());
        // Each subscription sends its own setWanInfo request.
        return Observable.create(subscriber -> {
            mRequestService.setWanInfo(1,wanDetailArr, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    // On non-LTE devices the success UI is handled here: hide the dialog, show a
                    // toast, then open the reboot dialog or the main screen. On LTE devices the UI
                    // is left to whoever receives onNext.
                    if (!NetWorkUtils.getInstence().isLteDev()) {
                        mView.hideSaveingDialog();
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        //兼容马来西亚：需要进行重启路由+重置路由器
                        if(isMalaysia){
                            mView.showRebootAndResetDialog();
                        }else {
                            mView.toNextActivity(MainActivity.class);
                        }
                    }
                    // Emits null rather than the response, so subscribers learn only that the save
                    // succeeded.
                    subscriber.onNext(null);
                }

                @Override
                public void onFailure(int resultcode) {
                    if (!NetWorkUtils.getInstence().isLteDev()) {
                        mView.hideSaveingDialog();
                    }
                    // 4097 opens the cloud setting prompt instead of a toast. Other codes map to
                    // toasts: for example, 12 shows the WAN/guest same-segment tip, and an
                    // unlisted code such as 99 shows the generic save-failed text.
                    if (resultcode == 4097) {
                        mView.showCloudSet();
                    } else {
                        switch (resultcode) {
                            case 11:
                                CustomToast.ShowCustomToast(R.string.error_internet_wanlan_same_segment_tip);
                                break;
                            case 12:
                                CustomToast.ShowCustomToast(R.string.error_internet_wanguest_same_segment_tip);
                                break;
                            case 13:
                                CustomToast.ShowCustomToast(R.string.error_internet_wanvpn_same_segment_tip);
                                break;
                            case 21:
                                CustomToast.ShowCustomToast(R.string.error_internet_server_lan_same_segment_tip);
                                break;
                            case 22:
                                CustomToast.ShowCustomToast(R.string.internetSetting_static_setrGuestIPconflict_tip);
                                break;
                            case 23:
                                CustomToast.ShowCustomToast(R.string.common_internet_ser_vpn_invalid);
                                break;
                            default:
                                CustomToast.ShowCustomToast(R.string.common_save_failed);
                                break;
                        }
                    }
                    // Non-LTE devices pass the code to ErrorHandle, and the Observable never
                    // terminates. LTE devices get onError with the code as its message text, for
                    // example "11". Both paths still show the toast from above.
                    if (!NetWorkUtils.getInstence().isLteDev()) {
                        mView.ErrorHandle(resultcode);
                    } else {
                        subscriber.onError(new Throwable("" + resultcode));
                    }
                }
            });
        });
    }

    @Override
    public Observable<Protocal0111Parser> saveFailover(boolean isAdd) {
        // The message is built once at call time and reused by every subscription to the returned
        // Observable.
        UcMSystem.proto_failover_message message =
                UcMSystem.proto_failover_message.newBuilder()
                        .setFailover(isAdd ? 1 : 0)
                        .build();
        LogUtil.d(TAG, "save lte failover:" + message.toString());
        return Observable.create(subscriber -> {
            mRequestService.setFailover(message, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.d(TAG, "failover\u4fee\u6539\u6210\u529f");
                    // Emits null on success and never calls onCompleted. A failure becomes onError
                    // with the result code as its message.
                    subscriber.onNext(null);

                }

                @Override
                public void onFailure(int resultcode) {
                    LogUtil.d(TAG, "failover\u4fee\u6539\u5931\u8d25:" + resultcode);
                    subscriber.onError(new Throwable("" + resultcode));
                }
            });
        });
    }

    @Override
    public Observable<Protocal0114Parser> saveLte(LteFailover lteBean) {
        // Throws NullPointerException if the bean lacks protocal0113Parser, which getFailoverInfo
        // always sets.
        UcMSystem.proto_internet_info internetInfo = lteBean.protocal0113Parser.getProto_internet_info();
        UcMSystem.proto_profile_info.Builder infoBuilder = UcMSystem.proto_profile_info.newBuilder();
        //修改id不能变
        infoBuilder.setId(lteBean.id);
        // The greedy pattern removes everything from the first "(" to the last ")". For example,
        // "Net (sys)" becomes "Net " with its trailing space kept, and "A(x)B(y)" becomes "A".
        infoBuilder.setName(lteBean.profileName.replaceAll("\\(.*\\)", ""));
        infoBuilder.setApn(lteBean.profileApn);
        infoBuilder.setUserName(lteBean.username);
        infoBuilder.setPassword(lteBean.password);
        infoBuilder.setPdpType(lteBean.pdpType);
        infoBuilder.setAuthType(lteBean.authType);
        infoBuilder.setIsSys(lteBean.isSys ? 1 : 0);
        // The field is set only when the fetched profile had it, so it is left out for routers
        // that never reported it instead of being sent as 0.
        if(lteBean.hasIsDefault){
            infoBuilder.setIsDefault(lteBean.isDefault);
        }
        UcMSystem.proto_profile_info profileInfo = infoBuilder.build();
        // Mobile data, roaming and internet type are copied unchanged from the fetched info. Only
        // the profile and action come from the bean.
        UcMSystem.proto_set_internet_info info =
                UcMSystem.proto_set_internet_info.newBuilder()
                        .setMobileDataSta(internetInfo.getMobileDataSta())
                        .setDataRoamingSta(internetInfo.getDataRoamingSta())
                        .setInternetType(internetInfo.getInternetType())
                        .setProfileInfo(profileInfo)
                        .setAction(lteBean.action ? 1 : 0)
                        .build();
        // the profile password is left out of the log
        LogUtil.d(TAG, "save lte internet:" + info.toBuilder()
                .setProfileInfo(profileInfo.toBuilder().clearPassword())
                .build().toString());
        return Observable.create(subscriber -> {
            // Same emit pattern as saveFailover: null on success, the code as the error message on
            // failure, and no completion.
            mRequestService.setMobileInternet(info, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.d(TAG, "lte\u914d\u7f6e\u4fdd\u5b58\u6210\u529f");
                    subscriber.onNext(null);
                }

                @Override
                public void onFailure(int resultcode) {
                    LogUtil.d(TAG, "lte\u914d\u7f6e\u4fdd\u5b58\u5931\u8d25:" + resultcode);
                    subscriber.onError(new Throwable("" + resultcode));
                }
            });
        });
    }

    @Override
    public void getFailoverInfo() {
        LogUtil.d(TAG, "getFailoverInfo");
        // Cancels any earlier read so that its late results can no longer reach the view.
        if (mFailoverSubscription != null) {
            mFailoverSubscription.unsubscribe();
        }
        mFailoverPending = false;
        // The four reads start at subscription. combineLatest waits until each source has emitted
        // once, and take(1) keeps only that first combination before unsubscribing. An error from
        // any source, or an exception thrown inside the combiner, goes to onError.
        mFailoverSubscription = Observable.combineLatest(getWan(), getSimSta(), getLte(), getFailover(), (protocal0601Parser, parser, protocal0113Parser, failoverParser) -> {
            parser.getProto_sim_status().getSimInfo();
            UcMSystem.proto_failover_message message = failoverParser.getFailover_message();
            LteFailover lteBean = new LteFailover();
            lteBean.protocal0601Parser = protocal0601Parser;
            lteBean.protocal0113Parser = protocal0113Parser;
            // A failover value of 0, or any value other than 1, reads as off.
            lteBean.failoverStatus = message.getFailover() == 1;
            lteBean.sta = parser.getProto_sim_status().getSta();
            // The router's profile index is used both as the list position and as the bean id. An
            // index past the end of the list throws inside the combiner and ends in onError.
            int index = protocal0113Parser.getProto_internet_info().getProfileIndex();
            UcMSystem.proto_profile_info profileInfo = protocal0113Parser.getProto_internet_info().getProfileInfoList().get(index);
            lteBean.id = index;
            lteBean.profileName = profileInfo.getName();
            lteBean.profileApn = profileInfo.getApn();
            lteBean.username = profileInfo.getUserName();
            lteBean.password = profileInfo.getPassword();
            lteBean.pdpType = profileInfo.getPdpType();
            lteBean.authType = profileInfo.getAuthType();
            lteBean.isSys = profileInfo.getIsSys() == 1;

            // Records whether the field was present, so that saveLte resends isDefault only in
            // that case.
            lteBean.hasIsDefault = profileInfo.hasIsDefault();
            if (profileInfo.hasIsDefault()) {
                lteBean.isDefault = profileInfo.getIsDefault();
            }
            return lteBean;
        }).take(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LteFailover>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The four helpers below put the result code into the Throwable's message,
                        // for example new Throwable("4097"). This line turns it back into a code
                        // for ErrorHandle.
                        int code = NetWorkUtils.convertRespCode(e);
                        LogUtil.e(TAG, "getFailoverInfo error: " + code);
                        mView.ErrorHandle(code);
                    }

                    @Override
                    public void onNext(LteFailover failover) {
                        // Runs on the main thread because of the observeOn before subscribe.
                        mView.handleFailover(failover);
                    }
                });
    }

    /**
     * Unlike getWanInfo, this read never touches the view and does not start the host list read.
     * It emits once and never completes, which is enough because the combined chain uses take(1).
     */
    private Observable<Protocal0601Parser> getWan() {
        return Observable.create(subscriber -> {
            mRequestService.getWanInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    Protocal0601Parser parser = (Protocal0601Parser) data;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int resultCode) {
                    subscriber.onError(new Throwable("" + resultCode));
                }
            });
        });
    }

    /**
     * Fetches the mobile internet info. The combiner reads the selected profile from it, and
     * saveLte reuses it through the bean.
     */
    private Observable<Protocal0113Parser> getLte() {
        return Observable.create(subscriber -> {
            mRequestService.getMobileInternet(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.d(TAG, "\u83b7\u53d6sim\u7f51\u7edc\u8bbe\u7f6e\u6210\u529f");
                    Protocal0113Parser parser = (Protocal0113Parser) data;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int resultCode) {
                    LogUtil.d(TAG, "\u83b7\u53d6sim\u7f51\u7edc\u8bbe\u7f6e\u5931\u8d25");
                    subscriber.onError(new Throwable("" + resultCode));
                }
            });
        });
    }

    /**
     * Fetches the failover setting. The combiner reads only the failover value from its message.
     */
    private Observable<Protocal0117Parser> getFailover() {
        return Observable.create(subscriber -> {
            mRequestService.getFailover(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.d(TAG, "\u83b7\u53d6failover\u8bbe\u7f6e\u6210\u529f");
                    Protocal0117Parser parser = (Protocal0117Parser) data;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int resultCode) {
                    LogUtil.d(TAG, "\u83b7\u53d6failover\u8bbe\u7f6e\u5931\u8d25");
                    subscriber.onError(new Throwable("" + resultCode));
                }
            });
        });
    }

    /**
     * Fetches the SIM status. The combiner copies only its sta value into the bean.
     */
    private Observable<Protocal0608Parser> getSimSta() {
        return Observable.create(subscriber -> {
            mRequestService.getSimStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    LogUtil.d(TAG, "\u83b7\u53d6sim\u5361\u72b6\u6001\u6210\u529f");
                    Protocal0608Parser parser = (Protocal0608Parser) data;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int resultCode) {
                    LogUtil.d(TAG, "\u83b7\u53d6sim\u5361\u72b6\u6001\u5931\u8d25");
                    subscriber.onError(new Throwable("" + resultCode));
                }
            });
        });
    }
}
