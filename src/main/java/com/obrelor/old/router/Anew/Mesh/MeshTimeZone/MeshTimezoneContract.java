/*
 * Pairs the time zone presenter, which reads and writes a BasicInfo.MeshTimeZone, with the view
 * callbacks that receive the read result or error and the outcome of a save.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneContract {
    interface Presenter extends BasePresenter {

        void getTimezone();
        void setTimezone(BasicInfo.MeshTimeZone meshTimeZone);

    }

    interface View extends BaseView<Presenter> {
        void getTimezoneSuccess(BasicInfo.MeshTimeZone meshTimeZone);
        void getTimezoneFailed(int errCode);
        void setDaylightSuccess();
        void setDaylightFailed(int errCode);

    }
}
