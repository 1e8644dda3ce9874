/*
 * Hands out unused ids for new family rules, user devices and time rules. It reads the ids already
 * present in the three groups passed to the constructor and lists the free ones in ascending
 * order, within 0 to 9, 0 to 299 and 0 to 99 respectively. Each create method returns the next
 * free id from its own list and advances its own index, so repeated calls on one instance do not
 * repeat an id. The free lists are fixed at construction and do not see rules added to the groups
 * later.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FamilyAccessHelper {
    private static final  String TAG = "FamilyAccessHelper";
    private Family.familyGroup allFamilyGroup;
    private Family.UserGroup allUserGroup;
    private Family.TimeGroup allTimeGroup;

    /**
     * Free ids in ascending order; the matching index field points at the next one to hand out.
     */
    private List<Integer> usableFamilyId;
    private int familyIdx;
    private List<Integer> usableUserId;
    private int userIdx;
    private List<Integer> usableTimeId;
    private int timeIdx;


    public FamilyAccessHelper(Family.familyGroup familyGroup,Family.UserGroup userGroup,Family.TimeGroup timeGroup){
        allFamilyGroup = familyGroup;
        allUserGroup = userGroup;
        allTimeGroup = timeGroup;
        initUsableFamilyId();
        initUsableUserId();
        initUsableTimeId();
    }

    private void initUsableFamilyId(){
        List<Integer> usedFamilyId = new ArrayList<>();
        usableFamilyId = new ArrayList<>();
        List<Family.familyRule> usedFamilyRules = allFamilyGroup.getFamilyRuleList();
        // If the rule list is null the free list stays empty; ids outside 0 to 9 are collected but
        // never matched by the range loop.
        if (usedFamilyRules != null){
            for (Family.familyRule rule : usedFamilyRules){
                usedFamilyId.add(rule.getId());
            }
            // Ten family slots: with rules using ids 0 and 2, the free list is 1, 3, 4 and so on
            // up to 9.
            for (int i = 0;i < 10;i++){
                if(!usedFamilyId.contains(i)){
                    usableFamilyId.add(i);
                }
            }
            LogUtil.i(TAG, "getCanFamilyId =" + Arrays.toString(usableFamilyId.toArray()));
            LogUtil.i(TAG, "usedFamilyId.size=" + usedFamilyId.size());
        }
    }

    private void initUsableUserId(){
        List<Integer> usedUserId = new ArrayList<>();
        usableUserId = new ArrayList<>();
        List<Family.DeviceInfo> usedUserRules = allUserGroup.getDevList();
        if (usedUserRules != null){
            for (Family.DeviceInfo rule : usedUserRules){
                usedUserId.add(rule.getId());
            }
            // Three hundred device slots, filtered the same way as family ids.
            for (int i = 0;i < 300;i++){
                if(!usedUserId.contains(i)){
                    usableUserId.add(i);
                }
            }
            LogUtil.i(TAG, "getCanUserId =" + Arrays.toString(usableUserId.toArray()));
            LogUtil.i(TAG, "usedUserId.size=" + usedUserId.size());
        }
    }

    private void initUsableTimeId(){
        List<Integer> usedTimeId = new ArrayList<>();
        usableTimeId = new ArrayList<>();
        List<Family.TimeRule> usedTimeRules = allTimeGroup.getTmRuleList();
        if (usedTimeRules != null){
            for (Family.TimeRule rule : usedTimeRules){
                usedTimeId.add(rule.getId());
            }
            // One hundred time rule slots.
            for (int i = 0;i < 100;i++){
                if(!usedTimeId.contains(i)){
                    usableTimeId.add(i);
                }
            }
            LogUtil.i(TAG, "getCanTimeId =" + Arrays.toString(usableTimeId.toArray()));
            LogUtil.i(TAG, "usedTimeId.size=" + usedTimeId.size());
        }
    }

    private int getUsedFamilySize(){
        return allFamilyGroup.getFamilyRuleCount();
    }

    /**
     * Counts every free user id, including ones createUserId has already returned.
     */
    public int getUsableUserSize(){
        return usableUserId.size();
    }

    public int createFamilyId(){
        // Once every free id has been returned, or if the list is empty, get throws
        // IndexOutOfBoundsException.
        int id = usableFamilyId.get(familyIdx++);
        LogUtil.d(TAG,"createFamilyId:"+id);
        return id;
    }

    public int createUserId(){
        int id = usableUserId.get(userIdx++);
        LogUtil.d(TAG,"createUserId:"+id);
        return id;
    }

    public int createTimeId(){
        int id = usableTimeId.get(timeIdx++);
        LogUtil.d(TAG,"createTimeId:"+id);
        return id;
    }
}
