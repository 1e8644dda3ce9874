/*
 * Declares the contract between a view and its presenter: the presenter fetches mobile LTE data
 * and sets the main WAN from a failover message, and the view receives each outcome through its
 * callbacks.
 */
package com.obrelor.old.router.Anew.ConnectSim;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public interface ConnectSimContract {

    interface IView extends BaseView<IPresenter> {

        void setMainWanSuccess();

        void setMainWanFailed();

        void getMobileDataSuccess(MobileLteData data);
    }

    interface IPresenter extends BasePresenter {
        // 获取LTE数据
        void getMobileLte();

        // 设置主线
        void setMainWan(UcMSystem.proto_failover_message failover_message);
    }
}
