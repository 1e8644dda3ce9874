/*
 * Declares the view and presenter roles of the WAN check screen: the presenter queries the
 * connection type, and the view either opens the next screen with a WAN port config or shows
 * retry.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class CheckingWanContract {
    interface checkingWanView extends BaseView<checkingWanPresenter> {
        void jumpToOtherActivity(int mode, Wan.WanPortCfg wanPortCfg);
        void showRetryView();
    }
    interface checkingWanPresenter extends BasePresenter{
        void detachView();
        void getConnecType();
    }
}
