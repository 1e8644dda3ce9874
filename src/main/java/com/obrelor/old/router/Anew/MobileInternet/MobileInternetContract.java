/*
 * Defines how the mobile internet screen and its presenter talk to each other. The presenter
 * fetches the SIM internet, WAN and failover settings together and gives them to the view in one
 * MobileInternet holder. Changes go out through Observables that the caller subscribes to, and SIM
 * status and errors come back through view callbacks.
 */
package com.obrelor.old.router.Anew.MobileInternet;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0116Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import rx.Observable;

public interface MobileInternetContract {

    /**
     * Holder that carries the three query results as one value so the view gets them together; the
     * package-private fields are filled by the presenter.
     */
    class MobileInternet{
        Protocal0113Parser protocal0113Parser;
        Protocal0117Parser protocal0117Parser;
        Protocal0601Parser protocal0601Parser;
    }

    interface IView extends BaseView<IPresenter> {

        void getInternetSuccess(MobileInternet mobileInternet);

        void getBandInfoSuccess(UcMSystem.proto_band_info infoParser);

        void setSimInternetSuccess();

        void handleError(int code);
        void setSimInternetError(int code);

        void getSimSta(int sta);

    }

    interface IPresenter extends BasePresenter {

        /**
         * Each set method returns an Observable, and the request is sent only when the caller
         * subscribes.
         */
        Observable<Protocal0114Parser> setSimInternet(UcMSystem.proto_set_internet_info internetInfo);

        Observable<Protocal0116Parser> setFailover(UcMSystem.proto_failover_message failoverInfo);

        /**
         * Results come back through getInternetSuccess or handleError on the view, not as a return
         * value.
         */
        void getInternet();

        Observable<Protocal0600Parser> setWan(UcMWan.proto_wan_basic_detail wanDetails);

        void getSimSta();

    }

}
