/*
 * Contract between the reset-password screen and its presenter: the View side exposes button
 * toggling, the resend countdown, the progress dialog and error reporting, and the Presenter
 * requests codes and submits the change.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface CloudAccountResetPhonePasswordContract {
    interface View extends BaseView<Presenter> {

        void setViewEnable(android.view.View view, boolean enable);


        void showCountDown();


        void showModifyDialog();


        void hideModifyDialog();


        void Errorhandle(int errorCode);
    }

    interface Presenter extends BasePresenter {
        void getVeryCode(android.view.View view, String phoneNum);

        void modify(android.view.View view, String phoneNum, String accountPwd, String accountPwdConfirm, String vaCode);

    }
}
