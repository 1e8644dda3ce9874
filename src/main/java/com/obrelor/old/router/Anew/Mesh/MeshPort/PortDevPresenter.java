/*
 * Fetches the router's host list for the device picker and passes a filtered copy to the view.
 * getHostList sends one request through the inherited request service. On success the reply is
 * cast to the host-list parser, filtered, and handed to showHostList; on failure the error code
 * goes to showHostError.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class PortDevPresenter extends BaseModel implements PortDevContract.portDevPresenter {

    PortDevContract.portDevView mView;

    public PortDevPresenter(PortDevContract.portDevView mView) {
        this.mView = mView;
    }

    @Override
    public void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {

            private List<Onhosts.hostInfo> hostsList;

            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes that the GetHostList reply is a Protocal2000Parser.
                hostsList = ((Protocal2000Parser) result).getHostLists().getHostsList();
                List<Onhosts.hostInfo> list = new ArrayList<>();
                for (Onhosts.hostInfo info : hostsList) {
                    // A host is kept only if it is online and its access value is below 3. For
                    // example, an online host with access 2 is kept, but one with access 3 or any
                    // offline host is dropped. Kept hosts stay in their original order.
                    if (info.getOnline() && info.getAccess() <3)
                        list.add(info);
                }
                mView.showHostList(list);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showHostError(errorCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
