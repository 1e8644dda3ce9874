/*
 * Pairs the signal-strength screen with its presenter: the presenter fetches Wi-Fi info and power
 * and sets power, and the view receives each outcome through one callback.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SignalStrength;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0507Parser;

public interface SignalStrengthContract {
    interface View extends BaseView<Presenter> {

        void initStrengthView();

        void showWheelView(int[] mColors, String modeStr, String modeTipStr, int resId);

        void handleWifiInfo(Protocal0501Parser responseBody);

        void handleSignalStrength(Protocal0507Parser responseBody);

        void handleSetStrengthSuccess();

        void handleSetStrengthFailur(int respCode);
    }

    interface Presenter extends BasePresenter {
        void getWifiInfo();

        void getSignalStrength();

        /**
         * The argument is the encoded power value that saveStrength builds, not a bar position.
         */
        void setSignalStrength(int progress);
    }
}
