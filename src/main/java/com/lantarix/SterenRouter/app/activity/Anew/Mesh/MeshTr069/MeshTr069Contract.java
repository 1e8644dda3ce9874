/*
 * Pairs the TR069 screen with its presenter. The presenter adds nothing to BasePresenter, and the
 * view receives either the fetched Advance.Tr069Cfg or an error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTr069;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Contract {


    interface meshTr069Presenter extends BasePresenter {

    }

    interface meshTr069View extends BaseView<meshTr069Presenter> {

        void showTr069Info(Advance.Tr069Cfg tr069Cfg);

        /**
         * Receives the failure status passed straight through from the request listener.
         */
        void getError(int errorCode);
    }

}
