/*
 * Defines the PPPoE screen's contract: the presenter reads and writes the router's WAN
 * configuration, and the view receives the current port config and then the outcome of a
 * submission, which is an account error, trouble codes, success or simply hiding the wait popup.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEContract {
    interface guidePPPoEPresenter extends BasePresenter {
        void getWanCfg();

        void setWanCfg(Wan.WanCfg wanCfg);

    }

    interface guidePPPoEView extends BaseView<guidePPPoEPresenter> {

        /**
         * The activity treats a null config, or one whose ADSL part lacks an MTU, as the old
         * layout.
         */
        void showWanPortCfg(Wan.WanPortCfg cfg);

        void showTroubleType(int errorCode, int connCode);

        void showAccountError();

        void showNextStep();

        void hidePopWindow();
    }
}
