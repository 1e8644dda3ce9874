/*
 * Passes UPnP get and set requests from the view to mRequestService, inherited from BaseModel, and
 * sends each completion back to the view. A successful set first reports success, then starts a
 * fresh get, so the view also receives the device's current config through showGetSuccess.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUPnP;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPPresenter extends BaseModel implements UPnPContract.upnpPresenter{
    UPnPContract.upnpView mView ;

    public UPnPPresenter(UPnPContract.upnpView mView) {
        this.mView = mView;
    }

    @Override
    public void getUpnp() {
        mRequestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult info) {
                // The cast expects the get completion to deliver a Protocal2302Parser; any other
                // BaseResult type would throw ClassCastException here.
                mView.showGetSuccess((Protocal2302Parser) info);
            }

            @Override
            public void onFailure(int errorNo) {
                mView.showFailed(errorNo);
            }
        });
    }

    @Override
    public void setUpnp(Advance.UPnPCfg cfg) {
        mRequestService.SetUPnPCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult info) {
                mView.showSetSuccess();
                // Runs after showSetSuccess, so the view has already reset its send flags when the
                // refresh request starts.
                getUpnp();
            }

            @Override
            public void onFailure(int errorNo) {
                mView.showSetFailed(errorNo);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
