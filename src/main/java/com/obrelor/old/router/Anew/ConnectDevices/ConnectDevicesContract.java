/*
 * Declares the contract between the connect-devices screen and its presenter. The presenter
 * operations cover connecting to the router automatically, reading SIM status and mobile LTE data,
 * loading WAN info, logging in to and binding a router, and updating the cloud account. The view
 * callbacks let the presenter resolve strings, swap fragments, show or close dialogs and toasts,
 * and open the mesh main screens.
 */
package com.obrelor.old.router.Anew.ConnectDevices;

import com.obrelor.old.router.Anew.ConnectSim.MobileLteData;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public  class  ConnectDevicesContract {


    /**
     * This is package-private, so only code in this package can implement or call it.
     */
    interface ContractPrenter extends BasePresenter{

        void autoConnnectRouter();

        //获取sim相关状态
        void getSimStatus();

        //sim卡的数据查询
        void getMobileLte();

        void initWanInfo();
        void loginAndBindNewRouter(String pwd,boolean remeberCheck,boolean isBindAgain);
        void upCloudAcount();

        /**
         * The listener type is declared inside ConnectDevicesPresente, which ties this contract to
         * that class.
         */
        void setFragmentListener(ConnectDevicesPresente.FragmentListener listener);

    }

    interface ContractView extends BaseView<ContractPrenter> {
        /**
         * Lets the presenter get localized text by resource id through the view instead of holding
         * a Context.
         */
        String getNetString(int resid);
        void replaceFragment(BaseFragment baseFragment);
        void addDeviceList(boolean isShowNewUi);
        void addNetERR();
        void addServicesNoResponse();
        void addNoWan();
        void addNetConnectting();
        void addAuthFailed();
        void addNewRouteDialog(String mac);

        void showLoginRouterDialogPlus(String isNeedPwd);
        void showBindToast();
        void dismissBindToast();
        void dismissLoginDialog();
        void showNodevice();
        void goToEasyMeshMain(int isPss);
        void goToMeshMain(int isPss);
        void showFoundNewNova(Protocal0100Parser mDeviceInfo, String pwd);

        void showF9ApMode();
        void showNotSupportDialog();
        void showSimStatus(UcMWan.proto_sim_status status);

        void getMobileDataSuccess(MobileLteData mobileLteData);
        /**
         * The presenter can ask the view through this whether it should refresh its data.
         */
        public boolean isShouldRefeshData();

    }
}
