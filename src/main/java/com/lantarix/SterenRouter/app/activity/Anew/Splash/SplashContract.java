/*
 * Defines the splash screen's view–presenter pair. The view shows the update and privacy dialogs,
 * supplies the push token and navigates onward. The presenter drives network initialisation, the
 * update check, the privacy version lookup, cloud auto-login and the jump to the main screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Splash;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;

public interface SplashContract {
    interface View extends BaseView<Presenter> {
        void showUpdateInfo(CmdAppNewVerAResult updateInfo);

        void showPrivateInfo(String url, String mVersion);

        String getToken();

        void toNextActivity(Class<?> activity, int exceptionCode);
    }

    interface Presenter extends BasePresenter {
        void saveRouteType();

        void initUpdateInfo();

        void initNetWork();

        void autoLoginCloud(boolean isClick);

        void getPrivacyVersion();

        void jumpTomain();
    }
}
