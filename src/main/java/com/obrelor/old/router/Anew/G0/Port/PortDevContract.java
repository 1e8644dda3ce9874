/*
 * Defines how the device picker and its presenter talk: the view calls getHostList, and the
 * presenter replies through showHostList with hosts or showHostError with an error code.
 */
package com.obrelor.old.router.Anew.G0.Port;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortDevContract {
    interface portDevView extends BaseView<portDevPresenter>{
        void showHostList(List<G0.USR_INFO> hosts);
        void showHostError(int errorCode);
        void showError(int errorCode);
    }
    interface portDevPresenter extends BasePresenter{
        void getHostList();
    }
}
