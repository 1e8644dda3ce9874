/*
 * Defines how the Wi-Fi settings screen and its presenter talk: the presenter fetches and saves
 * the WLAN configuration, the gateway's firmware version and a flag, and reports each result back
 * through the view's callbacks.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWiFi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingContract {
    interface wifiSettingView extends BaseView<wifiSettingPresenter> {
        void getMeshSoftVer(String version);
        void setPH_Sign(boolean Sign);
        void getSuccess(Protocal1901Parser wlanCfg);

        void saveSuccess();

        /**
         * Both failure callbacks receive only an int error code.
         */
        void saveFailed(int err);

        void getFaild(int err);

        void showHelpInfo();

        void hideHelpInfo();
    }

    interface wifiSettingPresenter extends BasePresenter {
        void getWlanCfg();

        void setWlanCfg(Wlan.WlanCfgAll wlanCfgRecord);

        void getMasterDev();
        void getPLDT();
    }
}
