/*
 * Pairs the connected-device presenter with its view. The presenter loads hosts and remarks. The
 * view renders hosts, mesh nodes, the online count and errors, and supplies the selected node's
 * serial and name, which the presenter uses to filter hosts and label the count.
 */
package com.obrelor.old.router.Anew.Mesh.MSConnectDevices;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class MSConnectDevContract {
    interface msConnectDevPresenter extends BasePresenter {
        void getHostList();
        void getRemarks();
    }

    interface msConnectDevView extends BaseView<msConnectDevPresenter>{
        void showHostList(List<Onhosts.hostInfo> newHosts);
        void showError(int error);
        void showRemarks(List<Onhosts.DevicMarks> marksList);
        void showRemarksFailed(int error);
        void showOnlineNum(String num);
        void showNodeList(List<Node.MxpInfo> nodeList);
        String getCheckNodeSn();
        String getCheckNodeName();
    }
}
