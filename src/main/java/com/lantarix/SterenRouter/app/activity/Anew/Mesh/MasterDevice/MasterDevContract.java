/*
 * Pairs the presenter and view interfaces for the mesh controller screen. The presenter fetches a
 * node's details and deletes nodes, and the view receives the results through its show methods,
 * with errors as integer codes.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

/**
 * Mesh Controller的管理界面的Contract
 */

public class MasterDevContract {

    interface masterDevPresenter extends BasePresenter {

        //查询节点详情
        void getMasterDev(String sn);

        //删除节点或者中枢
        void delMasterDev(Node.MxpManageList mxpList);
    }

    interface masterDevView extends BaseView<masterDevPresenter> {

        void showError(int code);

        //展示查询的中枢节点详情
        void showMasterDev(Node.MxpInfo mxpInfo);

        void showDelSuccess();

        void showDelFailed(int code);

        /**
         * Receives the number of nodes whose role is not 2, as counted by MasterDevPresenter.
         */
        void showNodeCount(int nodeCount);
    }
}
