/*
 * Pairs the smart device screen with its presenter: the presenter takes a MAC to query and an IP
 * to save, and answers through the view's callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.SmartDev;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface SmartDevContract {
    interface IView extends BaseView<IPresenter> {
        //显示获取到的连接设置
        void showConnectInfo(Advance.DeviceAssistant devAss);
        //显示设置成功
        void showSetSuccess();
        void setFailed();
        //显示获取失败
        void showGetFailed();
        /**
         * Receives the IP found for the phone in the router's host list.
         */
        void showIP(String ip);
    }
    interface IPresenter extends BasePresenter {
        void getConnectInfo(String mac);
        void setConnectInfo(String ip);
    }
}
