/*
 * Declares the view and presenter interfaces for cloud account login. The presenter validates
 * credentials or a third-party profile and runs authentication. It then drives the view through
 * the loading dialog, saving the account and navigating on.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import org.json.JSONObject;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface CloudAccountLoginContract {

    interface View extends BaseView<Presenter> {

        void saveAccount(String account);
        void showLoadingDialog();
        void dismissLoadingDialog();
        void toNextActivityAndFinish(Class clz);
        void toHomePageActivity();
    }

    interface Presenter extends BasePresenter {
        void loginCloudAccount(String account, String psw);
        // app推送信息注册
        void pushRegister(String account);
        void mThirdLogin(String platform, String token);
        //第三方登录云端账号调用，获取到用户信息时调用
        void cloudLogin(String party, JSONObject user_info, String niceName, String userIcon);

        /**
         * Takes the raw Facebook profile JSON; the presenter sends it as a "facebook" party login
         * and reads the nickname from its "name" key.
         */
        void facebookLogin(JSONObject user_info);
    }
}
