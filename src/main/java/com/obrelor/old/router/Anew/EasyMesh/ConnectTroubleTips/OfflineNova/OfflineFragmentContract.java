/*
 * Pairs the offline screen's view with its presenter: the presenter runs automatic router
 * reconnection and answers through the view's navigation, retry-delay and status-text calls.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectTroubleTips.OfflineNova;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;

public class OfflineFragmentContract {

    interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {
        void connectedRouter();
        void goToMeshMain(RouterData data);
        void goToOldMain(RouterData data);
        void delayTime(long time);
        /**
         * The presenter checks this before each local router search, and false stops that search.
         */
        boolean isCuntinueSend();
        void setView(int type);
    }

    interface OfflineNovaPresenter extends BasePresenter {
        void autoConnnectRouter();
    }
}
