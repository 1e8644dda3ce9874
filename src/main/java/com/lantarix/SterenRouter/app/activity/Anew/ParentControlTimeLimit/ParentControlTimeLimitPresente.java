/*
 * Shows an existing parental-control rule in its time-limit view and saves edits back to the
 * router. The constructor registers itself as the view's presenter. start pushes the rule's day
 * string to the view, along with its time range parsed into four picker values. saveParentRules
 * replaces the held rule with a copy carrying the new days and time text, then sends it through
 * the inherited request service. On success it closes the view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitPresente extends BaseModel implements ParentControlTimeLimitConstract.ParentControlTimeLimitPresente {

    ParentControlTimeLimitConstract.ParentControlTimeLimitView view;
    String mac;
    UcMParentControl.parent_control_rule rule;

    public ParentControlTimeLimitPresente(ParentControlTimeLimitConstract.ParentControlTimeLimitView view, String mac, UcMParentControl.parent_control_rule rule) {
        this.view = view;
        this.mac = mac;
        this.rule = rule;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showDays(rule.getDays());
        view.showNumberPickerTimes(formateTimes(rule));

    }

    /**
     * Expects time text such as "08:37-17:45" and returns [8, 7, 17, 9]: start hour, start minute
     * index, end hour, end minute index.
     */
    private int[] formateTimes(UcMParentControl.parent_control_rule rule) {
        int[] times = new int[4];
        String[] timess = rule.getTimeDesc().split("-");
        String[] startTime = timess[0].split(":");
        String[] endTime = timess[1].split(":");
        times[0] = Integer.valueOf(startTime[0]);
        times[1] = oneToFive(Integer.valueOf(startTime[1]));
        times[2] = Integer.valueOf(endTime[0]);
        times[3] = oneToFive(Integer.valueOf(endTime[1]));

        return times;
    }

    // Converts minutes to an index in 5-minute steps
    private int oneToFive(int minute) {

        // Rounds down: 37 minutes gives (37 - 2) / 5 = 7, and 35 also gives 7.
        return (minute - minute % 5) / 5;
    }

    @Override
    public void pause() {

    }

    @Override
    public void saveParentRules(String days, String times) {
        // The built copy replaces the field, so a later save starts from the edited rule even if
        // this request fails.
        rule = rule.toBuilder().setDays(days).setTimeDesc(times).build();
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult object) {
                CustomToast.ShowCustomToast(R.string.common_save_success);
                view.finish();
            }

            @Override
            public void onFailure(int error) {
                view.ErrorHandle(error);
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }
}
