/*
 * Pairs the view and presenter interfaces of the time-limit editor. The presenter fills the view
 * with days and picker indices, and the view hands back day and time strings to save.
 */
package com.obrelor.old.router.Anew.ParentControlTimeLimit;

import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.Anew.base.BaseView;

public class ParentControlTimeLimitConstract {
    interface ParentControlTimeLimitView extends BaseView<ParentControlTimeLimitPresente>{

        void showNumberPickerTimes(int[] ints);

        void showDays(String days);

        void finish();
    }
    interface ParentControlTimeLimitPresente extends BasePresenter{

        void saveParentRules(String daysRuleDes, String timesRuleDes);
    }
}
