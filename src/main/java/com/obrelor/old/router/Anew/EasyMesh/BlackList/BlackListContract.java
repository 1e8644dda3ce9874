/*
 * Pairs the view callbacks with the presenter requests for the black and white list screen. Each
 * request has a success callback and a failure callback on IView, and the failures carry an error
 * number. The white-list requests are not part of IPresenter; the presenter offers them as
 * protected methods.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.List;

public interface BlackListContract {
    interface IView extends BaseView<IPresenter> {
        void getBlackListSuccess(List<OlHostDev> list);

        void getBlackListFailed(int errorNumber);

        void removeSuccess();

        void removeFailed(int errorNumber);

        void getWhiteListSuccess(ArrayList<OlHostDev> list);

        void getWhiteListFailed(int errorNumber);

        void deleteWhiteListSuccess();

        void deleteWhiteListFailed(int errorNumber);
    }

    interface IPresenter extends BasePresenter {

        void getBlackList();

        void removeBlackDevice(String hostMac, String hostName);

        void removeAllBlackDevices();
    }
}
