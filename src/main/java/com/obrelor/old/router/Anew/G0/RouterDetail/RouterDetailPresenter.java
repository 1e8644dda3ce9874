/*
 * Connects the detail screen to the request service inherited from BaseModel. getRouter shows a
 * loading dialog, requests router info and passes the parsed WAN config to showRouter.
 * rebootRouter forwards its outcome to setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2804Parser;

public class RouterDetailPresenter extends BaseModel implements RouterDetailContract.routerPrsenter {

    RouterDetailContract.routerView mView;

    public RouterDetailPresenter(RouterDetailContract.routerView view) {
        mView = view;
    }
    @Override
    public void start() {
        getRouter();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getRouter() {
        ((BaseActivity) mView).showLoadingDialog();
        mRequestService.getRouterInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result of this request is cast to Protocal2804Parser, so any other result
                // type throws here.
                Protocal2804Parser mResult = (Protocal2804Parser) result;
                mView.showRouter(mResult.getWanCfg());
            }
            @Override
            public void onFailure(int error) {
                ((BaseActivity) mView).hideLoadingDialog();
            }
        });
    }

    @Override
    public void rebootRouter() {
        // No loading dialog is shown for the reboot; the view reports the outcome itself.
        mRequestService.rebootRouter(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }
            @Override
            public void onFailure(int error) {
                mView.setFail();
            }
        });
    }
}
