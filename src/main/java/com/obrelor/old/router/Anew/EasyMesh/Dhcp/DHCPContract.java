/*
 * Contract between the DHCP screen and its presenter. The view receives the LAN mask before load
 * success, along with load and save results. The presenter offers load and save.
 */
package com.obrelor.old.router.Anew.EasyMesh.Dhcp;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface DHCPContract {
    interface IView extends BaseView<IPresenter> {
        void getDataSuccess(Advance.DhcpServerCfg cfg);

        void getDataFailed(int errCode);

        void setDataSuccess();

        void setDataFailed(int errCode);

        void getLanMask(String mask);
    }

    interface IPresenter extends BasePresenter {
        void getDhcp();

        void setDhcp(Advance.DhcpServerCfg cfg);
    }
}
