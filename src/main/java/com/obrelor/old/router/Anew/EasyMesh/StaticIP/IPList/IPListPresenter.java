/*
 * Fetches the router's static IP rule list for StaticIPListActivity. getIPList sends the request
 * through the inherited mRequestService and forwards the outcome to the view: the parsed rule list
 * on success, the error code on failure. start and pause do nothing.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2341Parser;
import com.obrelor.router.network.net.util.LogUtil;

public class IPListPresenter extends BaseModel implements IPListContract.IPresenter {

    IPListContract.IView mView;

    public IPListPresenter(IPListContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getIPList() {
        LogUtil.d(TAG, "获取静态IP列表");
        mRequestService.em_GetStaticIP(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the service to return a Protocal2341Parser for this request.
                // The parsed list is handed straight to the view with no filtering.
                Protocal2341Parser parser = (Protocal2341Parser) result;
                mView.getIPListSuccess(parser.getStaticIpCfgList());
            }

            @Override
            public void onFailure(int code) {
                LogUtil.d(TAG, "获取静态IP列表失败:" + code);
                mView.getIPListFailed(code);
            }
        });
    }
}
