/*
 * Declares both sides of the control-device screen: the presenter takes requests to load, edit or
 * delete a family rule, and the view receives a success or failure callback for each.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlContract {
    interface controlPresenter extends BasePresenter {
        void getFamilyGroup();

        void getUserGroup();

        void getTimeGroup();

        void deleteFamilyRule();

        /**
         * When b is true the given devices are added to the rule, and when false they are removed,
         * matching the activity's add and delete request codes.
         */
        void changeFamilyRuleDeviceInfoList(boolean b, List<Family.DeviceInfo> familyDeviceInfoList);

        void changeFamilyRuleBlockStatus(boolean block);
    }

    interface controlView extends BaseView<controlPresenter> {
        void getFamilySuccess(Family.familyGroup familyGroup, Family.familyRule familyRule);

        void getUserSuccess(List<Family.DeviceInfo> mInfos);

        void getTimeSuccess(boolean b, Family.TimeGroup familyTimeGroup);

        void setFamilyFailed(int errorId);

        void setUserFailed(int errorId);

        void setTimeFailed(int errorId);

        void setFamilyRuleBlockStatusSuccess();

        void setFamilyRuleBlockStatusFailed(int errorId);

        void getUserFailed(int id);

        void getTimeFailed(int id);
    }
}
