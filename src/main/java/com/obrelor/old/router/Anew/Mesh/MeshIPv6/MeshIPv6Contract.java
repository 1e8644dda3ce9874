/*
 * Pairs the IPv6 presenter with its view. The presenter reads the config and saves either the
 * enable flag alone or a full config, and the view gets the read result or a success or failure
 * after each save.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIPv6;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 *@Function IPv6协议
 */
public class MeshIPv6Contract {
    interface meshIPv6Presenter extends BasePresenter{
        void getIPv6Status();

        void setIPv6Status(boolean status);

        void setIPv6(Advance.IPv6Cfg iPv6Cfg);
    }

    interface meshIPv6View extends BaseView<meshIPv6Presenter>{
        void showIPv6Status(Advance.IPv6Cfg ipv6Cfg);

        void getIPv6StatusFailed();

        void setStatusSuccess();

        void setStatusFailed();
    }
}
