/*
 * Declares the two interfaces that link the port-forwarding device picker to its presenter. The
 * presenter fetches hosts, and the view shows either the list or one of two kinds of error.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortDevContract {

    interface portDevPresenter extends BasePresenter {
        void getHostList();
    }

    interface portDevView extends BaseView<portDevPresenter> {

        void showHostList(List<Onhosts.hostInfo> hosts);

        void showError(int errorCode);

        void showHostError(int errorCode);
    }
}
