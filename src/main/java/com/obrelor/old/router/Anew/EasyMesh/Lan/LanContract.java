/*
 * Defines how the LAN settings screen and its presenter talk: the presenter loads and saves the
 * DHCP LAN config and reports results through the view's four callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.Lan;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.List;

public interface LanContract {
    interface IView extends BaseView<IPresenter> {
        /**
         * ipList holds used IP segments for the save-time conflict check, excluding the current
         * LAN IP.
         */
        void showGetSuccess(Protocal2306Parser parseObj, List<Advance.IpConflict> ipList);
        void showSetSuccess();
        void showFailed(int err);
        void getLanFailure(int err);
    }

    interface IPresenter extends BasePresenter {
        void getLan();
        void setLan(Advance.DhcpCfg dhcpCfg);
    }
}
