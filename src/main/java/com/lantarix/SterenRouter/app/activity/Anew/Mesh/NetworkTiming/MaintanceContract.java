/*
 * Declares the two sides of the auto-maintenance screen. The presenter reads and writes the
 * device's AutoMaint settings. The view receives the outcome of each read and each write, either
 * as success or as an integer error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MaintanceContract {
    interface maintancePresenter extends BasePresenter{
        void getMaintance();
        void setMaintance(Advance.AutoMaint autoMaint);
    }
    interface maintanceView extends BaseView<maintancePresenter>{
        //error处理
        public void showGetSuccess(Protocal2304Parser protocal2304Parser);
        public void showSetSuccess();
        public void showGetFailed(int errorCode);
        public void showSetFailed(int errorCode);
    }
}
