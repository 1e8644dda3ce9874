/*
 * Defines the view callbacks (save succeeded, or failed with an error code) and the presenter call
 * that saves a remark for a MAC address.
 */
package com.obrelor.old.router.Anew.Mesh.DeviceRemarks;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class RemarksConstract {
    interface remarksView extends BaseView<remarksPresenter> {

        void setSuccess();

        void setFaild(int err);

    }


    interface remarksPresenter extends BasePresenter {
        void setMarks(String mac, String remark);

    }
}
