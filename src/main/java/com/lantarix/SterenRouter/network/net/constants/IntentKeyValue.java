/*
 * Collects the String keys under which screens hand values to one another, grouped into nested
 * classes by the screen that sends them. The sending and receiving sides must both use the same
 * constant. Only the string value travels with the data, so renaming a constant is harmless, but
 * editing its string breaks any reader still using the old value. Several strings differ from
 * their constant names; for example, FAMILY_RULE_NAME holds "familyGroupName".
 */
package com.lantarix.SterenRouter.network.net.constants;

/**
 *  界面传参常量
 */
public final class IntentKeyValue {


    /**************************************首页界面-跳转其他界面常量 START************************************************/
    /** 判断首页是否进行登录 */
    public static final String IS_MAIN_PAGE_LOGIN = "isMainPageLogin";
    /**************************************首页界面-跳转其他界面常量 END************************************************/



    /*********************************设备列表界面-跳转其他界面常量 START*******************************************/
    /** 用户设备对象 */
    public class OnHosts {
        /**
         * The nested classes hold only compile-time constants, so HOST_INFO is read as
         * IntentKeyValue.OnHosts.HOST_INFO without any instance of OnHosts or IntentKeyValue.
         */
        public static final String HOST_INFO = "hostInfo";
    }
    /*********************************设备列表界面-跳转其他界面常量 END*******************************************/



    /*********************************家长控制-跳转其他界面常量 START****************************************************/
    /** 家长控制 */
    public class FamilyControl {
        /** 家庭用户组 */
        public static final String USER_GROUP = "familyUserGrouop" ;
        /** 家庭组 */
        public static final String FAMILY_GROUP = "familyGroup" ;
        /** 上网时段 */
        public static final String FAMILY_TIME_GROUP = "familyTimeGroup" ;
        /** 家庭设备列表 */
        public static final String FAMILY_DEVICE_INFO_LIST = "familyDeviceInfoList" ;
        /** 添加设备到家庭组中 */
        public static final String CHANGE_DEVICE_INFO_TYPE = "changeDeviceInfoType" ;
        /** 当前家庭组名称 */
        public static final String FAMILY_RULE_NAME = "familyGroupName" ;
        /** 获取的家庭规则 */
        public static final String FAMILY_RULE = "familyRule" ;
        /** 获取适用的家庭规则 */
        public static final String FAMILY_RULE_ID = "familyRuleId" ;
        /** 当前家庭组在用户组中的位置 */
        public static final String FAMILY_RULE_INDEX_IN_FAMILY_GROUP = "familyRuleIndexInFamilyGroup" ;
        /** 上网时段内容 */
        public static final String FAMILY_TIME_RULE = "familyTimeRule" ;
        /** 添加时间组 */
        public static final String IS_ADD_TIME_RULE = "isAddTimeRule" ;
        /** 修改时间组 */
        public static final String IS_UPDATE_TIME_RULE = "isUpdateTimeRule" ;


    }
    /*********************************家长控制-跳转其他界面常量 END****************************************************/

}
