/*
 * Declares the view and presenter interfaces for the device-picking screen. The presenter loads
 * hosts and creates the family rule, and reports back through the view's list, error, success and
 * failure callbacks.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.SelectDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SelectDeviceContract {
    interface IView extends BaseView<IPresenter> {

        /**
         * Takes the fetched host list; null or empty shows the empty layout.
         */
        void showHostList(List<OlHostDev> data);

        void showHostError(int code);

        void showSetSuccess();

        void showSetFailed(int code);
    }

    interface IPresenter extends BasePresenter {
        void getMainDev();
        /**
         * Builds a family rule from the picked hosts under the given group name inside
         * familyGroup.
         */
        void createNewFamilyRule(List<OlHostDev> selHosts, Family.familyGroup familyGroup, String familyGroupName);
    }
}
