/*
 * Loads the family group for the list screen and writes one rule's block flag back. getFamilyGroup
 * refills a reused familyRuleList and hands it, with the group, to the view. setFamilyGroup edits
 * that list in place and sends a new group built from it. It re-fetches on success and restores
 * the previous rule on failure, so it needs a prior successful load.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyPresenter extends BaseModel implements FamilyContract.familyPresenter {

    private Family.familyRule lastFamilyRule;
    private FamilyContract.familyView mView;
    private List<Family.familyRule> familyRuleList;

    FamilyPresenter(FamilyContract.familyView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            Protocal2204Parser protocal2204Parser = (Protocal2204Parser) result;
            if (protocal2204Parser != null){
                if (familyRuleList != null) {
                    familyRuleList.clear();
                } else {
                    familyRuleList = new ArrayList<>();
                }
                // The same list object is reused across loads, so the view's reference to it also
                // sees later in-place edits.
                familyRuleList.addAll(protocal2204Parser.getFamilyGroup().getFamilyRuleList());

                mView.showFamilyGroup(protocal2204Parser.getFamilyGroup(), familyRuleList);
            }else{
                // A null result is reported with code -1.
                mView.showGroupError(-1);
            }
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.showGroupError(ResponseCode);
            }
        });
    }

    @Override
    public void setFamilyGroup(boolean isCheck,  int position) {

        // Keeps the rule as it was before the edit, so a failed write can put it back at the same
        // position.
        lastFamilyRule = familyRuleList.get(position);
        Family.familyRule mFilterRule = lastFamilyRule.toBuilder()
                .setBlock(isCheck).build();
        familyRuleList.set(position, mFilterRule);

        // The group is built fresh from the list, so only the rules and the timestamp are sent;
        // other fields of the loaded group are not carried over.
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(familyRuleList)
                .setTimestamp(System.currentTimeMillis()).build();

        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                getFamilyGroup();
            }

            @Override
            public void onFailure(int ResponseCode) {
                // Rolls the local list back to the pre-edit rule before the view shows the
                // failure.
                familyRuleList.set(position, lastFamilyRule);
                mView.showSetFailed(ResponseCode);
            }
        });


    }
}
