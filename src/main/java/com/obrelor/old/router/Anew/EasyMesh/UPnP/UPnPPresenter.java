/*
 * Forwards UPnP reads and writes to mRequestService and reports each outcome to the view through
 * the callbacks declared in UPnPContract.
 */
package com.obrelor.old.router.Anew.EasyMesh.UPnP;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2302Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

public class UPnPPresenter extends BaseModel implements UPnPContract.IPresenter {

    private UPnPContract.IView mView;

    public UPnPPresenter(UPnPContract.IView iView) {
        mView = iView;
    }

    @Override
    public void getUpnp() {
        LogUtil.d(TAG, "get upnp");
        mRequestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult ret) {
                // The result is cast to Protocal2302Parser, the type the view expects for a UPnP
                // read.
                Protocal2302Parser parser = (Protocal2302Parser) ret;
                mView.showGetSuccess(parser);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showFailed(errorCode);
            }
        });
    }

    @Override
    public void setUpnp(Advance.UPnPCfg uPnPCfg) {
        LogUtil.d(TAG, "set upnp:" + uPnPCfg);
        mRequestService.SetUPnPCfg(uPnPCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult ret) {
                mView.showSetSuccess();
                // Reading the setting again right after a successful write lets the view load the
                // router's stored value into status and the switch, so the screen shows what was
                // actually saved.
                getUpnp();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showSetFailed(errorCode);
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
