/*
 * Saves the close-time schedule for WifiCloseTimeActivity through the inherited mRequestService.
 * It reports the outcome back through the view interface it was given.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiCloseTime;

import com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0702Parser;

public class WifiCloseTimePresenter extends BaseModel implements WifiCloseTimeContract.Presenter {
    private final WifiCloseTimeContract.View mView;

    public WifiCloseTimePresenter(WifiCloseTimeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveWifiCloseTime(Protocal0702Parser parser) {
        // Sends the parser's status, start_time, end_time and day as they stand. On success the
        // view's toNextActivity receives WifiTimeSwitchActivity; on failure ErrorHandle receives
        // the error code.
        mRequestService.setWirelessTimerStatus(parser.status, parser.start_time, parser.end_time, parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.toNextActivity(WifiTimeSwitchActivity.class);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }
}
