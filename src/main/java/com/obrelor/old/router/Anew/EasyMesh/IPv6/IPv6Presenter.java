package com.obrelor.old.router.Anew.EasyMesh.IPv6;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2329Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Stand-in written from its caller (IPv6Activity) and IPv6Contract: reads and writes the IPv6
 * config (as MeshIPv6Presenter does) and reads the WAN info; every result goes to the view.
 */
public class IPv6Presenter extends BaseModel implements IPv6Contract.IPresenter {
    private final IPv6Contract.IView mView;

    public IPv6Presenter(IPv6Contract.IView view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void getIPv6() {
        mRequestService.GetIpv6Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.getIPv6Success(((Protocal2329Parser) baseResult).getIPv6Cfg());
            }

            @Override
            public void onFailure(int code) {
                mView.getIPv6Failed(code);
            }
        });
    }

    @Override
    public void setIPv6(Advance.IPv6Cfg cfg) {
        mRequestService.SetIpv6Cfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setIPv6Success();
            }

            @Override
            public void onFailure(int code) {
                mView.setIPv6Failed(code);
            }
        });
    }

    public void getWan() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.getWanSuccess((Protocal0601Parser) result);
            }

            @Override
            public void onFailure(int code) {
                mView.getWanFailed(code);
            }
        });
    }
}
