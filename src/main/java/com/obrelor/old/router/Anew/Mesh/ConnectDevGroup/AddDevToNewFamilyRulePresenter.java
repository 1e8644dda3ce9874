/*
 * Builds and sends the router changes that put one device, found by its MAC address, into a newly
 * created parent-control group. start first takes the device's id and the free device ids 0–199
 * from the user group. It then takes the device's current rule and the free rule ids 0–9 from the
 * family group. When no user group was passed in, both groups are fetched, user group first. Each
 * group the router accepts is written back to the fields and re-derived, so the free-id lists stay
 * current for the next save.
 */
package com.obrelor.old.router.Anew.Mesh.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDevToNewFamilyRulePresenter extends BaseModel implements AddDevToNewFamilyRuleContract.addNewPresenter {
    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    private AddDevToNewFamilyRuleContract.addNewView mView;
    private String mac;
    private String devName;

    // 缓存可以使用的设备ID 最多200个
    private List<Integer> mCanUseUserId;
    // 缓存可以使用的分组ID 最多10个
    private List<Integer> mCanUseFamliyId;
    // 设备当前所在的分组
    private Family.familyRule currFamilyRule;
    // 存储连接设备的ID
    private int userId;

    /**
     * hostInfo is read at once, so it must not be null. A null user group makes start fetch both
     * groups. A null family group with a user group present leaves the rule fields unset, and
     * every save then fails with 546.
     */
    AddDevToNewFamilyRulePresenter(AddDevToNewFamilyRuleContract.addNewView mView, Onhosts.hostInfo hostInfo, Family.familyGroup familyGroup, Family.UserGroup userGroup) {
        this.mView = mView;
        this.familyGroup = familyGroup;
        this.userGroup = userGroup;
        mac = hostInfo.getEthaddr();
        devName = hostInfo.getName();
    }

    /**
     * Records the id of the entry whose MAC matches; the last match wins, and the id is left
     * unchanged when none matches. It also lists every id from 0 to 199 not in use: used ids 0, 1
     * and 3 give 2, 4, 5 … 199, so a new device takes 2.
     */
    private void initUserGroupData() {
        if (userGroup != null) {
            List<Family.DeviceInfo> devList = userGroup.getDevList();
            List<Integer> currId = new ArrayList<>();
            mCanUseUserId = new ArrayList<>();
            for (Family.DeviceInfo deviceInfo : devList) {
                currId.add(deviceInfo.getId());
                if (mac.equals(deviceInfo.getEthaddr())) {
                    userId = deviceInfo.getId();
                }
            }
            for (int i = 0; i < 200; i++) {
                if (!currId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }

        } else {
            // getUserGroup's reply runs this method again and only then fetches the family group,
            // so userId is set before the rules are scanned for it.
            getUserGroup();
        }
    }

    /**
     * Needs userId first, which is why start and getUserGroup run it after initUserGroupData. The
     * first rule listing the device's id becomes its current rule. Rule ids 0–9 that no rule uses
     * are kept free: rules with ids 0 and 2 leave 1, 3 … 9.
     */
    private void initFamilyGroupData() {
        if (familyGroup != null) {
            List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
            for (Family.familyRule familyRule : familyRuleList) {
                if (familyRule.getRefUsrIdList().contains(userId)) {
                    currFamilyRule = familyRule;
                    break;
                }
            }
            mCanUseFamliyId = new ArrayList<>();

            List<Integer> familyRuleIdList = new ArrayList<>();
            if (familyRuleList.size() > 0) {
                for (Family.familyRule familyRule : familyRuleList) {
                    familyRuleIdList.add(familyRule.getId());
                }
            }
            for (int i = 0; i < 10; i++) {
                if (!familyRuleIdList.contains(i))
                    mCanUseFamliyId.add(i);
            }
        }
    }

    @Override
    public void start() {
        initUserGroupData();
        initFamilyGroupData();

    }

    private void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) baseResult;
                familyGroup = protocal2204Parser.getFamilyGroup();
                initFamilyGroupData();
            }

            // A failure is dropped; the rule fields keep their earlier values, and if never set,
            // saves fail with 546.
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2202Parser protocal2202Parser = (Protocal2202Parser) baseResult;
                userGroup = protocal2202Parser.getUserGroup();
                initUserGroupData();
                getFamilyGroup();
            }

            // A failure is dropped: neither group is loaded, the free-id lists stay null and a
            // later save reports 546.
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void setFamilyGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The local copy is replaced only after the router accepts it, and re-deriving
                // removes the new rule's id from the free list before the view is told.
                AddDevToNewFamilyRulePresenter.this.familyGroup = familyGroup;
                initFamilyGroupData();
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFailed(errorCode);
            }

        });
    }

    private void setUserGroup(Family.UserGroup userGroup, Family.familyGroup nextFamilyGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Re-deriving here sets userId from the new entry, since the device's MAC now
                // appears in the stored list.
                AddDevToNewFamilyRulePresenter.this.userGroup = userGroup;
                initUserGroupData();
                mView.setUserSuccess();
                // The family group refers to the new device id, so it is written only once the
                // user group is stored.
                setFamilyGroup(nextFamilyGroup);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setUserFailed(errorCode);
            }
        });
    }

    @Override
    public void saveNewFamilyRule(String groupName) {
        // Both free-id lists must be loaded and non-empty; when all 200 device ids or all 10 rule
        // ids are taken, the view gets setFailed with 546 and nothing is sent.
        if (mCanUseUserId != null && mCanUseUserId.size() > 0 && mCanUseFamliyId != null && mCanUseFamliyId.size() > 0) {
            boolean devExists = false;
            // The loop does not stop early; devExists ends true if any entry has the device's MAC.
            for (Family.DeviceInfo info : userGroup.getDevList()) {
                if (mac.equals(info.getEthaddr())) {
                    devExists = true;
                }
            }
            // A device already in the user group keeps its id; only a new device takes a free one.
            int devUserId = devExists ? userId : mCanUseUserId.get(0);
            // Built on both paths but sent only inside newUserGroup, which a device already
            // present skips.
            Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                    .setEthaddr(mac)//  MAC--mac
                    // 设备名称--devName
                    .setName(devName)
                    // 设备ID
                    .setId(devUserId)
                    .build();
            // For a new device the family group is sent only after the user group is stored. Only
            // the family-group reply reaches setSuccess or setFailed; a user-group failure reaches
            // setUserFailed.
            Family.UserGroup newUserGroup = userGroup.toBuilder().addDev(deviceInfo).setTimestamp(System.currentTimeMillis()).build();

            // The lowest free rule id is used. Existing rules are copied unchanged, so this path
            // leaves the device in any rule it is already in.
            int familyRuleId = mCanUseFamliyId.get(0);
            Family.familyRule familyRule = Family.familyRule.newBuilder()
                    // 入网
                    .setBlock(false)
                    // 分类id
                    .setId(familyRuleId)
                    // 名称
                    .setName(groupName)
                    // 绑定设备ID
                    .addRefUsrId(devUserId)
                    .addAllRefTmId(new ArrayList<Integer>())
                    // 关闭分组征生效调度策略
                    .setTmGrpEnable(false)
                    .build();
            Family.familyGroup newFamilyGroup = familyGroup.toBuilder().addFamilyRule(familyRule).setTimestamp(System.currentTimeMillis()).build();
            if (devExists) {
                setFamilyGroup(newFamilyGroup);
            } else {
                setUserGroup(newUserGroup, newFamilyGroup);
            }
        } else {
            mView.setFailed(546);
        }
    }

    @Override
    public void moveDevToNewFamilyRule(int oldFamliyRule, String newGroupName) {
        // Needs the rule the device is in now and a free rule id; otherwise setFailed(546) and
        // nothing is sent.
        if (currFamilyRule == null || mCanUseFamliyId == null || mCanUseFamliyId.size() == 0) {
            mView.setFailed(546);
            return;
        }
        // The ids are copied into an ArrayList so they can be edited, and every occurrence of the
        // device's id is removed: refs 3, 5, 7 with userId 5 become 3, 7.
        List<Integer> modifyList = new ArrayList<>();
        modifyList.addAll(currFamilyRule.getRefUsrIdList());
        Iterator<Integer> iterator = modifyList.iterator();
        while (iterator.hasNext()) {
            int integer = iterator.next();
            if (integer == userId) {
                iterator.remove();
            }
        }

        // The field is replaced before the request is sent. oldFamliyRule is then used as a
        // position in the rule list, not a rule id, so it must be the index of this rule.
        currFamilyRule = currFamilyRule.toBuilder().clearRefUsrId().addAllRefUsrId(modifyList).build();

        int newGroupIndex = mCanUseFamliyId.get(0);
        Family.familyRule newFamilyRule = Family.familyRule.newBuilder()
                .setBlock(false)
                // 分类id
                .setId(newGroupIndex)
                // 名称
                .setName(newGroupName)
                .addAllRefTmId(new ArrayList<Integer>())
                // 绑定设备ID
                .addRefUsrId(userId)
                // 关闭分组征生效调度策略
                .setTmGrpEnable(false)
                .build();
        // One write both replaces the old rule at that index and appends the new rule holding only
        // this device, so the move takes a single request.
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder().setTimestamp(System.currentTimeMillis()).setFamilyRule(oldFamliyRule, currFamilyRule).addFamilyRule(newFamilyRule).build();
        setFamilyGroup(newFamilyGroup);
    }

    @Override
    public void pause() {

    }
}
