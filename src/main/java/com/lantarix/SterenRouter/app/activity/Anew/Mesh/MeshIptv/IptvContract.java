/*
 * Declares the view and presenter interfaces that pair IptvActivity with IptvPresenter: the
 * presenter takes the IPTV switch as an int, and the view receives status, errors and save
 * results.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIptv;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class IptvContract {

    interface iptvView extends BaseView<iptvPersenter>{
        void showIptvStatus(int status);
        void showIptvError(int ern);
        void setResultOk();
        void setResultError(int ern);
    }
    interface iptvPersenter extends BasePresenter{
        /**
         * The activity passes 1 to turn IPTV on and 0 to turn it off.
         */
        void setIptv(int on);
    }

}
