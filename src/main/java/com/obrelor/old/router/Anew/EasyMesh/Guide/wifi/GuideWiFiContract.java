/*
 * Defines the Wi-Fi guide contract. The view receives load results, suite and PH flags, the admin
 * password request and save callbacks, including saveManagerPwd. The presenter loads Wi-Fi info
 * and PLDT data and sets the time zone.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.wifi;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;

//Wi-Fi
public interface GuideWiFiContract {
    interface IView extends BaseView<IPresenter> {
       void getWiFiSuccess(Protocal0501Parser parse);
       void getWiFiFailed(int resultCode);
        void showIsSuite(boolean isSuite);
        String getAdminPwd();
        void showHelpInfo();
        void hideHelpInfo();
        void setPH_Sign(boolean isPH_CEN);
        void saveManagerPwd();
        void saveDoneSuccess();
        void saveDoneError(int resultCode);
    }
    interface IPresenter extends BasePresenter {
        void getWiFiInfo();
        void setSysTimeZone();
        void getPLDT();
    }
}
