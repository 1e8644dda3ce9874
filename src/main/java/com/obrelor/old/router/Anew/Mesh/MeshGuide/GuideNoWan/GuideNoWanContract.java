/*
 * Declares the view and presenter interfaces linking GuideNoWanActivity and GuideNoWanPresenter:
 * the presenter checks the WAN line and calls jumpToOtherActivity on the view once a cable is
 * found.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class GuideNoWanContract {

    interface guideNoWanView extends BaseView<guideNoWanPresenter> {

        /**
         * 获取上网方式后跳到相应的页面
         */
        void jumpToOtherActivity();
    }

    interface guideNoWanPresenter extends BasePresenter {

        /**
         * 检查上网方式
         */
        void checkWanStatus();

        /**
         * detach view
         */
        void detachView();

    }
}
