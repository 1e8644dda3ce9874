/*
 * Keeps one family rule of the family group in step with the remote request service and applies
 * the edits the control view asks for. The constructor seeds the rule, its index in the group, and
 * its user and time id lists. getUserGroup and getTimeGroup load the full device and time-rule
 * lists and filter them by those ids, and getFamilyGroup reloads the group and finds the rule
 * again by its id. Edits rebuild the rule and group with protobuf builders and write them back
 * through setFamilyGroup, setUserGroup and setTimeGroup, and a successful write re-fetches its
 * group. The edit methods check the cached group, lists and index, and report 546 unless the loads
 * they need have succeeded.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlPresenter extends BaseModel implements ControlContract.controlPresenter {

    /**
     * Copy of the group's rules from the last successful getFamilyGroup; dealRemoveData removes
     * from it by index, so it must stay aligned with familyRuleIndexInFamilyGroup.
     */
    private List<Family.familyRule> familyRuleList;
    /**
     * Position of familyRule inside familyGroup, where -1 means unknown or deleted; every edit
     * checks it is at least 0 before using it as a builder index.
     */
    private int familyRuleIndexInFamilyGroup = -1;
    /**
     * Id used to find the rule again after each reload, because its position in the group can
     * change.
     */
    private int familyRuleId = -1;
    /**
     * Only the devices whose ids are in currUserIds, rebuilt by getUserGroup; this is the list
     * handed to the view and edited by dealDeviceList.
     */
    private List<Family.DeviceInfo> mDevices;
    private List<Family.TimeRule> timeRuleList;
    /**
     * All devices of the user group; edits change this list and send it back as a whole.
     */
    private List<Family.DeviceInfo> mAllDevices;
    /**
     * Time-rule ids referenced by the current rule, replaced whenever the rule is reloaded.
     */
    private List<Integer> currTimeIds;
    /**
     * Device ids referenced by the current rule, replaced on reload and on each device-list edit.
     */
    private List<Integer> currUserIds;
    /**
     * Last group fetched, replaced by each edit's rebuilt copy before that copy is sent.
     */
    private Family.familyGroup familyGroup;
    private Family.familyRule familyRule;
    private ControlContract.controlView mView;

    /**
     * position is the rule's index as the caller knew it, and it is used until getFamilyGroup
     * recomputes it from the rule id.
     */
    ControlPresenter(ControlContract.controlView mView, Family.familyRule familyRule, int position) {
        this.mView = mView;
        this.familyRule = familyRule;
        this.familyRuleIndexInFamilyGroup = position;
        currUserIds = familyRule.getRefUsrIdList();
        currTimeIds = familyRule.getRefTmIdList();
        familyRuleId = familyRule.getId();
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getUserGroup() {
        // Reuses mAllDevices in place, then builds mDevices as a new list by id filter. For
        // example, currUserIds [3, 7] and devices with ids 1, 3 and 7 give mDevices with ids 3 and
        // 7. A null group leaves both lists unchanged and the view is not called.
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                Family.UserGroup userGroup = ((Protocal2202Parser) arg0).getUserGroup();
                if (userGroup != null) {
                    if (mAllDevices != null) {
                        mAllDevices.clear();
                    } else {
                        mAllDevices = new ArrayList<>();
                    }
                    mAllDevices.addAll(userGroup.getDevList());//保存所有数据。

                    mDevices = new ArrayList<>();
                    for (Family.DeviceInfo userInfo : mAllDevices) {
                        if (currUserIds.contains(userInfo.getId())) {
                            mDevices.add(userInfo);
                        }
                    }

                    mView.getUserSuccess(mDevices);
                }
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.getUserFailed(ResponseCode);
            }
        });
    }

    @Override
    public void getTimeGroup() {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                Family.TimeGroup timeGroup = ((Protocal2200Parser) arg0).getTimeGroup();
                if (timeGroup != null) {
                    if (timeRuleList != null) {
                        timeRuleList.clear();
                    } else {
                        timeRuleList = new ArrayList<>();
                    }
                    timeRuleList.addAll(timeGroup.getTmRuleList());
                    // Ends true when at least one time rule referenced by the current rule is
                    // enabled. With ids [2, 5], where rule 2 is disabled and rule 5 is enabled, it
                    // is true; with no referenced rules it stays false.
                    boolean isExists = false;
                    for (Family.TimeRule timeRule : timeRuleList) {
                        if (currTimeIds.contains(timeRule.getId())) {
                            if (timeRule.getEnable()) {
                                isExists = true;
                            }
                        }

                    }
                    mView.getTimeSuccess(isExists, timeGroup);
                } else {
                    // A successful reply without a time group is reported as a failure with the
                    // fixed code 546, the same code the edit methods use when local state is
                    // missing.
                    mView.getTimeFailed(546);
                }
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.getTimeFailed(ResponseCode);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                Family.familyGroup newFamilyGroup = ((Protocal2204Parser) arg0).getFamilyGroup();
                // The group is cached only when non-null, so a null reply keeps the previous
                // group, list and index.
                if (newFamilyGroup != null) {
                    familyGroup = newFamilyGroup;
                    if (familyRuleList != null) {
                        familyRuleList.clear();
                    } else {
                        familyRuleList = new ArrayList<>();
                    }
                    familyRuleList.addAll(familyGroup.getFamilyRuleList());
                    // Reset first because the rule may have moved or been removed; the edit
                    // methods refuse to run while the index is negative.
                    familyRuleIndexInFamilyGroup = -1;
                    // Only the first rule with familyRuleId is taken. If none matches, the old
                    // rule and id lists stay, the index is -1, and the view is not notified.
                    outer:
                    for (Family.familyRule currFamilyRule : familyRuleList) {
                        if (familyRuleId == currFamilyRule.getId()) {
                            familyRule = currFamilyRule;
                            // indexOf returns the loop's own position here, because any earlier
                            // equal rule would have matched the id first.
                            familyRuleIndexInFamilyGroup = familyRuleList.indexOf(currFamilyRule);
                            currTimeIds = familyRule.getRefTmIdList();
                            currUserIds = familyRule.getRefUsrIdList();
                            // 只有找到当前规则时才通知界面
                            mView.getFamilySuccess(newFamilyGroup, familyRule);
                            break outer;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.ErrorHandle(ResponseCode);
            }
        });
    }

    /**
     * 改变设备屏蔽开关状态
     */
    @Override
    public void changeFamilyRuleBlockStatus(boolean isOpen) {
        // Builds a copy of the cached rule with the new block flag and puts it at the rule's index
        // in a new group stamped with the current time. It is sent with isShow true so the view
        // gets the block-status callbacks. familyRule itself is not replaced here; the re-fetch
        // after success reloads it.
        if (familyGroup != null && familyRuleIndexInFamilyGroup >= 0) {
            Family.familyRule updateFamilyRule = familyRule.toBuilder()
                    .setBlock(isOpen).build();

            familyGroup = familyGroup.toBuilder()
                    .setFamilyRule(familyRuleIndexInFamilyGroup, updateFamilyRule)
                    .setTimestamp(System.currentTimeMillis()).build();
            setFamilyGroup(familyGroup, true);
        }else {
            mView.setFamilyRuleBlockStatusFailed(546);
        }
    }

    @Override
    public void deleteFamilyRule() {
        // Needs all three loads: the family group for familyRuleList and the index, the user group
        // for mAllDevices, and the time group for timeRuleList.
        if (familyRuleList != null && familyRuleList.size() > 0 && mAllDevices != null
                && timeRuleList != null && familyRuleIndexInFamilyGroup >= 0) {
            // Must run before the index is reset, because it removes by that index and reads the
            // removed rule's ids.
            dealRemoveData();

            // The group drops the rule at the same index that dealRemoveData used on
            // familyRuleList, which keeps the two aligned.
            familyGroup = familyGroup.toBuilder()
                    .removeFamilyRule(familyRuleIndexInFamilyGroup)
                    .setTimestamp(System.currentTimeMillis()).build();
            // Further edits now report 546 until a reload finds the rule's id again.
            familyRuleIndexInFamilyGroup = -1;

            // The device and time lists sent here already lack the entries the deleted rule
            // referenced.
            final Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                    .addAllDev(mAllDevices)
                    .setTimestamp(System.currentTimeMillis()).build();

            final Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder()
                    .addAllTmRule(timeRuleList)
                    .setTimestamp(System.currentTimeMillis()).build();
            // Three separate requests with no ordering between them. Each re-fetches its own group
            // on success; a failure is reported through ErrorHandle.
            setFamilyGroup(familyGroup, false);
            setUserGroup(userGroup);
            setTimeGroup(timeGroup);
        }else {
            mView.ErrorHandle(546);
        }
    }

    /**
     * Removes the current rule from familyRuleList, then drops every device from mAllDevices and
     * every time rule from timeRuleList whose id the removed rule referenced. For example, a rule
     * that references device 4 and time rules 1 and 2 removes device 4 and time rules 1 and 2.
     * Iterator.remove lets the lists shrink while they are walked.
     */
    private void dealRemoveData() {
        Family.familyRule removeItem = familyRuleList.remove(familyRuleIndexInFamilyGroup);//删除当前规则
        List<Integer> refTmIdList = removeItem.getRefTmIdList();
        List<Integer> refUsrIdList = removeItem.getRefUsrIdList();

        Iterator<Family.DeviceInfo> deviceInfoIterator = mAllDevices.iterator();
        while (deviceInfoIterator.hasNext()) {
            if (refUsrIdList.contains(deviceInfoIterator.next().getId())) {
                deviceInfoIterator.remove();//去掉属于当前规则的设备
            }
        }

        Iterator<Family.TimeRule> timeRuleIterator = timeRuleList.iterator();
        while (timeRuleIterator.hasNext()) {
            if (refTmIdList.contains(timeRuleIterator.next().getId())) {
                timeRuleIterator.remove();//去掉属于当前规则的时间组
            }
        }
    }

    /**
     * 更改当前设备列表，实现多选连网
     */
    @Override
    public void changeFamilyRuleDeviceInfoList(boolean isAdd, List<Family.DeviceInfo> selectDeviceInfoArrayList) {
        // mDevices exists only after getUserGroup, and familyGroup and the index only after
        // getFamilyGroup, so both loads must have succeeded.
        if (familyGroup == null || mDevices == null || familyRuleIndexInFamilyGroup < 0) {
            mView.ErrorHandle(546);
            return;
        }
        // dealDeviceList edits mDevices and mAllDevices in place, and the rule's user ids are then
        // rebuilt from mDevices in list order.
        dealDeviceList(isAdd, selectDeviceInfoArrayList);

        List<Integer> deviceInfoIds = new ArrayList<>();
        for (Family.DeviceInfo tempDeviceInfo : mDevices) {
            deviceInfoIds.add(tempDeviceInfo.getId());
        }
        // Unlike the block toggle, familyRule and currUserIds are replaced locally at once, so a
        // later edit builds on the new id list even before the re-fetch arrives.
        familyRule = familyRule.toBuilder()
                .clearRefUsrId()
                .addAllRefUsrId(deviceInfoIds)
                .build();
        currUserIds = familyRule.getRefUsrIdList();

        familyGroup = familyGroup.toBuilder()
                .setFamilyRule(familyRuleIndexInFamilyGroup, familyRule)
                .setTimestamp(System.currentTimeMillis()).build();

        final Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis()).build();

        // The group and the device list go out as two independent requests. No time group is sent
        // because only device membership changed.
        setFamilyGroup(familyGroup, false);
        setUserGroup(userGroup);
    }

    /**
     * Adding appends the selected devices to both lists with no id check, so an id already present
     * is then listed twice. Removing matches by id, not by object, and drops every entry in either
     * list whose id is among the selected ones; selecting id 9 removes all entries with id 9.
     */
    private void dealDeviceList(boolean isAdd, List<Family.DeviceInfo> selectDeviceInfoArrayList) {
        if (isAdd) {
            mDevices.addAll(selectDeviceInfoArrayList);
            mAllDevices.addAll(selectDeviceInfoArrayList);
        } else {
            List<Integer> deviceInfoIds = new ArrayList<>();
            for (Family.DeviceInfo tempDeviceInfo : selectDeviceInfoArrayList) {
                deviceInfoIds.add(tempDeviceInfo.getId());
            }

            Iterator<Family.DeviceInfo> iterator = mAllDevices.iterator();
            while (iterator.hasNext()) {
                if (deviceInfoIds.contains(iterator.next().getId())) {

                    iterator.remove();

                }
            }


            iterator = mDevices.iterator();
            while (iterator.hasNext()) {
                if (deviceInfoIds.contains(iterator.next().getId())) {

                    iterator.remove();

                }
            }

        }

    }

    /**
     * isShow is true only for the block toggle, and decides whether the view hears the result as a
     * block change; otherwise only a failure is reported. On success the group is re-fetched
     * before the view is told.
     */
    private void setFamilyGroup(final Family.familyGroup familyGroup, final boolean isShow) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                // The re-fetch is only started here and its answer arrives later, so
                // setFamilyRuleBlockStatusSuccess reaches the view before the reloaded rule does.
                getFamilyGroup();
                if (isShow) {
                    mView.setFamilyRuleBlockStatusSuccess();
                }
            }

            @Override
            public void onFailure(int ResponseCode) {
                if (isShow) {
                    mView.setFamilyRuleBlockStatusFailed(ResponseCode);
                } else {
                    mView.ErrorHandle(ResponseCode);
                }
            }
        });
    }

    /**
     * Re-fetches the user group whether the write succeeds or fails, so mAllDevices and mDevices
     * are reset to the server's state either way.
     */
    private void setUserGroup(Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                getUserGroup();
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.ErrorHandle(ResponseCode);
                getUserGroup();
            }
        });
    }

    /**
     * Unlike setUserGroup, a failed write does not re-fetch, so timeRuleList keeps its local
     * removals.
     */
    private void setTimeGroup(Family.TimeGroup timeGroup) {
        mRequestService.SetTimeGrp(timeGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult arg0) {
                getTimeGroup();
            }

            @Override
            public void onFailure(int ResponseCode) {
                mView.ErrorHandle(ResponseCode);
            }
        });
    }
}
