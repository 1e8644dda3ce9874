/*
 * Defines both sides of the WPS screen: the view receives the list, set results and cloud online
 * or offline status, and the presenter fetches the list, sets WPS for one node and checks cloud
 * status.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWPS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class MeshWPSContract {

    interface View extends BaseView<Presenter> {
        void getWPSListSuccess(List<Wlan.NodeWpsInfo> nodeWpsInfos);

        void getWPSListFailed(int errorCode);

        void setWPSListSuccess();

        void setWPSListFailed(int errorCode);

        void cloudOffline();

        void cloudOnline();
    }

    interface Presenter extends BasePresenter {
        void getWPSList();

        void setWPS(Wlan.NodeWpsInfo nodeWpsInfo);

        void GetWanDiag();
    }
}
