/*
 * Pairs the network check's presenter, which starts a WAN status query, with the view callbacks it
 * reports to.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.checking;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public interface GuideCheckingContract {
    interface IPresenter extends BasePresenter {
        void getWanStatus();

    }

    interface IView extends BaseView<IPresenter> {
        void getConnectType(int type);

        void getConnectTypeFailed();

        void showWanLineStatus(boolean isLineOk);


    }
}
