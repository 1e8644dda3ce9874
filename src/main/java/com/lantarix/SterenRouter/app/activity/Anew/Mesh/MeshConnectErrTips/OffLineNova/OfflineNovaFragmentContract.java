/*
 * Pairs the offline screen's view, whose timer, status and navigation callbacks the presenter
 * drives, with a presenter that exposes only the reconnect entry point.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;

public class OfflineNovaFragmentContract {
    interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {

        /**
         * Arms a retry after the given number of seconds.
         */
        void delayTime(long delayTime);
        boolean isCuntinueSend();
        void setView(int viewMode);
        void goToOldMain(RouterData routerData);
        void connectedRouter();
        void showLocalRouters();
    }

    interface OfflineNovaPresenter extends BasePresenter {
        void autoConnnectRouter();
    }
}
