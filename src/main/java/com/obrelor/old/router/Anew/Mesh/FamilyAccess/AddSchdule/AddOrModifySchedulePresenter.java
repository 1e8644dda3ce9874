/*
 * Edits the time rules (schedules) attached to one family rule and sends the results through the
 * shared request service. The presenter holds the latest family group and time group. It also
 * holds the positions of the current family rule and time rule inside those groups.
 * initFamilyRuleDate and initTimeRuleDate recompute the positions after every fetch, and the add,
 * modify and delete methods need them to be set. Each change builds new immutable protobuf groups,
 * then sends the time group and the family group as two separate requests, and each outcome is
 * reported to the view.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddSchdule;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddOrModifySchedulePresenter extends BaseModel implements AddOrModifySchduleContract.addOrModifySchedulePresenter{
    /**
     * Time rule ids from 0 to 59 that no rule in timeGroup uses, lowest first;
     * queryCanUseTimeIdList rebuilds this list.
     */
    private List<Integer> canUseTimeIdList;
    /**
     * Position of the current family rule in familyGroup's rule list, or -1 when familyId is not
     * found; add and delete refuse to run at -1.
     */
    private int familyRuleIndexInFamilyRuleList = -1;
    /**
     * Position of currTimeRule in timeGroup's rule list; it stays -1 while adding, or when the
     * rule id is no longer present, and that blocks modify and delete.
     */
    private int timeRuleIndexInTimeRuleList = -1;
    /**
     * Id used to find the current family rule again after the family group is refetched.
     */
    private int familyId = -1;
    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    private Family.TimeRule currTimeRule;
    private Family.familyRule currFamilyRule;
    /**
     * When true, initTimeRuleDate skips locating currTimeRule, so the modify and delete paths stay
     * blocked.
     */
    private boolean isAddTimeSchedule;
    private AddOrModifySchduleContract.addOrModifyScheduleView mView;

    /**
     * When set to 1, add and modify reject a description that another time rule in the group
     * already uses.
     */
    public int g0type = 0;

    @Override
    public void setG0type(int type){
        g0type = type;
    }

    /**
     * familyRule must be non-null because its id is read at once, and root and timeGroup must be
     * non-null because the two init calls resolve positions against them.
     */
    AddOrModifySchedulePresenter(AddOrModifySchduleContract.addOrModifyScheduleView view,
                                                Family.familyGroup root, Family.TimeGroup timeGroup, Family.TimeRule timeRule,
                                                Family.familyRule familyRule, boolean isAddTimeSchedule) {
        mView = view;
        familyGroup = root;
        this.timeGroup = timeGroup;
        currTimeRule = timeRule;
        this.isAddTimeSchedule = isAddTimeSchedule;
        currFamilyRule = familyRule;
        familyId = familyRule.getId();
        initFamilyRuleDate();
        initTimeRuleDate();
    }
    @Override
    public void getTimeGroup() {
        // Replaces timeGroup with the fetched one and re-resolves the free ids and the position
        // before passing the refreshed currTimeRule to the view; that rule is null if it is no
        // longer in the group.
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2200Parser parser = (Protocal2200Parser) baseResult;
                if (parser != null) {
                    timeGroup = parser.getTimeGroup();
                    initTimeRuleDate();
                    mView.getTimeGroupSuccess(currTimeRule);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void getFamliyGroup() {
        // The view receives the new rule list first, and initFamilyRuleDate then finds the current
        // family rule again by familyId.
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser info = (Protocal2204Parser) baseResult;
                if(info != null){
                    familyGroup = info.getFamilyGroup();
                    mView.getFamilyGroupSuccess(familyGroup.getFamilyRuleList());
                    initFamilyRuleDate();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });

    }

    @Override
    public void setFamliyGroup(Family.familyGroup root) {
        mRequestService.SetFmlyGrp(root, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setFamliyGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void setTimeGroup(Family.TimeGroup timeGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setTimeGroupSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void deleteTimeRule() {
        // Deleting needs both positions and the current rule; otherwise the method returns without
        // telling the view.
        if (timeRuleIndexInTimeRuleList == -1 || currTimeRule == null || familyRuleIndexInFamilyRuleList == -1) {
            return;
        }
        // Copies the rule list into a fresh group and removes the entry at the current position;
        // the resulting group holds only the rules and a new timestamp.
        Family.TimeGroup newTimeGrp = Family.TimeGroup.newBuilder()
                .addAllTmRule(timeGroup.getTmRuleList())
                .build().toBuilder()
                .removeTmRule(timeRuleIndexInTimeRuleList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The references are copied into a mutable list because the iterator removes every
        // reference to the deleted rule's id; for example, refs [2, 5, 2] with id 2 leave [5].
        List<Integer> refTmIdList = currFamilyRule.getRefTmIdList();
        List<Integer> list = new ArrayList<>();
        list.addAll(refTmIdList);

        for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext(); ) {
            Integer timeId = iterator.next();
            if (timeId == currTimeRule.getId()) {
                iterator.remove();
            }
        }

        // mergeFrom keeps the other fields of the family rule, and the reference list is cleared
        // and refilled with the filtered ids.
        Family.familyRule newFamLyRule = Family.familyRule.newBuilder()
                .mergeFrom(currFamilyRule)
                .clearRefTmId()
                .addAllRefTmId(list)
                .build();
        familyGroup = familyGroup.toBuilder()
                .setFamilyRule(familyRuleIndexInFamilyRuleList, newFamLyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The two requests go out one after the other without waiting, so either success callback
        // can reach the view first, or only one of them can.
        setTimeGroup(newTimeGrp);
        setFamliyGroup(familyGroup);
    }

    @Override
    public void modifyTimeRule(String desc, boolean enable, int beginInMin, int endInMin, String week) {
        //修改日程
        if (currTimeRule == null || timeRuleIndexInTimeRuleList == -1) {
            // With no current time rule to modify, the view gets error code 546.
            mView.ErrorHandle(546);
            return;
        }
        // The rule being edited is skipped by id, so it may keep its own description.
        if (g0type == 1){
            for (int i = 0; i < timeGroup.getTmRuleList().size(); i++) {
                Family.TimeRule timeRule = timeGroup.getTmRuleList().get(i);
                if (timeRule.getId() != currTimeRule.getId()){
                    if (timeRule.getDesc().equals(desc)){
                        mView.showFailed();
                        return;
                    }
                }
            }
        }
        // The id stays the same, so the references in the family rule need no change and the
        // family group is sent again as it is.
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder()
                .setDesc(desc)
                .setEnable(enable)
                .setBeginInMin(beginInMin)
                .setEndInMin(endInMin)
                .setWeek(week)
                .setId(currTimeRule.getId())
                .build();
        timeGroup = timeGroup.toBuilder()
                .setTmRule(timeRuleIndexInTimeRuleList, newTimeRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        setTimeGroup(timeGroup);
        setFamliyGroup(familyGroup);
    }

    @Override
    public void addTimeRule(String desc, boolean enable, int beginInMin, int endInMin, String week) {
        // Needs a free id, and none is left when all 60 ids from 0 to 59 are in use; it also needs
        // a located family rule.
        if (canUseTimeIdList == null || canUseTimeIdList.size() <= 0 || familyRuleIndexInFamilyRuleList == -1 ) {
            mView.ErrorHandle(546);
            return;
        }
        if (g0type == 1){
            for (int i = 0; i < timeGroup.getTmRuleList().size(); i++) {
                Family.TimeRule timeRule = timeGroup.getTmRuleList().get(i);
                if (timeRule.getDesc().equals(desc)){
                    mView.showFailed();
                    return;
                }
            }
        }
        // Takes the lowest free id; with rules using ids 0, 1 and 3, the new rule gets id 2.
        Integer id = canUseTimeIdList.get(0);
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder()
                .setEnable(enable)
                .setDesc(desc)
                .setId(id)
                .setBeginInMin(beginInMin)
                .setEndInMin(endInMin)
                .setWeek(week)
                .build();

        // As in deletion, the new group carries only the existing rules, the added rule and a
        // fresh timestamp.
        Family.TimeGroup newTimeGrp = Family.TimeGroup.newBuilder()
                .addAllTmRule(timeGroup.getTmRuleList())
                .addTmRule(newTimeRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The new id is also appended to the references of the current family rule.
        Family.familyRule newFamLyRule = Family.familyRule.newBuilder().mergeFrom(currFamilyRule).addRefTmId(id).build();
        familyGroup = familyGroup.toBuilder()
                .setFamilyRule(familyRuleIndexInFamilyRuleList, newFamLyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        setTimeGroup(newTimeGrp);
        setFamliyGroup(familyGroup);
    }

    /**
     * Linear search by familyId. The position is reset first, so a missing id leaves -1 while
     * currFamilyRule keeps its old value.
     */
    private void initFamilyRuleDate() {
        familyRuleIndexInFamilyRuleList = -1;
        List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
        for (Family.familyRule familyRule : familyRuleList) {
            if (familyId == familyRule.getId()) {
                currFamilyRule = familyRule;
                familyRuleIndexInFamilyRuleList = familyRuleList.indexOf(familyRule);
                break;
            }
        }
    }

    /**
     * Rebuilds the free-id list every time. When editing, it replaces currTimeRule with the rule
     * of the same id in the current group; if none matches, currTimeRule becomes null and the
     * position stays -1.
     */
    private void initTimeRuleDate() {
        timeRuleIndexInTimeRuleList = -1;
        List<Family.TimeRule> timeRuleList = timeGroup.getTmRuleList();
        queryCanUseTimeIdList(timeRuleList);
        if (isAddTimeSchedule) {
            return;
        }
        if (currTimeRule != null) {
            int id = currTimeRule.getId();
            currTimeRule = null;
            for (Family.TimeRule timeRule : timeRuleList) {
                if (id == timeRule.getId()) {
                    currTimeRule = timeRule;
                    timeRuleIndexInTimeRuleList = timeRuleList.indexOf(timeRule);
                    break;
                }
            }
        }
    }

    /**
     * 算出可以使用的time id-----可用的id列表
     */
    private void queryCanUseTimeIdList(List<Family.TimeRule> timeRuleList) {
        List<Integer> idList = new ArrayList<>();
        for (Family.TimeRule timeRule : timeRuleList) {
            idList.add(timeRule.getId());
        }
        if (canUseTimeIdList == null) {
            canUseTimeIdList = new ArrayList<>();
        } else {
            canUseTimeIdList.clear();
        }
        // Ids are limited to 0 through 59, and any id that a rule already uses is left out.
        for (int i = 0; i < 60; i++) {
            if (!idList.contains(i)) {
                canUseTimeIdList.add(i);
            }
        }
    }

    /**
     * The lifecycle hooks do nothing in this presenter.
     */
    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }
}
