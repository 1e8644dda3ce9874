/*
 * Connects the roaming screen to mRequestService, inherited from BaseModel. Each method issues one
 * asynchronous request and reports the outcome to the view passed to the constructor. start and
 * pause do nothing.
 */
package com.obrelor.old.router.Anew.Mesh.MeshRoaming;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1904Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingPresenter  extends BaseModel implements FastRoamingContract.fastRoamingPresenter {
    FastRoamingContract.fastRoamingView mView;

    public FastRoamingPresenter(FastRoamingContract.fastRoamingView view) {
        mView = view;
    }

    @Override
    public void getRoamingStatus() {
        mRequestService.GetWlRoaming(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Casts the result to Protocal1904Parser; a result of any other type throws
                // ClassCastException here.
                Wlan.WlanRoaming wlanRoaming = ((Protocal1904Parser)result).getWlanRoaming();
                if (wlanRoaming != null) {
                    boolean status = wlanRoaming.getEnable();
                    mView.showRoamingStatus(status);
                }else{
                    // A reply without a roaming message reaches the view as an error with the
                    // fixed code 546.
                    mView.showRoamingError(546);
                }

            }

            @Override
            public void onFailure(int errCode) {
                mView.showRoamingError(errCode);
            }
        });

    }


    @Override
    public void setRoamingStatus(Wlan.WlanRoaming wlanRoaming) {

        // The message is sent as given; success and failure map one to one onto setResultOk and
        // setResultError.
        mRequestService.SetWlRoaming(wlanRoaming, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setResultOk();
            }

            @Override
            public void onFailure(int errCode) {
                mView.setResultError(errCode);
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
