/*
 * Declares the two sides of the scheduled Wi-Fi-off screen: the view converts times and day masks
 * and runs the day dialog, and the presenter sends the edited schedule.
 */
package com.obrelor.old.router.Anew.WifiCloseTime;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0702Parser;

public interface WifiCloseTimeContract {
    interface View extends BaseView<Presenter> {
        public void initCheckDays(int day);
        public int[] initTime(int time);
        public String initDay(int day);
        public void showChooseDayDialog();
        /**
         * Encodes seven day flags into the bit mask that initCheckDays decodes.
         */
        int TwoToTen(int[] days);
    }
    interface Presenter extends BasePresenter {
        void saveWifiCloseTime(Protocal0702Parser bean);
    }
}
