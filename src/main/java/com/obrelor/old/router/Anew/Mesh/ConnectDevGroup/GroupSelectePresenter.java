/*
 * Lets the user place one device, known by its MAC address and name, into one rule of a family
 * group, adding the device to the user group first when it has no id there. start() uses the user
 * group to find the device's id and the free ids; when no user group was passed in, it fetches the
 * user group and then the family group over mRequestService. It then finds the rule that holds the
 * device and passes the rule list and that rule's index to the view. The add and switch calls
 * build changed protobuf copies, store them back in the fields, and send them to the router. The
 * view gets setFamilySuccess or ErrorHandle with the result.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {
    private GroupSelecteContract.groupContract mView;
    private String mac;
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    private String devName;
    /**
     * Stays -1 until a user-group entry with this device's MAC is found or addDeviceToFamilyRule
     * assigns a free id; -1 is how addDeviceToFamilyRule knows a new entry is needed.
     */
    private int userId =-1;
    /**
     * The free ids below 200, in ascending order, so remove(0) always takes the smallest. It is
     * rebuilt each time initUserGroupData runs with a user group.
     */
    private List<Integer> mCanUseUserId;
    /**
     * The rule that currently lists the device's id and its position in the family group's rule
     * list; the index stays -1 when no rule lists the device.
     */
    private Family.familyRule currFamilyRule;
    private int familyRuleIndexInFamilyGroup = -1;

    GroupSelectePresenter(GroupSelecteContract.groupContract view, String mac, String devName, Family.familyGroup familyGroup, Family.UserGroup userGroup) {
        this.mView = view;
        this.familyGroup = familyGroup;
        this.userGroup = userGroup;
        this.mac = mac;
        this.devName = devName;
    }

    /**
     * 收集已占用的设备id，记录当前设备的id，
     * 并计算出可用的id列表；用户列表为空时先去获取
     */
    private void initUserGroupData() {
        if (userGroup!=null) {
            List<Family.DeviceInfo> devList = userGroup.getDevList();
            List<Integer> usedUserIds = new ArrayList<>();
            mCanUseUserId = new ArrayList<>();
            for (Family.DeviceInfo deviceInfo :devList){
                usedUserIds.add(deviceInfo.getId());
                // mac must be non-null here. If several entries share this MAC, the last one's id
                // wins.
                if (mac.equals(deviceInfo.getEthaddr()))
                    userId = deviceInfo.getId();
            }

            //获取可用id，0-200之内
            for (int i = 0; i < 200; i++) {
                // contains is a linear scan of the used ids. Ids of 200 and above are never
                // offered.
                if (!usedUserIds.contains(i))
                    mCanUseUserId.add(i);
            }

        } else {
            // The fetch goes on asynchronously. Its callback runs this method again with the
            // fetched group and then fetches the family group, and a failed fetch is ignored.
            getUserGroup();
        }
    }

    private void initFamilyGroupData() {
        if (familyGroup!=null) {
            List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();//检查设备是否已经在某个规则中
            for(Family.familyRule familyRule : familyRuleList){
                // The first rule listing the id wins. If none matches, the fields keep their
                // earlier values.
                if (familyRule.getRefUsrIdList().contains(userId)) {
                    currFamilyRule = familyRule;
                    familyRuleIndexInFamilyGroup=familyRuleList.indexOf(familyRule);
                    break;
                }
            }
            // The index is -1 when no rule holds the device, which the view must accept.
            mView.refreshLayout(familyRuleList, familyRuleIndexInFamilyGroup);
        }
    }

    @Override
    public void start() {
        initUserGroupData();
        // When the user group was missing, the family data is set up later by the getUserGroup
        // callback chain, not here.
        if (userGroup != null)
            initFamilyGroupData();
    }

    /**
     * 获取分组
     */
    private void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast relies on the service delivering a Protocal2204Parser for this request.
                Protocal2204Parser res = (Protocal2204Parser) result;
                familyGroup = res.getFamilyGroup();
                initFamilyGroupData();
            }

            @Override
            public void onFailure(int error) {
            }
        });
    }

    /**
     * 获取用户设备列表
     */
    private void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser res = (Protocal2202Parser) result;
                userGroup = res.getUserGroup();
                initUserGroupData();
                // The family group is fetched only after initUserGroupData, so userId is known
                // when the rules are searched.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int error) {
            }
        });
    }

    @Override
    public void pause() {

    }


    /**
     * 配置分组
     */
    private void setFamilGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setFamilySuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.ErrorHandle(error);
            }
        });
    }

    /**
     * 设置设备
     */
    private void setUserGroup(Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Sends the current familyGroup field, which addDeviceToFamilyRule has already
                // updated, not a group passed in.
                setFamilGroup(familyGroup);
            }

            @Override
            public void onFailure(int error) {
                mView.ErrorHandle(error);
            }
        });
    }

    @Override
    public void addDeviceToFamilyRule(int familyRuleIndex,Family.familyRule familyRule) {
        //第一步，在用户列表中，添加设备
        if (userId == -1) {
            userId = mCanUseUserId.remove(0);
            // The id comes from mCanUseUserId.remove(0), the smallest free id (used 0,1,3 gives 2). It
            // needs initUserGroupData to have run with a user group, and remove(0) throws when all 200
            // ids are taken.
            Family.DeviceInfo raw = Family.DeviceInfo.newBuilder()
                    .setId(userId)
                    .setEthaddr(mac)
                    .setName(devName)
                    .build();
            // Builds a copy with the new entry appended and the timestamp set to now in
            // milliseconds. Storing it in the field keeps a later call from adding the same device
            // again.
            Family.UserGroup newUserGroup = userGroup.toBuilder()
                    .addDev(raw)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            userGroup = newUserGroup;
        }

        //第二步，在分组列表中，添加设备
        Family.familyRule newFamilyRule = familyRule.toBuilder()
                .addRefUsrId(userId)
                .build();
        // Replaces the rule at familyRuleIndex with the copy that lists the device; the index must
        // be inside the rule list, or the protobuf builder throws.
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder()
                .setFamilyRule(familyRuleIndex,newFamilyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        familyGroup = newFamilyGroup;
        // Tracked so that switchDeviceToOtherFamilyRule knows which rule to take the id out of.
        currFamilyRule = newFamilyRule;

        // The family group is sent only after the user group has been saved.
        setUserGroup(userGroup);
    }

    @Override
    public void switchDeviceToOtherFamilyRule(int currFamilyRuleIndex/*当前用户设置所在分组id*/, int newFamilyRuleIndex/*要切换到的分组id*/, Family.familyRule newFamilyRule) {

        //将设备id从当前分组中删除，添加到新的分组中

        List<Integer> refUsrIds = currFamilyRule.getRefUsrIdList();
        // This needs currFamilyRule to be non-null, so the device must already sit in a rule.
        Family.familyRule newFamilyRule1 = newFamilyRule.toBuilder()
                .addRefUsrId(userId)
                .build();
        // The id list is copied into an ArrayList so that entries can be removed from it.
        List<Integer> newRefUsrIds = new ArrayList<>();
        newRefUsrIds.addAll(refUsrIds);
        Iterator it = newRefUsrIds.iterator();
        while (it.hasNext()) {
            Integer value = (Integer) it.next();
            // userId is an int, so value is unboxed and compared by number. Every copy of the id
            // is removed.
            if (value == userId) {
                it.remove();
            }
        }

        currFamilyRule=currFamilyRule.toBuilder()
                .clearRefUsrId()
                .addAllRefUsrId(newRefUsrIds)
                .build();
        // If both indexes are equal, the second setFamilyRule overwrites the first, and the rule
        // ends up holding the id.
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder()
                .setFamilyRule(currFamilyRuleIndex,currFamilyRule)
                .setFamilyRule(newFamilyRuleIndex,newFamilyRule1)
                .setTimestamp(System.currentTimeMillis())
                .build();
        familyGroup = newFamilyGroup;
        currFamilyRule = newFamilyRule1;
        // Only the family group is sent, since the device keeps the id it already has in the user
        // group.
        setFamilGroup(familyGroup);
    }
}
