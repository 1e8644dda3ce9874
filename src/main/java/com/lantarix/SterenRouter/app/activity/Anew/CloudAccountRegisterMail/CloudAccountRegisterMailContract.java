/*
 * Pairs a view and a presenter for registering a cloud account by mail: the presenter checks the
 * input and sends the request, then drives the view's dialogs, sign button and navigation through
 * these callbacks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterMailContract {

    interface View extends BaseView<Presenter> {

        void showRegisterDialog();

        void dismissRegisterDialog();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void setSignBtnEnable(boolean b);

    }

    interface Presenter extends BasePresenter {

        void registerAccount(String accountAddr, String pass);

    }

}
