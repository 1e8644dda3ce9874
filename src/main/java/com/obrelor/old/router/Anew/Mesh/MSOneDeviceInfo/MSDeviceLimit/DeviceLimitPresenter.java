/*
 * Carries the limit request from DeviceLimitActivity to the request service inherited from
 * BaseModel, and reports the result back to the view given to its constructor. When nothing
 * changed, it skips the request and reports success at once.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

public class DeviceLimitPresenter extends BaseModel implements DeviceLimitContract.deviceLimitPresent {

    private DeviceLimitContract.deviceLimitView  mView;

    DeviceLimitPresenter(DeviceLimitContract.deviceLimitView view){
        mView = view;
    }

    @Override
    public void setLimit(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList,boolean isSet) {
        if (isSet) {
            mRequestService.setDevLimit(deviceFlowCtrlList, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    LogUtil.i(TAG, "looooooooo");
                    mView.saveSuccess();
                }

                @Override
                public void onFailure(int code) {
                    LogUtil.i(TAG, "ddddd" + code);
                    mView.saveFailed(code);
                }
            });
        }else {
            mView.saveSuccess();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
