/*
 * Declares the calls between the network detail screen and its presenter. The presenter fetches
 * the WAN settings and the port rates. The view receives them as port status entries plus an IPv6
 * config, four rate values, two connection flags, or an error signal.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkDetail;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class NetworkConstract {

    interface networkPresenter extends BasePresenter {
        void detachActivity();

        void getWanDialog();

        void getWan();

        void getNetRate();
    }

    interface networkView extends BaseView<networkPresenter> {
        void showWANPortRate(int txup, int rxup, int txup2, int rxup2);

        void showWanCfg(List<Wan.WanPortStatus> list, Advance.IPv6Cfg ipv6Cfg);

        void showWanErrror();

        void showIsNetConnect(boolean isConnect1, boolean isConnect2);
    }
}
