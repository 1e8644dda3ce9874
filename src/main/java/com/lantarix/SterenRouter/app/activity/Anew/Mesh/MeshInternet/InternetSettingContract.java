/*
 * Pairs a view interface and a presenter interface for WAN settings. The presenter exposes set,
 * get and connection-check requests, and the view receives each outcome through a matching
 * success, failure or status method. Both nested interfaces are package-private, so only code in
 * this package can implement them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class InternetSettingContract {
    /**
     * The error codes passed to the failure methods are the response codes handed back by the
     * request layer.
     */
    interface internetSettingView extends BaseView<internetSettingPresenter>{

        /**
         * 请求成功获取到数据
         * @param protocal1802Parser
         */
        void showSuccessResult(Protocal1802Parser protocal1802Parser);
        /**
         * 获取数据失败
         */
        void ShowErrorResult(int errorCode);

        /**
         * 设置wan口 成功
         */
        void showSuccessSetData();

        /**
         * wan口设置失败
         */
        void showSetFailed(int errorCode);

        /***
         * 显示路由器连接状态
         * @param status
         */
        void showStatus(Wan.MESH_CONN_STA status);
    }
    /**
     * checkWan reports through showStatus even when its request fails, never through the failure
     * methods.
     */
    interface internetSettingPresenter extends BasePresenter{
        //设置wan
        void setWanCfg(Wan.WanCfg wanCfg);
        //查询wan
        void getWanCfg();
        //查询路由器连接状态
        void checkWan();
    }
}
