/*
 * Pairs the forget-password view and presenter: the view lets the presenter toggle the next
 * button, show an image verify-code dialog and open another screen carrying the account, while the
 * presenter takes the account to check and can request a phone verify code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.lang.reflect.Method;

public interface CloudAccountForgetPasswordContract {
    interface View extends BaseView<Presenter>{
        /**
         * 设置下一步按钮是否可点击
         * @param enable
         */
        void setNextBtnEnable(boolean enable);

        /**
         * 显示图片验证码Dialog
         * @param method
         * @param verifyCodeImg
         */
        void showVeryCodeDialog(Method method, String verifyCodeImg);

        void toNextActivity(Class activity, String account);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取手机的验证码
         * @param retryCode
         */
        void getVerifyCode(String retryCode);

        /**
         * 获取要重置的账号
         */
        void requestRestAccount(String account);
    }
}
