/*
 * Links the static IP list screen and its presenter: the view calls getIPList, and the presenter
 * answers through one of the two view callbacks, with the rule list or an error code.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public interface IPListContract {

    interface IView extends BaseView<IPresenter> {

        void getIPListSuccess(Advance.StaticIpCfgList list);

        void getIPListFailed(int errorCode);
    }

    interface IPresenter extends BasePresenter {

        void getIPList();
    }
}
