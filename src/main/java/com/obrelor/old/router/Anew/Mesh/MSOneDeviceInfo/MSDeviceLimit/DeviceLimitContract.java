/*
 * Pairs the presenter, whose setLimit takes the built flow-control list and a changed flag, with
 * the view that receives saveSuccess, or saveFailed with an error code, after the save.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

public class DeviceLimitContract {

    interface deviceLimitPresent extends BasePresenter{
        public void setLimit(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList, boolean isSet);
    }

    interface deviceLimitView  extends BaseView<deviceLimitPresent>{
        public void saveSuccess();
        public void saveFailed(int code);
    }
}
