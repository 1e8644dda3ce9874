/*
 * Loads the parental-control family group from the router, together with the time and user groups,
 * and saves a rule toggle by rewriting all three groups in order. getFamilyAll combines the three
 * fetches and passes the rule list, which the presenter keeps and later edits, to the view on the
 * main thread. setFamilyGroup edits that list in place, then chains SetFmlyGrp, SetTimeGrp and
 * SetUsrGrp. A failure at any step restarts from SetFmlyGrp, with at most three retries per save;
 * after that the old rule is restored and the view is told. Each save's state lives in two
 * identity maps keyed by the group built for that save.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyList;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FamilyListPresenter extends BaseModel implements FamilyListContract.IPresenter{

    private FamilyListContract.IView mView;
    private List<Family.familyRule> familyRuleList;
    private Family.familyRule lastFamilyRule; //保存上条老规则信息
    /**
     * Last fetched time and user groups; a save sends them again with only a new timestamp, so a
     * load must have finished before setFamilyGroup or userSize is called.
     */
    private Family.TimeGroup timeGroup;
    private Family.UserGroup userGroup;

    public FamilyListPresenter(FamilyListContract.IView view){
        mView = view;
    }

    @Override
    public int userSize() {
        // Device count from the last fetched user group; the activity compares it with 30.
        return userGroup.getDevCount();
    }

    @Override
    public void getFamilyAll() {
        LogUtil.d(TAG,"获取家长控制列表");
        // combineLatest waits until each of the three fetches has emitted. Each emits at most
        // once, so the combiner runs once per load, and an error from any fetch goes to onError
        // instead.
        Observable.combineLatest(getFamilyGroup(), getTimeGroup(), getUserGroup(), (familyGroupParser,timeGroupParser1,userGroupParser) -> {
            if (familyGroupParser!=null){
                // The list is cleared and refilled rather than replaced, so the reference the view
                // received earlier shows the new rules.
                if (familyRuleList!=null)
                    familyRuleList.clear();
                else
                    familyRuleList = new ArrayList<>();
                familyRuleList.addAll(familyGroupParser.getFamilyGroup().getFamilyRuleList());
            } else
                mView.showGroupError(-1);

            timeGroup = timeGroupParser1.timeGroup;
            userGroup = userGroupParser.userGroup;
            return familyGroupParser!=null ?familyGroupParser.getFamilyGroup():null;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Family.familyGroup>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // EMUtils.getErrCode turns the Throwable into a code; the fetch helpers put the
                // failure code in its message.
                mView.showGroupError(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(Family.familyGroup familyGroup) {
                mView.showFamilyGroup(familyGroup,familyRuleList);
            }
        });

    }

    @Override
    public void setFamilyGroup(boolean isOpen,int position) {
        LogUtil.d(TAG,"设置家长控制选项");
        lastFamilyRule = familyRuleList.get(position);
        // The rule is rebuilt with restricted 1 for open and 0 for closed and put into the list
        // before the request, so the list shows the new state while the save is pending.
        Family.familyRule newFamilyRule = lastFamilyRule.toBuilder().setRestricted(isOpen?1:0).build();
        familyRuleList.set(position,newFamilyRule);

        // The whole rule list is sent, not only the changed rule, stamped with the current time in
        // milliseconds.
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(familyRuleList)
                .setTimestamp(System.currentTimeMillis()).build();

        timeGroup = timeGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        userGroup = userGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        // This save's group object is the key for its old rule and retry count; identity maps keep
        // two saves apart even when their groups have equal contents.
        oldRules.put(familyGroup, lastFamilyRule);
        retryCounts.put(familyGroup, 0);
        setFamilyGroup(position,familyGroup,timeGroup,userGroup);
    }

    private int cnt ;
    private final Map<Family.familyGroup, Family.familyRule> oldRules = new IdentityHashMap<>();
    private final Map<Family.familyGroup, Integer> retryCounts = new IdentityHashMap<>();

    private boolean canRetry(Family.familyGroup group) {
        // The group must already have an entry in retryCounts. Counts 0, 1 and 2 allow a retry and
        // become 1, 2 and 3; at 3 it returns false. cnt keeps the latest count for the log line.
        int n = retryCounts.get(group);
        if (n >= 3) return false;
        cnt = n + 1;
        retryCounts.put(group, cnt);
        return true;
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    private Observable<Protocal2200Parser> getTimeGroup(){
        // Wraps the callback request in an Observable that emits the parser once on success, or
        // errors with the failure code as its message; the request starts on subscribe.
        return Observable.create(subscriber -> mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser p = (Protocal2200Parser) result;
                subscriber.onNext(p);
            }

            @Override
            public void onFailure(int code) {
                subscriber.onError(new Throwable(code+""));
            }
        }));
    }

    private Observable<Protocal2204Parser> getFamilyGroup(){
        // Same pattern as getTimeGroup, for the family group.
        return Observable.create(subscriber -> mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser p = (Protocal2204Parser) result;
                subscriber.onNext(p);
            }

            @Override
            public void onFailure(int code) {
                subscriber.onError(new Throwable(code+""));
            }
        }));
    }

    private Observable<Protocal2202Parser> getUserGroup(){
        // Same pattern as getTimeGroup, for the user group.
        return Observable.create(subscriber -> mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser p = (Protocal2202Parser) result;
                subscriber.onNext(p);
            }

            @Override
            public void onFailure(int code) {
                subscriber.onError(new Throwable(code+""));
            }
        }));
    }

    /**
     * First step of the save chain. The position, the group and the stamped time and user groups
     * pass unchanged through every step and every retry.
     */
    private void setFamilyGroup(int position,Family.familyGroup familyGroup,Family.TimeGroup timeGroup, Family.UserGroup userGroup){
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(position, familyGroup, timeGroup,userGroup);
            }

            @Override
            public void onFailure(int errCode) {
                // A retry starts again at this step with the same group object, so the count for
                // this save keeps rising. When the retries run out, both map entries are dropped
                // and the old rule is put back at the position before the view rebinds.
                if (canRetry(familyGroup)){
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    setFamilyGroup(position,familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errCode);
                    retryCounts.remove(familyGroup);
                    familyRuleList.set(position,oldRules.remove(familyGroup));
                    mView.showSetFailed(errCode);
                }
            }
        });
    }

    private void setTimeGroup(int position,Family.familyGroup familyGroup,Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(position,familyGroup,timeGroup,userGroup);
            }

            @Override
            public void onFailure(int errCode) {
                // A failure here also starts again from the family step and sends the family group
                // again, even though it has already been accepted.
                if (canRetry(familyGroup)){
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    setFamilyGroup(position,familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errCode);
                    retryCounts.remove(familyGroup);
                    familyRuleList.set(position,oldRules.remove(familyGroup));
                    mView.showSetFailed(errCode);
                }
            }
        });
    }

    private void setUserGroup(int position,Family.familyGroup familyGroup,Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only a full pass through all three steps clears this save's map entries without
                // restoring the old rule.
                retryCounts.remove(familyGroup);
                oldRules.remove(familyGroup);
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                // Shares this save's retry budget with the two earlier steps.
                if (canRetry(familyGroup)){
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    setFamilyGroup(position,familyGroup,timeGroup,userGroup);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errCode);
                    retryCounts.remove(familyGroup);
                    familyRuleList.set(position,oldRules.remove(familyGroup));
                    mView.showSetFailed(errCode);
                }
            }
        });
    }
}
