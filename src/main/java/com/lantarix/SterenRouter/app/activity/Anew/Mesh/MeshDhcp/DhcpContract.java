/*
 * Pairs a view interface with a presenter interface for the mesh DHCP screen: the presenter reads
 * or writes DHCP settings and reads WLAN settings, and the view receives parsed results or integer
 * error codes.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class DhcpContract {
    interface dhcpView extends BaseView<dhcpPresenter>{
        void showGetSuccess(Protocal2306Parser result);
        void showSetSuccess();
        /**
         * Takes a different parser type from showGetSuccess, so each kind of read result arrives
         * through its own callback.
         */
        void getSuccess(Protocal1901Parser result);
        void getFaild(int errorCode);
        void showFailed(int errorCode);
    }

    interface dhcpPresenter extends BasePresenter{
        void setDhcp(Advance.DhcpCfg dhcpCfg);
        void getDhcp();
        void getWlanCfg();
    }
}
