/*
 * Defines device command paths and turns them into full MQTT topics, each paired with a reply
 * topic. publishTopic puts TOPIC_PREFIX in front of a path. Unless Utils reports local MQTT mode,
 * it also adds the product and manage serial from Utils. getTopicMap runs every path in
 * mPublishArr through publishTopic and maps each result to itself plus TOPIC_SUFFIX, which gives a
 * lookup from publish topic to reply topic. Utils is read anew on each call, so topics and maps
 * reflect only the Utils state at the moment they are built.
 */
package com.obrelor.base.mqtt

import androidx.collection.ArrayMap
import com.obrelor.base.utils.Utils

/**
 * topic
 */
const val TOPIC_PREFIX = "/tdwifi"
/**
 * Appended to a full publish topic to form its paired reply topic, so the suffix comes after the
 * device segment and the path, never before them.
 */
const val TOPIC_SUFFIX = "_reply"
// mqtt topic
const val PUB_SYS_RESET = "/sys/reset/exec"  //恢复出厂设置
const val PUB_SYS_REBOOT = "/sys/reboot/exec"//重启
const val PUB_SYS_ALIAS_SET = "/sys/alias/set"//设备昵称
const val PUB_SYS_LOCATION_SET = "/sys/location/set"//设备位置
const val PUB_EXPANDER_STATUS = "/ap/status/get"//扩展ap状态
const val PUB_DEV_UPGRADE = "/app/device/upgrade"//固件升级
const val PUB_SPDTST_GET = "/spdtst/get"//网络测速 --获取网络状态信息
const val PUB_SPDTST_SET = "/spdtst/set"//网络测速 --设置 下载/上传测试
const val PUB_WIFI_SCAN = "/sys/workmode/wifi_scan"//信号探测
const val PUB_WORK_MODE_GET = "/sys/workmode/get"//设备工作模式信息
const val PUB_WORK_MODE_SET = "/sys/workmode/set"//工作模式
const val PUB_WPS_GET = "/wps/get"//WPS信息
const val PUB_WPS_SET = "/wps/set"//设置WPS
const val PUB_MESH_GET = "/mesh/button/get"//mesh全局开关
const val PUB_MESH_SET = "/mesh/button/set"//mesh全局开关
const val PUB_IPTV_GET = "/iptv/get"//iptv信息
const val PUB_IPTV_SET = "/iptv/set"//设置iptv
const val PUB_IPV6_GET = "/wan/ipv6/get"//获取IPV6详细信息
const val PUB_IPV6_SET = "/wan/ipv6/set"//设置IPV6信息
const val PUB_IP_CONFLICT = "/sys/ip_conflict/get"//IP冲突信息
const val PUB_DHCP_GET = "/lan/dhcp_server/get"//获取DHCP状态信息
const val PUB_DHCP_SET = "/lan/dhcp_server/set"//设置DHCP信息
const val PUB_SYS_TIME_GET = "/sys/time/get"//获取时间
const val PUB_SYS_TIME_SET = "/sys/time/set"//设置时间
const val PUB_SYS_MAINTENANCE_GET = "/sys/auto_maintenance/get"//自动维护详细信息
const val PUB_SYS_MAINTENANCE_SET = "/sys/auto_maintenance/set"//设置自动维护信息
const val PUB_SMART_LED_GET = "/smart_manage/led/get"//智能管理指示灯状态信息
const val PUB_SMART_LED_SET = "/smart_manage/led/set"//设置智能管理指示灯
const val PUB_SMART_WIFI_GET = "/smart_manage/wifi/get"//智能管理指wifi状态信息
const val PUB_SMART_WIFI_SET = "/smart_manage/wifi/set"//设置智能管理WiFi信息
const val PUB_SMART_SIGNAL_GET = "/smart_manage/signal/get"//智能管理智能漫游信息
const val PUB_SMART_SIGNAL_SET = "/smart_manage/signal/set"//设置智能管理智能漫游信息
const val PUB_DIAGNOSE_CHECK = "/syschk/get"//系统诊断--智能诊断
const val PUB_DIAGNOSE_SET = "/syschk/set"//启动智能诊断功能
const val PUB_CHILD_SET = "/child_online/set"//设置家长管控上网时间规则列表
const val PUB_CHILD_GET = "/child_online/get"//获取家长管控上网时间规则列表
const val PUB_PARENT_GET = "/parent_ctrl/get"//获取家长管控URL过滤规则列表
const val PUB_PARENT_SET = "/parent_ctrl/set"//设置家长管控URL过滤规则列表
const val PUB_APPLY_GET = "/applyfilter_list/get"//获取应用过滤列表
const val PUB_NODE_REBOOT_ALL = "/node/reboot_all"//节点重启
const val PUB_NODE_REBOOT = "/node/reboot"//指定节点重启
const val PUB_NODE_RESET = "/node/reset"//指定节点恢复出厂
const val PUB_NODE_ALIAS = "/node/alias_set"//指定节点昵称
const val PUB_NODE_LED = "/node/led_set"//配置节点的指示灯开关
const val PUB_NODE_LED_ALL = "/node/led_set_all"//全局节点指示灯开关
const val PUB_NODE_OPTIMIZED = "/node/optimize"//节点网络优化
const val PUB_NODE_LOCATION = "/node/location_set"//指定节点位置配置
const val PUB_NODE_SCAN = "/node/scan"//下发启动节点扫描命令
const val PUB_NODE_ADD_STATUS = "/node/add_status_get"//获取节点扫描状态和新增添节点数目
const val PUB_NODE_DEL = "/node/del"//删除指定节点
const val PUB_NODE_ADD = "/node/add"//添加扩展设备
const val PUB_NODE_GET = "/node/list/get"//查询Mesh网络节点状态
const val PUB_DEV_PORT_GET = "/sys/port_info/get"//端口信息
const val PUB_DEV_CARE_SET = "/dev/care/set"//关注主机列表
const val PUB_DEV_RATE_SET = "/dev/rate_limit/set"//限制主机上行下行速率
const val PUB_DEV_OFFLINE_DEL = "/dev/offline/del"//删除离线设备
const val PUB_DEV_BLACKLIST_ADD = "/dev/blacklist/add"//添加主机黑名单
const val PUB_DEV_BLACKLIST_DEL = "/dev/blacklist/del"//解除主机黑名单
const val PUB_DEV_BLACKLIST_GET = "/dev/blacklist/get"//获取主机黑名单
const val PUB_DEV_NICK_SET = "/dev/nickname/set"//设置主机昵称
const val PUB_DEV_HOST_LIST = "/dev/info/get"//终端主机列表信息
const val PUB_DEV_HOME_PAGE = "/sys/home_page/get"//主页概要信息
const val PUB_DEV_WAN_TYPE_DETECT = "/wan/detect_type/get"//WAN口自动检测信息
const val PUB_DEV_WAN_LINE = "/wan/lineup/get"//获取线路宽带信息
const val PUB_DEV_WAN_STATUS = "/wan/status/get"//获取所有线路信息
const val PUB_DEV_WAN_BASIC_SET = "/wan/basic/set"//设置WAN口基本信息
const val PUB_DEV_WAN_BASIC_GET = "/wan/basic/get"//获取WAN口基本信息
const val PUB_DEV_GUEST_GET = "/wifi/guest/get"//获取访客WiFi信息
const val PUB_DEV_GUEST_SET = "/wifi/guest/set"//设置访客WiFi信息
const val PUB_DEV_WIFI_BASIC_GET = "/wifi/basic/get"//获取WiFi基本信息
const val PUB_DEV_WIFI_BASIC_SET = "/wifi/basic/set"//设置WIFI信息
const val PUB_DEV_ADMIN_SET = "/login/pwd/set"//设置管理密码
const val PUB_DEV_ADMIN_GET = "/login/pwd/get"//管理员密码
const val PUB_DEV_LOGIN = "/login/info/post"//上报手机APP登录信息
const val PUB_DEV_SYS_BASIC = "/sys/basic/get"//基本信息
const val PUB_DEV_SYS_ADVANCE = "/sys/advance/get"//高级信息
const val PUB_DEV_TIME_ZONE = "/sys/time_zone/set"//设置时区
const val TOPIC_MONTH_REPORT_GET = "/sys/syschkInfo/set"//设备月报

