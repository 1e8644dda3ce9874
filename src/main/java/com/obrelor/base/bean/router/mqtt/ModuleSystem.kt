package com.obrelor.base.bean.router.mqtt

/** 非法参数有错误 */
const val DIAG_CHECK_ABNORMAL_0 = 0
/** 未连接到互联网 */
const val DIAG_CHECK_ABNORMAL_1 = 1
/** 连接互联网失败 */
const val DIAG_CHECK_ABNORMAL_2 = 2
/** 动态IP获取上级IP失败 */
const val DIAG_CHECK_ABNORMAL_3 = 3
/** 网络地址错误，冲突 */
const val DIAG_CHECK_ABNORMAL_4 = 4
/** PPPoE用户名密码错误 */
const val DIAG_CHECK_ABNORMAL_5 = 5
/** 静态IP上网，DNS设置不正确 */
const val DIAG_CHECK_ABNORMAL_6 = 6
/** 信号弱 */
const val DIAG_CHECK_ABNORMAL_7 = 7
/** 无线信道干扰、拥挤 */
const val DIAG_CHECK_ABNORMAL_8 = 8
/** 限速/黑名单/省电模式 */
const val DIAG_CHECK_ABNORMAL_9 = 9
/** 有线口设备IP地址冲突 */
const val DIAG_CHECK_ABNORMAL_10 = 10
/** 存在DHCP服务 */
const val DIAG_CHECK_ABNORMAL_11 = 11
/** 无DHCP服务 */
const val DIAG_CHECK_ABNORMAL_12 = 12
/** 网络正常 */
const val DIAG_CHECK_ABNORMAL_13 = 13
/** 连接互联网失败2 */
const val DIAG_CHECK_ABNORMAL_14 = 14
/** 连接互联网失败3 */
const val DIAG_CHECK_ABNORMAL_15 = 15
/** 鉴权失败 */
const val DIAG_CHECK_ABNORMAL_16 = 16
/** 鉴权超时 */
const val DIAG_CHECK_ABNORMAL_17 = 17
/** 没有获取到IP地址 */
const val DIAG_CHECK_ABNORMAL_18 = 18

/** 正常 */
const val DIAG_WIFI_ABNORMAL_1 = 1
/** 无线已关闭 */
const val DIAG_WIFI_ABNORMAL_2 = 2
/** 信号弱 */
const val DIAG_WIFI_ABNORMAL_3 = 3
/** 版本不一致 */
const val DIAG_WIFI_ABNORMAL_4 = 4
/** 认证类型不一致 */
const val DIAG_WIFI_ABNORMAL_5 = 5
/** 节点不在线 */
const val DIAG_WIFI_ABNORMAL_6 = 6
/** 地址冲突 */
const val DIAG_WIFI_ABNORMAL_7 = 7
/** 节点不在同一网段  */
const val DIAG_WIFI_ABNORMAL_8 = 8
/** SSID不同  */
const val DIAG_WIFI_ABNORMAL_9 = 9
/** 密码不同 */
const val DIAG_WIFI_ABNORMAL_10 = 10
/** 软件版本不同 */
const val DIAG_WIFI_ABNORMAL_11 = 11
/** 加密模式不同 */
const val DIAG_WIFI_ABNORMAL_12 = 12
/** 密码太长 */
const val DIAG_WIFI_ABNORMAL_13 = 13
/** 服务正常 */
const val DIAG_WIFI_ABNORMAL_14 = 14

/** 诊断子类结果-没问题 */
const val SUB_RESULT_NORMAL = "normal"
/** 诊断子类结果-有警告 */
const val SUB_RESULT_WARN = "warn"
/** 诊断子类结果-有问题 */
const val SUB_RESULT_UNORMAL = "unormal"
/** 诊断子类结果-被中断 */
const val SUB_RESULT_INTERRUPT = "interrupt"

/** WIFI优化项目-未优化 */
const val ITEM_UNOPTIMIZE = "unoptimize"
/** WIFI优化项目-正在检测 */
const val ITEM_CHECKING = "checking"
/** WIFI优化项目-检测完成 */
const val ITEM_CHECKED = "checked"
/** WIFI优化项目-正在优化 */
const val ITEM_OPTIMIZING = "optimizing"
/** WIFI优化项目-优化成功 */
const val ITEM_OPTIMIZED = "optimized"
/** WIFI优化项目-不支持该项 */
const val ITEM_UNSUPPORTED = "unsupported"
/** wifi优化-未进行校验 */
const val ITEM_UNCHECKED = "unchecked"

/** 系统相关 时间同步模式-同步互联网时间 */
const val SYS_TIME_MODE_SYNC = "sync"
/** 系统相关 时间同步模式-手动设置时间 */
const val SYS_TIME_MODE_MANUAL = "manual"
/** 系统相关 夏令时-开启 */
const val SYS_SUMMER_ON = "on"
/** 系统相关 夏令时-关闭 */
const val SYS_SUMMER_OFF = "off"

/** ip相关 参数名称-WAN口的IP */
const val TW_IP_NAME_WAN_IP = "wanip"
/** ip相关 参数名称-局域网IP */
const val TW_IP_NAME_LAN_IP = "lanip"
/** ip相关 参数名称-vlan模式2 IP */
const val TW_IP_NAME_LAN2_IP = "vlan2ip"
/** ip相关 参数名称-VPN客户端IP */
const val TW_IP_NAME_VPNCLIIP = "vpncliip"
/** ip相关 参数名称-PPTP服务器的IP */
const val TW_IP_NAME_PPTP_SERVER = "pptpserverip"
/**  ip相关 参数名称-服务器的IP */
const val TW_IP_NAME_SERVER_IP = "serverip"
