/*
 * Sends a device remark to the router as a one-entry mark list, using the request service
 * inherited from BaseModel. It relays the outcome to the view passed in the constructor: success
 * calls setSuccess, and failure passes the error code to setFaild. start and pause do nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.DeviceRemarks;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

public class RemarksPresenter extends BaseModel implements RemarksConstract.remarksPresenter {
    RemarksConstract.remarksView view;

    public RemarksPresenter(RemarksConstract.remarksView view) {
        this.view = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    private Onhosts.DevicMarks devicMarks;
    private Onhosts.DeviceMarkList deviceMarkList;
    @Override
    public void setMarks(String ethaddr, String mark) {
        // Each call rebuilds both messages, so these fields hold only the latest request. The list
        // carries one mark, stamped with the current time in milliseconds.
        devicMarks = Onhosts.DevicMarks.newBuilder().setEthaddr(ethaddr).setRemark(mark).build();
        deviceMarkList = Onhosts.DeviceMarkList.newBuilder()
                                    .addMarks(devicMarks)
                                    .setTimestamp(System.currentTimeMillis())
                                    .build();
        mRequestService.SetHostMarks(deviceMarkList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setSuccess();
            }

            @Override
            public void onFailure(int errorcode) {
                view.setFaild(errorcode);
            }
        });
    }
}
