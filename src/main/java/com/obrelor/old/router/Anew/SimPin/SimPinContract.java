/*
 * Links the SIM PIN screen to its presenter: the presenter offers a status query and a set
 * request, and reports each outcome back through one success and one error callback.
 */
package com.obrelor.old.router.Anew.SimPin;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public interface SimPinContract {

    interface IView extends BaseView<IPresenter> {

        void getSimPinSuccess(UcMSystem.proto_sim_err_num statusInfo);

        void getSimPinError(int err);

        void setSimPinResp(UcMSystem.proto_resp_set_sim_pin resp_set_sim_pin);

        void setSimPinError(int err);
    }

    interface IPresenter extends BasePresenter {

        void getSimPin(int op);

        void setSimPin(UcMSystem.proto_set_sim_pin request);

    }

}
