/*
 * Connects the DHCP screen's view to the request service inherited from BaseModel. Each of the
 * three methods sends one request with its own completion listener and passes the outcome to the
 * view stored at construction. The two reads hand their parsed reply to showGetSuccess or
 * getSuccess, and the DHCP write reports only success or an error code. Read failures for both
 * DHCP and WLAN go to the same getFaild callback. start and pause do nothing, so the view must
 * call these methods itself.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class DhcpPresenter extends BaseModel implements DhcpContract.dhcpPresenter {

    /**
     * View that receives every callback; it must be non-null, since each listener calls it without
     * a check.
     */
    DhcpContract.dhcpView view;
    public DhcpPresenter(DhcpContract.dhcpView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDhcp() {
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the service to return a Protocal2306Parser for this request;
                // any other BaseResult subtype throws ClassCastException here.
                Protocal2306Parser temp = (Protocal2306Parser) result;
                    view.showGetSuccess(temp);
            }

            @Override
            public void onFailure(int errno) {
                view.getFaild(errno);
            }
        });
    }

    @Override
    public void setDhcp(Advance.DhcpCfg dhcpCfg) {
        mRequestService.SetDhcpsCfg(dhcpCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply body is ignored; only the fact of success reaches the view.
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int errno) {
                view.showFailed(errno);
            }
        });
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Same cast rule as the DHCP read: the reply must be a Protocal1901Parser.
                Protocal1901Parser parsers = (Protocal1901Parser) result;
                view.getSuccess(parsers);
            }

            @Override
            public void onFailure(int errno) {
                view.getFaild(errno);
            }
        });
    }
}
