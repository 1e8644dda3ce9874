/*
 * Defines the presenter calls for reading and writing the mesh key setting and the view callbacks
 * that report each outcome.
 */
package com.obrelor.old.router.Anew.EasyMesh.Mesh;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2337Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Mesh 自动入网
 */
public interface MeshKeyContract {
    interface IPresenter extends BasePresenter {
        void getMeshKey();
        void setMeshKey(Advance.MeshKey userAlert);
    }

    interface IView extends BaseView<IPresenter> {

        /**
         * Success on read hands over the whole parsed response; success on write carries no data.
         */
        void getMeshKeySuccess(Protocal2337Parser resBack);
        void setMeshKeySuccess();
        void getMeshKeyFailed(int error);
        void setMeshKeyFailed(int error);

    }
}
