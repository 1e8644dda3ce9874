/*
 * Defines how the main Wi-Fi settings screen and its presenter talk: the presenter reads system
 * info and the Wi-Fi and guest config and writes basic Wi-Fi settings, and the view gets the
 * results.
 */
package com.obrelor.old.router.Anew.EasyMesh.WiFi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;

public interface WiFiContract
{
    interface IView extends BaseView<IPresenter>
    {

        /**
         * The guest SSID arguments are empty strings when the guest network is off on both bands
         * or the guest info is missing.
         */
        void getWiFiSuccess(Protocal0501Parser parser, String guestSsid2_4g, String guestSsid5g);

        void getWiFiFailed(int error);

        void setWiFiSuccess();

        void setWiFiFailed(int error);

        void setPH_Sign(boolean ph_sign);

        void hideHelpInfo();

        void showHelpInfo();
    }

    interface IPresenter extends BasePresenter
    {

        void getPLDT();

        void getWiFi();

        void setWiFi(UcMWifi.proto_wifi_basic basic);
    }
}
