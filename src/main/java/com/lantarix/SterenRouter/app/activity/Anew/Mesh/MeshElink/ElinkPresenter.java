/*
 * Reads and writes the router's e-link setting for the view it was built with. start triggers a
 * read that passes either the status or an error code to the view. setElinkStatus builds a config
 * holding the new status and the current time, then reports only success or failure. Failures in
 * both directions are logged with their code before the view is told.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2313Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class ElinkPresenter extends BaseModel implements ElinkContract.elinkPresenter {
    ElinkContract.elinkView view;

    public ElinkPresenter(ElinkContract.elinkView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Every start call sends a fresh read, so the switch is set from the router's reply.
        getElinkStatus();
    }

    @Override
    public void pause() {

    }

    /**
     * 获取状态
     */
    public void getElinkStatus() {
        mRequestService.GetElink(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2313Parser temp = (Protocal2313Parser) result;
                Advance.ElinkConfig elinkCfg = temp.getElinkConfig();

                // A parsed reply that carries no e-link config reaches the view as the fixed error
                // code 546 instead of a status.
                if (elinkCfg != null) {

                    int status = elinkCfg.getStatus();
                    view.showElinkStatus(status);
                } else {
                    view.showElinkError(546);
                }
            }

            @Override
            public void onFailure(int errno) {
                LogUtil.v(className, "获取elink状态失败，code=" + errno);
                view.showElinkError(errno);
            }
        });
    }

    /**
     * @param status 激活状态
     */
    @Override
    public void setElinkStatus(int status) {


        // The timestamp is the current wall-clock time in milliseconds since the epoch, taken when
        // the config is built.
        Advance.ElinkConfig elinkCfg = Advance.ElinkConfig.newBuilder().
                setStatus(status).
                setTimestamp(System.currentTimeMillis()).build();

        mRequestService.SetElink(elinkCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setResultOk();
            }

            @Override
            public void onFailure(int errno) {
                LogUtil.v(className, "修改elink状态失败，code=" + errno);
                // The activity ignores this code and only reverts its switch.
                view.setResultError(errno);
            }
        });
    }
}
