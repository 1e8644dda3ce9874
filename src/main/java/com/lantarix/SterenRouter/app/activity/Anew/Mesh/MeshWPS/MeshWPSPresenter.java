/*
 * Turns each view request into a call on mRequestService, which comes from BaseModel. Each answer
 * is mapped back onto exactly one view callback. Results are cast to the expected parser type, and
 * failure codes are passed through unchanged. start and pause do nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1906Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class MeshWPSPresenter extends BaseModel implements MeshWPSContract.Presenter {

    MeshWPSContract.View view;
    private static final String TAG = "MeshWPSPresenter";


    public MeshWPSPresenter(MeshWPSContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWPSList() {
        mRequestService.GetWpsInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the WPS info request to return a Protocal1906Parser; the node
                // list from its WPS config goes to the view as is.
                Protocal1906Parser protocal1906Parser = (Protocal1906Parser)result;
                view.getWPSListSuccess(protocal1906Parser.getWPSCfg().getWpsinfoList());
            }

            @Override
            public void onFailure(int errorCode) {
                view.getWPSListFailed(errorCode);
            }
        });
    }

    @Override
    public void setWPS(Wlan.NodeWpsInfo info) {
        // Success passes no data back, so the view learns the new state only from a later list
        // request.
        mRequestService.SetWpsInfo(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setWPSListSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setWPSListFailed(errorCode);
            }
        });
    }

    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) baseResult;
                Wan.nWanDiag  nWanDiag = protocal1804Parser.getnWanDiag();
                // A null diagnosis or an empty list calls neither callback. Otherwise the branch
                // runs once, at the last index: with 3 entries it fires at i = 2 and checks entry
                // 0's errcode, calling cloudOffline for CLOUD_OFFLINE and cloudOnline for anything
                // else.
                if(nWanDiag != null){
                    for (int i = 0 ; i < nWanDiag.getDiagsCount() ; i++){
                        if ((nWanDiag.getDiagsCount() - 1) == i ){
                            if(nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE){
                                view.cloudOffline();
                            }else {
                                view.cloudOnline();
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(int i) {
                // A failed diagnosis request counts as offline: the view hides its dialog and
                // starts no polling.
                view.cloudOffline();
            }
        });
    }
}
