/*
 * Presenter that passes scheduled-reboot requests between the view and the request service
 * inherited from BaseModel. Each method starts one asynchronous call and reports the outcome to
 * the view given in the constructor. It keeps no other state, and start and pause do nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0107Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintancePresenter extends BaseModel implements SystemMaintanceContract.systemMaintancePresenter{
    SystemMaintanceContract.systemMaintanceView view;
    public SystemMaintancePresenter(SystemMaintanceContract.systemMaintanceView view){
        this.view=view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
    @Override
    public void getRebootInfo() {
        mRequestService.getScheduleReboot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The result is cast to Protocal0107Parser, so this listener expects the
                // schedule-reboot query reply; a reply without the info object counts as a fetch
                // failure.
                UcMSystem.proto_schedule_reboot_info rebootInfo=((Protocal0107Parser)baseResult).getProto_schedule_reboot_info();
                if(rebootInfo!=null){
                    view.showRebootInfo(rebootInfo);
                }else
                    view.showGetFailure();
            }

            @Override
            public void onFailure(int error) {
                view.showGetFailure();
            }
        });
    }

    @Override
    public void setRebootInfo(UcMSystem.proto_schedule_reboot_info scheduleRebootInfo) {
        mRequestService.setScheduleReboot(scheduleRebootInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply body is not inspected; any success callback is reported as a
                // successful save.
                view.showSetSuccess();
            }

            @Override
            public void onFailure(int error) {
                view.showSetFailure();
            }
        });
    }
}
