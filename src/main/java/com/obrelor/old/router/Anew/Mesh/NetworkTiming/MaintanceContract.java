/*
 * Defines how the auto maintenance settings screen and its presenter talk: reading and writing an
 * Advance.AutoMaint config, with success and failure callbacks for each.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkTiming;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2304Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintanceContract {
    interface maintancePresenter extends BasePresenter{
        void getMaintance();
        void setMaintance(Advance.AutoMaint autoMaint);
    }
    interface maintanceView extends BaseView<MaintanceContract.maintancePresenter>{
        /**
         * The view gets the whole parser and pulls the AutoMaint out of it itself.
         */
        void showGetSuccess(Protocal2304Parser maint);
        void showGetFailed(int code);
        void showSetSuccess();
        void showSetFailed(int code);
    }
}
