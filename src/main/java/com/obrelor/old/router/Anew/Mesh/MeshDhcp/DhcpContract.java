/*
 * Declares the two sides of the DHCP settings screen. The presenter issues get and set requests
 * for the DHCP, WLAN and WAN data. The view receives the parsed results, or the failure response
 * codes, once each request completes.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDhcp;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class DhcpContract {
    interface dhcpView extends BaseView<dhcpPresenter> {
        void getSuccess(Protocal1901Parser parser);
        /**
         * Used for failures of both getDhcp and getWlanCfg in DhcpPresenter.
         */
        void getFaild(int responsecode);
        void showGetSuccess(Protocal2306Parser parser);
        void showSetSuccess();
        void showFailed(int responsecode);
        void showWanIp(String wlanIp);

    }
    interface dhcpPresenter extends BasePresenter {
        void setDhcp(Advance.DhcpCfg dhcpCfg);
        void getDhcp();
        void getWlanCfg();
        void getWan();
    }
}
