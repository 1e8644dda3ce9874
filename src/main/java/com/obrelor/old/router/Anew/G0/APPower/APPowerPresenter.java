/*
 * Forwards an AP power change to the request service inherited from BaseModel. It maps the
 * completion onto the view: onSuccess becomes setSuccess, and onFailure becomes setFail with the
 * error code dropped. start and pause do nothing.
 */
package com.obrelor.old.router.Anew.G0.APPower;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class APPowerPresenter extends BaseModel implements APPowerContract.apPowerPrsenter {
    APPowerContract.apPowerView mView;

    public APPowerPresenter(APPowerContract.apPowerView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setApPower(G0.AP_INFO apInfo) {
        // The whole AP_INFO built by the activity is sent as is. The view reacts only when the
        // listener fires.
        mRequestService.setApPower(apInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFail();
            }
        });
    }
}
