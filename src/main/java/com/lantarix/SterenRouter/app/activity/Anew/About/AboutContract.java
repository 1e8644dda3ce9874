/*
 * Defines the two sides of the About screen. The view shows version data, update dialogs and
 * app-open prompts, and the presenter requests updates and checks an app by row index and package
 * name.
 */
package com.lantarix.SterenRouter.app.activity.Anew.About;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;

public interface AboutContract {

    interface View extends BaseView<Presenter> {


        void showAppNewVersion();

        void showOpenAppDialog(int i,String clickStr);
        void showUpdateDialog(CmdAppNewVerAResult result);
    }

    interface Presenter extends BasePresenter {
        void requestUpdate();
        void checkApp(int i, String pkg);

    }
}
