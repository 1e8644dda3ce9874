/*
 * Passes auto maintenance reads and writes to mRequestService and reports each outcome to the view
 * through the contract callbacks.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkTiming;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2304Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintancePresenter extends BaseModel implements MaintanceContract.maintancePresenter {
    MaintanceContract.maintanceView mView;
    public MaintancePresenter(MaintanceContract.maintanceView view) {
        this.mView=view;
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
            public void onSuccess(BaseResult t) {
                // A successful result is cast to Protocal2304Parser and handed over as is; failure
                // codes also pass through unchanged.
                Protocal2304Parser maint = (Protocal2304Parser) t;
                mView.showGetSuccess(maint);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showGetFailed(errorCode);
            }
        });
    }

    @Override
    public void setMaintance(Advance.AutoMaint autoMaint) {
        mRequestService.SetAutoMaintainCfg(autoMaint, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                // After a successful write the config is read again, so the view also gets
                // showGetSuccess with the stored values. showSetSuccess is called right away and
                // does not wait for that reread.
                getMaintance();
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showSetFailed(errorCode);
            }
        });
    }
}
