/*
 * Contract between the static route list screen and its presenter. The presenter loads the
 * device's route info and rule list and saves a new list, and the view shows the list or the load
 * or save error.
 */
package com.obrelor.old.router.Anew.G0.Static;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

/**
 * 静态路由首页
 */
public class StaticRouterContract {

    interface staticRourePresenter extends BasePresenter {

        void getRouter();

        void setStaticList(List<Advance.StaticRouterRule> list);
    }

    interface staticRouterView extends BaseView<staticRourePresenter> {

        void showRouter(G0.ROUTE_INFO route_info);

        void showGetList(List<Advance.StaticRouterRule> t);

        void showGetError(int responseCode);

        void showSetError(int responseCode);
    }
}
