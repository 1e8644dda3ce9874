/*
 * Forwards the screen's two requests to the router service and routes each reply back to the view.
 * The read returns the AP_MANAGE for showWifi, and the write reports success or failure.
 */
package com.obrelor.old.router.Anew.G0.APWifi.OneWifi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class OneWifiPresenter extends BaseModel implements OneWifiContract.oneWifiPrsenter{
    OneWifiContract.oneWifiView mView;

    public OneWifiPresenter(OneWifiContract.oneWifiView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // Assumes the AP-info reply is a Protocal2808Parser and passes its AP_MANAGE to
                // the view. A failed read makes no call on the view.
                Protocal2808Parser protocal2808Parser = (Protocal2808Parser) data;

                mView.showWifi(protocal2808Parser.getAp_manage());
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    /**
     * Sends the full AP_MANAGE in one request and maps the two outcomes to setSuccess and setFail.
     */
    @Override
    public void setWifi(G0.AP_MANAGE apManage) {
        mRequestService.setAllWifi(apManage, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.setFail();
            }
        });
    }
}
