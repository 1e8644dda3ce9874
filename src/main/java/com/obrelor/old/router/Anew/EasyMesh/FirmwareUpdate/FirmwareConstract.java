/*
 * Defines the contract between the firmware screen and its presenter. IView lists the callbacks
 * the presenter invokes as node lists, update checks, download progress and upgrade stages arrive.
 * IPresenter lists the requests the view issues.
 */
package com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.io.Serializable;
import java.util.List;

public interface FirmwareConstract {
    interface IView extends BaseView<IPresenter> {
        void getNodeSuccess(List<Node.MxpInfo> list);

        void getNodeError(int vretCode);

        /**
         * FirmwareActivity treats a current value of -1 as "show the popup without progress text".
         */
        void showDownloadInfo(int current, int total);

        void prepareDownload();

        void showUpgrade();

        void showCheckingPop();

        void hideCheckingPop();

        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> list);

        void dismissDialog();

    }

    interface IPresenter extends BasePresenter {
        void requestUpdate();

        void requestUpdateInfo();

        void getNodeList();

        void detachView();

        void getNodeVersion();

        /**
         * The argument is a node serial number, the same key used to match version entries to
         * nodes.
         */
        void doSingleUpgrade(String sn);

    }

    /**
     * A plain field holder. Implementing Serializable lets it be written with Java serialization,
     * for example into a Bundle.
     */
    class NodeInfo implements Serializable {
        public String location;
        public String curVer;
        public String newVer;
        public String date;
        public int type;
        public boolean hasNew;
        public List<String> updateInfo;
    }
}
