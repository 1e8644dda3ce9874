/*
 * Fetches the router's list of online hosts and pushes the entry whose MAC matches the one given
 * at construction into the view. When no entry matches, it pushes an offline placeholder instead.
 * The constructor hands itself to the view, so the fragment owns it and calls start from onResume.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;

public class ConnectedOneDeviceInfoPresente extends BaseModel implements ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente {

    ConnectedOneDeviceInfoConstract.onDeviceInfoView view;
    String mac;

    public ConnectedOneDeviceInfoPresente(ConnectedOneDeviceInfoConstract.onDeviceInfoView view, String mac) {
        this.view = view;
        this.mac = mac;
        this.view.setPresenter(this);
    }


    @Override
    public void start() {
        // Each start sends a new request, and the listener passes its results straight to the
        // view.
        mRequestService.getOlHosts(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                ArrayList<OlHostDev> olHostDevArray = ((Protocal1000Parser) result).olHostDevArray;
                if (olHostDevArray.isEmpty()) {
                    view.setIPAndMac(mac,"0.0.0.0");
                    view.setConnectType(-1);
                    view.setOnlineTime(0);
                }
                for (OlHostDev dev : olHostDevArray) {
                    // The MAC comparison is exact and case-sensitive, and the return means only
                    // the first matching entry is applied.
                    if (mac.equals(dev.getMac())) {
                        view.setIPAndMac(dev.getMac(), dev.getIp());
                        // Any state other than OFFLINE shows the host's access type; OFFLINE maps
                        // to -1, which the fragment shows as offline.
                        if (dev.getState() != CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                            view.setConnectType(dev.getAccess_type());
                        } else {
                            view.setConnectType(-1);
                        }
                        view.setOnlineTime(dev.getOnline_time());
                        return;
                    } else {
                        // device not found in the list: show it as offline
                        if (olHostDevArray.indexOf(dev) == olHostDevArray.size() - 1) {
                            view.setIPAndMac(mac,"0.0.0.0");
                            view.setConnectType(-1);
                            view.setOnlineTime(0);
                        }
                    }

                }

            }

            @Override
            public void onFailure(int error) {
                view.ErrorHandle(error);
            }
        });
    }



    @Override
    public void pause() {

    }


}
