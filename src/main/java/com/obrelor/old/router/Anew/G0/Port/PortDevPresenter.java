/*
 * Fetches the router's user list for PortChooseDeviceActivity. getHostList sends one asynchronous
 * getAllUser request. On success the result is cast to Protocal2812Parser, filtered by access
 * type, and the kept hosts are passed to showHostList in their original order. On failure the
 * error code goes to showHostError. start and pause do nothing.
 */
package com.obrelor.old.router.Anew.G0.Port;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

public class PortDevPresenter extends BaseModel implements PortDevContract.portDevPresenter {
    PortDevContract.portDevView mView;

    public PortDevPresenter(PortDevContract.portDevView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {

            private List<G0.USR_INFO> hostsList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast expects getAllUser to deliver this parser type; any other result type
                // would throw ClassCastException.
                Protocal2812Parser result = (Protocal2812Parser) baseResult;
                hostsList = result.getUsr_list_info().getUsrListList();
                // The kept hosts go into a new list, so the parsed list is left unchanged; if
                // every host is dropped, the view gets an empty list and shows its no-device
                // placeholder.
                List<G0.USR_INFO> hosts = new ArrayList<>();
                // keep only hosts whose access type is not 0
                for (G0.USR_INFO info : hostsList) {
                    if (info.getAccessType() != 0) {
                        hosts.add(info);
                    }
                }
                mView.showHostList(hosts);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showHostError(errorCode);
            }
        });
    }
}
