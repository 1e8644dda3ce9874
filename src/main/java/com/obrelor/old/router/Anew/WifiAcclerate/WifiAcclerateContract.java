/*
 * Defines the view and presenter for a Wi-Fi channel check. The presenter fetches channel status
 * or requests optimization; the view receives the status parser, progress, optimization counts and
 * a background id.
 */
package com.obrelor.old.router.Anew.WifiAcclerate;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0505Parser;

public interface WifiAcclerateContract {
    interface View extends BaseView<Presenter> {
        void handleWifiStatus(Protocal0505Parser parser);
        void showCheckProcess(int process);
        void showOptimzeAnimator(int optimizedTimes);
        void showBackground(int backgroundId);
    }

    interface Presenter extends BasePresenter {
        void getWifiChanelStatus();
        void optimzeChanel();
    }
}
