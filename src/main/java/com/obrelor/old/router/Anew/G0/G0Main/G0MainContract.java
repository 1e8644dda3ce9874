/*
 * Declares the two halves of the G0 home screen's model-view-presenter pair. g0MainView holds the
 * calls the presenter makes to change the screen or leave it. g0MainPresenter holds the login and
 * connection calls the view makes. Both interfaces are package-private, so only types in this
 * package can implement them.
 */
package com.obrelor.old.router.Anew.G0.G0Main;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.RouterData;

import java.io.File;

public class G0MainContract {
    interface g0MainView extends BaseView<g0MainPresenter> {


        /**
         * Lets the presenter ask, before connecting, whether the home page's current views allow a
         * connection attempt.
         */
        boolean shouldInitConnectRouter();

        void showLocalRouters();

        void showRouterOfflineTips();

        void showBottomLayout();

        void hideBottomLayout();

        void showNodevices();

        // 未登录本地路由器
        void showNoLoginRouterTips();

        boolean getUnLoginFragmentVisibile();

        void showSetupWizardTips(boolean flag);

        //登录
        void showNoLoginTips();

        void initWanState();

        void showMeshHomePage();

        // 切换回老架构
        void goToOldMain(RouterData routerData);

        // 切换到简易组网架构
        void goToEasyMain(RouterData routerData);

        void goToMeshMain(RouterData routerData);
    }

    interface g0MainPresenter extends BasePresenter {
        /**
         * G0MainActivity calls this with the stored serial and reLogin set to true.
         */
        void initLogin(String sn, boolean reLogin);

        void loginRoute(String mac, int states, String sn, String pwd, boolean isSmart);

        /**
         * Same call as the overload above, but takes an AccountBean where that one takes a serial
         * string.
         */
        void loginRoute(String mac, int states, AccountBean sn, String pwd, boolean isSmart);

        void initConnectRouter();

        boolean deleteFile(File dir);
    }
}
