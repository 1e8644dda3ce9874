/*
 * Contract for the scheduled Wi‑Fi shutdown screen: the presenter loads and saves the on/off
 * status, and the view shows the formatted schedule and closes its saving dialog.
 */
package com.obrelor.old.router.Anew.WifiTimeSwitch;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public interface WifiTimeSwitchContract {

    interface Presenter extends BasePresenter {
        void getWifiCloseTime();
        void saveWifiCloseTime(boolean status);
    }

    interface View extends BaseView<Presenter> {
        void showWifiCloseTime(String closeTime, boolean status);
        void hideSaveingDialog();
    }
}
