/*
 * Declares the two sides of the DHCP guide step: the view receives navigation and popup callbacks,
 * and the presenter takes the WanCfg to apply.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPContract {

    interface guideDhcpView extends BaseView<guideDhcpPresenter> {
        void showTroubleType(int errcode,int status);
        void showNextStep();
        void hidePopWindow();
    }

    interface guideDhcpPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg config);
    }
}
