/*
 * Builds and sends the changes that put one device, found by MAC, into a newly created family
 * rule. start derives the device's user id, the rule that already references it, and the lowest
 * free user and rule ids. It fetches the user group and then the family group when no user group
 * was passed in. saveNewFamilyRule and moveDevToNewFamilyRule read those derived fields and report
 * setFailed(546) when they are not filled yet. Each successful write replaces the local copy and
 * reruns the derivation before telling the view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDevToNewFamilyRulePresenter extends BaseModel
        implements AddDevToNewFamilyRuleContract.addNewPresenter {
    private AddDevToNewFamilyRuleContract.addNewView mView;

    private Family.familyGroup familyGroup;
    private Family.UserGroup userGroup;
    /**
     * The first rule in the family group whose user references include userId, or null when none
     * has been found yet.
     */
    private Family.familyRule currFamilyRule;

    private String mac;
    private String devName;

    private List<Integer> mCanUseUserId;
    private List<Integer> mCanUseFamliyId;
    /**
     * User id of the device matched by MAC. It keeps its last value, initially 0, when no entry
     * matches.
     */
    private int userId;


    AddDevToNewFamilyRulePresenter(AddDevToNewFamilyRuleContract.addNewView view,
                                   Onhosts.hostInfo hostInfo,
                                   Family.familyGroup family,
                                   Family.UserGroup userGroup1) {
        mView = view;
        familyGroup = family;
        userGroup = userGroup1;
        mac = hostInfo.getEthaddr();
        devName = hostInfo.getName();
    }

    /**
     * 刷新userGroup相关数据
     */
    private void initUserGroupData() {
        // When userGroup is null, nothing is derived here; getUserGroup fills it later and reruns
        // this method.
        if (userGroup != null) {
            List<Family.DeviceInfo> devUserList = userGroup.getDevList();
            List<Integer> devUserIdList = new ArrayList<>();
            mCanUseUserId = new ArrayList<>();
            for (Family.DeviceInfo info : devUserList) {
                devUserIdList.add(info.getId());
                if (mac.equals(info.getEthaddr())) {
                    userId = info.getId();
                }
            }
            // Free user ids are 0 to 199 minus those in use, in ascending order, so get(0) is the
            // lowest. Example: with ids 0, 1 and 3 in use the list is 2, 4, 5 and so on up to 199.
            for (int i = 0; i < 200; i++) {
                if (!devUserIdList.contains(i))
                    mCanUseUserId.add(i);
            }
        } else {
            getUserGroup();
        }
    }

    /**
     * 刷新FamilyGroup相关数据
     */
    private void initFamilyGroupData() {
        if (familyGroup != null) {
            List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
            // If several rules reference userId, the first in list order is taken. If none does,
            // currFamilyRule keeps its previous value.
            for (Family.familyRule familyRule : familyRuleList) {
                List<Integer> refUsrIdList = familyRule.getRefUsrIdList();
                if (refUsrIdList.contains(userId)) {
                    currFamilyRule = familyRule;
                    break;
                }
            }
            mCanUseFamliyId = new ArrayList<>();
            List<Integer> groupId = new ArrayList<>();
            if (familyRuleList.size() > 0) {
                for (Family.familyRule familyRule : familyRuleList) {
                    groupId.add(familyRule.getId());
                }
            }
            // Free rule ids are 0 to 9 minus those in use. With rule ids 0 and 2 in use the list
            // is 1, 3, 4 up to 9. With all ten taken the list is empty and saving reports 546.
            for (int i = 0; i < 10; i++) {
                if (!groupId.contains(i))
                    mCanUseFamliyId.add(i);
            }
        }
    }

    @Override
    public void start() {
        initUserGroupData();
        initFamilyGroupData();
    }

    @Override
    public void pause() {

    }

    /**
     * 获取FamilyGroup数据
     */
    private void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser parser = (Protocal2204Parser) baseResult;
                familyGroup = parser.getFamilyGroup();
                initFamilyGroupData();
            }

            // A failed fetch is not passed to the view. The derived fields keep their previous
            // values, so a later save may end in setFailed(546).
            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * 获取UserGroup数据
     */
    private void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2202Parser parser = (Protocal2202Parser) baseResult;
                userGroup = parser.getUserGroup();
                initUserGroupData();
                // The family group is fetched only after userId is known, so that
                // initFamilyGroupData can find the rule that references the device.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void setFamilyGroup(final Family.familyGroup group) {
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The sent group becomes the local copy and the free ids are recomputed, so a
                // second save does not reuse the rule id just taken.
                familyGroup = group;
                initFamilyGroupData();
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFailed(errorCode);
            }
        });
    }

    private void setUserGroup(final Family.UserGroup group, final Family.familyGroup nextFamilyGroup) {
        // The result is reported through setUserSuccess or setUserFailed. The family group refers
        // to the new user id, so it is written only once the user group is stored.
        mRequestService.SetUsrGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Storing the sent user group and deriving again marks the new device id as taken
                // and lets userId be found for this MAC.
                userGroup = group;
                initUserGroupData();
                mView.setUserSuccess();
                setFamilyGroup(nextFamilyGroup);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setUserFailed(errorCode);
            }
        });
    }

    @Override
    public void saveNewFamilyRule(String ruleName) {
        // Both free-id lists are only ever created from a non-null group, so passing this check
        // means userGroup and familyGroup were available for the builders below.
        if (mCanUseUserId == null || mCanUseUserId.size() == 0 || mCanUseFamliyId == null || mCanUseFamliyId.size() == 0) {
            mView.setFailed(546);
            return;
        }
        // A device already in the user group keeps its id; a new one takes the lowest free user id.
        boolean devExists = false;
        for (Family.DeviceInfo info : userGroup.getDevList()) {
            if (mac.equals(info.getEthaddr())) {
                devExists = true;
            }
        }
        int useId = devExists ? userId : mCanUseUserId.get(0);
        Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                .setEthaddr(mac)
                .setName(devName)
                .setId(useId)
                .build();
        // addDev appends, so existing entries keep their ids. This group is built in both cases
        // but sent only for a new device.
        Family.UserGroup newUserGroup = userGroup.toBuilder()
                .addDev(deviceInfo)
                .setTimestamp(System.currentTimeMillis())
                .build();

        int familyId = mCanUseFamliyId.get(0);
        // Example: for a new device with lowest free user id 2 and rule id 1, this gives a rule
        // with id 1, named ruleName, that references user 2, is not blocked and has no time ids.
        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setBlock(false)
                .setId(familyId)
                .setName(ruleName)
                .addRefUsrId(useId)
                .addAllRefTmId(new ArrayList<>())
                .setTmGrpEnable(false)
                .build();
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder()
                .addFamilyRule(familyRule)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // For a new device the family group is sent after the user group is stored. A user-group
        // failure ends at setUserFailed and sends nothing more.
        if (devExists) {
            setFamilyGroup(newFamilyGroup);
        } else {
            setUserGroup(newUserGroup, newFamilyGroup);
        }
    }

    @Override
    public void moveDevToNewFamilyRule(int familyRuleIndexInFamilyGroup, String ruleName) {
        // Moving needs the rule that currently references the device; without it the view gets
        // setFailed(546).
        if (currFamilyRule == null || mCanUseFamliyId == null || mCanUseFamliyId.size() == 0) {
            mView.setFailed(546);
            return;
        }
        List<Integer> refUserList = new ArrayList<>();
        refUserList.addAll(currFamilyRule.getRefUsrIdList());
        // Removal goes through the iterator so the list can shrink while it is walked. Every copy
        // of userId is removed; for example, [2, 5, 2] with userId 2 becomes [5].
        for (Iterator<Integer> iterator = refUserList.iterator(); iterator.hasNext(); ) {
            int id = iterator.next();
            if (id == userId) {
                iterator.remove();
            }
        }
        currFamilyRule = currFamilyRule.toBuilder()
                .clearRefUsrId()
                .addAllRefUsrId(refUserList)
                .build();

        int familyRuleId = mCanUseFamliyId.get(0);
        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setBlock(false)
                .setId(familyRuleId)
                .setName(ruleName)
                .addAllRefTmId(new ArrayList<>())
                .addRefUsrId(userId)
                .setTmGrpEnable(false)
                .build();
        // setFamilyRule overwrites whatever rule sits at the caller's index with the trimmed rule,
        // so the index must be where currFamilyRule sits. The new rule is appended after it. Only
        // the family group is sent, because the device already has its user id.
        Family.familyGroup newFamilyGroup = familyGroup.toBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setFamilyRule(familyRuleIndexInFamilyGroup, currFamilyRule)
                .addFamilyRule(familyRule)
                .build();
        setFamilyGroup(newFamilyGroup);
    }


}
