/*
 * Defines int error codes as compile-time constants, with no logic. They fall into bands: app-side
 * operation codes from -1 (generic) and 0 (no error) up to 23, protocol codes from 4096 to 4101,
 * feature codes 29 and 80 to 90, WAN and LAN address conflict codes, PPPoE and DHCP dial-up codes
 * from 546 to 566, and a plugin code at 2001. Several values recur in different bands, so a bare
 * number has one meaning only once the operation that returned it is known.
 */
package com.lantarix.SterenRouter.network.net.constants;

/**
 * 错误码定义
 */
public final class ErrorCode {

    // ---------------------------------------app端定义的 操作错误码 start-------------------------------------------

    /**
     * 通用错误
     */
    public final static int ERR_COMMON_ERROR = -1;

    /**
     * 路由器上操作错误
     */
    public final static int ERR_NO_ERROR = 0;
    /**
     * Codes 1 to 5 continue straight on from ERR_NO_ERROR, and the app-side sequence runs without
     * gaps up to 23. Values 24 to 28 are unused here, and 29 is taken by ERR_MESH_LANG_CHECK_FAIL.
     */
    public final static int ERR_DATA_UNREGISTER = 1;
    public final static int ERR_DATA_PARSE_FAILED = 2;
    public final static int ERR_DATA_PACK_FAILED = 3;
    public final static int ERR_DATA_CHECK_FAILED = 4;
    public final static int ERR_DATA_LINK_FAILED = 5;

    /**
     * 登录过程中操作错误
     */
    public final static int ERR_CLOUD_SVR_CON_FAIL = 6;
    public final static int ERR_CLOUD_SVR_AUTH_FAIL = 7;

    /**
     * 路由器升级操作错误
     */
    public final static int ERR_CLOUD_NO_NEW_VERSION = 8;                 //无更新版本
    /**
     * Going by their notes, codes 10 to 13 are waiting states, unlike 8 and 9. The values 11, 12
     * and 13 are reused by the WAN conflict codes below.
     */
    public final static int ERR_CLOUD_MEMORY_NOT_ENOUGH = 9;              //路由器内存不足，升级失败
    public final static int ERR_CLOUD_UPGRAD_Q_ING = 10;                  //升级队列中等待中，请稍后
    public final static int ERR_CLOUD_WAIT_IN_OL_UPG_SVR = 11;            //路由器在线升级队列中等待中，请稍后
    public final static int ERR_CLOUD_FW_DOWNLOADING = 12;                //路由器固件正在下载中，请稍后
    public final static int ERR_CLOUD_WRITE_FW_TO_FLASH = 13;        // 固件拷贝FLASH中，请稍后

    // 智能宽带管理
    public final static int ERR_CLOUD_SPEED_TESTING = 14;                   // 路由器正在测速
    public final static int ERR_CLOUD_MANAGE_DISABLE = 15;                  // 智能管理没有打开

    /**
     *app向服务器请求路由器列表过程错误码描述定义如下
     */
    public final static int ERR_CLOUD_CMD_FAIL = 16;
    public final static int ERR_CLOUD_UCLOUD_BUSY = 17;
    public final static int ERR_DATA_NOT_LOGIN = 18;
    public final static int ERR_CLOUD_CONNECTING_SVR = 19;
    public final static int ERR_NO_CUR_POLICY_VERSION = 20;

    /**
     * 绑定错误：绑定的路由器过多，不能再绑定
     */
    public final static int ERR_ACCOUNT_BIND_TOO_MANY_ROUTER = 21;

    /**
     * 升级错误码
     */
    public final static int ERR_UPGRADE_FAILED = 22 ;

    /**
     * 低速率状态下，不能进行固件升级
     */
    public final static int Err_UPGRADE_SPEED_LOW = 23;

    // ---------------------------------------app端定义的 操作错误码 end--------------------------------------------

    //---------------------------协议的错误码 start-----------------------------------------------------

