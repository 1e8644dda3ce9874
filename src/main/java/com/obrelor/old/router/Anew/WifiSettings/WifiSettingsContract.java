/*
 * Pairs the Wi‑Fi settings screen with its presenter. The presenter fetches and saves the basic
 * Wi‑Fi record. The view receives the parsed reply and the saved record, and is told when to close
 * its saving dialog.
 */
package com.obrelor.old.router.Anew.WifiSettings;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

public interface WifiSettingsContract {

    interface Presenter extends BasePresenter {
        void requestWifiInfo();
        void saveWifiSettings(UcMWifi.proto_wifi_basic wifiDetail);
    }

    interface View extends BaseView<Presenter> {
        void handleWifiInfo(Protocal0501Parser protocal0501Parser);
        void showEncryModeDialog(int encryMode_temp);
        void saveWifiSettings();
        /**
         * Called by the presenter with the first entry's SSID and password after a save over a
         * local link.
         */
        void saveWifiSettings(String ssid, String pwd);
        void hideSaveingDialog();
        void refeshWifiInfo(UcMWifi.proto_wifi_basic wifiDetail);
    }

}
