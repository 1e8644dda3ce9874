/*
 * Declares the presenter and view contract for the mesh main screen. The presenter switches or
 * auto-connects routers, queries node results and refreshes node version, WAN, SSID and upgrade
 * data. The view receives the results as mesh node lists, device and per-node connection counts,
 * WAN speed and trouble states, add-node dialogs, and upgrade and download progress.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main.Fragment;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public interface EMMainFragmentContract {
    interface IPresenter extends BasePresenter{
        /**
         * The listener type is nested in the presenter class, so the contract depends on that
         * concrete presenter.
         */
        void setFragmentListener(EMMainFragmentPresenter.FragmentListener listener);
        /**
         * The flag tells the presenter whether the given router is the one already in use.
         */
        void switchRouters(RouterData router, boolean isCurrentRouter);
        void autoConnectRouter();
        void querryNodeResult(Node.MxpInfo nodeInfo);
        void refreshAllData();
        void getNodeVersion();
        void getWanInfo();
        void getSsid();
        void requestUpdateInfo();

    }

    interface IView extends BaseView<EMMainFragmentContract.IPresenter> {

        void setMeshNodeList(Protocal2900Parser bean);
        void goToG0Main(RouterData router);
        void getWorkModeDone();

        void goToOldMain(RouterData router);

        void retryConnectOtherRouter();


        /**
         * Receives a trouble category together with raw TR-069 and DHCP status codes for the view
         * to present.
         */
        void handelWanTrouble(EMMainFragment.TROUBLETYPE containerTitle, int tr069Status, int dhcpStatus);

        void setDevNum(int number);

        void setWanSpeed(int downSpeed, int upSpeed, int bandWidth);

        void showAddFailed();

        void dismissDialog();

        void showLoadingDialog();

        void showRealAdd();

        void showAddSuccess();

        void showRealFailed(int code);

        /**
         * These boolean queries let the presenter read view state before deciding what to refresh
         * or show.
         */
        boolean isLocalRoutersShown();

        boolean isNoconnectShown();

        void setNodeConnectNum(List<MeshNodeNumBean> numlist);

        boolean isShouldRefeshData();

        void showUpgrade();

        void showMeshHomePage();

        void showNodevice();

        void showRouterOffline();

        /**
         * The update flag is held by the view; the presenter reads it with isUpdate and changes it
         * with setUpdate.
         */
        boolean isUpdate();

        void setUpdate(boolean update);

        void showUpdateInfo(UcMOlUpgrade.version_info_t version_info);


        void prepareDownload();

        /**
         * Progress is passed as a percentage plus a speed value.
         */
        void showDownloadInfo(int percent,int speed);

        void showFoundNewNova(Protocal0100Parser ssid, String ssid2);
    }
}
