/*
 * Defines the presenter calls for a mesh node screen: fetching its info by serial number, and
 * deleting or rebooting it through an MxpManageList. It also defines the view callbacks, which
 * receive the node info, success or failure with a code for delete and reboot, a node count, and
 * general errors.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

/**
 * mesh子节点mvp 的V与P接口
 */
public class MasterDevContract {

    interface masterDevPresenter extends BasePresenter {

        //获取子节点信息
        void getMasterDev(String sn);

        //删除子节点
        void delMasterDev(Node.MxpManageList mxpManageList);

        //子节点重启
        public void rebootNode(Node.MxpManageList mxpManageList);

    }

    interface masterDevView extends BaseView<masterDevPresenter> {
        //显示子节点信息
        void showMasterDev(Node.MxpInfo mxpInfo);

        void showDelSuccess();

        void showDelFailed(int code);

        void rebootNodeSuccess();

        void rebootNodeFailed(int code);

        void showNodeCount(int code);

        void showError(int code);
    }
}
