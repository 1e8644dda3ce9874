/*
 * Pairs the no-connection presenter with its view. The presenter adds nothing to BasePresenter;
 * the view exposes navigation targets, Wi-Fi settings and a destroyed-view check that the
 * presenter polls before each pass.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;

public interface NoconnectionContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        /****界面控制****/
        //调到wifi设置界面
        void jumpToWifiSettings();

        void toNextActivity(Class c, boolean isFinish);
        /**
         * True once the view is destroyed. The presenter then stops its retry loop.
         */
        boolean isDestroyView();
        /****界面控制部分****/

        void goToOldMain(RouterData localRouters);
        void goToEasyMain(RouterData localRouters);
        void connectedRouter();

        void showLocalRouters();
    }
}
