/*
 * Connects the AP management view to the request service inherited from BaseModel. getApManage and
 * setApManage each start a request and forward its callback to the view. A fetch result goes to
 * showAP, and a save result goes to setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.APManage;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class ApPresenter extends BaseModel implements ApContract.apPrsenter {
    ApContract.apView mView;

    public ApPresenter(ApContract.apView view) {
        this.mView = view;
    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the getApInfo result is a Protocal2808Parser; any other result
                // type would throw ClassCastException here.
                Protocal2808Parser parser = (Protocal2808Parser) result;
                mView.showAP(parser);
            }

            // A failure is reported to the view so it can show the error.
            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void setApManage(G0.AP_MANAGE ap_manage) {
        mRequestService.setApManage(ap_manage, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                mView.setSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                // The error code is dropped; the view only learns that the save failed.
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
