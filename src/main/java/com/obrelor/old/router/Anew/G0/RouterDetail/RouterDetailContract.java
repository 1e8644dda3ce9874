/*
 * Pairs the router detail presenter, which fetches router info and requests a reboot, with the
 * view, which shows that info and reports the reboot outcome.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface RouterDetailContract  {
     interface routerPrsenter extends BasePresenter {
        /**
         * 获取当前路由器信息
         */
        void getRouter();

        void rebootRouter();
    }
    interface routerView extends BaseView<routerPrsenter> {
        /**
         * 显示路由器信息
         */
        void showRouter(G0.ROUTE_INFO bean);

        void setSuccess();
        void setFail();

    }
}
