/*
 * Defines the admin-password screen's contract. The view shows and dismisses a saving dialog, and
 * the presenter validates and submits the old, new and confirmed passwords.
 */
package com.lantarix.SterenRouter.app.activity.Anew.AdminPassword;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface AdminPasswordContract {
    interface View extends BaseView<AdminPasswordContract.Presenter> {
        void showSaveingDialog();

        void dismissSaveDialog();

    }

    interface Presenter extends BasePresenter {
        /**
         * When isPwdNone is true, oldPwd is not checked for emptiness.
         */
        void modifyRouterPwd(boolean isPwdNone, String oldPwd, String newPwd, String cfmPwd);
    }
}
