/*
 * Pairs the notification screen with its presenter. The view asks for the two settings and saves
 * them, each as 1 for on or 0 for off, and the presenter answers through showSwitch or
 * hideSaveingDialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface NotificationSwitchContract {

    interface Presenter extends BasePresenter {

        void getNotificationSwitch();

        void setNotificationSwitch(int notificationEnable, int notificationTimeEnable);

    }

    interface View extends BaseView<NotificationSwitchContract.Presenter> {

        void showSwitch(int notificationEnable, int notificationTimeEnable);

        void hideSaveingDialog();
    }
}
