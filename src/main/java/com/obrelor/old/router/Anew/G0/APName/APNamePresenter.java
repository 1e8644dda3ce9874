/*
 * Forwards a rename through the inherited request service and turns its completion into the view's
 * success or failure callback; start and pause do nothing.
 */
package com.obrelor.old.router.Anew.G0.APName;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class APNamePresenter extends BaseModel implements APNameContract.apNamePrsenter {
    APNameContract.apNameView mView;
    public APNamePresenter(APNameContract.apNameView mView) {
        this.mView=mView;
    }


    @Override
    public void setApName(G0.AP_INFO ap_info) {
        // The error code given to onFailure is dropped, so every failure reaches the view as the
        // same setFail.
        mRequestService.setApName(ap_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int error) {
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
