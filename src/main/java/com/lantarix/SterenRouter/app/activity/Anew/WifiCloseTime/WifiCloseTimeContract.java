/*
 * Pairs the Wi-Fi close-time screen with its presenter. The view exposes the day dialog and the
 * day-mask and minutes-of-day conversions; the presenter saves a Protocal0702Parser.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiCloseTime;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0702Parser;

public interface WifiCloseTimeContract {
    interface View extends BaseView<Presenter>{
        void showChooseDayDialog();
        String initDay(int day);
        void initCheckDays(int day);
        int TwoToTen(int[] dates);
        int[] initTime(int totalMin);

    }

    interface Presenter extends BasePresenter{
        void saveWifiCloseTime(Protocal0702Parser parser);
    }
}
