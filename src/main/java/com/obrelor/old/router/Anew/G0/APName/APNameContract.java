/*
 * Pairs the rename screen with its presenter: the view gets setSuccess or setFail as the outcome
 * of setApName.
 */
package com.obrelor.old.router.Anew.G0.APName;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface APNameContract {
    interface  apNameView extends BaseView<apNamePrsenter>{
        void setSuccess();
        void setFail();
    }

    interface apNamePrsenter extends BasePresenter{
        void setApName(G0.AP_INFO ap_info);
    }



}
