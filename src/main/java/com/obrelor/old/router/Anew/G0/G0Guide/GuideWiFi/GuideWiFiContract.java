/*
 * Pairs the guide screen's view callbacks with its presenter's requests. Each request answers
 * through one success and one failure callback, e.g. createWiFi ends in showCreateOk or
 * showCreateError, and getBaseInfo ends in getMeshId or getErroId.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuideWiFiContract{

    //view
    interface guideWiFiView extends BaseView<GuideWiFiContract.guideWiFiPresenter> {

        void showInfo(List<Wlan.WlanCfg> list);

        void showInfoError(int code);

        void showCreateOk();

        void showCreateError(int code);

        void showIsSuite(boolean isSuite);

        void suiteError(int code);

        void setGuideDoneSuccess();

        void getMeshId(String meshid);

        void getErroId(int code);

        void setGuideDoneError(int ErrorCode);
    }

    //presenter
    interface guideWiFiPresenter extends BasePresenter {
        void requestWiFiInfo();

        void createWiFi(Wlan.WlanCfgAll wlanCfgAll);
        
        void getIsSuit();

        void setGuideDone();

        void getBaseInfo();
    }
}
