/*
 * Pairs the QoS screen with its presenter. The presenter fetches WAN info, reads and writes the
 * QoS rule, and reports back through the view's four callbacks.
 */
package com.obrelor.old.router.Anew.G0.QoS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2308Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface QosContract {
    interface qosView extends BaseView<qosPresenter> {

        /**
         * Receives null when the WAN request fails.
         */
        void getWanOk(G0.ROUTE_INFO result);

        void saveFail(int error);

        void saveSuccess();

        void setView(Protocal2308Parser parser);
    }

    interface qosPresenter extends BasePresenter {
        void getWanCfg();

        void getQos();

        void setQos(Advance.QosRule mesh);
    }
}