    public static final int  ERROR_UNKNOWN = 4096;
    /**
     * Protocol codes start at 4096, above every other value in this class, so they never coincide
     * with an app-side, router or plugin code.
     */
    public static final int  ERROR_TIMEOUT = 4097;
    public static final int  ERROR_SOCKET_ERROR = 4098 ;
    public static final int  ERROR_RELOGIN_FAILED = 4099;
    public static final int ERROR_COMPRESS_ENCRYPT_NOT_SUPPORTED = 4100;

    public static final int ERROR_ACCOUNT_NOT_VALID = 4101;

    // ---------------------------- 协议的错误码 end ----------------------------------------


    // mesh语言判断
    public final static int ERR_MESH_LANG_CHECK_FAIL = 29 ;

    /**
     * This block uses 80 and 82 to 90; 81 is not defined here.
     */
    public final static int APP_RULE_FULL = 80;
    public final static int Main_WIFI_NET_CLOSE = 82;//主网关关闭
    public final static int WIFI_CHANNEL_IS_MANUAL = 83;//WIFI手动信道
    public final static int SIGNAL_24_SET_FAILED = 84;//设置2.4G WiFi信号失败
    public final static int SIGNAL_5_SET_FAILED = 85;//设置5G WiFi信号失败
    public final static int SIGNAL_SET_FAILED = 86;//设置WiFi信号失败
    public final static int LOVE_CONTROL_SET_TIME_CONFLICT = 87;//乐享上网是时间有重叠现象
    public final static int QOS_RULE_FULL = 88;//Qos规则已满
    public final static int LOVE_CONTROL_RULE_FULL = 89;//乐享上网规则已满
    public final static int MAC_CONTROL_RULL_FULL = 90;//MAC规则已满
    // wan guest conflict
    public final static int WAN_LAN_IP_CONFLICT = 11;
    /**
     * WAN_LAN_IP_CONFLICT through WAN_VPN_IP_CONFLICT (11 to 13) equal
     * ERR_CLOUD_WAIT_IN_OL_UPG_SVR, ERR_CLOUD_FW_DOWNLOADING and ERR_CLOUD_WRITE_FW_TO_FLASH. Java
     * rejects duplicate case values, so one switch cannot use a constant from each group as case
     * labels.
     */
    public final static int WAN_GUEST_IP_CONFLICT = 12;
    public final static int WAN_VPN_IP_CONFLICT = 13;
    // lan guest conflict
    public final static int SER_LAN_IP_CONFLICT = 21;
    /**
     * The LAN conflict codes 21 to 23 likewise equal ERR_ACCOUNT_BIND_TOO_MANY_ROUTER,
     * ERR_UPGRADE_FAILED and Err_UPGRADE_SPEED_LOW.
     */
    public final static int SER_GUEST_IP_CONFLICT = 22;
    public final static int SER_VPN_IP_CONFLICT = 23;

    /**
     * pppoe 拨号时未搜索到拨号服务器
     */
    public final static int PPPOE_SERVER_NOT_FOUND = 547 ;

    /**
     * pppoe链接失败
     */
    public final static int PPPOE_AUTH_FAILED = 549 ;

    /**
     * 获取ip过程中发生未知错误，请联系技术支持
     */
    public final static int PPP_IPCP_FAILED = 550 ;

    /**
     * 未知错误，请联系技术支持
     */
    public final static int UNKNOW_ERROR = 546 ;

    /**
     * pppoe拨号服务器回应超时
     */
    public final static int CONNECT_PPPOE_TIMEOUT = 548 ;

    /**
     * dhcp获取ip过程中内部错误，请联系技术支持
     */
    public final static int DHCP_INTERNAL_ERROR = 560 ;

    /**
     * 未找到DHCP服务器,请排查路由器是否存在故障。
     */
    public final static int NO_DHCP_SERVER_FOUND = 561 ;

    /**
     * 无法从DHCP服务器获取IP，请排查路由器是否存在故障。
     */
    public final static int CANNOT_GET_IP_FROM_DHCP = 562 ;

    /**
     * 网关无法到达
     */
    public final static int GATEWAY_UNREACHABLE = 565 ;

    /**
     * 路由器无法访问互联网
     */
    public final static int CANNOT_ACCESS_INTERNET = 566 ;

    //以下是plugin错误码
    //模块不支持
    public static final int MODULE_UNSUPPORTED = 2001;
}
