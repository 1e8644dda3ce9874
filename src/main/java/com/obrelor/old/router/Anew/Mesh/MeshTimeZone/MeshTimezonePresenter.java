/*
 * Forwards the time zone screen's reads and writes to mRequestService, inherited from BaseModel,
 * and reports each result to the view given to the constructor. getTimezone and setTimezone each
 * make one asynchronous request; start and pause do nothing. The activity calls getTimezone on
 * every polling tick, so replies can arrive in quick succession.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1607Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.util.LogUtil;

public class MeshTimezonePresenter extends BaseModel implements MeshTimezoneContract.Presenter {
    private static final String TAG = "MeshTimezonePresenter";
    MeshTimezoneContract.View view;
    public MeshTimezonePresenter(MeshTimezoneContract.View view) {
        this.view=view;
    }

    @Override
    public void getTimezone() {
        mRequestService.GetSysTimeZone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Casts the result to Protocal1607Parser; the message it holds is handed to the
                // view as returned.
                Protocal1607Parser protocal1607Parser =(Protocal1607Parser)result;
                LogUtil.i(TAG,"GetSysTimeZone onSuccess=="+protocal1607Parser);
                view.getTimezoneSuccess(protocal1607Parser.getMeshTimeZone());
            }

            @Override
            public void onFailure(int errCode) {
                view.getTimezoneFailed(errCode);
            }
        });
    }

    @Override
    public void setTimezone(BasicInfo.MeshTimeZone meshTimeZone) {
        // The save outcome maps onto setDaylightSuccess or setDaylightFailed whichever fields
        // changed.
        mRequestService.SetSysTimeZone(meshTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setDaylightSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.setDaylightFailed(errCode);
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
