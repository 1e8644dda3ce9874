/*
 * Defines the two sides of the internet settings screen. The View receives parsed WAN and
 * conflict-IP replies and controls the saving and reboot dialogs, while the Presenter fetches both
 * and saves WAN settings.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public interface InternetSettingsContract {
    interface View extends BaseView<Presenter> {

        void handleWanInfo(Protocal0601Parser protocal0601Parser);

        void handleIpInfo(Protocal0605Parser protocal0605Parser);

        void hideSaveingDialog();

        void showSaveingDialog();

        void showRebootAndResetDialog();
    }

    interface Presenter extends BasePresenter {
        void getWanInfo();

        void getIpInfo();

        /**
         * needReboot picks what follows a successful save: the reboot dialog when true, otherwise
         * the main screen.
         */
        void saveInternetSettings(UcMWan.proto_wan_basic_detail[] params, boolean needReboot);
    }
}
