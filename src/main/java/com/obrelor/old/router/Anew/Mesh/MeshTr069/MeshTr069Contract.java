/*
 * Pairs the TR-069 screen with its presenter: the view receives a loaded config or an error code,
 * and the presenter adds nothing beyond BasePresenter.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTr069;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Contract {
    interface meshTr069View extends BaseView<meshTr069Presenter> {
        /**
         * Called with a non-null config once the request succeeds.
         */
        void showTr069Info(Advance.Tr069Cfg data);
        void getError(int code);

    }
    interface meshTr069Presenter extends BasePresenter{

    }
}
