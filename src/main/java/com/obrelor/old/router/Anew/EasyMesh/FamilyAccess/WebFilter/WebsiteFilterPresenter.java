/*
 * Loads and saves one family's parental-control rule on the router. getAllRules runs the family,
 * time and user group requests together, keeps all three groups plus the index of the rule whose
 * name matches familyName, and hands that rule to the view. setUrls swaps the edited rule in at
 * that index, stamps all three groups with the current time and writes them back in order, family
 * then time then user, so it depends on getAllRules having succeeded first. Failed writes restart
 * the chain from the family step, sharing one retry counter.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter;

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

public class WebsiteFilterPresenter extends BaseModel implements WebsiteFilterContract.IPresenter {
    private WebsiteFilterContract.IView mView;
    /**
     * The three groups from the last load; setUrls rebuilds and writes all of them.
     */
    private Family.familyGroup familyGroup;
    private Family.TimeGroup timeGroup;
    private Family.UserGroup userGroup;
    private Family.familyRule currFamilyRule;
    /**
     * Index of the named family's rule in familyGroup; setUrls writes the edited rule back at this
     * index.
     */
    private int familyIdx = -1;
    /**
     * Retries used by the current save, shared by all three write steps.
     */
    private int cnt;
    private String familyName;

    public WebsiteFilterPresenter(WebsiteFilterContract.IView view,String familyName) {
        this.mView = view;
        this.familyName=familyName;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }




    @Override
    public void getAllRules(ISendValidateListener<Family.familyRule> listener) {
        LogUtil.d(TAG, "获取家庭组数据");
        // combineLatest waits until each of the three requests has answered before combining; a
        // failure from any of them goes to onError, and results reach the view on the main thread.
        Observable.combineLatest(getFamilyGroup(), getTimeGroup(), getUserGroup(), (Protocal2204Parser familyGroupParser, Protocal2200Parser timeGroupParser, Protocal2202Parser userGroupParser) -> {
            familyGroup = familyGroupParser.familyGroup;
            timeGroup = timeGroupParser.timeGroup;
            userGroup = userGroupParser.userGroup;
            List<Family.familyRule> groupList = familyGroup.getFamilyRuleList();
            familyIdx = -1;
            for (int i = 0; i < groupList.size(); i++) {
                // If no name matches, familyIdx stays -1. At -1 the get below
                // throws and is reported through onError.
                if (groupList.get(i).getName().equals(familyName)) {
                    familyIdx = i;
                    break;
                }
            }
            return groupList.get(familyIdx);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Family.familyRule>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns the failure into an error code through EMUtils.getErrCode before
                        // passing it to the view.
                        mView.getFailed(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(Family.familyRule familyRule) {
                        mView.getFamilyRuleSuccess(familyRule);
                    }
                });

    }


    /**
     * Wraps the callback request in an Observable that emits the parsed result.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2204Parser group = (Protocal2204Parser) result;
                    subscriber.onNext(group);
                }

                @Override
                public void onFailure(int error) {
                    // The error code travels as the Throwable's message, e.g. code 5 becomes "5".
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

    private Observable<Protocal2200Parser> getTimeGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetTimeGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2200Parser group = (Protocal2200Parser) result;
                    subscriber.onNext(group);
                }

                @Override
                public void onFailure(int error) {
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

    private Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2202Parser group = (Protocal2202Parser) result;
                    subscriber.onNext(group);
                }

                @Override
                public void onFailure(int error) {
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

    @Override
    public void setUrls(Family.familyRule familyRule) {
         // Replaces the rule at familyIdx and leaves the other families' rules untouched.
         familyGroup = familyGroup.toBuilder()
                 .setFamilyRule(familyIdx,familyRule)
                 .setTimestamp(System.currentTimeMillis())
                 .build();
         timeGroup = timeGroup.toBuilder()
                 .setTimestamp(System.currentTimeMillis())
                 .build();
         userGroup = userGroup.toBuilder()
                 .setTimestamp(System.currentTimeMillis())
                 .build();
         // Each save starts with a fresh retry budget.
         cnt = 0;
        setFamilyGroup(familyGroup, timeGroup, userGroup);
    }

    private void setFamilyGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(familyGroup, timeGroup, userGroup);
            }

            @Override
            public void onFailure(int error) {
                // Up to three retries per save across all steps; e.g. the family write fails once
                // (cnt 1) and the time write twice (cnt 2, 3), so a user write failure reports
                // setFailed.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.setFailed(error);
                }
            }
        });
    }

    private void setTimeGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(familyGroup, timeGroup, userGroup);
            }

            @Override
            public void onFailure(int error) {
                // A failed time write restarts at the family write, so all three groups are sent
                // again.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.setFailed(error);
                }
            }
        });
    }

    private void setUserGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success is reported only after all three writes succeed.
                mView.setUrlSuccess();
            }

            @Override
            public void onFailure(int error) {
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.setFailed(error);
                }
            }
        });
    }

}
