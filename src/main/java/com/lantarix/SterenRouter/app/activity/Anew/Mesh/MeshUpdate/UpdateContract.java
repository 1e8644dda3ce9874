/*
 * Declares the two sides of the mesh firmware update screen. The presenter loads nodes, checks for
 * updates in either an older or a version-list form, and starts the download and upgrade. The view
 * answers with pop-ups, the node list, version info, download progress and the upgrade phase.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {

    /**
     * Callbacks the presenter invokes with results, in the order a check, download and upgrade
     * proceed.
     */
    interface updataView extends BaseView<updatePresenter> {
        void showCheckingPop();
        void hideCheckingPop();
        void showAllNode(List<Node.MxpInfo> nodes);
        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> array);
        void showOldUpdateInfo(Protocal0324Parser updateInfo);
        void dismissDialog();
        void preparDownload(String tips);
        void showDownloadInfo(int cur_percent, int remain);
        void showUpgrade();
    }

    /**
     * Requests the view makes. detachView should be called when the view is destroyed.
     */
    interface updatePresenter extends BasePresenter {
        void detachView();
        void getAllNode();
        void requestOldUpdateInfo();
        void requestUpdateInfo();
        void getUpgradeInfo();
        void download();
    }
}
