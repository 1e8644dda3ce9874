/*
 * Pairs the view and presenter interfaces of the WAN configuration step. The presenter fetches or
 * saves the port config and can be detached, and the view receives fetched data, an auth error
 * flag, trouble codes, the next step's MAC string or a popup dismissal.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * 向导设置Wan口
 */

public class GuideConfigureWANContract {
    interface ConfigureWANView extends BaseView<ConfigureWANPresenter> {
        //获取Wan口数据
        void showWanPortCfg(Wan.WanPortCfg wanCfg);

        void showAuthError(boolean isErr);//wan口错误

        void showTroubleType(int err_code, int conn_code);

        void showNextStep(String macStr);

        void hidePopWindow();
    }

    interface ConfigureWANPresenter extends BasePresenter {
        void setWanPortCfg(Wan.WanCfg wanCfg);

        void getWanPortCfg();

        void detachView();
    }
}
