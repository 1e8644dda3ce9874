/*
 * Links the no-WAN screen to its presenter: the presenter checks the WAN line, and the view is
 * told when it may move on.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideNoWan;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class GuideNoWanContract {
    interface guideNoWanPresenter extends BasePresenter {
        void checkWanStatus();
    }

    interface gudieNoWanView extends BaseView<guideNoWanPresenter> {

        //跳转到其它界面
        void jumpToOtherActivity();
    }
}
