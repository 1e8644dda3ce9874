/*
 * Pairs the presenter and view interfaces for the fast roaming screen. The view asks the presenter
 * to read or write the roaming setting. The presenter answers reads with showRoamingStatus or
 * showRoamingError, and writes with setResultOk or setResultError.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingContract {
    interface fastRoamingPresenter extends BasePresenter{
        /**
         * 设置Rming功能状态
         * @param wlanRoaming
         */
        void setRoamingStatus(Wlan.WlanRoaming wlanRoaming);

        /**
         * 获取Roming功能状态
         */
        void getRoamingStatus();
    }
    /**
     * FastRoamingActivity implements this, and FastRoamingPresenter calls it from its network
     * completion listeners.
     */
    interface fastRoamingView extends BaseView<fastRoamingPresenter>{
        /**
         * 显示Rming状态
         * @param status
         */
        void showRoamingStatus(boolean status);

        /**
         * 网络数据错误
         * @param errorCode
         */
        void showRoamingError(int errorCode);

        /**
         * 结果保存成功
         */
        void setResultOk();

        /**
         * 结果保存失败
         */
        void setResultError(int errorCode);
    }
}
