/*
 * Sends a device's rate-limit list to the router only when isSet says the values changed;
 * otherwise it reports success at once. Replies from setDevLimit go straight to the view: success
 * to saveSuccess, and failure with its code to saveFailed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class DeviceLimitPresenter extends BaseModel implements DeviceLimitContract.deviceLimitPresent {
    private DeviceLimitContract.deviceLimitView mView;

    DeviceLimitPresenter (DeviceLimitContract.deviceLimitView view) {
        this.mView = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setLimit(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList, boolean isSet) {
        // With isSet false no network call is made, so the view closes as if saved even though
        // nothing was sent.
        if (isSet) {
            mRequestService.setDevLimit(deviceFlowCtrlList, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i(className,"looooooooo");
                    mView.saveSuccess();
                }

                @Override
                public void onFailure(int errorCode) {
                    LogUtil.i(className,"ddddd" + errorCode);
                    mView.saveFailed(errorCode);
                }
            });
        } else {
            mView.saveSuccess();
        }
    }
}
