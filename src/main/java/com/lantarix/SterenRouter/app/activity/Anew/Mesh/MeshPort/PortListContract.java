/*
 * Declares both sides of the port-forwarding list screen. The presenter exposes requests for rules
 * and for device remarks. Their results come back through the view's callbacks: one for each list
 * and one for each kind of error.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListContract {

    interface portView extends BaseView<portPresenter> {
        void showPortList(List<Advance.PortFwdCfg> portList);
        void showError(int errorCode);
        void showRemarks(List<Onhosts.DevicMarks> marks);
        void showRemarksFailed(int errorCode);
    }

    interface portPresenter extends BasePresenter {
        void getPortList();
        void getRemarks();
    }
}
