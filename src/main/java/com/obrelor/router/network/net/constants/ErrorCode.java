/*
 * Defines int error codes as public static final constants in a final class with no methods. The
 * codes fall into bands: 0x1000 to 0x1005 for transport and session failures, small decimals from
 * -1 to 29 for data, mesh and cloud results, six-digit values for HTTP account errors, and hex
 * values from 0x50 up for router settings, speed tests and WAN connections. Values are plain ints,
 * so comparison is by number, and two names that share a value cannot be told apart by the value
 * alone.
 */
package com.obrelor.router.network.net.constants;

public final class ErrorCode {

    /**
     * Transport codes start at 0x1001 (4097), far above the small decimal codes, so the two bands
     * cannot collide; ERROR_UNKNOWN further down takes 0x1000, just below this range.
     */
    public static final int ERROR_TIMEOUT = 0x1001;

    public static final int ERROR_SOCKET_ERROR = 0X1002;

    public static final int ERROR_RELOGIN_FAILED = 0X1003;

    public static final int ERROR_COMPRESS_ENCRYPT_NOT_SUPPORTED = 0X1004;//router not supported compress or encrypt

    public static final int ERROR_ACCOUNT_NOT_VALID = 0X1005;//router admin password not valid  不符合规则密码，密码错误

    //数据相关错误码
    public static final int ERR_NO_ERROR = 0;//无错误
    public static final int ERR_DATA_UNREGISTER = 1;//该sn未注册
    public static final int ERR_DATA_PARSE_FAILED = 2;//解析数据失败，客户端解析错误或服务端下发错误信息
    public static final int ERR_DATA_PACK_FAILED = 3;//封装数据失败，网关封装数据错误
    public static final int ERR_DATA_CHECK_FAILED = 4;//验证数据失败，客户端验证错误或服务端验证错误
    public static final int ERR_DATA_LINK_FAILED = 5;//连接错误

    /**
     * -1 is the only negative code in the class, outside every other band.
     */
    public static final int ERR_COMMON_ERROR = -1;//通用错误

    //mesh相关错误码
    public static final int ERR_MESH_LANG_CHECK_FAIL = 29;


    //云端相关错误码
    public static final int ERR_CLOUD_SVR_CON_FAIL = 6;//链接云端服务器失败
    public static final int ERR_CLOUD_SVR_AUTH_FAIL = 7;//云端服务器认证失败
    public static final int ERR_CLOUD_NO_NEW_VERSION = 8;//当前软件为最新版本
    public static final int ERR_CLOUD_MEMORY_NOT_ENOUGH = 9;//内存不足
    public static final int ERR_CLOUD_UPGRAD_Q_ING = 10;//升级请求中
    public static final int ERR_CLOUD_WAIT_IN_OL_UPG_SVR = 11;//等待在线升级服务器认证
    public static final int ERR_CLOUD_FW_DOWNLOADING = 12;//固件下载中
    public static final int ERR_CLOUD_WRITE_FW_TO_FLASH = 13;//将固件写入到flash中
    public static final int ERR_CLOUD_SPEED_TESTING = 14;//正在测速
    public static final int ERR_CLOUD_MANAGE_DISABLE = 15;//没使能云管理
    public static final int ERR_CLOUD_CMD_FAIL = 16;//请求命令失败
    public static final int ERR_CLOUD_UCLOUD_BUSY = 17;//服务器忙
    public static final int ERR_DATA_NOT_LOGIN = 18;//v4账号未登录
    public static final int ERR_CLOUD_CONNECTING_SVR = 19;//路由器正在重连
    /**
     * Codes 18 to 23 continue the cloud sequence; 21 is declared before 20, which changes nothing
     * because only the values matter.
     */
    public static final int ERR_ACCOUNT_BIND_TOO_MANY_ROUTER = 21;//添加路由器失败，绑定设备已超过限制
    public static final int ERR_NO_CUR_POLICY_VERSION = 20;//添加路由器失败，无隐私政策协议版本
    public static final int ERR_UPGRADE_FAILED = 22;//升级失败
    public static final int Err_UPGRADE_SPEED_LOW = 23;//升级失败。双核升级是，设备主从固件同时下载，但速度降到200k（包括200k）下时会失败

