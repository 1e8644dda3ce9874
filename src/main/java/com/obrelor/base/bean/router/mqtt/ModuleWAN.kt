/*
 * Declares top-level constants for WAN setup and status, grouped by region markers. Several ideas
 * appear twice, once as strings and once as integer codes, and nothing here maps one form to the
 * other.
 */
package com.obrelor.base.bean.router.mqtt

const val STATUS_CONNECTED = "connected"
const val STATUS_CONNECTING = "connecting"
const val STATUS_DISCONNECT = "disconnected"
const val WAN_DISABLE = "disabled"
const val WAN_DHCP = "dhcp"
const val WAN_STATIC = "static"
const val WAN_PPPOE = "pppoe"
const val WAN_PPTP = "pptp"
const val WAN_L2TP = "l2tp"

const val WAN_PPPOE2 = "pppoe2"
const val WAN_ISP_DIGI = "digi"
const val WAN_ISP_MAXIS = "maxis"
const val WAN_ISP_UNIFI = "unifi"
const val WAN_ISP_RUSSIA = "russia"
const val WAN_ISP_CELCOM = "celcom"
/**
 * Shares the value "manual" with MAC_MANUAL, so a bare string cannot show which group it came
 * from.
 */
const val WAN_ISP_MANUAL = "manual"
const val WAN_ISP_NORMAL = "normal"

//region 检测类型
const val WAN_DETECTING = "detecting"
/**
 * Detection codes run from 0 to 5 in the same order as the WAN protocol strings, with PPPoE double
 * last.
 */
const val DET_DHCP = 0
const val DET_STATIC = 1
const val DET_PPPOE = 2
const val DET_PPTP = 3
const val DET_L2TP = 4
const val DET_PPPOE_DOUBLE = 5
/**
 * -1 sits below every detection code, and NO_LINE uses -2, so neither value can collide with a
 * detection code.
 */
const val DETECTING = -1
//endregion

//region 运营商类型
const val ISP_NORMAL = 0    // 普通用户
const val ISP_RUSSIA = 1    // 俄罗斯
const val ISP_UNIFI = 2    // 马来
const val ISP_MAXIS = 3    // 马来
const val ISP_CELCOM = 4    // 马来
const val ISP_DIGI = 5    // 马来
const val ISP_MANUAL = 6    // 手动
//endregion

//region mac 模式
const val MAC_DEFAULT = "default"
const val MAC_MANUAL = "manual"
const val MAC_CLONE = "clone"

const val NO_LINE = -2

//region MTU 范围
const val MTU_MIN = 1280
/**
 * Upper MTU bounds depend on the protocol: 1480 fits PPPoE (1280..1492), while 1495 is valid only
 * for DHCP or static.
 */
const val MTU_PPPOE_MAX = 1492
const val MTU_L2TP_PPTP_MAX = 1460
const val MTU_DHCP_STATIC_MAX = 1500
//endregion

//region VLAN ID 范围
const val VLAN_ID_MIN = 2
const val VLAN_ID_MAX = 4094
//endregion

//region 连接状态
const val CONNECT_NO_STATUS = 0
const val CONNECT_CONNECTED = 1
const val CONNECT_NO_LINE = 2
const val CONNECT_CONNECTING = 3
const val CONNECT_WAITING = 4
const val CONNECT_BREAK = 5
const val CONNECT_LINE_FAILED = 6
const val CONNECT_PPPOE_CHECKING = 7
const val CONNECT_PPPOE_FAILED = 8
const val CONNECT_NO_RESPONSE = 9
const val CONNECT_IP_FAILED = 10
//endregion

//region 专打运营商
const val AREA_CELCOM_EAST_BIZ = "east-biz"
const val AREA_CELCOM_EAST_HOME = "east-home"
const val AREA_CELCOM_WEST_BIZ = "west-biz"
const val AREA_CELCOM_WEST_HOME = "west-home"
const val AREA_DIGI_CT = "digi-ct"
const val AREA_DIGI_TM = "digi-tm"
const val AREA_DIGI_TNB = "digi-tnb"
const val AREA_MAXIS_SPECIAL = "maxis-special"
const val AREA_DIGI = "digi"
const val AREA_MAXIS = "maxis"
//endregion
