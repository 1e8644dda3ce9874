/*
 * Defines the IPTV screen's contract: the presenter saves a config through setIptv, and the view
 * receives the loaded config or an error code, then the save outcome.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIptv;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class IptvContract {
    interface iptvView extends BaseView<iptvPersenter>{
        void showIptvStatus(Advance.IptvConfig iptvConfig);

        void showIptvError(int errCode);

        void setResultOk();

        void setResultError(int errCode);
    }

    interface iptvPersenter extends BasePresenter{

        void setIptv(Advance.IptvConfig iptv);
    }

}
