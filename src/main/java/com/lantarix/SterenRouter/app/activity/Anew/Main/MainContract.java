/*
 * Declares the main screen's view and presenter contract: the presenter connects to and logs into
 * a router, handles cloud logout and measures or clears cached files, and it reports each outcome
 * through the view's callbacks, such as switching to the G0 or mesh screen, showing tips and
 * updating the SSID.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Main;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.io.File;

public class MainContract {

    /**
     * View side, implemented by the screen; the presenter calls these, often from network
     * callbacks, to navigate or show state.
     */
    interface mainView extends BaseView<mainPresenter> {
        void goToG0Main(int sta);

        void goToMeshMain(int guideDone);

        void showNodevices();

        void showRouterOfflineTips();

        void initWanState();

        void showNoLoginTips(String tips);

        void isShowRadioGroup(int wisp_status);

        void showSetupWizardTips(boolean b);

        void showBridgeModeTips(String mode);

        void updateSsid(String ssid);

        void showTryConnectWifi();

        void showNoLoginRouterTips();

        boolean getLoginDialogVisible();

        void dissmissLoginDialog();

        void dissmissTips();

        void refreshToolBox();

        void reConnectRouter();
    }

    /**
     * Presenter side, called by the view.
     */
    interface mainPresenter extends BasePresenter {
        void loginRoute(String pwd);

        void initConnectRouter();

        String getSsid();

        void logoutCloudAccount();

        Long getCacheSize(File file);

        boolean deleteFile(File dir);
    }
}
