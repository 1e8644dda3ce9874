/*
 * Pairs a presenter, which fetches the connection type and can be detached, with a view that
 * either moves on with a mode and WAN port config or offers a retry.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class CheckingWanContract {

    interface checkingWanPresenter extends BasePresenter {
        void getConnecType();
        void detachView();
    }

    interface checkingWanView extends BaseView<checkingWanPresenter> {
        void jumpToOtherActivity(int mode, Wan.WanPortCfg wanPortCfg);
        void showRetryView();
    }
}
