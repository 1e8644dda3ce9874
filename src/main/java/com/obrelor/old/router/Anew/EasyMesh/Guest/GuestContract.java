/*
 * Pairs the guest network screen with its presenter: the presenter reads the main Wi-Fi and guest
 * settings, saves guest settings and queries the PLDT flag, and answers through the view callbacks
 * for loaded data, success, error codes and the sign state.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guest;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;

public interface GuestContract {

    public interface IView extends BaseView<GuestContract.IPresenter>{

        void initGuestNetInfo(Protocal0503Parser wifiGuestInfo);

        void saveGuestSuccess();

        void saveGuestError(int errorcode);

        /**
         * Receives the result of IPresenter.getPLDT: true or false.
         */
        void setPH_Sign(boolean isPlus);

        void showForbidGuestNet();

        void showHelpInfo();

        void hideHelpInfo();
    }

    public interface IPresenter extends BasePresenter{

        void saveGuestSetting(Protocal0503Parser protocal0503Parser);

        void getPLDT();

        void getWifiAllInfo();
    }

}
