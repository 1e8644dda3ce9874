/*
 * Declares the interfaces between GuideWelcomeActivity and its presenter. The presenter exposes
 * getWanLineStatus and submitBaseConfig and reports back through showWanPortCfg, showWanLineStatus
 * and the two error callbacks, on which the view re-enables its start button.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWelcome;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideWelcomeContract {

    interface guideWelcomeView extends BaseView<guideWelcomePresenter> {

        /**
         * 显示是否有网线
         */
        void showWanLineStatus(boolean statusActivit);

        /**
         * 是否马来西亚地区
         */
        void showWanPortCfg(Wan.WanPortCfg wanPortCfg);

        /**
         * 获取状态失败
         */
        void getLineStatusError(int responseCode);

        /**
         * 设置语言失败
         */
        void setLanguageFailed();
    }

    interface guideWelcomePresenter extends BasePresenter {

        /**
         * 是否有网线插入
         */
        void getWanLineStatus();

        /**
         * 提交基础配置
         */
        void submitBaseConfig();

        /**
         * Called from the activity's onDestroy.
         */
        void detachView();
    }
}
