/*
 * Holds string keys naming app screens, dialogs and settings modules, grouped by area: device
 * lists, mesh home and nodes, network configuration, system tools and the personal page. A key is
 * passed to recordCustomEvent, which checks a switch stored in shared preferences.
 */
package com.lantarix.SterenRouter.app.db;

import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

public class EventConstant {
    /**
     * Each key is a compile-time constant, so its value is copied into calling classes when they
     * compile, and changing a value needs those classes rebuilt too.
     */
    public static final String AD_CLICK = "adClick";

    public static final String DEVICE_LIST = "deviceList";
    public static final String DEVICE_LIST_DETAIL = "deviceListDetail";
    public static final String DEVICE_LIST_DETAIL_MARK = "deviceListDetailMark";//备注

    public static final String MANAGE_DEVICE_LIST = "manageDeviceList";
    /**
     * The value repeats the constant's spelling Detial exactly, so code matching this key must use
     * that spelling.
     */
    public static final String MANAGE_DEVICE_LIST_DETIAL = "manageDeviceListDetial";//管理页面设备详情

    public static final String MESH_HOME = "meshHome";// 首页
    public static final String MESH_LOCATION = "meshLocation";// 定位 弹窗
    public static final String MESH_LED = "meshLed";// LED
    public static final String MESH_DELETE = "meshDelete";// 删除节点 弹窗

    public static final String NODE_DETAIL = "nodeDetail";// 节点详情

    public static final String NODE_DETAIL_MORE = "nodeDetailMore";

    // 网络配置模块
    // 上网设置
    public static final String INTERNET_CONNECTION_MODULE = "InternetConnectionModule";
    public static final String NOVA_IPV6_MODULE = "NovaIPv6Module";
    // 无线设置
    public static final String WIFI_SETTING_MODULE = "WiFiSettingModule";
    public static final String QOS_MODULE = "QoSModule";
    // 端口转发
    public static final String PORT_FORWARDING_MODULE = "PortForwardingModule";
    // UPnP
    public static final String UPNP_MODULE = "UPnpModule";

    // DNS服务器
    public static final String DNS_MODULE = "DNS_Module";

    public static final String TR069 = "TR069";
    /**
     * The value keeps the spelling Volueme from its constant name.
     */
    public static final String VOLUEME_MODULE = "VoluemeModule";
    public static final String QUICK_HANDOVER_MODULE = "QuickHandoverModule";
    public static final String WPS_MODULE = "WPSModule";

    public static final String ADVANCED_SETTING = "AdvancedSetting";
    // 家长控制
    public static final String FAMILY_MODULE = "FamilyModule";

    public static final String BLACK_MODULE = "BlackModule";

    //系统工具模块
    //系统维护
    public static final String SYSTEM_MAINTENANCE_MODULE = "SystemMaintenanceModule";

    public static final String DHCP_MODULE = "DHCP_Module";

    // 设备助手
    public static final String DEVICE_ASSISTANT_MODULE = "DeviceAssistantModule";
    //访客网络
    public static final String GUEST_MODULE = "GuestModule";
    public static final String ADD_NOVA_MODULE = "AddNovaModule";
    public static final String NOVA_TIMEZONE_MODULE = "NovaTimeZoneModule";
    //e家连接
    public static final String ELINK_MODULE = "eLINKModule";
    public static final String SHARE_ACCOUNT_MODULE = "ShareAccountModule";
    //检查更新
    public static final String ROUTER_SOFTWARE_UPDATE = "RouterSoftwareUpdate";

    // 个人界面
    public static final String PERSON_MESSAGE = "personMessage";
    /**
     * These values, together with privacySet below, lack the person prefix that the other personal
     * page keys carry.
     */
    public static final String PERSON_PRIVACY = "privacy";//隐私协议
    public static final String PERSON_DELETE_ACT = "deleteAccount";//注销
    public static final String PERSON_PRIVACY_SET = "privacySet";
    public static final String PERSON_NOTIFICAITON = "personNotificaiton";
    public static final String PERSON_CLEAN = "personClean";
    public static final String PERSON_ABOUTUS = "personAboutus";
    public static final String PERSON_ABOUT_VER = "personAboutusVersion";
    public static final String PERSON_ABOUT_QQ = "personAboutusQQ";
    /**
     * The value says Weixin where the constant name says WECHAT.
     */
    public static final String PERSON_ABOUT_WECHAT = "personAboutusWeixin";
    public static final String PERSON_ABOUT_WEIBO = "personAboutusWeibo";
    public static final String PERSON_ABOUT_WEB = "personAboutusWeb";
    public static final String PERSON_HELP = "personHelp";
    public static final String PERSON_HELP_FEEDBACK = "personHelpFeedback";
    public static final String PERSON_HELP_PROBLEM = "personHelpProblem";
    public static final String PERSON_EXIT = "personExit";

    /**
     * Reads the value stored under umen_analy in the privacy_dir preferences file and compares it
     * with the string 1 by calling equals on the stored value.
     */
    public static void recordCustomEvent(String eventKey) {
        // 只读取打点开关，不记录任何事件
        if (SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "umen_analy").equals("1")) {
        }
    }
}
