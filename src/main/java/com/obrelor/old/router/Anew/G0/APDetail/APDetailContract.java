/*
 * Pairs the AP detail screen with its presenter: results of getApManage come back through showAP,
 * and the outcome of deleteAP comes back through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.APDetail;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface APDetailContract {

    interface apDetailView extends BaseView<apDetailPrsenter> {
        void showAP(List<G0.AP_INFO> ap_infoList, List<G0.WLAN_INFO> wlaninfoList);
        void setSuccess();
        void setFail();
    }

    interface apDetailPrsenter extends BasePresenter {
        void getApManage();
        void deleteAP(G0.AP_LIST ap_list);
    }


}
