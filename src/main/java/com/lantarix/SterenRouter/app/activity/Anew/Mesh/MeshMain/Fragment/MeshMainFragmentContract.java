/*
 * Declares the view–presenter contract for a mesh router home screen as two nested interfaces.
 * ContractView receives results to display, such as discovered nodes, WAN speed and trouble
 * states, node and device counts, cloud platform state and the SSID, and it answers questions
 * about what it is currently showing. ContractPrenter fetches and refreshes that data, handles the
 * login calls and router switching, and adds nodes. The two are linked through BaseView's type
 * parameter. Both interfaces are package-private, so only classes in this package can implement
 * them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

import org.json.JSONObject;

public class MeshMainFragmentContract {


    /**
     * Each method here is a callback for the presenter; parameters such as Protocal0100Parser,
     * Protocal1700Parser and Advance.PlatformState arrive already parsed, so the view only renders
     * them.
     */
    interface ContractView extends BaseView<ContractPrenter> {

        /**
         * 显示发现新nova结果
         */
        void showFoundNewNova(Protocal0100Parser protocal0100Parser,String model);

        /**
         * 显示云提示
         */
        void showCloudTip();

        void showRealAdd();

        void showNodevice();

        /**
         * 点击新节点弹出添加提示框的反馈
         */
        void showAddSuccess();

        /**
         * 点击新节点弹出添加提示框的反馈
         */
        void showAddFailed();

        /**
         * 显示加入失败
         */
        void showRealFailed(int errorCode);

        /**
         * 显示网络状况布局
         */
        void setWanSpeed(int downloadSpeed, int uploasSpeed, int unit);

        /**
         * 显示信息处理
         */
        void wanErrHandle(MeshMainFragment.TROUBLETYPE troubletype, int level, int level2);

        /**
         * 设置节点数目列表
         */
        void setMeshNodeList(Protocal1700Parser parser);

        /**
         * 设置设备数量
         */
        void setDevNum(int devNum);


        /**
         * These boolean methods, together with isShouldRefeshData below, let the presenter query
         * the view's current state before deciding what to do next.
         */
        boolean isLocalRoutersShown();

        boolean isNoconnectShown();

        /**
         * Both navigation methods receive the RouterData of the router to open.
         */
        void goToOldMain(RouterData routerData);

        void goToG0Main(RouterData routerData);

        void showLoadingDialog();

        void dismissLoadingDialog();

        boolean isShouldRefeshData();

        /**
         * 设置节点mac以及接入设备
         *
         * @param models
         */
        void setNodeConnectNum(List<MeshNodeNumBean> models);

        /**
         * 显示不支持提醒
         */
        void showNotSupportDialog();

        /**
         * 显示云状态
         *
         * @param platformState
         */
        void showPlatforState(Advance.PlatformState platformState);

        /**
         * 显示SSID
         *
         * @param ssid
         */
        void showSsid(String ssid);

        /**
         * 显示mesh首页
         */
        void showMeshHomePage();
    }

    /**
     * Implemented by the presenter the view is bound to; setFragmentListener takes a listener type
     * nested in MeshMainFragmentPresente.
     */
    interface ContractPrenter extends BasePresenter {

        void getWanDiag();

        /**
         * 刷新数据
         */
        void refreshAllData();

        /**
         * 处理节点查询结果
         *
         * @param mxpInfo
         */
        void querryNodeResult(Node.MxpInfo mxpInfo);

        void facebookLogin(JSONObject json);

        /**
         * The JSON payload travels together with separate sign and type strings.
         */
        void cloudLogin(String s, JSONObject jsonObject, String sign, String type);

        void mThirdLogin(String oauth, String state);

        void autoConnnectRouter();

        void switchRouters(RouterData routerData, boolean notShowDialogNow);



        /**
         * 手动添加nova
         *
         * @param mxpManageList
         */
        void addNova(Node.MxpManageList mxpManageList);

        /**
         * 设置fragment对Activity的操作
         * @param fragmentListener
         */
        void setFragmentListener(MeshMainFragmentPresente.FragmentListener fragmentListener);

        /**
         * 获取ssid
         */
        void getSsid();

        /**
         * 获取支持的型号
         */
        void getSupportType();
    }
}
