/*
 * Pairs the edit screen with its presenter: getApManage is answered through showWifi, and setWifi
 * is answered through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.APWifi.OneWifi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface OneWifiContract {
    interface oneWifiView extends BaseView<oneWifiPrsenter> {
        void showWifi(G0.AP_MANAGE apManage);
        void setSuccess();
        void setFail();
    }

    interface oneWifiPrsenter extends BasePresenter{
        void getApManage();
        void setWifi(G0.AP_MANAGE apManage);
    }
}
