/*
 * Loads and saves the IPTV config through the mRequestService inherited from BaseModel and
 * forwards each result to the view. start triggers the load; a successful reply is read as a
 * Protocal2323Parser and its config goes to showIptvStatus, while a missing config or a request
 * failure goes to showIptvError. setIptv sends the given config and reports success to setResultOk
 * or the failure code to setResultError.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIptv;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2323Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class IptvPresenter extends BaseModel implements IptvContract.iptvPersenter {

    IptvContract.iptvView view;

    public IptvPresenter(IptvContract.iptvView view) {
        this.view = view;
    }

    @Override
    public void start() {
        getIptvStatus();
    }

    private void getIptvStatus() {

        mRequestService.GetIptvConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply is cast to this parser type; when it carries no config the view gets
                // the fixed code 546 instead of a status.
                Protocal2323Parser parser = (Protocal2323Parser) result;
                Advance.IptvConfig iptvConfig = parser.getIptvConfig();
                if (iptvConfig != null) {
                    view.showIptvStatus(iptvConfig);
                } else {
                    view.showIptvError(546);
                }
            }

            @Override
            public void onFailure(int code) {
                view.showIptvError(code);
            }
        });

    }


    @Override
    public void pause() {

    }

    @Override
    public void setIptv(Advance.IptvConfig iptv) {
        // The config is sent exactly as the activity built it, VLAN and timestamp included.
        mRequestService.SetIptvConfig(iptv, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setResultOk();
            }

            @Override
            public void onFailure(int code) {
                view.setResultError(code);
            }
        });
    }
}
