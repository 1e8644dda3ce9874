/*
 * Builds the lists of devices a user can pick for a new family group and saves that group to the
 * router. getMainDev and getG0Dev each join three asynchronous requests: a host list, the user
 * group and the family group. From the host list they drop every entry whose MAC already belongs
 * to a device referenced by a family rule, then hand the rest to the view on the main thread. A
 * successful user-group fetch or save refreshes the cached devices and the free user ids, and
 * createNewFamilyRule depends on both. Creating a rule picks a free family id, builds the updated
 * user group and family group, and sends them one after the other.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SelecteDvePresenter extends BaseModel implements SelecteDevContract.selecetDevPresenter {

    private SelecteDevContract.selectDevView mView;
    /**
     * Copy of the device list from the last successful user-group fetch or save. Each create call
     * builds its new user group on top of it.
     */
    private List<Family.DeviceInfo> devices;
    /**
     * Family rule ids from 0 to 9 that no rule uses yet, in ascending order. They are recomputed
     * on each create call, and the first one is given to the new rule.
     */
    private List<Integer> mCanFamilyId;
    /**
     * User ids from 0 to 199 that no device in devices uses, in ascending order.
     */
    private List<Integer> mCanUseUserId;
    /**
     * Result of the last getMainDev join, rebuilt on every emission.
     */
    private List<Onhosts.hostInfo> newHosts;
    private List<G0.USR_INFO> newG0user;

    SelecteDvePresenter(SelecteDevContract.selectDevView view) {
        this.mView = view;
    }

    @Override
    public void getG0Dev() {
        // combineLatest emits only after all three requests have produced a value. Errors end here
        // in an empty onError, so getG0Hosts, getUserGroup and getFamilyGroup report their failures
        // to the view themselves.
        Observable.combineLatest(getG0Hosts(), getUserGroup(), getFamilyGroup(), (clientList, usrGrp, familyLists) -> {
            List<G0.USR_INFO> mHost = clientList.getUsr_list_info().getUsrListList();
            List<Family.DeviceInfo> devices = usrGrp.getUserGroup().getDevList();
            List<Family.familyRule> familyRules = familyLists.getFamilyGroup().getFamilyRuleList();
            // Only users with a nonzero access type are candidates.
            newG0user = new ArrayList<>();
            for (G0.USR_INFO usr_info : mHost) {
                if (usr_info.getAccessType() != 0) {
                    newG0user.add(usr_info);
                }
            }
            Iterator<G0.USR_INFO> iterator = newG0user.iterator();
            while (iterator.hasNext()) {
                G0.USR_INFO dev = iterator.next();
                // The ids referenced by all family rules are gathered again for each user, so the
                // set is the same every time. Example: rules referencing [3, 5] and [7] give all =
                // [3, 5, 7].
                List<Integer> all = new ArrayList<>();
                for (int i = 0; i < familyRules.size(); i++) {
                    all.addAll(familyRules.get(i).getRefUsrIdList());
                }
                // A user is removed when some user-group device has a referenced id and the same
                // MAC. That means it already sits in a family rule, and the break stops the scan
                // at the first match.
                for (Family.DeviceInfo deviceInfo : devices) {
                    if (all.contains(deviceInfo.getId())
                            && dev.getMac().equals(deviceInfo.getEthaddr())) {
                        // Removing through the iterator lets newG0user shrink while it is being
                        // walked.
                        iterator.remove();
                        break;
                    }
                }
            }

            return newG0user;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<G0.USR_INFO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<G0.USR_INFO> userLists) {
                mView.showG0HostList(userLists);
            }
        });
    }

    /**
     * Wraps the getAllUser callback in an Observable. A success emits the parsed 2812 reply, and a
     * failure errors the stream with the code as its message and also tells the view.
     */
    Observable<Protocal2812Parser> getG0Hosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2812Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2812Parser> subscriber) {
                mRequestService.getAllUser(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2812Parser parser = (Protocal2812Parser) result;
                        subscriber.onNext(parser);
                    }

                    @Override
                    public void onFailure(int errorCode) {

                        subscriber.onError(new Throwable(errorCode + ""));
                        mView.showHostError(errorCode);
                    }
                });
            }
        });
    }

    @Override
    public void getMainDev() {
        // Same join as getG0Dev, but over the router host list: hosts are filtered by their access
        // value and matched to devices by ethaddr.
        Observable.combineLatest(getHosts(), getUserGroup(), getFamilyGroup(), (hostLists, userGroup, familyGroup) -> {
            List<Onhosts.hostInfo> mHost = hostLists.getHostLists().getHostsList();
            List<Family.DeviceInfo> devices = userGroup.getUserGroup().getDevList();
            List<Family.familyRule> familyRules = familyGroup.getFamilyGroup().getFamilyRuleList();
            newHosts = new ArrayList<>();
            for (Onhosts.hostInfo hostInfo : mHost) {
                // Hosts with an access value of 3 or more are never offered.
                if (hostInfo.getAccess() < 3) {
                    newHosts.add(hostInfo);
                }
            }
            Iterator<Onhosts.hostInfo> iterator = newHosts.iterator();
            while (iterator.hasNext()) {
                Onhosts.hostInfo dev = iterator.next();
                List<Integer> all = new ArrayList<>();
                //把状态所有的引用设备的Id都装入集合中
                for (int i = 0; i < familyRules.size(); i++) {
                    all.addAll(familyRules.get(i).getRefUsrIdList());
                    LogUtil.i(TAG, "allId=" + all);
                }
                for (Family.DeviceInfo deviceInfo : devices) {
                    if (all.contains(deviceInfo.getId())
                            && dev.getEthaddr().equals(deviceInfo.getEthaddr())) {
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
                    public void onNext(List<Onhosts.hostInfo> hostLists) {
                        mView.showHostList(hostLists);
                    }
                });
    }


    /**
     * Emits the parsed 2000 host-list reply. A failure errors the stream and reports the code to
     * the view.
     */
    private Observable<Protocal2000Parser> getHosts() {
        return Observable.create(subscriber -> mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser parser = (Protocal2000Parser) result;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable(errorCode + ""));
                mView.showHostError(errorCode);
            }
        }));
    }

    /**
     * Besides emitting the reply, a success refreshes devices and mCanUseUserId from the returned
     * device list. That gives a later createNewFamilyRule the router's current ids. The refresh
     * runs after onNext.
     */
    Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser = (Protocal2202Parser) result;
                subscriber.onNext(parser);
                List<Family.DeviceInfo> devices = parser.getUserGroup().getDevList();
                getCanUseUserId(devices);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable(errorCode + ""));
                mView.showHostError(errorCode);
            }
        }));
    }

    /**
     * 新建家庭分组
     *
     * @param hostList 添加含有的设备
     */
    @Override
    public void createNewFamilyRule(List<Onhosts.hostInfo> hostList, Family.familyGroup familyGroup, String familyName) {

        // This fills mCanFamilyId with the free ids 0 to 9. If all ten are taken the list is empty.
        getCanUseFamilyId(familyGroup);
        List<Integer> newId = new ArrayList<>();
        // Each selected host takes one free user id, in ascending order. If there are fewer free
        // ids than hosts, or no free family id, error 546 is shown and nothing is sent.
        if (mCanUseUserId.size() < hostList.size() || mCanFamilyId.isEmpty()) {
            mView.showSetFailed(546);
            return;
        }
        List<Family.DeviceInfo> newDevices = new ArrayList<>(devices);
        // Example: with device ids 0, 1 and 3, mCanUseUserId starts [2, 4, 5, ...], so two
        // selected hosts get ids 2 and 4.
        for (int i = 0; i < hostList.size(); i++) {
            Onhosts.hostInfo hostInfo = hostList.get(i);
            int userId = mCanUseUserId.get(i);
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(userId)
                    .setEthaddr(hostInfo.getEthaddr())
                    .setName(hostInfo.getName())
                    .build();
            // devices holds every device from the last GetUsrGrp. The new ones are appended to a
            // copy, so the whole list is sent, not only the additions.
            newDevices.add(deviceInfo);
            newId.add(userId);
        }
        // The user group sent carries every existing device plus the new ones, stamped with the
        // current time in milliseconds.
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(newDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The rule takes the lowest free family id and references only the user ids just assigned.
        // It has no time ids, is not blocked, and has restricted set to 0.
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setId(mCanFamilyId.get(0))
                .setName(familyName)
                .setBlock(false)
                .setTmGrpEnable(true)
                .addAllRefTmId(new ArrayList<>())
                .addAllRefUsrId(newId)
                .setRestricted(0)
                .build();
        // The rule is appended to the family group passed in, and its existing rules are kept as
        // they are.
        Family.familyGroup familyGroup2 = familyGroup.toBuilder()
                .addFamilyRule(rule)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The family group is sent only after the user group is saved. A user-group failure
        // reaches the view and no rule is stored.
        setUserGroup(userGroup, familyGroup2);
    }

    /**
     * Unlike createNewFamilyRule, G0 users keep their own ids, so only a free family id is
     * checked. The new entries are added to devices itself, not to a copy.
     */
    @Override
    public void createNewG0FamilyRule(List<G0.USR_INFO> hostList, Family.familyGroup familyGroup, String familyName) {
        getCanUseFamilyId(familyGroup);
        if (mCanFamilyId.isEmpty()) {
            mView.showSetFailed(546);
            return;
        }
        List<Integer> newId = new ArrayList<>();
        for (int i = 0; i < hostList.size(); i++) {
            G0.USR_INFO hostInfo = hostList.get(i);
            // Each entry takes the G0 user's id, MAC and device name, and the same id goes into
            // the rule's user references.
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setId(hostInfo.getId())
                    .setEthaddr(hostInfo.getMac())
                    .setName(hostInfo.getDevName())
                    .build();
            devices.add(deviceInfo);
            newId.add(hostInfo.getId());
        }
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(devices)
                .setTimestamp(System.currentTimeMillis())
                .build();
        Family.familyRule rule = Family.familyRule.newBuilder()
                .setId(mCanFamilyId.get(0))
                .setName(familyName)
                .setBlock(false)
                .setTmGrpEnable(true)
                .addAllRefTmId(new ArrayList<>())
                .addAllRefUsrId(newId)
                .build();
        Family.familyGroup familyGroup2 = familyGroup.toBuilder()
                .addFamilyRule(rule)
                .setTimestamp(System.currentTimeMillis())
                .build();

        setUserGroup(userGroup, familyGroup2);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    /**
     * Last step of a create: success or failure of saving the family group is reported to the
     * view.
     */
    private void setFamilyGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e(TAG, "setFamilyGroup" + errorCode);
                mView.showSetFailed(errorCode);
            }
        });
    }

    /**
     * Once the user group is saved, devices and mCanUseUserId are recomputed from the list just
     * sent. Then the family group is sent. A second create in the same session therefore does not
     * reuse the ids just assigned.
     */
    private void setUserGroup(Family.UserGroup userGroup, Family.familyGroup nextFamilyGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getCanUseUserId(userGroup.getDevList());
                setFamilyGroup(nextFamilyGroup);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.i(TAG, "setUserGroup" + errorCode);
                mView.showSetFailed(errorCode);
            }
        });
    }


    //获取所有可以使用的家庭分组id
    private void getCanUseFamilyId(Family.familyGroup familyGroup) {
        // Example: rules with ids 0, 1 and 4 give mCanFamilyId [2, 3, 5, 6, 7, 8, 9]. Rule ids
        // outside 0 to 9 take none of the free ids.
        List<Integer> mAllFamilyId = new ArrayList<>();
        mCanFamilyId = new ArrayList<>();
        List<Family.familyRule> familyRules = familyGroup.getFamilyRuleList();
        if (familyRules!=null){
            for (Family.familyRule familyRule : familyRules) {
                mAllFamilyId.add(familyRule.getId());
            }
            for (int i = 0; i < 10; i++) {
                if (!mAllFamilyId.contains(i)) {
                    mCanFamilyId.add(i);
                }
            }
            LogUtil.i(TAG, "getCanUseFamilyId   mCanFamilyId =" + mCanFamilyId + "mAllFamilyId.size=" + mAllFamilyId.size());
        }
    }

    //获取所有可以使用的新设备id
    private void getCanUseUserId(List<Family.DeviceInfo> devList) {
        // devices is replaced by a new list holding the same entries. Example: device ids 0, 1 and
        // 5 leave free ids 2, 3, 4 and 6 up to 199, which is 197 in all.
        devices = new ArrayList<>();
        devices.addAll(devList);
        mCanUseUserId = new ArrayList<>();
        List<Integer> mAllUserId = new ArrayList<>();

        if (devices != null) {
            for (Family.DeviceInfo device : devices) {
                mAllUserId.add(device.getId());
            }
            for (int i = 0; i < 200; i++) {
                if (!mAllUserId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }
        }
        LogUtil.i(TAG, "getCanUseUserId   mCanUseUserId =" + mCanUseUserId + "mAllUserId.size=" + mAllUserId.size());
    }

    /**
     * Emits the parsed 2204 family-group reply, whose rules supply the referenced user ids used
     * for filtering.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                subscriber.onNext(parser);
            }

            @Override
            public void onFailure(int errorCode) {
                // Like the other requests, a failure errors the stream and is passed to the view.
                subscriber.onError(new Throwable(errorCode + ""));
                mView.showHostError(errorCode);

            }
        }));
    }

}
