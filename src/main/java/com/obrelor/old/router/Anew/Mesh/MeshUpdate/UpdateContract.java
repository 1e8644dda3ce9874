/*
 * Declares the contract of the firmware upgrade screen. The presenter fetches nodes, checks for
 * updates through either a multi-node request or an older single-info request, starts download or
 * upgrade, and is detached when the view ends. The view shows the checking popup, node list,
 * version info, download progress and the upgrade phase.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUpdate;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {
    interface updatePresenter extends BasePresenter {
        void requestUpdateInfo();

        void download();

        void getUpgradeInfo();

        void getAllNode();

        void requestOldUpdateInfo();

        void detachView();
    }


    interface updataView extends BaseView<updatePresenter> {
        void showCheckingPop();

        void hideCheckingPop();

        void showAllNode(List<Node.MxpInfo> nodes);

        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos);

        void showOldUpdateInfo(Protocal0324Parser mUpdateInfo);

        void dismissDialog();

        void preparDownload(String msg);

        /**
         * The activity reads leftTime as seconds and splits it into minutes and seconds.
         */
        void showDownloadInfo(int progress, int leftTime);

        void showUpgrade();
    }
}
