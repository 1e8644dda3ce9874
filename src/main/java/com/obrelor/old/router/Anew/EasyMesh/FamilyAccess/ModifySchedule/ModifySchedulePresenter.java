/*
 * Edits one family's time-schedule rules on the router and sends the result back. The constructor
 * and the two refresh calls find the current family rule and time rule by id in the cached groups,
 * record their list positions, and compute the free time ids. When their preconditions hold, the
 * add, modify and delete operations build new protobuf group messages with fresh timestamps and
 * reset the shared retry counter. They then send the family group, the time group and the user
 * group in that fixed order, and each step starts the next only on success. A failure at any step
 * restarts the chain from the family group until the retry limit is reached, and then the view is
 * told the save failed.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifySchedule;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ModifySchedulePresenter extends BaseModel implements ModifyScheduleContract.IPresenter {

    private ModifyScheduleContract.IView mView;

    private Family.TimeGroup timeGroup;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    private Family.familyRule currFamilyRule;
    private Family.TimeRule currTimeRule;
    /**
     * A value of -1 means the matching rule was not found in the cached list, and the operations
     * check this before they index into the list.
     */
    private int familyRuleIndexInFamilyRuleList = -1;
    private int timeRuleIndexInTimeRuleList = -1;
    private int familyId = -1;
    /**
     * Holds the ids from 0 to 99 that no rule in timeGroup uses, in ascending order, and
     * queryCanUseTimeIdList rebuilds it in place.
     */
    private List<Integer> canUseTimeIdList;
    /**
     * One retry counter is shared by all three send steps. Each operation sets it to 0 before the
     * first send, so one save gets at most three retries in total, whichever step fails.
     */
    private int cnt;
    /**
     * When this is true, initTimeRuleDate skips looking up currTimeRule, so the time-rule index
     * stays -1.
     */
    private boolean isAddTimeSchedule;
    /**
     * currFamilyRule must not be null, because its id is read here. The two lookups then replace
     * it and currTimeRule with the matching entries from the groups passed in.
     */
    ModifySchedulePresenter(ModifyScheduleContract.IView mView, Family.familyGroup familyGroup, Family.UserGroup userGroup,
                            Family.TimeGroup timeGroup, Family.TimeRule currTimeRule, Family.familyRule currFamilyRule,boolean isAddTimeSchedule){
        this.mView = mView;
        this.familyGroup = familyGroup;
        this.timeGroup = timeGroup;
        this.userGroup = userGroup;
        this.currTimeRule = currTimeRule;
        this.isAddTimeSchedule = isAddTimeSchedule;
        this.currFamilyRule = currFamilyRule;
        this.familyId = currFamilyRule.getId();
        initFamilyRuleDate();
        initTimeRuleDate();
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getTimeGroup() {
        // On success the cached time group is replaced and currTimeRule is looked up again by id,
        // so the view receives null if that id is gone and the presenter is not adding. A null
        // result is ignored without notifying the view.
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser parser=(Protocal2200Parser)result;
                if(parser!=null){
                    timeGroup=parser.getTimeGroup();
                    initTimeRuleDate();
//                    初始化成功后重新查找当前时间规则
                    mView.getTimeGroupSuccess(currTimeRule);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.getFailed(code);

            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser=(Protocal2204Parser)result;
                if(parser!=null){
                    familyGroup=parser.getFamilyGroup();
                    // The view is notified before the family-rule position is looked up again.
                    mView.getFamilyGroupSuccess(familyGroup.getFamilyRuleList());
                    initFamilyRuleDate();
                }

            }

            @Override
            public void onFailure(int code) {
                mView.getFailed(code);

            }
        });
    }

    @Override
    public void deleteTimeRule() {
        // Does nothing at all when the rule being edited was not found, while a missing family
        // rule is reported to the view as a failure.
        if(timeRuleIndexInTimeRuleList ==-1||currTimeRule ==null){
            return;
        }
        if(familyRuleIndexInFamilyRuleList ==-1){
            mView.showFailed();
            return;
        }
        // Copying only the rule list into a fresh builder leaves the cached timeGroup field
        // untouched, so only the copy that is sent loses the rule.
        Family.TimeGroup currTimeGroup = Family.TimeGroup.newBuilder().addAllTmRule(timeGroup.getTmRuleList()).build();
        Family.TimeGroup newTimeGroup = currTimeGroup.toBuilder().removeTmRule(timeRuleIndexInTimeRuleList).setTimestamp(System.currentTimeMillis()).build();

        List<Integer> refTmId = currFamilyRule.getRefTmIdList();
        List<Integer> refTmIdList = new ArrayList<>();
        refTmIdList.addAll(refTmId);
        // Removes every occurrence of the deleted id from the family's references, not just the
        // first one. For example, refs [2,5,2] with id 2 become [5].
        Iterator<Integer> iterator = refTmIdList.iterator();
        while (iterator.hasNext()){
            int refId = iterator.next();
            if(refId == currTimeRule.getId()){
                iterator.remove();
            }
        }
        // mergeFrom copies every field, so clearRefTmId is needed before the filtered ids are
        // added, or they would be appended after the old ones.
        Family.familyRule newFamilyRule = Family.familyRule.newBuilder().mergeFrom(currFamilyRule).clearRefTmId().addAllRefTmId(refTmIdList).build();
        familyGroup = familyGroup.toBuilder().setFamilyRule(familyRuleIndexInFamilyRuleList,newFamilyRule).setTimestamp(System.currentTimeMillis()).build();
        // The user group content is unchanged; only its timestamp is refreshed before it is sent.
        userGroup = userGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        LogUtil.d(TAG, "\u5bb6\u5ead\u7ec4\u5220\u9664\u65f6\u95f4\u7ec4");
        cnt=0;
        setFamilyGroup(familyGroup,newTimeGroup,userGroup);
    }

    @Override
    public void modifyTimeRule(String desc, boolean isEnable, int beginInMin, int endInMin, String week) {
        if(currTimeRule==null || timeRuleIndexInTimeRuleList ==-1){
            mView.ErrorHandle(546);
            return;
        }
        // The id is kept from the existing rule, so family references to it stay valid and the
        // family group is sent without changes.
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder().setDesc(desc).setEnable(isEnable).setBeginInMin(beginInMin).setEndInMin(endInMin).setWeek(week).
                setId(currTimeRule.getId()).build();
        timeGroup = timeGroup.toBuilder().setTmRule(timeRuleIndexInTimeRuleList,newTimeRule).setTimestamp(System.currentTimeMillis()).build();
        userGroup = userGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        LogUtil.d(TAG, "\u5bb6\u5ead\u7ec4\u4fee\u6539\u65f6\u95f4\u7ec4");
        cnt=0;
        setFamilyGroup(familyGroup,timeGroup,userGroup);
    }

    @Override
    public void addTimeRule(String desc, boolean isEnable, int beginInMin, int endInMin, String week) {
        if (canUseTimeIdList ==null||canUseTimeIdList.size()<=0||familyRuleIndexInFamilyRuleList ==-1){
            mView.ErrorHandle(546);
            return;
        }
        // Takes the smallest free id. For example, with ids 0, 1 and 3 in use, the new rule gets
        // id 2.
        int timeId = canUseTimeIdList.get(0);
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder().setEnable(isEnable).setDesc(desc).setId(timeId)
                .setBeginInMin(beginInMin).setEndInMin(endInMin).setWeek(week).build();
        // The cached currFamilyRule is not updated here; it is replaced only when
        // initFamilyRuleDate runs again.
        Family.familyRule newFamilyRule = Family.familyRule.newBuilder().mergeFrom(currFamilyRule).addRefTmId(timeId).build();
        familyGroup = familyGroup.toBuilder().setFamilyRule(familyRuleIndexInFamilyRuleList, newFamilyRule).setTimestamp(System.currentTimeMillis()).build();
        userGroup = userGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        Family.TimeGroup newTimeGroup = null;
        // the new rule is inserted after the family's last referenced time rule
        int refTimeId = currFamilyRule.getRefTmIdCount() > 0 ? currFamilyRule.getRefTmId(currFamilyRule.getRefTmIdCount()-1) : -1;
        int index = -1;

        // index stays -1 if the family has no references or if its last referenced id is not in
        // the list.
        for (int i = 0; i < timeGroup.getTmRuleList().size(); i++) {
            if(timeGroup.getTmRule(i).getId()==refTimeId){
                index=i;
                break;
            }
        }
        // With rule ids [3,7,9] and a last reference of 7, index is 1 and the rule goes in at
        // position 2, giving [3,7,new,9]. With a last reference of 9, index equals the last
        // position and the rule is appended. An index of -1 inserts at the front, unless the list
        // is empty, where -1 equals count-1 and the rule is appended.
        if(index!=timeGroup.getTmRuleCount()-1){
            newTimeGroup = Family.TimeGroup.newBuilder().addAllTmRule(timeGroup.getTmRuleList()).addTmRule(index + 1,newTimeRule).setTimestamp(System.currentTimeMillis()).build();
        }else {
            newTimeGroup = Family.TimeGroup.newBuilder().addAllTmRule(timeGroup.getTmRuleList()).addTmRule(newTimeRule).setTimestamp(System.currentTimeMillis()).build();
        }
        LogUtil.d(TAG, "\u5bb6\u5ead\u7ec4\u65b0\u5efa\u65f6\u95f4\u7ec4");
        cnt=0;
        setFamilyGroup(familyGroup,newTimeGroup,userGroup);
    }

    /**
     * First step of the save chain; on success it passes the same three messages to setTimeGroup.
     */
    private void setFamilyGroup(final Family.familyGroup familyGroup, final Family.TimeGroup timeGroup, final Family.UserGroup userGroup){
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(familyGroup,timeGroup,userGroup);
            }

            @Override
            public void onFailure(int code) {
                // While cnt is below 3 a retry is allowed, and the fourth failure across the chain
                // gives up. The retry sends the whole chain again, starting from the family group.
                if(cnt <3){
                    cnt++;
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u6b21\u6570\uff1a"+cnt);
                    setFamilyGroup(familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u8d85\u65f6\uff1a"+code);
                    mView.showFailed();
                }
            }
        });
    }

    private void setTimeGroup(final Family.familyGroup familyGroup, final Family.TimeGroup timeGroup, final Family.UserGroup userGroup){
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(familyGroup,timeGroup,userGroup);
            }

            @Override
            public void onFailure(int code) {
                if(cnt <3){
                    cnt++;
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u6b21\u6570\uff1a"+cnt);
                    // A failure here also restarts from setFamilyGroup, so the family group is
                    // sent again before the time group is retried.
                    setFamilyGroup(familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u8d85\u65f6\uff1a"+code);
                    mView.showFailed();

                }
            }
        });
    }

    private void setUserGroup(final Family.familyGroup familyGroup, final Family.TimeGroup timeGroup, final Family.UserGroup userGroup){
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Reached only after all three sends succeed.
                mView.setRuleSuccess();
            }

            @Override
            public void onFailure(int code) {
                if(cnt <3){
                    cnt++;
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u6b21\u6570\uff1a"+cnt);
                    setFamilyGroup(familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"\u5bb6\u957f\u63a7\u5236\u91cd\u4f20\u8d85\u65f6\uff1a"+code);
                    mView.showFailed();
                }
            }
        });
    }

    /**
     * Finds the family rule whose id is familyId and records its position. If none matches, the
     * index is -1 and currFamilyRule keeps its earlier value.
     */
    private void initFamilyRuleDate(){
        familyRuleIndexInFamilyRuleList=-1;
        List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
        for (Family.familyRule familyRule : familyRuleList) {
            if(familyId==familyRule.getId()){
                currFamilyRule=familyRule;
                familyRuleIndexInFamilyRuleList= familyRuleList.indexOf(familyRule);
                break;
            }
        }
    }

    /**
     * Recomputes the free ids first so they are correct even when adding, then looks up
     * currTimeRule again by id; it becomes null if that id is no longer present.
     */
    private void initTimeRuleDate(){
        timeRuleIndexInTimeRuleList =-1;
        List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();
        queryCanUseTimeIdList(tmRuleList);
        if(isAddTimeSchedule)return;
        if(currTimeRule!=null){
            int timeId = currTimeRule.getId();
            currTimeRule=null;
            for (Family.TimeRule timeRule : tmRuleList) {
                if(timeId==timeRule.getId()){
                    currTimeRule =timeRule;
                    timeRuleIndexInTimeRuleList = tmRuleList.indexOf(timeRule);
                    break;
                }
            }
        }
    }

    /**
     * Scans only ids 0 to 99, so at most 100 ids are offered. If all of them are used the list is
     * empty and addTimeRule reports error 546.
     */
    private void queryCanUseTimeIdList(List<Family.TimeRule> timeRuleList){
        List<Integer> usedTimeIdList = new ArrayList<>();
        for(Family.TimeRule rule : timeRuleList){
            usedTimeIdList.add(rule.getId());
            LogUtil.d(TAG, "used time Id:" + Arrays.asList(usedTimeIdList));
        }
        if(canUseTimeIdList ==null){
            canUseTimeIdList = new ArrayList<>();
        }else {
            // The same list object is reused, so any earlier reference to it sees the new
            // contents.
            canUseTimeIdList.clear();
        }
        for (int i = 0; i < 100; i++) {
            if(!usedTimeIdList.contains(i)){
                canUseTimeIdList.add(i);
            }
        }
        LogUtil.d(TAG, "usable time Id:" + Arrays.asList(canUseTimeIdList));


    }

}
