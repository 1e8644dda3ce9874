/*
 * Defines the two-way link between the guide screen and its presenter: the view asks the presenter
 * to read WAN data, save a WAN message or check the link, and the presenter replies through the
 * view callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public interface GuideInternetSettingsContract {
    interface IPresenter extends BasePresenter {
        /**
         * Called after a save succeeds, carrying the reboot flag the view decided while saving.
         */
        void checkWan(boolean isNeedReboot);

        void getWanInfo();

        void setWanInfo(UcMWan.proto_wan_basic_detail wanInfo);
    }

    interface IView extends BaseView<GuideInternetSettingsContract.IPresenter> {
        void setWanInfoSuccess();

        void setWanInfoError(int error);

        void getWanInfoSuccess(Protocal0601Parser parser);

        void getWanInfoFailed(int error);

        void setMeshId(String meshId);

        void getWanConnected();

        void getWanNoconnected(UcMWan.proto_wan_staus proto_wan_staus);
    }
}
