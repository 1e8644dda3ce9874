/*
 * Declares both halves of the roaming screen's presenter and view pair: the presenter reads and
 * writes the roaming message, and the view receives the value read, read errors and the outcome of
 * a save.
 */
package com.obrelor.old.router.Anew.Mesh.MeshRoaming;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingContract {
    interface fastRoamingPresenter extends BasePresenter {
        void getRoamingStatus();

        void setRoamingStatus(Wlan.WlanRoaming wlanRoaming);


    }

    interface fastRoamingView extends BaseView<fastRoamingPresenter> {

        void showRoamingStatus(boolean status);

        void showRoamingError(int errcode);

        void setResultError(int errcode);

        void setResultOk();
    }
}
