/*
 * Pairs the signal-strength screen with its presenter. The presenter issues the Wi-Fi info,
 * read-level and set-level requests, and the view receives each parsed reply or failure response
 * code through its handle methods.
 */
package com.obrelor.old.router.Anew.SignalStrength;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0507Parser;

public interface SignalStrengthContract {
    interface View extends BaseView<Presenter> {
        void handleWifiInfo(Protocal0501Parser parser);

        void handleSignalStrength(Protocal0507Parser parser);

        void initStrengthView();

        void showWheelView(int[] colors, String mode, String desc, int bg);

        void handleSetStrengthSuccess();

        void handleSetStrengthFailur(int respCode);

    }

    interface Presenter extends BasePresenter {

        void getWifiInfo();
        void getSignalStrength();

        /**
         * level is the raw router value built by the view, not a bar position.
         */
        void setSignalStrength(int level);
    }

}
