/*
 * Declares the two sides of the UPnP screen: a presenter that fetches or writes the UPnP config,
 * and a view that receives the fetched parser, set success, set failure or other failures.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUPnP;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPContract {
    interface upnpPresenter extends BasePresenter{
        void getUpnp();
        void setUpnp(Advance.UPnPCfg cfg);
    }
    interface upnpView extends BaseView<upnpPresenter>{
        void showGetSuccess(Protocal2302Parser pro);
        void showSetSuccess();
        void showSetFailed(int errorCode);
        void showFailed(int errorCode);
    }
}
