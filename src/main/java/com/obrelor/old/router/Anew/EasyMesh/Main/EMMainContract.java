/*
 * Defines the contract between the EasyMesh main screen and its presenter. The presenter handles
 * router connection, login and cache work, and reports each outcome only through view callbacks.
 * The view answers by showing the home page, a main screen for one of several router kinds, or a
 * no-device, offline, no-login or setup-wizard tip.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;

import java.io.File;

public interface EMMainContract {

    interface IView extends BaseView<IPresenter> {
        boolean shouldInitConnectRouter();
        boolean getUnLoginFragmentVisible();
        void initWanState();
        void showBottomLayout();
        void showHomePage();
        void hideBottomLayout();
        void goToG0Main(RouterData routerData);
        void goToOldMain(RouterData routerData);
        void showNoDevices();
        void goToMeshMain(RouterData routerData);
        void showNoLoginRouterTips();
        void showRouterOfflineTips();
        void reConnectRouter();
        void showNoLoginTips();
        void showSetupWizardTips(boolean isNetFailure);
    }

    interface IPresenter extends BasePresenter {
        void initConnectRouter();
        void initLogin(String sn);
        void loginRoute(String password);
        /**
         * Returns a byte count; the presenter's version adds the image cache size to the directory
         * total.
         */
        Long getCacheSize(File file);
        boolean deleteFile(File file);
    }
}
