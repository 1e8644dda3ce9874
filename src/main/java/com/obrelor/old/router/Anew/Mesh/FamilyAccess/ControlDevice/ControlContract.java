/*
 * Declares the presenter calls and view callbacks for the family rule control screen. The
 * presenter loads the family, user and time groups and changes a rule's block state, devices or
 * existence; the view receives the loaded data or failure codes.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.ControlDevice;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlContract {
    interface controlPresenter extends BasePresenter{

        void getFamilyGroup();
        void getUserGroup();
        void getTimeGroup();
        void changeFamilyRuleBlockStatus(boolean block);
        void deleteFamilyRule();
        /**
         * The control screen passes true for devices returned from the add flow and false for the
         * removal flow.
         */
        void changeFamilyRuleDeviceInfoList(boolean isAddDeviceInfoList,List<Family.DeviceInfo> deviceInfoList);

    }

    interface controlView extends BaseView<controlPresenter>{

        void getUserSuccess(List<Family.DeviceInfo> deviceInfoList);

        void getUserFailed(int errorCode);

        /**
         * hasTmRule drives the limited or not-limited label, and data is kept for opening the
         * schedule screen.
         */
        void getTimeSuccess(boolean hasTmRule,Family.TimeGroup data);

        void getTimeFailed(int errorCode);

        void setUserFailed(int errorCode);

        void setFamilyFailed(int errorCode);

        void setTimeFailed(int errorCode);

        void getFamilySuccess(Family.familyGroup familyGroup,Family.familyRule rule);

        void setFamilyRuleBlockStatusSuccess();

        void setFamilyRuleBlockStatusFailed(int errorCode);
    }
}
