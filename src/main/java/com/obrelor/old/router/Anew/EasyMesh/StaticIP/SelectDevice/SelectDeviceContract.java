/*
 * Links the device picker and its presenter: the view calls getMainDev to load hosts and expects
 * the result through getHostListSuccess or getHostListFailed. isEmpty tells the presenter whether
 * the caller passed any existing static IP rules.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.List;

public interface SelectDeviceContract {

    interface IView extends BaseView<IPresenter> {

        void getHostListSuccess(List<OlHostDev> list);

        void getHostListFailed(int errorCode);

        boolean isEmpty();
    }

    interface IPresenter extends BasePresenter {

        void getMainDev();
    }
}
