/*
 * Pairs the device-selection screen with its presenter. The view calls getMainDev, and the
 * presenter answers through showHostList on success or showHostFailed on error. The shown
 * presenter does not call showSetSuccess or showSetFailed.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.SelectDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.List;

public interface SelectDeviceContract {
    interface IPresenter extends BasePresenter {
        void getMainDev();
    }

    interface IView extends BaseView<IPresenter> {
        void showHostList(List<OlHostDev> staInfos);
        void showHostFailed(int errcode);

        void showSetSuccess();
        void showSetFailed(int errcode);
    }
}
