/*
 * Loads one named family rule plus the time and user groups it depends on, then writes edits back
 * to the device. getAllRules fetches the family, time and user groups in parallel and keeps them
 * in fields. It finds the rule whose name matches familyName and records its index. setTimeGroup
 * relies on those fields and that index, so getAllRules must have succeeded first. Saving is a
 * chain of three requests (family group, then time group, then user group), and all three steps
 * share one retry counter.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.Schedules;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.ISendValidateListener;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SchedulesPresenter extends BaseModel implements SchedulesContract.IPresenter {

    private SchedulesContract.IView mView;
    private String familyName;
    /**
     * Index of the named rule inside familyGroup's rule list; -1 until a lookup finds it, and
     * setTimeGroup writes the edited rule back at this index.
     */
    private int familyIdx = -1;

    private Family.TimeGroup timeGroup;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    /**
     * Retry counter shared by all three save steps; setTimeGroup resets it to 0 before each save,
     * so the whole chain gets at most three retries in total.
     */
    private int cnt;

    public SchedulesPresenter(SchedulesContract.IView mView, String name) {
        this.mView = mView;
        this.familyName = name;
    }

    @Override
    public void getAllRules(ISendValidateListener<Family.familyRule> listener) {
        LogUtil.d(TAG, "获取家庭组数据");
        // combineLatest waits until each of the three request observables has emitted once, then
        // runs the combiner. A failure in any one request goes straight to onError.
        Observable.combineLatest(getFamilyGroup(), getTimeGroup(), getUserGroup(), (family, time, user) -> {
            familyGroup = family.familyGroup;
            timeGroup = time.timeGroup;
            userGroup = user.userGroup;

            List<Family.familyRule> list = familyGroup.getFamilyRuleList();
            // The index is reset before the search, so a stale index from an earlier load is never
            // reused. If no rule has the name, it stays -1 and list.get throws, and that exception
            // reaches onError.
            familyIdx = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(familyName)) {
                    familyIdx = i;
                    break;
                }
            }
            return list.get(familyIdx);
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Family.familyRule>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When a caller passes a listener, the result goes only to it; otherwise
                        // the view is told, and on success it also gets the three groups.
                        if (listener != null) {
                            listener.onFailure(EMUtils.getErrCode(e));
                        } else {
                            mView.getFailed(EMUtils.getErrCode(e));
                        }
                    }

                    @Override
                    public void onNext(Family.familyRule familyRule) {
                        if (listener != null) {
                            listener.onSuccess(familyRule);
                        } else {
                            mView.getFamilyRuleSuccess(familyRule, timeGroup, familyGroup, userGroup);
                        }
                    }
                });
    }

    /**
     * Wraps the callback request in an Observable that emits the parser once and never completes;
     * getFamilyGroup and getUserGroup follow the same pattern.
     */
    public Observable<Protocal2200Parser> getTimeGroup() {
        return Observable.create(subscriber -> mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                Protocal2200Parser mParser = (Protocal2200Parser) result;
                subscriber.onNext(mParser);
            }

            @Override
            public void onFailure(int error_code) {
                // The error code travels as the Throwable message, for example code 5 becomes the
                // message "5".
                subscriber.onError(new Throwable(error_code + ""));
            }
        }));
    }

    @Override
    public Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                Protocal2204Parser mParser = (Protocal2204Parser) result;
                subscriber.onNext(mParser);
            }

            @Override
            public void onFailure(int error_code) {
                subscriber.onError(new Throwable(error_code + ""));
            }
        }));
    }

    public Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser mParser = (Protocal2202Parser) result;
                subscriber.onNext(mParser);
            }

            @Override
            public void onFailure(int error_code) {
                subscriber.onError(new Throwable(error_code + ""));
            }
        }));
    }

    @Override
    public void setTimeGroup(Family.familyRule f, Family.TimeGroup t) {
        // The edited rule replaces the one at familyIdx. All three groups get a fresh timestamp
        // before sending, even the user group, which is otherwise unchanged.
        familyGroup = familyGroup.toBuilder()
                .setFamilyRule(familyIdx, f)
                .setTimestamp(System.currentTimeMillis())
                .build();
        timeGroup = t.toBuilder()
                .setTimestamp(System.currentTimeMillis())
                .build();
        userGroup = userGroup.toBuilder().setTimestamp(System.currentTimeMillis()).build();
        cnt = 0;
        setFamilyGroup(familyGroup, timeGroup, userGroup);
    }

    /**
     * Any failure in the chain restarts at this step, so a retry always resends all three groups
     * in order. With cnt at 0, four failures in a row end the save: three retries, then setFailed.
     */
    private void setFamilyGroup(Family.familyGroup f, Family.TimeGroup t, Family.UserGroup u){
        mRequestService.SetFmlyGrp(f, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(f,t,u);
            }

            @Override
            public void onFailure(int error_code) {
                // cnt is not reset when a step succeeds. For example, one failure here and two in
                // later steps leave cnt at 3, so the next failure anywhere is reported at once.
                if(cnt < 3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数："+cnt);
                    setFamilyGroup(f,t,u);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时："+error_code);
                    mView.setFailed(error_code);
                }
            }
        });
    }

    private void setTimeGroup(Family.familyGroup f,Family.TimeGroup t, Family.UserGroup u){
        mRequestService.SetTimeGrp(t, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(f,t,u);
            }

            @Override
            public void onFailure(int error_code) {
                // A failed time-group write retries from the family-group step, not from this
                // step.
                if(cnt < 3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数："+cnt);
                    setFamilyGroup(f,t,u);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时："+error_code);
                    mView.setFailed(error_code);
                }
            }
        });
    }

    private void setUserGroup(Family.familyGroup f,Family.TimeGroup t, Family.UserGroup u){
        mRequestService.SetUsrGrp(u, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success is reported only after the user group, the last of the three writes, is
                // accepted.
                mView.setTimeGroupSuccess();
            }

            @Override
            public void onFailure(int error_code) {
                if(cnt < 3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数："+cnt);
                    setFamilyGroup(f,t,u);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时："+error_code);
                    mView.setFailed(error_code);
                }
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
