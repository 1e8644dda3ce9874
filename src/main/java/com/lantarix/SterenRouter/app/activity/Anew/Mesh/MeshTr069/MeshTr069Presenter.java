/*
 * Loads the TR069 configuration for MeshTr069Activity. start issues a GetTr069Cfg request through
 * mRequestService, inherited from BaseModel. On success the result is cast to Protocal2327Parser
 * and its config is handed to the view; on failure the status code is handed over instead. Nothing
 * is cached, and pause does nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTr069;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2327Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Presenter extends BaseModel implements MeshTr069Contract.meshTr069Presenter {

    MeshTr069Contract.meshTr069View view;

    public MeshTr069Presenter(MeshTr069Contract.meshTr069View view) {
        this.view = view;
    }

    @Override
    public void start() {
        getTr069Info();
    }

    /**
     * 获取tr069信息
     */
    private void getTr069Info() {
        mRequestService.GetTr069Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult aResult) {
                // The cast assumes this request completes with a Protocal2327Parser; any other
                // result type throws ClassCastException.
                Advance.Tr069Cfg tr069Cfg = ((Protocal2327Parser) aResult).getTr069Cfg();
                // When getTr069Cfg returns null, neither view callback runs.
                if (tr069Cfg != null) {
                    view.showTr069Info(tr069Cfg);
                }

            }

            @Override
            public void onFailure(int status) {
                view.getError(status);
            }
        });
    }

    @Override
    public void pause() {

    }
}
