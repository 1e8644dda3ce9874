/*
 * Declares both sides of the scheduled-reboot screen: the view receives the fetched setting or a
 * fetch failure, plus the outcome of a save, while the presenter starts a fetch or sends a new
 * setting.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceContract {
    interface systemMaintanceView extends BaseView<systemMaintancePresenter>{
        void showRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo);
        void showGetFailure();
        void showSetSuccess();
        void showSetFailure();
    }
    interface systemMaintancePresenter extends BasePresenter{
        void getRebootInfo();
        void setRebootInfo(UcMSystem.proto_schedule_reboot_info scheduleRebootInfo);
    }
}
