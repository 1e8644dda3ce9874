/*
 * Pairs the presenter and view interfaces of the device-info screen; the view has three setters
 * the presenter calls, and connect type -1 means offline.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceInfoConstract {

    interface OneDeviceInfoPresente extends BasePresenter {

    }

    interface onDeviceInfoView extends BaseView<OneDeviceInfoPresente> {

        void setConnectType(int type);

        void setIPAndMac(String mac,String ip);

        void setOnlineTime(int s);
    }
}
