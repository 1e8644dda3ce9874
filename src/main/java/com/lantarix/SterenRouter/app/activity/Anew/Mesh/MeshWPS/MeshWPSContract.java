/*
 * Pairs the view and presenter interfaces of the WPS screen. The presenter requests the node WPS
 * list, WPS for one node and the WAN diagnosis. The view gets success and failure callbacks, plus
 * cloudOnline or cloudOffline from the diagnosis.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class MeshWPSContract {

    interface View extends BaseView<MeshWPSContract.Presenter> {
        void getWPSListSuccess(List<Wlan.NodeWpsInfo> nodeWpsInfos);
        void getWPSListFailed(int errorCode);
        void setWPSListSuccess();
        void setWPSListFailed(int errorCode);
        void cloudOffline();
        void cloudOnline();
    }

    interface Presenter extends BasePresenter {
        void getWPSList();
        void setWPS(Wlan.NodeWpsInfo info);
        void GetWanDiag();
    }

}
