/*
 * Keeps the family group loaded from the router and writes one edited rule back into it.
 * `getFamilyGroup` stores the group and remembers the index of the rule whose id matches.
 * `modifyUrls` then puts the new rule at that index, stamps the group with the current time and
 * sends the whole group. Only a successful send replaces the stored group and tells the view to
 * refresh. A failed send passes its code to the view.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.UrlLimit;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class UrlLimitPresnete extends BaseModel implements UrlLimitContract.urlLimitPresente {
    private Family.familyGroup familyGroup;
    UrlLimitContract.urlLimitView mView;
    /**
     * Set by `getFamilyGroup`. If no rule's id matches, it keeps its old value, which starts at 0.
     */
    private int familyIdx = 0;

    public UrlLimitPresnete(UrlLimitContract.urlLimitView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void modifyUrls(Family.familyRule famRule) {
        // Needs `familyGroup` to be loaded by `getFamilyGroup` first. Only the rule at `familyIdx`
        // is replaced, and the other rules are sent back unchanged.
        final Family.familyGroup updated = familyGroup.toBuilder()
                .setFamilyRule(familyIdx,famRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        LogUtil.d("uuuuuuurl",updated.toString());
        mRequestService.SetFmlyGrp(updated, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The stored group and the view are updated only after a successful write.
                familyGroup = updated;
                mView.refreshUrlList();
            }
            @Override
            public void onFailure(int i) {
                mView.ErrorHandle(i);
            }
        });

    }

    @Override
    public void getFamilyGroup(int familyId) {
        // A successful reply is cast to the 2204 parser to read the group. A null group, or a
        // failed request, leaves the stored group and index as they were, and the view is not
        // notified.
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Family.familyGroup group = ((Protocal2204Parser)baseResult).getFamilyGroup();
                if (group != null) {
                    familyGroup = group;
                    List<Family.familyRule> familyList = familyGroup.getFamilyRuleList();
                    // Stops at the first rule whose id equals `familyId`. For example, with rule
                    // ids [3, 7, 9] and `familyId` 7, `familyIdx` becomes 1.
                    for(int i=0;i<familyList.size();i++){
                        if(familyList.get(i).getId() == familyId){
                            familyIdx = i;
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int i) {

            }
        });
    }

}
