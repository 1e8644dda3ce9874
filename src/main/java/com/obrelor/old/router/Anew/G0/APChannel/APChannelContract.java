/*
 * Pairs the channel screen with its presenter: after setApChannel sends an AP record, the
 * presenter answers the view through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.APChannel;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface APChannelContract {

    interface apChannelView extends BaseView<apChannelPrsenter> {
        void setSuccess();
        void setFail();
    }

    interface apChannelPrsenter extends BasePresenter {
        void setApChannel(G0.AP_INFO ap_info);
    }
}
