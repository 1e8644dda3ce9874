/*
 * Pairs a Wi-Fi settings screen with its presenter. The presenter fetches and saves the basic
 * Wi-Fi record, and the view receives the fetched reply, the saved record and the outcome of a
 * save.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiSettings;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;

public interface WifiSettingsContract {

    interface Presenter extends BasePresenter {
        void requestWifiInfo();

        void saveWifiSettings(final UcMWifi.proto_wifi_basic mWifiInfo);
    }

    interface View extends BaseView<WifiSettingsContract.Presenter> {

        void handleWifiInfo(Protocal0501Parser protocal0501Parser);

        void refeshWifiInfo(UcMWifi.proto_wifi_basic protoWifiBasic);

        /**
         * Called by the presenter after a successful save over a local link, with the SSID and
         * password of the first Wi-Fi entry.
         */
        void saveWifiSettings(String ssid, String passwd);

        void showEncryptionModeDialog(int protocalEncrypType);

        void hideSavingDialog();

        void saveWifiSettings();
    }

}
