/*
 * Pairs the presenter and the view for the device-selection screen. The presenter loads main or G0
 * host lists and creates family rules from the chosen devices, and the view receives the lists,
 * load errors and rule-save results.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.G0;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class SelecteDevContract {

    interface selecetDevPresenter extends BasePresenter {

        /**
         * Both create methods take the chosen devices together with the group and its name from
         * the launching intent.
         */
        void createNewFamilyRule(List<Onhosts.hostInfo> selectedItem,Family.familyGroup familyGroup,String familyGroupName);

        void createNewG0FamilyRule(List<G0.USR_INFO> selectedItem,Family.familyGroup familyGroup,String familyGroupName);

        /**
         * Each getter's result comes back through the matching show method below.
         */
        void getMainDev();
        void getG0Dev();
    }

    interface selectDevView extends BaseView<selecetDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> hostList);

        void showG0HostList(List<G0.USR_INFO> G0hosts);

        void showHostError(int error);

        void showSetSuccess();

        void showSetFailed(int error);
    }
}
