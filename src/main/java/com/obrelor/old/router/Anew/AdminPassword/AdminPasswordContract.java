/*
 * Pairs the admin-password screen's view, which exposes the saving dialog and current-password
 * field hooks, with a presenter that fetches the password status and submits a password change.
 */
package com.obrelor.old.router.Anew.AdminPassword;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

/**
 * 管理密码Contract
 */

public interface AdminPasswordContract {
    interface View extends BaseView<Presenter> {
        void showSaveingDialog();

        void dismissSaveDialog();

        void showOldPwdPanel();
    }

    interface Presenter extends BasePresenter {
        void modifyRouterPwd(boolean pwdIsNone, String currPwd, String newPwd, String cfmPwd);

        void requestPwdSta();
    }
}
