/*
 * Groups string keys by screen area: one top-level flag key, plus the nested classes OnHosts and
 * FamilyControl holding further keys. The nested classes are non-static inner classes, but their
 * members are compile-time constants, so code reads them as
 * IntentKeyValue.FamilyControl.FAMILY_RULE without ever creating an instance.
 */
package com.obrelor.router.network.net.constants;

public final class IntentKeyValue {
    ///用户首页登录页面判断
    public static final String IS_MAIN_PAGE_LOGIN = "isMainPageLogin";

    public class OnHosts{
        public static final String HOST_INFO = "hostInfo";
    }

    public class FamilyControl {

        public static final String FAMILY_RULE_NAME =  "familyGroupName";
        public static final String FAMILY_RULE = "familyRule";
        public static final String FAMILY_TIME_RULE = "familyTimeRule";
        public static final String FAMILY_TIME_GROUP = "familyTimeGroup";
        public static final String FAMILY_DEVICE_INFO_LIST = "familyDeviceInfoList";
        public static final String FAMILY_GROUP = "familyGroup";

        public static final String DEV_PRIORITY_COUNT = "devPriorityNum";
        public static final String USER_GROUP = "familyUserGrouop";
        public static final String USER_GROUP_COUNT = "userGroupCount";
        public static final String FAMILY_RULE_ID = "familyRuleId";
        public static final String CHANGE_DEVICE_INFO_TYPE = "changeDeviceInfoType";
        public static final String FAMILY_RULE_INDEX_IN_FAMILY_GROUP = "familyRuleIndexInFamilyGroup";
        public static final String IS_UPDATE_TIME_RULE = "isUpdateTimeRule";
        public static final String IS_ADD_TIME_RULE = "isAddTimeRule";
    }
}
