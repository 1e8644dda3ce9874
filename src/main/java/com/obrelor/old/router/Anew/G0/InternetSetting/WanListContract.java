/*
 * Defines the view and presenter pair for the WAN list screen. The activity implements IView and
 * receives each result. WanListControl implements IWanListPresenter and issues the load, save and
 * status requests.
 */
package com.obrelor.old.router.Anew.G0.InternetSetting;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class WanListContract {
    public interface IView extends BaseView<IWanListPresenter> {
        /**
         * 返回获取wan口配置信息
         */
        void showWanConfig(Wan.WanCfg wanCfg);

        /**
         * 返回WAN口设置失败结果
         */
        void showSetFailed(int errCode);

        /**
         * Called once the router accepts a saved WAN config.
         */
        void showSetSuccess();

        /**
         * 返回Wan口连接状态
         */
        void showWanConnected(boolean connected);
    }

    public interface IWanListPresenter extends BasePresenter {

        /**
         * 获取wan口配置信息
         */
        void getWanConfig();

        /**
         * 保存wan口配置信息
         */
        void setWanCfg(Wan.WanCfg cfg);

        /**
         * 获取Wan的连接状态
         */
        void checkWanStatus();
    }
}
