/*
 * Sends the AutoMaint read and write requests through the inherited mRequestService and forwards
 * each outcome to the view given at construction. A successful write starts a fresh read, so the
 * view first gets a save-success call and later the stored settings.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MaintancePresenter extends BaseModel implements MaintanceContract.maintancePresenter {
    MaintanceContract.maintanceView view;

    public MaintancePresenter(MaintanceContract.maintanceView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMaintance() {
        mRequestService.GetAutoMaintainCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The listener receives a generic BaseResult, and this cast expects the read
                // request to deliver a Protocal2304Parser; any other result type would throw
                // ClassCastException here.
                Protocal2304Parser protocal2304Parser = (Protocal2304Parser) result;
                view.showGetSuccess(protocal2304Parser);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showGetFailed(errorCode);
            }
        });
    }

    @Override
    public void setMaintance(Advance.AutoMaint autoMaint) {
        mRequestService.SetAutoMaintainCfg(autoMaint, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Re-reads the settings after saving so the screen shows what the device now
                // holds; showSetSuccess is called before that read completes.
                getMaintance();
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showSetFailed(errorCode);
            }
        });
    }
}
