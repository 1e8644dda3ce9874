/*
 * Pairs the family list screen with its presenter: the presenter fetches the family group and
 * toggles one rule's block flag by position, and the view receives the group and its rules or an
 * error code.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyContract {

    interface familyView extends BaseView<familyPresenter> {

        void showFamilyGroup(Family.familyGroup familyGroup, List<Family.familyRule> familyRuleList);

        void showGroupError(int errorCode);

        void showSetFailed(int errorCode);

    }

    interface familyPresenter extends BasePresenter {

        void getFamilyGroup();

        void setFamilyGroup(boolean blockStatus, int position);

    }
}
