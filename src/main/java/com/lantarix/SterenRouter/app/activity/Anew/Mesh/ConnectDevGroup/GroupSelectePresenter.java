/*
 * Works out which family rule holds a device and rewrites the protobuf groups when the user picks
 * another rule. The device is matched by mac in the user group to find its user id, and that id is
 * then looked up in the rule id lists. If no user group was passed in, start fetches it and then
 * fetches the family group, so userId is known before the rules are scanned. Changes are made on
 * toBuilder copies that replace the fields. Adding a device saves the user group first and the
 * family group only after that succeeds; moving a device saves only the family group.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public  class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {
    private GroupSelecteContract.groupContract mView;
    /**
     * Stays -1 until a device in the user group matches mac.
     */
    private int userId = -1;
    private String mac;//当前设备的mac
    private String devName;//当前设备设备名称
    private int familyRuleIndexInFamilyGroup = -1;//选中的familyRule的Index
    /**
     * Ids 0 to 199 that no device in the user group uses yet, in ascending order.
     */
    private List<Integer> mCanUseUserId; //设置可用的id
    //用于保存家庭规则的参数
    private Family.UserGroup userGroup;
    private Family.familyGroup familyGroup;
    /**
     * The rule that holds the device; the switch method removes the device's id from it.
     */
    private Family.familyRule currFamilyRule;

    /**
     * 传入参数
     * @param view 接口
     * @param mac  mac地址
     * @param devName   设备名
     * @param familyGroup 家庭规则参数
     * @param userGroup   用户参数
     */
    GroupSelectePresenter(GroupSelecteContract.groupContract view, String mac,String devName,Family.familyGroup familyGroup, Family.UserGroup userGroup) {
        this.mView=view;
        this.familyGroup=familyGroup;
        this.userGroup=userGroup;
        this.mac=mac;
        this.devName=devName;
    }


    /**
     * 初始化框架用户组设备信息
     */
    private void initUserGroupData() {
        if (userGroup != null) {
            List<Family.DeviceInfo> listDevInfo = userGroup.getDevList();
            List<Integer> devUserId = new ArrayList<Integer>();
            mCanUseUserId = new ArrayList<Integer>();
            // If several devices share the mac, the last one wins; mac must be non-null here.
            for (Family.DeviceInfo devInfo : listDevInfo) {
                devUserId.add(devInfo.getId());
                if (mac.equals(devInfo.getEthaddr())) {
                    userId = devInfo.getId();
                }
            }
            // Example: with devices using ids 0, 1 and 3, the free list begins 2, 4, 5, so a newly
            // added device gets id 2.
            int size = 200;
            for (int i = 0; i < size; i++) {
                if (!devUserId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }
        } else {
            getUserGroup();
        }
    }
    /**
     * 初始化家庭规则
     */
    private void initFamilyGroupData() {
        // From start() this runs only once the user group is there; otherwise it runs after the
        // user group fetch completes.
        if (familyGroup != null) {
            List<Family.familyRule> listFamilyRule = familyGroup.getFamilyRuleList();
            for (Family.familyRule rule : listFamilyRule) {
                // Takes the first rule whose id list contains userId; with userId still -1 usually
                // no rule matches and the index stays -1.
                if (rule.getRefUsrIdList().contains(userId)) {
                    currFamilyRule = rule;
                    familyRuleIndexInFamilyGroup = listFamilyRule.indexOf(rule);
                    break;
                }
            }
            // The rule list is reported only when a family group is present.
            mView.refreshLayout(listFamilyRule, familyRuleIndexInFamilyGroup);
        }
    }

    @Override
    public void start() {
        initUserGroupData();
        // When the user group has to be fetched it is still null here, so this step is left to the
        // fetch callback.
        if (userGroup != null)
            initFamilyGroupData();
    }

    @Override
    public void pause() {

    }
/*************************************request相关**********************************************/
    /**
     * 获取家庭规则设备参数
     */
    private void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult protocal) {
                // The result is cast to the parser for this request, so it must be a
                // Protocal2204Parser.
                familyGroup = ((Protocal2204Parser) protocal).getFamilyGroup();
                initFamilyGroupData();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * 获取用户设备参数
     */
    private void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult protocal) {
                userGroup = ((Protocal2202Parser) protocal).getUserGroup();
                initUserGroupData();
                // This runs after initUserGroupData, so userId and the free ids are set before the
                // family rules are scanned.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }
    /**
     * 设置家庭规则参数
     */
    private void setFamilGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult protocal) {
                // Only a successful family-group save closes the screen; it is sent once the
                // user-group save succeeded.
                mView.setFamilySuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }
    /**
     * 设置用户设备参数
     */
    private void setUserGroup(Family.UserGroup userGroup) {
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult protocal) {
                // This sends the field, which addDeviceToFamilyRule has already rewritten, not a
                // copy taken when the save began.
                setFamilGroup(familyGroup);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }
    /********************************************逻辑层处理**************************************/
    /*
     * 新增加设备到家庭规则中
     */
    @Override
    public void addDeviceToFamilyRule(int familyRuleIDToAddDevice, Family.familyRule targetRule) {
        //用户设备框架设置
        if (userId == -1) {
            // remove(0) takes the first position, which is the lowest free id. It needs
            // initUserGroupData to have built the list with at least one entry; with all 200 ids
            // in use it throws.
            userId = mCanUseUserId.remove(0);
            Family.DeviceInfo devInfo=Family.DeviceInfo.newBuilder()
                    .setId(userId).setEthaddr(mac).setName(devName).build();
            // The new DeviceInfo is appended and the timestamp is set to the current time.
            userGroup=userGroup.toBuilder().addDev(devInfo).setTimestamp(System.currentTimeMillis()).build();
        }
        //家庭规则框架设置
        targetRule=targetRule.toBuilder().addRefUsrId(userId).build();
        // The updated rule replaces the old one at the same index, so the order of the rule list
        // is kept.
        familyGroup=familyGroup.toBuilder().setFamilyRule(familyRuleIDToAddDevice, targetRule)
                .setTimestamp(System.currentTimeMillis()).build();
        currFamilyRule = targetRule;
        //将设备加入到目的规则中
        // The family group is sent only after the user group has been saved.
        setUserGroup(userGroup);
    }

    /*
     * 将设备从一个家庭规则转移到另一个家庭规则中
     */
    @Override
    public void switchDeviceToOtherFamilyRule(int currFamilyRuleOfCurrDevice,int targetFamilyRuleID,Family.familyRule targetRule) {

            // userId is not checked here. The caller only takes this path when a current rule was
            // found, which means userId was resolved.
            targetRule = targetRule.toBuilder().addRefUsrId(userId).build();
            //删除当前规则中的userID
            List<Integer> refUsrIdList = currFamilyRule.getRefUsrIdList();
            List<Integer> list = new ArrayList<>();
            list.addAll(refUsrIdList);
            for (Iterator<Integer> itor = list.iterator(); itor.hasNext(); ) {
                // Integer is compared with int, so the value is unboxed and this compares values.
                // For example, refs [2, 5, 7] with userId 5 become [2, 7].
                if (itor.next() == userId) {
                    itor.remove();
                }
            }
            // Rebuilds the old rule with its id list replaced by the filtered one.
            currFamilyRule = currFamilyRule.toBuilder().clearRefUsrId().addAllRefUsrId(list).build();
            //家庭规则框架设置
            familyGroup = familyGroup.toBuilder().setFamilyRule(currFamilyRuleOfCurrDevice, currFamilyRule)
                    .setFamilyRule(targetFamilyRuleID, targetRule).setTimestamp(System.currentTimeMillis())
                    .build();
            currFamilyRule = targetRule;
            // No user group save is needed, because the device's DeviceInfo entry already exists.
            setFamilGroup(familyGroup);


    }


}
