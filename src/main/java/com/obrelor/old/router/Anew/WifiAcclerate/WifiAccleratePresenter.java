/*
 * Fetches Wi-Fi channel status and requests channel optimization through the inherited
 * mRequestService, passing the results to the view. Status results reach handleWifiStatus,
 * failures reach ErrorHandle, and some failure codes also send a placeholder status.
 */
package com.obrelor.old.router.Anew.WifiAcclerate;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0505Parser;

public class WifiAccleratePresenter extends BaseModel implements WifiAcclerateContract.Presenter {
    private final WifiAcclerateContract.View mView;

    public WifiAccleratePresenter(WifiAcclerateContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWifiChanelStatus() {
        mRequestService.getWifiChannelStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Assumes the result is a Protocal0505Parser; any other type throws
                // ClassCastException here.
                Protocal0505Parser wifi = (Protocal0505Parser) result;
                mView.handleWifiStatus(wifi);

            }

            @Override
            public void onFailure(int errorCode) {
                // For 4097 and 4098, a placeholder parser with chan_2g_sta set to 20 reaches the
                // view before ErrorHandle. For 82 and 83 (below), the same placeholder is sent
                // after it. Every failure code goes to ErrorHandle.
                if (4098 == errorCode || 4097 == errorCode) {
                    Protocal0505Parser wifi = new Protocal0505Parser();
                    wifi.chan_2g_sta = 20;
                    mView.handleWifiStatus(wifi);
                }
                mView.ErrorHandle(errorCode);
                if (errorCode == 82 || errorCode == 83) {
                    Protocal0505Parser wifi = new Protocal0505Parser();
                    wifi.chan_2g_sta = 20;
                    mView.handleWifiStatus(wifi);
                }
            }
        });
    }

    @Override
    public void optimzeChanel() {
        // Success triggers no view update; only a failure is passed to ErrorHandle.
        mRequestService.requestWifiChannelOpti(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });

    }

}
