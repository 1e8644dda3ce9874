/*
 * Pairs the priority-device screen with its presenter. The view calls getPriorityList and gets
 * showPriorityList or showHostError back. It calls savePriorityList and learns the outcome through
 * showSetSuccess or showSetFailed. The list passed to savePriorityList is reduced to its MACs and
 * sent in one request.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public interface IPriorityContract {
    interface IPresenter extends BasePresenter {
        void getPriorityList();
        void savePriorityList(ArrayList<OlHostDev> macList);
    }

    interface IView extends BaseView<IPresenter> {
        void showPriorityList(ArrayList<OlHostDev> devList);
        void showHostError(int errcode);

        void showSetSuccess();
        void showSetFailed(int errcode);
    }
}
