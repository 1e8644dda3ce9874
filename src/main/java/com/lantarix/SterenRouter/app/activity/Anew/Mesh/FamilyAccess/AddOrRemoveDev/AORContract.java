/*
 * Defines what the add-or-remove device screen and its presenter expect of each other: the view
 * receives device lists, error codes and filtered hosts, and the presenter loads devices for a
 * given g0type.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class AORContract {
    interface aorView extends BaseView<aorPresenter> {
        void showDevices(List<Family.DeviceInfo> devs);

        void showError(int err);

        void setHost(List<Onhosts.hostInfo> newHosts);
    }

    interface aorPresenter extends BasePresenter {

        void getMainDevice(int g0type);
    }
}
