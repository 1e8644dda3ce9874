/*
 * Links the signal-strength view to the request service. Each method sends one router request and
 * forwards the parsed reply or the error code to the view given at construction. Some set-power
 * failure codes are reported to the view as success.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SignalStrength;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0507Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class SignalStrengthPresenter extends BaseModel implements SignalStrengthContract.Presenter {

    private final SignalStrengthContract.View mView;

    public SignalStrengthPresenter(SignalStrengthContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult resultData) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) resultData;
                // Sets the shared HAS_5G flag true only when the reply lists exactly two Wi-Fi
                // entries.
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                mView.handleWifiInfo(protocal0501Parser);
            }

            @Override
            public void onFailure(int respCode) {
                mView.ErrorHandle(respCode);
                // A failed Wi-Fi info request still falls through to a power request.
                getSignalStrength();
            }
        });
    }

    @Override
    public void getSignalStrength() {
        mRequestService.getWifiStrength(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult resultData) {
                Protocal0507Parser protocal0507Parser = (Protocal0507Parser) resultData;
                mView.handleSignalStrength(protocal0507Parser);
            }

            @Override
            public void onFailure(int respCode) {
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void setSignalStrength(int progress) {
        // Logs the encoded value under the wifi_2g tag before sending it.
        LogUtil.e("wifi_2g", "" + progress);
        mRequestService.setWifiStrength(progress, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult resultData) {
                mView.handleSetStrengthSuccess();
            }

            @Override
            public void onFailure(int respCode) {
                // Codes 82 to 85 count as success. Any other code reaches the view through
                // handleSetStrengthFailur and then ErrorHandle.
                if (respCode == 82 ||
                        respCode == 83 ||
                        respCode == 84 ||
                        respCode == 85) {
                    mView.handleSetStrengthSuccess();
                } else {
                    mView.handleSetStrengthFailur(respCode);
                    mView.ErrorHandle(respCode);
                }
            }
        });
    }
}
