/*
 * Pairs the view callbacks with the presenter calls for reading the device's work mode and
 * switching it between router and AP (bridge).
 */
package com.obrelor.old.router.Anew.EasyMesh.OperationMode;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class OperationModeContract {

    public interface IView extends BaseView<IPresenter> {

        void getOperationSuccess(Advance.WorkMode workMode);


        void getOperationFailed(int errCode);


        void setOperationSuccess();


        void setOperationFailed(int errCode);

    }

    public interface IPresenter  extends BasePresenter{
        void getOperationMode();
        /**
         * The activity passes true to request AP mode and handles the outcome in
         * setOperationSuccess or setOperationFailed.
         */
        void setOperationMode(boolean isAP);
    }
}
