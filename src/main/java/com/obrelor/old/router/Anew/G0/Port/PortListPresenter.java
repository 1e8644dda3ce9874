/*
 * Loads the port-forwarding rules for PortListActivity. getPortList sends one asynchronous getPort
 * request. On success it casts the result to Protocal2818Parser and passes the rule list and WAN
 * count from its port-forwarding list to showPortList. On failure it passes the error code to
 * showError. start and pause do nothing.
 */
package com.obrelor.old.router.Anew.G0.Port;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2818Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public class PortListPresenter extends BaseModel implements PortListContract.portPresenter {
    PortListContract.portView mView;

    public PortListPresenter(PortListContract.portView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getPortList() {
        mRequestService.getPort(new ICompletionListener() {

            private List<G0.PORT_FWD_INFO> portList;

            private int wanNum = 0;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast expects getPort to deliver this parser type; any other result type
                // would throw ClassCastException.
                Protocal2818Parser result = (Protocal2818Parser) baseResult;
                portList = result.getPort_fwd_list().getRuleList();
                wanNum = result.getPort_fwd_list().getWanCount();
                mView.showPortList(portList, wanNum);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);
            }
        });
    }
}
