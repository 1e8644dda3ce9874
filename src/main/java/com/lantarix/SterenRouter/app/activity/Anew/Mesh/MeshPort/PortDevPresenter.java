/*
 * Fetches the router's host list through the inherited request service and hands the view only the
 * hosts that pass a filter, or the error code on failure. Results arrive through callbacks, so the
 * view must be ready for showHostList or showHostError at any later time.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class PortDevPresenter extends BaseModel implements PortDevContract.portDevPresenter {
    PortDevContract.portDevView view;
    public  PortDevPresenter(PortDevContract.portDevView view)
    {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {
            private List<Onhosts.hostInfo> hostsList;
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the request service completes this call with a
                // Protocal2000Parser result.
                Protocal2000Parser parser = (Protocal2000Parser) result;
                hostsList = parser.getHostLists()
                        .getHostsList();

                List<Onhosts.hostInfo> list = new ArrayList<>();
                for (Onhosts.hostInfo host :
                        hostsList) {
                    // Keeps a host only if it is online and its access value is below 3; for
                    // example, an online host with access 3 is dropped.
                    if (host.getOnline() && host.getAccess() < 3) {
                        list.add(host);
                    }
                }
                view.showHostList(list);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showHostError(errorCode);
            }
        });
    }
}
