/*
 * Contract between the IPTV screen and its presenter. The presenter side can only push an IPTV
 * config. The view receives, as callbacks, the loaded config, WAN info with or without port info,
 * and the result of a save.
 */
package com.obrelor.old.router.Anew.EasyMesh.Iptv;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public interface IptvContract {
    interface IPersenter extends BasePresenter{

        void setIptv(Advance.IptvConfig info);
    }

    interface IView extends BaseView<IPersenter>{
        void getIptvFailed(int errCode);
        void setResultOk();
        void setResultError(int code);

        void getIptvSuccess(Advance.IptvConfig parser);

        /**
         * Called instead of getWanIspSuccess when port status was also requested.
         */
        void getWanIspAndPortInfoSuccess(UcMWan.proto_wan_basic_info wan_basic_info, UcMSystem.sys_port_info_s sys_port_info_s);

        void getWanIspSuccess(UcMWan.proto_wan_basic_info wan_basic_info);
    }
}
