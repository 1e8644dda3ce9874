/*
 * Sends the edited Wi-Fi-off schedule to the router and reports the outcome to the view.
 * saveWifiCloseTime passes the parser's status, start and end minutes and day mask to
 * mRequestService from BaseModel; success calls the view's toNextActivity and failure forwards the
 * error code to its ErrorHandle.
 */
package com.obrelor.old.router.Anew.WifiCloseTime;

import com.obrelor.old.router.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0702Parser;

public class WifiCloseTimePresenter extends BaseModel implements WifiCloseTimeContract.Presenter {
    private final WifiCloseTimeContract.View mView;
    public WifiCloseTimePresenter(WifiCloseTimeContract.View mView) {
        this.mView = mView;
    }

    /**
     * start and pause do nothing, so no request is tied to the screen's lifecycle.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveWifiCloseTime(Protocal0702Parser bean) {
        mRequestService.setWirelessTimerStatus(bean.status, bean.start_time, bean.end_time, bean.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.toNextActivity(WifiTimeSwitchActivity.class);
            }
            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }
}
