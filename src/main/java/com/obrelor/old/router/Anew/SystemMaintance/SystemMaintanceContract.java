/*
 * Pairs the reboot-setting presenter with its view. The presenter fetches or saves a
 * proto_schedule_reboot_info, and the view receives the fetched value or a get failure, and a
 * success or failure for each save.
 */
package com.obrelor.old.router.Anew.SystemMaintance;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceContract {
    interface systemMaintancePresenter extends BasePresenter {
        void getRebootInfo();

        void setRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo);


    }

    interface systemMaintanceView extends BaseView<systemMaintancePresenter> {
        void showRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo);

        void showGetFailure();

        void showSetSuccess();

        void showSetFailure();


    }
}
