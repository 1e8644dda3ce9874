/*
 * Pairs the view and presenter interfaces for the family schedule list: the presenter requests the
 * family group and the time group, and the view receives each result or an error id.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SchduleList;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public class SchduleContract {

    interface schduleView extends BaseView<schdulePresenter> {
        void getFamilySuccess(Family.familyGroup familyGroup, Family.familyRule familyRule);

        void showTimeRules(Family.TimeGroup timeGroup);

        void showError(int errId);

        void getFamilyFailed(int errId);
    }

    interface schdulePresenter extends BasePresenter{
        void getTimeGroup();

        void getFamilyGroup();
    }

}
