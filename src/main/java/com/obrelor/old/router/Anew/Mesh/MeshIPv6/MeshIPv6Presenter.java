/*
 * Presenter for the IPv6 screen; it sends requests through mRequestService and forwards each reply
 * to the view. The config read is issued from start(), since MeshIPv6Activity never calls
 * getIPv6Status itself. Both save paths end in the same setStatusSuccess and setStatusFailed
 * callbacks.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIPv6;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2329Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshIPv6Presenter extends BaseModel implements MeshIPv6Contract.meshIPv6Presenter {

    MeshIPv6Contract.meshIPv6View mView;
    public MeshIPv6Presenter(MeshIPv6Contract.meshIPv6View view){
        mView = view;
    }

    @Override
    public void start() {
        getIPv6Status();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getIPv6Status() {
        mRequestService.GetIpv6Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The reply is expected to be a Protocal2329Parser, and its config goes to the
                // view unchanged.
                Protocal2329Parser result = (Protocal2329Parser)baseResult;
                mView.showIPv6Status(result.getIPv6Cfg());
            }

            @Override
            public void onFailure(int code) {
                mView.getIPv6StatusFailed();
            }
        });
    }

    @Override
    public void setIPv6Status(boolean status) {
        // Only the enable flag and a current-time timestamp are set; mode and address fields are
        // left out of this request.
        Advance.IPv6Cfg iPv6Cfg = Advance.IPv6Cfg.newBuilder()
                .setIpv6Enable(status)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetIpv6Cfg(iPv6Cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setStatusSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.setStatusFailed();
            }
        });
    }

    @Override
    public void setIPv6(Advance.IPv6Cfg iPv6Cfg) {
        // The config is sent exactly as the activity built it; no timestamp is added here.
        mRequestService.SetIpv6Cfg(iPv6Cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setStatusSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.setStatusFailed();
            }
        });
    }
}
