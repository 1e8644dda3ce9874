/*
 * Presenter for the time-limit editor, holding the rule it edits. start pushes the rule's days and
 * its "HH:MM-HH:MM" time, converted to picker indices, to the view. saveParentRules rebuilds the
 * rule with the new day and time strings and sends it through mRequestService from BaseModel. On
 * success it shows a toast and finishes the screen; on failure it passes the code to the view's
 * error handling and shows a failure toast.
 */
package com.obrelor.old.router.Anew.ParentControlTimeLimit;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitPresente extends BaseModel implements ParentControlTimeLimitConstract.ParentControlTimeLimitPresente {

    UcMParentControl.parent_control_rule rule;
    ParentControlTimeLimitConstract.ParentControlTimeLimitView mView;
    String mac;

    public ParentControlTimeLimitPresente(ParentControlTimeLimitConstract.ParentControlTimeLimitView view,String mac,UcMParentControl.parent_control_rule rule){
        mView = view;
        this.mac = mac;
        this.rule = rule;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showDays(rule.getDays());
        mView.showNumberPickerTimes(formateTimes(rule));
    }

    @Override
    public void pause() {

    }

    /**
     * Splits "18:37-20:00" into [18, 7, 20, 0]: hours pass through unchanged, and minutes become
     * five-minute indices via oneToFive.
     */
    private int[] formateTimes(UcMParentControl.parent_control_rule rule){
        String[] split = rule.getTimeDesc().split("-");
        int[] times = new int[4];
        String[] startTime = split[0].split(":");
        String[] endTime = split[1].split(":");
        times[0] = Integer.valueOf(startTime[0]);
        times[1] = oneToFive (Integer.valueOf(startTime[1]));
        times[2] = Integer.valueOf(endTime[0]);
        times[3] = oneToFive (Integer.valueOf(endTime[1]));

        return times;
    }

    /**
     * Rounds down to a five-minute step index: 37 gives (37-2)/5 = 7, which the picker shows as
     * "35".
     */
    private int oneToFive ( int time){
        return (time-time%5)/5;
    }

    @Override
    public void saveParentRules(String DaysRule, String TimeDesc) {
        // The stored rule is replaced before sending, so a retry after a failure resends these
        // same values.
        rule = rule.toBuilder().setDays(DaysRule).setTimeDesc(TimeDesc).build();
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.common_save_success);
                mView.finish();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }
}
