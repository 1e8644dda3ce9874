/*
 * Reads and changes the device's work mode through mRequestService and reports each outcome to the
 * view. getOperationMode casts the success result to Protocal2343Parser and hands its work mode to
 * the view. setOperationMode sends a WorkMode message with mode 1 when isAP is true and 0
 * otherwise, stamped with the current time. Only after a successful set does it record the mode
 * and bridge flag in the NetWorkUtils singleton. Failures pass the integer code straight to the
 * view.
 */
package com.obrelor.old.router.Anew.EasyMesh.OperationMode;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2343Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

public class OperationModePresenter extends BaseModel implements OperationModeContract.IPresenter {

    OperationModeContract.IView mView;
    Advance.WorkMode workMode=Advance.WorkMode.newBuilder().setMode(1).build();

    public OperationModePresenter(OperationModeContract.IView mView) {
        this.mView=mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getOperationMode() {
        LogUtil.d(TAG,"获取工作 模式");
        mRequestService.em_GetOperationMode(new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast relies on the success result being a Protocal2343Parser; any other type
                // throws ClassCastException inside the callback.
                Protocal2343Parser parser= (Protocal2343Parser) baseResult;
                mView.getOperationSuccess(parser.getWorkMode());
            }
            @Override
            public void onFailure(int i) {
                mView.getOperationFailed(i);
            }
        });
    }

    @Override
    public void setOperationMode(final boolean isAP) {
        LogUtil.d(TAG,"设置工作模式: %s",isAP?"路由模式":"AP模式");
        // Must be final so the anonymous listener can read it; for isAP true it carries mode 1.
        final Advance.WorkMode workMode=Advance.WorkMode.newBuilder()
                .setMode(isAP?1:0)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.em_SetOperationMode(workMode,new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setOperationSuccess();

                // The global values change only on success, so a failed request leaves the
                // previous mode and bridge flag in place.
                NetWorkUtils.getInstence().setWorkMode(workMode.getMode());
                NetWorkUtils.getInstence().setBridge(isAP);
            }
            @Override
            public void onFailure(int i) {
                mView.setOperationFailed(i);
            }
        });
    }
}
