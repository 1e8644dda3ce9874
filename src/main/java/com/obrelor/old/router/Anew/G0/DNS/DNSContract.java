/*
 * Defines the calls between the DNS screen and its control: the view asks to write a WAN config or
 * read WAN status, and the control answers through the view callbacks listed here.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class DNSContract {
    interface IDNSPresenter extends BasePresenter {
        void setDnsCfg(Wan.WanCfg wanCfg);
        void getWanStatus();
    }

    interface IView extends BaseView<IDNSPresenter> {
        void showSaved();

        void showDnsCfg(Wan.WanCfg wanCfg);

        void showSaveFailed(int error);

        void getWanStatus(Protocal1800Parser parser);
    }
}
