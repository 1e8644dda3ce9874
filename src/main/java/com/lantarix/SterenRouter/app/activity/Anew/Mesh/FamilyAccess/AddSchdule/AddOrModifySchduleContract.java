/*
 * Declares how the add-or-modify schedule screen and its presenter talk: the presenter reads and
 * writes the family group and the time group, and it reports each outcome through the view's
 * success callbacks or through showFailed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

class AddOrModifySchduleContract {

    /**
     * The view only receives results. showFailed is called when a rule's description clashes with
     * another rule, and request errors arrive through ErrorHandle, which the view inherits from
     * its base view.
     */
    interface addOrModifyScheduleView extends BaseView<addOrModifySchedulePresenter>{
        void getFamilyGroupSuccess(List<Family.familyRule> listbyDesc);
        void setFamliyGroupSuccess();
        void getTimeGroupSuccess(Family.TimeRule currTimeRule);
        void setTimeGroupSuccess();
        void showFailed();
    }

    interface addOrModifySchedulePresenter  extends BasePresenter{
        void getFamliyGroup();
        void setFamliyGroup(Family.familyGroup familyGroup);
        void getTimeGroup();
        void setTimeGroup( Family.TimeGroup familyGroup);
        /**
         * Delete, modify and add work on the rule and the family entry the presenter already
         * holds, so none of them takes an identifier.
         */
        void deleteTimeRule();
        void modifyTimeRule(String descStr, boolean enableStr, int beginInMinStr, int endInMinStr, String weeksStr);
        void addTimeRule(String descStr, boolean enableStr, int beginInMinStr, int endInMinStr, String weeksStr);
        void setG0type(int g0type);
    }
}
