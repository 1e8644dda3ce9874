/*
 * Pairs the time-limit view with its presenter. The presenter fills in the days and picker times,
 * and saveParentRules receives the days as a '#'-joined string and the window as text such as
 * 18:00-20:00.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

/**
 * Mvp 模式的契约类
 */
public class ParentControlTimeLimitConstract {

    interface ParentControlTimeLimitView extends BaseView<ParentControlTimeLimitPresente> {

        void showDays(String days);

        void showNumberPickerTimes(int[] times);

        void finish();
    }

    interface ParentControlTimeLimitPresente extends BasePresenter {

        void saveParentRules(String days, String times);
    }


}
