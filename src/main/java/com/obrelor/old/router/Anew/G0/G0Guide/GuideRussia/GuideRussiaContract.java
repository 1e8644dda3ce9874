/*
 * Declares the presenter and view contracts for a WAN setup guide step: the presenter takes a WAN
 * config to submit, and the view shows the next step, the error state and the trouble types.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideRussia;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideRussiaContract {

    interface guideRussiaPresenter extends BasePresenter {

        void submitWanCfg(Wan.WanCfg wanPortCfg);

    }

    interface guideRussiaView extends BaseView<guideRussiaPresenter> {

        void showNextStep();

        void isErrorVisible(int visibility);

        void hidePopwindow();


        void showTroubleType(int status, int errcode);

    }

}
