/*
 * Sends the chosen time zone to the device through mRequestService, inherited from BaseModel. It
 * then forwards the result to the view: onSuccess calls setSysTimeZoneSuccess, and onFailure
 * passes the error code to setSysTimeZoneFailed. start and pause do nothing, so the presenter
 * keeps no state beyond its view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneSearchPresenter extends BaseModel implements MeshTimezoneSearchContract.Presenter {
    private MeshTimezoneSearchContract.View view;

    MeshTimezoneSearchPresenter(MeshTimezoneSearchContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setSysTimeZone(BasicInfo.MeshTimeZone timezone) {
        // The view learns the outcome only through these callbacks, and the activity's save dialog
        // stays up until one of them runs.
        mRequestService.SetSysTimeZone(timezone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setSysTimeZoneSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.setSysTimeZoneFailed(errCode);
            }
        });
    }
}
