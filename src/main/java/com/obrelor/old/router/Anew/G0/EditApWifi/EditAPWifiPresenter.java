/*
 * Sends an edited AP Wi-Fi configuration through the mRequestService inherited from BaseModel and
 * reports the result to the view given in the constructor. A successful request calls setSuccess,
 * and a failed one calls setFail without passing on the error code.
 */
package com.obrelor.old.router.Anew.G0.EditApWifi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;

public class EditAPWifiPresenter extends BaseModel implements EditAPWifiContract.editeApWifiPrsenter{
    EditAPWifiContract.editeApWifiView mView;
    public EditAPWifiPresenter(EditAPWifiContract.editeApWifiView view){
        mView =view;
    }
    @Override
    public void setAPWifi(G0.AP_INFO apWifiInfo) {
        LogUtil.d("apinfo",apWifiInfo+"");
        // The view is held from construction, so the callbacks reach whichever view created this
        // presenter.
        mRequestService.setApWifi(apWifiInfo, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int err_code) {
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
