/*
 * Edits the time schedule of one family entry on the router. The constructor finds the given
 * family rule and time rule inside the supplied groups and lists the time ids that are still
 * unused. The add, modify and delete methods build new immutable group messages from that state
 * and send them. A read request replaces the cached group and runs the lookup again. Add and
 * delete change both groups, because the family rule holds the ids of the time rules it
 * references; modify sends the family group unchanged along with the edited time group.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddOrModifySchedulePresenter extends BaseModel implements AddOrModifySchduleContract.addOrModifySchedulePresenter {
    private AddOrModifySchduleContract.addOrModifyScheduleView mView;
    /**
     * The cached groups are protobuf messages, and each edit builds a replacement instead of
     * changing them in place.
     */
    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    private Family.TimeRule currTimeRule;
    private List<Integer> canUseTimeIdList;
    private Family.familyRule currFamilyRule;
    /**
     * Positions of the current rules in their lists, or -1 when a rule was not found. Add and
     * delete need the family index; modify and delete need the time index.
     */
    private int familyRuleIndexInFamilyRuleList=-1;
    private int timeRuleIndexInTimeRuleList=-1;
    /**
     * The id used to find the family rule again after the family group is reloaded.
     */
    private int familyId = -1;
    /**
     * When this is true the time rule is never looked up, so the presenter can only add.
     */
    private boolean isAddTimeSchedule = true;
    /**
     * Set through setG0type. The value 1 makes add and modify reject a description that another
     * time rule already uses.
     */
    public int g0type = 0;

    AddOrModifySchedulePresenter(AddOrModifySchduleContract.addOrModifyScheduleView view, Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.TimeRule currTimeRule, Family.familyRule currFamilyRule, boolean isAddTimeSchedule) {
        this.mView = view;
        this.familyGroup = familyGroup;
        this.timeGroup = timeGroup;
        this.currTimeRule = currTimeRule;
        this.isAddTimeSchedule = isAddTimeSchedule;
        this.currFamilyRule = currFamilyRule;
        // currFamilyRule must be non-null here, because its id is what initFamilyRuleDate searches
        // for.
        this.familyId = currFamilyRule.getId();
        // Both lookups must run before any edit method, since they set the indexes and the free id
        // list that those methods check.
        initFamilyRuleDate();
        initTimeRuleDate();
    }

    @Override
    public void setG0type(int type) {
        this.g0type = type;
    }

    /**
     * Start and pause do no work; data comes from the constructor and from explicit get calls.
     */
    @Override
    public void start() {

    }
    @Override
    public void pause() {
    }

    /**
     * 获取时间信息
     */
    @Override
    public void getTimeGroup() {
        // Failures go to ErrorHandle; on success the current time rule and free ids are rebuilt
        // from the new group.
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser protocal2200Parser= (Protocal2200Parser) result;
                // A null result skips the update and sends no callback to the view.
                if(protocal2200Parser!=null){
                    timeGroup = protocal2200Parser.getTimeGroup();
                    initTimeRuleDate();
                    mView.getTimeGroupSuccess(currTimeRule);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }


    /**
     * 获取家庭组信息
     */
    @Override
    public void getFamliyGroup(){
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser protocal2200Parser = (Protocal2204Parser) result;
                if (protocal2200Parser != null) {
                    familyGroup = protocal2200Parser.getFamilyGroup();
                    // The view gets the new list before the current rule and its index are worked
                    // out again from it.
                    mView.getFamilyGroupSuccess(familyGroup.getFamilyRuleList());
                    initFamilyRuleDate();
                }
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * 设置家庭组信息
     */
    @Override
    public void setFamliyGroup(Family.familyGroup familyGroup){
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setFamliyGroupSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * 设置时间组信息
     */
    @Override
    public void setTimeGroup(Family.TimeGroup group){
        mRequestService.SetTimeGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setTimeGroupSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * Removes the current time rule from the time group and its reference from the current family rule.
     */
    @Override
    public void deleteTimeRule() {
        // Runs only when both rules were found; otherwise nothing is sent and the view gets no
        // callback.
        if(-1 != timeRuleIndexInTimeRuleList && currTimeRule != null && -1 != familyRuleIndexInFamilyRuleList){
            // The time rules are copied into a fresh group, the current rule is removed by
            // position and a new timestamp is set. The timeGroup field itself is left as it was.
            Family.TimeGroup time = Family.TimeGroup.newBuilder().addAllTmRule(timeGroup.getTmRuleList()).build();
            Family.TimeGroup tGroup = time.toBuilder().removeTmRule(timeRuleIndexInTimeRuleList).setTimestamp(System.currentTimeMillis()).build();
            List<Integer> fre = currFamilyRule.getRefTmIdList();
            List<Integer> data = new ArrayList<>();
            data.addAll(fre);
            Iterator<Integer> it = data.iterator();
            while (it.hasNext()) {
                Integer xx = it.next();
                // xx is unboxed here, so ids are compared by value. Every occurrence of the id is
                // removed: ref ids [2, 5, 2] with current id 2 leave [5].
                if (xx == currTimeRule.getId()) {
                    it.remove();
                }
            }
            // mergeFrom copies the whole current family rule, and then its reference list is
            // replaced with the filtered one.
            Family.familyRule familyRule = Family.familyRule.newBuilder().mergeFrom(currFamilyRule)
                    .clearRefTmId().addAllRefTmId(data).build();
            familyGroup = familyGroup.toBuilder().setFamilyRule(familyRuleIndexInFamilyRuleList,familyRule).setTimestamp(System.currentTimeMillis()).build();
            // These are two separate requests. Each reports its own success or error to the view,
            // so one can succeed while the other fails.
            setTimeGroup(tGroup);
            setFamliyGroup(familyGroup);
        }
    }

    @Override
    public void modifyTimeRule(String descStr, boolean enableStr, int beginInMinStr, int endInMinStr, String weeksStr) {
        if(currTimeRule!= null && timeRuleIndexInTimeRuleList != -1){
            // The duplicate check skips the rule being edited, so keeping its own description
            // passes.
            if (this.g0type == 1) {
                for (int i=0;i<timeGroup.getTmRuleList().size();i++) {
                    Family.TimeRule timeRule =  timeGroup.getTmRuleList().get(i);
                    if(timeRule.getId() != currTimeRule.getId()) {
                        if (timeRule.getDesc().equals(descStr)) {
                            mView.showFailed();
                            return;
                        }
                    }

                }
            }
            // The rule keeps its id, so the family rule's references to it stay valid, and the
            // replacement goes in at the same position.
            Family.TimeRule timeRule = Family.TimeRule.newBuilder().setDesc(descStr)
                    .setEnable(enableStr)
                    .setBeginInMin(beginInMinStr)
                    .setEndInMin(endInMinStr)
                    .setWeek(weeksStr)
                    .setId(currTimeRule.getId())
                    .build();

            timeGroup = timeGroup.toBuilder().setTmRule(timeRuleIndexInTimeRuleList,timeRule).setTimestamp(System.currentTimeMillis()).build();

            setTimeGroup(timeGroup);
            // The family group is sent again without changes.
            setFamliyGroup(familyGroup);
        }else{
            // 546 is reported when the rule to edit was not found.
            mView.ErrorHandle(546);
        }
    }

    @Override
    public void addTimeRule(String descStr, boolean enableStr, int beginInMinStr, int endInMinStr, String weeksStr) {
        // Needs at least one free id and the position of the family rule.
        if(canUseTimeIdList != null && canUseTimeIdList.size() > 0 && familyRuleIndexInFamilyRuleList != -1){
            if (this.g0type == 1) {
                for (int i=0;i<timeGroup.getTmRuleList().size();i++) {
                    Family.TimeRule timeRule =  timeGroup.getTmRuleList().get(i);
                    // Every existing rule counts here, because the new rule is not in the list
                    // yet.
                    if (timeRule.getDesc().equals(descStr)) {
                        mView.showFailed();
                        return;
                    }
                }
            }
            // The free list is in ascending order, so this is the lowest unused id: with ids 0, 1
            // and 3 taken, the new rule gets 2. The list is not updated here; only
            // initTimeRuleDate rebuilds it.
            Integer xx = canUseTimeIdList.get(0);
            Family.TimeRule timeRule = Family.TimeRule.newBuilder().setEnable(enableStr)
                    .setDesc(descStr)
                    .setId(xx)
                    .setBeginInMin(beginInMinStr)
                    .setEndInMin(endInMinStr)
                    .setWeek(weeksStr)
                    .build();
            // The new rule is appended after copies of the existing rules.
            Family.TimeGroup group1 = Family.TimeGroup.newBuilder().addAllTmRule(timeGroup.getTmRuleList()).addTmRule(timeRule).setTimestamp(System.currentTimeMillis()).build();
            // The family rule gains a reference to the new id, which links the new time rule to
            // this family entry.
            Family.familyRule familyRule = Family.familyRule.newBuilder().mergeFrom(currFamilyRule).addRefTmId(xx).build();
            familyGroup = familyGroup.toBuilder().setFamilyRule(familyRuleIndexInFamilyRuleList,familyRule).setTimestamp(System.currentTimeMillis()).build();
            setTimeGroup(group1);
            setFamliyGroup(familyGroup);
        }else{
            mView.ErrorHandle(546);
        }
    }

    private void initFamilyRuleDate() {
        // The index is reset first. If no rule has familyId, the index stays -1 while
        // currFamilyRule keeps its previous value, and that blocks add and delete.
        familyRuleIndexInFamilyRuleList = -1;
        List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
        for (Family.familyRule familyRule : familyRuleList) {
            if(familyId == familyRule.getId()){
                currFamilyRule = familyRule;
                familyRuleIndexInFamilyRuleList = familyRuleList.indexOf(currFamilyRule);
                break;
            }
        }
    }

    /**
     * In add mode only the free ids are worked out again and the index stays -1. In modify mode
     * the current time rule is replaced by the reloaded rule with the same id, or set to null when
     * that id is gone, which makes modify and delete decline.
     */
    private void initTimeRuleDate() {
        timeRuleIndexInTimeRuleList = -1;
        List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();
        queryCanUseTimeIdList(tmRuleList);
        if(!isAddTimeSchedule){
            if(null != currTimeRule){
                int did = currTimeRule.getId();
                currTimeRule = null;
                for (Family.TimeRule timeRule : tmRuleList) {
                    if(did == timeRule.getId()){
                        currTimeRule = timeRule;
                        timeRuleIndexInTimeRuleList = tmRuleList.indexOf(currTimeRule);
                        break;
                    }
                }
            }
        }
    }

    // Collects the ids 0..59 that no existing time rule uses yet
    private void queryCanUseTimeIdList(List<Family.TimeRule> timeGrp){
        // The taken ids are collected first so that each candidate can be tested against them.
        List<Integer> did = new ArrayList<>();
        for(Family.TimeRule tmr : timeGrp){
            did.add(tmr.getId());
        }
        // The same list object is reused across reloads.
        if(canUseTimeIdList == null){
            canUseTimeIdList = new ArrayList<>();
        }else{
            canUseTimeIdList.clear();
        }
        // Rules with ids 0 and 5 leave 1 to 4 and 6 to 59, which is 58 free ids. With all sixty
        // ids taken the list is empty and addTimeRule reports 546.
        for(int i=0;i<60;i++){
            if(!did.contains(i)){
                canUseTimeIdList.add(i);
            }
        }
    }
}
