/*
 * Declares the guest Wi-Fi screen's contract. The presenter reads the guest WLAN config, the
 * master node's firmware version and the pldt flag from system basic info, and it writes a full
 * WLAN config. The view receives each result, plus save outcomes, errors and help-info show and
 * hide calls.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal1903Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetContract {

    interface guestNetPresenter extends BasePresenter {
        void getGuestCfg();
        void getMasterDev();
        void getPLDT();
        void setGuestCfg(Wlan.WlanCfgAll net);
    }

    interface guestNetView extends BaseView<guestNetPresenter> {
        void showSetting(Protocal1903Parser protocal);
        void showError(int errorCode);
        void showSaveSuccess();
        void showSaveFailed();
        void showChoiceTime(List<Integer> data);
        void getMeshSoftVer(String softVer);
        void setPH_Sign(boolean isShow);
        void showHelpInfo();
        void hideHelpInfo();
    }
}
