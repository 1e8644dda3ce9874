/*
 * Pairs the group picker with its presenter. The view asks for a device to be added to a rule or
 * moved between rules. It receives the rules and the device's current index through refreshLayout,
 * and setFamilySuccess tells it a choice was saved.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

class GroupSelecteContract {

    interface groupPresenter extends BasePresenter {

        void addDeviceToFamilyRule(int postion, Family.familyRule familyRule);

        /**
         * Both positions are indexes into the list given to refreshLayout, and familyRule is the
         * rule at currPosition.
         */
        void switchDeviceToOtherFamilyRule(int lastPosition,int currPosition,Family.familyRule familyRule);
    }

    interface groupContract extends BaseView<groupPresenter> {

        void setFamilySuccess();

        void refreshLayout(List<Family.familyRule> familyRuleList,int currPosition);
    }
}
