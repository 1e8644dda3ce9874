/*
 * Sends the renamed route info through the request service inherited from BaseModel and maps the
 * asynchronous outcome onto the view. onSuccess calls setSuccess, and onFailure calls setFail with
 * the error code dropped. The view passed to the constructor is the only state and receives every
 * callback.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail.routerName;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class RouterNamePresenter extends BaseModel implements RouterNameContract.routerNamePrsenter {

    RouterNameContract.routerNameView mView;

    public RouterNamePresenter(RouterNameContract.routerNameView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setRouter(G0.ROUTE_INFO info) {
        mRequestService.setRouterName(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.setFail();
            }
        });
    }
}
