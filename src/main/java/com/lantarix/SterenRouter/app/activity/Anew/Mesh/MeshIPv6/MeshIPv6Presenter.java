/*
 * Reads and writes the router's IPv6 enable flag through mRequestService and reports each outcome
 * to the view. start always fetches the current flag; setIPv6Status sends a new config stamped
 * with the current time.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2329Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MeshIPv6Presenter extends BaseModel implements MeshIPv6Contract.meshIPv6Presenter {

    MeshIPv6Contract.meshIPv6View view;

    public MeshIPv6Presenter(MeshIPv6Contract.meshIPv6View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Each start fetches again, so the switch reflects the router rather than a cached value.
        getIPv6Status();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getIPv6Status() {
        mRequestService.GetIpv6Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Assumes this request yields a Protocal2329Parser; another type throws
                // ClassCastException, and a null result fails on the next line.
                Protocal2329Parser parser = (Protocal2329Parser) result;
                view.showIPv6Status(parser.getIPv6Cfg().getIpv6Enable());
            }

            @Override
            public void onFailure(int errCode) {
                view.getIPv6StatusFailed();
            }
        });
    }

    @Override
    public void setIPv6Status(boolean status) {
        // Timestamp is the current time in milliseconds.
        Advance.IPv6Cfg ipv6Cfg = Advance.IPv6Cfg.newBuilder().setIpv6Enable(status)
                .setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetIpv6Cfg(ipv6Cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setStatusSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                view.setStatusFailed();
            }
        });
    }
}
