/*
 * Pairs the search screen with its presenter. The view asks the presenter to set the system time
 * zone, and the presenter reports back through setSysTimeZoneSuccess or through
 * setSysTimeZoneFailed with an error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneSearchContract {
    interface Presenter extends BasePresenter {
        void setSysTimeZone(BasicInfo.MeshTimeZone timeZone);
    }

    interface View extends BaseView<Presenter> {
        /**
         * 修改时区成功
         */
        void setSysTimeZoneSuccess();

        /**
         * 修改时区失败
         */
        void setSysTimeZoneFailed(int errCode);
    }
}
