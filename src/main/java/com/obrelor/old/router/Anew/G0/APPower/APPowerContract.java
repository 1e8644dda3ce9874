/*
 * Pairs the AP power screen with its presenter. The presenter saves one AP_INFO, and the view
 * hears back through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.APPower;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface APPowerContract {
    interface apPowerPrsenter extends BasePresenter {
        void setApPower(G0.AP_INFO apInfo);
    }
    interface apPowerView extends BaseView<apPowerPrsenter> {
            void setSuccess();

            void setFail();
    }
}
