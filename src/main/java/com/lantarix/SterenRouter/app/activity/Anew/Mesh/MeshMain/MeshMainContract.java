/*
 * Declares the contract between the mesh main screen and its presenter. The view side lists the
 * screens, tips and other main screens the presenter can switch to. The presenter side lists the
 * connection, login, cloud logout, cache size and cache cleanup operations the view calls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.io.File;

public class MeshMainContract {


    /**
     *  登陆 逻辑
     */
    interface mainView extends BaseView<mainPresenter>{

        /**
         * Asked by the presenter's start only as the last fallback; returning true makes it call
         * initConnectRouter.
         */
        boolean shouldInitConnectRouter();

        void showNodevices();


        void showBottomLayout();


        void showSetupWizardTips(boolean Early);


        void reConnectRouter();

        void showMeshHomePage();


        void showNoLoginTips();

        void showNoLoginRouterTips();

        void showRouterOfflineTips();


        void initWanState();


        boolean getUnLoginFragmentVisibile();


        void hideBottomLayout();


        void showLocalRouters();

        void goToOldMain(RouterData basicInfo);

        void goToG0Main(RouterData basicInfo);


    }


    interface mainPresenter extends BasePresenter {
        String getSsid();

        void logoutCloudAccount();

        void initConnectRouter();

        void initLogin(String sn, boolean isScan);

        void loginRoute(String Sn, int Sta, String userName, String passWord, boolean ShowLoginFailToast);


        boolean deleteFile(File dir);

        Long getCacheSize(File f);


    }



}
