/*
 * Declares the paired presenter and view interfaces for the mesh home page, with the view typed to
 * this presenter through BaseView so that each side is written against the other's interface. The
 * presenter side takes requests such as WAN diagnosis, SSID lookup, a full refresh, automatic
 * router connection, router switching and adding or querying new nodes. The view side receives the
 * results as display calls, page switches and loading-dialog control.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain.Fragment;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

/**
 * 主页协议类
 **/

public class MeshMainFragmentContract {

    interface ContractPrenter extends BasePresenter {

        void getWanDiag();

        void getSsid();

        void refreshAllData();

        void autoConnnectRouter();

        void switchRouters(RouterData routerData, boolean ismodifypwd);

        /**
         * 发现新的nova ，添加nova
         *
         * @param mMxpInfo
         */
        void addNova(Node.MxpManageList mMxpInfo);

        /**
         * 查询结果
         *
         * @param mMxpInfo
         */
        void querryNodeResult(Node.MxpInfo mMxpInfo);

        void setFragmentListener(MeshMainFragmentPresente.FragmentListener fragmentListener);
    }

    interface ContractView extends BaseView<ContractPrenter> {

        //显示检测云平台的状态
        void showPlatforState(Advance.PlatformState mPlatformState);

        void setWanSpeed(int up, int down, int unit);

        /**
         * Takes the parsed router info and, separately, the IP at which the new unit was found.
         */
        void showFoundNewNova(Protocal0100Parser mGetRouterInfo, String newNovaIp);

        void showAddSuccess();

        void showAddFailed();

        //真正添加成功
        void showRealAdd();

        /**
         * 真正添加Nova为失败
         *
         * @param failCode 错误码
         */
        void showRealFailed(int failCode);


        /**
         * One method for each kind of main page; each takes the RouterData of the router to open.
         */
        void goToOldMain(RouterData routerData);

        void goToEasyMeshMain(RouterData routerData);

        void goToG0Main(RouterData routerData);

        void wanErrHandle(MeshMainFragment.TROUBLETYPE troubleType, int lineStatus, int pppState);

        /**
         * 显示并设置自己现有的路由器
         *
         * @param list
         */
        void setNodeConnectNum(List<MeshNodeNumBean> list);

        //设置所有真正连接了主路由的node节点
        void setMeshNodeList(Protocal1700Parser mProtocal1700Parser);

        void setDevNum(int devNum);

        void showMeshHomePage();

        void showLoadingDialog();

        void showNodevice();

        void dismissLoadingDialog();

        void showCloudTip();

        /**
         * Unlike the rest of this interface, these three return values, letting a caller read the
         * view's current state instead of only pushing updates to it.
         */
        boolean isShouldRefeshData();

        boolean isLocalRoutersShown();

        boolean isNoconnectShown();


    }

}
