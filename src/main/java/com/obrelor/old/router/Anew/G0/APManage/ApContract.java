/*
 * Defines the AP management screen contract: the presenter fetches and saves AP_MANAGE data, and
 * the view receives the parsed result or the save outcome.
 */
package com.obrelor.old.router.Anew.G0.APManage;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.Protocal2808Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface ApContract {
    interface apView extends BaseView<apPrsenter> {
        void showAP(Protocal2808Parser parser);
        void setSuccess();
        void setFail();
    }

    interface apPrsenter extends BasePresenter {
        void getApManage();
        void setApManage(G0.AP_MANAGE ap_manage);
    }
}
