/*
 * Pairs a presenter that reads an assistant configuration by MAC and writes it by IP with a view
 * that receives the fetched Advance.DeviceAssistant or a success or failure signal; both
 * interfaces are package-private.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshNoops;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class NoopsHelperContract {

    interface noopsHelperPresenter extends BasePresenter {
        /**
         * 获取智能助手信息
         * @param mac
         */
        void getConnectInfo(String mac);

        /**
         * 设置智能助手信息
         * @param ip
         */
        void setConnectInfo(String ip);
    }

    /**
     * Each presenter request ends in exactly one of these callbacks.
     */
    interface noopsHelperView extends BaseView<noopsHelperPresenter>{

        /**
         * 显示获取的协议信息
         * @param assistant
         */
        void showConnectInfo(Advance.DeviceAssistant assistant);

        /**
         * 设置成功反馈
         */
        void showSetSuccess();

        /**
         * 设置失败
         */
        void setFailed();

        /**
         * 获取数据失败
         */
        void showGetFailed();
    }
}
