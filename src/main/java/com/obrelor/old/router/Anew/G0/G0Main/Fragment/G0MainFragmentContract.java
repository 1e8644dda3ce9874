/*
 * Pairs the main router screen's view with its presenter. The presenter runs the polling, router
 * switching, login and cloud-account binding, and pushes the results back through the view
 * callbacks: topology, WAN speed, device count and WAN fault reports. The view also answers state
 * questions that the presenter checks before it acts, such as whether the data should be
 * refreshed.
 */
package com.obrelor.old.router.Anew.G0.G0Main.Fragment;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2802Parser;

public class G0MainFragmentContract {

    interface ContractView extends BaseView<ContractPrenter> {
        void showMeshHomePage();
        /**
         * modca receives the WAN mode, or -1 when the WAN config could not be read. uprate and
         * downrate are sums over all WAN ports.
         */
        void setWanSpeed(int modca, int uprate, int downrate);
        void showNodevice();
        void setDevNum(int devNum);
        /**
         * 处理Wan口探测出的异常状态
         */
        void wanErrHandle(G0MainFragment.TROUBLETYPE errorType, int errcode, int status, int idx);
        void showLoadingDialog();
        void dismissLoginDialog();
        boolean isNoconnectShown();
        void dismissBindToast();
        void addNewRouteDialog(String oldssid);
        boolean isShouldRefeshData();
        boolean isLocalRoutersShown();

        /**
         * 跳转到路由器管理界面
         * @param routerData
         */
        void goToOldMain(RouterData routerData);
        /**
         * 跳转到路由器管理界面
         * @param routerData
         */
        void goToEasyMeshMain(RouterData routerData);

        void showFoundNewNova(Protocal0100Parser baseInfo, String curSSID);

        /**
         * Receives null when the topology request fails, so implementations must accept null.
         */
        void setTopologyInfo(Protocal2802Parser meshAppPerson);
    }

    interface ContractPrenter extends BasePresenter {
        /**
         * 更新云端账号
         */
        void upCloudAcount();
        /**
         * 获取wan口信息
         */
        void initWanInfo();
        /**
         * 探测wan口状态
         */
        void GetWanDiag();
        /**
         * 切换路由器
         */
        void switchRouters(RouterData data, boolean isAutoLogin);
        /**
         * 登录
         * @param username
         * @param paw
         */
        void loginAndBindNewRouter(String username, String paw, boolean isRemenberIsp, boolean isAutoBanding);

        /**
         * The listener is called after a cloud mesh bind, after a manual login, and when topology
         * polling gives up.
         */
        void setFragmentListener(G0MainFragmentPresente.FragmentListener fragmentListener);
    }
}
