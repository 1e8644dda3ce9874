/*
 * Loads a named family rule with its user and time groups from the router, shows the rule's
 * devices or the hosts not yet in the user group, and writes edited groups back. The two fetch
 * methods combine the three group requests (plus the master host list for candidates) and cache
 * the parsed groups in fields. addNewUser and delUser edit those cached copies, and
 * modifyUserGroup then pushes family, time and user groups in that order, one after another. So
 * one fetch must finish before any edit, and start must run before getMainDevice.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ModifyDevice;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ModifyDevicePresenter extends EasyMeshBaseMode implements ModifyDeviceContract.IPresenter {
    private ModifyDeviceContract.IView mView;
    /**
     * Cached snapshots from the last fetch, replaced with rebuilt copies on each add or delete and
     * sent back whole by setFamilyGroup.
     */
    private Family.UserGroup userGroup;
    private Family.TimeGroup timeGroup;
    private Family.familyGroup familyGroup;
    /**
     * Position of the rule whose name equals familyName in the family group; if no rule matches it
     * keeps its previous value, which starts at 0.
     */
    private int familyIdx;
    private String familyName;
    private List<Family.DeviceInfo> devs;
    /**
     * Number of user ids the matched rule references, passed to the view as the current count;
     * reset to 0 before each search.
     */
    private int curNum;
    /**
     * Retry counter shared by all three set steps; modifyUserGroup resets it before each push.
     */
    private int cnt;

    /**
     * Ids below 300 that no user-group device uses, in ascending order; getMainDevice fills it and
     * hands these ids out to candidate hosts.
     */
    private List<Integer> mCanUseUserId;
    private List<Integer> mAllUserId;


    @Override
    public void start() {
        mCanUseUserId = new ArrayList<>();
        mAllUserId = new ArrayList<>();
    }

    @Override
    public void pause() {

    }

    ModifyDevicePresenter(ModifyDeviceContract.IView view, String name) {
        mView = view;
        familyName = name;
        LogUtil.d(TAG,"修改家庭组："+familyName);
    }

    @Override
    public void getMainDevice() {

        // combineLatest calls the combiner once every source has emitted; each source emits one
        // parser per request, so the combiner runs once, and any failed request goes to onError.
        Observable.combineLatest(
                getMasterNetHost(true),
                getUserGroup(),
                getFamilyGroup(),
                getTimeGroup(),
                (devices,userParser ,familyParser,timeParser) -> {
                    // Store the parsed groups so a later modifyUserGroup edits exactly what was
                    // fetched.
                    userGroup = userParser.userGroup;
                    familyGroup = familyParser.familyGroup;
                    timeGroup = timeParser.timeGroup;
                    curNum = 0;
                    mAllUserId.clear();
                    mCanUseUserId.clear();
                    List<Integer> userIdList = new ArrayList<>();
                    List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
                    for( int i=0;i<familyRuleList.size();i++) {
                        Family.familyRule familyRule = familyRuleList.get(i);
                        // First rule with a matching name wins; a missing name leaves curNum 0 and
                        // the id list empty.
                        if (familyRule.getName().equals(familyName)){
                            familyIdx = i;
                            LogUtil.d(TAG,"修改家庭组："+familyName);
                            LogUtil.d(TAG,"修改家庭组idx："+familyIdx);
                            curNum = familyRule.getRefUsrIdCount();
                            userIdList.addAll(familyRule.getRefUsrIdList());
                            break;
                        }
                    }


                    List<Family.DeviceInfo> devList = userGroup.getDevList();
                    // Used as a set of uppercase MAC addresses, so the host filter below ignores
                    // letter case: a stored "aa:bb" becomes "AA:BB" and matches a host reporting
                    // "Aa:Bb".
                    Map<String,String> macAddr = new HashMap<>(devList.size());
                    for(Family.DeviceInfo device : devList){
                        int id = device.getId();
                        mAllUserId.add(id);
                        macAddr.put(device.getEthaddr().toUpperCase(),"");
                    }


                    // collect the user ids below 300 that are not taken yet
                    int temp = 0;
                    // Example: with device ids 0, 1 and 5 the free list is 2, 3, 4, 6, 7 … 299.
                    while(temp < 300){
                        if( !mAllUserId.contains(temp)){
                            mCanUseUserId.add(temp);
                        }
                        temp++;
                    }
                    // Keeps only hosts whose MAC is not already a device in the user group, in
                    // host-list order.
                    List<OlHostDev> devfilterList = new ArrayList<>(devices.size());
                    for(OlHostDev device: devices){
                        if ( !macAddr.containsKey(device.getMac().toUpperCase())){
                            devfilterList.add(device);
                        }
                    }
                    return devfilterList;
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OlHostDev>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(EMUtils.getErrCode(e));
                    }

                    @Override
                    public void onNext(List<OlHostDev> devices) {
                        // The i-th candidate host gets the i-th free id, so with free ids 2, 3, 4
                        // hosts A and B become ids 2 and 3.
                        List<Family.DeviceInfo> deviceInfos = new ArrayList<>();
                        for(int i=0;i<devices.size();i++){
                            OlHostDev device = devices.get(i);
                            deviceInfos.add(Family.DeviceInfo.newBuilder()
                                    .setId(mCanUseUserId.get(i))
                                    .setName(device.getHostDeviceName())
                                    .setEthaddr(device.getMac())
                                    .build());
                        }
                        // The view gets the candidates, the matched rule's user count and the
                        // total number of devices in the user group.
                        mView.showDevices(deviceInfos,curNum,userGroup.getDevCount());
                    }
                });
    }

    @Override
    public void getAllRules() {
        LogUtil.d(TAG,"获取家庭组数据");
        // Same rule lookup as getMainDevice, without the host list; it shows the devices already
        // in the rule.
        Observable.combineLatest(
                getFamilyGroup(),
                getTimeGroup(),
                getUserGroup(),
                (family, time,user) -> {
                    familyGroup = family.familyGroup;
                    timeGroup = time.timeGroup;
                    userGroup = user.userGroup;
                    curNum = 0;
                    List<Integer> userIdList = new ArrayList<>();
                    List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
                    for( int i=0;i<familyRuleList.size();i++) {
                        Family.familyRule familyRule = familyRuleList.get(i);
                        if (familyRule.getName().equals(familyName)){
                            familyIdx = i;
                            LogUtil.d(TAG,"修改家庭组："+familyName);
                            LogUtil.d(TAG,"修改家庭组idx："+familyIdx);
                            curNum = familyRule.getRefUsrIdCount();
                            userIdList.addAll(familyRule.getRefUsrIdList());
                            break;
                        }
                    }


                    List<Family.DeviceInfo> devList = user.userGroup.getDevList();
                    // The size passed here is only an initial capacity for the list.
                    List<Family.DeviceInfo> deviceInfos = new ArrayList<>(devList.size()-familyRuleList.get(familyIdx).getRefUsrIdCount());
                    // Output follows user-group order, not the order of ids inside the rule, and
                    // includes only ids the rule references.
                    for(Family.DeviceInfo device : devList){
                        if (userIdList.contains(device.getId())){
                            deviceInfos.add(device);
                        }
                    }

                    return deviceInfos;

                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Family.DeviceInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError(EMUtils.getErrCode(e));
            }

            @Override
            public void onNext(List<Family.DeviceInfo> devices) {
                // curNum is the number of users the matched rule references, as read by getAllRules.
                mView.showDevices(devices,curNum,userGroup.getDevCount());

            }
        });

    }

    /**
     * Removes the given devices from the cached user group and then either drops the whole rule
     * with its time rules or only unlinks those ids from the rule; nothing is sent until
     * setFamilyGroup runs.
     */
    private void delUser(boolean delFamily,List<Family.DeviceInfo> userList) {
        LogUtil.d(TAG,"删除用户组");
        // Devices are matched by id only, so name or MAC differences in userList do not matter.
        List<Integer> userIdList = new ArrayList<>(userList.size());
        for (Family.DeviceInfo device : userList) {
            userIdList.add(device.getId());
        }
        // Protobuf lists are read-only, so items are removed from a mutable copy that then
        // replaces the device list.
        List<Family.DeviceInfo> devList = new ArrayList<>(userGroup.getDevList());
        Iterator<Family.DeviceInfo> iterator = devList.iterator();
        while (iterator.hasNext()){
            Family.DeviceInfo dev = iterator.next();
            if (userIdList.contains(dev.getId())){
                iterator.remove();
            }
        }
        userGroup = userGroup.toBuilder()
                .clearDev()
                .addAllDev(devList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The builder is copied before the rule can be removed, so the delete branch can still
        // read its time rule ids.
        Family.familyRule.Builder familyRuleBuilder = familyGroup.getFamilyRule(familyIdx)
                .toBuilder();
        if (delFamily) {
            // Removing the rule shifts later rules down by one, so familyIdx no longer points to
            // the same rule until a new fetch sets it again.
            familyGroup = familyGroup
                    .toBuilder()
                    .removeFamilyRule(familyIdx)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // Every time rule whose id this family rule referenced is removed with it.
            List<Integer> refTmId = new ArrayList<>(familyRuleBuilder.getRefTmIdList());
            List<Family.TimeRule> tmRuleList = new ArrayList<>(timeGroup.getTmRuleList());
            Iterator<Family.TimeRule> timeRuleIterator = tmRuleList.iterator();
            while (timeRuleIterator.hasNext()){
                Family.TimeRule timeRule = timeRuleIterator.next();
                if ( refTmId.contains(timeRule.getId())){
                    timeRuleIterator.remove();
                }
            }
            timeGroup = timeGroup.toBuilder()
                    .clearTmRule()
                    .addAllTmRule(tmRuleList)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        } else {
            List<Integer> refUsrId = new ArrayList<>(familyRuleBuilder.getRefUsrIdList());
            Iterator<Integer> userIterator = refUsrId.iterator();
            while(userIterator.hasNext()){
                int userId = userIterator.next();
                if (userIdList.contains(userId)) {
                    userIterator.remove();
                }
            }
            // What matters here is the builder: its id list is replaced by the filtered one, and
            // the builder is passed to setFamilyRule below.
            familyRuleBuilder.clearRefUsrId().addAllRefUsrId(refUsrId).build();
            familyGroup = familyGroup
                    .toBuilder()
                    .setFamilyRule(familyIdx,familyRuleBuilder)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
    }

    /**
     * Adds the given devices to the cached user group and appends their ids to the matched rule's
     * user id list, in the order given.
     */
    private void addNewUser(List<Family.DeviceInfo> devList) {
        LogUtil.d(TAG,"添加用户组");
        Family.familyRule.Builder familyRuleBuilder = familyGroup.getFamilyRule(familyIdx)
                .toBuilder();
        // When the rule is not the last one and already has users, the new devices go right after
        // that rule's last referenced device, not at the end.
        if (familyIdx != familyGroup.getFamilyRuleCount() - 1 && familyRuleBuilder.getRefUsrIdCount() > 0) {
            // Example: device ids [3, 7, 9, 4] and a rule whose last id is 7 give lastIdx 1; two
            // new devices go to positions 2 and 3, giving [3, 7, new1, new2, 9, 4].
            int lastRefUsrId = familyRuleBuilder.getRefUsrId(familyRuleBuilder.getRefUsrIdCount() - 1);
            // If the last id is not found this stays 0, and insertion starts at position 1.
            int lastIdx = 0;
            for (int i = 0; i < userGroup.getDevList().size(); i++) {
                if (userGroup.getDev(i).getId() == lastRefUsrId) {
                    LogUtil.d(TAG,"last Idx: "+i);
                    lastIdx = i;
                    break;
                }
            }
            Family.UserGroup.Builder b1 = userGroup.toBuilder();
            for (int i = 0; i < devList.size(); i++) {
                familyRuleBuilder.addRefUsrId(devList.get(i).getId());
                // Each insert moves the following devices down, so lastIdx + 1 + i keeps the new
                // devices in their given order.
                b1.addDev(lastIdx + 1 + i, devList.get(i));
            }
            userGroup = b1
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        } else {
            // Last rule or a rule with no users: append the devices to the end of the user group.
            userGroup = userGroup.toBuilder()
                    .addAllDev(devList)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            for (int i = 0; i < devList.size(); i++) {
                familyRuleBuilder.addRefUsrId(devList.get(i).getId());
            }
        }
        familyGroup = familyGroup
                .toBuilder()
                .setFamilyRule(familyIdx,familyRuleBuilder)
                .setTimestamp(System.currentTimeMillis())
                .build();
    }
    /**
     * Wraps the callback request in an Observable that emits the parsed family group once; a
     * failure becomes an error whose message is the decimal error code.
     */
    private Observable<Protocal2204Parser> getFamilyGroup(){
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // The cast assumes this request's result is a Protocal2204Parser; any other
                    // result type throws ClassCastException here.
                    Protocal2204Parser parser = (Protocal2204Parser)result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });

    }

    /**
     * Same wrapper for the time group, emitting a Protocal2200Parser.
     */
    private Observable<Protocal2200Parser> getTimeGroup(){
        return Observable.create(subscriber -> {
            mRequestService.GetTimeGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2200Parser parser = (Protocal2200Parser)result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });

    }

    /**
     * Same wrapper for the user group, emitting a Protocal2202Parser.
     */
    private Observable<Protocal2202Parser> getUserGroup(){
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2202Parser parser = (Protocal2202Parser)result;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int errorCode) {
                    subscriber.onError(new Throwable(errorCode+""));
                }
            });
        });

    }

    @Override
    public void modifyUserGroup(boolean isAdd, boolean delFamily, List<Family.DeviceInfo> userList) {
        LogUtil.d(TAG,"修改家长控制");
        if (isAdd){
            addNewUser(userList);
        }else{
            delUser(delFamily,userList);
        }
        cnt = 0;
        setFamilyGroup(familyGroup,timeGroup,userGroup);
    }


    /**
     * The first step of a push chain; each step starts the next one on success, and only the last
     * reports success to the view.
     */
    private void setFamilyGroup(Family.familyGroup famGrp, Family.TimeGroup timGrp, Family. UserGroup usrGrp) {
        mRequestService.SetFmlyGrp(famGrp, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setTimeGroup(famGrp,timGrp,usrGrp);
            }

            @Override
            public void onFailure(int errorCode) {
                // Example: failures raise cnt to 1, 2 and 3, each restarting the chain; the next
                // failure, with cnt already 3, reports the error code through setFailed.
                if (cnt < 3){
                    cnt++;
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    setFamilyGroup(famGrp, timGrp,  usrGrp);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errorCode);
                    mView.setFailed(errorCode);
                }
            }
        });
    }

    private void setTimeGroup(Family.familyGroup famGrp, Family.TimeGroup timGrp, Family. UserGroup usrGrp) {
        mRequestService.SetTimeGrp(timGrp, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                setUserGroup(famGrp, timGrp, usrGrp);
            }

            @Override
            public void onFailure(int errorCode) {
                if (cnt < 3){
                    cnt++;
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    // A time group failure restarts the chain at the family group, so the family
                    // group is sent again and the same shared counter limits the retries.
                    setFamilyGroup(famGrp, timGrp,  usrGrp);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errorCode);
                    mView.setFailed(errorCode);
                }
            }
        });
    }

    private void setUserGroup(Family.familyGroup famGrp, Family.TimeGroup timGrp, Family. UserGroup usrGrp) {
        mRequestService.SetUsrGrp(usrGrp, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // All three groups were accepted, so the view is told the change is saved.
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                if (cnt < 3){
                    cnt++;
                    LogUtil.e(TAG,"家长控制重传次数："+cnt);
                    // A failure at the last step also restarts the whole chain from the family
                    // group.
                    setFamilyGroup(famGrp, timGrp,  usrGrp);
                }else {
                    LogUtil.e(TAG,"家长控制重传超时："+errorCode);
                    mView.setFailed(errorCode);
                }
            }
        });
    }

}
