/*
 * Declares the calls between the network-status screen and its presenter. The presenter side
 * fetches WAN port status, connection diagnostics and up/down rates, and can be told that the
 * screen is gone. The view side receives the port list, a connected flag per WAN port, four rate
 * values or an error.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * 网络状态界面协议
 */
public class NetworkConstract {
    /**
     * Implemented by NetworkPresenter, where getWan leads into getWanDialog and the repeating rate
     * poll, and detachActivity halts that chain.
     */
    interface networkPresenter extends BasePresenter {
        // Presenter的具体方法

        /**
         * 获取WAN信息
         */
        void getWan();

        /**
         * 获取WAN口连接诊断状态
         */
        void getWanDialog();

        /**
         * 获取网络速度
         */
        void getNetRate();

        /**
         * 标记页面已销毁
         */
        void detachActivity();

    }

    interface networkView extends BaseView<networkPresenter> {
        // View的具体方法

        /**
         * 错误处理
         */
        void showWanErrror();

        /**
         * 显示网络配置
         */
        void showWanCfg(List<Wan.WanPortStatus> list);

        /**
         * 显示网络是否连接成功
         *
         * @param isWAN1Connect WAN1 是否成功连接网络
         * @param isWAN2Connect WAN2 是否成功连接网络
         */
        void showIsNetConnect(boolean isWAN1Connect, boolean isWAN2Connect);

        /**
         * 显示WAN口上行下载速度
         */
        void showWANPortRate(int wan1Up, int wan1Down, int wan2Up, int wan2Down);
    }
}
