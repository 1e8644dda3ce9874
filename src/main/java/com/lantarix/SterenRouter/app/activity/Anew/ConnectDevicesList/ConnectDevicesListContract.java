/*
 * Contract between the connected-devices list screen and its presenter: the view shows hosts, the
 * device count, the WAN speed, offline or retry states and the speed section, and the presenter
 * can refresh or stop host loading.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevicesList;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class ConnectDevicesListContract {
    /**
     * Public, unlike the presenter interface, so code outside this package can implement the view.
     */
    public interface ContractView extends BaseView<ContractPrenter> {

        void refreshRecycleListView(ArrayList<OlHostDev> unSortHosts);

        void setDeviceCount(String devices);

        /**
         * Two integer rates; the fragment formats each one with NewUtils.formatSpeed_b_To_B.
         */
        void setWanSpeed(int rx, int tx);

        void retryConnectOtherRouter();

        void showRouterOffline();

        /**
         * Takes a View visibility constant, for example View.GONE when command 602 is unsupported.
         */
        void showSpeedLayout(int visibilityState);
    }

    interface ContractPrenter extends BasePresenter {
        void refreshDatas();

        void stopGetHosts();
    }
}
