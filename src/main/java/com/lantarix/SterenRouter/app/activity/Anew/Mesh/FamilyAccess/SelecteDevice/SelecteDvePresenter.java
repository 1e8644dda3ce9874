/*
 * Loads the router's device lists for a family rule picker and writes new family rules back.
 * getG0Dev and getMainDev each send three requests in parallel and merge the replies with
 * combineLatest. They then drop devices already bound to a rule and hand the rest to the view on
 * the main thread. The user-group reply also refreshes the shared working device list and the pool
 * of free user ids, which the two create methods read later, so a list load has to complete first.
 * A create builds a new user group and a new family group and writes them in that order, user
 * group first.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2812Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.G0;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SelecteDvePresenter extends BaseModel implements SelecteDevContract.selecetDevPresenter {
    private SelecteDevContract.selectDevView mView;
    /**
     * Last filtered G0 user list shown by getG0Dev, rebuilt on each combine.
     */
    private List<G0.USR_INFO> newG0user;
    /**
     * Last filtered host list shown by getMainDev.
     */
    private List<Onhosts.hostInfo> newHosts;
    /**
     * Working copy of the user group's device list. It is replaced on each user-group response and
     * each successful user-group write, and createNewG0FamilyRule appends new entries to it.
     */
    private List<Family.DeviceInfo> devices;
    /**
     * Free user ids in 0..199 that no device in the last user group uses; createNewFamilyRule
     * gives the i-th entry to the i-th selected host.
     */
    private List<Integer> mCanUseUserId;
    /**
     * Free family rule ids in 0..9, recomputed at the start of each create; the first entry
     * becomes the new rule's id.
     */
    private List<Integer> mCanFamilyId;

    SelecteDvePresenter(SelecteDevContract.selectDevView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getG0Dev() {
        // combineLatest waits until each of the three requests has emitted. Each one emits once
        // per reply, so the combiner runs once, when the slowest reply arrives. A failure in any
        // of them ends the stream, and onError below is empty, so the view learns of it only
        // through showHostError.
        Observable.combineLatest(
                requestAllUsers(),
                requestUserGroup(),
                getFamilyGroup(),
                (usrListRespond, groupRespond, familyRespond) -> {
                    List<G0.USR_INFO> usrList = usrListRespond.getUsr_list_info().getUsrListList();
                    List<Family.DeviceInfo> devList =
                            groupRespond.getUserGroup().getDevList();
                    List<Family.familyRule> familyList = familyRespond.getFamilyGroup().getFamilyRuleList();
                    newG0user = new ArrayList<>();
                    for (G0.USR_INFO usr : usrList) {
                        // Only users whose access type is not 0 are offered.
                        if (usr.getAccessType() != 0) {
                            newG0user.add(usr);
                        }
                    }
                    // drop users already referenced by a family rule
                    for (Iterator<G0.USR_INFO> iterator = newG0user.iterator(); iterator.hasNext(); ) {
                        G0.USR_INFO g0user = iterator.next();
                        // allId collects the referenced user ids of every rule in the family
                        // group.
                        List<Integer> allId = new ArrayList<>();
                        for (int i = 0; i < familyList.size(); i++) {

                            allId.addAll(familyList.get(i).getRefUsrIdList());

                        }
                        for (Family.DeviceInfo devInfo : devList) {
                            // A user counts as taken when a device entry with the same MAC has an
                            // id that some rule references. Example: rule refs [3] and device 3
                            // has MAC aa, so user aa is removed, while user bb, stored as device
                            // 4, stays.
                            if (allId.contains(devInfo.getId())) {
                                if (g0user.getMac().equals(devInfo.getEthaddr())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }

                    }
                    return newG0user;

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<G0.USR_INFO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<G0.USR_INFO> s) {
                        // observeOn delivers this on the main thread, so the view can be updated
                        // directly.
                        mView.showG0HostList(s);
                    }
                });
    }


    Observable<Protocal2812Parser> requestAllUsers() {
        return Observable.create(new Observable.OnSubscribe<Protocal2812Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2812Parser> subscriber) {
                mRequestService.getAllUser(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The listener receives a BaseResult, which for this request is cast to
                        // the user-list parser.
                        Protocal2812Parser userList = (Protocal2812Parser) baseResult;
                        subscriber.onNext(userList);
                    }

                    @Override
                    public void onFailure(int i) {
                        // The failure code travels as the error message, and the view is told
                        // separately.
                        subscriber.onError(new Throwable("" + i));
                        mView.showHostError(i);
                    }
                });
            }
        });
    }

    @Override
    public void getMainDev() {
        Observable.combineLatest(
                getHosts(),
                requestUserGroup(),
                getFamilyGroup(),
                (MHostsResponds, groupRespond, familyRespond) -> {
                    List<Onhosts.hostInfo> hosts =
                            MHostsResponds.getHostLists()
                                    .getHostsList();
                    List<Family.DeviceInfo> devList =
                            groupRespond.getUserGroup().getDevList();
                    List<Family.familyRule> familyList = familyRespond.getFamilyGroup().getFamilyRuleList();
                    newHosts = new ArrayList<>();
                    for (Onhosts.hostInfo host : hosts) {
                        // Only hosts with an access value below 3 are offered.
                        if (host.getAccess() < 3) {
                            newHosts.add(host);
                        }
                    }
                    // drop hosts already referenced by a family rule
                    for (Iterator<Onhosts.hostInfo> iterator = newHosts.iterator(); iterator.hasNext(); ) {
                        Onhosts.hostInfo host = iterator.next();
                        List<Integer> allId = new ArrayList<>();
                        for (int i = 0; i < familyList.size(); i++) {

                            allId.addAll(familyList.get(i).getRefUsrIdList());
                            LogUtil.i(className, "allId=" + allId);
                        }
                        for (Family.DeviceInfo devInfo : devList) {
                            // A host is dropped when a device entry with the same ethaddr has an
                            // id that a rule references.
                            if (allId.contains(devInfo.getId()))
                                if (host.getEthaddr().equals(devInfo.getEthaddr())) {
                                    iterator.remove();
                                    break;
                                }
                        }

                    }
                    return newHosts;

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> s) {
                        mView.showHostList(s);
                    }
                });
    }


    private Observable<Protocal2000Parser> getHosts() {
        return Observable.create(subscriber -> mRequestService
                .GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2000Parser GetHostList = (Protocal2000Parser) baseResult;
                        subscriber.onNext(GetHostList);
                    }

                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable("" + i));
                        mView.showHostError(i);
                    }
                }));
    }

    Observable<Protocal2202Parser> requestUserGroup() {
        return Observable.create(subscriber -> mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2202Parser getUser = (Protocal2202Parser) baseResult;
                // The reply is emitted first, and then devices and the free user ids are rebuilt
                // from it, so the create methods work from the latest group.
                subscriber.onNext(getUser);
                List<Family.DeviceInfo> devList =
                        getUser.getUserGroup().getDevList();
                getCanUseUserId(devList);
            }

            @Override
            public void onFailure(int i) {
                subscriber.onError(new Throwable("" + i));
                mView.showHostError(i);

            }
        }));
    }

    @Override
    public void createNewFamilyRule(List<Onhosts.hostInfo> mSelectedItem, Family.familyGroup mFamilyGroup, String familyName) {
        // Must follow a completed getG0Dev or getMainDev, so that mCanUseUserId and devices are
        // filled from a user-group reply.
        getCanUseFamilyId(mFamilyGroup);
        List<Integer> mCanUseUserid = new ArrayList<>();
        // Each selected host needs its own free user id. With too few, or with no free rule id, the
        // view is shown failure 546 and nothing is sent.
        if (mCanUseUserId.size() < mSelectedItem.size() || mCanFamilyId.isEmpty()) {
            mView.showSetFailed(546);
        } else {
            // Works on a copy, so devices itself changes only when the user-group write succeeds
            // and getCanUseUserId replaces it.
            List<Family.DeviceInfo> newDevices = new ArrayList<>(devices);

            for (int i = 0; i < mSelectedItem.size(); i++) {
                Onhosts.hostInfo host = mSelectedItem.get(i);
                // Example: free ids [2, 3, 4, ...] and two selected hosts give device ids 2 and 3,
                // and the rule references [2, 3].
                int id = mCanUseUserId.get(i);
                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                        .setId(id)
                        .setEthaddr(host.getEthaddr())
                        .setName(host.getName())
                        .build();
                newDevices.add(deviceInfo);
                mCanUseUserid.add(id);
            }
            Family.UserGroup mUserGroup = Family.UserGroup.newBuilder()
                    .addAllDev(newDevices)
                    .setTimestamp(System.currentTimeMillis())

                    .build();

            // The new rule takes the first free id and starts unblocked, with TmGrpEnable on and
            // an empty RefTmId list.
            Family.familyRule familyRule = Family.familyRule.newBuilder()
                    .setId(mCanFamilyId.get(0))
                    .setName(familyName)
                    .setBlock(false)
                    .setTmGrpEnable(true)
                    .addAllRefTmId(new ArrayList<>())
                    .addAllRefUsrId(mCanUseUserid)
                    .build();
            // The rule is appended to the caller's family group with a fresh timestamp, and the
            // existing rules are kept.
            Family.familyGroup newFamilyGroup = mFamilyGroup.toBuilder().addFamilyRule(familyRule).setTimestamp(System.currentTimeMillis())
                    .build();
            // The family group is written only after the user group is saved. A user-group failure
            // reaches the view and no rule is stored.
            setUserGroup(mUserGroup, newFamilyGroup);
        }


    }

    @Override
    public void createNewG0FamilyRule(List<G0.USR_INFO> mSelectedItem, Family.familyGroup mFamilyGroup, String familyName) {
        getCanUseFamilyId(mFamilyGroup);
        // Users already carry ids, so only a free rule id is checked here.
        if (mCanFamilyId.isEmpty()) {
            mView.showSetFailed(546);
            return;
        }
        List<Integer> mCanUseUserid = new ArrayList<>();

        for (int i = 0; i < mSelectedItem.size(); i++) {
            G0.USR_INFO usr = mSelectedItem.get(i);
            // Each user is stored under its own id and MAC, not under an id from the free pool.
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(usr.getId())
                    .setEthaddr(usr.getMac())
                    .setName(usr.getDevName())
                    .build();
            devices.add(deviceInfo);
            mCanUseUserid.add(usr.getId());
        }
        Family.UserGroup mUserGroup = Family.UserGroup.newBuilder()
                .addAllDev(devices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setId(mCanFamilyId.get(0))
                .setName(familyName)
                .setBlock(false)
                .setTmGrpEnable(true)
                .addAllRefTmId(new ArrayList<>())
                .addAllRefUsrId(mCanUseUserid)
                .build();
        Family.familyGroup newFamilyGroup = mFamilyGroup.toBuilder()
                .addFamilyRule(familyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        setUserGroup(mUserGroup, newFamilyGroup);


    }

    /**
     * Last write of a create, and its success is the only path that reports success to the view.
     */
    private void setFamilyGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.showSetSuccess();

            }

            @Override
            public void onFailure(int i) {
                LogUtil.e(className, "setFamilyGroup" + i);
                mView.showSetFailed(i);
            }
        });
    }

    /**
     * On success the family group is written next; a failure is logged and reported to the view.
     */
    private void setUserGroup(final Family.UserGroup userGroup, final Family.familyGroup nextFamilyGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Recomputing from the written group takes the ids just assigned out of the free
                // pool, so a second create before the next reload picks new ones.
                getCanUseUserId(userGroup.getDevList());
                setFamilyGroup(nextFamilyGroup);
            }

            @Override
            public void onFailure(int i) {
                LogUtil.i(className, "setUserGroup" + i);
                mView.showSetFailed(i);
            }
        });
    }

    /**
     * Collects the ids of the existing rules and lists every id from 0 to 9 that is not among
     * them. Example: rules 0 and 2 leave [1, 3, 4, 5, 6, 7, 8, 9], and the new rule gets 1.
     * mCanFamilyId is reset before the null check, so a null rule list leaves it empty and both
     * create methods report 546.
     */
    private void getCanUseFamilyId(Family.familyGroup mFamilyGroup) {
        List<Integer> mAllFamilyId = new ArrayList<>();
        mCanFamilyId = new ArrayList<>();

        List<Family.familyRule> familyRules = mFamilyGroup.getFamilyRuleList();
        if (familyRules != null) {
            for (Family.familyRule rule : familyRules) {
                mAllFamilyId.add(rule.getId());
            }
            // 家庭id可用范围
            for (int i = 0; i < 10; i++) {
                if (!mAllFamilyId.contains(i)) {
                    mCanFamilyId.add(i);
                }
            }
            LogUtil.i(className, "getCanUseFamilyId   mCanFamilyId =" + mCanFamilyId + "mAllFamilyId.size=" + mAllFamilyId.size());

        }
    }

    /**
     * Replaces devices with a copy of the given entries and lists every id from 0 to 199 they
     * don't use. Example: ids 0, 1 and 5 leave 197 free ids, starting 2, 3, 4, 6.
     */
    private void getCanUseUserId(List<Family.DeviceInfo> devInfos) {
        devices = new ArrayList<>();
        devices.addAll(devInfos);
        mCanUseUserId = new ArrayList<>();
        List<Integer> mAllUserId = new ArrayList<>();
        if (devices != null) {
            for (Family.DeviceInfo devInfo : devices) {
                mAllUserId.add(devInfo.getId());
            }

            // 用户id可用范围
            for (int i = 0; i < 200; i++) {
                if (!mAllUserId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }
        }
        LogUtil.i(className, "getCanUseUserId   mCanUseUserId =" + mCanUseUserId + "mAllUserId.size=" + mAllUserId.size());

    }

    /**
     * A failure errors the combined stream and, like the other requests, calls showHostError.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        // The whole family group reply is emitted, and the combiners read its rule list.
        return Observable.create(subscriber -> mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser getFamily = (Protocal2204Parser) baseResult;
                subscriber.onNext(getFamily);
            }

            @Override
            public void onFailure(int i) {
                subscriber.onError(new Throwable("" + i));
                mView.showHostError(i);

            }
        }));

    }

}
