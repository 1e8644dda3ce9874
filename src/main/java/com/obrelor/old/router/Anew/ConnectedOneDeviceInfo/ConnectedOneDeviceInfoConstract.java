/*
 * Pairs the presenter and view contracts for the device-info screen, whose view receives values
 * pushed by the presenter.
 */
package com.obrelor.old.router.Anew.ConnectedOneDeviceInfo;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class ConnectedOneDeviceInfoConstract {
    interface OneDeviceInfoPresente extends BasePresenter{
    }

    interface onDeviceInfoView extends BaseView<OneDeviceInfoPresente>{
        /**
         * -1 marks an offline device. Other codes are mapped to labels by the view.
         */
        void setConnectType(int type);
        void setIPAndMac(String mac,String IP);
        void setOnlineTime(int time);
    }
}
