/*
 * Declares the contract between the schedule screen and its presenter. The view asks the presenter
 * to read, add, modify or delete a time rule and to read or write a family group. The presenter
 * answers through the view's success callbacks or showFailed.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddSchdule;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

class AddOrModifySchduleContract {
    
    interface addOrModifySchedulePresenter extends BasePresenter{

        /**
         * beginInMin and endInMin are minutes counted from midnight. weeks is the '#'-joined day
         * string the activity builds, for example "1#2#3#4#5".
         */
        void addTimeRule(String desc, boolean enable, int beginInMin, int endInMin, String weeks);

        void deleteTimeRule();

        void modifyTimeRule(String desc, boolean enable, int beginInMin, int endInMin, String week);

        void setG0type(int g0type);

        void getTimeGroup();

        void getFamliyGroup();

        void setFamliyGroup(Family.familyGroup familyGroup);

        void setTimeGroup(Family.TimeGroup timeGroup);

    }

    interface addOrModifyScheduleView extends BaseView<addOrModifySchedulePresenter>{

        void getFamilyGroupSuccess(List<Family.familyRule> mRules);

        /**
         * Delivers the single time rule the screen edits, or null.
         */
        void getTimeGroupSuccess(Family.TimeRule mRule);

        void setTimeGroupSuccess();

        void showFailed();

        void setFamliyGroupSuccess();

    }
}
