/*
 * Declares the UPnP screen's contract. The presenter offers a read (getUpnp) and a write (setUpnp)
 * of Advance.UPnPCfg. The view gets separate success and failure callbacks for each, and the read
 * success carries the whole Protocal2302Parser result.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUPnP;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class UPnPContract {

    interface upnpView extends BaseView<upnpPresenter> {

        void showGetSuccess(Protocal2302Parser protocal2302Parser);
        void showSetSuccess();

        void showFailed(int errcode);
        void showSetFailed(int errcode);
    }

    interface upnpPresenter extends BasePresenter {

        void getUpnp();

        void setUpnp(Advance.UPnPCfg uPnPCfg);
    }
}
