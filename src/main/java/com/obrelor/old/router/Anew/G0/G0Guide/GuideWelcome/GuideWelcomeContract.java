/*
 * Pairs the welcome screen's view callbacks with the presenter requests they answer:
 * GuideWelcomeActivity implements the view and GuideWelcomePresenter the presenter.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWelcome;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class GuideWelcomeContract {
    interface guideWelcomeView extends BaseView<guideWelcomePresenter>{
        void showWanLineStatus(boolean status);
        void finshGuidePage();
        void showErrorInfo(int errCode);
    }
    interface guideWelcomePresenter extends BasePresenter {
        void submitSysTime(BasicInfo.TimeInfo timeInfo);
        void submitLan(BasicInfo.APPLang appLang);
        /**
         * status is the skip flag: when true, a successful time zone call is followed by the
         * skip-guide request.
         */
        void submitTimeZone(boolean status, BasicInfo.MeshTimeZone timeZone);
        void setDefaultWanStatus();
        void getWanLineStatus();
    }

}
