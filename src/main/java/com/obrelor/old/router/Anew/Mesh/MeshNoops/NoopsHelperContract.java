/*
 * Declares the presenter and view interfaces for the device-assistant screen: the presenter reads
 * the assistant settings for a Wi-Fi MAC and writes an IP, and the view receives the settings, the
 * phone's IP, and success or failure signals.
 */
package com.obrelor.old.router.Anew.Mesh.MeshNoops;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsHelperContract {
    interface noopsHelperPresenter extends BasePresenter{
        void getConnectInfo(String mac);
        void setConnectInfo(String ip);
    }

    interface noopsHelperView extends BaseView<noopsHelperPresenter>{
        void showConnectInfo(Advance.DeviceAssistant deviceAssistant);
        void showSetSuccess();
        void setFailed();
        void showGetFailed();
        void showIP(String ip);
    }
}
