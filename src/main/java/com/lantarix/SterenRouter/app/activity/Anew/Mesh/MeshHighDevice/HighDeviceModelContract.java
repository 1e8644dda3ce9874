/*
 * Declares both sides of the high-device screen: the presenter reads and writes the setting, and
 * the view gets one callback per outcome of each request.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelContract {

    interface highDevModelPresenter extends BasePresenter {
        /**
         * status is sent as is; the activity passes 1 for on and 0 for off.
         */
        void setHighDevModel(int status);

        /**
         * Besides reading WLAN data, this call leads on to reading the high-device setting, ending
         * in getModelSuccess or getModelError.
         */
        void getWlanCfg();

    }

    interface highDevModelView extends BaseView<highDevModelPresenter> {

        void setModelSuccess();

        void setModelError(int code);

        void getModelSuccess(Advance.HighDeviceConfig highDeviceConfig);

        void getModelError();
    }
}
