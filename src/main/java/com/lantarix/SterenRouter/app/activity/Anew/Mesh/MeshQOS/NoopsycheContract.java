/*
 * Defines the two sides of a QoS settings screen: a presenter that loads WAN configuration and QoS
 * rules or saves a rule, and a view that receives the results.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class NoopsycheContract {

    interface noopsPresenter extends BasePresenter {

        void getWanCfg();

        void setQos(Advance.QosRule qosRule);
    }

    interface noopsView extends BaseView<noopsPresenter> {
        /**
         * NoopsychePresenter passes isWan2Open as true only when hasDoubleWan is also true.
         */
        void showDoubleWanInfo(boolean hasDoubleWan, boolean isWan2Open);

        void showQosInfo(Advance.QosRule qosRule);

        void saveSuccess();

        void saveFail(int sendCode);
    }
}
