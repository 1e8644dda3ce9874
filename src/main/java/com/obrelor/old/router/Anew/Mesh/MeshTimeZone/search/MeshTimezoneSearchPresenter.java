/*
 * Sends a chosen time zone to the router through the request service inherited from BaseModel and
 * passes the asynchronous outcome back to the view. Success calls setSysTimeZoneSuccess, and
 * failure forwards the error code unchanged to setSysTimeZoneFailed.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone.search;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class MeshTimezoneSearchPresenter extends BaseModel implements MeshTimezoneSearchContract.Presenter {
    private MeshTimezoneSearchContract.View view;

    MeshTimezoneSearchPresenter(MeshTimezoneSearchContract.View view) {
        this.view = view;
    }

    /**
     * Lifecycle calls do nothing here; this presenter acts only when the view calls
     * setSysTimeZone.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setSysTimeZone(BasicInfo.MeshTimeZone meshTimeZone) {
        mRequestService.SetSysTimeZone(meshTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSysTimeZoneSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setSysTimeZoneFailed(errorCode);
            }
        });
    }

}
