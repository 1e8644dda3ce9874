/*
 * Pairs the remark screen's view and presenter interfaces. The presenter takes a MAC and a remark
 * to save, and the view receives either success or an error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class RemarksConstract {

    interface remarksView extends BaseView<remarksPresenter> {
        void setSuccess();
        void setFaild(int errorCode);
    }

    interface remarksPresenter extends BasePresenter {
        void setMarks(String ethaddr, String mark);
    }
}
