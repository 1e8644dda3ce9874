package com.obrelor.old.router.Anew.ConnectedOneDeviceInfo;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;

public class ConnectedOneDeviceInfoPresente extends BaseModel implements ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente {
    ConnectedOneDeviceInfoConstract.onDeviceInfoView mView;
    String mac;
    public ConnectedOneDeviceInfoPresente(ConnectedOneDeviceInfoConstract.onDeviceInfoView mView,String mac){
        this.mView = mView;
        this.mac = mac;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                ArrayList<OlHostDev> olHostDevArray;
                // This cast requires the getOlHosts result to be a Protocal1000Parser.
                olHostDevArray = ((Protocal1000Parser) baseResult).olHostDevArray;
                if (olHostDevArray.isEmpty()) {
                    mView.setIPAndMac(mac,"0.0.0.0");
                    mView.setConnectType(-1);
                    mView.setOnlineTime(0);
                }
                for (OlHostDev olHostDev:olHostDevArray) {
                    // The match is exact and case-sensitive, and mac must be non-null.
                    if (mac.equals(olHostDev.getMac())){
                        mView.setIPAndMac(olHostDev.getMac(),olHostDev.getIp());
                        mView.setConnectType(olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : olHostDev.getAccess_type());
                        mView.setOnlineTime(olHostDev.getOnline_time());
                        // Stopping at the first match keeps the last-element fallback from
                        // overwriting it.
                        break;
                    }else if (olHostDevArray.indexOf(olHostDev) == (olHostDevArray.size() -1)){
                        mView.setIPAndMac(mac,"0.0.0.0");
                        mView.setConnectType(-1);
                        mView.setOnlineTime(0);
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                // The failure code is passed to the view, which decides whether to show a dialog.
                mView.ErrorHandle(i);
            }
        });
    }

    @Override
    public void pause() {

    }
}
