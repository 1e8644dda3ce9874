/*
 * Declares the two sides of the UPnP screen: the presenter reads or writes the router's UPnP
 * setting, and the view receives the read result, the write outcome or an error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.UPnP;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface UPnPContract {
    interface IView extends BaseView<IPresenter> {
        void showGetSuccess(Protocal2302Parser parser);
        void showSetSuccess();
        void showFailed(int errorCode);
        void showSetFailed(int errorCode);
    }

    interface IPresenter extends BasePresenter {
        void getUpnp();
        void setUpnp(Advance.UPnPCfg uPnPCfg);
    }
}
