/*
 * Declares the view and presenter contracts for the main screen, which MainPresenter implements
 * and drives.
 */
package com.obrelor.old.router.Anew.Main;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class MainContract {

    /**
     * Screen-side callbacks: the presenter calls these to show tips, dialogs, loading state and
     * WAN state, and the login code asks whether the login dialog is visible.
     */
    interface mainView extends BaseView<mainPresenter> {
        void goToEasyMain(int state);

        void goToG0Main(int connect_state);

        void goToMeshMain(int connect_state);

        void reConnectRouter();

        void showRouterOfflineTips();//主路由离线

        void showSetupWizardTips(boolean visible);

        void dissmissTips();

        void hideLoading();

        void showNoLoginTips(String pwd);//登录失败tips

        void dissmissLoginDialog();

        void refreshToolBox();

        boolean getLoginDialogVisibile();

        void initWanState();

        void reloadActivity();

        void showNoLoginRouterTips();//登录错误

        void showTryConnectWifi();

        void isShowRadioGroup(int visible);

        void showNodevices();

        void showBridgeModeTips(String tips);

    }

    /**
     * Presenter calls made by the view: connecting, logging in with a password, and reading the
     * cached SSID.
     */
    interface mainPresenter extends BasePresenter {
        void initConnectRouter();//连接路由器

        void loginRoute(String str);

        String getSsid();
    }
}
