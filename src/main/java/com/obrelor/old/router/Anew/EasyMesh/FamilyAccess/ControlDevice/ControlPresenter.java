/*
 * Loads a family rule by name and deletes it, keeping the router's family group, user group and
 * time group in step. A load sends the three group requests and, once each has answered, finds the
 * named rule, collects the devices it references and caches all three lists in fields. Deletion
 * depends on that cache: it drops the rule together with the devices and time rules it references,
 * rebuilds the three groups with fresh timestamps and saves them in the order family, time, user.
 * A shared counter lets the save chain restart from the family group up to three times before the
 * view gets the failure code.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.ControlDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ControlPresenter extends BaseModel implements ControlContract.IPresenter {
    private ControlContract.IView mView;
    /**
     * Last family group read from the router; deletion builds the new group from it.
     */
    private Family.familyGroup familyGroup;
    private Family.familyRule familyRule;
    private List<Family.DeviceInfo> allDevices;
    private List<Family.DeviceInfo> familyDevices;
    private List<Family.familyRule> familyRuleList;
    private List<Family.TimeRule> timeRuleList;
    /**
     * Position of the loaded rule in both familyRuleList and familyGroup; -1 means no rule
     * matched, and that blocks deletion.
     */
    private int familyRuleIndexInFamilyGroup = -1;
    private int familyRuleId = -1;
    /**
     * Time and user ids referenced by the loaded rule.
     */
    private List<Integer> currTimeIds;
    private List<Integer> currUserIds;
    
    ControlPresenter(ControlContract.IView mView) {
        this.mView = mView;
    }
    
    @Override
    public int getUserCount() {
        // Counts every device in the user group from the last load, not only the rule's own
        // devices, and returns 0 before any load.
        return allDevices == null ? 0 : allDevices.size();
    }
    
    @Override
    public void getFamilyRules(String familyRuleName) {
        // combineLatest calls this combiner only after each of the three requests has emitted, and
        // each request emits at most once per load.
        Observable.combineLatest(getFamilyGroup(), getUserGroup(), getTimeGroup(), (familyGroupData, userGroupData, timeGroupData) -> {
            // data holds the matched rule first and then the rule's devices; without a match it
            // starts with the device list, which onNext treats as an error.
            List<Object> data = new ArrayList<>(3);
            familyGroup = familyGroupData.getFamilyGroup();
            if (familyRuleList != null) {
                familyRuleList.clear();
            } else {
                familyRuleList = new ArrayList<>();
            }
            familyRuleList.addAll(familyGroup.getFamilyRuleList());
            // Reset before the search so that an index from an earlier load does not survive a
            // load in which the name is gone.
            familyRuleIndexInFamilyGroup = -1;
            for (int i = 0; i < familyRuleList.size(); i++) {
                Family.familyRule rule = familyRuleList.get(i);
                // Names are compared exactly, and the first match wins.
                if (rule.getName().equals(familyRuleName)) {
                    familyRule = rule;
                    familyRuleIndexInFamilyGroup = i;
                    currTimeIds = rule.getRefTmIdList();
                    currUserIds = familyRule.getRefUsrIdList();
                    data.add(familyRule);
                    break;
                }
            }
            //所有用户
            Family.UserGroup userGroup = userGroupData.getUserGroup();
            if (allDevices != null) {
                allDevices.clear();
            } else {
                allDevices = new ArrayList<>();
            }
            allDevices.addAll(userGroup.getDevList());
            //选中用户
            familyDevices = new ArrayList<>();
            // A device belongs to the rule when its id is among the rule's user ids; for example,
            // ids [2, 5] with devices 1, 2 and 3 keep only device 2.
            for (Family.DeviceInfo deviceInfo : allDevices) {
                if (currUserIds.contains(deviceInfo.getId())) {
                    familyDevices.add(deviceInfo);
                }
            }
            data.add(familyDevices);
            //时间组
            Family.TimeGroup timeGroup = timeGroupData.getTimeGroup();
            if (timeRuleList != null) {
                timeRuleList.clear();
            } else {
                timeRuleList = new ArrayList<>();
            }
            // Time rules are cached only for the delete path and are never sent to the view.
            timeRuleList.addAll(timeGroup.getTmRuleList());
            return data;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Object>>() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        // Request failures and the checks in onNext both end here, with the code
                        // taken from the throwable by EMUtils.getErrCode.
                        mView.getFamilyRulesFailed(EMUtils.getErrCode(throwable));
                    }
                    
                    @Override
                    public void onNext(List<Object> data) {
                        // Type checks on the list positions separate a missing rule or device list
                        // from a good result and send it to the failure callback with its own
                        // message.
                        Family.familyRule rule = data.get(0) instanceof Family.familyRule ? (Family.familyRule) data.get(0) : null;
                        if (rule == null) {
                            onError(new Throwable("家庭组规则数据异常"));
                            return;
                        }
                        List<Family.DeviceInfo> deviceList = data.get(1) instanceof List ? (List<Family.DeviceInfo>) data.get(1) : null;
                        if (deviceList == null) {
                            onError(new Throwable("用户组规则数据异常"));
                            return;
                        }
                        mView.getFamilyRulesSuccess(rule, deviceList);
                    }
                });
    }
    
    /**
     * Each wrapper turns one callback request into an Observable that emits the parsed reply once,
     * or fails when the reply lacks its group or the request fails.
     */
    private Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal2202Parser result = (Protocal2202Parser) baseResult;
                    if (result.getUserGroup() != null) {
                        subscriber.onNext(result);
                    } else {
                        subscriber.onError(new Throwable("用户组数据为空"));
                    }
                    
                }
                
                @Override
                public void onFailure(int i) {
                    // The numeric failure code is carried as the throwable's message text.
                    subscriber.onError(new Throwable("" + i));
                }
            });
        });
    }
    
    private Observable<Protocal2200Parser> getTimeGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetTimeGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal2200Parser result = (Protocal2200Parser) baseResult;
                    if (result.timeGroup != null) {
                        subscriber.onNext(result);
                    } else {
                        subscriber.onError(new Throwable("时间组数据为空"));
                    }
                }
                
                @Override
                public void onFailure(int i) {
                    subscriber.onError(new Throwable("" + i));
                }
            });
        });
    }
    
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal2204Parser result = (Protocal2204Parser) baseResult;
                    if (result.familyGroup != null) {
                        subscriber.onNext(result);
                    } else {
                        subscriber.onError(new Throwable("家庭组数据为空"));
                    }
                }
                
                @Override
                public void onFailure(int i) {
                    subscriber.onError(new Throwable("" + i));
                }
            });
        });
    }
    
    private void dealRemoveData() {
        // Removes by index, so it relies on familyRuleIndexInFamilyGroup still matching
        // familyRuleList from the last load.
        Family.familyRule rule = familyRuleList.remove(familyRuleIndexInFamilyGroup);
        //移除这个规则所对应的用户和时间组
        List<Integer> timeIds = rule.getRefTmIdList();
        List<Integer> userIds = rule.getRefUsrIdList();
        // Devices referenced by the removed rule leave the full user list, so the saved user group
        // no longer holds them; for example, rule users [3] drop device 3 and keep the rest.
        Iterator<Family.DeviceInfo> deviceInfoIterator = allDevices.iterator();
        while (deviceInfoIterator.hasNext()) {
            if (userIds.contains(deviceInfoIterator.next().getId())) {
                deviceInfoIterator.remove();
            }
        }
        
        // The rule's time rules leave timeRuleList by id in the same way.
        Iterator<Family.TimeRule> timeRuleIterator = timeRuleList.iterator();
        while (timeRuleIterator.hasNext()) {
            if (timeIds.contains(timeRuleIterator.next().getId())) {
                timeRuleIterator.remove();
            }
        }
    }
    
    @Override
    public void deleteFamilyRule() {
        // With nothing loaded or no matched rule, this fails with code 0x222 and sends no request.
        if (familyRuleList == null || familyRuleList.size() <= 0 || familyRuleIndexInFamilyGroup < 0) {
            mView.setFamilyFailed(0x222);
            return;
        }
        dealRemoveData();
        // Removes the same index from the protobuf group that dealRemoveData removed from the
        // list, and stamps the group with the current time.
        familyGroup = familyGroup.toBuilder()
                .removeFamilyRule(familyRuleIndexInFamilyGroup)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Cleared so that a second delete without a fresh load hits the guard above and fails with
        // 0x222.
        familyRuleIndexInFamilyGroup = -1;
        // The user and time groups are rebuilt from the trimmed cached lists, each stamped with
        // the current time.
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(allDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();
        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(timeRuleList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Reset once per delete; the retry budget is shared by all three save steps.
        cnt = 0;
        setFamilyGroup(familyGroup, timeGroup, userGroup);
    }
    
    /**
     * Retry counter for the save chain: failures at counts 0, 1 and 2 retry, so after three
     * retries the fourth failure goes to the view.
     */
    private int cnt;
    
    private void setFamilyGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The time group is saved only after the family group save succeeds.
                setTimeGroup(familyGroup, timeGroup, userGroup);
            }
            
            @Override
            public void onFailure(int i) {
                // Each retry restarts the whole chain at the family group.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + i);
                    mView.setFamilyFailed(i);
                }
            }
        });
    }
    
    private void setTimeGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                setUserGroup(familyGroup, timeGroup, userGroup);
            }
            
            @Override
            public void onFailure(int i) {
                // A failure here also restarts from setFamilyGroup, sending the family group again
                // even though it was already saved.
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + i);
                    mView.setFamilyFailed(i);
                }
            }
        });
    }
    
    private void setUserGroup(Family.familyGroup familyGroup, Family.TimeGroup timeGroup, Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Success is reported only after all three saves in one pass have succeeded.
                mView.setFamilyRulesSuccess();
            }
            
            @Override
            public void onFailure(int i) {
                if (cnt < 3) {
                    cnt++;
                    LogUtil.e(TAG, "家长控制重传次数：" + cnt);
                    setFamilyGroup(familyGroup, timeGroup, userGroup);
                } else {
                    LogUtil.e(TAG, "家长控制重传超时：" + i);
                    mView.setFamilyFailed(i);
                }
            }
        });
    }
    
    /**
     * Adds the given devices to both the rule's list and the full list or, when add is false,
     * removes from both lists every device whose id is among the given ones.
     */
    private void dealDeviceList(boolean add, List<Family.DeviceInfo> deviceList) {
        LogUtil.d(TAG, "处理家长控制用户");
        if (add) {
            familyDevices.addAll(deviceList);
            allDevices.addAll(deviceList);
        } else {
            // The ids are collected first so that removal compares devices by id rather than by
            // object.
            List<Integer> devIds = new ArrayList<>();
            for (Family.DeviceInfo deviceInfo : deviceList) {
                devIds.add(deviceInfo.getId());
            }
            Iterator<Family.DeviceInfo> allDevicesIterator = allDevices.iterator();
            while (allDevicesIterator.hasNext()) {
                Family.DeviceInfo deviceInfo = allDevicesIterator.next();
                if (devIds.contains(deviceInfo.getId())) {
                    allDevicesIterator.remove();
                }
            }
            Iterator<Family.DeviceInfo> familyDevicesIterator = familyDevices.iterator();
            while (familyDevicesIterator.hasNext()) {
                Family.DeviceInfo deviceInfo = familyDevicesIterator.next();
                if (devIds.contains(deviceInfo.getId())) {
                    familyDevicesIterator.remove();
                }
            }
        }
    }
    
    @Override
    public void start() {
    
    }
    
    @Override
    public void pause() {
    
    }
}
