/*
 * Declares the view and presenter pair for the family schedule list. The presenter fetches the
 * family group and then its time group. The view receives the matching rule, the time rules or an
 * error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

public class SchduleContract {

    interface schduleView extends BaseView<schdulePresenter>{
        void getFamilySuccess(Family.familyGroup familyGroup,Family.familyRule currFamilyRule);

        void showTimeRules(Family.TimeGroup timeGroup);

        void getFamilyFailed(int errorCode);

        void showError(int errorCode);
    }

    interface schdulePresenter extends BasePresenter{
        void getTimeGroup();

        void getFamilyGroup();
    }

}
