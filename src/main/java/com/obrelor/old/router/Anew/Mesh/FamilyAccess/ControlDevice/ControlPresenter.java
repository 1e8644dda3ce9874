/*
 * Backs the detail screen of one family rule. It fetches the user, time and family groups through
 * mRequestService and narrows the devices and time rules to the ids that the current rule
 * references. The constructor seeds the rule, its position in the group and its referenced ids,
 * and each family-group fetch re-finds the rule by id and refreshes them. Block toggling, device
 * add or remove and deletion rebuild protobuf messages from the cached lists and the stored
 * familyGroup, send them, and refetch on success. So the getters must have succeeded before any
 * edit; until then most edits report 546 to the view.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.ControlDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlPresenter extends BaseModel implements ControlContract.controlPresenter{

    private ControlContract.controlView mView;
    /**
     * mAllDevices holds every device from the last user-group fetch, and mDevices only those whose
     * id is in currUserIds; edits change both locally before anything is sent.
     */
    private List<Family.DeviceInfo> mDevices,mAllDevices;
    private List<Family.TimeRule> timeRuleList;
    private List<Family.familyRule> familyRuleList;

    private Family.familyGroup familyGroup;
    private Family.familyRule familyRule;
    /**
     * Position of familyRule inside familyGroup's rule list, used for setFamilyRule and
     * removeFamilyRule; -1 after a fetch that did not find familyRuleId.
     */
    private int familyRuleIndexInFamilyGroup;
    private List<Integer> currTimeIds;
    private List<Integer> currUserIds;
    /**
     * Rule id, not position, identifies the rule across refetches, because positions shift when
     * other rules are added or removed.
     */
    private int familyRuleId = -1;

    /**
     * familyGroup stays null until getFamilyGroup succeeds, so a block change before that is
     * reported as failure 546.
     */
    ControlPresenter(ControlContract.controlView view, Family.familyRule rule, int index) {
        this.mView = view;
        this.familyRule = rule;
        this.familyRuleIndexInFamilyGroup = index;
        this.currUserIds = rule.getRefUsrIdList();
        this.currTimeIds = rule.getRefTmIdList();
        this.familyRuleId = rule.getId();
    }

    @Override
    public void getUserGroup() {
        // A null user group ends the call without any view callback.
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2202Parser protocal2202Parser = (Protocal2202Parser) baseResult;
                Family.UserGroup userGroup = protocal2202Parser.getUserGroup();
                if (userGroup != null){
                    List<Family.DeviceInfo> oldDevList = userGroup.getDevList();
                    // The list is cleared and refilled rather than replaced, while mDevices is
                    // rebuilt as a new list each time.
                    if (mAllDevices != null)
                        mAllDevices.clear();
                    else
                        mAllDevices = new ArrayList<>();
                    mAllDevices.addAll(oldDevList);
                    mDevices = new ArrayList<>();
                    // Example: devices with ids 3, 5 and 8 and currUserIds [5, 8] give mDevices
                    // with 5 and 8, in the server's order.
                    for (Family.DeviceInfo deviceInfo : mAllDevices) {
                        if (currUserIds.contains(deviceInfo.getId()))
                            mDevices.add(deviceInfo);
                    }
                    // The view receives mDevices itself, and dealDeviceList later edits that same
                    // list.
                    mView.getUserSuccess(mDevices);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.getUserFailed(code);
            }
        });
    }

    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2200Parser protocal2200Parser = (Protocal2200Parser) baseResult;
                Family.TimeGroup timeGroup = protocal2200Parser.getTimeGroup();
                if (timeGroup != null){
                    //获取所有时段，根据familyRule中设置的ids筛选生效的时段，最后判断时段是否有生效
                    if (timeRuleList != null)
                        timeRuleList.clear();
                    else
                        timeRuleList = new ArrayList<>();
                    timeRuleList.addAll(timeGroup.getTmRuleList());
                    boolean isEnabledTimeRule = false;//familyRule中设置的时段当前是否有生效的
                    // The loop does not stop early; the result is true if any referenced rule is
                    // enabled. Example: currTimeIds [1, 2] with rule 1 disabled and rule 2 enabled
                    // gives true.
                    for (Family.TimeRule timeRule : timeRuleList) {
                        if (currTimeIds.contains(timeRule.getId()) && timeRule.getEnable()){//判断时段是否开启
                            isEnabledTimeRule = true;
                        }
                    }
                    mView.getTimeSuccess(isEnabledTimeRule, timeGroup);
                }else{
                    // Unlike getUserGroup, a null time group is reported to the view as failure
                    // 546.
                    mView.getTimeFailed(546);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.getTimeFailed(code);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) baseResult;
                Family.familyGroup familyGroup = protocal2204Parser.getFamilyGroup();
                if (familyGroup != null) {
                    // The fetched group replaces any locally built one, so later edits start from
                    // the stored state.
                    ControlPresenter.this.familyGroup = familyGroup;
                    if (familyRuleList != null)
                        familyRuleList.clear();
                    else
                        familyRuleList = new ArrayList<>();
                    familyRuleList.addAll(familyGroup.getFamilyRuleList());
                    // Reset first so that if the id is missing, delete and device edits are
                    // refused and block changes return silently.
                    familyRuleIndexInFamilyGroup = -1;
                    //单个修改时，更新相关信息；找不到当前规则时不回调
                    for (Family.familyRule family : familyRuleList){
                        if (familyRuleId == family.getId()){
                            familyRule = family;
                            familyRuleIndexInFamilyGroup = familyRuleList.indexOf(family);
                            currTimeIds = familyRule.getRefTmIdList();
                            currUserIds = familyRule.getRefUsrIdList();
                            // The view hears success only when the rule id is found; otherwise
                            // nothing is called back.
                            mView.getFamilySuccess(familyGroup, familyRule);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    @Override
    public void changeFamilyRuleBlockStatus(boolean isBlocked) {
        if (familyGroup == null){
            mView.setFamilyRuleBlockStatusFailed(546);
        }else {
            // Only a modified copy is built; the familyRule field keeps its old block flag until
            // the refetch after the set replaces it.
            Family.familyRule familyRule = this.familyRule.toBuilder().setBlock(isBlocked).build();
            // A stored index of -1 (rule not found) or past the end of the group returns without
            // any view callback.
            if (familyRuleIndexInFamilyGroup < 0 || familyRuleIndexInFamilyGroup >= familyGroup.getFamilyRuleCount()) {
                return;
            }
            familyGroup = familyGroup.toBuilder()
                    .setFamilyRule(familyRuleIndexInFamilyGroup, familyRule)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // true routes the result to the block-status callbacks instead of ErrorHandle.
            setFamilyGroup(familyGroup, true);
        }
    }

    //删除当前规则及其关联的设备和时段
    @Override
    public void deleteFamilyRule() {
        // familyGroup, mAllDevices and timeRuleList must all be loaded; otherwise the view gets 546.
        if(familyRuleList != null && familyRuleList.size() > 0 && mAllDevices != null && timeRuleList != null
                && familyRuleIndexInFamilyGroup >= 0) {
            // Must run before the index is reset, since it removes the rule at
            // familyRuleIndexInFamilyGroup from familyRuleList and prunes its devices and time
            // rules.
            dealRemoveData();
            familyGroup = familyGroup.toBuilder()
                    .removeFamilyRule(familyRuleIndexInFamilyGroup)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // Further edits are refused until a refetch finds the rule id again.
            familyRuleIndexInFamilyGroup = -1;

            // The pruned device and time lists are sent as full replacement groups, so entries
            // tied to the deleted rule disappear from the router.
            Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                    .addAllDev(mAllDevices)
                    .setTimestamp(System.currentTimeMillis())
                    .build();

            Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder()
                    .addAllTmRule(timeRuleList)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // These are three independent requests. Each one refetches its own group on success; a
            // failure is reported through ErrorHandle.
            setFamilyGroup(familyGroup, false);
            setUserGroup(userGroup);
            setTimeGroup(timeGroup);
        }else {
            mView.ErrorHandle(546);
        }
    }

    private void dealRemoveData() {
        // Example: a rule referencing users [4, 7] and time [2] leaves only device 5 of devices 4,
        // 5, 7 and only time rule 1 of rules 1, 2; iterator removal avoids a
        // ConcurrentModificationException.
        Family.familyRule rule = familyRuleList.remove(familyRuleIndexInFamilyGroup);
        List<Integer> tmIds = rule.getRefTmIdList();
        List<Integer> usrIds = rule.getRefUsrIdList();
        Iterator<Family.DeviceInfo> deviceInfoIterator = mAllDevices.iterator();
        while (deviceInfoIterator.hasNext()) {
            Family.DeviceInfo deviceInfo = deviceInfoIterator.next();
            if (usrIds.contains(deviceInfo.getId()))
                deviceInfoIterator.remove();
        }
        Iterator<Family.TimeRule> timeRuleIterator = timeRuleList.iterator();
        while (timeRuleIterator.hasNext()) {
            Family.TimeRule timeRule = timeRuleIterator.next();
            if (tmIds.contains(timeRule.getId()))
                timeRuleIterator.remove();
        }
    }

    //在设备列表里面增加或删除设备
    @Override
    public void changeFamilyRuleDeviceInfoList(boolean isAdded, List<Family.DeviceInfo> deviceInfoList) {
        // The local lists change first, because the rule's user ids are then rebuilt from
        // mDevices. Until getFamilyGroup and getUserGroup have succeeded the view gets 546.
        if (familyGroup == null || mDevices == null || familyRuleIndexInFamilyGroup < 0) {
            mView.ErrorHandle(546);
            return;
        }
        // The local lists change first, since the rule's user ids are then rebuilt from mDevices.
        dealDeviceList(isAdded, deviceInfoList);

        // Example: mDevices with ids 3 and 5 plus an added device 9 gives user ids [3, 5, 9].
        List<Integer> usrIds = new ArrayList<>();
        for (Family.DeviceInfo deviceInfo : mDevices) {
            usrIds.add(deviceInfo.getId());
        }
        // clearRefUsrId before addAllRefUsrId replaces the id list instead of appending to it.
        familyRule = familyRule
                .toBuilder()
                .clearRefUsrId()
                .addAllRefUsrId(usrIds)
                .build();
        // Kept in step so that the next getUserGroup filters by the new ids.
        currUserIds = familyRule.getRefUsrIdList();
        familyGroup = familyGroup
                .toBuilder()
                .setFamilyRule(familyRuleIndexInFamilyGroup, familyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();

        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The time group is not touched by a device change, so only two requests are sent.
        setFamilyGroup(familyGroup, false);
        setUserGroup(userGroup);
    }

    /**
     * Adding appends to both lists with no duplicate check; removal goes by id, so every entry
     * with a listed id leaves both lists.
     */
    private void dealDeviceList(boolean isAdded, List<Family.DeviceInfo> deviceInfoList) {
        if (isAdded) {
            mDevices.addAll(deviceInfoList);
            mAllDevices.addAll(deviceInfoList);
        }else{
            List<Integer> deleteIds = new ArrayList<>();
            for (Family.DeviceInfo deviceInfo : deviceInfoList) {
                 deleteIds.add(deviceInfo.getId());
            }
            Iterator<Family.DeviceInfo> deviceInfoIterator = mAllDevices.iterator();
            while (deviceInfoIterator.hasNext()) {
                Family.DeviceInfo deviceInfo = deviceInfoIterator.next();
                if (deleteIds.contains(deviceInfo.getId()))
                    deviceInfoIterator.remove();
            }
            Iterator<Family.DeviceInfo> deviceInfoIterator2 = mDevices.iterator();
            while (deviceInfoIterator2.hasNext()) {
                Family.DeviceInfo deviceInfo = deviceInfoIterator2.next();
                if (deleteIds.contains(deviceInfo.getId()))
                    deviceInfoIterator2.remove();
            }
        }
    }


    /**
     * On success the group is always refetched. The flag decides whether the view hears the result
     * as a block change; otherwise only a failure is reported.
     */
    private void setFamilyGroup(Family.familyGroup familyGroup, boolean isChangeFamilyRuleBlockStatus) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The refetch is asynchronous, so the block-status success reaches the view before
                // the refreshed group.
                getFamilyGroup();
                if (isChangeFamilyRuleBlockStatus)
                    mView.setFamilyRuleBlockStatusSuccess();
            }

            @Override
            public void onFailure(int code) {
                if (isChangeFamilyRuleBlockStatus)
                    mView.setFamilyRuleBlockStatusFailed(code);
                else
                    mView.ErrorHandle(code);
            }
        });
    }

    private void setUserGroup(Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //设置成功后，重新获取userGrp，更新列表
                getUserGroup();
            }

            @Override
            public void onFailure(int code) {
                // Refetching puts back the stored devices in place of the locally changed lists.
                mView.ErrorHandle(code);
                // Refetching puts back the stored devices in place of the locally changed lists.
                getUserGroup();
            }
        });
    }

    private void setTimeGroup(Family.TimeGroup timeGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //设置成功后，重新获取timeGrp
                getTimeGroup();
            }

            @Override
            public void onFailure(int code) {
                // Unlike setUserGroup, a failure here does not refetch, so the pruned timeRuleList
                // stays in memory.
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * No lifecycle work; data loads only when the view calls the getters.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }




}
