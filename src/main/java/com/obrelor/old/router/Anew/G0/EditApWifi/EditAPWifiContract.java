/*
 * Pairs the AP Wi-Fi editing view with its presenter: the presenter takes an AP_INFO to apply, and
 * the view learns the outcome through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.EditApWifi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface EditAPWifiContract {
    interface editeApWifiView extends BaseView<editeApWifiPrsenter>{
        void setSuccess();
        void setFail();
    }
    interface editeApWifiPrsenter extends BasePresenter{
        void setAPWifi(G0.AP_INFO apWifiInfo);
    }
}
