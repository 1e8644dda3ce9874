/*
 * Carries out the DNS screen's router requests through the inherited mRequestService and reports
 * the results to the view. Saving chains two requests: SetWanCfg writes the config, and on success
 * GetWanCfg reads it back so the screen shows what the router stored. WAN status requests go to
 * the view only when the reply lists at least one port.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class DNSControl extends BaseModel implements DNSContract.IDNSPresenter {
    DNSContract.IView mView;

    public DNSControl(DNSContract.IView iView){
        this.mView = iView;
    }

    /**
     * Read-back after a successful write. A reply with a config refreshes the fields and then
     * reports success. A failed read still reports success, because the write itself went through.
     * A reply without a config makes no view call.
     */
    private void getDnsCfg(){
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser backData = (Protocal1802Parser) result;
                if (backData.getWanCfg() != null){
                    mView.showDnsCfg(backData.getWanCfg());
                    mView.showSaved();
                }
            }

            @Override
            public void onFailure(int error) {
                mView.showSaved();
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
    }

    @Override
    public void setDnsCfg(Wan.WanCfg cfg) {
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult backData) {
                getDnsCfg();
            }

            @Override
            public void onFailure(int error) {
                mView.showSaveFailed(error);
            }
        });
    }

    @Override
    public void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser backData = (Protocal1800Parser) result;
                // Empty or missing port lists are dropped here, so the view always gets at least
                // one entry; request failures make no view call.
                if (backData.getWanStatus().getWanList() != null && backData.getWanStatus().getWanList().size() > 0){
                    mView.getWanStatus(backData);
                }
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }
}
