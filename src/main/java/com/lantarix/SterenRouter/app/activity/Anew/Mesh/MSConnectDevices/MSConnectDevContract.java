/*
 * Defines the view and presenter contract for the connected-devices screen. The presenter fetches
 * host, node and remark data and pushes results to the view. It reads the chosen mesh node back
 * through the two getters.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class MSConnectDevContract {
    interface msConnectDevView extends BaseView<msConnectDevPresenter> {

        void showHostList(List<Onhosts.hostInfo> mHostInfos);

        void showNodeList(List<Node.MxpInfo> nodeList);

        void showError(int statusCode);

        void showOnlineNum(String dev_info);

        void showRemarks(List<Onhosts.DevicMarks> remarks);

        void showRemarksFailed(int errorCode);

        /**
         * Serial of the chosen node; when it is empty, the presenter keeps hosts from every node.
         */
        String getCheckNodeSn();

        String getCheckNodeName();
    }

    interface msConnectDevPresenter extends BasePresenter {

        void getHostList();

        void getRemarks();
    }
}
