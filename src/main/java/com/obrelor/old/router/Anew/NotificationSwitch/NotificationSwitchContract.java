/*
 * Contract between the notification settings screen and its presenter: the presenter reads and
 * writes two switch values, each sent as 1 for on or 0 for off, and the view shows them.
 */
package com.obrelor.old.router.Anew.NotificationSwitch;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public interface NotificationSwitchContract {
    interface View extends BaseView<Presenter> {
        void showSwitch(int notificationEnable, int timeSwithEnable);
        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {
        void getNotificationSwitch();
        void setNotificationSwitch(int nediaSwitch, int timeSwitchEnable);
    }
}
