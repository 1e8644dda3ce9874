/*
 * Defines the rule-list exchange: getPortList asks for port-forwarding rules, answered by
 * showPortList with the rules and WAN count, or by showError with an error code.
 */
package com.obrelor.old.router.Anew.G0.Port;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortListContract {
    interface portView extends BaseView<portPresenter>{
        void showPortList(List<G0.PORT_FWD_INFO> ports, int wanSize);
        void showError(int errorCode);
    }
    interface portPresenter extends BasePresenter{
        void getPortList();
    }
}
