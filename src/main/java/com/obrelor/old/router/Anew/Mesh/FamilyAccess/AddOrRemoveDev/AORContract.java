/*
 * Declares the contract between the add-or-remove device screen and its presenter: the presenter
 * loads the devices that can be added for a given mode, and the view receives the device list, the
 * filtered hosts and error codes.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class AORContract {
    interface aorPresenter extends BasePresenter {
        void getMainDevice(int type);//0表示无G0，1表示有G0
    }

    interface aorView extends BaseView<aorPresenter> {
        void showDevices(List<Family.DeviceInfo> devs);
        void setHost(List<Onhosts.hostInfo> newHosts);
        void showError(int error);
    }
}
