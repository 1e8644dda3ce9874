/*
 * Pairs the device-picking screen with its presenter: the view gets either a host list or an error
 * code, and the presenter has one call that fetches hosts.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortDevContract {
    interface portDevView extends BaseView<portDevPresenter> {
        void showError(int errorCode);
        void showHostError(int errorCode);
        void showHostList(List<Onhosts.hostInfo> hostList);
    }

    interface portDevPresenter extends BasePresenter{
        void getHostList();
    }
}
