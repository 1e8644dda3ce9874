/*
 * Defines the contract between the guest network screen and its presenter. The presenter loads and
 * saves guest settings and holds the parsed info that the view's pickers edit, and the view
 * renders that info and shows dialogs when asked.
 */
package com.obrelor.old.router.Anew.GuestNet;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;

public class GuestNetContract {
    interface GuestNetPresente extends BasePresenter {
        void saveGuestInfo(int enable, String ssid, String key);
        /**
         * The two-band save, which the view calls when a 5G entry exists.
         */
        void saveGUestSetting(int enable, String ssid, String ssid5g, String key);
        Protocal0503Parser getGUestInfo();
        void setGUestInfo(Protocal0503Parser guestInfo);
    }

    interface GuestNetView extends BaseView<GuestNetPresente> {

        void initGuestNetInfo(Protocal0503Parser info);

        void showLimitTimeTip(int position);

        void showLimitSpeedTip(int position);

        void showForbidGuestNet();

        void showSaveingDialog();

        void hideSaveingDialog();

        void showWifiRebootDialog();

        void hideWifiRebootDialog();

        void finishActivity();
    }
}
