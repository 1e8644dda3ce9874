/*
 * Links the scheduled Wi-Fi switch screen with its presenter. The presenter loads and saves the
 * on/off state, and the view shows the schedule text and closes the saving dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface WifiTimeSwitchContract {
    interface View extends BaseView<Presenter> {

        void showWifiCloseTime(String timeString, boolean enable);

        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {

        void getWifiCloseTime();

        void saveWifiCloseTime(boolean status);
    }

}
