/*
 * Turns the WPS view's requests into calls on the inherited mRequestService and routes each reply
 * back to the view. getWPSList and setWPS map success and failure one to one onto view callbacks,
 * and GetWanDiag turns the WAN diagnosis reply into one online or offline signal, which the view
 * uses to decide whether to start polling.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWPS;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1804Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1906Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class MeshWPSPresenter extends BaseModel implements MeshWPSContract.Presenter {
    private static final String TAG = "MeshWPSPresenter";
    MeshWPSContract.View view;

    public MeshWPSPresenter(MeshWPSContract.View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getWPSList() {
        mRequestService.GetWpsInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult bean) {
                // The reply is cast to Protocal1906Parser, and the node WPS info list from its WPS
                // config is handed to the view.
                Protocal1906Parser parser = (Protocal1906Parser) bean;
                view.getWPSListSuccess(parser.getWPSCfg().getWpsinfoList());
            }

            @Override
            public void onFailure(int errorCode) {
                view.getWPSListFailed(errorCode);
            }
        });
    }

    @Override
    public void setWPS(Wlan.NodeWpsInfo nodeWpsInfo) {
        mRequestService.SetWpsInfo(nodeWpsInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult bean) {
                // Success carries no data to the view.
                view.setWPSListSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setWPSListFailed(errorCode);
            }
        });
    }

    /**
     * 获取云连接状态
     */
    @Override
    public void GetWanDiag(){
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult bean) {
                Protocal1804Parser parser = (Protocal1804Parser)bean;
                Wan.nWanDiag wan = parser.getnWanDiag();
                // With one or more diag entries exactly one callback fires, on the last loop pass,
                // and it is chosen by the errcode of entry 0: three entries give i = 2 and a test
                // of getDiags(0). A null diag or an empty list calls neither method.
                if(wan != null){
                    for(int i = 0 ; i < wan.getDiagsCount();i++){
                        if((wan.getDiagsCount()-1) == i){
                            if(wan.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE){
                                view.cloudOffline();
                            }else {
                                view.cloudOnline();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed request counts as offline, so the view does not start polling.
                view.cloudOffline();
            }
        });
    }
}
