/*
 * Fetches the router's AP management data and deletes access points for the detail screen. Both
 * calls go through mRequestService from BaseModel and report back to the view passed to the
 * constructor.
 */
package com.obrelor.old.router.Anew.G0.APDetail;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class APDetailPresenter extends BaseModel implements APDetailContract.apDetailPrsenter {
    APDetailContract.apDetailView mView;

    public APDetailPresenter(APDetailContract.apDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void getApManage() {

        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                // The response is cast to Protocal2808Parser, so getApInfo must return that type.
                // Its ap_manage field holds both the AP list and the WLAN list handed to showAP.
                Protocal2808Parser protocal2808Parser = (Protocal2808Parser) response;
                mView.showAP(protocal2808Parser.ap_manage.getApListList(), protocal2808Parser.ap_manage.getWifiListList());

            }

            // On failure showAP is not called, so the screen keeps the data it already shows.
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void deleteAP(G0.AP_LIST ap_list) {
        mRequestService.deleteAp(ap_list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                // Every error code ends in setFail, which hides the saving dialog and keeps the
                // detail screen open.
                mView.setFail();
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
