/*
 * Declares the two sides of the no-connection screen. The presenter adds no methods to
 * BasePresenter, and NoConnectionFragment implements the view operations the presenter uses to
 * switch screens and report to the host.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;

/**
 * Presenter code uses the View methods to open the Wi-Fi settings, switch activities, or pass a
 * router or a connection event to the host activity.
 */
public interface NoconnectionContract {

    /**
     * 联网异常界面Presenter
     */
    public interface Presenter extends BasePresenter {
    }

    /**
     * 联网异常View
     */
    public interface View extends BaseView<Presenter> {

        /**
         * 跳转WiFi设置
         */
        void jumpToWifiSettings();

        /**
         * 跳转到老Main
         */
        void goToOldMain(RouterData router);

        /**
         * 跳转界面，可选择结束当前界面
         *
         * @param classes 目标界面
         * @param finish  是否结束当前界面
         */
        void toNextActivity(Class classes, boolean finish);

        // 是否被销毁
        boolean isDestroyView();

        /**
         * 连接了新路由器
         */
        void connectedRouter();

        /**
         * 显示本地路由器列表
         */
        void showLocalRouters();
    }
}
