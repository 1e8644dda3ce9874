/*
 * Turns the view's load and save requests into calls on the inherited mRequestService and passes
 * each asynchronous result back to the view. A load hands the parsed configuration to getSuccess,
 * and a save reports only success or a failure code.
 */
package com.obrelor.old.router.Anew.G0.wifi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class WifiPresenter extends BaseModel implements WifiContract.wifiPrsenter {

    WifiContract.wifiView mView;




    public WifiPresenter(WifiContract.wifiView view) {
        this.mView = view;
    }

    /**
     * start and pause do no work here; requests begin only when the view calls getWlanCfg or
     * setWlanCfg.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWlanCfg() {

        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult b) {
                // The result is cast to Protocal1901Parser, and a null result is reported to the
                // view as failure code 546 instead of being passed on.
                Protocal1901Parser p = (Protocal1901Parser) b;
                if (p != null) {
                    mView.getSuccess(p);
                } else {
                    mView.getFaild(546);
                }
            }

            @Override
            public void onFailure(int failureCode) {
                    mView.getFaild(failureCode);
            }
        });
    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll cfg) {
        // Success carries no data back to the view; on failure only the service's code is
        // forwarded.
        mRequestService.SetWlanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult b) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int failureCode) {
                mView.saveFailed(failureCode);
            }
        });
    }
}
