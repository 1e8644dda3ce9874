/*
 * Declares the interfaces the no-WAN screen and its presenter talk through: the presenter polls
 * the WAN line and calls jumpToOtherActivity once it is up, and detachView stops further polling.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

/**
 * FileName     :GuideNoWanContract.java
 * Description  :没网线的连接界面
 */

public class GuideNoWanContract {
    interface guideNoWanView extends BaseView<guideNoWanPresenter>{
        /**
         * 跳转到其他页面
         */
        void jumpToOtherActivity();
    }

    interface guideNoWanPresenter extends BasePresenter {
        /**
         * 不断检测wanline状态
         */
        void checkWanStatus();

        /**
         * 标记界面已销毁
         */
        void detachView();
    }
}
