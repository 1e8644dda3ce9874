/*
 * Declares the two-way contract between the group-selection screen and its presenter. The view
 * receives the rule list with the device's current rule index and a success signal. The presenter
 * receives the user's pick as indices into that same rule list.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

class GroupSelecteContract {
    interface groupContract extends BaseView<groupPresenter>{
        /**
         * currPostion is the index of the rule holding the device, or -1 when none does.
         */
        void refreshLayout(List<Family.familyRule> familyRuleList,int currPostion);
        void setFamilySuccess();
    }
    interface groupPresenter extends BasePresenter{
        /**
         * Both ints are positions in the family group's rule list, not rule ids.
         */
        void switchDeviceToOtherFamilyRule(int currFamilyRuleOfCurrDevice, int targetFamilyRuleID,Family.familyRule targetRule);
        void addDeviceToFamilyRule(int familyRuleIDToAddDevice, Family.familyRule targetRule);
    }
}
