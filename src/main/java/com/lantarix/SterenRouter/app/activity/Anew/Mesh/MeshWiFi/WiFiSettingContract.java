/*
 * Pairs the view and presenter for reading and saving the wireless configuration: getWlanCfg
 * answers through getSuccess or getFaild, and setWlanCfg through saveSuccess or saveFailed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingContract {
    interface wifiSettingView extends BaseView<wifiSettingPresenter> {

        void getSuccess(Protocal1901Parser wlanCfgBean);

        void getFaild(int errcode);

        void saveSuccess();

        void saveFailed(int errcode);
    }

    interface wifiSettingPresenter extends BasePresenter{

        void getWlanCfg();

        void setWlanCfg(Wlan.WlanCfgAll wlanCfgAll);
    }
}
