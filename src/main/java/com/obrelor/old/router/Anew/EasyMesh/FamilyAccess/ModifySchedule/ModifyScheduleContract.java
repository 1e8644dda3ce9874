/*
 * Defines the calls between the schedule editing screen and its presenter: the view gets loaded
 * data, save results and load failures, and the presenter loads the time and family groups and
 * adds, modifies or deletes the time rule being edited.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifySchedule;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public interface ModifyScheduleContract {
    interface IView extends BaseView<IPresenter> {
        void getTimeGroupSuccess(Family.TimeRule timeGroup);

        void getFailed(int type);

        void getFamilyGroupSuccess(List<Family.familyRule> result);

        void setRuleSuccess();

        void showFailed();
    }

    interface IPresenter extends BasePresenter {
        /**
         * Start and end are minutes since midnight, and weekRule is seven 0/1 flags joined by "#",
         * as the activity sends them.
         */
        void addTimeRule(String name, boolean isLimite, int startTime, int endTime, String weekRule);

        void modifyTimeRule(String name, boolean isLimite, int startTime, int endTime, String weekRule);

        void deleteTimeRule();

        void getTimeGroup();

        void getFamilyGroup();
    }

}
