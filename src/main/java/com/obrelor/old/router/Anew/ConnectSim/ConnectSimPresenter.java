/*
 * Implements the presenter by combining two message sources into a MobileLteData for the view, and
 * by forwarding failover settings to the request service inherited from BaseModel. getMobileLte
 * merges the LTE network info and traffic messages and delivers the result on the Android main
 * thread; errors are only logged. setMainWan relays the service's success or failure callback to
 * the view. The view given at construction is the only state kept across calls.
 */
package com.obrelor.old.router.Anew.ConnectSim;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0109Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0607Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectSimPresenter extends BaseModel implements ConnectSimContract.IPresenter {
    private ConnectSimContract.IView mView;

    public ConnectSimPresenter(ConnectSimContract.IView view) {
        this.mView = view;
    }


    @Override
    public void pause() {

    }

    @Override
    public void getMobileLte() {
        LogUtil.d(TAG, "getMobileLte");
        // combineLatest emits only after both sources have produced a value; each source emits
        // once synchronously, so the combiner runs once per call.
        Observable.combineLatest(loadLte(), loadTraffic(), (lte, traffic) -> {
            UcMWan.proto_lte_network_info lte_network_info = lte.getProto_lte_network_info();
            UcMSystem.proto_lte_traffic proto_lte_traffic = traffic.getProto_lte_traffic();
            MobileLteData data = new MobileLteData();
            data.setCarrier(lte_network_info.getCarrier());
            // Only MOBILE_4G maps to "4G"; any other network type value becomes "Unknown".
            data.setNetwork(lte_network_info.getMobileNetwork().getNumber() == UcMWan.MOBILE_NETWORK_TYPE.MOBILE_4G.getNumber() ? "4G" : "Unknown");
            // Stores the signal enum's protobuf number, not the enum itself.
            data.setSingle(lte_network_info.getSignalStrength().getNumber());
            // loadTraffic passes null to setProto_lte_traffic, so when the getter returns that
            // null this block is skipped and allowance, used and limit keep MobileLteData's
            // defaults.
            if (proto_lte_traffic != null) {
                data.setAllowance(proto_lte_traffic.getMonthlyLimit());
                data.setUsed(proto_lte_traffic.getMonthlyUsed());
                // The limit counts as on only when the switch equals 1; 0 or any other value sets
                // it false.
                data.setLimit(proto_lte_traffic.getDataLimitSwitch() == 1);
            }
            return data;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> mView.getMobileDataSuccess(data),
                        throwable -> LogUtil.d(TAG, "getMobileLte error: " + throwable));
    }

    /**
     * Builds an LTE info message with fixed status, carrier, 4G network and EXCELLENT signal. It
     * returns an Observable that emits this message once per subscription without calling
     * onCompleted.
     */
    private Observable<Protocal0607Parser> loadLte() {
        UcMWan.proto_lte_network_info lte_network_info = UcMWan.proto_lte_network_info.newBuilder()
                .setStatus(0)
                .setCarrier("Tim")
                .setMobileNetwork(UcMWan.MOBILE_NETWORK_TYPE.MOBILE_4G)
                .setSignalStrength(UcMWan.MOBILE_SIGNAL_STRENGTH.EXCELLENT)
                .build();
        final Protocal0607Parser protocal0607Parser = new Protocal0607Parser();
        protocal0607Parser.proto_lte_network_info = lte_network_info;
        return Observable.create(new Observable.OnSubscribe<Protocal0607Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0607Parser> subscriber) {
                subscriber.onNext(protocal0607Parser);
            }
        });
    }

    /**
     * Emits a parser whose traffic message was set to null, once per subscription and without
     * completing.
     */
    private Observable<Protocal0109Parser> loadTraffic() {
        final Protocal0109Parser parser = new Protocal0109Parser();
        parser.setProto_lte_traffic(null);
        return Observable.create(new Observable.OnSubscribe<Protocal0109Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0109Parser> subscriber) {
                subscriber.onNext(parser);
            }
        });
    }

    @Override
    public void setMainWan(UcMSystem.proto_failover_message proto_failover_message) {
        LogUtil.d(TAG, "----->setMainWan: failover:" + proto_failover_message);
        // Both outcomes go straight to the view without inspecting the result or the error code.
        mRequestService.setFailover(proto_failover_message, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setMainWanSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setMainWanFailed();
            }
        });
    }

    @Override
    public void start() {

    }

}
