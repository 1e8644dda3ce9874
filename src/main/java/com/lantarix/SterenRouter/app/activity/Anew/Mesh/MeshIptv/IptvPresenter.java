/*
 * Presenter that reads and writes the router's IPTV switch through mRequestService, inherited from
 * BaseModel, and reports each outcome to the view. start fetches the current status and shows it,
 * or reports an error. setIptv builds a new config holding the requested state and the current
 * time. It then tells the view whether the save succeeded or failed. Results arrive through
 * completion listeners that call the view directly.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIptv;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2323Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class IptvPresenter extends BaseModel implements IptvContract.iptvPersenter {

    IptvContract.iptvView view;

    public IptvPresenter(IptvContract.iptvView view){
        this.view = view;
    }

    @Override
    public void start() {
        getIptvStatus();
    }

    @Override
    public void pause() {

    }

    private void getIptvStatus() {
        mRequestService.GetIptvConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast requires that the result delivered for GetIptvConfig is a
                // Protocal2323Parser.
                Protocal2323Parser iptvParser = (Protocal2323Parser) baseResult;
                if (iptvParser.getIptvConfig() != null) {
                    view.showIptvStatus(iptvParser.getIptvConfig().getSwitchOn());
                } else {
                    // 546 is passed as the error code when the reply holds no IPTV config.
                    view.showIptvError(546);
                }
            }
            @Override
            public void onFailure(int error) {
                view.showIptvError(error);
            }
        });
    }

    @Override
    public void setIptv(int on) {
        // The timestamp is the phone's current time in milliseconds, set on each request.
        Advance.IptvConfig config = Advance.IptvConfig.newBuilder()
                .setSwitchOn(on)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetIptvConfig(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.setResultOk();
            }
            @Override
            public void onFailure(int error) {
                // The error code is forwarded unchanged; the activity then rolls the switch back.
                view.setResultError(error);
            }
        });
    }
}
