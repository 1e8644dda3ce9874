/*
 * Loads port-forwarding rules and device remarks through the inherited request service. Each
 * method sends one request, and its listener casts the reply to the matching parser, extracts a
 * list and hands it to the view; failures go to the view as error codes. Rules use
 * Protocal2300Parser and remarks use Protocal2002Parser.
 */
package com.obrelor.old.router.Anew.Mesh.MeshPort;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2300Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortListPresenter extends BaseModel implements PortListContract.portPresenter {

    PortListContract.portView mView;

    public PortListPresenter(PortListContract.portView mView) {
        this.mView = mView;
    }

    @Override
    public void getPortList() {
        mRequestService.GetPortFwdCfg(new ICompletionListener() {
            private List<Advance.PortFwdCfg> portList;

            @Override
            public void onSuccess(BaseResult result) {
                // The rule list goes to showPortList as returned, with no filtering.
                portList = ((Protocal2300Parser)result).getPortFwdList().getRuleList();
                mView.showPortList(portList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);
            }
        });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) result).getDeviceMarkList();
                // A reply without a mark list is treated as a failure and reported with code -1
                // rather than passed on as null.
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    mView.showRemarksFailed(-1);
                    return;
                }
                // Reached only when the mark list exists.
                mView.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showRemarksFailed(errorCode);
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
