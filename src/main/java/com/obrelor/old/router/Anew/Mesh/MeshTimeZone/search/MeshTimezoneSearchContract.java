/*
 * Defines the time zone search exchange: the view asks the presenter to set the system time zone,
 * and the presenter answers with success or a failure code.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone.search;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneSearchContract {
    interface Presenter extends BasePresenter {
        void setSysTimeZone(BasicInfo.MeshTimeZone meshTimeZone);
    }
    interface View extends BaseView<Presenter> {
        void setSysTimeZoneSuccess();
        void setSysTimeZoneFailed(int code);
    }

}
