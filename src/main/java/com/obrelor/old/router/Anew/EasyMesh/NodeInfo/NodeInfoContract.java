/*
 * Defines the MVP contract for the node information screen. The presenter takes requests to read
 * one node by serial number, to delete, reboot or restore nodes through an MxpManageList, and to
 * read the system port list. The view receives a success or failure callback for each request. A
 * node lookup also delivers the connected-device counts and the total node count.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

import java.util.List;

public interface NodeInfoContract {
    interface IPresenter extends BasePresenter {

        void getNode(String sn);

        void delNode(Node.MxpManageList request);

        void rebootNode(Node.MxpManageList request);

        void restoreNode(Node.MxpManageList request);

        void getSysPortInfo();
    }

    interface IView extends BaseView<IPresenter> {

        void getNodeSuccess(Node.MxpInfo mxpInfo);

        void getNodeFailed(int errorCode);

        void delNodeSuccess();

        void delNodeFailed(int errorCode);

        void rebootNodeSuccess();

        void rebootNodeFailed(int errorCode);

        void restoreNodeSuccess();

        void restoreNodeFailed(int errorCode);

        void showDevNum(MeshNodeNumBean bean);

        void showNodeCount(int count);

        void showSysPortInfo(List<UcMSystem.sys_port_s> portList);

        void getSysPortFailed(int errorCode);
    }
}
