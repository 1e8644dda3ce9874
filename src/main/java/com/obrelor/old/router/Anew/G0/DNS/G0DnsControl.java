/*
 * Loads the WAN config as soon as start() is called and passes it to the list view. A failed
 * request reaches the view as null, so the view handles both outcomes through the same
 * showWanConfig call.
 */
package com.obrelor.old.router.Anew.G0.DNS;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class G0DnsControl extends BaseModel implements G0DnsListContract.IG0DnsLisPresenter {

    private G0DnsListContract.IView mView;

    public G0DnsControl(G0DnsListContract.IView iView) {
        this.mView = iView;
    }

    @Override
    public void start() {
        getWanConfig();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanConfig() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult backData) {
                // The parsed config may itself be null, and it is passed on as is, just like on
                // failure.
                Wan.WanCfg wanCfg = ((Protocal1802Parser) backData).getWanCfg();
                if (null != mView) {
                    mView.showWanConfig(wanCfg);
                }
            }

            @Override
            public void onFailure(int error) {
                if (null != mView) {
                    mView.showWanConfig(null);
                }
            }
        });
    }

}
