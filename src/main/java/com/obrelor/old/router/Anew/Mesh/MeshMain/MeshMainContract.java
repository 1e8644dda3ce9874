/*
 * Declares the view and presenter pair for the mesh home screen. mainView, implemented by
 * MeshMainActivity, holds the screen callbacks: which view to show, the bottom bar, and navigation
 * to one of three main screens. mainPresenter covers router login, connection setup and cache file
 * helpers.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.RouterData;

import java.io.File;

public class MeshMainContract {

    interface mainView extends BaseView<mainPresenter> {

        void reConnectRouter();

        void showNodevices();

        void showLocalRouters();

        void showRouterOfflineTips();

        void showMeshHomePage();

        void showBottomLayout();

        void hideBottomLayout();

        void showNoLoginRouterTips();

        boolean getUnLoginFragmentVisibile();

        void showSetupWizardTips(boolean needAccount);

        void showNoLoginTips();

        void initWanState();

        boolean shouldInitConnectRouter();

        /**
         * Each goTo method receives the logged-in router; the activity uses it to set the link
         * type before switching screens.
         */
        void goToOldMain(RouterData router);

        void goToG0Main(RouterData router);

        void goToEasyMain(RouterData router);
    }

    interface mainPresenter extends BasePresenter {

        /**
         * Two loginRoute overloads: this one takes an account and password, the next a handle and
         * session.
         */
        void loginRoute(String sn, int loginType, AccountBean account, String password, boolean saveAccount);

        void loginRoute(String sn, int loginType,String handle,String session, boolean saveAccount);

        void initLogin(String sn, boolean autoLogin);

        String getSsid();

        void initConnectRouter();

        boolean deleteFile(File file);

        Long getCacheSize(File file);
    }
}