/**
 * Lists the paths that getTopicMap pairs with reply topics. A path constant defined above but not
 * placed in this array gets no entry in the map.
 */
private val mPublishArr = arrayOf(
    PUB_SYS_RESET, PUB_SYS_REBOOT, PUB_SYS_ALIAS_SET, PUB_SYS_LOCATION_SET,
    PUB_EXPANDER_STATUS, PUB_DEV_UPGRADE, PUB_SPDTST_GET, PUB_SPDTST_SET,
    PUB_WIFI_SCAN, PUB_WORK_MODE_GET,
    PUB_WORK_MODE_SET, PUB_WPS_GET, PUB_WPS_SET,
    PUB_MESH_GET, PUB_MESH_SET, PUB_IPTV_GET, PUB_IPTV_SET,
    PUB_IPV6_GET, PUB_IPV6_SET, PUB_IP_CONFLICT,
    PUB_DHCP_GET, PUB_DHCP_SET, PUB_SYS_TIME_GET, PUB_SYS_TIME_SET, PUB_SYS_MAINTENANCE_GET,
    PUB_SYS_MAINTENANCE_SET, PUB_SMART_LED_GET, PUB_SMART_LED_SET,
    PUB_SMART_WIFI_GET, PUB_SMART_WIFI_SET, PUB_SMART_SIGNAL_GET,
    PUB_SMART_SIGNAL_SET, PUB_DIAGNOSE_CHECK, PUB_DIAGNOSE_SET, PUB_CHILD_SET, PUB_CHILD_GET, PUB_PARENT_GET,
    PUB_PARENT_SET, PUB_APPLY_GET, PUB_NODE_REBOOT_ALL, PUB_NODE_REBOOT, PUB_NODE_RESET, PUB_NODE_ALIAS,
    PUB_NODE_LED, PUB_NODE_LED_ALL, PUB_NODE_OPTIMIZED, PUB_NODE_LOCATION, PUB_NODE_SCAN, PUB_NODE_ADD_STATUS,
    PUB_NODE_DEL, PUB_NODE_ADD, PUB_NODE_GET, PUB_DEV_PORT_GET, PUB_DEV_CARE_SET, PUB_DEV_RATE_SET,
    PUB_DEV_OFFLINE_DEL, PUB_DEV_BLACKLIST_ADD, PUB_DEV_BLACKLIST_DEL, PUB_DEV_BLACKLIST_GET,
    PUB_DEV_NICK_SET, PUB_DEV_HOST_LIST, PUB_DEV_HOME_PAGE, PUB_DEV_WAN_TYPE_DETECT, PUB_DEV_WAN_LINE,
    PUB_DEV_WAN_STATUS, PUB_DEV_WAN_BASIC_SET, PUB_DEV_WAN_BASIC_GET, PUB_DEV_GUEST_GET, PUB_DEV_GUEST_SET,
    PUB_DEV_WIFI_BASIC_GET, PUB_DEV_WIFI_BASIC_SET, PUB_DEV_ADMIN_SET, PUB_DEV_LOGIN, PUB_DEV_SYS_BASIC,
    PUB_DEV_SYS_ADVANCE, PUB_DEV_TIME_ZONE, PUB_DEV_ADMIN_GET
)

