/*
 * Connects the reboot-setting view to the request service that BaseModel provides. getRebootInfo
 * requests the schedule, casts the result to Protocal0107Parser and passes its
 * proto_schedule_reboot_info to showRebootInfo; a failure or a null value goes to showGetFailure
 * instead. setRebootInfo sends the given value and maps the outcome to showSetSuccess or
 * showSetFailure. The view is fixed at construction.
 */
package com.obrelor.old.router.Anew.SystemMaintance;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0107Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintancePresenter extends BaseModel implements SystemMaintanceContract.systemMaintancePresenter{
    SystemMaintanceContract.systemMaintanceView mView;

    public SystemMaintancePresenter(SystemMaintanceContract.systemMaintanceView view) {
       mView = view;
    }

    @Override
    public void getRebootInfo() {
        mRequestService.getScheduleReboot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the schedule request answers with a Protocal0107Parser. A null
                // info is handled like a failed fetch.
                Protocal0107Parser parser = (Protocal0107Parser)result;
               UcMSystem.proto_schedule_reboot_info rebootInfo = parser.getProto_schedule_reboot_info();
                if(rebootInfo!=null){
                    mView.showRebootInfo(rebootInfo);
                }else {
                    mView.showGetFailure();
                }
            }

            @Override
            public void onFailure(int error_code_value) {
                mView.showGetFailure();
            }
        });
    }

    @Override
    public void setRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo) {
        mRequestService.setScheduleReboot( rebootInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int error_code_value) {
                mView.showSetFailure();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
