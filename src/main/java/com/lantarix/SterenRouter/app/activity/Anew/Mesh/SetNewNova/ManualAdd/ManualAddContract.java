/*
 * Pairs the view and presenter interfaces for adding a mesh node by serial number; the presenter
 * reports each outcome through the view callbacks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class ManualAddContract {

    interface manualAddView extends BaseView<manualAddPresenter> {

        void showAddSuccess();

        /**
         * The implementing activity forwards this flag to the result screen as the "nodeStatus"
         * extra.
         */
        void showAddFailed(boolean bDetach);

        void checkConnectOk();

        void checkConnectFailed();

    }

    interface manualAddPresenter extends BasePresenter {

        void checkNodeBySN(String sn);

        void manualAddNova(String serialNum);

    }
}
