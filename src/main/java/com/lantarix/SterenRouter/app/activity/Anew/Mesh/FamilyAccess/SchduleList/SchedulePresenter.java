/*
 * Loads a family's access rule and time schedules through mRequestService, which comes from
 * BaseModel, and hands the results to the schedule view. getFamilyGroup fetches the family group,
 * picks the rule whose id equals familyId, reports it, and only then calls getTimeGroup. On that
 * path the view gets the rule before the time rules. currFamilyRule starts as the rule passed in
 * and is replaced on each successful match.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SchedulePresenter extends BaseModel implements SchduleContract.schdulePresenter {

    private  SchduleContract.schduleView mView;
    private int familyId = -1;
    private Family.familyRule currFamilyRule;

    SchedulePresenter(SchduleContract.schduleView mView,int familyId,Family.familyRule currFamilyRule){
        this.mView = mView;
        this.familyId = familyId;
        this.currFamilyRule = currFamilyRule;
    }

    @Override
    public void getFamilyGroup() {

        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser getFmlyGrpParser = (Protocal2204Parser) result;
                List<Family.familyRule> familyRuleList = getFmlyGrpParser.getFamilyGroup().getFamilyRuleList();
                // Linear search by id. If no rule matches, currFamilyRule keeps its previous
                // value, at first the one given to the constructor.
                for (Family.familyRule familyRule : familyRuleList) {
                    int id = familyRule.getId();
                    if (familyId == id){
                        currFamilyRule = familyRule;
                        break;
                    }
                }
                mView.getFamilySuccess(getFmlyGrpParser.getFamilyGroup(),currFamilyRule);
                // Chained here so time rules are requested only after the family group succeeds.
                // On failure neither the rule nor the time rules reach the view.
                getTimeGroup();
            }

            @Override
            public void onFailure(int errorNum) {
                mView.getFamilyFailed(errorNum);
            }
        });
    }

    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
               Protocal2200Parser getTimeGrpParser = (Protocal2200Parser) result;
                mView.showTimeRules(getTimeGrpParser.getTimeGroup());
            }

            @Override
            public void onFailure(int errorNum) {
                mView.showError(errorNum);
            }
        });

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
