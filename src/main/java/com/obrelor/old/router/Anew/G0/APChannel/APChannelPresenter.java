/*
 * Sends an edited access point record to the router and reports the outcome to the channel screen.
 * setApChannel passes the record to mRequestService, inherited from BaseModel, and maps success
 * and failure to the view's setSuccess and setFail.
 */
package com.obrelor.old.router.Anew.G0.APChannel;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class APChannelPresenter extends BaseModel implements APChannelContract.apChannelPrsenter {
    APChannelContract.apChannelView mView;

    public APChannelPresenter(APChannelContract.apChannelView mView) {
        this.mView = mView;
    }

    @Override
    public void setApChannel(G0.AP_INFO ap_info) {
        // The error code is not passed on, so every failure ends in the same setFail call.
        mRequestService.setApChannel(ap_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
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
