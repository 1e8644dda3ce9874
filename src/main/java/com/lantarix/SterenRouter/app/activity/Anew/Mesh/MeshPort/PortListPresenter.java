/*
 * Fetches port forwarding rules and device remarks through the inherited mRequestService and
 * passes the results to the view. Each request takes an anonymous listener. On success the
 * listener casts the result to the reply's parser type, extracts the list and calls the matching
 * view method; on failure it forwards the error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListPresenter extends BaseModel implements PortListContract.portPresenter{

    /**
     * Receives every callback; the constructor sets it once.
     */
    PortListContract.portView view;

    public PortListPresenter(PortListContract.portView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getPortList() {
        mRequestService.GetPortFwdCfg(new ICompletionListener() {

            private List<Advance.PortFwdCfg> portList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Assumes GetPortFwdCfg delivers a Protocal2300Parser; any other result type would
                // throw ClassCastException here.
                Protocal2300Parser parser = (Protocal2300Parser) baseResult;
                Advance.PortFwdList list = parser.getPortFwdList();
                portList = list.getRuleList();
                // The rule list goes straight to showPortList, which ignores a null list.
                view.showPortList(portList);
            }

            @Override
            public void onFailure(int errorCode) {
                // The code is passed through unchanged; PortListActivity shows one generic toast
                // for any code.
                view.showError(errorCode);
            }
        });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {

            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Same cast pattern as above, here assuming GetRemarkList yields a
                // Protocal2002Parser.
                Protocal2002Parser parser = (Protocal2002Parser) baseResult;
                Onhosts.DeviceMarkList list = parser.getDeviceMarkList();
                // A missing list reports failure with -1 and does not call showRemarks.
                if (list != null) {
                    marksList = list.getMarksList();
                }else {
                    view.showRemarksFailed(-1);
                    return;
                }
                // Runs only when the list was present, and passes whatever getMarksList returned.
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                // Network or request failures report the service's own code, while a missing list
                // reports -1.
                view.showRemarksFailed(errorCode);
            }
        });
    }
}