/**
 * Builds a fresh map on each call, keyed by full publish topic, with the reply topic as the value.
 * For example, with product P, serial S and remote mode, "/tdwifi/P/S/wps/get" maps to
 * "/tdwifi/P/S/wps/get_reply". Keys are whole topics, so two array entries with the same path
 * would collapse into one entry.
 */
fun getTopicMap(): ArrayMap<String, String> {
    val array = ArrayMap<String, String>()
    mPublishArr.forEach {
        // The prefix is recomputed for every entry rather than once, so each key carries the Utils
        // values read while this entry is processed.
        val topic = publishTopic(it)
        array[topic] = topic + TOPIC_SUFFIX
    }
    return array
}

/**
 * Returns the array itself rather than a copy, so writing into it changes what later getTopicMap
 * calls build.
 */
fun getMPublishArr(): Array <String> {
    return mPublishArr
}

/**
 * Concatenates without adding separators, so the path must start with a slash, as every constant
 * here does. In local mode "/sys/reboot/exec" becomes "/tdwifi/sys/reboot/exec". Otherwise, with
 * product P and serial S, it becomes "/tdwifi/P/S/sys/reboot/exec".
 */
fun publishTopic(topic: String): String {
    val product = Utils.getProduct()
    val manageSn = Utils.getManageSn()
    // Stays empty in local MQTT mode, so the result is just the prefix plus the path.
    var salveSn: String = ""
    if (!Utils.isMqttLocal()) {
        // The leading slash here and the one in each path keep the segments apart. Product and
        // serial are inserted exactly as Utils returns them.
        salveSn = "/$product/$manageSn"
    }
    // The order is fixed: prefix, then device segment, then path. Reply topics only add
    // TOPIC_SUFFIX to this result.
    return TOPIC_PREFIX + salveSn + topic
}
