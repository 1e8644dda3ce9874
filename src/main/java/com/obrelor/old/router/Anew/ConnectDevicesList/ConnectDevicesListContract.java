/*
 * Pairs the view and presenter interfaces of the connected-devices screen. The view receives
 * device lists, header counts, WAN speeds and offline or retry prompts, and the presenter can
 * reload data or stop fetching hosts.
 */
package com.obrelor.old.router.Anew.ConnectDevicesList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class ConnectDevicesListContract {
    public interface ContractView extends BaseView<ContractPrenter> {



        /**
         * hostDevList decides the empty-state views, while renderHosts is the list the adapter
         * shows.
         */
        void refreshRecycleListView(boolean isRefresh, ArrayList<OlHostDev> hostDevList, ArrayList<OlHostDev> renderHosts);

        void setDeviceCount(String connectedCount, String mAccessedCount);


        void setWanSpeed(int up, int down);


        void retryConnectOtherRouter();

        void showRouterOffline();

        void showSpeedLayout(int isVisibility);
    }

    interface ContractPrenter extends BasePresenter {

        void refreshDatas();


        void stopGetHosts();
    }
}
