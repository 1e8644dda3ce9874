/*
 * Declares the two interfaces that link the group selection screen to its presenter: the presenter
 * sends the user group or family group, and the view hears of each successful save.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public class GroupSelecteContract {

    interface groupContract extends BaseView<groupPresenter>{
        void setUserSuccess();
        void setFamilySuccess();
    }

    interface groupPresenter extends BasePresenter{
        void setUserGroup(Family.UserGroup sample);
        void setFamilGroup(Family.familyGroup familyGroup);
    }
}
