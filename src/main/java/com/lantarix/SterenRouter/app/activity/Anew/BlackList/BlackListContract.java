/*
 * Pairs the black-list screen with its presenter. The presenter fetches and removes blocked hosts,
 * and the view shows the resulting list and opens and closes a save dialog around each removal.
 */
package com.lantarix.SterenRouter.app.activity.Anew.BlackList;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

/**
 * 屏蔽列表协议
 */

public interface BlackListContract {
    //view callBack

    interface  View extends BaseView<Presenter>{
        void showBlackListView(ArrayList<OlHostDev> list);

        void showSaveingDialog();

        void dismissSaveDialog();

    }

    interface Presenter extends BasePresenter{
        void requestBlackList();
        void removeBlackDevice(String mac);
        void removeAllBlackDevices();
    }
}
