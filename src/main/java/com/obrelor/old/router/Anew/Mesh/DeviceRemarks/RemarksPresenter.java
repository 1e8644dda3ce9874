/*
 * Saves one remark for one MAC address on the router and reports the result to the view.
 */
package com.obrelor.old.router.Anew.Mesh.DeviceRemarks;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * @ClassName RemarksPresenter
 */
public class RemarksPresenter extends BaseModel implements RemarksConstract.remarksPresenter {
    RemarksConstract.remarksView mView;

    private Onhosts.DevicMarks devicMarks;
    private Onhosts.DeviceMarkList deviceMarkList;

    public RemarksPresenter(RemarksConstract.remarksView mView) {
        this.mView = mView;
    }


    @Override
    public void setMarks(String devMac, String remark) {
        // The last mark and list sent stay in these fields.
        devicMarks = Onhosts.DevicMarks.newBuilder().setEthaddr(devMac).setRemark(remark).build();
        // The list carries only this one mark, stamped with the current time in milliseconds.
        deviceMarkList = Onhosts.DeviceMarkList.newBuilder()
                .addMarks(devicMarks)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The result is passed to the view either as setSuccess or as setFaild with the error
        // code.
        mRequestService.SetHostMarks(deviceMarkList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.setFaild(error);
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
