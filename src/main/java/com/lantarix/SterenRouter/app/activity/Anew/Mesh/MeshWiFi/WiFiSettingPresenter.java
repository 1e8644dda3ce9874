/*
 * Presenter that fetches and saves the wireless configuration through the request service
 * inherited from BaseModel, passing each outcome to the view; start and pause do nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingPresenter extends BaseModel implements WiFiSettingContract.wifiSettingPresenter  {

    WiFiSettingContract.wifiSettingView settingView;


    /**
     * The view is stored once and called from every request callback.
     */
    public WiFiSettingPresenter(WiFiSettingContract.wifiSettingView settingView) {
        this.settingView = settingView;
    }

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
            public void onSuccess(BaseResult result) {
                // A null result is reported as a failure with the fixed code 546 instead of
                // reaching getSuccess.
                Protocal1901Parser wlanCfgBean = (Protocal1901Parser) result;
                if(wlanCfgBean != null) {
                    settingView.getSuccess(wlanCfgBean);
                }else {
                    settingView.getFaild(546);
                }
            }

            @Override
            public void onFailure(int errcode) {
                settingView.getFaild(errcode);
            }
        });
    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll) {
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                // Any success result counts as saved, whatever it holds; failure codes pass
                // through unchanged.
                settingView.saveSuccess();
            }

            @Override
            public void onFailure(int errcode) {
                settingView.saveFailed(errcode);
            }
        });
    }
}
