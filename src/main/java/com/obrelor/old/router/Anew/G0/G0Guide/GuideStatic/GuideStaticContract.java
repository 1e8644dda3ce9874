/*
 * Pairs the static-IP view with its presenter: the presenter receives a built WanCfg through
 * setWanCfg and reports back through the view's four callbacks.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticContract {
    interface guideStaticView extends BaseView<guideStaticPresenter> {

        void showErroCode(int detail);

        void showNextStep();

        void hidePopWindow();

        void showTroubleType(int errcode, int status);
    }

    interface guideStaticPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg wanCfg);
    }
}
