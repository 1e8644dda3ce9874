/*
 * Pairs each presenter request with its view callbacks: getTimezone answers through
 * getTimezoneSuccess or getTimezoneFailed, and setTimezone answers through setDaylightSuccess or
 * setDaylightFailed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneContract {

    interface View extends BaseView<Presenter> {

        void getTimezoneSuccess(BasicInfo.MeshTimeZone responseBean);

        void getTimezoneFailed(int errorcode);

        void setDaylightSuccess();

        void setDaylightFailed(int errorcode);
    }

    interface Presenter extends BasePresenter {


        void getTimezone();

        /**
         * Takes the whole message, not just the daylight flag.
         */
        void setTimezone(BasicInfo.MeshTimeZone mMeshTimeZone);

    }
}
