/*
 * Sends the signal screen's three requests through mRequestService and passes each reply or
 * failure code to the view. Reading Wi-Fi info also sets the shared Constants.HAS_5G flag to
 * whether the reply lists exactly two Wi-Fi entries. A failure there still goes on to read the
 * level. When saving, some failure codes are reported to the view as success.
 */
package com.obrelor.old.router.Anew.SignalStrength;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0507Parser;
import com.obrelor.router.network.net.util.LogUtil;

public class SignalStrengthPresenter extends BaseModel implements SignalStrengthContract.Presenter {
    /**
     * The view that receives every callback; set once in the constructor.
     */
    private final SignalStrengthContract.View mView;

    public SignalStrengthPresenter(SignalStrengthContract.View view) {
        this.mView = view;
    }

    /**
     * start and pause are lifecycle hooks from the base presenter and do nothing here.
     */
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
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;
                if (parser.wifiDetail.length == 2) {
                    Constants.HAS_5G = true;
                } else {
                    Constants.HAS_5G = false;
                }
                mView.handleWifiInfo(parser);
            }

            @Override
            public void onFailure(int respCode) {
                // After reporting the error, still read the signal level so the screen can show
                // it.
                mView.ErrorHandle(respCode);
                getSignalStrength();
            }
        });
    }

    @Override
    public void getSignalStrength() {
        mRequestService.getWifiStrength(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0507Parser parser = (Protocal0507Parser) result;
                mView.handleSignalStrength(parser);
            }

            @Override
            public void onFailure(int respCode) {
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void setSignalStrength(int level) {
        // Logs the raw level under the tag wifi_2g before sending.
        LogUtil.e("wifi_2g",level+"");
        mRequestService.setWifiStrength(level, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.handleSetStrengthSuccess();
            }

            @Override
            public void onFailure(int respCode) {
                // Codes 82 to 85 are reported as success. Any other code goes first to
                // handleSetStrengthFailur, which also treats 86 as success. It then goes to the
                // view's ErrorHandle, which resets the saved bar position to the middle level.
                switch (respCode){
                    case 82:
                    case 83:
                    case 84:
                    case 85:
                        mView.handleSetStrengthSuccess();
                        break;
                    default:
                        mView.handleSetStrengthFailur(respCode);
                        mView.ErrorHandle(respCode);
                        break;
                }
            }
        });
    }
}
