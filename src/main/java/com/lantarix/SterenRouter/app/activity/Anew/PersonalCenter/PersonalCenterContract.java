/*
 * Contract between the personal-center screen and its presenter. The presenter measures and
 * deletes the cache folder, handles cloud-account logout and auto-login, and stores the question
 * file. The view shows either the logged-in or the logged-out layout.
 */
package com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.io.File;

public interface PersonalCenterContract {
    interface Presenter extends BasePresenter{

        /**
         * Returns whether deletion succeeded. The screen shows "0.0KB" only when this returns
         * true.
         */
        boolean deleteFile(File dir);

        Long getCacheSize(File file);

        void logoutCloudAccount();

        void autoLoginCloudAccount();

        void saveQuestion();//存储问题文件
    }

    interface View extends BaseView<Presenter>{
        //登陆后的页面
        void showViewAccountLogin();
        //没有登陆的页面
        void showViewAccountUnLogin();

    }
}
