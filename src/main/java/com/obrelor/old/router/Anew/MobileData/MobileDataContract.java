/*
 * Links the cellular data screen to its presenter. IPresenter starts the SIM status, read and save
 * requests, and IView receives one callback for each outcome.
 */
package com.obrelor.old.router.Anew.MobileData;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public interface MobileDataContract {

    interface IView extends BaseView<IPresenter> {
        void getSimSta(int sta);

        void getMobileDataSuccess(UcMSystem.proto_lte_traffic data);

        void getMobileDataError(int errorCode);

        void setMobileDataSuccess();

        void setMobileDataError(int errorCode);


    }

    interface IPresenter extends BasePresenter {

        void getSimSta();

        void getMobileData();

        void setMobileData(UcMSystem.proto_set_lte_traffic lteTraffic);

    }
}
