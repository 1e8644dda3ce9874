/*
 * Declares the interfaces that link the port-forwarding rule list to its presenter. The presenter
 * loads rules and remarks, and the view receives either those lists or an error code for each
 * request.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListContract {

    interface portPresenter extends BasePresenter {
        void getPortList();

        void getRemarks();
    }

    interface portView extends BaseView<portPresenter> {

        void showPortList(List<Advance.PortFwdCfg> ports);

        void showError(int errorCode);

        void showRemarks(List<Onhosts.DevicMarks> marks);

        void showRemarksFailed(int errorCode);
    }
}
