/*
 * Declares the guest-network screen's contract. The presenter fetches and saves the whole guest
 * WLAN configuration, and the view shows the fetched data, save results, error codes and a list of
 * time values.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetContract {
    interface guestNetView extends BaseView<guestNetPresenter> {
        /**
         *显示设置数据
         */
        void showSetting(Protocal1903Parser r);

        /**
         *显示设置失败
         */
        void showSaveFailed();

        /**
         *显示设置成功
         */
        void showSaveSuccess();

        /**
         * 显示错误信息
         */
        void showError(int err);

        /**
         * 显示定时数据
         */
        void showChoiceTime(List<Integer> list);


    }

    /**
     * setGuestCfg takes a complete WlanCfgAll message built by the caller; getGuestCfg replies
     * through showSetting or showError.
     */
    interface guestNetPresenter extends BasePresenter {
        /**
         * 获取来宾网络配置
         */
        void getGuestCfg();

        /**
         * 设置来宾网络配置
         */
        void setGuestCfg(Wlan.WlanCfgAll config);
    }
}
