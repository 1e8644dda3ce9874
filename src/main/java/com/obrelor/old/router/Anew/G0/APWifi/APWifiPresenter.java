/*
 * Connects the Wi-Fi list screen to the request service inherited from BaseModel. getApManage
 * fetches AP info and hands it to showAP; its failure callback does nothing. setAllWifi sends the
 * whole AP_MANAGE. On success it starts a fresh getApManage and then reports setSuccess, so the
 * screen later reloads with the router's state. On failure it reports setFail.
 */
package com.obrelor.old.router.Anew.G0.APWifi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;

public class APWifiPresenter extends BaseModel implements APWifiContract.apWifiPrsenter {
    APWifiContract.apWifiView mView;

    public APWifiPresenter(APWifiContract.apWifiView view) {
        this.mView = view;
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
            public void onSuccess(BaseResult result) {
                // Relies on the service returning a Protocal2808Parser for this request. Any other
                // result type would fail this cast.
                Protocal2808Parser parser= (Protocal2808Parser) result;
                mView.showAP(parser);
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void setAllWifi(G0.AP_MANAGE apManage) {
        LogUtil.d("apmanage", apManage + "");
        mRequestService.setAllWifi(apManage, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Starts a reload whose result reaches the view through showAP and replaces its
                // working list.
                getApManage();
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFail();

            }
        });
    }
}
