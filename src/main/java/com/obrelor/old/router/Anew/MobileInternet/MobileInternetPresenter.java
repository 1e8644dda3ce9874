/*
 * Presenter for the mobile internet screen; it talks to the router through the request service
 * inherited from BaseModel and passes results to the view. getInternet runs three reads (SIM
 * internet settings, WAN info and failover settings), combines them into one MobileInternet value
 * and delivers it on the Android main thread. The set methods wrap a single write request in an
 * Observable and leave subscription and threading to the caller. getSimSta and getBandInfo call
 * the view directly from their completion callbacks. Every failure reaches the caller as an int
 * error type, either directly or carried inside a Throwable message.
 */
package com.obrelor.old.router.Anew.MobileInternet;

import com.blankj.utilcode.util.LogUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0116Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0119Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MobileInternetPresenter extends BaseModel implements MobileInternetContract.IPresenter {

    /**
     * View that receives every result; it is set once in the constructor and used from the network
     * callbacks.
     */
    private MobileInternetContract.IView mView;

    /**
     * Reads the SIM status and passes its sta value to the view; on failure the error type goes to
     * the same view method, so the view gets one int either way.
     */
    @Override
    public void getSimSta(){
        mRequestService.getSimStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.d(TAG,"获取sim状态成功");
                Protocal0608Parser parser =(Protocal0608Parser) baseResult;
                mView.getSimSta(parser.getProto_sim_status().getSta());
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.d(TAG,"获取sim状态失败");
                mView.getSimSta(errorType);

            }
        });
    }

    public MobileInternetPresenter(MobileInternetContract.IView view) {
        this.mView = view;
    }
    /**
     * Builds a band query with op 2, band mode 0, one placeholder band entry with an empty name
     * and choose 0, and an empty current band, then sends it. This method is not part of
     * IPresenter, so callers need the concrete presenter type.
     */
    public void getBandInfo() {
        UcMSystem.proto_band_detail detail = UcMSystem.proto_band_detail.newBuilder()
                .setBandName("").setBandChoose(0).build();
        UcMSystem.proto_band_info info = UcMSystem.proto_band_info.newBuilder()
                .setOp(2).setBandMode(0).addBandList(0, detail).setBandCurrent("").build();
        mRequestService.getBandInfo(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0119Parser parser = (Protocal0119Parser) baseResult;
                mView.getBandInfoSuccess(parser.getProto_band_info());
            }

            @Override
            public void onFailure(int errorType) {
                // Failure is reported as a null band info through the success callback, so
                // getBandInfoSuccess must accept null.
                mView.getBandInfoSuccess(null);
                LogUtils.d("getBandInfoFailed" + errorType);
            }
        });
    }
    @Override
    public void getInternet() {
        LogUtil.d(TAG, "getInternet");
        // combineLatest emits only after all three sources have emitted once. The lambda's
        // arguments follow the source order (SIM internet, WAN, failover), and each result goes
        // into the matching holder field. An error from any source ends the combined stream and
        // goes to onError.
        Observable.combineLatest(getSimInternet(), getWanInfo(), getFailover(), (protocal0113Parser, protocal0601Parser, protocal0117Parser) -> {
            MobileInternetContract.MobileInternet mobileInternet = new MobileInternetContract.MobileInternet();
            mobileInternet.protocal0113Parser = protocal0113Parser;
            mobileInternet.protocal0117Parser = protocal0117Parser;
            mobileInternet.protocal0601Parser = protocal0601Parser;
            return mobileInternet;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MobileInternetContract.MobileInternet>() {
            // None of the three sources calls onCompleted, so this stream ends only through
            // onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error type travels as the Throwable message, so failure 4097 becomes the
                // message "4097"; NetWorkUtils.convertRespCode derives the int code handed to the
                // view from that Throwable.
                int error = NetWorkUtils.convertRespCode(e);

                LogUtil.e(TAG, "getInternet error: " + error+"  "+e);
                mView.handleError(error);
            }

            @Override
            public void onNext(MobileInternetContract.MobileInternet mobileInternet) {
                mView.getInternetSuccess(mobileInternet);
            }
        });
    }

    /**
     * Cold Observable: the SIM internet read is sent on each subscription and emits one parser, or
     * an error built from the error type.
     */
    private Observable<Protocal0113Parser> getSimInternet() {
        return Observable.create(subscriber -> mRequestService.getMobileInternet(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.d(TAG,"获取sim网络设置成功");
                Protocal0113Parser parser = (Protocal0113Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.d(TAG,"获取sim网络设置失败");
                subscriber.onError(new Throwable((errorType) + ""));
            }
        }));
    }

    /**
     * Same pattern as getSimInternet for the WAN info read, emitting the parser that fills the
     * second combineLatest slot.
     */
    private Observable<Protocal0601Parser> getWanInfo() {
        return Observable.create(subscriber -> mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.d(TAG,"获取wan网络设置成功");
                Protocal0601Parser parser = (Protocal0601Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.d(TAG,"获取wan网络设置失败");
                subscriber.onError(new Throwable((errorType) + ""));

            }
        }));
    }

    /**
     * Same pattern for the failover read; its parser fills the third slot and the
     * protocal0117Parser field.
     */
    private Observable<Protocal0117Parser> getFailover() {
        return Observable.create(subscriber -> mRequestService.getFailover(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                LogUtil.d(TAG,"获取failover设置成功");
                Protocal0117Parser parser = (Protocal0117Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.d(TAG,"获取failover设置失败");
                subscriber.onError(new Throwable((errorType) + ""));

            }
        }));
    }



    /**
     * Returns a cold Observable: nothing is sent until a subscriber arrives, and each subscription
     * sends the settings again. No scheduler is applied, so the caller picks the thread for
     * results.
     */
    @Override
    public Observable<Protocal0114Parser> setSimInternet(UcMSystem.proto_set_internet_info internetInfo) {
        LogUtil.d(TAG,"set sim internet:"+internetInfo.toString());

        return Observable.create(subscriber -> mRequestService.setMobileInternet(internetInfo,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0114Parser parser = (Protocal0114Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {

                LogUtil.d(TAG,"下发sim网络设置失败:"+errorType);
                subscriber.onError(new Throwable((errorType) + ""));
            }
        }));
    }

    /**
     * Works like setSimInternet for the failover message: the success parser is emitted unchanged
     * and the error type becomes the Throwable message.
     */
    @Override
    public Observable<Protocal0116Parser> setFailover(UcMSystem.proto_failover_message failoverInfo) {
        LogUtil.d(TAG, "19" + failoverInfo.toString());

        return Observable.create(subscriber -> mRequestService.setFailover(failoverInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                Protocal0116Parser parser = (Protocal0116Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {
                LogUtil.d(TAG,"下发failover设置失败:"+errorType);
                subscriber.onError(new Throwable((errorType) + ""));

            }
        }));
    }

    /**
     * Works like the other set methods; the single WAN detail is wrapped in a one-element array
     * and sent along with the constant 1.
     */
    @Override
    public Observable<Protocal0600Parser> setWan(UcMWan.proto_wan_basic_detail wanDetail) {
        LogUtil.d(TAG,"set wan:"+wanDetail.toString());
        return Observable.create(subscriber -> mRequestService.setWanInfo(1, new UcMWan.proto_wan_basic_detail[]{wanDetail}, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0600Parser parser = (Protocal0600Parser) baseResult;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorType) {

                LogUtil.d(TAG,"下发wan网络设置失败:"+errorType);
                subscriber.onError(new Throwable((errorType) + ""));
            }
        }));
    }

    private Protocal0113Parser load(){
        Protocal0113Parser p = new Protocal0113Parser();
        List<UcMSystem.proto_profile_info> profiles = new ArrayList<>();
        for(int i= 0 ;i<4;i++){
            profiles.add(UcMSystem.proto_profile_info.newBuilder()
                    .setId(i)
                    .setApn("apn"+i)
                    .setName("name"+i)
                    .setPdpType(0)
                    .setAuthType(0)
                    .setUserName("user name"+i)
                    .setPassword("pwd@"+i)
                    .build());
        }
        UcMSystem.proto_internet_info info = UcMSystem.proto_internet_info.newBuilder()
                .setMobileDataSta(1)
                .setDataRoamingSta(0)
                .addAllProfileInfo(profiles)
                .setInternetType(0)
                .setStatus(1)
                .build();
        LogUtil.d(TAG,info.toString());
        p.setProto_internet_info(info);

        return p;
    }

    private Protocal0113Parser loadError(){
        Protocal0113Parser p = new Protocal0113Parser();

        UcMSystem.proto_internet_info info = UcMSystem.proto_internet_info.newBuilder()
                .setMobileDataSta(1)
                .setDataRoamingSta(0)
                .setInternetType(0)
                .setProfileIndex(0)
                .setStatus(1)
                .build();
        p.setProto_internet_info(info);

        return p;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
