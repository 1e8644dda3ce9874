/*
 * Contract between the device-picking screen and its presenter: the presenter loads main router
 * hosts or G0 users and creates a family rule from the picked items, and the view receives the
 * lists, the save outcome or an error id.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class SelecteDevContract {
    interface selecetDevPresenter extends BasePresenter{
        void getMainDev();
        void createNewFamilyRule(List<Onhosts.hostInfo> selectedItem, Family.familyGroup familyGroup, String familyGroupName);

        /**
         * The G0 counterpart, taking selected G0 users instead of hosts.
         */
        void createNewG0FamilyRule(List<G0.USR_INFO> selectedItem, Family.familyGroup familyGroup, String familyGroupName);

        void getG0Dev();
    }

    interface selectDevView extends BaseView<selecetDevPresenter>{
        void showHostError(int errId);
        void showHostList(List<Onhosts.hostInfo> hostInfos);
        void showSetSuccess();
        void showSetFailed(int errId);

        void showG0HostList(List<G0.USR_INFO> usrinfo);
    }
}
