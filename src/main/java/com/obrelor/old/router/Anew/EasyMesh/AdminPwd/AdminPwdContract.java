/*
 * Declares the view and presenter roles for the admin password screen: the presenter takes the old
 * and new password, and the view hears success or a failure code.
 */
package com.obrelor.old.router.Anew.EasyMesh.AdminPwd;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public interface AdminPwdContract {
    interface IView extends BaseView<IPresenter> {
        void setAdminPwdSuccess();

        void setAdminPwdError(int respCode);
    }

    interface IPresenter extends BasePresenter {
        void modifyAdminPwd(String oldPwd, String newPwd);
    }
}