    /**
     * Both 101004 and 101018 mean an invalid account, so a check for that case has to test both
     * values.
     */
    public static final int ERR_HTTP_ALREADY_SHARED = 101010;

    public static final int ERR_HTTP_INVALID_ACCOUNT = 101004;//无效账号
    public static final int ERR_HTTP_INVALID_ACCOUNT_OLD = 101018;//无效账号(老版本)

    ///ipv6使用数据
    public static final int ERR_WORKMODE_UNABLE = 666;//接口不支持工作模式，无法使用
    /**
     * These IP-conflict codes use 21, 22 and 23, the same numbers as
     * ERR_ACCOUNT_BIND_TOO_MANY_ROUTER, ERR_UPGRADE_FAILED and Err_UPGRADE_SPEED_LOW, so only the
     * request that returned a code shows which one is meant.
     */
    public static final int SER_VPN_IP_CONFLICT = 23;
    public static final int SER_LAN_IP_CONFLICT = 21;
    public static final int SER_GUEST_IP_CONFLICT = 22;
    /**
     * The tens digit marks the set, 1 for WAN and 2 for the SER_ codes above, and the units digit
     * gives the other side in both sets: 1 LAN, 2 guest, 3 VPN. Example: 13 is WAN against VPN, 21
     * is SER against LAN.
     */
    public static final int WAN_LAN_IP_CONFLICT = 11;
    public static final int WAN_GUEST_IP_CONFLICT = 12;
    public static final int WAN_VPN_IP_CONFLICT = 13;

    ////app 开启限制
    public static final int APP_RULE_FULL = 0x50;//app规则已经满了
    public static final int MAC_CONTROL_RULL_FULL = 0x5A;//mac规则已经满了，更新mac规则使用

    public static final int ERROR_UNKNOWN = 0x1000;

    //wifi设置不能手动设置信道
    public static final int WIFI_CHANNEL_IS_MANUAL = 0x53;
    //WIFI关闭，获取主wifi 信道受限
    public static final int Main_WIFI_NET_CLOSE = 0x52;

    //月付量设置信道错误
    public static final int SIGNAL_24_SET_FAILED = 0x54;
    public static final int SIGNAL_5_SET_FAILED = 0x55;
    public static final int SIGNAL_SET_FAILED = 0x56;

    ///设置QOS时间重叠
    public static final int LOVE_CONTROL_SET_TIME_CONFLICT = 0x57;
    public static final int QOS_RULE_FULL = 0x58;

    public static final int LOVE_CONTROL_RULE_FULL = 0x59;

    ///测速步骤状态错误，目前是正在测速中新来的测速申请就报该错误
    public static final int SPD_TEST_TESTING = 0x5C;

    ///v4wan链接错误
    public static final int UNKNOW_ERROR = 0x222;
    public static final int PPPOE_SERVER_NOT_FOUND = 0x223;
    public static final int CONNECT_PPPOE_TIMEOUT = 0x224;
    public static final int PPPOE_AUTH_FAILED = 0x225;
    public static final int PPP_IPCP_FAILED = 0x226;
    public static final int NO_DHCP_SERVER_FOUND = 0x231;
    public static final int DHCP_INTERNAL_ERROR = 0x230;
    public static final int CANNOT_GET_IP_FROM_DHCP = 0x232;
    public static final int GATEWAY_UNREACHABLE = 0x235;
    public static final int CANNOT_ACCESS_INTERNET = 0x236;

    /**
     * 0x7d1 is 2001 in decimal, apart from every other band.
     */
    public static final int MODULE_UNSUPPORTED = 0x7d1;


}
