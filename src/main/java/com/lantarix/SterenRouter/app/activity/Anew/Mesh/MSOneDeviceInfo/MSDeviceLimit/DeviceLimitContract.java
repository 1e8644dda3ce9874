/*
 * Declares the pair of interfaces the device limit screen and its presenter use to talk: the
 * presenter receives the built flow-control list and a changed flag, and it answers through
 * saveSuccess or saveFailed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

public class DeviceLimitContract {
    interface deviceLimitView extends BaseView<deviceLimitPresent> {
        void saveSuccess();

        void saveFailed(int errorCode);
    }

    interface deviceLimitPresent extends BasePresenter {
        void setLimit(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList, boolean isSet);
    }
}
