/*
 * Defines the two-way contract for renaming: the view asks its presenter to setRouter with new
 * info, and the presenter answers with setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail.routerName;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public interface RouterNameContract {
    interface routerNamePrsenter extends BasePresenter {

        void setRouter(G0.ROUTE_INFO info);

    }

    interface routerNameView extends BaseView<routerNamePrsenter> {

        void setSuccess();

        void setFail();
    }
}
