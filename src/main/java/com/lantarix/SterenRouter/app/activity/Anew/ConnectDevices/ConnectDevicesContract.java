/*
 * Declares the two interfaces that connect the router-connection screen's presenter and view. The
 * presenter side covers switching, listing, auto-connecting, unbinding and checking routers, plus
 * account logins and SSID and WAN lookups. The view side receives the results: router lists,
 * network and WAN error states, loading, login and bind dialogs, and fragment replacement.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectDevices;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConnectDevicesContract {

    /**
     * Package-private, so only classes in this package can implement or reference it.
     */
    interface ContractPrenter extends BasePresenter {
        /**
         * The islogin flag is passed along with the chosen RouterData, so one call covers
         * switching both with and without a login step.
         */
        void switchRouters(RouterData router, boolean islogin);// 切换路由器

        void getAllRouters();

        void autoConnectRouter();// 自动连接路由器

        void cloudLogin(String account, JSONObject response, String token, String emails);

        void getSupportType();

        /**
         * Takes a whole list, so several routers can be unbound in one call.
         */
        void unbindRouters(ArrayList<RouterData> routers, boolean bindChoses);

        void getSsid(); //获取路由器的ssid

        void facebookLogin(JSONObject object);

        void loginAndBindNewRouter(String name, boolean isNewAccount, boolean isLogin);

        void checkNewRouter();//检查新设备

        void initWanInfo();

        void mThirdLogin(String thirdName, String token);

        void upCloudAccount();

        /**
         * The listener type is nested in ConnectDevicesPresenter, so implementations depend on
         * that class.
         */
        void setFragmentListener(ConnectDevicesPresenter.FragmentListener listener);
    }

    /**
     * The generic argument ties this view to ContractPrenter, so setPresenter receives this
     * presenter type.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        void addDeviceList(boolean isLogin);

        void addRouterItem(RouterData router);//添加路由器列表

        void addServicesNoResponse();//路由器无响应

        void addAuthFailed();//wan 口认证失败

        void addNetERR();//连接的不是正常的网络，或者不能上网


        void addNetConnectting();

        void addNoWan();//wan口接线异常

        void showNotSupportDialog();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void dismissLoginDialog();

        void dismissMenuDialog();

        void dismissAllRouterDialog();

        void showLoginRouterDialogPlus(String name);//登录路由器

        void dismissBindToast();

        void addNewRouteDialog(String name);//路由器提示登录dialog

        void showNoTendaRouteDialogPlus();//显示无路由器提示dialog

        void replaceFragment(BaseFragment baseFragment);

        void showNodevice();//无设备

        void goToMeshMain(int type);

        /**
         * The only view method here that returns a value, so the presenter can ask the view
         * whether to reload.
         */
        boolean isShouldRefreshData();

        /**
         * Receives the parsed 0100 reply together with a serial number string for the newly found
         * device.
         */
        void showFoundNewNova(Protocal0100Parser router, String sn); // 发现新的设备

        void showAllRouters(ArrayList<RouterData> routers, boolean isAuth);

        void showCloudTip();

        void showBindToast();

        void stopGetHosts();

        void showSsid(String ssid);

        void showF9ApMode();//显示f9ap模式下的配置
    }
}
