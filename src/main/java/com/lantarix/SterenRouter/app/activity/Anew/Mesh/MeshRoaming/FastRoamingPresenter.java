/*
 * Passes the fast roaming screen's read and write requests to mRequestService, which BaseModel
 * provides. Each request's completion listener is turned into exactly one view call. A read ends
 * in showRoamingStatus or showRoamingError, and a write ends in setResultOk or setResultError.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1904Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingPresenter extends BaseModel implements FastRoamingContract.fastRoamingPresenter {
    FastRoamingContract.fastRoamingView view;
    public FastRoamingPresenter(FastRoamingContract.fastRoamingView view){
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getRoamingStatus() {
        mRequestService.GetWlRoaming(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult res) {
                // The result must be a Protocal1904Parser; any other BaseResult type makes this
                // cast throw.
                Wlan.WlanRoaming wlanRoaming = ((Protocal1904Parser)res).getWlanRoaming();
                if(wlanRoaming != null){
                    boolean status = wlanRoaming.getEnable();
                    view.showRoamingStatus(status);
                }else{
                    // A reply without a roaming message is reported through the same error path as
                    // a network failure, using code 546.
                    view.showRoamingError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showRoamingError(errorCode);
            }
        });
    }

    @Override
    public void setRoamingStatus(Wlan.WlanRoaming wlanRoaming) {
        mRequestService.SetWlRoaming(wlanRoaming, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult res) {
                // The reply's content is not read; the view keeps the state it already set before
                // sending.
                view.setResultOk();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setResultError(errorCode);
            }
        });
    }
}
