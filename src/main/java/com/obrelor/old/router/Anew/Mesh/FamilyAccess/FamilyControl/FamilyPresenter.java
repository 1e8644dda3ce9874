/*
 * Backs the family list screen. getFamilyGroup copies the fetched rules into familyRuleList and
 * hands that same list and the group to the view. setFamilyGroup changes the block flag of the
 * rule at a position in that list, sends the whole list as a new group, refetches on success and
 * puts back the old rule on failure. It reads familyRuleList by position, so a getFamilyGroup must
 * have succeeded first.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyPresenter extends BaseModel implements FamilyContract.familyPresenter{

    private FamilyContract.familyView mView;
    private List<Family.familyRule> familyRuleList;
    /**
     * Holds only the rule from the latest setFamilyGroup call, kept so a failure can restore it.
     */
    private Family.familyRule lastFamilyRule;

    FamilyPresenter(FamilyContract.familyView view){
        this.mView = view;
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) baseResult;
                if (protocal2204Parser != null) {
                    if (familyRuleList != null)
                        familyRuleList.clear();
                    else
                        familyRuleList = new ArrayList<>();
                    // The view gets this same list object, so edits made by setFamilyGroup are
                    // seen by the activity too.
                    familyRuleList.addAll(protocal2204Parser.getFamilyGroup().getFamilyRuleList());
                    mView.showFamilyGroup(protocal2204Parser.getFamilyGroup(), familyRuleList);
                }else{
                    // -1 marks a missing parse result, as opposed to a code from onFailure.
                    mView.showGroupError(-1);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.showGroupError(code);
            }
        });
    }

    @Override
    public void setFamilyGroup(boolean blockStatus, int position) {
        // 先取到原来常规规则
        lastFamilyRule = familyRuleList.get(position);
        // 更新常规规则模型
        Family.familyRule currFamilyRule = lastFamilyRule.toBuilder()
                .setBlock(blockStatus)
                .build();
        // 更新常规规则
        familyRuleList.set(position, currFamilyRule);
        // 封装
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(familyRuleList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // 调设置接口
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // 成功后获取最新的数据
                getFamilyGroup();
            }

            @Override
            public void onFailure(int code) {
                // 错误后吐司提示并恢复原来数据
                familyRuleList.set(position, lastFamilyRule);
                // The view's list already holds the restored rule, because it is this same object.
                mView.showSetFailed(code);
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
