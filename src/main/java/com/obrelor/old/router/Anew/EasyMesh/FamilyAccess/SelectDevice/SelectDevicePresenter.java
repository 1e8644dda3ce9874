/*
 * Loads the router's family-access data and the host list, then shows only hosts not yet bound to
 * a family rule, and builds and pushes a new rule for the hosts the user selects. getMainDev
 * combines four asynchronous reads and stores the family, time and user groups plus a
 * FamilyAccessHelper in fields. createNewFamilyRule reads those fields, so a successful getMainDev
 * must come first. Saving pushes three groups in turn (family, then time, then user), each started
 * from the previous step's success callback. A failure at any step restarts the chain from the
 * family group with one shared retry counter, and the view hears only the final success or
 * failure.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.SelectDevice;

import com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.FamilyAccessHelper;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseMode;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SelectDevicePresenter extends EasyMeshBaseMode implements SelectDeviceContract.IPresenter{
    private SelectDeviceContract.IView mView;

    private Family.familyGroup mFamilyGroup;

    private Family.TimeGroup mTimeGroup;

    /**
     * User-group entries as last read or last successfully pushed; new devices are appended to a
     * copy of this list.
     */
    private List<Family.DeviceInfo> allUserRule;

    private List<OlHostDev> newHosts;

    /**
     * Built in getMainDev from the three groups read there, and supplies new user, family and time
     * ids; it is null until that combiner has run.
     */
    private FamilyAccessHelper familyAccessHelper;

    /**
     * Retry counter shared by all three push steps; it is reset to 0 at the start of each
     * createNewFamilyRule.
     */
    private int cnt = 0;

    SelectDevicePresenter(SelectDeviceContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDev() {
        // combineLatest calls the combiner only after each of the four sources has emitted; each
        // source emits one reply and never completes, so the combiner runs once. An error from any
        // request ends the stream and goes to onError instead.
        Observable.combineLatest(getMasterNetHost(true),getFamilyGroup(),getUserGroup(),getTimeGroup(),(mStaDevList, protocal2204Parser, protocal2202Parser, protocal2200Parser)->{
            List<Family.DeviceInfo> userGroupDevList = protocal2202Parser.getUserGroup().getDevList();
            List<Family.familyRule> familyRuleList = protocal2204Parser.getFamilyGroup().getFamilyRuleList();
            Iterator<OlHostDev> iterator = mStaDevList.iterator();
            // These field writes are side effects that createNewFamilyRule later builds on.
            mFamilyGroup = protocal2204Parser.familyGroup;
            mTimeGroup = protocal2200Parser.timeGroup;
            // Mutable copy of the current user list. createNewFamilyRule appends new devices to
            // a copy of it, so the pushed user group holds the old entries plus the new ones.
            allUserRule = new ArrayList<>(protocal2202Parser.userGroup.getDevList());
            familyAccessHelper = new FamilyAccessHelper(protocal2204Parser.familyGroup,protocal2202Parser.userGroup,protocal2200Parser.timeGroup);
            //移除已经加入规则的设备
            while (iterator.hasNext()) {
                OlHostDev device = iterator.next();
                // Rebuilt for every host as the union of all rules' referenced user ids, with
                // duplicates kept.
                List<Integer> allId = new ArrayList<>();
                //遍历家长控制规则
                for (int i = 0; i < familyRuleList.size(); i++) {
                    List<Integer> refUsrIds = familyRuleList.get(i).getRefUsrIdList();
                    allId.addAll(refUsrIds);
                    LogUtil.i(TAG, "allId=" + allId);

                }
                for (Family.DeviceInfo n : userGroupDevList)
                    if (allId.contains(n.getId())) {
                        if (device.getMac().equalsIgnoreCase(n.getEthaddr())) {
                            // Removing through the iterator keeps the outer loop valid; break
                            // leaves the inner loop once the host is gone.
                            iterator.remove();
                            break;
                        }
                    }
            }
            return mStaDevList;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<OlHostDev>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // The request wrappers below carry the numeric error code as the Throwable's
                // message.
                mView.showHostError(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(List<OlHostDev> olHostDevs) {
                mView.showHostList(olHostDevs);
            }
        });
    }

    /**
     * Wraps the callback-based time-group read in an Observable. Success emits the reply cast to
     * Protocal2200Parser, and failure errors with the code as message text, e.g. 5 becomes "5".
     * onCompleted is never called.
     */
    private Observable<Protocal2200Parser> getTimeGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetTimeGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2200Parser baseResult = (Protocal2200Parser) result;
                    subscriber.onNext(baseResult);
                }

                @Override
                public void onFailure(int error) {
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

    /**
     * Same wrapper for the user-group read, emitting a Protocal2202Parser.
     */
    Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2202Parser baseResult = (Protocal2202Parser) result;
                    subscriber.onNext(baseResult);
                }

                @Override
                public void onFailure(int error) {
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

    @Override
    public void createNewFamilyRule(List<OlHostDev> devs, Family.familyGroup familyGroup, String groupName) {
        //群组UserGroup，首先创建规则时创建DeviceInfo [DeviceInfo]，并填充User_id--传给helper,向UserGroup Add rule（id，macaddress）;
        List<Integer> usrId = new ArrayList<>();
        // Works on a copy, so allUserRule itself changes only after the user group is pushed
        // successfully.
        List<Family.DeviceInfo> newUserRule = new ArrayList<>(allUserRule);
        // Each selected host gets a fresh user id and is appended to a copy of allUserRule. Its id
        // is also kept in usrId, so the new rule references exactly these devices.
        for (int i = 0; i < devs.size(); i++) {
            OlHostDev hostDev = devs.get(i);
            int userId = familyAccessHelper.createUserId();
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(userId)
                    .setEthaddr(hostDev.getMac())
                    .setName(hostDev.getHostDeviceName())
                    .build();
            newUserRule.add(deviceInfo);
            usrId.add(userId);
        }
        // The whole list, old plus new entries, is sent, stamped with the current epoch
        // milliseconds.
        Family.UserGroup userGroup = Family.UserGroup.newBuilder().addAllDev(newUserRule).setTimestamp(System.currentTimeMillis()).build();
        //TimeGroup
        //TimeRule
        int mFmiId = familyAccessHelper.createFamilyId();
        // Each family rule gets its own fresh time rule, which the family rule then references by
        // id.
        int reftmId = familyAccessHelper.createTimeId();
        // Created disabled, spanning 6*60 = 360 to 22*60 = 1320 minutes, with the week string as
        // given.
        Family.TimeRule timeRule = Family.TimeRule.newBuilder()
                .setDesc("family id:" + mFmiId)
                .setId(reftmId)
                .setBeginInMin(6 * 60)
                .setEndInMin(22 * 60)
                .setEnable(false)
                .setWeek("1#1#1#1#1#1#1")
                .build();
        // Appended to the stored time group, so the field already holds the new rule; the set*
        // methods take it through a parameter of the same name that shadows this field.
        mTimeGroup = mTimeGroup.toBuilder().addTmRule(timeRule)
                .setTimestamp(System.currentTimeMillis()).build();
        //规则familyRule
        Family.familyRule familyRule1 = Family.familyRule.newBuilder()
                .setId(mFmiId)
                .setName(groupName)
                .setBlock(false)
                .setTmGrpEnable(false)
                .addAllRefTmId(Collections.singletonList(reftmId))
                .addAllRefUsrId(usrId)
                .setUrls("")
                .setUrlLimitType(0)
                .setRestricted(1)
                .setEnable(0)
                .build();
        // Built from the caller's familyGroup, not from mFamilyGroup.
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder().addFamilyRule(familyRule1)
                .setTimestamp(System.currentTimeMillis())
                .build();
        //连续下发三个Grp
        cnt = 0;
        setFamilyGroup(newFamilyGroup,mTimeGroup,userGroup);
    }

    /**
     * First push step. Tracing cnt from 0, failures raise it to 1, 2 and 3 and retry each time;
     * the fourth failure finds cnt at 3 and calls showSetFailed. At most four attempts are made
     * across the whole chain.
     */
    private void setFamilyGroup(Family.familyGroup newFamilyGroup,Family.TimeGroup mTimeGroup,Family.UserGroup userGroup) {
		mRequestService.SetFmlyGrp(newFamilyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(newFamilyGroup,mTimeGroup,userGroup);
            }

            @Override
            public void onFailure(int error) {
                LogUtil.e(TAG,"setFamilyGroup"+error);
                if (cnt<3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(newFamilyGroup,mTimeGroup,userGroup);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.showSetFailed(error);
                }
            }
        });
    }

    /**
     * push timegroup
     */
    private void setTimeGroup(Family.familyGroup newFamilyGroup,Family.TimeGroup mTimeGroup,Family.UserGroup userGroup) {
        // Second step, which sends the time-group parameter. On failure it restarts at
        // setFamilyGroup, so the family group is sent again with the same objects.
        mRequestService.SetTimeGrp(mTimeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(newFamilyGroup,mTimeGroup,userGroup);
            }
            @Override
            public void onFailure(int error) {
                LogUtil.i(TAG,"setUserGroup"+error);
                if (cnt<3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(newFamilyGroup,mTimeGroup,userGroup);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.showSetFailed(error);
                }
            }
        });
    }

    /**
     * Last step; only its success calls showSetSuccess.
     */
    private void setUserGroup(Family.familyGroup newFamilyGroup,Family.TimeGroup mTimeGroup,Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Keeps the pushed list, so a further rule built by this presenter starts from
                // entries that already include these devices.
                allUserRule = new ArrayList<>(userGroup.getDevList());
                mView.showSetSuccess();
            }
            @Override
            public void onFailure(int error) {
                LogUtil.i(TAG,"setUserGroup"+error);
                if (cnt<3){
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(newFamilyGroup,mTimeGroup,userGroup);
                }else {
                    LogUtil.e(TAG, "家长控制重传超时：" + error);
                    mView.showSetFailed(error);
                }
            }
        });
    }

    /**
     * Wrapper for the family-group read, emitting a Protocal2204Parser.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2204Parser baseResult = (Protocal2204Parser) result;
                    subscriber.onNext(baseResult);
                }

                @Override
                public void onFailure(int error) {
                    subscriber.onError(new Throwable("" + error));
                }
            });
        });
    }

}
