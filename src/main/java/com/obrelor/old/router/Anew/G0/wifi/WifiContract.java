/*
 * Pairs a Wi-Fi settings presenter with its view: the presenter loads or saves a Wlan.WlanCfgAll
 * configuration, and the view receives the outcome through success callbacks or failure callbacks
 * that carry an integer code.
 */
package com.obrelor.old.router.Anew.G0.wifi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public interface WifiContract {
    interface wifiPrsenter extends BasePresenter {
        void getWlanCfg();

        void setWlanCfg(Wlan.WlanCfgAll cfg);

    }

    interface wifiView extends BaseView<wifiPrsenter> {
        void getSuccess(Protocal1901Parser p);
        void getFaild(int code);
        void saveSuccess();
        void saveFailed(int code);

    }
}
