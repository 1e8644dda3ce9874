/*
 * Declares the contract for a router list screen. The presenter loads web info and the cloud and
 * local routers, and acts on a single RouterData to connect, switch, unbind or rename it. The view
 * shows the router lists, progress popups, dialogs and the results of each action.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.util.List;

import rx.Subscriber;

public class MeshRoutersContract {
    interface meshRouterPresenter extends BasePresenter {
        void getWebInfo();
        void getCloudList();
        void connectCloudRouter(RouterData data);
        void switchRouter(RouterData data);
        /**
         * Local router results go to the rx Subscriber the caller passes in, and isLogined is sent
         * along with the request.
         */
        void getAllLocalRouter(Subscriber subscriber, boolean isLogined);
        void unbindRouter(RouterData data);
        /**
         * The new remark is given separately from the RouterData it applies to; success is
         * reported through showRemarkSuccess.
         */
        void renameRouter(RouterData data, String remark);
    }

    interface meshRouterView extends BaseView<meshRouterPresenter> {
        void showRouters(List<RouterData> list);
        void showWeb(String url,String user,String pass);
        void refreshRouterList(int position);
        void addLocalRouters(List<RouterData> list, boolean status);
        void addCloudRouters(List<RouterData> list);
        void toMain(RouterData data, int mac);
        void showFindingPop();
        void hidePop();
        void showHandDialog();
        void showNoRouter();
        void showUnbindeSuccess();
        void showRemarkSuccess();
        void showNoLoginRouterTips(RouterData data);
    }
}
