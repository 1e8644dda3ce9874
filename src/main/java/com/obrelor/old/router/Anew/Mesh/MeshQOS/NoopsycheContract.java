/*
 * Declares the view and presenter interfaces for a QoS settings screen: the presenter loads WAN
 * and QoS data and saves rules, and the view receives the results.
 */
package com.obrelor.old.router.Anew.Mesh.MeshQOS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsycheContract {
    interface noopsView extends BaseView<noopsPresenter>{
        void showQosInfo(Advance.QosRule mQosRule);
        /**
         * Reports whether a second WAN exists and whether it is switched on.
         */
        void showDoubleWanInfo(boolean hasWan2,boolean isWan2Open);
        void saveFail(int errorcode);
        void saveSuccess();
    }

    interface noopsPresenter extends BasePresenter{
        void setQos(Advance.QosRule mQosRule);
        void getWanCfg();
    }
}
