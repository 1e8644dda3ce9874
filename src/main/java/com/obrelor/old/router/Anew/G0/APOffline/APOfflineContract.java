/*
 * Contract for the offline-device screen: the presenter fetches the AP list and deletes AP lists,
 * while the view shows APs, toggles its bottom edit bar and reports delete results.
 */
package com.obrelor.old.router.Anew.G0.APOffline;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.List;

public interface APOfflineContract {
    interface Presenter extends BasePresenter {
        void getApManage();
        void deleteAP(G0.AP_LIST list);
    }

    interface View extends BaseView<Presenter>{
        void showAP(List<G0.AP_INFO> ap_infos);
        void showBottom(boolean show);
        void setSuccess();
        void setFail();
    }
}
