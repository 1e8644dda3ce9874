/*
 * Passes the activity's time-zone requests to mRequestService and turns each asynchronous result
 * into a call on the view. A read casts its result to Protocal1607Parser and hands its
 * MeshTimeZone to getTimezoneSuccess. A write sends the given message and reports only success or
 * the error code. The view is fixed at construction.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1607Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class MeshTimezonePresenter extends BaseModel implements MeshTimezoneContract.Presenter {
    private static final String TAG = "MeshTimezonePresenter";
    MeshTimezoneContract.View view;

    public MeshTimezonePresenter(MeshTimezoneContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getTimezone() {
        mRequestService.GetSysTimeZone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The result of GetSysTimeZone has to be a Protocal1607Parser; any other type
                // makes this cast throw ClassCastException.
                Protocal1607Parser protocal1603Parser = (Protocal1607Parser) baseResult;
                LogUtil.i(TAG, "GetSysTimeZone onSuccess==" + protocal1603Parser);
                view.getTimezoneSuccess(protocal1603Parser.getMeshTimeZone());
            }

            @Override
            public void onFailure(int errorCode) {
                view.getTimezoneFailed(errorCode);
            }
        });
    }

    @Override
    public void setTimezone(BasicInfo.MeshTimeZone mMeshTimeZone) {
        // The message is sent as given, so the caller has to merge its change into the current
        // device values first, as the activity's switch handler does.
        mRequestService.SetSysTimeZone(mMeshTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setDaylightSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.setDaylightFailed(errorCode);
            }
        });
    }
}
