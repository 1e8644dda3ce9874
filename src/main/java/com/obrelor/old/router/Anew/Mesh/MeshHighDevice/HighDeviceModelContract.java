/*
 * Pairs the high standby presenter with its view. The presenter sends the read and write requests,
 * and the view receives each outcome through the success and error callbacks.
 */
package com.obrelor.old.router.Anew.Mesh.MeshHighDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 高待机模式
 */
public class HighDeviceModelContract {
    interface highDevModelPresenter extends BasePresenter{
        /**
         * status is stored in the config unchanged; the activity passes 1 for on and 0 for off.
         */
        void setHighDevModel(int status);

        void getWlanCfg();
    }
    interface highDevModelView extends BaseView<highDevModelPresenter>{
        void setModelSuccess();
        void setModelError(int error);

        void getModelSuccess(Advance.HighDeviceConfig highDevModeInfo);
        void getModelError();

    }
}
