/*
 * Holds only public static final String constants, each a fixed key or directory-style name that
 * other code can share instead of repeating the literal. The class is final and declares no
 * methods, so nothing here runs and its whole value lies in the strings. These are compile-time
 * constants, so Java copies each literal into the code that uses it. A changed value therefore
 * reaches only callers that are recompiled, and anything already written under the old string is
 * not found through the new one.
 */
package com.obrelor.router.network.net.constants;

public final class CommonKeyValue {
    public static final String TokenDir = "token";
    public static final String MainFragmentdir = "MainFragment";
    public static final String changeMainFragmentKey = "changeMainFragmentKey";

    /**
     * Names ending in Dir sit with the key constants that follow them, as "DNS" with "IP" here;
     * keep such groups together when adding entries.
     */
    public static final String mSocketDnsDir = "DNS";
    public static final String mSocketDnsKey = "IP";

    public static final String usbLoginDir = "usblogin";
    public static final String usbLoginPwdkey = "pwd";

    /**
     * Two directory names, "login" and "shareaccount", are followed by the single key "sn", so the
     * same key string can serve under either name.
     */
    public static final String ManageSnDir = "login";
    public static final String ManageShareDir = "shareaccount";
    public static final String lastManageSnkey = "sn";

    public static final String DeviceId = "device_id";
    public static final String lastManageMeshIdkey = "mesh_id";
    public static final String lastManageRouterType = "router_type";
    public static final String lastManageSsid = "last_ssid";

    //云端地址
    public static final String CloudUrl = "cloudUrl";
    public static final String CloudInfoDir = "cloud_login";
    public static final String CloudInfoIcon = "usericon";
    public static final String CloudInfoAccount = "username";
    public static final String CloudInfoAccountBean = "login_user_bean";
    public static final String CloudInfoPass = "password";
    public static final String CloudInfoLastusername = "lastusername";
    public static final String CloudAccountHistoryString = "cloudAccountHistoryList";
    public static final String CloudRoutersCache = "routersCache";

    //国家语言
    public static final String KEY_LANGUAGE = "language_choice";
    public static final String KEY_COUNTRY = "language_country";
    public static final String KEY_APP_APPLY_LANGUAGE_COUNTRY = "app_apply_language_country";
    public static final String SYSTEM_LANGUAGE = "system_language";
    public static final String LANGUAGE_COUNTRY = "system_country";
    public static final String SHOW_AD_FLAG = "ad";///ad展示标志
    public static final String AD_ID = "id";
    public static final String IS_ONLY_SHOW_CHINES = "is_only_show_chines";
    public static final String QUESTION_KEY = "question";///反馈数据
    public static final String UMENG_ANALY_KEY = "umen_analy";///隐私proliava同意文件获取key值
    /**
     * UMENG_ANALY_KEY and this constant carry the same trailing comment but hold different
     * strings, "umen_analy" and "debug_flag".
     */
    public static final String UMENG_STATUS_KEY = "debug_flag";///隐私proliava同意文件获取key值

    //取消更新的版本
    public static final String KEY_NO_NEED_UPDATE_VERSION = "no_need_update_version";
    public static final String KEY_OLD_RESTART_TIME = "last_app_restart_time";
    public static final String LAST_EASY_MESH_TOPO = "last_easy_mesh_topo";//easy mesh topo上次获取成功json
    public static final String LAST_EASY_MESH_TOPO_TIME = "last_easy_mesh_topo_time";
    public static final String JSON_OF_QUESTION_DIR = "questionDir";///问题list 的本地Json
    public static final String TENDA_PRIVACY_DIR = "privacy_dir";///隐私proliava同意文件
    public static final String LANGUAGE_DIR = "language_dir";///语言切换开关数据

    public static final String ThridNiceName = "niceName";
    public static final String hwToken = "huawei";
    public static final String ALI_KEY = "ali_device";

    public static final String AccessToken = "access_token";
}
