/*
 * Fetches the TR-069 configuration when start() runs and hands it to the view. The request result
 * is read as a Protocal2327Parser to get the config. A missing config and a failed request both
 * end in getError, so the view's loading dialog is closed on every outcome.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTr069;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2327Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Presenter extends BaseModel implements MeshTr069Contract.meshTr069Presenter {
    MeshTr069Contract.meshTr069View mView;
    public MeshTr069Presenter(MeshTr069Contract.meshTr069View view){
        mView = view;
    }

    @Override
    public void start() {
        getTr069Info();
    }

    /**
     * 获取TR069设置信息
     */
    private void getTr069Info() {
        mRequestService.GetTr069Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // This cast requires GetTr069Cfg to deliver a Protocal2327Parser; any other result
                // type would raise a ClassCastException.
                Advance.Tr069Cfg tr069Cfg = ((Protocal2327Parser) baseResult).getTr069Cfg();
                // A null config is reported to the view as an error (-1).
                if (tr069Cfg != null) {
                mView.showTr069Info(tr069Cfg);
                } else {
                mView.getError(-1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // The request's own error code is passed through unchanged, while -1 marks a
                // success with no config.
                mView.getError(errorCode);
            }
        });
    }

    @Override
    public void pause() {

    }
}
