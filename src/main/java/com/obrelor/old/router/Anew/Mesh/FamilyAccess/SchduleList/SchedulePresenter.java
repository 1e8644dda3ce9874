/*
 * Turns two request-service calls into view updates for the schedule list. getFamilyGroup finds
 * the rule whose id matches familyId in the reply, hands the group and that rule to the view, then
 * chains getTimeGroup, so a successful family fetch is always followed by a time group fetch. Each
 * failure reaches the view only as an error id, and the start and pause hooks do nothing.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SchduleList;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SchedulePresenter extends BaseModel implements SchduleContract.schdulePresenter {
    private SchduleContract.schduleView mView;
    private int familyId;
    /**
     * Starts as the rule the caller passed in and is replaced only when a family group reply
     * contains a rule with the same id.
     */
    private Family.familyRule currFamilyRule;

    SchedulePresenter(SchduleContract.schduleView mView, int familyId, Family.familyRule familyRule) {
        this.mView = mView;
        this.familyId = familyId;
        this.currFamilyRule = familyRule;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser pt = (Protocal2200Parser) result;
                mView.showTimeRules(pt.getTimeGroup());
            }

            @Override
            public void onFailure(int errId) {
                mView.showError(errId);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser pt = (Protocal2204Parser) result;
                List<Family.familyRule> familyRules = pt.getFamilyGroup().getFamilyRuleList();
                // Linear search that stops at the first match: with familyId 3 and rule ids 1, 3,
                // 5 the second rule is chosen, while no match leaves the previous currFamilyRule
                // in place.
                for (Family.familyRule tempFamilyRule : familyRules) {
                    int ruleId = tempFamilyRule.getId();
                    if (familyId == ruleId) {
                        currFamilyRule = tempFamilyRule;
                        break;
                    }
                }
                mView.getFamilySuccess(pt.getFamilyGroup(),currFamilyRule);
                // Runs after the view already holds the new rule, so its referenced time ids are
                // current when the time group reply arrives.
                getTimeGroup();
            }

            @Override
            public void onFailure(int errId) {
                mView.getFamilyFailed(errId);
            }
        });
    }
}
