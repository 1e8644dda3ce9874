/*
 * Sends UPnP read and write requests through mRequestService, inherited from BaseModel, and
 * reports each outcome to the view. A successful write is followed by a fresh read, so the view
 * receives showSetSuccess first and then, once the read completes, showGetSuccess with the
 * device's stored value. start and pause do nothing, so requests happen only when the activity
 * calls getUpnp or setUpnp.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUPnP;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class UPnPPresenter extends BaseModel implements UPnPContract.upnpPresenter {

    UPnPContract.upnpView view;

    public UPnPPresenter(UPnPContract.upnpView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 获取upnp信息
     */
    public void getUpnp() {
        mRequestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult aResult) {
                // The cast assumes GetUPnPCfg completes with a Protocal2302Parser; any other
                // result type throws ClassCastException here.
                Protocal2302Parser protocal2302Parser = (Protocal2302Parser) aResult;
                view.showGetSuccess(protocal2302Parser);
            }

            @Override
            public void onFailure(int status) {
                view.showFailed(status);
            }
        });
    }

    /**
     * 设置upnp信息
     */
    public void setUpnp(Advance.UPnPCfg uPnPCfg) {
        mRequestService.SetUPnPCfg(uPnPCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult aResult) {
                view.showSetSuccess();
                // Re-reading after a save lets the view show the value the device actually holds
                // rather than the value that was sent.
                getUpnp();
            }

            @Override
            public void onFailure(int status) {
                view.showSetFailed(status);
            }
        });
    }
}
