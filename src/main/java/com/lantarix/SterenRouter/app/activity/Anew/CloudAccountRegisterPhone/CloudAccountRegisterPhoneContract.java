/*
 * Declares the two sides of the phone-number registration screen. The view exposes button states,
 * dialogs and navigation, and the presenter takes the user's phone number, image-code result and
 * registration fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterPhone;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterPhoneContract {
    interface View extends BaseView<Presenter> {

        void setSendCodeBtnEnable(boolean enable);

        void setSignBtnEnable(boolean enable);

        void requestVaCodeSuccess();

        void toHomePage();

        void Errorhand(int errorCode);

        void initImageVerifyDialog();

        void showImageVerifyDialog();

        void showRegisterDialog();

        void dissmissDialog();

        void changeDialogContent();

        void showLoadingDialog();

        void dismissLoadingDialog();
    }
    interface Presenter extends BasePresenter {

        /**
         * The fragment calls this only after the typed image code matches, passing the raw mobile
         * text.
         */
        void requestVaCode(String acc);

        /**
         * The fragment calls this when the send-code button is tapped, passing the lowercased
         * mobile text.
         */
        void getVaCode(String code);

        void registerAccount(String acc, String psw, String verifyCode);
    }
}
