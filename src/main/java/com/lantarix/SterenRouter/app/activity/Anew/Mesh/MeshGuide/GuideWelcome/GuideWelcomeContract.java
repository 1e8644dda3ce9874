/*
 * Declares the interfaces between the welcome screen and its presenter. The presenter submits the
 * base config and reports the WAN port config, the line status or a failure back through the view
 * methods. Those methods decide the next screen and re-enable the start button.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * FileName     :GuideWelcomeContract.java
 * Description  :欢迎界面
 */

public class GuideWelcomeContract {

    interface guideWelcomeView extends BaseView<guideWelcomePresenter> {

        /**
         * 获得wan口状态后的处理
         *
         * @param status 状态为true表示有wan网
         */
        void showWanLineStatus(boolean status);

        /**
         * 拿到wanportcfg处理
         *
         * @param wanPortCfg 返回的数据
         */
        void showWanPortCfg(Wan.WanPortCfg wanPortCfg);

        /**
         * 获取线路状态失败的处理
         * @param errorCode 错误码
         */
        void getLineStatusError(int errorCode);

        /**
         * 设置语言失败的返回
         */
        void setLanguageFailed();
    }

    /**
     * The activity calls detachView from its onDestroy.
     */
    interface guideWelcomePresenter extends BasePresenter {
        /**
         * 释放所有的回调
         */
        void detachView();

        /**
         * 获取wan口状态
         */
        void getWanLineStatus();

        /**
         * 提交设置语言请求
         */
        void submitBaseConfig();
    }
}
